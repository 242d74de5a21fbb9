package com.belrolin.zipu.ui.main.home.system;

import android.content.Context;

import com.belrolin.zipu.bean.SingsystemBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class SingsystemPresenter implements SingsystemContract.ISingsystemPresenter {
    private SingsystemContract.ISingsystemView interferenceCaseView;
    private SingsystemContract.ISingsystemModel iInterferenceCaseModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // clear() cancels pending requests but keeps the set usable for later loads.
        compositeSubscription.clear();
    }
    @Override
    public void attachView(SingsystemContract.ISingsystemView view) {
        this.interferenceCaseView=view;
        this.iInterferenceCaseModel = new SingsystemModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadShowimage(final Context context, String plsx, String plxx, String xtmc, int page_no, int pagesize) {
        // The dialog is hidden in onNext and onError. onCompleted does nothing.
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toSingsystem(new Subscriber<SingsystemBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Every stream error maps to one fixed message, and the Throwable is discarded.
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(SingsystemBean pieChartBean) {
                // Only code 10000 is success; any other code sends the server's msg to onFailed.
                // The dialog is hidden either way.
                if(pieChartBean.getCode()==10000){
                    interferenceCaseView.onSuccess(pieChartBean);
                }else{
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        },plsx, plxx,xtmc,page_no,pagesize));
    }
}
