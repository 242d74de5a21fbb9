/*
 * Groups the interfaces for loading a post's paged content, loading its replies, answering a post
 * and replying to a comment. Every view pairs one success callback taking its bean with a failure
 * callback taking a message, and the presenters shown for it each create a WayModle as their
 * IDingModel.
 */
package com.belrolin.zipu.ui.main.forum.Iway;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.forum.Bean.AnswerBean;
import com.belrolin.zipu.ui.main.forum.Bean.LoadingBean;
import com.belrolin.zipu.ui.main.forum.Bean.ReplyBen;
import com.belrolin.zipu.ui.main.forum.Bean.ReturnBean;

import rx.Subscriber;
import rx.Subscription;

public class LoadingContract {
    public interface IDingView extends IView{
        void onSuccess(LoadingBean loadingBean);
        void onFailed(String failed);
    }
    public interface IReplyView extends IView{
        void onSuccess(ReplyBen loadingBean);
        void onFailed(String failed);
    }
    public interface IAnswerView extends IView{
        void onSuccess(AnswerBean answerBean);
        void onFailed(String failed);
    }
    public interface IReturnView extends IView{
        void onSuccess(ReturnBean answerBean);
        void onFailed(String failed);
    }
    /**
     * toLoading and toReply take the same postId, page_no, page_size triple, and the presenters
     * forward those values unchanged.
     */
    public interface IDingModel extends IModle{
        Subscription toLoading(Subscriber<LoadingBean> subcribe , String postId, int page_no, int page_size);
        Subscription toAnswer(Subscriber<AnswerBean> subcribe , String user_id, String content, String postId);
        Subscription toReply(Subscriber<ReplyBen> subcribe , String postId, int page_no, int page_size);
        /**
         * toReturn takes user_id, repostId, content and becommentedCustomer in that order,
         * matching the argument order ReturnPresenter forwards.
         */
        Subscription toReturn(Subscriber<ReturnBean> subcribe , String user_id, String repostId, String content, String becommentedCustomer);
    }
    public interface IDingPresenter extends IPresenter<IDingView>{
        void loadLoading(Context ctx, String postId, int page_no, int page_size);
    }
    public interface IReplyPresenter extends IPresenter<IReplyView>{
        void loadReply(Context ctx, String postId, int page_no, int page_size);
    }
    public interface IAnswerPresenter extends IPresenter<IAnswerView>{
        void loadAnswer(Context ctx, String user_id, String content, String postId);
    }
    public interface IReturnPresenter extends IPresenter<IReturnView>{
        void loadReturn(Context ctx, String user_id, String repostId, String content, String becommentedCustomer);
    }

}
