/*
 * Requests year data for a given hzzh through ImodelModle and reports the result to an IYearView.
 * attachView must run before lalYear or detachView, because it creates the model and subscription
 * set they use. detachView cancels requests still in progress.
 */
package com.belrolin.zipu.ui.main.home.model;

import android.content.Context;

import com.belrolin.zipu.bean.YearnumBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IYearPresenter implements ImodelContract.IYearPresenter {

    private CompositeSubscription compositeSubscription;
    private ImodelContract.ImodelModel model;
    private ImodelContract.IYearView view;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImodelContract.IYearView view) {
        this.view = view;
        model = new ImodelModle();
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void lalYear(final Context context, String hzzh) {
        view.showloadingDialog();
        compositeSubscription.add(model.toYear(new Subscriber<YearnumBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(YearnumBean yearnumBean) {
                if (yearnumBean.getCode()==10000) {
                    view.onSuccess(yearnumBean);
                }else {
                    view.onFailed(yearnumBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        },hzzh));
    }
}
