/*
 * Defines the forgot-password contract between view, model and presenter. The view receives SMS
 * and update results as beans or error messages. The model methods take a Subscriber and return
 * its Subscription, so a request can be cancelled. The presenter methods take a Context;
 * netUpdatePassword carries both password entries, while netUpdate carries one.
 */
package com.belrolin.zipu.ui.password;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.FindBean;
import com.belrolin.zipu.bean.UpdateBean;

import rx.Subscriber;
import rx.Subscription;

/**
 * 忘记密码 接口
 */

public class PasswordContract {
    /**
     * IView
     */
    public interface IUpdatePasswordView extends IView {
        void onSMSSuccess(FindBean finish);

        void onSMSFailed(String msg);

        void onUpdatePasswordSuccess(FindBean findBean);

        void onUpdatePasswordFailed(String msg);

        void onUpdateSuccess(UpdateBean updateBean);
    }

    /**
     * IModel
     */
    public interface IUpdatePasswordModel extends IModle {


        /**
         * The result arrives as a FindBean on the given subscriber.
         */
        Subscription toUpdatePassword(Subscriber<FindBean> subscriber, String phone, String code, String
                newPassword, String newPasswordTwo);

        /**
         * Takes a single password and delivers an UpdateBean.
         */
        Subscription toUpdate(Subscriber<UpdateBean> subscriber, String phone,
                              String code, String newPassword);


    }

    /**
     * IPresenter
     */
    public interface IUpdatePasswordPresenter extends IPresenter<IUpdatePasswordView> {

        void netUpdatePassword(Context context, String phone, String code, String
                newPassword, String newPasswordTwo);

        /**
         * Single-password counterpart of netUpdatePassword, whose result reaches the view through
         * onUpdateSuccess.
         */
        void netUpdate(Context context, String phone,
                              String code, String newPassword);

    }

}
