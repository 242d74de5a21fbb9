/*
 * Drives two actions on a target id, started by loadAttention and loadOff, for an IAttentionView.
 * attachView must run before either load or detachView, because it creates the DiscoverModle and
 * the CompositeSubscription. Both loads follow the same sequence: show the dialog, add the request
 * to the composite, and map code 10000 to onSuccess and anything else to onFailed with the reply's
 * msg. Both then hide the dialog. detachView clears the composite so late replies are dropped.
 */
package com.belrolin.zipu.ui.main.forum.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class AttentionPresenter implements TakeContract.IAttentionPresenter {
    private TakeContract.ITakeModel mTakeModel;
    private TakeContract.IAttentionView mTakeView;

    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(TakeContract.IAttentionView view) {
        mTakeView = view;
        // DiscoverModle is used here through its ITakeModel side; the same class also serves
        // DiscoverPresenter as an ILoginModel.
        mTakeModel = new DiscoverModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadAttention(Context context, String user_id, String id) {
        mTakeView.showloadingDialog();
        // If loadAttention and loadOff overlap, both requests live in the same composite, and
        // their replies arrive in network order rather than call order.
        compositeSubscription.add(mTakeModel.toAttention(new Subscriber<AttentionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mTakeView.onFailed("网络异常");
                mTakeView.hideLoadingDialog();
            }

            @Override
            public void onNext(AttentionBean postBen) {
                if (postBen.getCode() == 10000) {
                    mTakeView.onSuccess(postBen);
                } else {
                    mTakeView.onFailed(postBen.getMsg());
                }
                mTakeView.hideLoadingDialog();
            }
        }, user_id, id));
    }

    @Override
    public void loadOff(Context context, String user_id, String id) {
        mTakeView.showloadingDialog();
        // Delivers the same AttentionBean type to the same onSuccess as loadAttention. Nothing in
        // the callback marks which of the two calls produced it, so the view must track which
        // action it started.
        compositeSubscription.add(mTakeModel.toOff(new Subscriber<AttentionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mTakeView.onFailed("网络异常");
                mTakeView.hideLoadingDialog();
            }

            @Override
            public void onNext(AttentionBean postBen) {
                if (postBen.getCode() == 10000) {
                    mTakeView.onSuccess(postBen);
                } else {
                    mTakeView.onFailed(postBen.getMsg());
                }
                mTakeView.hideLoadingDialog();
            }
        }, user_id, id));
    }
}
