/*
 * Runs a recall request through UseFreqRecallModle and turns its result into view calls. The
 * loading dialog is shown first, then onSuccess or onFailed is called, and the dialog is hidden
 * again. attachView must come before the other methods, because it creates the model and the
 * CompositeSubscription they use. detachView cancels requests that are still in flight.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class UseFreqRecallPresenter implements UseFreqRecallContract.UseFreqRecallPresenter {
    private UseFreqRecallContract.UseFreqRecallView mUseFreqRecallView;
    private UseFreqRecallContract.UseFreqRecallModle mUseFreqRecallModle;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // clear unsubscribes everything added so far but keeps the composite usable for later
        // requests.
        compositeSubscription.clear();
    }

    /**
     * Each call builds a new model and CompositeSubscription and drops the previous ones, so
     * detachView clears only subscriptions added since the latest attach.
     */
    @Override
    public void attachView(UseFreqRecallContract.UseFreqRecallView view) {
        mUseFreqRecallModle = new UseFreqRecallModle();
        mUseFreqRecallView = view;
        compositeSubscription =  new CompositeSubscription();
    }

    @Override
    public void loadUseFreqRecall(Context context, String id) {
        mUseFreqRecallView.showloadingDialog();
        compositeSubscription.add(mUseFreqRecallModle.ToUseFreqRecall(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {
            }

            // A transport failure never reaches onNext, so the view gets a fixed message instead
            // of the server's msg.
            @Override
            public void onError(Throwable e) {
                mUseFreqRecallView.hideLoadingDialog();
                mUseFreqRecallView.onFailed("网络异常");
            }

            @Override
            public void onNext(SAgetBean aGetBean) {
                // Only code 10000 counts as success; any other code hands the server's msg to
                // onFailed. The dialog is hidden in both cases, after the view call.
                if (aGetBean.getCode() == (10000)) {
                    mUseFreqRecallView.onSuccess(aGetBean);
                } else {
                    mUseFreqRecallView.onFailed(aGetBean.getMsg());
                }
                mUseFreqRecallView.hideLoadingDialog();
            }
        },id));
    }

    @Override
    public void loadApplication(Context context, String id) {
        mUseFreqRecallView.showloadingDialog();
        compositeSubscription.add(mUseFreqRecallModle.toApplication(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mUseFreqRecallView.hideLoadingDialog();
                mUseFreqRecallView.onFailed("网络异常");
            }

            @Override
            public void onNext(SAgetBean aGetBean) {
                if (aGetBean.getCode() == (10000)) {
                    mUseFreqRecallView.onSuccess(aGetBean);
                } else {
                    mUseFreqRecallView.onFailed(aGetBean.getMsg());
                }
                mUseFreqRecallView.hideLoadingDialog();
            }
        },id));
    }
}
