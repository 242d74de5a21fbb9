/*
 * Sends a position request built from a user id, a customer id, a longitude and a dimension
 * string, and reports the result to the position view. attachView must run before attPosition,
 * because it creates the model and the subscription set. detachView clears any requests still
 * pending. Unlike the other presenters in this package, this one shows no loading dialog, so its
 * callbacks have none to hide.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.PositionBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IpositionPresenter implements IpositionContract.IPositionPresenter {

    private CompositeSubscription compositeSubscription;
    private IpositionContract.IPositionView iParmeterView;
    private IpositionContract.IPositionModel iParmeterModel;

    @Override
    public void detachView() {
        compositeSubscription.clear();

    }

    @Override
    public void attachView(IpositionContract.IPositionView view) {
        iParmeterView = view;
        iParmeterModel = new IpositionModle();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void attPosition(Context context, String user_id, String customerId, String longitude, String dimension) {
        Subscription subscription = iParmeterModel.toPosition(new Subscriber<PositionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                iParmeterView.onFailed("网络异常");

            }

            @Override
            public void onNext(PositionBean parmeter) {
                // Code 10000 leads to onSuccess and any other code sends the server's message to
                // onFailed; a transport error instead sends the fixed network-error text from
                // onError.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);

                } else {
                    iParmeterView.onFailed(parmeter.getMsg());

                }
            }
        }, user_id, customerId, longitude, dimension);
        compositeSubscription.add(subscription);
    }
}
