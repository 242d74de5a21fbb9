/*
 * Loads the details for one id on behalf of a user and hands them to a details view. attachView
 * stores the view and builds a TaskModle and a CompositeSubscription, so it has to come before
 * attDetails or detachView. attDetails shows the loading dialog, subscribes through the model with
 * user_id and then id, and keeps the Subscription so detachView can cancel it.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import android.content.Context;

import com.belrolin.zipu.ui.main.my.bean.DetailsBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DetailsPresenter implements TaskContract.IDetailsPresenter{
    private TaskContract.IDetailsView iParmeterView;
    private TaskContract.IMytaskModel iParmeterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
    @Override
    public void attachView(TaskContract.IDetailsView view) {

        this.iParmeterView = view;
        this.iParmeterModel = new TaskModle();
        compositeSubscription = new CompositeSubscription();;

    }
    @Override
    public void attDetails(Context context,String user_id,String id) {
        iParmeterView.showloadingDialog();

        Subscription subscription = iParmeterModel.toDetails(new Subscriber<DetailsBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On a transport error the fixed message is shown first and the dialog is hidden
                // second.
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }


            @Override
            public void onNext(DetailsBean parmeter) {
                // Code 10000 passes the whole bean to onSuccess. Other codes pass getMsg() to
                // onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                iParmeterView.hideLoadingDialog();
            }
        },user_id,id);
        compositeSubscription.add(subscription);
    }


}
