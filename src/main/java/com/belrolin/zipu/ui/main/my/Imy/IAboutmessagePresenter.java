/*
 * Connects an IAboutmessageView to AlterModle for a request that takes no arguments. attachView
 * must run first, because it creates the model and the subscription set. loadAboutmessage shows
 * the loading dialog, and the response either delivers the bean or a failure message before the
 * dialog is hidden.
 */
package com.belrolin.zipu.ui.main.my.Imy;

import android.content.Context;

import com.belrolin.zipu.bean.AboutmessageBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IAboutmessagePresenter implements AlterContract.IAboutmessagePresenter {
    private CompositeSubscription compositeSubscription;
    private AlterContract.IAlterModel mLoginModel;
    private AlterContract.IAboutmessageView mLoginView;
    @Override
    public void detachView() {
        // Unsubscribes any pending request so that no callbacks reach the view after this call.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(AlterContract.IAboutmessageView view) {
        mLoginView=view;
        mLoginModel=new AlterModle();
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void loadAboutmessage(Context context) {
        mLoginView.showloadingDialog();
        // The Subscriber is the only argument, because the request has no parameters.
        compositeSubscription.add(mLoginModel.toAboutmessage( new Subscriber<AboutmessageBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors of any kind become a single fixed message, and the dialog is closed after
                // it.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();

            }

            @Override
            public void onNext(AboutmessageBean aboutmessageBean) {
                // A code of 10000 delivers the whole bean to the view. Any other code sends
                // getMsg().
                if (aboutmessageBean.getCode()== 10000) {
                    mLoginView.onSuccess(aboutmessageBean);
                } else {
                    mLoginView.onFailed(aboutmessageBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }));

    }
}
