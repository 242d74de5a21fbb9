/*
 * Groups the model, presenter and view interfaces for the push, follow, station, status and
 * my-subscriptions screens in one holder class. One model interface, IPushModel, serves every
 * presenter. Each presenter interface is bound through IPresenter to its own view type. Each view
 * adds its success callbacks and onFailed on top of IView, which supplies the loading-dialog calls
 * the presenters make.
 */
package com.belrolin.zipu.ui.main.utils.Ipush;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.bean.Addstation;
import com.belrolin.zipu.bean.MysubscribeBean;
import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;

import rx.Subscriber;
import rx.Subscription;

public class IpushContract {
    /**
     * Each method starts its request at once and returns the Subscription, so the caller owns
     * cancelling it; results arrive through the given Subscriber.
     */
    public interface IPushModel extends IModle {

        //单播推送
        Subscription toUnicastpush(Subscriber<AddloveBean> subscriber, String userId, String content, String groupid);

        //群播推送
        Subscription toPush(Subscriber<AddloveBean> subscriber, String userId, String customerid, String content);

        //点击关注请求
        Subscription toSubscribe(Subscriber<InvitationBean> subscriber, String uid, String zid);

        //创建站点
        Subscription toAddstation(Subscriber<InvitationBean> subscriber, Addstation addstation);

        //更新状态
        Subscription toUpdatestatus(Subscriber<InvitationBean> subscriber,String id,String status);

        //我的关注请求
        Subscription toMysubscribe(Subscriber<MysubscribeBean> subscriber, String uid);

    }

    /**
     * Implemented by IpushPresenter, which reports unicast results through onSuccess and group
     * results through onpushSuccess on IPushView.
     */
    public interface IChangephonePresenter extends IPresenter<IPushView> {
        //发送单播推送
        void loadUnicastpush(Context mContext, String userId, String content, String groupid);

        //发送群播推送
        void loadPush(Context mContext, String userId, String customerid, String content);

    }

    public interface IAddstationPresenter extends IPresenter<IAddstationView> {
        //点击关注请求
        void loadSubscribe(Context mContext, String uid, String zid);

        //创建站点
        void loadAddstation(Context mContext, Addstation addstation);
    }

    public interface IUpdatestatusPresenter extends IPresenter<IUpdatestatusiew> {
        //更新状态
        void loadUpdatestatus(Context mContext, String id, String status);

    }
    public interface IMysubscribePresenter extends IPresenter<IMysubscribeView> {
        //我的关注请求
        void loadMysubscribe(Context mContext, String uid);

    }

    public interface IPushView extends IView {
        //单播推送成功
        void onSuccess(AddloveBean review);

        //群播推送成功
        void onpushSuccess(AddloveBean review);

        /**
         * Receives either the server's message for a non-success code or a fixed network-error
         * text when the request itself fails.
         */
        void onFailed(String message);
    }
    /**
     * Both requests report to this one view, so the two success callbacks are how it knows which
     * request finished.
     */
    public interface IAddstationView extends IView {
        //关注成功
        void onSuccess(InvitationBean review);
        //创建站点成功
        void onAddstationSuccess(InvitationBean review);

        void onFailed(String message);
    }

    public interface IUpdatestatusiew extends IView {
        void onSuccess(InvitationBean review);

        void onFailed(String message);
    }
    public interface IMysubscribeView extends IView {
        void onSuccess(MysubscribeBean review);

        void onFailed(String message);
    }

}
