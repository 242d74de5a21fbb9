/*
 * Presenter for a delete request keyed by an id. loadDeleteapply shows a loading dialog, passes
 * the id to the model's toDeleteapply and reports the DeleteapplyBean to the view. attachView must
 * run first, since it sets the view, model and subscription set that this method uses.
 */
package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.bean.DeleteapplyBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IDeleteapplyPresenter implements IhomeContract.IDeleteapplyPresenter {

    private IhomeContract.IShowimageModel model;
    private IhomeContract.IDeleteapplyView view;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IhomeContract.IDeleteapplyView mvpView) {
        this.view=mvpView;
        this.model=new IhomeModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadDeleteapply(Context mContext, String id) {
        view.showloadingDialog();
        // The Subscription returned by the model goes into the composite so detachView can cancel
        // it.
        compositeSubscription.add(model.toDeleteapply(new Subscriber<DeleteapplyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(DeleteapplyBean deleteapplyBean) {

                if (deleteapplyBean.getCode()==10000) {

                    view.onSuccess(deleteapplyBean);
                } else {

                    view.onFailed(deleteapplyBean.getMsg());
                }
                // The dialog is closed after either branch, and also in onError, so it is hidden
                // whether or not the server returns the success code.
                view.hideLoadingDialog();
            }
        },id));
    }
}
