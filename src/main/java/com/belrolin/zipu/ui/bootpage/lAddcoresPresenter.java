package com.belrolin.zipu.ui.bootpage;

import android.content.Context;

import com.belrolin.zipu.bean.SensitiveWords;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lAddcoresPresenter implements lImageContract.IAddcoresPresenter {
    private CompositeSubscription compositeSubscription;
    private lImageContract.IModularModel iInterferenceCaseModel;
    private lImageContract.IAddcoresView interferenceCaseView;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lImageContract.IAddcoresView addcoresView) {
        interferenceCaseView = addcoresView;
        iInterferenceCaseModel = new lImageModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadAddcores(Context context,String user_id) {
        compositeSubscription.add(iInterferenceCaseModel.toAddcores(new Subscriber<SensitiveWords>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(SensitiveWords pieChartBean) {
                if (pieChartBean.getCode() == 10000){
                    interferenceCaseView.onSuccess(pieChartBean);
                }else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        },user_id));
    }
}
