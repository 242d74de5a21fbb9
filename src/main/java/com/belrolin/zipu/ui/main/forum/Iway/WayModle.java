/*
 * Turns each network call into a running subscription: every public method asks
 * HttpHelper.getInstance() for an Observable and hands it with the caller's Subscriber to one
 * shared helper. The helper runs the request on the io scheduler and delivers results on the
 * Android main thread, so subscribers may update views directly. Each method returns the
 * Subscription, which callers keep to cancel the request later.
 */
package com.belrolin.zipu.ui.main.forum.Iway;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.AnswerBean;
import com.belrolin.zipu.ui.main.forum.Bean.LoadingBean;
import com.belrolin.zipu.ui.main.forum.Bean.ReplyBen;
import com.belrolin.zipu.ui.main.forum.Bean.ReturnBean;
import com.belrolin.zipu.ui.main.forum.Bean.WayBean;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The one model of the Iway presenters: post lists, replies to a post, answers and comments, each
 * a HttpHelper request subscribed on io and observed on the main thread.
 */
public class WayModle implements WayContract.IWayModel, LoadingContract.IDingModel {
    /**
     * Passes paging values through unchanged; no range check happens here.
     */
    @Override
    public Subscription toWay(Subscriber<WayBean> subcribe, String user_id, String type, int page_no, int page_size) {
        return subscribe(HttpHelper.getInstance().toWay(user_id, type, page_no, page_size), subcribe);
    }

    @Override
    public Subscription toLoading(Subscriber<LoadingBean> subcribe, String postId, int page_no, int page_size) {
        return subscribe(HttpHelper.getInstance().toLoading(postId, page_no, page_size), subcribe);
    }

    @Override
    public Subscription toAnswer(Subscriber<AnswerBean> subcribe, String user_id, String content, String postId) {
        return subscribe(HttpHelper.getInstance().toAnswer(user_id, content, postId), subcribe);
    }

    @Override
    public Subscription toReply(Subscriber<ReplyBen> subcribe, String postId, int page_no, int page_size) {
        return subscribe(HttpHelper.getInstance().toReply(postId, page_no, page_size), subcribe);
    }

    @Override
    public Subscription toReturn(Subscriber<ReturnBean> subcribe, String user_id, String repostId, String content, String becommentedCustomer) {
        return subscribe(HttpHelper.getInstance().toReturn(user_id, repostId, content, becommentedCustomer), subcribe);
    }

    /**
     * Generic in T so one helper serves every reply type, and every public method shares the same
     * thread choice.
     */
    private <T> Subscription subscribe(Observable<T> observable, Subscriber<T> subscriber) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
