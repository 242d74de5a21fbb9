package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.bean.FoolBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * attachView must precede loadFool and detachView, since all three fields stay null until it runs.
 * Detaching clears pending subscriptions but keeps the view reference.
 */
public class FoolPresenter implements lawsContract.IFoolPresenter{
    private lawsContract.IFoolView interferenceCaseView;
    private lawsContract.IShowimageModel iInterferenceCaseModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lawsContract.IFoolView view) {
        this.interferenceCaseView = view;
        iInterferenceCaseModel = new lawsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadFool(Context context) {
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toFool(new Subscriber<FoolBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(FoolBean pieChartBean) {
                // Success is code 10000 only. Other codes forward the server's msg, and both
                // paths, like onError, end by hiding the loading dialog shown at the start.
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
