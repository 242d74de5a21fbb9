/*
 * Implements the equipment model by asking the shared HttpHelper instance for a request stream and
 * subscribing the caller's Subscriber to it. Every method runs the request on RxJava's IO
 * scheduler and delivers results on the Android main thread, so the Subscriber can touch views
 * directly. The returned Subscription is what a presenter stores in order to cancel pending work.
 */
package com.belrolin.zipu.ui.main.utils.Iequipment;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.utils.Bean.AddequipmentBean;
import com.belrolin.zipu.ui.main.utils.Bean.EquipmentlistBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EquipmentModle implements EquipmentContract.IMytaskModel {

    @Override
    public Subscription toEquipmentlist(Subscriber<EquipmentlistBean> subscriber, String id) {

        // Subscribing here starts the request at once; the caller needs no further call, only the
        // Subscription if it wants to stop it.
        return HttpHelper.getInstance().toEquipmentlist( id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription toAddequipment(Subscriber<AddequipmentBean> subscriber, String customerid, String describe, String latitude, String longitude, String taskid, String title) {
        return HttpHelper.getInstance ().toAddequipment(customerid,describe,latitude,longitude, taskid, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    @Override
    public Subscription toUpdateequipment(Subscriber<AddequipmentBean> subscriber, String id,String customerid, String describe, String latitude, String longitude, String taskid, String title) {
        // The record id leads the argument list, followed by the same six fields as add, in the
        // same order.
        return HttpHelper.getInstance ().toUpdateequipment(id,customerid,describe,latitude,longitude, taskid, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    @Override
    public Subscription toDeleteequipment(Subscriber<AddequipmentBean> subscriber, String customerTaskId) {
        return HttpHelper.getInstance ().toDeleteequipment( customerTaskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

}
