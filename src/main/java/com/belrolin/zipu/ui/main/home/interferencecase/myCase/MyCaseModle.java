/*
 * Turns each model call into an RxJava request. It takes the observable for that endpoint from the
 * shared HttpHelper instance, runs it on the IO scheduler, delivers results on the Android main
 * thread and subscribes the caller's Subscriber. Every method repeats that same chain and differs
 * only in the HttpHelper method and the response type. The class holds no fields, so the presenter
 * can create a new one on each attach without losing anything.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.myCase;

import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.DicCaseDetailsListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.FindFrequency;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.AddParameter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.DicCaseDetailsListPara;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.FindFrequencyPara;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.FrequencyPara;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCaseModle implements MyCaseContract.IMyCaseModel {


    @Override
    public Subscription toAdd(Subscriber<BaseBean> subscriber, AddParameter parameter) {
        // subscribeOn(Schedulers.io()) keeps the network work off the main thread, while
        // observeOn(AndroidSchedulers.mainThread()) makes onNext and onError run where the
        // presenter's subscriber may touch views; dropping either would block the UI or update
        // views from a background thread.
        Subscription subscription = HttpHelper.getInstance().toAdd(parameter).subscribeOn(Schedulers.io())//请求数据的事件发生在io
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);//请求完成后在主线程更显UI
        // The returned Subscription is the handle for cancelling; unsubscribing it stops any
        // further delivery to the subscriber.
        return subscription;
    }

    @Override
    public Subscription loadUpdata(Subscriber<BaseBean> subscriber, AddParameter parameter) {
        // Takes the same AddParameter type as toAdd but calls the toUpdata endpoint, so adding and
        // editing a case share one request body shape.
        Subscription subscription = HttpHelper.getInstance().toUpdata(parameter).subscribeOn(Schedulers.io())//请求数据的事件发生在io
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);//请求完成后在主线程更显UI
        return subscription;
    }
    @Override
    public Subscription onAddFrequency(Subscriber<BaseBean> subscriber, FrequencyPara parameter) {
        Subscription subscription = HttpHelper.getInstance().onAddFrequency(parameter).subscribeOn(Schedulers.io())//请求数据的事件发生在io
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);//请求完成后在主线程更显UI
        return subscription;
    }

    @Override
    public Subscription onDeleteFrequency(Subscriber<BaseBean> subscriber, FrequencyPara parameter) {
        // Same parameter type and scheduler chain as onAddFrequency; only the HttpHelper endpoint
        // differs.
        Subscription subscription = HttpHelper.getInstance().onDeleteFrequency(parameter).subscribeOn(Schedulers.io())//请求数据的事件发生在io
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);//请求完成后在主线程更显UI
        return subscription;
    }

    @Override
    public Subscription toAddress(Subscriber<AddressMores> subscriber, String xh) {
        // xh is handed to HttpHelper.toAddress as given; this method does no check on it, so a
        // null or empty value is not caught here.
        Subscription subscription = HttpHelper.getInstance().toAddress(xh)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toGetInterferenceSource(Subscriber<InterferenceSource> subscriber) {
        // Takes no parameter from the caller; the interference source list, like the system list
        // below, is requested with no filter passed in from this side.
        Subscription subscription = HttpHelper.getInstance().toGetInterferenceSource()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toSystemSource(Subscriber<SystemBean> subscriber) {
        Subscription subscription = HttpHelper.getInstance().toSystemSource()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toFindFrequency(Subscriber<FindFrequency> subscriber, FindFrequencyPara parameter) {
        // The two query methods use the identical IO and main thread scheduler pair as the add and
        // update calls above.
        Subscription subscription = HttpHelper.getInstance().toFindFrequency(parameter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toFindDicCaseDetailsList(Subscriber<DicCaseDetailsListBean> subscriber, DicCaseDetailsListPara parameter) {
        Subscription subscription = HttpHelper.getInstance().toFindDicCaseDetailsList(parameter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        return subscription;
    }

}
