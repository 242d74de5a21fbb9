/*
 * Turns each model call into an HTTP request through the object returned by
 * HttpHelper.getInstance(), attaches the given Subscriber and returns the resulting Subscription.
 * Every method uses the same chain: the request runs on the io scheduler and its result is
 * delivered on the Android main thread. The class holds no fields, so a separate instance per
 * presenter shares no state.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import com.belrolin.zipu.bean.AboutBean;
import com.belrolin.zipu.bean.AddcustomermeetBean;
import com.belrolin.zipu.bean.AdditugradeBean;
import com.belrolin.zipu.bean.CustomermeetBean;
import com.belrolin.zipu.bean.GetitugradeBean;
import com.belrolin.zipu.bean.ListPermBean;
import com.belrolin.zipu.bean.MeetforumBean;
import com.belrolin.zipu.bean.MeetlistBean;
import com.belrolin.zipu.bean.ModeratorBean;
import com.belrolin.zipu.bean.RemindBean;
import com.belrolin.zipu.bean.StationBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.utils.Bean.ConfirmBean;
import com.belrolin.zipu.ui.main.utils.Bean.DetailslistBean;
import com.belrolin.zipu.ui.main.utils.Bean.MyPositionBean;
import com.belrolin.zipu.ui.main.utils.Bean.PositionBean;
import com.belrolin.zipu.ui.main.utils.Bean.TransferBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements every IPositionModel method. IgetituPresenter, IlistPresenter and IpositionPresenter
 * each create their own instance in attachView.
 */
public class IpositionModle implements IpositionContract.IPositionModel {

    @Override
    public Subscription toPosition(Subscriber<PositionBean> subscriber, String user_id,String customerId,String longitude,String dimension) {
        // subscribeOn keeps network work off the main thread, where Android refuses network
        // access. observeOn lets the Subscriber callbacks update views without switching threads
        // themselves.
        Subscription subscription = HttpHelper.getInstance()
                .toPosition(user_id, customerId, longitude, dimension)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        // The returned Subscription is the caller's only handle for cancelling. Unsubscribing it
        // stops further callbacks to the Subscriber even if the response is still on its way.
        return subscription;
    }

    @Override
    public Subscription toMyPosition(Subscriber<MyPositionBean> subscriber, String user_id, String taskid, String type, String customerid) {
        // Arguments are passed to HttpHelper unchanged and in the declared order, as in every
        // method of this class.
        Subscription subscription = HttpHelper.getInstance()
                .toMyPosition(user_id,taskid,type,customerid)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toConfirm(Subscriber<ConfirmBean> subscriber, String user_id, String id, String isconfirm) {
        Subscription subscription = HttpHelper.getInstance()
                .toConfirm(user_id,id,isconfirm)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toTransfer(Subscriber<TransferBean> subscriber, String user_id, String customerid, String groupid, String status, String taskid) {
        Subscription subscription = HttpHelper.getInstance()
                .toTransfer(user_id,customerid,groupid,status,taskid)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toDetailslist(Subscriber<DetailslistBean> subscriber, String id, int page_no, int page_size) {

        // page_no and page_size pass through exactly as given. Any limits on their values come
        // from HttpHelper or the server, not from this layer.
        Subscription subscription = HttpHelper.getInstance()
                .toDetailslist(id,page_no,page_size)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription tolist(Subscriber<ListPermBean> subscriber, String user_id, String id, String type) {
        // This is the request behind IlistPresenter.attlist; user_id, id and type pass through in
        // that order.
        Subscription subscription = HttpHelper.getInstance()
                .tolist(user_id,id,type)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toStation(Subscriber<StationBean> subscriber, String user_id, String uid, String status, int page_no, int page_size) {
        // Five values are forwarded in the declared order: three Strings, then the two paging
        // ints.
        Subscription subscription = HttpHelper.getInstance()
                .toStation(user_id,uid,status,page_no,page_size)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toCustomermeet(Subscriber<CustomermeetBean> subscriber, String uid, int page_no, int page_size) {
        // uid is followed by the two paging ints, the same pattern as toDetailslist with a
        // different key.
        Subscription subscription = HttpHelper.getInstance()
                .toCustomermeet(uid,page_no,page_size)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toModerator(Subscriber<ModeratorBean> subscriber, String customerid) {
        // A single customerid is the only request argument.
        Subscription subscription = HttpHelper.getInstance()
                .toModerator(customerid)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toAddcustomermeet(Subscriber<AddcustomermeetBean> subscriber, String uid, String customerid, String meetid,String meetName) {
        // All four values, including meetName, are sent as Strings in the declared order.
        Subscription subscription = HttpHelper.getInstance()
                .toAddcustomermeet(uid,customerid,meetid,meetName)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toAddmeet(Subscriber<MeetforumBean> subscriber, String uid, String customerid, String forumid) {
        // Delivers a MeetforumBean like toMeetforum and toOvermeet, so any one Subscriber type
        // could receive all three.
        Subscription subscription = HttpHelper.getInstance()
                .toAddmeet(uid,customerid,forumid)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toRemind(Subscriber<RemindBean> subscriber) {
        // The HttpHelper call takes no arguments, so every call sends the same request.
        Subscription subscription = HttpHelper.getInstance()
                .toRemind()
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toAbout(Subscriber<AboutBean> subscriber, String type) {
        // type is the only argument and goes through unchanged.
        Subscription subscription = HttpHelper.getInstance()
                .toAbout(type)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toMeetforum(Subscriber<MeetforumBean> subscriber, String uid, String name, String describ) {
        // The parameter is spelled describ here and describe in the interface. Java matches
        // overrides by type and position, so the spelling has no effect on callers.
        Subscription subscription = HttpHelper.getInstance()
                .toMeetforum(uid,name,describ)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toAdditugrade(Subscriber<AdditugradeBean> subscriber, String meetid, String customerid, String g1,String g2) {
        // Called by IgetituPresenter.attAdditugrade; meetid goes first, matching both the
        // interface and the HttpHelper call.
        Subscription subscription = HttpHelper.getInstance()
                .toAdditugrade(meetid,customerid,g1,g2)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toGetitugrade(Subscriber<GetitugradeBean> subscriber, String customerid,String meetid) {
        // Called by IgetituPresenter.attGetitugrade with customerid first; swapping the two
        // Strings would still compile and send the wrong values.
        Subscription subscription = HttpHelper.getInstance()
                .toGetitugrade(customerid,meetid)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toOvermeet(Subscriber<MeetforumBean> subscriber, String uid, String meetid) {
        // uid and meetid are sent in that order, and the result arrives as a MeetforumBean.
        Subscription subscription = HttpHelper.getInstance()
                .toOvermeet(uid,meetid)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }

    @Override
    public Subscription toMeetlist(Subscriber<MeetlistBean> subscriber, String meetid) {

        // Only meetid is sent, and the result arrives as a MeetlistBean.
        Subscription subscription = HttpHelper.getInstance()
                .toMeetlist(meetid)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(subscriber);//结果回调

        return subscription;
    }
}
