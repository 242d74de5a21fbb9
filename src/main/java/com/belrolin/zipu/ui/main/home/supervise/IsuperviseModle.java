/*
 * Starts each supervise request from the shared HttpHelper instance, runs its network work on an
 * io thread and delivers the result to the given Subscriber on the Android main thread. The
 * returned Subscription lets the presenter cancel a request still in flight.
 */
package com.belrolin.zipu.ui.main.home.supervise;

import com.belrolin.zipu.bean.SupervilistBean;
import com.belrolin.zipu.bean.Supervise;
import com.belrolin.zipu.bean.SupervisetownBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.SuperviseBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IsuperviseModle implements IsuperviseContract.ISuperviseModel {
    @Override
    public Subscription toSupervise(Subscriber<SuperviseBean> subscriber, Supervise supervise) {
        // subscribeOn keeps the HTTP call off the main thread; observeOn is needed because the
        // subscriber updates views, which Android allows only on the main thread.
        Subscription subscription= HttpHelper.getInstance().toSupervise(supervise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toSupervisetown(Subscriber<SupervisetownBean> subscriber, Supervise supervise) {
        Subscription subscription= HttpHelper.getInstance().toSupervisetown(supervise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toSupervilist(Subscriber<SupervilistBean> subscriber, String bmdm, Supervise supervise) {
        // bmdm is passed through to HttpHelper ahead of supervise, in the same order the presenter
        // gives them.
        Subscription subscription= HttpHelper.getInstance().toSupervilist(bmdm,supervise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
