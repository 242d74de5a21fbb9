/*
 * Starts the IAgetDetail request through the shared HttpHelper instance for one id and delivers
 * the IAgetDetailBean to the caller's subscriber.
 */
package com.belrolin.zipu.ui.main.business.IIA;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.IAgetDetailBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IAgetDetailModle implements IAgetDetailsContract.IAgetDetailModle {

    @Override
    public Subscription ToIAgetDetail(Subscriber<IAgetDetailBean> subscriber, String id) {
        // The request runs on the IO scheduler and results arrive on the Android main thread, so
        // the subscriber may update views.
        Subscription subscribe = HttpHelper.getInstance()
                .toIAgetDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }
}
