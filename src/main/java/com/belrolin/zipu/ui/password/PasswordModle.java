/*
 * Turns the two password requests from HttpHelper into running subscriptions. Each call runs the
 * network work on the IO scheduler, delivers results to the given subscriber on the Android main
 * thread, and returns the Subscription so the caller can cancel it.
 */
package com.belrolin.zipu.ui.password;

import com.belrolin.zipu.bean.FindBean;
import com.belrolin.zipu.bean.UpdateBean;
import com.belrolin.zipu.http.HttpHelper;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PasswordModle implements PasswordContract.IUpdatePasswordModel{
    @Override
    public Subscription toUpdatePassword(Subscriber<FindBean> subscriber, String phone, String code, String password, String newpassword) {
        // Subscribing here starts the request immediately, and the returned handle is the caller's
        // only way to cancel it.
        Subscription sub = HttpHelper.getInstance().toUpdatePassword(phone,code,password,newpassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return sub;
    }
    @Override
    public Subscription toUpdate(Subscriber<UpdateBean> subscriber, String password, String newpasswor, String oldpassword) {
        Subscription sub = HttpHelper.getInstance().toUpdate(password,newpasswor,oldpassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return sub;
    }

}
