/*
 * Presenter for four requests, and every one follows the same path. It shows the view's loading
 * dialog, subscribes through FriendaddModle, routes the response to a success callback or to
 * onFailed, then hides the dialog. The model delivers on the main thread, so the callbacks call
 * the view directly. attachView creates the model and the composite, so it must run before any
 * load, and detachView clears the composite to cancel requests still pending.
 */
package com.belrolin.zipu.ui.main.my.friendPresenter;

import android.content.Context;

import com.belrolin.zipu.bean.DelfridendBean;
import com.belrolin.zipu.bean.FridendapplyBean;
import com.belrolin.zipu.bean.ZpfriendBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * function:Presenter
 */

public class FriendaddPresenter implements FriendaddContract.IFridendappPresenter {

    /**
     * Assigned only in attachView, and every load method and callback reads it without a null
     * check.
     */
    private FriendaddContract.IFridendappView mLoginView;
    private FriendaddContract.ILoginModel mLoginModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes pending requests but keeps the composite usable for later loads.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FriendaddContract.IFridendappView loginView) {
        this.mLoginView = loginView;
        mLoginModel = new FriendaddModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadFridendapp(Context context, String user_id) {
        // onNext and onError both hide this dialog again.
        mLoginView.showloadingDialog();

        compositeSubscription.add(mLoginModel.toFridendapply(new Subscriber<FridendapplyBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error the request observable emits ends here with a fixed message. In
                // RxJava, onNext is not called after onError, so the dialog must be hidden on this
                // path too.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(FridendapplyBean fridendapplyBean) {
                // Success only when the code is exactly 10000. A response with code 10001, for
                // example, sends its msg to onFailed.
                if (fridendapplyBean.getCode() == 10000) {
                    mLoginView.onappSuccess(fridendapplyBean);
                } else {
                    mLoginView.onFailed(fridendapplyBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, user_id));
    }

    @Override
    public void loadDelfridend(Context context, String user_id) {
        mLoginView.showloadingDialog();

        // The Subscription is added to the composite before any response can reach the main
        // thread, so detachView can always cancel it.
        compositeSubscription.add(mLoginModel.toDelfridend(new Subscriber<DelfridendBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(DelfridendBean delfridendBean) {
                if (delfridendBean.getCode() == 10000) {
                    // This result goes to onDelSuccess rather than onappSuccess, so the view can
                    // tell which request finished.
                    mLoginView.onDelSuccess(delfridendBean);
                } else {
                    mLoginView.onFailed(delfridendBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, user_id));
    }

    @Override
    public void loadZpfriend(Context context, String user_id, String frienid) {
        mLoginView.showloadingDialog();

        // Both user_id and frienid are passed through to the model in order.
        compositeSubscription.add(mLoginModel.toZpfriend(new Subscriber<ZpfriendBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();

            }

            @Override
            public void onNext(ZpfriendBean zpfriendBean) {
                if (zpfriendBean.getCode() == 10000) {
                    // loadZpfriend and loadEndpush share onZpSuccess, so the view cannot tell them
                    // apart by callback.
                    mLoginView.onZpSuccess(zpfriendBean);
                } else {
                    mLoginView.onFailed(zpfriendBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, user_id, frienid));
    }

    @Override
    public void loadEndpush(Context context, String user_id, String frienid) {
        mLoginView.showloadingDialog();
        // Same flow as loadZpfriend, including the dialog handling and onZpSuccess, but through
        // the toEndpush request.
        compositeSubscription.add(mLoginModel.toEndpush(new Subscriber<ZpfriendBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(ZpfriendBean zpfriendBean) {
                if (zpfriendBean.getCode() == 10000) {
                    mLoginView.onZpSuccess(zpfriendBean);
                } else {
                    mLoginView.onFailed(zpfriendBean.getMsg());
                }
                mLoginView.hideLoadingDialog();

            }
        }, user_id, frienid));

    }


}
