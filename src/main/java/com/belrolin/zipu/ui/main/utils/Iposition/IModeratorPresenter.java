/*
 * Fetches moderator data for one customer id through the position model and shows the outcome on
 * the attached view. attachView must come first, because it builds the model and the subscription
 * set; detachView then cancels any request still pending.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.bean.ModeratorBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IModeratorPresenter implements IpositionContract.IModeratorPresenter {


    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.IModeratorView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.IModeratorView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attModerator(Context context, String customerid) {
        // The loading dialog opened here is closed on both the error path and the response path.
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toModerator(new Subscriber<ModeratorBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(ModeratorBean parmeter) {
                // Code 10000 is the only success code; otherwise the response's msg is shown
                // through onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },  customerid);
        // Kept so the request can be cancelled when the view detaches.
        compositeSubscription.add(subscription);
    }




}
