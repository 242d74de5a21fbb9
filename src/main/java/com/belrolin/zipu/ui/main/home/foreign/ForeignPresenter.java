package com.belrolin.zipu.ui.main.home.foreign;

import android.content.Context;

import com.belrolin.zipu.bean.PuborgBean;
import com.belrolin.zipu.ui.main.home.system.SingsystemContract;
import com.belrolin.zipu.ui.main.home.system.SingsystemModle;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 描述:  信息~外国情况搜索~界面加载发布单位
 */

public class ForeignPresenter implements SingsystemContract.IPuborgPresenter {
    private SingsystemContract.IPuborgView interferenceCaseView; //加载View
    private SingsystemContract.ISingsystemModel iInterferenceCaseModel; //加载Model
    private CompositeSubscription compositeSubscription; //加载管理类

    @Override
    public void detachView() {
        // Unsubscribes any load still in flight. attachView must run first, since it creates
        // compositeSubscription.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(SingsystemContract.IPuborgView view) {
        interferenceCaseView = view;
        iInterferenceCaseModel = new SingsystemModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadPuborg(Context context) {
        // The loading dialog is hidden in both onError and onNext. onCompleted does nothing.
        interferenceCaseView.showloadingDialog();
        Subscription subscription = iInterferenceCaseModel.toPuborg( new Subscriber<PuborgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(PuborgBean pieChartBean) {
                // Only code 10000 counts as success. Any other code passes the server message to
                // onFailed.
                if (pieChartBean.getCode() == 10000) {
                    interferenceCaseView.onSuccess(pieChartBean);
                } else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        });
        // Tracked so that detachView can cancel it if the screen closes before the reply arrives.
        compositeSubscription.add(subscription);
    }
}
