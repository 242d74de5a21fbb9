/*
 * Model for the hot list: it forwards user id and paging values to HttpHelper's tohotWay, runs the
 * request on the io scheduler, delivers results on the Android main thread, and returns the
 * subscription so the presenter can cancel it.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.HotBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotinModle implements HotContract.ILoginModel {
    @Override
    public Subscription toHotWay(Subscriber<HotBean> subscriber, String userId, int page_no, int page_size) {
        return HttpHelper.getInstance().tohotWay(userId,page_no,page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
