/*
 * Presenter for a paged search, built on ImodelContract and ImodelModle rather than IhomeContract
 * like its neighbours. lalGlobal forwards type, keyword, page number and page size to the model's
 * toGlobal and turns the GlobalBean into a success or failure callback on the view. The model and
 * subscription set are created in attachView, so that call must come first.
 */
package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.ui.main.home.model.ImodelContract;
import com.belrolin.zipu.ui.main.home.model.ImodelModle;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IGlobalPresenter implements ImodelContract.IGlobalPresenter {
    private ImodelContract.ImodelModel model;
    private ImodelContract.IGlobalView view;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImodelContract.IGlobalView mvpView) {
        this.view = mvpView;
        this.model = new ImodelModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void lalGlobal(Context mContext, String type, String keyword, int page_np, int page_size) {
        view.showloadingDialog();
        compositeSubscription.add(model.toGlobal(new Subscriber<GlobalBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(GlobalBean globalBean) {
                if (globalBean.getCode()==10000) {

                    view.onSuccess(globalBean);
                } else {

                    view.onFailed(globalBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, type, keyword, page_np, page_size));
    }
}
