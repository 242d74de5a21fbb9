/*
 * Presenter that fetches the country list. attachView binds the view and creates a new model and
 * subscription set. loadCountry shows a loading dialog, asks the model for a CountryBean and
 * routes the outcome to onSuccess or onFailed. detachView cancels any request still pending.
 */
package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.bean.CountryBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ICountryPresenter implements IhomeContract.ICountryPresenter {

    private IhomeContract.IShowimageModel model;
    private IhomeContract.ICountryView view;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // Unsubscribing here stops responses that arrive after the screen goes away from reaching
        // the view.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IhomeContract.ICountryView mvpView) {
        this.view=mvpView;
        this.model=new IhomeModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadCountry(Context mContext) {
        view.showloadingDialog();
        compositeSubscription.add(model.toCountry(new Subscriber<CountryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(CountryBean countryBean) {
                // Only a code of exactly 10000 counts as success; any other code shows the bean's
                // own message.
                if (countryBean.getCode()==10000) {

                    view.onSuccess(countryBean);
                } else {

                    view.onFailed(countryBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }));
    }
}
