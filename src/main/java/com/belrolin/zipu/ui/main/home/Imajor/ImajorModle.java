/*
 * Implements every IMajorModel request with one pattern. It asks the HttpHelper singleton for an
 * observable of the response bean and runs that work on the RxJava IO scheduler. Results are
 * delivered on the Android main thread to the caller's Subscriber. The returned Subscription is
 * what the presenters add to their CompositeSubscription so detachView can cancel it. The class
 * holds no fields, so each presenter creating its own instance in attachView shares nothing.
 */
package com.belrolin.zipu.ui.main.home.Imajor;

import com.belrolin.zipu.bean.LegalBean;
import com.belrolin.zipu.bean.PubdwBean;
import com.belrolin.zipu.bean.ScienceBean;
import com.belrolin.zipu.bean.SignalBean;
import com.belrolin.zipu.bean.TzlbBean;
import com.belrolin.zipu.bean.UsingsystemBean;
import com.belrolin.zipu.bean.WaveBean;
import com.belrolin.zipu.http.HttpHelper;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImajorModle implements ImajorContract.IMajorModel {


    /**
     * Holds nothing; HttpHelper.getInstance() is looked up on every call instead.
     */
    public ImajorModle() {

    }

    @Override
    public Subscription toScience(Subscriber<ScienceBean> subscriber, String mc, String type, int page_no, int page_size, String lx, String fbdw, String sxsj1, String sxsj2) {
        // subscribeOn moves the request off the main thread, and observeOn makes onNext and
        // onError run on the main thread. That is why the presenters can touch the view directly;
        // without observeOn the callbacks would arrive on an IO thread.
        Subscription subscription = HttpHelper.getInstance().toScience(mc,type,page_no,page_size,lx,fbdw,sxsj1,sxsj2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toWave(Subscriber<WaveBean> subscriber, String type, int page_no, int page_size) {
        Subscription subscription = HttpHelper.getInstance().toWave(type, page_no, page_size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toPubdw(Subscriber<PubdwBean> subscriber) {
        // The same chain, with no request values to forward.
        Subscription subscription = HttpHelper.getInstance().toPubdw().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toTzlb(Subscriber<TzlbBean> subscriber) {
        Subscription subscription = HttpHelper.getInstance().toTzlb().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toSignal(Subscriber<SignalBean> subscriber, String plsx, String plxx, String tzlb, String ywdm, int page_no, int page_size) {
        // Arguments keep the order they arrive in; swapping two of the String parameters here
        // would compile but send the wrong query.
        Subscription subscription = HttpHelper.getInstance().toSignal(plsx, plxx, tzlb, ywdm, page_no, page_size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toUsingsystem(Subscriber<UsingsystemBean> subscriber, String signalxh, int page_no, int page_size) {
        Subscription subscription = HttpHelper.getInstance().toUsingsystem(signalxh, page_no, page_size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toLegal(Subscriber<LegalBean> subscriber, int km, String lat, String lng, String type) {
        // km stays an int while lat and lng stay Strings, passed to HttpHelper unchanged.
        Subscription subscription = HttpHelper.getInstance().toLegal(km,lat,lng,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
