/*
 * Checks a phone number, then asks the model to send a sign request and passes the result to the
 * update-password view, with a loading dialog shown while the request runs. attachView must run
 * first, because it creates the model and the subscription set; detachView clears that set, which
 * unsubscribes any request still in flight.
 */
package com.belrolin.zipu.ui.register;

import android.content.Context;

import com.belrolin.zipu.bean.Ban;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class RegisterPresenter implements RegisterContract.IUpdatePasswordPresenter {
    private RegisterContract.IEnrollPasswordView enrollPasswordView;
    private RegisterContract.IUpdatePasswordView mIUpdatePasswordView;
    private RegisterContract.IUpdatePasswordModel mIUpdatePasswordModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(RegisterContract.IUpdatePasswordView iView) {
        mIUpdatePasswordView = iView;
        mIUpdatePasswordModel = new RegisterdModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void netSign(Context mContext, String phone, int type) {
        // Null or empty input goes to the else branch; otherwise only an 11-character number goes
        // on, e.g. a 10-digit entry gets a format message before any dialog is shown.
        if ((phone != null && !phone.isEmpty())) {
            if (phone.length() != 11) {
                mIUpdatePasswordView.onSMSFailed("手机号格式不正确");
                return;
            }
            mIUpdatePasswordView.showloadingDialog();
            // Adding the returned Subscription lets detachView cancel this request.
            compositeSubscription.add(mIUpdatePasswordModel.toSign(new Subscriber<Ban>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mIUpdatePasswordView.onSMSFailed("网络异常");
                    mIUpdatePasswordView.hideLoadingDialog();
                }

                @Override
                public void onNext(Ban smsBean) {
                    // Only code 10000 counts as success; any other code passes the server's
                    // message on to the view.
                    if (smsBean.getCode() == 10000) {
                        mIUpdatePasswordView.onSMSSuccess(smsBean);
                    } else {
                        mIUpdatePasswordView.onSMSFailed(smsBean.getMsg());
                    }
                    // The dialog is hidden on both the onError and onNext paths, since onCompleted
                    // does nothing.
                    mIUpdatePasswordView.hideLoadingDialog();
                }
            }, phone, type));
        } else {
            mIUpdatePasswordView.onSMSFailed("请输入手机号");
        }
    }
}
