/*
 * Implements both the discover model and the take model on top of HttpHelper. Every method builds
 * the same chain: request on the io scheduler, results observed on the Android main thread, and
 * the Subscription handed back so presenters can cancel it. The class keeps no state, so each
 * presenter's own instance behaves the same as any other. Arguments pass through untouched, so
 * validation of ids and text has to happen before these calls.
 */
package com.belrolin.zipu.ui.main.forum.Iport;

import com.belrolin.zipu.bean.FoyumBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;
import com.belrolin.zipu.ui.main.forum.Bean.PostBen;
import com.belrolin.zipu.ui.main.forum.Bean.TakeBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementing both contracts lets one stateless class back presenters of either kind.
 */
public class DiscoverModle implements DiscoverContract.ILoginModel, TakeContract.ITakeModel {
    @Override
    public Subscription toForum(Subscriber<FoyumBean> subscriber) {
        Subscription subscription = HttpHelper.getInstance().toForum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toInvitation(Subscriber<InvitationBean> subscriber, String user_id, String title, String content, String forumId) {
        // Forwards to HttpHelper.getInvitation, with user_id, title, content and forumId in the
        // same order they arrive.
        Subscription subscription = HttpHelper.getInstance().getInvitation(user_id, title, content, forumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toDelete(Subscriber<InvitationBean> subscriber, String user_id, String id, String type) {
        // type is forwarded as a string with no check, beside user_id and id.
        Subscription subscription = HttpHelper.getInstance().todelete(user_id, id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toDeletecomment(Subscriber<InvitationBean> subscriber, String user_id, String id) {
        Subscription subscription = HttpHelper.getInstance().todeletecomment(user_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription todeleteReply(Subscriber<InvitationBean> subscriber, String user_id, String id) {
        // Forwards to HttpHelper.todeleteReply and delivers an InvitationBean, like the other
        // delete methods.
        Subscription subscription = HttpHelper.getInstance().todeleteReply(user_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toTake(Subscriber<TakeBean> subscriber, String user_id) {
        // Calls the one-argument HttpHelper.toTake and delivers a TakeBean.
        Subscription subscription = HttpHelper.getInstance().toTake(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toPostBen(Subscriber<PostBen> subscriber, String user_id, String id) {
        // Forwards to HttpHelper.toPostdetails with user_id and id, delivering a PostBen.
        Subscription subscription = HttpHelper.getInstance().toPostdetails(user_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toAttention(Subscriber<AttentionBean> subscriber, String user_id, String id) {
        // Calls the two-argument HttpHelper.toTake, which is a different call from the
        // one-argument toTake used for TakeBean above, and delivers an AttentionBean.
        Subscription subscription = HttpHelper.getInstance().toTake(user_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toOff(Subscriber<AttentionBean> subscriber, String user_id, String id) {
        // Shares the AttentionBean reply type with toAttention and toPost.
        Subscription subscription = HttpHelper.getInstance().toOff(user_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toPost(Subscriber<AttentionBean> subscriber, String user_id, String id) {
        // Forwards to HttpHelper.toPost and also delivers an AttentionBean, not a PostBen.
        Subscription subscription = HttpHelper.getInstance().toPost(user_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
