package com.belrolin.zipu.ui.IModular;

import android.content.Context;

import com.belrolin.zipu.bean.Searchmail;
import com.belrolin.zipu.bean.SearchmailBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lSearchailPresenter implements lModularContract.ISearchmailPresenter {
    private CompositeSubscription compositeSubscription;
    private lModularContract.IModularModel iInterferenceCaseModel;
    private lModularContract.ISearchmailView interferenceCaseView;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lModularContract.ISearchmailView addcoresView) {
        interferenceCaseView = addcoresView;
        iInterferenceCaseModel = new lModularModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSearchmail(Context context,Searchmail addstation) {
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toSearchmail(new Subscriber<SearchmailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(SearchmailBean pieChartBean) {

                    interferenceCaseView.onSuccess(pieChartBean);
                interferenceCaseView.hideLoadingDialog();
            }
        },addstation));
    }
}
