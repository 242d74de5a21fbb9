/*
 * Sends a modular log request carrying a name through lModularModle. The subscription is kept in a
 * CompositeSubscription that attachView creates and detachView clears.
 */
package com.belrolin.zipu.ui.IModular;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lModularPresenter implements lModularContract.IModularPresenter {
    private CompositeSubscription compositeSubscription;//订阅管理
    private lModularContract.IModularModel model;
    private lModularContract.IModularView view;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lModularContract.IModularView view) {
        this.view = view;
        model = new lModularModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadModular(Context context, String name) {
        // The subscriber acts on no callback and no loading dialog is shown, so the view is not
        // told the outcome; only detachView affects the request, by cancelling it.
        compositeSubscription.add(model.toModular(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SAgetBean result) {

           }
        },name));
    }
}
