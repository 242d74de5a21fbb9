/*
 * Implements the task model by turning each contract call into one request through the HttpHelper
 * singleton and subscribing the caller's Subscriber to it. Every method takes the same three
 * steps. It gets the observable from HttpHelper with the arguments passed through unchanged. It
 * moves the subscription work onto the RxJava IO scheduler. It then switches delivery to the
 * Android main thread. The returned Subscription is the caller's only handle on the request, and
 * keeping it lets a presenter unsubscribe when its view goes away. The class has no fields, so one
 * instance can serve any number of calls.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import com.belrolin.zipu.bean.AddcharecordBean;
import com.belrolin.zipu.bean.AuthBean;
import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.bean.DowngroupBean;
import com.belrolin.zipu.bean.TaskdeBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.my.bean.CustomerBean;
import com.belrolin.zipu.ui.main.my.bean.CustomerlistBean;
import com.belrolin.zipu.ui.main.my.bean.DetailsBean;
import com.belrolin.zipu.ui.main.utils.Bean.AddequipmentBean;
import com.belrolin.zipu.ui.main.utils.Bean.AddnoticeBean;
import com.belrolin.zipu.ui.main.utils.Bean.GetmembersBean;
import com.belrolin.zipu.ui.main.utils.Bean.NoticeBean;
import com.belrolin.zipu.ui.main.utils.Bean.NoticelistBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.MytaskBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaskModle implements TaskContract.IMytaskModel {

    @Override
    public Subscription toMytask(Subscriber<MytaskBean> subscriber,String user_id,String taskId,int page_no,int page_size, String time) {
        // subscribeOn(Schedulers.io()) keeps the request work off the main thread, while
        // observeOn(AndroidSchedulers.mainThread()) runs onNext, onError and onCompleted on the
        // main thread, so a subscriber can update views directly; without observeOn, results would
        // arrive on an IO thread.
        Subscription subscription = HttpHelper.getInstance().toMytask(user_id, taskId, page_no, page_size, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // subscribe has already run above, so the Subscription returned here is live;
        // unsubscribing it stops further delivery to the subscriber.
        return subscription;
    }

    @Override
    public Subscription toNotice(Subscriber<NoticeBean> subscriber, String user_id, String taskId) {
        Subscription subscription = HttpHelper.getInstance().toNotice(user_id, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toGetmembers(Subscriber<GetmembersBean> subscriber,String taskId,int page_no,int page_size) {
        // page_no and page_size pass through as given; this class does no range check, so zero or
        // negative values reach HttpHelper unchanged.
        Subscription subscription = HttpHelper.getInstance().toGetmembers(taskId, page_no, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toaddnotice(Subscriber<AddnoticeBean> subscriber, String taskId, String content, String user_id) {
        // The arguments reach HttpHelper in the contract's order (taskId, content, user_id),
        // unlike toNotice, where user_id comes first.
        Subscription subscription = HttpHelper.getInstance().toaddnotice(taskId, content, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toNoticelist(Subscriber<NoticelistBean> subscriber, String taskId, int page_no, int page_size) {
        Subscription subscription = HttpHelper.getInstance().toNoticelist(taskId, page_no, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toDetails(Subscriber<DetailsBean> subscriber, String user_id, String id) {
        Subscription subscription = HttpHelper.getInstance().toDetails(user_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toCustomer(Subscriber<CustomerlistBean> subscriber, String groupId, int page_no, int page_size) {
        // This is the paged list overload; it returns a CustomerlistBean and shares its name with
        // the single-customer call further down.
        Subscription subscription = HttpHelper.getInstance().toCustomer(groupId, page_no, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toChart(Subscriber<BaseBean> subscriber, String customerId, String becustomerId, String taskId, String easeId) {
        // customerId comes before becustomerId here, while toAddchatrecord below takes
        // becustomerId first; every argument is a String, so a swapped pair at a call site still
        // compiles.
        Subscription subscription = HttpHelper.getInstance().toChart(customerId, becustomerId, taskId, easeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toDelete(Subscriber<BaseBean> subscriber, String groupId, String customerId, String taskId, String userId) {
        Subscription subscription = HttpHelper.getInstance().toDelete(groupId, customerId, taskId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toCustomer(Subscriber<CustomerBean> subscriber, String customerId, String groupId, String customerEaseId, String taskId, String userId) {
        // This six-argument overload delegates to HttpHelper.toCus rather than to a toCustomer
        // method and yields a single CustomerBean instead of a list.
        Subscription subscription = HttpHelper.getInstance().toCus(customerId, groupId, customerEaseId, taskId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toDowngroup(Subscriber<DowngroupBean> subscriber, String taskid, String parentid, int page_no, int page_size) {
        // Paged like toGetmembers: taskid and parentid pass through with page_no and page_size,
        // none of them checked here.
        Subscription subscription = HttpHelper.getInstance().toDowngroup(taskid, parentid, page_no, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toAuth(Subscriber<AuthBean> subscriber, String taskid, String customerid) {
        Subscription subscription = HttpHelper.getInstance().toAuth(taskid, customerid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toTaskde(Subscriber<TaskdeBean> subscriber, String taskid) {
        // This is the only call with a single request argument; taskid goes to HttpHelper exactly
        // as received, null included.
        Subscription subscription = HttpHelper.getInstance().toTaskde(taskid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toAddchatrecord(Subscriber<AddcharecordBean> subscriber, String becustomerId, String customerId, String taskId, String easeId) {
        Subscription subscription = HttpHelper.getInstance().toAddchatrecord(becustomerId, customerId, taskId, easeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toDeletezu(Subscriber<AddequipmentBean> subscriber, String taskid, String groupid) {
        // The result type is AddequipmentBean, which IDowngroupView.onAddSuccess receives.
        Subscription subscription = HttpHelper.getInstance().toDeletezu(taskid, groupid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
