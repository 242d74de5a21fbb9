/*
 * Runs each forum request of the HttpHelper singleton through the same RxJava 1 chain and returns
 * the resulting Subscription to the caller. The chain subscribes on the io scheduler so network
 * work stays off the UI thread, and observes on the Android main thread so the caller's Subscriber
 * can update views directly. No method keeps state. Arguments pass through unchanged, so any check
 * on user ids or paging values has to happen before these calls or inside HttpHelper. The
 * presenters put each returned Subscription into their CompositeSubscription so detachView can
 * cancel them all at once.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.ComplaintBean;
import com.belrolin.zipu.ui.main.forum.Bean.DisposeBean;
import com.belrolin.zipu.ui.main.forum.Bean.GetgradeBean;
import com.belrolin.zipu.ui.main.forum.Bean.GossipBean;
import com.belrolin.zipu.ui.main.forum.Bean.GradeBean;
import com.belrolin.zipu.ui.main.forum.Bean.InfogossipBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_focus;
import com.belrolin.zipu.ui.main.forum.Bean.My_postsBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_takeBean;
import com.belrolin.zipu.ui.main.forum.Bean.ReportBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Because the class holds no fields, each presenter can create its own instance in attachView
 * without sharing anything with other presenters.
 */
public class My_postsModle implements My_postsContract.IMy_postsModel {
    @Override
    public Subscription toMy_posts(Subscriber<My_postsBean> subscriber, String user_id, int no, int size) {
        // Calling subscribe here starts the request at once, before the Subscription is returned.
        // Unsubscribing it later stops further events from reaching the subscriber.
        Subscription subscription= HttpHelper.getInstance().toMy_Posts(user_id, no, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
    @Override
    public Subscription toMy_Focus(Subscriber<My_focus> subscriber, String user_id, int no, int size) {
        // Same paging pair as toMy_posts: no and size are forwarded in that order, so swapping
        // them at a call site swaps the values HttpHelper receives.
        Subscription subscription= HttpHelper.getInstance().toMy_Focus(user_id, no, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription taMy_take(Subscriber<My_takeBean> subscriber, String user_id) {
        // Takes only user_id and has no paging values, unlike toMy_posts and toMy_Focus.
        Subscription subscription= HttpHelper.getInstance().taMy_take(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toGossip(Subscriber<GossipBean> subscriber, String user_id, String customerid, String day, String forumid) {
        // customerid, day and forumid go to HttpHelper as strings here, whereas toInfogossip takes
        // the same three as ints. Callers must convert accordingly.
        Subscription subscription= HttpHelper.getInstance().toGossip(user_id, customerid, day, forumid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toInfogossip(Subscriber<InfogossipBean> subscriber, String user_id, int customerid, int day, int forumid) {
        // The int overload of the gossip parameters: each value is forwarded as given, and no
        // range check happens on this side.
        Subscription subscription= HttpHelper.getInstance().toInfogossip(user_id, customerid, day, forumid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toGrade(Subscriber<GradeBean> subscriber, String id, int g1, int g2, int g3, int g4, int g5) {
        // The five int values g1 to g5 are forwarded strictly by position, so their order at the
        // call site decides which slot HttpHelper receives each one in.
        Subscription subscription= HttpHelper.getInstance().toGrade(id, g1, g2, g3, g4, g5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription togetGrade(Subscriber<GetgradeBean> subscriber, String id) {
        Subscription subscription= HttpHelper.getInstance().togetGrade(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toComplaint(Subscriber<ComplaintBean> subscriber, String user_id, String complaint, String complantreason, String forumid, String type) {
        // All five strings, including type, go through untouched, so an empty or null value
        // reaches HttpHelper as is.
        Subscription subscription= HttpHelper.getInstance().toComplaint(user_id, complaint, complantreason, forumid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toReport(Subscriber<ReportBean> subscriber, String user_id, String forumid, int pageno, int pagesize) {
        // Mixes string identifiers with int paging. For example, pageno 1 and pagesize 10 reach
        // HttpHelper as exactly those numbers.
        Subscription subscription= HttpHelper.getInstance().toReport(user_id, forumid, pageno, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toDispose(Subscriber<DisposeBean> subscriber, String user_id, String id, String state) {
        // state is passed as a string and is not checked here.
        Subscription subscription= HttpHelper.getInstance().toDispose(user_id, id, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
