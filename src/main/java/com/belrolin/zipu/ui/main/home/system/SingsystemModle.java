/*
 * Runs the three system-section requests from the shared HttpHelper on an io thread and delivers
 * each result to the caller's Subscriber on the Android main thread, so the presenter can update
 * views directly. Each method returns a Subscription the presenter can add to a
 * CompositeSubscription and cancel later.
 */
package com.belrolin.zipu.ui.main.home.system;

import com.belrolin.zipu.bean.ForegnBean;
import com.belrolin.zipu.bean.PuborgBean;
import com.belrolin.zipu.bean.SingsystemBean;
import com.belrolin.zipu.http.HttpHelper;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SingsystemModle implements SingsystemContract.ISingsystemModel {
    @Override
    public Subscription toSingsystem(Subscriber<SingsystemBean> subscriber, String plsx, String plxx, String xtmc, int page_no, int pagesize) {
        // Filter and paging arguments go to HttpHelper in the order they arrive; nothing here
        // checks page_no or pagesize.
        Subscription subscription= HttpHelper.getInstance().toSingsystem(plsx,plxx,xtmc,page_no,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toPuborg(Subscriber<PuborgBean> subscriber) {
        Subscription subscription= HttpHelper.getInstance().toPuborg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toForegn(Subscriber<ForegnBean> subscriber, String countrycode, String title, String puborg,String begainTimes,String endTimes, int page_no, int page_size) {
        // This works because in RxJava 1 every Subscriber implements Subscription, so the
        // presenter can unsubscribe it just like the handles returned by the other methods.
        HttpHelper.getInstance().toForegn(countrycode, title, puborg,begainTimes,endTimes, page_no, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // the subscriber itself serves as the subscription handle
        return subscriber;
    }
}
