/*
 * Drives the parameter lookup for an IParmeterView. attachView must run first to bind the view and
 * create the model and subscription set. attParmeter then shows a loading dialog, starts the
 * request and turns the reply into onSuccess or onFailed, and detachView cancels anything still
 * pending.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.Parmeter;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UtilsPresenter implements UtilsContract.IParmeterPresenter {
    private UtilsContract.IParmeterModel iParmeterModel;
    private UtilsContract.IParmeterView iParmeterView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Throws if called before attachView, since the set is created there; clear() unsubscribes
        // pending requests but keeps the set usable afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(UtilsContract.IParmeterView view) {
        iParmeterView = view;
        // Each attach builds a new model and a new subscription set.
        iParmeterModel = new UtilsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attParmeter(Context context, Double dqzjdInDegree, Double dqzwdInDegree, Double wxjdInDegree, Double wxwdInDegree, Double wxgdInKm) {
        iParmeterView.showloadingDialog();
        Subscription subscribe = iParmeterModel.toParmeter(new Subscriber<Parmeter>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error, whatever its cause, reaches the view as one fixed message, and the
                // dialog is hidden so it does not stay on screen.
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(Parmeter parmeter) {
                // Only code "001" counts as success; any other code shows the server's code_msg
                // instead.
                if (parmeter.getCode().equals("001")) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getCode_msg());
                }
                // Runs after either branch, so the dialog closes on success and on a rejected code
                // alike.
                iParmeterView.hideLoadingDialog();
            }
        }, dqzjdInDegree, dqzwdInDegree, wxjdInDegree, wxwdInDegree, wxgdInKm);
        // Tracked so detachView() cancels a request still in flight
        compositeSubscription.add(subscribe);
    }
}
