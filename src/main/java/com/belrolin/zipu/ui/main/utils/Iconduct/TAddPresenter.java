/*
 * Sends one add-chat-record request for two customer ids within a task and reports the result to
 * its view. attachView stores the view and creates the TaskModle and CompositeSubscription, so it
 * must come before attAddchatrecord and detachView. The request shows the loading dialog,
 * subscribes through the model, and is tracked so detachView can unsubscribe it.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import android.content.Context;

import com.belrolin.zipu.bean.AddcharecordBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TAddPresenter implements TaskContract.toAddchatrecord {

    private TaskContract.IAddchatrecordView iParmeterView;
    private TaskContract.IMytaskModel iParmeterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
    @Override
    public void attachView(TaskContract.IAddchatrecordView view) {

        this.iParmeterView = view;
        this.iParmeterModel = new TaskModle();
        compositeSubscription = new CompositeSubscription();;

    }
    @Override
    public void attAddchatrecord(Context context,String becustomerId,String customerId,String taskId,String easeId) {
        iParmeterView.showloadingDialog();

        // becustomerId is passed before customerId here, the reverse of the argument order in
        // CustomerPresenter.chart, so check the model signature when editing either call.
        Subscription subscription = iParmeterModel.toAddchatrecord(new Subscriber<AddcharecordBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }
            @Override
            public void onNext(AddcharecordBean parmeter) {
                // Only code 10000 reaches onSuccess. Other codes show the bean's message, and the
                // dialog closes in both cases.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                iParmeterView.hideLoadingDialog();
            }
        },becustomerId,customerId,taskId,easeId);
        compositeSubscription.add(subscription);
    }
}
