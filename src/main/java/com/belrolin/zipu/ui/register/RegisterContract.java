/*
 * Declares the contracts for the phone-number registration screens: a presenter receives its view
 * through attachView, calls a model that returns an RxJava Subscription for each request, and
 * reports the outcome back through the view's success and failure callbacks. One view type handles
 * both SMS and enrollment results, the other handles SMS results and password-update failures.
 */
package com.belrolin.zipu.ui.register;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.Ban;
import com.belrolin.zipu.bean.EnrollBan;

import rx.Subscriber;
import rx.Subscription;

public class RegisterContract {

    public interface IEnrollPasswordView extends IView {

        void onSMSSuccess(EnrollBan bean);

        void onSMSFailed(String msg);

        void onUpdatePasswordSuccess(EnrollBan bean);

        void onUpdatePasswordFailed(String msg);
    }

    public interface IUpdatePasswordView extends IView {

        void onSMSSuccess(Ban bean);

        void onSMSFailed(String msg);

        void onUpdatePasswordFailed(String msg);
    }

    public interface IUpdatePasswordPresenter extends IPresenter<IUpdatePasswordView> {
        /**
         * The view passed here is the only target for later callbacks, so it must be attached
         * before any request.
         */
        void attachView(IUpdatePasswordView iView);

        void netSign(Context context, String phone, int type);

    }

    public interface IEnrollPasswordPresenter extends IPresenter<IEnrollPasswordView> {
        void attachView(IEnrollPasswordView iView);

        void netEnroll(Context ctx, String userName, String phone, String enrollPass, String oldPass);
    }

    public interface IUpdatePasswordModel extends IModle {
        /**
         * Each model call subscribes the given subscriber itself and returns the Subscription, so
         * the caller can cancel the request.
         */
        Subscription toSign(Subscriber<Ban> subscriber, String phone, int type);

        Subscription toRegister(Subscriber<EnrollBan> subscriber, String userName, String phone);//注册
    }

}
