/*
 * Works like BaymelPresenter but fetches through model.toByparamone. attachView builds the
 * lawsModle model and a CompositeSubscription. loadByparam shows the loading dialog and
 * subscribes, and the subscriber hands the ByparamBean to the view. attachView has to come before
 * loadByparam or detachView, since both use the objects it creates. detachView clears the
 * subscription set, so pending requests are unsubscribed.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.ByparamBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class BaymeonePresenter implements lawsContract.IByparamPresenter {
    private lawsContract.IByparamView view;
    private lawsContract.IShowimageModel model;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lawsContract.IByparamView view) {
        this.view = view;
        model = new lawsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadByparam(Context context, String lx, String plxx, String plsx, String fanwei, String sssj1, String sssj2,int page_no,int page_size) {
        view.showloadingDialog();
        Subscriber subscriber = new Subscriber<ByparamBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any transport error reports a fixed network-error message rather than the
                // exception's text, then closes the dialog.
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(ByparamBean byparamBean) {
                // Code 10000 goes to onSuccess and any other code sends the bean's message to
                // onFailed; the dialog closes afterwards in both cases.
                if (byparamBean.getCode() == 10000) {
                    view.onSuccess(byparamBean);
                } else {
                    view.onFailed(byparamBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        };
        compositeSubscription.add(model.toByparamone(subscriber, lx, plxx, plsx, fanwei ,sssj1, sssj2,page_no,page_size));
    }
}
