/*
 * Connects an IAlterView to AlterModle for the alter request. attachView must run first, because
 * it creates the model and the CompositeSubscription that the other methods use. loadAlter shows
 * the loading dialog, starts the request, and turns the response into onSuccess or onFailed.
 * detachView cancels any request still pending.
 */
package com.belrolin.zipu.ui.main.my.Imy;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class AlterPresenter implements AlterContract.IAlterPresenter {
    private CompositeSubscription compositeSubscription;
    private AlterContract.IAlterModel mLoginModel;
    private AlterContract.IAlterView mLoginView;
    @Override
    public void detachView() {
        // clear() unsubscribes every pending request and empties the set. The set can still be
        // used afterwards, so a later loadAlter works. Calling this method before attachView
        // throws a NullPointerException.
        compositeSubscription.clear();
    }
    @Override
    public void attachView(AlterContract.IAlterView view) {
        mLoginView=view;
        // A new stateless AlterModle is created on each attach.
        mLoginModel=new AlterModle();
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void loadAlter(Context context, String user_id,
                          String reallyname, String cardno, String email,
                          String company, String position, String industry, String customerId, String lable) {
        // The dialog is shown before the request. This pairs it with the hideLoadingDialog call in
        // onError and onNext.
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toAlter(new Subscriber<AttentionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every Throwable, whether a network, HTTP or parse error, becomes the same fixed
                // message, and the details in e are dropped.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(AttentionBean attentionBean) {
                // Only a code of exactly 10000 counts as success. For example, a code of 10001
                // sends getMsg() to onFailed. The dialog is hidden after either branch.
                if (attentionBean.getCode() == 10000) {
                    mLoginView.onSuccess(attentionBean);
                } else {
                    mLoginView.onFailed(attentionBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, user_id, reallyname, cardno, email, company, position, industry, customerId,lable));

    }
}
