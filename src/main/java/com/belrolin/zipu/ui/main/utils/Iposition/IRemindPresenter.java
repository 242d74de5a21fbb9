/*
 * Requests reminder data through the position model with no arguments and passes the outcome to
 * the attached view. attachView must precede attRemind and detachView, since it creates the model
 * and the subscription set they use.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.bean.RemindBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IRemindPresenter implements IpositionContract.IRemindPresenter {


    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.IRemindView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.IRemindView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attRemind(Context context) {
        // The model's toRemind takes only the Subscriber, and no loading dialog is shown before it
        // starts.
        Subscription subscription = iParmeterModel.toRemind(new Subscriber<RemindBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");

            }

            @Override
            public void onNext(RemindBean parmeter) {
                // Code 10000 goes to onSuccess; any other code shows the server's msg, and
                // hideLoadingDialog follows either result.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        });
        // Cancelled by detachView if still pending.
        compositeSubscription.add(subscription);
    }





}
