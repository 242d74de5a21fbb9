/*
 * Fetches the current user's subscription list for an IMysubscribeView. attachView builds the
 * model and a fresh CompositeSubscription. loadMysubscribe shows the loading dialog and adds the
 * request's Subscription to that composite. detachView clears the composite, so pending results
 * stop reaching the view. attachView must run first, because the other two methods use the fields
 * it sets.
 */
package com.belrolin.zipu.ui.main.utils.Ipush;

import android.content.Context;

import com.belrolin.zipu.bean.MysubscribeBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IMysubsPresenter implements IpushContract.IMysubscribePresenter {

    private IpushContract.IMysubscribeView mLoginView;
    private IpushContract.IPushModel mLoginModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpushContract.IMysubscribeView view) {
        this.mLoginView= view;
        this.mLoginModel = new IpushModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadMysubscribe(Context mContext, String uid) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toMysubscribe(new Subscriber<MysubscribeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(MysubscribeBean mysubscribeBean) {
                // Only a response code of exactly 10000 goes to onSuccess; any other code passes
                // the server's message to onFailed, and either way the dialog is hidden.
                if (mysubscribeBean.getCode() == 10000) {
                    mLoginView.onSuccess(mysubscribeBean);
                } else {
                    mLoginView.onFailed(mysubscribeBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        },uid));
    }
}
