/*
 * Declares the interfaces that pair DiscoverPresenter and a second presenter with their views and
 * with a shared model. Each presenter interface extends IPresenter bound to its own view type,
 * which is what gives attachView its parameter type. Every model method takes the caller's
 * Subscriber and returns a Subscription, so presenters can collect and cancel requests.
 */
package com.belrolin.zipu.ui.main.forum.Iport;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.FoyumBean;
import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;

import rx.Subscriber;
import rx.Subscription;

public class DiscoverContract {
    /**
     * Four loads that each pair with an IInvitation view: one creates an entry, and three remove
     * items by id.
     */
    public interface IloadPresenter extends IPresenter<IInvitation> {
        void loadInvitation(Context context, String user_id, String title, String content, String forumId);

        void loadDelete(Context context, String user_id, String id, String type);

        void loadDeletecomment(Context context, String user_id, String id);

        void loadDeleteReply(Context context, String user_id, String id);
    }

    public interface IInvitation extends IView {
        void onSuccess(InvitationBean data);

        void onFailed(String message);

        /**
         * A third view callback beyond the usual success and failure pair; nothing in this
         * contract says when a presenter calls it.
         */
        void onUpdatePasswordFailed(String message);
    }

    public interface ILoginPresenter extends IPresenter<ILoginView> {
        void loadForum(Context context);

    }

    public interface ILoginView extends IView {
        void onSuccess(FoyumBean data);

        void onFailed(String message);

    }

    /**
     * The four post and delete methods all deliver InvitationBean, so a view cannot tell these
     * replies apart by type alone.
     */
    public interface ILoginModel extends IModle {
        Subscription toForum(Subscriber<FoyumBean> subscriber);

        Subscription toInvitation(Subscriber<InvitationBean> subscriber, String user_id, String title, String content, String forumId);

        Subscription toDelete(Subscriber<InvitationBean> subscriber, String user_id, String id, String type);

        Subscription toDeletecomment(Subscriber<InvitationBean> subscriber, String user_id, String id);

        Subscription todeleteReply(Subscriber<InvitationBean> subscriber, String user_id, String id);
    }
}
