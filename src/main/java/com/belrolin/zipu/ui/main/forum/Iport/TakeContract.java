/*
 * Groups the view, model and presenter interfaces for the take, attention, post-detail and post
 * features. Views receive one result bean or a failure string, the model turns each call into a
 * Subscription, and each presenter binds to one view type through IPresenter.
 */
package com.belrolin.zipu.ui.main.forum.Iport;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.PostBen;
import com.belrolin.zipu.ui.main.forum.Bean.TakeBean;

import rx.Subscriber;
import rx.Subscription;

public class TakeContract {
    public interface ITakeView extends IView{
        void onSuccess(TakeBean postsBen);
        void onFailed(String failed);
    }
    public interface IAttentionView extends IView{
        void onSuccess(AttentionBean postsBen);
        void onFailed(String failed);
    }
    public interface IPostView extends IView{
        void onSuccess(PostBen postsBen);
        void onFailed(String failed);
    }
    /**
     * Same shape as the other views, but implementers must supply callbacks named onSucce and
     * onFail, which PoPresenter calls.
     */
    public interface IpoView extends  IView{
        void onSucce(AttentionBean postsBen);
        void onFail(String failed);
    }
    /**
     * Each method starts a request that reports to the given Subscriber and returns its
     * Subscription so the caller can cancel it; the presenters shown create DiscoverModle as the
     * implementation.
     */
    public interface ITakeModel extends IModle{
        Subscription toTake(Subscriber<TakeBean> subcribe , String userId);
        Subscription toAttention(Subscriber<AttentionBean> subcribe , String userId,String forumIds);
        Subscription toOff(Subscriber<AttentionBean> subcribe , String userId,String forumIds);
        Subscription toPostBen(Subscriber<PostBen> subcribe , String userId,String postId);
        Subscription toPost(Subscriber<AttentionBean> subcribe , String userId,String id);
    }
    public interface ITakePresenter extends IPresenter<ITakeView>{
        void loadTake(Context ctx, String user_id);
    }
    public interface IPostPresenter extends IPresenter<IPostView>{
        void loadPostBen(Context ctx, String user_id, String id);
    }
    public interface IAttentionPresenter extends IPresenter<IAttentionView>{
        void loadAttention(Context ctx, String user_id, String forumIds);
        void loadOff(Context ctx, String user_id, String forumIds);
    }
    public interface toPost extends IPresenter<IpoView>{
        void toPost(Context ctx, String user_id, String ids);
    }
}
