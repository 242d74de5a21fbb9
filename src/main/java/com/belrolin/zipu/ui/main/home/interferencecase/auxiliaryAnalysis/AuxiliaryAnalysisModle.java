/*
 * Starts the address and system requests through the shared HttpHelper and returns each
 * Subscription so the caller can cancel it.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.bean.SYSBeans;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuxiliaryAnalysisModle implements AuxiliaryAnalysisContract.IAuxiliaryAnalysisModel {
    @Override
    public Subscription toAddress(Subscriber<AddressMores> subscriber, String plzz) {
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, so the subscriber may update views directly.
        Subscription subscribe = HttpHelper.getInstance().toAddress(plzz).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;    }

    @Override
    public Subscription toSYS(Subscriber<SYSBeans> subscriber, String plzz) {
        Subscription subscribe = HttpHelper.getInstance().toSYS(plzz).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;    }
}
