/*
 * Implements the home model by wrapping requests from HttpHelper.getInstance(). Each of the eight
 * methods takes the Observable for one endpoint, runs it on the IO scheduler, delivers results on
 * the Android main thread and subscribes the caller's Subscriber. No state is kept between calls.
 * The returned Subscription belongs to the caller; the presenters add it to their
 * CompositeSubscription so that detachView can cancel it.
 */
package com.belrolin.zipu.ui.main.home.Ihome;

import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.bean.CountryBean;
import com.belrolin.zipu.bean.DeleteapplyBean;
import com.belrolin.zipu.bean.DynamicaBean;
import com.belrolin.zipu.bean.FloatingBean;
import com.belrolin.zipu.bean.GetloveBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.bean.HomeimageBean;
import com.belrolin.zipu.ui.main.home.bean.ShowimageBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IhomeModle implements IhomeContract.IShowimageModel {
    @Override
    public Subscription toShowimage(Subscriber<ShowimageBean> subscriber) {
        // subscribeOn(Schedulers.io()) keeps the network call off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) moves onNext and onError back to it. This is
        // needed because the presenters' subscribers touch views directly; without observeOn those
        // callbacks would run on an IO thread.
        Subscription rxSubscription = HttpHelper.getInstance().toShowimage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        // subscribe returns at once and the request finishes later, so callers must not expect the
        // bean to be ready when this method returns.
        return rxSubscription;
    }

    @Override
    public Subscription toHomeimage(Subscriber<HomeimageBean> subscriber) {
        Subscription rxSubscription = HttpHelper.getInstance().toHomeimage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        return rxSubscription;
    }

    @Override
    public Subscription toFloatinglist(Subscriber<FloatingBean> subscriber, String user_id) {
        // user_id is passed to HttpHelper as given, with no null or empty check here.
        Subscription rxSubscription = HttpHelper.getInstance().toFloatinglist(user_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        return rxSubscription;
    }

    @Override
    public Subscription toDynamica(Subscriber<DynamicaBean> subscriber, String id) {
        Subscription rxSubscription = HttpHelper.getInstance().toDynamica(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        return rxSubscription;
    }

    @Override
    public Subscription toGetlove(Subscriber<GetloveBean> subscriber, String userId, String type) {
        Subscription rxSubscription = HttpHelper.getInstance().toGetlove(userId,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        return rxSubscription;
    }

    @Override
    public Subscription toAddlove(Subscriber<AddloveBean> subscriber, String userId, String type, String modularid) {
        // Arguments reach HttpHelper in the same order as they arrive: userId, type, modularid.
        Subscription rxSubscription = HttpHelper.getInstance().toAddlove(userId, type, modularid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        return rxSubscription;
    }

    @Override
    public Subscription toCountry(Subscriber<CountryBean> subscriber) {
        Subscription rxSubscription = HttpHelper.getInstance().toCountry().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        return rxSubscription;
    }

    @Override
    public Subscription toDeleteapply(Subscriber<DeleteapplyBean> subscriber, String id) {
        // The id is forwarded unchanged; what it identifies is decided inside HttpHelper.
        Subscription rxSubscription = HttpHelper.getInstance().toDeleteapply(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        return rxSubscription;
    }


}
