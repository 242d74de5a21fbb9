/*
 * Sends unicast and group push requests for an IPushView. attachView builds the model and a
 * CompositeSubscription, and both load methods add their request to it, so attachView must be
 * called before either. detachView clears that composite, which cancels pending pushes so their
 * callbacks no longer reach the view. Each load shows the loading dialog first and hides it in
 * onNext or onError.
 */
package com.belrolin.zipu.ui.main.utils.Ipush;

import android.content.Context;

import com.belrolin.zipu.bean.AddloveBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IpushPresenter implements IpushContract.IChangephonePresenter {

    private IpushContract.IPushView mLoginView;
    private IpushContract.IPushModel mLoginModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpushContract.IPushView view) {
        this.mLoginView= view;
        this.mLoginModel = new IpushModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadUnicastpush(Context mContext, String userId, String content, String groupid) {
        mLoginView.showloadingDialog();
        // Argument order matters: this model call takes userId, content, groupid, while toPush
        // below takes userId, customerid, content.
        compositeSubscription.add(mLoginModel.toUnicastpush(new Subscriber<AddloveBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(AddloveBean addloveBean) {
                // A code of 10000 counts as success. For example, a response with code 10001 calls
                // onFailed with its getMsg text, and then the dialog is hidden just as in the
                // success case.
                if (addloveBean.getCode() == 10000) {
                    mLoginView.onSuccess(addloveBean);
                } else {
                    mLoginView.onFailed(addloveBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        },userId,content,groupid));
    }

    @Override
    public void loadPush(Context mContext, String userId, String customerid, String content) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toPush(new Subscriber<AddloveBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(AddloveBean addloveBean) {
                if (addloveBean.getCode() == 10000) {
                    mLoginView.onpushSuccess(addloveBean);
                } else {
                    mLoginView.onFailed(addloveBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        },userId,customerid,content));
    }


}
