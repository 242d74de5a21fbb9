/*
 * Sends a registration request on behalf of RegisterActivity and routes the result back to that
 * view. attachView creates the model and the subscription container. netEnroll shows the loading
 * state and subscribes to the model's toRegister call. attachView must come before netEnroll or
 * detachView, because both use fields set only there.
 */
package com.belrolin.zipu.ui.register;

import android.content.Context;

import com.belrolin.zipu.bean.EnrollBan;
import com.belrolin.zipu.utils.MD5;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class EnrollPresenter implements RegisterContract.IEnrollPasswordPresenter {
    private RegisterContract.IUpdatePasswordModel mIUpdatePasswordModel;
    private RegisterContract.IEnrollPasswordView enrollPasswordView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear unsubscribes any pending request so no callback reaches a destroyed view. The view
        // reference itself is kept.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(RegisterContract.IEnrollPasswordView view) {
        enrollPasswordView = view;
        mIUpdatePasswordModel = new RegisterdModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void netEnroll(Context context, String username, String checkcode, String password, String repassword) {
        // Only the username and this MD5 hash of repassword are handed to the model.
        String passwordMd5 = MD5.md5(repassword);
        enrollPasswordView.showloadingDialog();
        compositeSubscription.add(mIUpdatePasswordModel.toRegister(new Subscriber<EnrollBan>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every error reaches the view as the same fixed message, after which the loading
                // state is hidden.
                enrollPasswordView.onUpdatePasswordFailed("网络异常");
                enrollPasswordView.hideLoadingDialog();
            }

            @Override
            public void onNext(EnrollBan enrollBan) {
                // A response code of exactly 10000 goes to onSMSSuccess, and any other code shows
                // the response message through onSMSFailed. The loading state is hidden here in
                // both cases, since onCompleted does nothing.
                if (10000 == enrollBan.getCode()) {
                    enrollPasswordView.onSMSSuccess(enrollBan);
                } else {
                    enrollPasswordView.onSMSFailed(enrollBan.getMsg());
                }
                enrollPasswordView.hideLoadingDialog();
            }
        }, username, passwordMd5));
    }
}
