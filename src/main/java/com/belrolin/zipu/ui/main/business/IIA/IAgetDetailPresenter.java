/*
 * Loads one IAgetDetailBean by id for a view. It shows a loading dialog, runs the request through
 * IAgetDetailModle, then calls onSuccess or onFailed and hides the dialog. attachView must come
 * before loadIAgetDetail or detachView, since it creates the model, the view reference and the
 * CompositeSubscription both of them use.
 */
package com.belrolin.zipu.ui.main.business.IIA;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.IAgetDetailBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IAgetDetailPresenter implements IAgetDetailsContract.IAgetDetailPresenter {

    private IAgetDetailsContract.IAgetDetailModle mIAgetDetailModle;
    private IAgetDetailsContract.IAgetDetailView mIAgetDetailView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes pending loads so their callbacks never reach a detached view; clear() keeps
        // the composite usable afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IAgetDetailsContract.IAgetDetailView view) {
        this.mIAgetDetailModle = new IAgetDetailModle();
        this.mIAgetDetailView = view;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadIAgetDetail(Context context, String id) {
        mIAgetDetailView.showloadingDialog();
        compositeSubscription.add(mIAgetDetailModle.ToIAgetDetail(new Subscriber<IAgetDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed call hides the dialog first, then reports a fixed message instead of
                // the exception text.
                mIAgetDetailView.hideLoadingDialog();
                mIAgetDetailView.onFailed("网络异常");
            }

            @Override
            public void onNext(IAgetDetailBean s) {
                // Only code 10000 is success; any other code sends getMsg to onFailed, and the
                // dialog is hidden in both cases.
                if (s.getCode() == 10000) {
                    mIAgetDetailView.onSuccess(s);
                } else {
                    mIAgetDetailView.onFailed(s.getMsg());
                }
                mIAgetDetailView.hideLoadingDialog();
            }
        }, id));
    }
}
