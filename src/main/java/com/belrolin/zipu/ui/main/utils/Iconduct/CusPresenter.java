/*
 * Sends one customer request, built from customer, group, ease, task and user ids, through the
 * TaskContract model and reports the result to a customer view. attachView stores the view and
 * creates a TaskModle and the CompositeSubscription, so it must come before attCus and detachView.
 * attCus shows the loading dialog, hands an inline Subscriber to the model, and stores the
 * returned Subscription so detachView can cancel it.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import android.content.Context;

import com.belrolin.zipu.ui.main.my.bean.CustomerBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CusPresenter implements TaskContract.ICusPresenter {

    private TaskContract.ICusView iParmeterView;
    private TaskContract.IMytaskModel iParmeterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
    @Override
    public void attachView(TaskContract.ICusView view) {

        this.iParmeterView = view;
        this.iParmeterModel = new TaskModle();
        compositeSubscription = new CompositeSubscription();;

    }
    @Override
    public void attCus(Context context,String customerId,String groupId,String customerEaseId,String taskId,String userId) {
        iParmeterView.showloadingDialog();

        // The ids follow the subscriber in the same order attCus receives them, so the model's
        // parameter order must match.
        Subscription subscription = iParmeterModel.toCustomer(new Subscriber<CustomerBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }


            @Override
            public void onNext(CustomerBean parmeter) {
                // The code is compared as an int. A value of 10000 goes to onSuccess, any other
                // value sends getMsg() to onFailed, and the dialog is hidden in both cases.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                iParmeterView.hideLoadingDialog();
            }
        },customerId,groupId,customerEaseId,taskId,userId);
        compositeSubscription.add(subscription);
    }

}
