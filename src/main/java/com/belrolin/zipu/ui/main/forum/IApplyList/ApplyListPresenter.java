/*
 * Presenter that drives the apply-list screen: attachView builds the model, keeps the view and
 * creates a CompositeSubscription; loadApplyList shows a loading dialog and starts the request;
 * detachView clears pending requests. attachView must run before loadApplyList, since the fields
 * it sets are null until then.
 */
package com.belrolin.zipu.ui.main.forum.IApplyList;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.ApplyList;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ApplyListPresenter  implements ApplyListContract.ApplyListPresenter {
    private ApplyListContract.ApplyListModle mApplyListModle;
    private ApplyListContract.ApplyListView mApplyListView;
    private CompositeSubscription compositeSubscription;//管理Observable

    @Override
    public void detachView() {
        // clear() unsubscribes every held request so no callback reaches a detached view, and the
        // composite stays usable for a later add.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApplyListContract.ApplyListView view) {
        mApplyListModle = new ApplyListModle();
        this.mApplyListView = view;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadApplyList(Context context, String customerid, int page_no, int page_size) {
        // 发送网络请求之前显示加载框
        mApplyListView.showloadingDialog();
        compositeSubscription.add(mApplyListModle.ToApplyList(new Subscriber<ApplyList>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mApplyListView.hideLoadingDialog();
                mApplyListView.onFailed("网络异常");
            }

            @Override
            public void onNext(ApplyList beanInfo) {
                // A code of 10000 goes to onSuccess; any other, e.g. 10001, passes the server's
                // msg to onFailed, and the dialog is hidden after either branch.
                if (beanInfo.getCode() ==10000) {
                    mApplyListView.onSuccess(beanInfo);
                } else {
                    mApplyListView.onFailed(beanInfo.getMsg());
                }
                mApplyListView.hideLoadingDialog();
            }
        }, customerid, page_no, page_size));
    }
}
