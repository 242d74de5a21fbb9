/*
 * Runs HttpHelper's inform request with the given type and paging on the IO scheduler and delivers
 * the result to the caller's subscriber on Android's main thread. The Subscription is returned so
 * that the presenter can cancel it.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.InformBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IInformModle implements InfoContract.IInformModel{
    @Override
    public Subscription toInform(Subscriber<InformBean> subscriber, String type, int page_no, int page_size) {
        Subscription subscription = HttpHelper.getInstance().toInform(type, page_no,page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
