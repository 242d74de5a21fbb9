/*
 * Implements ICreateModel by turning each call into an HttpHelper request and subscribing the
 * caller's Subscriber to it. Every method runs the same chain: get the request Observable from the
 * HttpHelper singleton, subscribe on the IO scheduler, observe on the Android main thread,
 * subscribe, and return the Subscription. The class holds no state, so each presenter can create
 * its own instance in attachView. Because subscribe runs inside the method, the request starts at
 * once, and the returned Subscription is how presenters cancel it later through their
 * CompositeSubscription.
 */
package com.belrolin.zipu.ui.main.utils.Icreate;

import com.belrolin.zipu.bean.EditgroupBean;
import com.belrolin.zipu.bean.NontaskBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.utils.Bean.CreateBean;
import com.belrolin.zipu.ui.main.utils.Bean.TasklistBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.CreategroupBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.MembersBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.SetidentityBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateModle implements CreateContract.ICreateModel {

    @Override
    public Subscription toCreate(Subscriber<CreateBean> subscriber,
                                 String user_id,
                                 String name,
                                 String explain,
                                 String directiveName,
                                 String taskGroupName,
                                 String directiveEaseId,
                                 String taskGroupEaseId,
                                 String estimated,
                                 String commanderId) {
        // subscribeOn moves the network work off the calling thread, and observeOn delivers onNext
        // and onError on the main thread, which lets the presenters' Subscribers touch views
        // directly. Dropping the first would block the UI thread; dropping the second would update
        // views from a background thread.
        Subscription rx= HttpHelper.getInstance().toCreate(
                user_id,
                name,
                explain,
                directiveName,
                taskGroupName,
                directiveEaseId,
                taskGroupEaseId,
                estimated,
                commanderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Handed back so the presenter can add it to its CompositeSubscription; unsubscribing it
        // stops delivery to the Subscriber.
        return rx;
    }

    //任务列表
    @Override
    public Subscription toTasklist(Subscriber<TasklistBean> subscriber,
                                   String state,
                                   String customer_id,
                                   int page_no,
                                   int page_size) {
        // page_no and page_size stay ints all the way into HttpHelper; no bounds are applied here.
        Subscription rx= HttpHelper.getInstance().toTasklist(
                state,
                customer_id,
                page_no,
                page_size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return rx;
    }

    @Override
    public Subscription toSetidentity(Subscriber<SetidentityBean> subscriber,
                                      String groupId,
                                      String taskId,
                                      String customerId,
                                      String type,
                                      String userId) {
        Subscription rx= HttpHelper.getInstance().toSetidentity(
                groupId,
                taskId,
                customerId,
                type,
                userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return rx;
    }

    //成员列表
    @Override
    public Subscription toMembers(Subscriber<MembersBean> subscriber,
                                  String projectId,
                                  String loginName,
                                  String customerId,
                                  String state) {
        // Fields go to HttpHelper.toMembers in the same order they arrived.
        Subscription rx= HttpHelper.getInstance().toMembers(
                projectId,
                loginName,
                customerId,
                state).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return rx;
    }
    //创建群聊
    @Override
    public Subscription toCreategroup(Subscriber<CreategroupBean> subscriber,
                                      String customerId,
                                      String name,
                                      String taskId,
                                      String createCustomerId,
                                      String createEsaeId,
                                      String parent,
                                      String type,
                                      String gridIds) {
        // Same threading as toCreate; the CreategroupBean result reaches CreategroupPresenter's
        // Subscriber on the main thread.
        Subscription rx= HttpHelper.getInstance().toCreategroup(
                name,
                customerId,
                taskId,
                createCustomerId,
                createEsaeId,
                parent,
                type,
                gridIds
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return rx;
    }
    //编辑群聊
    @Override
    public Subscription toEditgroup(Subscriber<EditgroupBean> subscriber, String taskId, int type, int state) {
        // type and state stay ints end to end, matching the signature of
        // CreategroupPresenter.toEditgroup.
        Subscription rx= HttpHelper.getInstance().toEditgroup(taskId, type, state).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return rx;
    }
    //无项目群聊
    @Override
    public Subscription toNontask(Subscriber<NontaskBean> subscriber, String customerId) {
        // Needs only customerId; the resulting NontaskBean is what CreategroupPresenter passes to
        // onSuccessNontask.
        Subscription rx= HttpHelper.getInstance().toNontask(customerId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return rx;
    }
}
