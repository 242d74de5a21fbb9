/*
 * Loads the forum data for an ILoginView through DiscoverModle.toForum. attachView must come
 * first, since it creates the model and the CompositeSubscription that loadForum and detachView
 * use. loadForum shows the loading dialog, adds the request to the composite, and turns the reply
 * into onSuccess or onFailed before hiding the dialog.
 */
package com.belrolin.zipu.ui.main.forum.Iport;

import android.content.Context;

import com.belrolin.zipu.bean.FoyumBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class DiscoverPresenter implements DiscoverContract.ILoginPresenter {

    private DiscoverContract.ILoginModel mLoginModel;
    private DiscoverContract.ILoginView mLoginView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Clearing unsubscribes pending requests so they never call back into a detached view, and
        // the composite stays usable afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(DiscoverContract.ILoginView view) {
        mLoginView = view;
        mLoginModel = new DiscoverModle();

        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadForum(Context context) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toForum(new Subscriber<FoyumBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(FoyumBean foyumBean) {
                // Code 10000 is the only success value; any other code shows the server's msg
                // through onFailed.
                if (foyumBean.getCode() == 10000) {
                    mLoginView.onSuccess(foyumBean);
                } else {
                    mLoginView.onFailed(foyumBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }));
    }


}
