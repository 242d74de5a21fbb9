/*
 * Loads one page of notices for a task and shows it in a notice list view. attachView stores the
 * view and creates a TaskModle and CompositeSubscription, and both attNoticelist and detachView
 * depend on them. attNoticelist shows the loading dialog, forwards taskId, pageNo and pageSize to
 * the model, and keeps the Subscription for detachView to cancel.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.NoticelistBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NoticelistPresenter implements TaskContract.INoticelistPresenter {

    private TaskContract.INoticelistView iParmeterView;
    private TaskContract.IMytaskModel iParmeterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
    @Override
    public void attachView(TaskContract.INoticelistView view) {

        this.iParmeterView = view;
        this.iParmeterModel = new TaskModle();
        compositeSubscription = new CompositeSubscription();;

    }
    @Override
    public void attNoticelist(Context context,String taskId, int pageNo, int pageSize) {
        iParmeterView.showloadingDialog();

        Subscription subscription = iParmeterModel.toNoticelist(new Subscriber<NoticelistBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The error path shows the fixed message and then hides the dialog, the same order
                // used in onNext.
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }


            @Override
            public void onNext(NoticelistBean parmeter) {
                // A code of 10000 passes the page to onSuccess. Any other code shows getMsg()
                // through onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                iParmeterView.hideLoadingDialog();
            }
        },taskId,pageNo,pageSize);
        compositeSubscription.add(subscription);
    }
}
