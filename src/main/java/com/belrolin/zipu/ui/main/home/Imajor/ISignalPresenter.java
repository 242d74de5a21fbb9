package com.belrolin.zipu.ui.main.home.Imajor;

import android.content.Context;

import com.belrolin.zipu.bean.SignalBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for an ISignalView. attachView must run before loadSignal or detachView, because both
 * use fields that only attachView sets.
 */
public class ISignalPresenter implements ImajorContract.ISignalPresenter {
   private ImajorContract.IMajorModel iInterferenceCaseModel;

    private ImajorContract.ISignalView interferenceCaseView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImajorContract.ISignalView view) {
        interferenceCaseView = view;
        iInterferenceCaseModel = new ImajorModle();
        // Each attach replaces the composite, so detach only cancels requests started since the
        // latest attach.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSignal(final Context context, final  String plsx, final  String plxx, final  String tzlb,
                           final  String ywdm, final   int page_no, final   int page_size ) {
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toSignal(new Subscriber<SignalBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(SignalBean pieChartBean) {
                // Code 10000 alone means success. Otherwise the server's message goes to onFailed.
                if (pieChartBean.getCode() == 10000) {
                    interferenceCaseView.onSuccess(pieChartBean);
                } else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                // The dialog is hidden on both branches, as in onError, so either outcome closes
                // the dialog shown at the start.
                interferenceCaseView.hideLoadingDialog();
            }
        }, plsx,plxx,tzlb,ywdm,page_no,page_size));
    }

}
