/*
 * Presenter behind the add and get operations of one view. loadAddlove sends userId, type and
 * modularid and reports through onAddloveSuccess, while loadGetlove sends userId and type and
 * reports through onGetloveSuccess. Both share one model, one view and one CompositeSubscription
 * created in attachView. Both fall back to the single onFailed callback, so the view cannot tell
 * from that callback which request failed.
 */
package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.bean.GetloveBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IhomeAddPresenter implements IhomeContract.IAddlovePresenter {

    private IhomeContract.IShowimageModel model;
    private IhomeContract.IAddloveView view;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IhomeContract.IAddloveView mvpView) {
        this.view=mvpView;
        this.model=new IhomeModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadAddlove(Context mContext, String userId, String type, String modularid) {
        view.showloadingDialog();
        compositeSubscription.add(model.toAddlove(new Subscriber<AddloveBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(AddloveBean addloveBean) {
                if (addloveBean.getCode() == 10000) {

                    view.onAddloveSuccess(addloveBean);
                } else {

                    view.onFailed(addloveBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        },userId, type, modularid));
    }

    @Override
    public void loadGetlove(Context mContext, String userId, String type) {
        view.showloadingDialog();
        compositeSubscription.add(model.toGetlove(new Subscriber<GetloveBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(GetloveBean getloveBean) {
                if (getloveBean.getCode() == 10000) {

                    view.onGetloveSuccess(getloveBean);
                } else {

                    view.onFailed(getloveBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        },userId, type));
    }
}
