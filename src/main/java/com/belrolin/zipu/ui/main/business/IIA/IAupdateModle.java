/*
 * Sends an IAupdate request through the shared HttpHelper instance with 19 string values and hands
 * the SAgetBean result to the caller's subscriber. The request runs on the IO scheduler and the
 * result is delivered on the Android main thread.
 */
package com.belrolin.zipu.ui.main.business.IIA;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IAupdateModle implements IAupdateContract.IAupdateModle {


    @Override
    public Subscription ToIAupdate(Subscriber<SAgetBean> subscriber, String unit, String address, String contact, String phone, String email, String system, String frequency, String bandwidth, String city, String years, String month, String day, String number, String disturb, String other, String otherselect, String customerId, String id, String enclosure) {
        // The 19 values are passed on by position in the order they arrive. Because all of them
        // are Strings, swapping two still compiles and sends each value in the wrong slot.
        Subscription subscribe = HttpHelper.getInstance()
                .toIAupdate(unit, address, contact, phone, email, system, frequency, bandwidth, city, years, month, day, number, disturb, other, otherselect, customerId, id, enclosure)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }
}
