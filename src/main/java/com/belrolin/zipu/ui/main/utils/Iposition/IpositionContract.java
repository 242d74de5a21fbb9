/*
 * Declares this feature's contract in three layers: one model interface, a set of presenters and
 * their matching views. A presenter is attached to a view and calls one model method per request,
 * passing a Subscriber. It then hands the decoded bean to that view's success or failure callback.
 * Each model method returns a Subscription, so the presenter can cancel the request when the view
 * detaches. The outer class has no members of its own and only groups these interfaces.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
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
import com.belrolin.zipu.ui.main.utils.Bean.ConfirmBean;
import com.belrolin.zipu.ui.main.utils.Bean.DetailslistBean;
import com.belrolin.zipu.ui.main.utils.Bean.MyPositionBean;
import com.belrolin.zipu.ui.main.utils.Bean.PositionBean;
import com.belrolin.zipu.ui.main.utils.Bean.TransferBean;

import rx.Subscriber;
import rx.Subscription;

public class IpositionContract {

    //模型层
    public interface IPositionModel extends IModle {

        /**
         * Each method takes the Subscriber that receives the response bean and returns its
         * Subscription; the other arguments are sent as request parameters in the order declared.
         */
        Subscription toPosition(Subscriber<PositionBean> subscriber, String user_id,String customerId,String longitude,String dimension);

        Subscription toMyPosition(Subscriber<MyPositionBean> subscriber, String user_id, String taskid, String type, String customerid);

        Subscription toConfirm(Subscriber<ConfirmBean> subscriber, String user_id, String id, String isconfirm);

        Subscription toTransfer(Subscriber<TransferBean> subscriber, String user_id, String customerid,String groupid,String status,String taskid);

        /**
         * toDetailslist, toStation and toCustomermeet take page_no and page_size as ints, while
         * every other parameter here is a String.
         */
        Subscription toDetailslist(Subscriber<DetailslistBean> subscriber, String id,int page_no,int page_size);

        Subscription tolist(Subscriber<ListPermBean> subscriber, String user_id, String id, String type);

        Subscription toStation(Subscriber<StationBean> subscriber, String user_id, String uid, String status, int page_no, int page_size);

        Subscription toCustomermeet(Subscriber<CustomermeetBean> subscriber, String uid, int page_no, int page_size);

        Subscription toModerator(Subscriber<ModeratorBean> subscriber, String customerid);

        Subscription toAddcustomermeet(Subscriber<AddcustomermeetBean> subscriber, String uid, String customerid, String meetid, String meetName);

        /**
         * toAddmeet, toMeetforum and toOvermeet all deliver a MeetforumBean, so one bean type
         * serves three different requests.
         */
        Subscription toAddmeet(Subscriber<MeetforumBean> subscriber, String uid, String customerid, String forumid);

        /**
         * The only argument is the Subscriber; no request parameters are sent.
         */
        Subscription toRemind(Subscriber<RemindBean> subscriber);

        Subscription toAbout(Subscriber<AboutBean> subscriber, String type);

        Subscription toMeetforum(Subscriber<MeetforumBean> subscriber, String uid, String name, String describe);

        /**
         * meetid comes before customerid here but after it in toGetitugrade; callers must keep
         * each order because both are Strings.
         */
        Subscription toAdditugrade(Subscriber<AdditugradeBean> subscriber, String meetid, String customerid, String g1,String g2);

        Subscription toGetitugrade(Subscriber<GetitugradeBean> subscriber, String customerid, String meetid);

        Subscription toOvermeet(Subscriber<MeetforumBean> subscriber, String uid, String meetid);

        Subscription toMeetlist(Subscriber<MeetlistBean> subscriber, String meetid);

    }

    //逻辑调度层
    public interface IPositionPresenter extends IPresenter<IPositionView> {

        /**
         * Each presenter interface binds IPresenter to exactly one view type, which fixes what
         * attachView accepts.
         */
        void attPosition(Context context, String user_id, String customerId, String longitude, String dimension);

    }

    public interface IMyPositionPresenter extends IPresenter<IMyPositionView> {

        void attMyPosition(Context context, String user_id,String taskid,String type,String customerid);

    }

    public interface IConfirmPresenter extends IPresenter<IConfirmView> {

        void attConfirm(Context context, String user_id,String id,String isconfirm);

    }

    public interface IDetailslistPresenter extends IPresenter<IDetailslistView> {

        void attDetailslist(Context context,String id,int page_no,int page_size);

    }

    public interface ITransferPresenter extends IPresenter<ITransferView> {

        void attTransfer(Context context, String user_id,String customerid,String groupid,String status,String taskid);

    }

    public interface IlistPresenter extends IPresenter<IListView> {

        void attlist(Context context, String user_id,String id,String type);

    }

    public interface IModeratorPresenter extends IPresenter<IModeratorView> {

        void attModerator(Context context, String customerid);

    }

    public interface IAddcustomermeetPresenter extends IPresenter<IAddcustomermeetView> {

        void attAddcustomermeet(Context context, String uid, String customerid, String meetid, String meetName);

    }

    public interface IAddmeetPresenter extends IPresenter<IAddmeetView> {

        void attAddmeet(Context context, String uid, String customerid, String forumid);

        /**
         * Both of this presenter's requests produce MeetforumBean, and its view declares two
         * success callbacks for that one type.
         */
        void attMeetforum(Context context, String uid, String name, String describe);

    }

    public interface IRemindPresenter extends IPresenter<IRemindView> {

        void attRemind(Context context);

    }

    public interface IAboutPresenter extends IPresenter<IAboutView> {

        void attAbout(Context context, String type);

    }


    public interface IStationPresenter extends IPresenter<IStationView> {

        void attStation(Context context, String user_id, String uid, String status, int page_no, int page_size);

    }

    public interface ICustomermeetPresenter extends IPresenter<ICustomermeetView> {

        /**
         * This method is named attStation, like the method in IStationPresenter, but it takes uid
         * with paging and no user_id or status.
         */
        void attStation(Context context, String uid, int page_no, int page_size);

    }

    public interface IitugradePresenter extends IPresenter<IitugradeView> {

        /**
         * In IgetituPresenter, the attAdditugrade result goes to onSuccess and the attGetitugrade
         * result goes to onGetitugradeSuccess.
         */
        void attAdditugrade(Context context, String meetid, String customerid, String g1, String g2);

        void attGetitugrade(Context context, String customerid, String meetid);

    }

    public interface IOvermeetPresenter extends IPresenter<IOvermeetView> {

        void attOvermeet(Context context, String uid, String meetid);

        void attMeetlist(Context context, String meetid);

    }

    //UI接口层
    public interface IPositionView extends IView {

        /**
         * Each view pairs a typed success callback with onFailed(String). The presenters shown
         * pass onFailed either the server's message or a fixed network-error text. The
         * loading-dialog methods those presenters call are inherited from IView.
         */
        void onSuccess(PositionBean parmeterBean);

        void onFailed(String msg);

    }

    public interface IMyPositionView extends IView {

        void onSuccess(MyPositionBean parmeterBean);

        void onFailed(String msg);

    }


    public interface IConfirmView extends IView {

        void onSuccess(ConfirmBean parmeterBean);

        void onFailed(String msg);

    }

    public interface IDetailslistView extends IView {

        void onSuccess(DetailslistBean parmeterBean);

        void onFailed(String msg);

    }

    public interface ITransferView extends IView {

        void onSuccess(TransferBean parmeterBean);

        void onFailed(String msg);

    }

    public interface IListView extends IView {

        void onSuccess(ListPermBean parmeterBean);

        void onFailed(String msg);

    }

    public interface IStationView extends IView {

        void onSuccess(StationBean parmeterBean);

        void onFailed(String msg);

    }

    public interface ICustomermeetView extends IView {

        void onSuccess(CustomermeetBean parmeterBean);

        void onFailed(String msg);

    }

    public interface IModeratorView extends IView {

        void onSuccess(ModeratorBean parmeterBean);

        void onFailed(String msg);

    }

    public interface IAddcustomermeetView extends IView {

        void onSuccess(AddcustomermeetBean parmeterBean);

        void onFailed(String msg);

    }

    public interface IAddmeetView extends IView {

        void onSuccess(MeetforumBean parmeterBean);

        void onFailed(String msg);

        void onMeetforumSuccess(MeetforumBean parmeterBean);

    }

    public interface IRemindView extends IView {

        void onSuccess(RemindBean parmeterBean);

        void onFailed(String msg);

    }

    public interface IAboutView extends IView {

        void onSuccess(AboutBean parmeterBean);

        void onFailed(String msg);

    }

    public interface IitugradeView extends IView {

        /**
         * A separate success method per request lets the view tell the add result from the read
         * result.
         */
        void onSuccess(AdditugradeBean  parmeterBean);

        void onGetitugradeSuccess(GetitugradeBean parmeterBean);

        void onFailed(String msg);

    }

    public interface IOvermeetView extends IView {

        void onSuccess(MeetforumBean parmeterBean);

        /**
         * onlistSuccess is separate from onSuccess, so a MeetlistBean response is handled apart
         * from the MeetforumBean one.
         */
        void onlistSuccess(MeetlistBean parmeterBean);

        void onFailed(String msg);

    }

}
