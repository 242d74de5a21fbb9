/*
 * Sends forum write requests (creating a post, and deleting a post, a comment or a reply) through
 * a DiscoverModle, and reports each outcome to the attached view. attachView must run first. It
 * stores the view and builds the model and the CompositeSubscription that every request adds its
 * Subscription to. detachView clears that composite to unsubscribe whatever is still pending. Each
 * request shows the loading dialog. Its Subscriber then passes a code-10000 response to onSuccess,
 * sends any other code's message to onFailed, and turns a thrown error into a fixed "network
 * error" message.
 */
package com.belrolin.zipu.ui.main.forum.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class InvitationPresenter implements DiscoverContract.IloadPresenter {
    private DiscoverContract.IInvitation mLoginView;
    private DiscoverContract.ILoginModel mLoginModel;
    /**
     * Holds every in-flight request so detachView can cancel them together; it is null until
     * attachView runs, so calling detachView first throws NullPointerException.
     */
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // clear() unsubscribes the held requests but leaves the composite usable, so new requests
        // can be added without another attachView.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(DiscoverContract.IInvitation iLoginView) {
        mLoginView = iLoginView;
        mLoginModel =new DiscoverModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadInvitation(Context ctx, String user_id, String title, String content, String forumId) {
        // Checks run before the dialog is shown, so a rejected form never needs to hide it; only
        // the exact empty string is rejected, whitespace-only text is sent, and a null title
        // throws; these messages go to onUpdatePasswordFailed, not onFailed.
        if (title.equals("")) {
            mLoginView.onUpdatePasswordFailed("请输入标题");
        } else if (content.equals("")) {
            mLoginView.onUpdatePasswordFailed("请输入帖子内容");
        } else {
            mLoginView.showloadingDialog();
            compositeSubscription.add(mLoginModel.toInvitation(new Subscriber<InvitationBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // onCompleted does nothing, so the dialog must be hidden here as well as in
                    // onNext; after an error no onNext follows.
                    mLoginView.onFailed("网络异常");
                    mLoginView.hideLoadingDialog();
                }

                @Override
                public void onNext(InvitationBean imageBean) {
                    // Only code 10000 hands the whole bean to onSuccess; any other code, say
                    // 20000, sends getMsg() to onFailed.
                    if (imageBean.getCode()==10000){
                        mLoginView.onSuccess(imageBean);
                    }else {
                        mLoginView.onFailed(imageBean.getMsg());
                    }
                    mLoginView.hideLoadingDialog();
                }
            }, user_id, title, content, forumId));
        }

    }

    @Override
    public void loadDelete(Context ctx, String user_id, String id, String type) {
        // The three delete methods skip input checks and differ only in which model call they make
        // and its arguments; type reaches toDelete unchanged.
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toDelete(new Subscriber<InvitationBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(InvitationBean imageBean) {
                if (imageBean.getCode() == 10000) {
                    mLoginView.onSuccess(imageBean);
                } else {
                    mLoginView.onFailed(imageBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, user_id, id,type));
    }

    @Override
    public void loadDeletecomment(Context ctx, String user_id, String id) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toDeletecomment(new Subscriber<InvitationBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(InvitationBean imageBean) {
                if (imageBean.getCode() == 10000) {
                    mLoginView.onSuccess(imageBean);
                } else {
                    mLoginView.onFailed(imageBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, user_id, id));
    }

    @Override
    public void loadDeleteReply(Context ctx, String user_id, String id) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.todeleteReply(new Subscriber<InvitationBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(InvitationBean imageBean) {
                if (imageBean.getCode() == 10000) {
                    mLoginView.onSuccess(imageBean);
                } else {
                    mLoginView.onFailed(imageBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, user_id, id));
    }


}
