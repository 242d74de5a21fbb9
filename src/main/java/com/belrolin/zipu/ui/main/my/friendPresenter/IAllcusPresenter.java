/*
 * Presenter that loads the full customer list. It shows the loading dialog and subscribes through
 * FriendaddModle.toAllcustomer. It then passes the result to onappSuccess when the code is 10000,
 * or to onFailed otherwise, and hides the dialog after either outcome.
 */
package com.belrolin.zipu.ui.main.my.friendPresenter;

import android.content.Context;

import com.belrolin.zipu.bean.AllcustomerBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * function:Presenter
 */

public class IAllcusPresenter implements FriendaddContract.IAllcustomerPresenter {

    /**
     * Assigned in attachView, which must run before loadAllcustomer or detachView.
     */
    private FriendaddContract.IAllcustomerView mLoginView;
    private FriendaddContract.ILoginModel mLoginModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FriendaddContract.IAllcustomerView loginView) {
        this.mLoginView = loginView;
        mLoginModel = new FriendaddModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadAllcustomer(Context context) {
        mLoginView.showloadingDialog();

        // The Subscription joins the composite so that detachView can cancel a load still in
        // flight.
        compositeSubscription.add(mLoginModel.toAllcustomer(new Subscriber<AllcustomerBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(AllcustomerBean allcustomerBean) {
                // Any code other than exactly 10000 forwards the server's msg to onFailed.
                if (allcustomerBean.getCode() == 10000) {
                    mLoginView.onappSuccess(allcustomerBean);
                } else {
                    mLoginView.onFailed(allcustomerBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }));
    }
}
