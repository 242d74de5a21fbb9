/*
 * Drives two requests for an IAddstationView: following a target by uid and zid, and creating a
 * station from an Addstation object. Both use the one model and one CompositeSubscription made in
 * attachView, so attachView must come first. detachView cancels whatever is still pending from
 * either call. Each request shows the loading dialog up front and hides it in onNext or onError.
 */
package com.belrolin.zipu.ui.main.utils.Ipush;

import android.content.Context;

import com.belrolin.zipu.bean.Addstation;
import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ISubscribePresenter implements IpushContract.IAddstationPresenter {

    private IpushContract.IAddstationView mLoginView;
    private IpushContract.IPushModel mLoginModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear unsubscribes the pending requests but keeps the composite usable, so the presenter
        // can load again without calling attachView again.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpushContract.IAddstationView view) {
        this.mLoginView= view;
        this.mLoginModel = new IpushModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSubscribe(Context mContext, String uid, String zid) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toSubscribe(new Subscriber<InvitationBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport failures report a fixed network-error message rather than the
                // exception's own text.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(InvitationBean invitationBean) {
                if (invitationBean.getCode() == 10000) {
                    mLoginView.onSuccess(invitationBean);
                } else {
                    mLoginView.onFailed(invitationBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        },uid,zid));
    }

    @Override
    public void loadAddstation(Context mContext, Addstation addstation) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toAddstation(new Subscriber<InvitationBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(InvitationBean invitationBean) {
                // Same code check as loadSubscribe, but success goes to onAddstationSuccess so the
                // view can tell the two results apart.
                if (invitationBean.getCode() == 10000) {
                    mLoginView.onAddstationSuccess(invitationBean);
                } else {
                    mLoginView.onFailed(invitationBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        },addstation));
    }


}
