/*
 * Groups the MVP contracts for the friend screens: four view interfaces, one shared model and four
 * presenters. Each presenter is typed through IPresenter to the view it drives. Every view gets
 * either a parsed bean through onSuccess or a message string through onFailed. The single model
 * returns an RxJava Subscription for each request, so presenters can collect the subscriptions and
 * cancel them.
 */
package com.belrolin.zipu.ui.main.my.Ifriend;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.my.bean.AddBen;
import com.belrolin.zipu.ui.main.my.bean.GainBean;
import com.belrolin.zipu.ui.main.my.bean.Garinstatus;
import com.belrolin.zipu.ui.main.my.bean.ReferBen;

import rx.Subscriber;
import rx.Subscription;

public class FriendContract {
    public interface IFriendView extends IView {
        void onSuccess(ReferBen referInfo);

        void onFailed(String data);

        void onSMSFailed(String data);
    }
    public interface IGainView extends IView {
        void onSuccess(GainBean referInfo);

        void onFailed(String data);

        void onSMSFailed(String data);
    }
    public   interface IAddView extends IView{
        void onSuccess(AddBen referInfo);

        void onFailed(String data);

        void onSMSFailed(String data);
    }

    public interface IGainstatusView extends IView {
        void onSuccess(Garinstatus referInfo);

        void onFailed(String data);

        void onSMSFailed(String data);
    }

    /**
     * Each method starts one request and pushes its bean to the given subscriber. The returned
     * Subscription lets the caller cancel that request.
     */
    public interface IFriendModel extends IModle {

        /**
         * The order here is phone, then user_id. That is the reverse of
         * IFriendPresenter.loadFriend, whose implementation swaps the two when it calls this
         * method.
         */
        Subscription toFriend(Subscriber<ReferBen> subscriber, String phone, String user_id, int no, int size);

        Subscription toAdd(Subscriber<AddBen> subscriber, String customerId, String friendId, String customerEaseId, String friendEaseId);


        Subscription toGain(Subscriber<GainBean> subscriber, String user_id, int no, int size);

        /**
         * toGainstatus and toGainstatus22 take the same arguments and return the same result type.
         * They differ only in which HttpHelper call the model makes.
         */
        Subscription toGainstatus(Subscriber<Garinstatus> subscriber, String taskId, String user_id, int no, int size,String groupid);

        Subscription toGainstatus22(Subscriber<Garinstatus> subscriber, String taskId, String user_id, int no, int size,String groupid);
    }

    public interface IFriendPresenter extends IPresenter<IFriendView> {
        void loadFriend(Context context, String user_id, String phone, int no, int size);
    }

    public interface TAddpresenter extends IPresenter<IAddView> {
        void AddFriend(Context context, String customerId, String friendId, String customerEaseId, String friendEaseId);
    }
    public interface IGainPresenter extends IPresenter<IGainView> {
        void loadGain(Context context, String user_id, int no, int size);
    }
    public interface IGainstatusPresenter extends IPresenter<IGainstatusView> {
        void loadGainstatus22(Context context, String taskId, String phone, int no, int size, String groupid);
        void loadGainstatus(Context context, String taskId, String phone, int no, int size, String groupid);

    }
}
