package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.bean.CountryBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the country list. Call attachView before loadCountry or detachView, because only
 * attachView sets the view, the model and the subscription set.
 */
public class ICountryPresenter implements IhomeContract.ICountryPresenter {

    private IhomeContract.IShowimageModel iInterferenceCaseModel;
    private IhomeContract.ICountryView interferenceCaseView;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IhomeContract.ICountryView mvpView) {
        this.interferenceCaseView=mvpView;
        this.iInterferenceCaseModel=new IhomeModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadCountry(Context mContext) {
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toCountry(new Subscriber<CountryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Any error from the request shows a fixed message instead of the text of e, then
                // closes the dialog that loadCountry opened.
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(CountryBean pieChartBean) {
                // Only code 10000 counts as success. Any other code passes the server's msg to
                // onFailed. The dialog is hidden on both branches.
                if (pieChartBean.getCode()==10000) {

                    interferenceCaseView.onSuccess(pieChartBean);
                } else {

                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        }));
    }
}
