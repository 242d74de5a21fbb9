/*
 * Wraps each boot-page request from HttpHelper in one pattern: the request runs on the io
 * scheduler, its results are delivered on the Android main thread, and the caller's subscriber
 * receives them. Each method returns the Subscription so a presenter can hold it in a
 * CompositeSubscription and cancel it when its view detaches. The class keeps no state of its own,
 * so each presenter creates its own instance on attach.
 */
package com.belrolin.zipu.ui.bootpage;

import com.belrolin.zipu.bean.BootImageBean;
import com.belrolin.zipu.bean.SensitiveWords;
import com.belrolin.zipu.http.HttpHelper;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class lImageModle implements lImageContract.IModularModel {

    @Override
    public Subscription toStatimage(Subscriber<BootImageBean> subscriber) {
        // subscribeOn moves the network work off the main thread, and observeOn lets the
        // subscriber update views directly.
        Subscription subscription= HttpHelper.getInstance().toStatimage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toAddcores(Subscriber<SensitiveWords> subscriber, String user_id) {
        Subscription subscription= HttpHelper.getInstance().toAddcores(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toSensitive(Subscriber<SensitiveWords> subscriber) {
        Subscription subscription= HttpHelper.getInstance().toSensitive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;    }

    @Override
    public Subscription toSetbadge(Subscriber<SensitiveWords> subscriber, String customerid, int badge) {
        Subscription subscription= HttpHelper.getInstance().toSetbadge(customerid,badge)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;    }


}
