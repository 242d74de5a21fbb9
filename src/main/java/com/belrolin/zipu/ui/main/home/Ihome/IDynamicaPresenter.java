/*
 * Presenter that loads a DynamicaBean for one id and hands it to the view. It follows the same
 * attach, load and detach cycle as the other presenters in this package, using the IhomeModle
 * model type.
 */
package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.bean.DynamicaBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IDynamicaPresenter implements IhomeContract.IDynamicaPresenter {

    private IhomeContract.IShowimageModel model;
    private IhomeContract.IDynamicaView view;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IhomeContract.IDynamicaView mvpView) {
        this.view=mvpView;
        this.model=new IhomeModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadDynamica(Context mContext, String id) {
        view.showloadingDialog();
        compositeSubscription.add(model.toDynamica(new Subscriber<DynamicaBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(DynamicaBean dynamicaBean) {
                // Example: a bean with code 10000 calls onSuccess; a bean with code 10001 calls
                // onFailed with getMsg().
                if (dynamicaBean.getCode()==10000) {

                    view.onSuccess(dynamicaBean);
                } else {

                    view.onFailed(dynamicaBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        },id));
    }
}
