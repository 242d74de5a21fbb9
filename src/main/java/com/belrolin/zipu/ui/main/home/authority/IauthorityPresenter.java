package com.belrolin.zipu.ui.main.home.authority;

import android.content.Context;

import com.belrolin.zipu.ui.main.home.bean.DynamicBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads one page per call and treats code 10000 as success.
 */
public class IauthorityPresenter implements IauthorityContract.IDynamicPresenter {
    private IauthorityContract.IDynamicCaseView interferenceCaseView;
    private IauthorityContract.ISuperviseModel iInterferenceCaseModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // Unsubscribes pending requests. attachView must have run first, since it creates this
        // set.
        compositeSubscription.clear();
    }


    @Override
    public void attachView(IauthorityContract.IDynamicCaseView view) {
        this.interferenceCaseView = view;
        this.iInterferenceCaseModel = new IauthorityModle();
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void loadDynamic(Context context, String type, int page_no, int page_size) {
        // The dialog is shown per request and hidden only in onNext or onError, never in
        // onCompleted.
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toDynamic(new Subscriber<DynamicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every error maps to this fixed text, which the activity checks to choose its
                // empty image.
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(DynamicBean pieChartBean) {
                if (pieChartBean.getCode() == 10000) {
                    interferenceCaseView.onSuccess(pieChartBean);
                } else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        },type,page_no,page_size));
    }
}
