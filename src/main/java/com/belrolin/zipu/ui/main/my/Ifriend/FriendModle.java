/*
 * Implements the friend model by wrapping five HttpHelper requests in one RxJava pattern. The
 * request runs on the IO scheduler, its result is delivered on the Android main thread, and the
 * caller's subscriber is attached at once. Each method returns the resulting Subscription without
 * keeping it, so cancelling is up to the presenter that collects it. The class holds no fields, so
 * a fresh instance per presenter behaves the same as a shared one.
 */
package com.belrolin.zipu.ui.main.my.Ifriend;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.my.bean.AddBen;
import com.belrolin.zipu.ui.main.my.bean.GainBean;
import com.belrolin.zipu.ui.main.my.bean.Garinstatus;
import com.belrolin.zipu.ui.main.my.bean.ReferBen;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendModle implements FriendContract.IFriendModel {


    @Override
    public Subscription toFriend(Subscriber<ReferBen> subscriber, String phone, String user_id, int no, int size) {
        // subscribeOn moves the HTTP work off the main thread, and observeOn makes onNext and
        // onError run on the main thread, where the presenters touch views. Without the first, the
        // UI would block; without the second, views would be updated from a background thread.
        Subscription subscribe = HttpHelper.getInstance().toRefer(phone,user_id,no,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }
    @Override
    public Subscription toAdd(Subscriber<AddBen> subscriber, String customerId, String friendId, String customerEaseId, String friendEaseId) {
        // Same pipeline as above, with the four ids forwarded in the order they were received.
        Subscription subscribe = HttpHelper.getInstance().toAdd(customerId,friendId,customerEaseId,friendEaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }
    @Override
    public Subscription toGain(Subscriber<GainBean> subscriber, String user_id, int no, int size) {
        Subscription subscribe = HttpHelper.getInstance().toGain( user_id,no,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

    @Override
    public Subscription toGainstatus(Subscriber<Garinstatus> subscriber, String taskId, String user_id, int no, int size, String groupid) {
        Subscription subscribe = HttpHelper.getInstance().toGainstatus( taskId,user_id,no,size,groupid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }
    @Override
    public Subscription toGainstatus22(Subscriber<Garinstatus> subscriber, String taskId, String user_id, int no, int size, String groupid) {
        Subscription subscribe = HttpHelper.getInstance().toGainstatus22( taskId,user_id,no,size,groupid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

}
