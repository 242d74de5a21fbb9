/*
 * Wraps the shared HttpHelper requests so that each runs on RxJava's io scheduler and delivers its
 * result on the Android main thread, where the presenter's callbacks can touch the view.
 */
package com.belrolin.zipu.ui.register;

import com.belrolin.zipu.bean.Ban;
import com.belrolin.zipu.bean.EnrollBan;
import com.belrolin.zipu.http.HttpHelper;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterdModle implements RegisterContract.IUpdatePasswordModel {
    @Override
    public Subscription toSign(Subscriber<Ban> subscriber, String phone, int type) {
        // Calling subscribe starts the request at once; the Subscription it returns is the
        // caller's only handle to cancel it.
        Subscription subscription = HttpHelper.getInstance().toSign(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toRegister(Subscriber<EnrollBan> subscriber, String userName, String phone) {
        // Uses the same threading as toSign, so EnrollBan results also arrive on the main thread.
        Subscription subscription = HttpHelper.getInstance().toRegister(userName, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
