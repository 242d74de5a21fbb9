/*
 * Implements the model by forwarding each call to the HttpHelper singleton and subscribing the
 * caller's Subscriber to the result. Every method uses the same chain: the request runs on the IO
 * scheduler and the callbacks run on the Android main thread. The class holds no state, so each
 * call starts a separate request. Each presenter creates its own instance without any conflict.
 */
package com.belrolin.zipu.ui.main.my.Imy;

import com.belrolin.zipu.bean.AboutmessageBean;
import com.belrolin.zipu.bean.GetOpinionBean;
import com.belrolin.zipu.bean.GetdetailsBean;
import com.belrolin.zipu.bean.OpinionBean;
import com.belrolin.zipu.bean.ZpfriendBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlterModle implements AlterContract.IAlterModel {
    @Override
    public Subscription toAlter(Subscriber<AttentionBean> subscriber, String user_id,
                                String reallyname, String cardno, String email, String company,
                                String position, String industry, String customerId, String lable) {
        // subscribeOn(Schedulers.io()) keeps the network work off the main thread.
        // observeOn(mainThread) delivers onNext and onError on the UI thread, which lets the
        // presenters call view methods directly. Without observeOn, those view calls would run on
        // an IO thread.
        Subscription subscription = HttpHelper.getInstance().toAlter(user_id, reallyname, cardno, email, company, position, industry, customerId,lable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // The Subscription stays tied to the request. Unsubscribing it stops delivery to the
        // subscriber, and the presenters depend on this in detachView.
        return subscription;
    }

    @Override
    public Subscription toOpinion(Subscriber<OpinionBean> subscriber, String contact, String content, String customerid,String id) {
        // contact, content, customerid and id are forwarded in the same order they were received.
        Subscription subscription = HttpHelper.getInstance().toOpinion(contact, content, customerid,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toChangephone(Subscriber<ZpfriendBean> subscriber, String phone, String user_id, String password) {
        // The phone, user id and password are passed on as plain strings without any check.
        Subscription subscription = HttpHelper.getInstance().toChangephone(phone, user_id, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toTimerecord(Subscriber<OpinionBean> subscriber, String customerid, String taskid, String type) {
        // The answer comes back as an OpinionBean, which is the same type that toOpinion returns.
        Subscription subscription = HttpHelper.getInstance().toTimerecord(customerid, taskid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toAboutmessage(Subscriber<AboutmessageBean> subscriber) {
        // This request takes no arguments, so the subscriber is its only input.
        Subscription subscription = HttpHelper.getInstance().toAboutmessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toGetopinion(Subscriber<GetOpinionBean> subscriber, String toGetopinion,int page_no,int page_size) {
        // The parameter named toGetopinion holds the contract's customerid and is passed first,
        // followed by the page number and page size.
        Subscription subscription = HttpHelper.getInstance().toGetopinion(toGetopinion,page_no,page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toGetdetails(Subscriber<GetdetailsBean> subscriber,  String id,int page_no,int page_size) {
        // The id and the page values go to HttpHelper unchanged.
        Subscription subscription = HttpHelper.getInstance().toGetdetails(id,page_no,page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

}
