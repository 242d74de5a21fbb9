package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.ByparamBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Same flow as BaymelPresenter, but it queries through toByparamone.
 */
public class BaymeonePresenter implements lawsContract.IByparamPresenter {
    private lawsContract.IByparamView interferenceCaseView;
    private lawsContract.IShowimageModel iInterferenceCaseModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes pending requests so no callback reaches a detached view. The set stays
        // usable afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lawsContract.IByparamView view) {
        this.interferenceCaseView = view;
        iInterferenceCaseModel = new lawsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadByparam(Context context, String lx, String plxx, String plsx, String fanwei, String sssj1, String sssj2,int page_no,int page_size) {
        interferenceCaseView.showloadingDialog();
        Subscriber subscriber = new Subscriber<ByparamBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(ByparamBean pieChartBean) {
                // Only code 10000 counts as success. Any other code shows the server's own
                // message.
                if (pieChartBean.getCode() == 10000) {
                    interferenceCaseView.onSuccess(pieChartBean);
                } else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                // onCompleted does nothing, so the dialog is hidden here and in onError.
                interferenceCaseView.hideLoadingDialog();
            }
        };
        compositeSubscription.add(iInterferenceCaseModel.toByparamone(subscriber, lx, plxx, plsx, fanwei ,sssj1, sssj2,page_no,page_size));
    }
}
