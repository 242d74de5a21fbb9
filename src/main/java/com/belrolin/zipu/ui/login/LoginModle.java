/*
 * Implements the login model by forwarding each request to HttpHelper, subscribing on the io
 * scheduler and observing on the Android main thread so presenter callbacks can update views. Each
 * method returns the Subscription for the presenter's CompositeSubscription to cancel. The
 * password reaching toLogin has already been hashed by LoginPresenter; this class sends whatever
 * it is given.
 */
package com.belrolin.zipu.ui.login;

import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.SystemnoticeBean;
import com.belrolin.zipu.bean.UpdatBean;
import com.belrolin.zipu.http.HttpHelper;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginModle implements LoginContract.ILoginModel {
  @Override
  public Subscription toLogin(Subscriber<LoginBean> subscriber, String phoneNumber, String password) {
    Subscription subscription= HttpHelper.getInstance().toLogin(phoneNumber,password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
    return subscription;
  }

  @Override
  public Subscription toUpdateequip(Subscriber<UpdatBean> subscriber, String user_id, String type,String equipmentid) {
    Subscription subscription= HttpHelper.getInstance().toUpdateequip(user_id,type,equipmentid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
    return subscription;
  }



  @Override
  public Subscription toSystemnotice(Subscriber<SystemnoticeBean> subscriber, String user_id, int pageno,int pagesize) {
    // pageno and pagesize reach HttpHelper unchecked, so the caller chooses the page bounds.
    Subscription subscription= HttpHelper.getInstance().toSystemnotice(user_id,pageno,pagesize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
    return subscription;
  }
}
