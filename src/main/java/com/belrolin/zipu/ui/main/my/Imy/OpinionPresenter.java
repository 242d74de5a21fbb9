/*
 * Connects one IOpinionView to AlterModle for two requests, loadOpinion and loadTimerecord, which
 * both produce an OpinionBean. attachView must run first, because it creates the model and the
 * shared CompositeSubscription. Both load methods show the loading dialog, add their Subscription
 * to that set, and report through the same onSuccess or onFailed before hiding the dialog.
 * detachView cancels whichever requests are still pending.
 */
package com.belrolin.zipu.ui.main.my.Imy;

import android.content.Context;

import com.belrolin.zipu.bean.OpinionBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class OpinionPresenter implements AlterContract.IOpinionPresenter {
    private CompositeSubscription compositeSubscription;
    private AlterContract.IAlterModel mLoginModel;
    private AlterContract.IOpinionView mLoginView;
    @Override
    public void detachView() {
        // One clear() call cancels both opinion and time-record requests, because they share the
        // same set.
        compositeSubscription.clear();
    }
    @Override
    public void attachView(AlterContract.IOpinionView view) {
        mLoginView=view;
        mLoginModel=new AlterModle();
        // Both request kinds add their Subscription to this one set.
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void loadOpinion(Context context, String contact, String content, String customerid,String id) {
        // If both loads are in flight, each hides the dialog when its own answer arrives, so the
        // first answer closes the dialog.
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toOpinion(new Subscriber<OpinionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(OpinionBean opinionBean) {
                // Only code 10000 counts as success. Any other code passes getMsg() to onFailed.
                if (opinionBean.getCode() == 10000) {
                    mLoginView.onSuccess(opinionBean);
                } else {
                    mLoginView.onFailed(opinionBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, contact, content, customerid,id));
    }

    @Override
    public void loadTimerecord(Context context, String customerid, String taskid, String type) {
        // Uses the same dialog handling as loadOpinion, with customerid, taskid and type forwarded
        // to toTimerecord.
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toTimerecord(new Subscriber<OpinionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(OpinionBean opinionBean) {
                // This check matches loadOpinion. Because the view is shared, success here arrives
                // at the same onSuccess as an opinion result.
                if (opinionBean.getCode() == 10000) {
                    mLoginView.onSuccess(opinionBean);
                } else {
                    mLoginView.onFailed(opinionBean.getMsg());
                }
                mLoginView.hideLoadingDialog();

            }
        }, customerid, taskid, type));
    }
}
