package com.belrolin.zipu.ui.main.home.Imajor;

import android.content.Context;

import com.belrolin.zipu.bean.PubdwBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for an IPubdwView. attachView must run before loadPubdw or detachView, because both
 * use fields that only attachView sets.
 */
public class PubdwPresenter implements ImajorContract.IPubdwPresenter {
   private ImajorContract.IMajorModel iInterferenceCaseModel;

    private ImajorContract.IPubdwView interferenceCaseView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Cancels pending requests so the view gets no callback after detach.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImajorContract.IPubdwView view) {
        interferenceCaseView = view;
        iInterferenceCaseModel = new ImajorModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadPubdw(final Context context ) {
        // The dialog is hidden only in onNext or onError. onCompleted does nothing.
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toPubdw(new Subscriber<PubdwBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(PubdwBean pieChartBean) {
                // Code 10000 alone means success. Other codes pass the server message on.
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
