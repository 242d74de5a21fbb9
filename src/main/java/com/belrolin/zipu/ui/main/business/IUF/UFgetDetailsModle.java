/*
 * Fetches the details for one customer id through the shared HttpHelper. The request runs on an IO
 * thread, and results are delivered to the subscriber on the Android main thread.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.UFgetDetailsBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UFgetDetailsModle implements UFgetDetailsContract.UFgetDetailsModle{


    @Override
    public Subscription ToUFgetDetails(Subscriber<UFgetDetailsBean> subscriber, String customerid) {
        // The Subscription is handed back so the presenter can add it to its container and cancel
        // it on detach.
        Subscription subscription=HttpHelper.getInstance().toUFgetDetails(customerid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
