/*
 * Runs two server lookups, one keyed by xh and one by plzz, and hands each result to the attached
 * view. Both follow the same path: show the loading dialog, subscribe to the model's call, then
 * deliver the bean when its code is 10000 or pass its message to onFailed, and hide the dialog in
 * every outcome. attachView must run before either load, because it creates the model and the
 * subscription container. detachView clears all pending subscriptions.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis;

import android.content.Context;

import com.belrolin.zipu.ui.main.home.bean.SYSBeans;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class AuxiliaryAnalysisPresenter implements AuxiliaryAnalysisContract.IAuxiliaryAnalysisPresenter {

    private AuxiliaryAnalysisContract.IAuxiliaryAnalysisView auxiliaryAnalysisView;
    private AuxiliaryAnalysisContract.IAuxiliaryAnalysisModel auxiliaryAnalysisModel;
    /**
     * Holds every in-flight request so detachView can cancel them together; it stays null until
     * attachView runs.
     */
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(AuxiliaryAnalysisContract.IAuxiliaryAnalysisView view) {
        auxiliaryAnalysisView = view;
        auxiliaryAnalysisModel = new AuxiliaryAnalysisModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadAddress(Context context, String xh) {
        auxiliaryAnalysisView.showloadingDialog();
        compositeSubscription.add(auxiliaryAnalysisModel.toAddress(new Subscriber<AddressMores>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport errors never reach onNext, so the dialog must be hidden here too or it
                // would stay on screen.
                auxiliaryAnalysisView.onFailed("网络异常");
                auxiliaryAnalysisView.hideLoadingDialog();
            }

            @Override
            public void onNext(AddressMores addressMores) {
                // A response can arrive with a code other than 10000; that counts as a failure,
                // and the server's own message is shown instead of the bean.
                if (10000 == addressMores.getCode()) {
                    auxiliaryAnalysisView.onAddressSuccess(addressMores);
                } else {
                    auxiliaryAnalysisView.onFailed(addressMores.getMsg());
                }
                auxiliaryAnalysisView.hideLoadingDialog();
            }
        }, xh));
    }

    @Override
    public void loadSYS(Context context,String plzz) {
        auxiliaryAnalysisView.showloadingDialog();
        compositeSubscription.add(auxiliaryAnalysisModel.toSYS(new Subscriber<SYSBeans>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                auxiliaryAnalysisView.onFailed("网络异常");
                auxiliaryAnalysisView.hideLoadingDialog();
            }

            @Override
            public void onNext(SYSBeans sysBeans) {
                if (10000 == sysBeans.getCode()) {
                    auxiliaryAnalysisView.onSYSuccess(sysBeans);
                } else {
                    auxiliaryAnalysisView.onFailed(sysBeans.getMsg());
                }
                auxiliaryAnalysisView.hideLoadingDialog();
            }
        }, plzz));
    }
}
