/*
 * Loads a FoolBean through lawsModle for an IFoolView. attachView must come first, since it
 * creates the model and subscription set. detachView clears that set, unsubscribing any request
 * still in flight. Code 10000 goes to onSuccess, other codes to onFailed with the bean's message,
 * and a stream error to onFailed with a fixed network-error text. The loading dialog shown at the
 * start is hidden on every outcome.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.bean.FoolBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class FoolPresenter implements lawsContract.IFoolPresenter{
    private lawsContract.IFoolView view;
    private lawsContract.IShowimageModel model;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lawsContract.IFoolView view) {
        this.view = view;
        model = new lawsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadFool(Context context) {
        view.showloadingDialog();
        compositeSubscription.add(model.toFool(new Subscriber<FoolBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(FoolBean foolBean) {
                if (foolBean.getCode() == 10000) {
                    view.onSuccess(foolBean);
                } else {
                    view.onFailed(foolBean.getMsg());
                }
                view.hideLoadingDialog();

            }
        }));
    }

}
