/*
 * Starts the two recall requests through HttpHelper. Each runs on an I/O thread and delivers its
 * result to the given subscriber on the Android main thread, so the callbacks may touch views.
 * Each method returns the Subscription so that the caller can cancel the request.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UseFreqRecallModle implements UseFreqRecallContract.UseFreqRecallModle {
    /**
     * 用频申请撤回
     */
    @Override
    public Subscription ToUseFreqRecall(Subscriber<SAgetBean> subscriber, String id) {
        Subscription subscription= HttpHelper.getInstance()
                .toUseFreqRecall(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    /**
     * 台站申请撤回
     */
    @Override
    public Subscription toApplication(Subscriber<SAgetBean> subscriber, String id) {
        // Uses the same threading as ToUseFreqRecall; only the HttpHelper call differs.
        Subscription subscription = HttpHelper.getInstance()
                .toApplication(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
