/*
 * Declares the model, view and presenter interfaces for the three presenters in this package. Each
 * presenter talks to an ILoginModel, implemented by FriendaddModle, and reports back through its
 * own view interface. A model method takes the Subscriber that receives the parsed response and
 * returns the Subscription, so the presenter can collect it for later cancellation. Each presenter
 * interface binds its view type through IPresenter, so attachView accepts only the matching view.
 */
package com.belrolin.zipu.ui.main.my.friendPresenter;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.AllcustomerBean;
import com.belrolin.zipu.bean.DeletefridendBean;
import com.belrolin.zipu.bean.DelfridendBean;
import com.belrolin.zipu.bean.FridendapplyBean;
import com.belrolin.zipu.bean.RemarksBen;
import com.belrolin.zipu.bean.ZpfriendBean;

import rx.Subscriber;
import rx.Subscription;

/**
 * function：契约类
 */

public class FriendaddContract {

    /**
     * 数据模型契约接口
     */
    public interface ILoginModel extends IModle {

        /**
         * In FriendaddModle, each method starts its request as soon as it is called, and the
         * returned Subscription is the handle that stops delivery to the subscriber.
         */
        Subscription toFridendapply(Subscriber<FridendapplyBean> subscriber, String user_id);

        Subscription toDelfridend(Subscriber<DelfridendBean> subscriber, String user_id);

        Subscription toZpfriend(Subscriber<ZpfriendBean> subscriber, String user_id, String frienid);

        Subscription toEndpush(Subscriber<ZpfriendBean> subscriber, String user_id, String frienid);

        //删除个人
        Subscription toDeletefridend(Subscriber<DeletefridendBean> subscriber, String user_id, String frienid);

        //删除公司
        Subscription toDeletecustomer(Subscriber<DeletefridendBean> subscriber, String easeid, String taskid);

//备注公司\个人
        Subscription toRemarks(Subscriber<RemarksBen> subscriber, String remarks, String frienid, String customerid);

        /**
         * The only model request with no arguments besides the subscriber.
         */
        Subscription toAllcustomer(Subscriber<AllcustomerBean> subscriber);

    }


    /**
     * 视图契约接口
     */
    public interface IFridendappView extends IView {
        /**
         * Gets a fixed network-error text when the request emits an error, or the server's msg
         * when the response code is not 10000.
         */
        void onFailed(String error);

        /**
         * Both loadZpfriend and loadEndpush report success here.
         */
        void onZpSuccess(ZpfriendBean fridendapplyBean);

        void onappSuccess(FridendapplyBean fridendapplyBean);

        void onDelSuccess(DelfridendBean fridendapplyBean);
    }

    public interface IAllcustomerView extends IView {
        void onFailed(String error);

        void onappSuccess(AllcustomerBean fridendapplyBean);
    }

    public interface IDeletefridendView extends IView {
        void onFailed(String error);

        void onSuccess(DeletefridendBean fridendapplyBean);

        void onRemarks(RemarksBen fridendapplyBean);

        /**
         * FrienDeleterPresenter sends successful results from both of its delete requests here.
         */
        void onappSuccess(DeletefridendBean fridendapplyBean);

    }


    /**
     * Presenter契约接口
     */
    public interface IFridendappPresenter extends IPresenter<IFridendappView> {

        /**
         * Each of these loads shows the view's loading dialog and ends in one success callback or
         * onFailed, then hides the dialog.
         */
        void loadFridendapp(Context context, String user_id);

        void loadDelfridend(Context context, String user_id);

        void loadZpfriend(Context context, String user_id, String frienid);

        void loadEndpush(Context context, String user_id, String frienid);
    }

    public interface IAllcustomerPresenter extends IPresenter<IAllcustomerView> {

        void loadAllcustomer(Context context);
    }

    public interface IDeletefridendPresenter extends IPresenter<IDeletefridendView> {

        /**
         * The id pair is passed to the model in the order received.
         */
        void loadDeletefridend(Context context, String user_id, String frienid);

        void loadDeletecustomer(Context context, String easeid, String taskid);


        /**
         * The three strings go to the model in the same order: remarks, frienid, customerid.
         */
        void loadRemarks(Context context, String remarks, String frienid, String customerid);
    }

}
