/*
 * Model for the apply list: it forwards customer id and paging values to HttpHelper's toApplyList,
 * runs the call on the io scheduler, delivers results on the Android main thread, and returns the
 * subscription so the presenter can cancel it.
 */
package com.belrolin.zipu.ui.main.forum.IApplyList;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.ApplyList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyListModle implements ApplyListContract.ApplyListModle {
    @Override
    public Subscription ToApplyList(Subscriber<ApplyList> subscriber, String customerid, int page_no, int page_size) {
        return HttpHelper.getInstance().toApplyList(customerid, page_no, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
