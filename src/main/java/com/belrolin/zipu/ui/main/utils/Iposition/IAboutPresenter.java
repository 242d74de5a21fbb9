/*
 * Requests about-page data of a given type through the position model and passes the response or a
 * failure to the attached view. attachView has to be called first, since it builds the model and
 * the CompositeSubscription that the other methods rely on.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.bean.AboutBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IAboutPresenter implements IpositionContract.IAboutPresenter {

    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.IAboutView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.IAboutView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attAbout(Context context,String type) {
        // The request starts without calling showloadingDialog; the returned Subscription is
        // tracked so detachView can cancel it.
        Subscription subscription = iParmeterModel.toAbout(new Subscriber<AboutBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");

            }

            @Override
            public void onNext(AboutBean parmeter) {
                // Code 10000 means success; other codes forward the server message through
                // onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },type);
        compositeSubscription.add(subscription);
    }





}
