/*
 * Sends a status update for the given id and status and reports the result to an IUpdatestatusiew.
 * attachView must come before loadUpdatestatus, because it creates the model and the
 * CompositeSubscription the request is added to. detachView clears that composite, so a response
 * that arrives later is dropped.
 */
package com.belrolin.zipu.ui.main.utils.Ipush;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IupdatesPresenter implements IpushContract.IUpdatestatusPresenter {

    private IpushContract.IUpdatestatusiew mLoginView;
    private IpushContract.IPushModel mLoginModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpushContract.IUpdatestatusiew view) {
        this.mLoginView= view;
        this.mLoginModel = new IpushModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadUpdatestatus(Context mContext, String id, String status) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toUpdatestatus(new Subscriber<InvitationBean>() {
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
                // Response code 10000 reaches onSuccess; any other code sends getMsg to onFailed.
                // Both paths, like onError, end by hiding the dialog.
                if (invitationBean.getCode() == 10000) {
                    mLoginView.onSuccess(invitationBean);
                } else {
                    mLoginView.onFailed(invitationBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        },id,status));
    }


}
