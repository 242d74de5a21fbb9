/*
 * Declares, in one holder class, the view, model and presenter interfaces for six server requests.
 * Each view interface gets either a result bean through onSuccess or a message string through
 * onFailed. Each presenter interface has load methods that start a request. All presenters in this
 * package use the single IAlterModel, whose methods take an RxJava Subscriber and return its
 * Subscription so that a presenter can cancel the request later.
 */
package com.belrolin.zipu.ui.main.my.Imy;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.AboutmessageBean;
import com.belrolin.zipu.bean.GetOpinionBean;
import com.belrolin.zipu.bean.GetdetailsBean;
import com.belrolin.zipu.bean.OpinionBean;
import com.belrolin.zipu.bean.ZpfriendBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;

import rx.Subscriber;
import rx.Subscription;

public class AlterContract {
    /**
     * View for the alter request. The presenters in this package call exactly one of onSuccess or
     * onFailed for each response, then call hideLoadingDialog.
     */
    public interface IAlterView extends IView {
        void onSuccess(AttentionBean attentionBean);
        void onFailed(String msg);
    }
    /**
     * Model used by every presenter in this package. Each method starts one request, sends the
     * result to the given Subscriber, and returns the Subscription. The presenters add that
     * Subscription to their CompositeSubscription so that detachView can cancel it. toOpinion and
     * toTimerecord both produce an OpinionBean.
     */
    public interface IAlterModel extends IModle{
        Subscription toAlter(Subscriber<AttentionBean> subscriber, String user_id, String reallyname, String cardno
                , String email, String company, String position, String industry, String customerId, String lable);
        Subscription toOpinion(Subscriber<OpinionBean> subscriber, String contact,String content,String customerid,String id);
        Subscription toChangephone(Subscriber<ZpfriendBean> subscriber, String phone,String user_id,String password);
        Subscription toTimerecord(Subscriber<OpinionBean> subscriber, String customerid,String taskid,String type);
        Subscription toAboutmessage(Subscriber<AboutmessageBean> subscriber);
        /**
         * page_no and page_size are passed through unchanged. Nothing shown here checks their
         * range, so a zero or negative page reaches the request as given.
         */
        Subscription toGetopinion(Subscriber<GetOpinionBean> subscriber, String customerid,int page_no,int page_size);
        Subscription toGetdetails(Subscriber<GetdetailsBean> subscriber, String id,int page_no,int page_size);
    }
    /**
     * Presenter for the alter request. attachView must be called before loadAlter, because
     * attachView creates the model and the subscription set.
     */
    public interface IAlterPresenter extends IPresenter<IAlterView>{
        void loadAlter(Context context, String user_id, String reallyname
                , String cardno, String email, String company, String position, String industry, String customerId, String lable);
    }
    /**
     * This one view serves both loadOpinion and loadTimerecord, so its onSuccess cannot tell which
     * of the two requests answered.
     */
    public interface IOpinionView extends IView{
        void onSuccess(OpinionBean opinionBean);
        void onFailed(String msg);
    }
    /**
     * Both load methods report to the same IOpinionView. If two requests overlap, their callbacks
     * arrive in whatever order the responses do.
     */
    public interface IOpinionPresenter extends IPresenter<IOpinionView>{
        void loadOpinion(Context context, String contact,String content,String customerid,String id);
        void loadTimerecord(Context context, String customerid,String taskid,String type);
    }
    /**
     * The phone-change result arrives as a ZpfriendBean, not as a bean of its own.
     */
    public interface IChangephoneView extends IView{
        void onSuccess(ZpfriendBean zpfriendBean);
        void onFailed(String msg);
    }
    public interface IChangephonePresenter extends IPresenter<IChangephoneView>{
        void loadChangephone(Context context, String phone,String user_id,String password);
    }
    public interface IAboutmessageView extends IView{
        void onSuccess(AboutmessageBean aboutmessageBean);
        void onFailed(String msg);
    }
    public interface IAboutmessagePresenter extends IPresenter<IAboutmessageView>{
        void loadAboutmessage(Context context);
    }
    public interface IGetopinionView extends IView{
        void onSuccess(GetOpinionBean getOpinionBean);
        void onFailed(String msg);
    }
    /**
     * The pageno and pagesize arguments become page_no and page_size in the model's toGetopinion.
     */
    public interface IGetopinionPresenter extends IPresenter<IGetopinionView>{
        void loadGetopinion(Context context, String customerid,int pageno,int pagesize);
    }
    public interface IGetdetailsView extends IView{
        void onSuccess(GetdetailsBean getdetailsBean);
        void onFailed(String msg);
    }
    /**
     * The argument is named customerid here, but the model's toGetdetails takes it as id.
     * GetdetailsPresenter passes the value straight into that id parameter.
     */
    public interface IGetdetailsPresenter extends IPresenter<IGetdetailsView>{
        void loadGetdetails(Context context, String customerid,int pageno,int pagesize);
    }
}
