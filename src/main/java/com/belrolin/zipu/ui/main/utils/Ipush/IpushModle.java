/*
 * Turns each IPushModel call into a running HTTP request. It asks HttpHelper for the matching
 * Observable, runs the work on the io scheduler, delivers results on the Android main thread and
 * subscribes the caller's Subscriber at once. The returned Subscription is the only handle for
 * cancelling the request, and the presenters add it to their CompositeSubscription. The class
 * keeps no fields, so each presenter makes its own instance in attachView without sharing
 * anything.
 */
package com.belrolin.zipu.ui.main.utils.Ipush;

import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.bean.Addstation;
import com.belrolin.zipu.bean.MysubscribeBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IpushModle implements IpushContract.IPushModel {

    @Override
    public Subscription toUnicastpush(Subscriber<AddloveBean> subscriber, String userId, String content, String groupid) {
        // subscribeOn(Schedulers.io()) keeps the network call off the UI thread.
        // observeOn(AndroidSchedulers.mainThread()) is what lets the presenter's Subscriber touch
        // views directly; without it the callbacks would run on an io thread.
        Subscription subscription = HttpHelper.getInstance()
                .toUnicastpush(userId, content, groupid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toPush(Subscriber<AddloveBean> subscriber, String userId, String customerid, String content) {
        Subscription subscription = HttpHelper.getInstance()
                .toPush(userId, customerid, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toSubscribe(Subscriber<InvitationBean> subscriber, String uid, String zid) {
        Subscription subscription = HttpHelper.getInstance()
                .toSubscribe(uid, zid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }


    @Override
    public Subscription toAddstation(Subscriber<InvitationBean> subscriber, Addstation addstation) {
        // The whole Addstation object is handed to HttpHelper as is; this layer reads none of its
        // fields.
        Subscription subscription = HttpHelper.getInstance()
                .toAddstation(addstation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toUpdatestatus(Subscriber<InvitationBean> subscriber, String id, String status) {
        Subscription subscription = HttpHelper.getInstance()
                .toUpdatestatus(id,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toMysubscribe(Subscriber<MysubscribeBean> subscriber, String uid) {
        // Same pipeline as the other methods; only the uid reaches HttpHelper.
        Subscription subscription = HttpHelper.getInstance()
                .toMysubscribe(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }



}
