package com.belrolin.zipu.ui.IModular;

import android.content.Context;

import com.belrolin.zipu.bean.GetversionBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lGetversionPresenter implements lModularContract.IGetversionPresenter {
    private CompositeSubscription compositeSubscription;//订阅管理
    private lModularContract.IModularModel iInterferenceCaseModel;
    private lModularContract.IGetversionView interferenceCaseView;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lModularContract.IGetversionView psservicesView) {
        interferenceCaseView = psservicesView;
        iInterferenceCaseModel = new lModularModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetversion(Context context) {
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toGetversion(new Subscriber<GetversionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(GetversionBean pieChartBean) {

                if (pieChartBean.getCode() == 10000){
                    interferenceCaseView.onSuccess(pieChartBean);
                }else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();}
        }));
    }
}
