package com.belrolin.zipu.ui.main.home.model;

import android.content.Context;

import com.belrolin.zipu.bean.YearnumBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * attachView must run before lalYear, since it creates the model and the subscription container.
 * Before that, both are null.
 */
public class IYearPresenter implements ImodelContract.IYearPresenter {

    private CompositeSubscription compositeSubscription;
    private ImodelContract.ImodelModel iInterferenceCaseModel;
    private ImodelContract.IYearView interferenceCaseView;

    @Override
    public void detachView() {
        // clear() cancels pending requests and keeps the container usable. The view reference is
        // not released.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImodelContract.IYearView view) {
        interferenceCaseView = view;
        iInterferenceCaseModel = new ImodelModle();
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void lalYear(final Context context, String hzzh) {
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toYear(new Subscriber<YearnumBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(YearnumBean pieChartBean) {
                // 10000 is the success code. Any other code passes the server message to onFailed.
                // The loading dialog is hidden on both paths.
                if (pieChartBean.getCode()==10000) {
                    interferenceCaseView.onSuccess(pieChartBean);
                }else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        },hzzh));
    }
}
