/*
 * Presenter for the hot list: attachView creates a HotinModle and stores the view and a
 * CompositeSubscription; loadHotWay shows a loading dialog and subscribes through toHotWay;
 * detachView clears pending requests. Results reach onSuccess or onFailed, and onSMSFailed is not
 * called from here.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.HotBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class HotPresenter implements HotContract.ILoginPresenter {
    private HotContract.ILoginModel mLoginModel;
    private HotContract.ILoginView mLoginView;
    private CompositeSubscription compositeSubscription;//管理Observable

    @Override
    public void detachView() {
        // Clearing unsubscribes the pending hot-list request so its callbacks stop reaching the
        // view.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(HotContract.ILoginView view) {
        this.mLoginView = view;
        mLoginModel = new HotinModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadHotWay(Context context, String userId, int page_no, int page_size) {
        // 发送网络请求之前显示加载框
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toHotWay(new Subscriber<HotBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(HotBean hotBean) {
                // Code 10000 goes to onSuccess; any other code shows the response's msg, and the
                // dialog is hidden either way.
                if (hotBean.getCode() == 10000) {
                    mLoginView.onSuccess(hotBean);
                } else {

                    mLoginView.onFailed(hotBean.getMsg());

                }
                mLoginView.hideLoadingDialog();
            }
        }, userId, page_no, page_size));
    }

}
