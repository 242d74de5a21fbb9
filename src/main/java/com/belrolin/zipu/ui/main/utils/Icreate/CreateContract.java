/*
 * Declares the MVP contracts for the task and group screens: one shared model interface,
 * ICreateModel, and five view and presenter pairs built on it. In each model method, the caller
 * passes a Subscriber plus request fields and gets back an RxJava Subscription. A presenter
 * receives its view through attachView, calls one model method with an anonymous Subscriber, and
 * turns the response into the view's success callback or onFailed. Views also get loading-dialog
 * methods from IView, which the presenters call around every request. ICreategroupView is the one
 * view with several success callbacks, because its presenter drives three different requests.
 */
package com.belrolin.zipu.ui.main.utils.Icreate;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.EditgroupBean;
import com.belrolin.zipu.bean.NontaskBean;
import com.belrolin.zipu.ui.main.utils.Bean.CreateBean;
import com.belrolin.zipu.ui.main.utils.Bean.TasklistBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.CreategroupBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.MembersBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.SetidentityBean;

import rx.Subscriber;
import rx.Subscription;

/**
 * Holder class only: every member is a nested interface, so implementors refer to them as
 * CreateContract.ICreateView and so on.
 */
public class CreateContract {

    /**
     * Receives the outcome of a create request: onSuccess only when the presenter sees the success
     * code, onFailed for both server-side rejections and transport errors.
     */
    public interface ICreateView extends IView {
        void onSuccess(CreateBean data);

        void onFailed(String error);
    }
    /**
     * Each method takes the Subscriber first and then the request fields, and returns the
     * Subscription so the caller can cancel. CreateModle, the implementation shown, subscribes
     * before returning, so the request is already running by the time the method returns.
     */
    public interface ICreateModel extends IModle {
        /**
         * All fields are strings passed through unchanged; neither this contract nor CreateModle
         * checks them for null or empty values.
         */
        Subscription toCreate(Subscriber<CreateBean> subscriber,
                              String user_id,
                              String name,
                              String explain,
                              String directiveName,
                              String taskGroupName,
                              String directiveEaseId,
                              String taskGroupEaseId,
                              String estimated,
                              String commanderId);
        //任务列表
        Subscription toTasklist(Subscriber<TasklistBean> subscriber,
                                String state,
                                String customer_id,
                                int page_no,
                                int page_size);
        //设置身份
        Subscription toSetidentity(Subscriber<SetidentityBean> subscriber,
                              String groupId,
                              String taskId,
                              String customerId,
                              String type,
                              String userId);
        //成员列表
        Subscription toMembers(Subscriber<MembersBean> subscriber,
                               String taskId,
                               String loginName,
                               String customerId,
                               String state);
        //创建群聊
        Subscription toCreategroup(Subscriber<CreategroupBean> subscriber,
                                   String customerId,
                                   String name,
                                   String taskId,
                                   String createCustomerId,
                                   String createEsaeId,
                                   String parent,
                                   String type,
                                   String gridIds);
        //编辑群聊
        Subscription toEditgroup(Subscriber<EditgroupBean> subscriber,
                                 String taskId,
                                 int type,
                                 int state);
        //无项目群聊
        Subscription toNontask(Subscriber<NontaskBean> subscriber,
                               String customerId);
    }
    /**
     * attCreate shows the loading dialog, starts toCreate and reports the result to ICreateView.
     */
    public interface ICreatePresenter extends IPresenter<ICreateView> {
        void attCreate(Context context,
                       String user_id,
                       String name,
                       String explain,
                       String directiveName,
                       String taskGroupName,
                       String directiveEaseId,
                       String taskGroupEaseId,
                       String estimated,
                       String commanderId);
    }
    //任务列表
    public interface ITasklistView extends IView {
        void onSuccess(TasklistBean data);
        void onFailed(String error);
    }
    /**
     * page_no and page_size are forwarded unchanged; the presenter does no paging arithmetic of
     * its own.
     */
    public interface ITasklistPresenter extends IPresenter<ITasklistView> {
        void attTasklist(Context context,
                         String state,
                         String customer_id,
                         int page_no,
                         int page_size);
    }

    //设置身份
    public interface ISetidentityView extends IView {
        void onSuccess(SetidentityBean data);
        void onFailed(String error);
    }
    public interface ISetidentityPresenter extends IPresenter<ISetidentityView> {
        void attSetidentity(Context context,
                            String groupId,
                            String taskId,
                            String customerId,
                            String type,
                            String userId);
    }
    //成员列表
    public interface IMembersView extends IView {
        void onSuccess(MembersBean data);
        void onFailed(String error);
    }
    /**
     * The first string is called projectId here, while ICreateModel.toMembers calls the same
     * position taskId; only position matters, since MembersPresenter forwards it as the first
     * field.
     */
    public interface IMembersPresenter extends IPresenter<IMembersView> {
        void attMembers(Context context,
                        String projectId,
                        String loginName,
                        String customerId,
                        String state);
    }

    /**
     * Shared by the three requests of CreategroupPresenter: onSuccess for group creation, and
     * onSuccessEditgroup and onSuccessNontask for the other two. A failure of any of them arrives
     * through the single onFailed.
     */
    public interface ICreategroupView extends IView {
        void onSuccess(CreategroupBean data);
        void onFailed(String error);
        void onSuccessNontask(NontaskBean data);
        void onSuccessEditgroup(EditgroupBean data);
    }
    /**
     * toEditgroup and toNontask reuse the model's method names, but here they are presenter calls:
     * they take a Context and report through ICreategroupView instead of returning a Subscription.
     */
    public interface ICreategroupPresenter extends IPresenter<ICreategroupView> {
        void attCreategroup(Context context,
                            String customerId,
                            String name,
                            String taskId,
                            String createCustomerId,
                            String createEsaeId,
                            String parent,
                            String userId,
                            String type);
        //编辑群聊
        void toEditgroup(Context context,
                         String taskId,
                         int type,
                         int state);
        //无任务群
        void toNontask(Context context,
                       String customerId);
    }
}
