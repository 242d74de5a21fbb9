/*
 * Fetches version information through lModularModle and reports it to an IGetversionView, with a
 * loading dialog shown while the request runs. attachView must run first, since it creates the
 * model and the CompositeSubscription that loadGetversion adds to and detachView clears.
 */
package com.belrolin.zipu.ui.IModular;

import android.content.Context;

import com.belrolin.zipu.bean.GetversionBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lGetversionPresenter implements lModularContract.IGetversionPresenter {
    private CompositeSubscription compositeSubscription;//订阅管理
    private lModularContract.IModularModel model;
    private lModularContract.IGetversionView view;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lModularContract.IGetversionView view) {
        this.view = view;
        model = new lModularModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetversion(Context context) {
        view.showloadingDialog();
        compositeSubscription.add(model.toGetversion(new Subscriber<GetversionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport errors produce a fixed network-error message rather than the exception
                // text, and the dialog opened in loadGetversion is closed.
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(GetversionBean versionBean) {

                // Only code 10000 reaches onSuccess; other codes forward getMsg() to onFailed.
                if (versionBean.getCode() == 10000){
                    view.onSuccess(versionBean);
                }else {
                    view.onFailed(versionBean.getMsg());
                }
                view.hideLoadingDialog();}
        }));
    }
}
