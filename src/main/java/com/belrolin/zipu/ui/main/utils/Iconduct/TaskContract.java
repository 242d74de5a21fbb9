/*
 * Defines the MVP contracts for the task screens: pairs of view and presenter interfaces, plus one
 * model interface shared by all of them. Each model method takes an RxJava Subscriber and returns
 * a Subscription, so a presenter can collect its pending requests and cancel them, as
 * TaskPresenter does. A presenter is tied to its view type through IPresenter's generic parameter.
 * It reports results back through that view's onSuccess or onFailed callbacks. Some views add
 * further success callbacks for secondary requests.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.AddcharecordBean;
import com.belrolin.zipu.bean.AuthBean;
import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.bean.DowngroupBean;
import com.belrolin.zipu.bean.TaskdeBean;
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

/**
 * Serves only as a namespace for the nested interfaces; it declares no fields or methods of its
 * own, so nothing needs to create an instance of it.
 */
public class TaskContract {
    /**
     * 任务列表
     */
    public interface IMytaskView extends IView{
        void onSuccess(MytaskBean parmeter);

        void onFailed(String text);
    }

    /**
     * One model contract covers every screen below, with one method per remote call; each takes
     * the Subscriber that receives the parsed bean and returns the Subscription the caller keeps
     * for cancelling.
     */
    public interface IMytaskModel extends IModle {
        Subscription toMytask(Subscriber<MytaskBean> subscriber, String user_id, String taskId, int page_no, int page_size, String time);

        Subscription toNotice(Subscriber<NoticeBean> subscriber, String user_id, String taskId);

        Subscription toGetmembers(Subscriber<GetmembersBean> subscriber,String taskId,int page_no,int page_size);

        Subscription toaddnotice(Subscriber<AddnoticeBean> subscriber, String taskId, String content, String user_id);

        Subscription toNoticelist(Subscriber<NoticelistBean> subscriber, String taskId, int page_no, int page_size);

        Subscription toDetails(Subscriber<DetailsBean> subscriber, String user_id, String id);

        /**
         * The two toCustomer overloads differ in both bean type and parameter list (one String and
         * two ints here, five Strings below), so their erased signatures do not clash and callers
         * choose one by the arguments they pass.
         */
        Subscription toCustomer(Subscriber<CustomerlistBean> subscriber, String groupId, int page_no, int page_size);

        Subscription toChart(Subscriber<BaseBean> subscriber, String customerId, String becustomerId, String taskId, String easeId);

        Subscription toDelete(Subscriber<BaseBean> subscriber, String groupId, String customerId, String taskId, String userId);

        Subscription toCustomer(Subscriber<CustomerBean> subscriber, String customerId, String groupId, String customerEaseId, String taskId, String userId);

        Subscription toDowngroup(Subscriber<DowngroupBean> subscriber, String taskid, String parentid, int page_no, int page_size);

        Subscription toAuth(Subscriber<AuthBean> subscriber, String taskid, String customerid);

        Subscription toTaskde(Subscriber<TaskdeBean> subscriber, String taskid);

        Subscription toAddchatrecord(Subscriber<AddcharecordBean> subscriber, String becustomerId, String customerId, String taskId, String easeId);

        Subscription toDeletezu(Subscriber<AddequipmentBean> subscriber, String taskid, String groupid);
    }

    public interface ITasklistPresenter extends IPresenter<IMytaskView>{
        void attMytask(Context context, String user_id, String taskId, int page_no, int page_size, String time);
    }

    public interface INoticelistView extends IView{
        void onSuccess(NoticelistBean parmeter);

        void onFailed(String text);
    }

    public interface INoticelistPresenter extends IPresenter<INoticelistView>{
        void attNoticelist(Context context, String taskId, int page_no, int page_size);
    }

    /**
     * Three success callbacks share a single onFailed, so the failure callback alone does not say
     * whether the notice, auth or task-detail request failed.
     */
    public interface INoticeView extends IView{
        void onSuccess(NoticeBean parmeter);

        void onFailed(String text);

        void onAutSuccess(AuthBean parmeter);

        void ontakeSuccess(TaskdeBean parmeter);
    }

    /**
     * Each method matches one of the view's success callbacks by bean type: attNotice pairs with
     * onSuccess (NoticeBean), toAuth with onAutSuccess (AuthBean), and attTaskde with
     * ontakeSuccess (TaskdeBean).
     */
    public interface INoticePresenter extends IPresenter<INoticeView>{
        void attNotice(Context context, String user_id, String taskId);

        void toAuth(Context context, String taskid, String customerid);

        void attTaskde(Context context, String taskid);
    }

    public interface IGetmembersView extends IView{
        void onSuccess(GetmembersBean parmeter);

        void onFailed(String text);
    }

    public interface IGetmembersPresenter extends IPresenter<IGetmembersView>{
        void attGetmembers(Context context,String taskId,int page_no,int page_size);
    }
    public interface IaddnoticeView extends IView{
        void onSuccess(AddnoticeBean parmeter);

        void onFailed(String text);
    }

    public interface IaddnoticePresenter extends IPresenter<IaddnoticeView>{
        void attaddnotice(Context context, String taskId, String content, String user_id);
    }

    public interface IDetailsView extends IView{
        void onSuccess(DetailsBean parmeter);

        void onFailed(String text);
    }
    public interface IDetailsPresenter extends IPresenter<IDetailsView>{
        void attDetails(Context context, String user_id, String id);
    }

    /**
     * onChartSuccess and onDeleteSuccess both receive a plain BaseBean, so the two results are
     * told apart by which callback fires, not by type; chat failures have their own onChatFailed.
     */
    public interface ICustomerView extends IView{
        void onSuccess(CustomerlistBean parmeter);

        void onFailed(String text);

        void onChartSuccess(BaseBean parmeter);

        void onChatFailed(String text);

        void onDeleteSuccess(BaseBean parmeter);
    }
    /**
     * chart takes the same Strings in the same order as the model's toChart, and delete matches
     * toDelete, so the arguments can be handed through without reordering.
     */
    public interface ICustomerPresenter extends IPresenter<ICustomerView>{
        void attCustomer(Context context, String groupId, int page_no, int page_size);

        void chart(Context context, String customerId, String becustomerId, String taskId, String easeId);

        void delete(Context context, String groupId, String customerId, String taskId, String userId);
    }

    public interface ICusView extends IView{
        void onSuccess(CustomerBean parmeter);

        void onFailed(String text);
    }
    public interface ICusPresenter extends IPresenter<ICusView>{
        void attCus(Context context, String customerId, String groupId, String customerEaseId, String taskId, String userId);
    }
    public interface IDowngroupView extends IView{
        void onSuccess(DowngroupBean parmeter);

        void onFailed(String text);

        /**
         * Carries the AddequipmentBean result, the same type the model's toDeletezu delivers.
         */
        void onAddSuccess(AddequipmentBean parmeter);
    }
    public interface toDowngroup extends IPresenter<IDowngroupView>{
        void attDowngroup(Context context, String taskid, String parentid, int page_no, int page_size);

        void attDeletezu(Context context, String taskid, String groupid);
    }
    public interface IAddchatrecordView extends IView{
        void onSuccess(AddcharecordBean parmeter);

        void onFailed(String text);
    }
    /**
     * Also named like a model method; attAddchatrecord takes becustomerId before customerId, the
     * reverse of ICustomerPresenter.chart, so callers must follow each method's own order.
     */
    public interface toAddchatrecord extends IPresenter<IAddchatrecordView>{
        void attAddchatrecord(Context context, String becustomerId, String customerId, String taskId, String easeId);
    }
}
