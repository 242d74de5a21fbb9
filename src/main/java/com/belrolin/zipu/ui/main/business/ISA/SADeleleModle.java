/*
 * Wraps the HttpHelper delete request for a single id into a subscription.
 */
package com.belrolin.zipu.ui.main.business.ISA;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SADeleleModle implements SADeleleContract.SADeleleModle {

    @Override
    public Subscription ToSADelele(Subscriber<SAgetBean> subscriber, String id) {
        // Runs the request on the IO scheduler and delivers its results on the Android main
        // thread, so the subscriber can update views directly.
        Subscription subscription = HttpHelper.getInstance().toSADelele(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Returned so that the presenter can collect the request and cancel it.
        return subscription;
    }
}
