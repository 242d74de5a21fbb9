/*
 * Contract for the forum's personal features. Each of the ten view interfaces receives one
 * response bean on success or an error string, and each of the ten presenter interfaces starts one
 * request. A single IMy_postsModel interface holds the ten matching request methods, each
 * returning a Subscription that the presenter can cancel.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.forum.Bean.ComplaintBean;
import com.belrolin.zipu.ui.main.forum.Bean.DisposeBean;
import com.belrolin.zipu.ui.main.forum.Bean.GetgradeBean;
import com.belrolin.zipu.ui.main.forum.Bean.GossipBean;
import com.belrolin.zipu.ui.main.forum.Bean.GradeBean;
import com.belrolin.zipu.ui.main.forum.Bean.InfogossipBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_focus;
import com.belrolin.zipu.ui.main.forum.Bean.My_postsBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_takeBean;
import com.belrolin.zipu.ui.main.forum.Bean.ReportBean;

import rx.Subscriber;
import rx.Subscription;

public class My_postsContract {
    /**
     * View for the paged posts list; besides onSuccess and onFailed it declares onSMSFailed, which
     * the other views here lack.
     */
    public interface IMy_postView extends IView {
        void onSuccess(My_postsBean myPostsBean);

        void onSMSFailed(String error);

        void onFailed(String error);
    }

    public interface IMy_FocusView extends IView {
        void onSuccess(My_focus myFocus);

        void onFailed(String error);
    }

    public interface IGossipView extends IView {
        void onSuccess(GossipBean gossipBean);

        void onFailed(String error);
    }

    /**
     * Receives the InfogossipBean from a request that carries an int types value plus paging.
     */
    public interface IInfogossipView extends IView {
        void onSuccess(InfogossipBean infogossipBean);

        void onFailed(String error);
    }
    /**
     * Receives the result of the request made by IGradePresenter, which sends an id and five ints.
     */
    public interface IGradeView extends IView {
        void onSuccess(GradeBean gradeBean);

        void onFailed(String error);
    }

    /**
     * Receives the GetgradeBean for a single-id request, unlike IGradeView, whose request also
     * carries five ints.
     */
    public interface IgetGradeView extends IView {
        void onSuccess(GetgradeBean getgradeBean);

        void onFailed(String error);
    }
    public interface IComplaintView extends IView {
        void onSuccess(ComplaintBean complaintBean);

        void onFailed(String error);
    }

    public interface IReportView extends IView {
        void onSuccess(ReportBean reportBean);

        void onFailed(String error);
    }

    public interface IDisposeView extends IView {
        void onSuccess(DisposeBean disposeBean);

        void onFailed(String error);
    }

    public interface IMy_takeView extends IView {
        void onSuccess(My_takeBean myTakeBean);

        void onFailed(String error);
    }

    /**
     * Each presenter interface declares one load method whose arguments after the Context match,
     * by position, those of the corresponding model method after the subscriber.
     */
    public interface IMy_postsPresenter extends IPresenter<IMy_postView> {

        void loadMy_posts(Context context, String userId, int page_no, int page_size);
    }

    public interface IMy_FocusPresenter extends IPresenter<IMy_FocusView> {

        void loadMy_Focus(Context context, String userId,int no,int size);
    }

    public interface IInfogossipPresenter extends IPresenter<IInfogossipView> {

        void loadInfogossip(Context context, String user_id,int types,int page_no, int page_size);
    }

    public interface IGossipPresenter extends IPresenter<IGossipView> {

        void loadGossip(Context context, String user_id,String customerid,String day,String forumid);
    }

    public interface IgetGradePresenter extends IPresenter<IgetGradeView> {

        void loadgetGrade(Context context, String id);
    }
    public interface IGradePresenter extends IPresenter<IGradeView> {

        /**
         * g1 to g5 are passed in this order through GradePresenter to toGrade; the contract sets
         * no range on them.
         */
        void loadGrade(Context context, String id,int g1,int g2,int g3,int g4,int g5);
    }
    public interface IComplaintPresenter extends IPresenter<IComplaintView> {

        /**
         * All five values are strings and pass unchanged, by position, to toComplaint.
         */
        void loadComplaint(Context context, String user_id,String complaintcusomerid,String complaint,String forumid,String type);
    }

    public interface IReportPresenter extends IPresenter<IReportView> {

        void loadReport(Context context, String user_id,String complaint,int page_no, int page_size);
    }

    public interface IDisposePresenter extends IPresenter<IDisposeView> {

        /**
         * The last argument is passed on as toDispose's state parameter.
         */
        void loadDispose(Context context, String user_id,String id,String complaint);
    }

    public interface IMy_takePresenter extends IPresenter<IMy_takeView> {

        void loadMy_take(Context context, String user_id);
    }

    /**
     * A single model interface serves all ten presenter contracts above. Every method takes the
     * subscriber to notify first and returns a Subscription, which the presenters add to their
     * CompositeSubscription so it can be cancelled on detach.
     */
    public interface IMy_postsModel extends IModle {

        Subscription toMy_posts(Subscriber<My_postsBean> subscriber, String userId, int page_no, int page_size);

        Subscription toMy_Focus(Subscriber<My_focus> subscriber, String userId,int no,int size);

        /**
         * Serves IMy_takePresenter and takes only the user id, with no paging.
         */
        Subscription taMy_take(Subscriber<My_takeBean> subscriber, String userId);

        Subscription toGossip(Subscriber<GossipBean> subscriber, String user_id, String customerid, String day,String forumid);

        /**
         * Serves IInfogossipPresenter; types and the paging ints pass through in the presenter's
         * order.
         */
        Subscription toInfogossip(Subscriber<InfogossipBean> subscriber, String user_id,int types,int page_no, int page_size);

        Subscription toGrade(Subscriber<GradeBean> subscriber, String id,int g1,int g2,int g3,int g4,int g5);

        Subscription togetGrade(Subscriber<GetgradeBean> subscriber, String id);

        Subscription toComplaint(Subscriber<ComplaintBean> subscriber, String user_id,String complaintcusomerid,String complaint,String forumid,String type);

        Subscription toReport(Subscriber<ReportBean> subscriber, String user_id,String complaint,int page_no, int page_size);

        Subscription toDispose(Subscriber<DisposeBean> subscriber, String user_id,String id,String state);
    }
}
