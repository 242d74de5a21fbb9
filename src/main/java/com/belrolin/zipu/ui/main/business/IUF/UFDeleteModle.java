/*
 * Sends the delete request for one customer id through the shared HttpHelper. The network work
 * runs on an IO thread, and results reach the subscriber on the Android main thread, where views
 * may be touched.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean1;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UFDeleteModle implements UFDeleteContract.UFDeleteModle{


    @Override
    public Subscription ToUFDelete(Subscriber<SAgetBean1> subscriber, String customerid) {
        // Returning the Subscription lets the presenter cancel the request when its view detaches.
        Subscription subscription=HttpHelper.getInstance().toUFDelete(customerid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
