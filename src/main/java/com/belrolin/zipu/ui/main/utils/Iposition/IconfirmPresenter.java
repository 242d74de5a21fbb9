/*
 * Sends a confirmation request with a user id, an id and an isconfirm value through the position
 * model and reports the response to the attached view. attachView must be called before attConfirm
 * or detachView, since it builds the model and the CompositeSubscription.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.ConfirmBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IconfirmPresenter implements IpositionContract.IConfirmPresenter {


    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.IConfirmView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.IConfirmView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attConfirm(Context context,String user_id, String id, String isconfirm) {
        // The dialog opened here is hidden by onError and by onNext.
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toConfirm(new Subscriber<ConfirmBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(ConfirmBean parmeter) {
                // A code of 10000 is the sole success case; any other code passes the response's
                // msg to onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },   user_id,   id,  isconfirm);
        // Stored so detachView can cancel it.
        compositeSubscription.add(subscription);
    }





}
