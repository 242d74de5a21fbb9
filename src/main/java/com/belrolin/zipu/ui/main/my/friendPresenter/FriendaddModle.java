/*
 * Adapts HttpHelper's request observables for the presenters. Each method gets one request from
 * HttpHelper.getInstance(), runs it on the RxJava IO scheduler, delivers results on the Android
 * main thread and subscribes the caller's Subscriber at once. The class has no fields, so each
 * presenter can create its own instance in attachView without sharing state with the others.
 * Returning the Subscription hands cancellation to the caller, which keeps it in a
 * CompositeSubscription.
 */
package com.belrolin.zipu.ui.main.my.friendPresenter;

import com.belrolin.zipu.bean.AllcustomerBean;
import com.belrolin.zipu.bean.DeletefridendBean;
import com.belrolin.zipu.bean.DelfridendBean;
import com.belrolin.zipu.bean.FridendapplyBean;
import com.belrolin.zipu.bean.RemarksBen;
import com.belrolin.zipu.bean.ZpfriendBean;
import com.belrolin.zipu.http.HttpHelper;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * function:Modle
 */

public class FriendaddModle implements FriendaddContract.ILoginModel {


    @Override
    public Subscription toFridendapply(Subscriber<FridendapplyBean> subscriber, String user_id) {
        // subscribeOn moves the network work from the calling thread to the IO pool, and observeOn
        // then switches delivery to the main thread. Without observeOn, subscriber callbacks that
        // update views would run on an IO thread.
        Subscription subscription = HttpHelper.getInstance()
                .toFridendapply(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // The request has already started when this is returned, because subscribe() triggers it.
        // Unsubscribing stops further callbacks to the subscriber.
        return subscription;
    }

    @Override
    public Subscription toDelfridend(Subscriber<DelfridendBean> subscriber, String user_id) {
        Subscription subscription = HttpHelper.getInstance()
                .toDelfridend(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toZpfriend(Subscriber<ZpfriendBean> subscriber, String user_id, String frienid) {
        // Same pipeline as toFridendapply, with user_id and frienid passed to HttpHelper in that
        // order.
        Subscription subscription = HttpHelper.getInstance()
                .toZpfriend(user_id, frienid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toEndpush(Subscriber<ZpfriendBean> subscriber, String user_id, String frienid) {
        // Same pipeline and argument order as toZpfriend, with the result also typed as
        // ZpfriendBean.
        Subscription subscription = HttpHelper.getInstance()
                .toEndpush(user_id, frienid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toDeletefridend(Subscriber<DeletefridendBean> subscriber, String user_id, String frienid) {
        // Same IO-then-main-thread pipeline, with the two ids forwarded unchanged.
        Subscription subscription = HttpHelper.getInstance()
                .toDeletefridend(user_id, frienid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toDeletecustomer(Subscriber<DeletefridendBean> subscriber, String easeid, String taskid) {
        // Takes a different id pair, easeid and taskid, but produces the same DeletefridendBean
        // result type as toDeletefridend.
        Subscription subscription = HttpHelper.getInstance()
                .toDeletecustomer(easeid, taskid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toAllcustomer(Subscriber<AllcustomerBean> subscriber) {
        // The HttpHelper call takes no arguments, so the result depends only on the server's
        // state.
        Subscription subscription = HttpHelper.getInstance()
                .toAllcustomer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toRemarks(Subscriber<RemarksBen> subscriber, String remarks, String frienid, String customerid) {
        // The three strings reach HttpHelper in the order the presenter supplied them.
        Subscription subscription = HttpHelper.getInstance()
                .toRemarks(remarks, frienid, customerid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }


}
