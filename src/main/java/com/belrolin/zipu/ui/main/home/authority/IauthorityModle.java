/*
 * Starts the paged article request from HttpHelper, runs it on an I/O thread and delivers the
 * result to the given subscriber on the Android main thread.
 */
package com.belrolin.zipu.ui.main.home.authority;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.bean.DynamicBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IauthorityModle implements IauthorityContract.ISuperviseModel {

    @Override
    public Subscription toDynamic(Subscriber<DynamicBean> subscriber, String type, int page_no, int page_size) {
        Subscription subscribe = HttpHelper.getInstance()
                .toDynamic(type, page_no, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // The returned Subscription lets the presenter cancel the request.
        return subscribe;
    }

}
