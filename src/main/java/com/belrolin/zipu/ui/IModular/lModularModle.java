/*
 * Implements IModularModel by turning each call into an HttpHelper request. Every method takes an
 * observable from the HttpHelper singleton and runs it on the io scheduler. Results are delivered
 * on the Android main thread, and the caller's Subscriber is subscribed straight away, with the
 * Subscription returned. The class holds no state, so presenters each create their own instance.
 */
package com.belrolin.zipu.ui.IModular;

import com.belrolin.zipu.bean.GetversionBean;
import com.belrolin.zipu.bean.Searchmail;
import com.belrolin.zipu.bean.SearchmailBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class lModularModle implements lModularContract.IModularModel {
    @Override
    public Subscription toModular(Subscriber<SAgetBean> subscriber, String name) {
        // subscribeOn(Schedulers.io()) keeps the network call off the UI thread, and
        // observeOn(mainThread()) lets the presenters' callbacks update views directly; dropping
        // either would break that.
        Subscription subscribe = HttpHelper.getInstance().toModularlog(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

    @Override
    public Subscription toAdduserip(Subscriber<SAgetBean> subscriber, String type, String equipment, String ip, String user_id, String address) {
        // Arguments go to HttpHelper.toAdduserip in the same order the presenter passed them.
        Subscription subscribe = HttpHelper.getInstance().toAdduserip(type,equipment,ip,user_id,address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

    @Override
    public Subscription toGetversion(Subscriber<GetversionBean> subscriber) {
        Subscription subscribe = HttpHelper.getInstance().toGetversion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

    @Override
    public Subscription toSearchmail(Subscriber<SearchmailBean> subscriber, Searchmail searchmail) {
        // The Searchmail object is handed over as it is; this class neither reads nor changes it.
        Subscription  subscribe = HttpHelper.getInstance().toSearchmail(searchmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return  subscribe;
    }
}
