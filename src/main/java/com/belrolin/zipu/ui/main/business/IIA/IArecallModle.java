/*
 * Starts the IArecall request through the shared HttpHelper instance for one id and passes the
 * SAgetBean result to the caller's subscriber.
 */
package com.belrolin.zipu.ui.main.business.IIA;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IArecallModle implements IArecallContract.IArecallModle {

    @Override
    public Subscription ToIArecall(Subscriber<SAgetBean> subscriber, String id) {
        // The request runs on the IO scheduler and results are delivered on the Android main
        // thread, so views can be touched.
        Subscription subscribe = HttpHelper.getInstance()
                .toIArecall(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }
}
