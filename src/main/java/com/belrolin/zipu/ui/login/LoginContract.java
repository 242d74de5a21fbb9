/*
 * Groups the interfaces of the login screen's model-view-presenter split. Views receive results,
 * presenters take a Context plus request values and start loads, and the model turns each request
 * into a Subscription. ILoginModel serves both the login presenter and the notice presenter, so a
 * new request type is added there once and then exposed through whichever presenter interface
 * needs it.
 */
package com.belrolin.zipu.ui.login;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.SystemnoticeBean;
import com.belrolin.zipu.bean.UpdatBean;

import rx.Subscriber;
import rx.Subscription;

public class LoginContract {

    //Iview是所有接口都会用到的，所以继承
    public interface ILoginView extends IView {
        void onSuccess(LoginBean userInfoBean);
        void onupdatee(UpdatBean updatBean);
        void onFailed(String msg);
        /**
         * Used for input that fails local checks before any request is sent, kept apart from
         * onFailed, which reports server or network failures.
         */
        void onSMSFailed(String msg);

    }
    public interface InoticeView extends IView {
        void onSuccess(SystemnoticeBean systemnoticeBean);
        void onFailed(String msg);
    }


    //Presenter通常都需要Context与View两个参数
    public interface ILoginPresenter extends IPresenter<ILoginView> {
        //一般的写法是loadXXXX(参数);
        void loadLogin(Context context, String phoneNumber, String password);

        void loadUpdateequip(Context context, String user_id, String type,String equipmentid);
    }
    public interface InoticePresenter extends IPresenter<InoticeView> {
        //一般的写法是loadXXXX(参数);
        void loadSystemnotice(Context context, String user_id, int pageno,int pagesize);
    }

    public interface ILoginModel extends IModle {
        //将订阅这件事情委托给M层去处理
        Subscription toLogin(Subscriber<LoginBean> subscriber, String phoneNumber, String password);
        Subscription toSystemnotice(Subscriber<SystemnoticeBean> subscriber, String user_id, int pageno,int pagesize);

        Subscription toUpdateequip(Subscriber<UpdatBean> subscriber, String user_id, String type,String equipmentid);
    }



}
