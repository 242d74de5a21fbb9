package com.belrolin.zipu.ui.bootpage;

import android.content.Context;

import com.belrolin.zipu.bean.SensitiveWords;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lSensitivePresenter implements lImageContract.ISensitivePresenter {
    //声明对应接口
    private lImageContract.IModularModel iInterferenceCaseModel;
    private lImageContract.ISensitiveView interferenceCaseView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        //防止内存泄漏
        //在页面消失的时候，取消网络请求
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lImageContract.ISensitiveView view) {
        this.interferenceCaseView = view;
        iInterferenceCaseModel = new lImageModle();
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void loadSensitive(Context context) {
        compositeSubscription.add(iInterferenceCaseModel.toSensitive(new Subscriber<SensitiveWords>() {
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
                if (pieChartBean.getCode() == 10000) {
                    interferenceCaseView.onSuccess(pieChartBean);
                } else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        }));
    }
}
