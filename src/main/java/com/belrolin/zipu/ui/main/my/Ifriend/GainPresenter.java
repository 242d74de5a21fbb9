/*
 * Loads a page of gain records for a user and hands the model's result to the view. The view gets
 * onSuccess for code 10000, onFailed with the server message for any other code, and a fixed
 * message when the request errors.
 */
package com.belrolin.zipu.ui.main.my.Ifriend;

import android.content.Context;

import com.belrolin.zipu.ui.main.my.bean.GainBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class GainPresenter implements FriendContract.IGainPresenter {
    private FriendContract.IFriendModel iFriendModel;
    private FriendContract.IGainView iFriendView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Cancels in-flight requests so their callbacks stop reaching the view once it detaches.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FriendContract.IGainView view) {
        this.iFriendView = view;
        iFriendModel = new FriendModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGain(Context context, String user_id, int no, int size) {
        // The subscription is stored so detachView can cancel it. no and size select the page of
        // results.
        compositeSubscription.add(iFriendModel.toGain(new Subscriber<GainBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iFriendView.onFailed("网络异常");
                iFriendView.hideLoadingDialog();
            }

            @Override
            public void onNext(GainBean referBen) {
                if (referBen.getCode() == 10000) {

                    iFriendView.onSuccess(referBen);
                } else {
                    iFriendView.onFailed(referBen.getMsg());
                }
                iFriendView.hideLoadingDialog();
            }
        }, user_id, no, size));
    }
}
