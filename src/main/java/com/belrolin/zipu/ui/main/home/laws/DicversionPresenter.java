/*
 * Fetches a DicversionBean through lawsModle and reports the result to an IDicversionView.
 * attachView must run first, because it sets the view and creates the model and subscription set
 * that loadDicversion uses. detachView clears that set, which unsubscribes any pending request. A
 * response with code 10000 goes to onSuccess, and any other code goes to onFailed with the bean's
 * message. A stream error goes to onFailed with a fixed network-error text. The loading dialog is
 * hidden in each case.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.bean.DicversionBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class DicversionPresenter implements lawsContract.IDicversionPresenter {
    private lawsContract.IDicversionView view;
    private lawsContract.IShowimageModel model;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lawsContract.IDicversionView view) {
        this.view = view;
        model = new lawsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadDicversion(Context context) {
        view.showloadingDialog();
        compositeSubscription.add(model.toDicversion(new Subscriber<DicversionBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(DicversionBean dicversionBean) {
                if (dicversionBean.getCode() == 10000) {
                    view.onSuccess(dicversionBean);
                } else {
                    view.onFailed(dicversionBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }));
    }
}
