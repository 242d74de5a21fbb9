package com.belrolin.zipu.ui.bootpage;

import android.content.Context;

import com.belrolin.zipu.bean.SensitiveWords;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lSetbadgePresenter implements lImageContract.ISetbadgePresenter {
    //声明对应接口
    private lImageContract.IModularModel iInterferenceCaseModel;
    private lImageContract.IAddcoresView interferenceCaseView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        //防止内存泄漏
        //在页面消失的时候，取消网络请求
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lImageContract.IAddcoresView view) {
        this.interferenceCaseView = view;
        iInterferenceCaseModel = new lImageModle();
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void loadSetbadge(Context context, String customerid, int badge) {
        compositeSubscription.add(iInterferenceCaseModel.toSetbadge(new Subscriber<SensitiveWords>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed(e.getMessage());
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
        },customerid,badge));
    }

}
