/*
 * Submits a customer-meeting addition through the position model and reports success or failure to
 * the attached view. The call order is attachView, then attAddcustomermeet as often as needed,
 * then detachView to cancel anything still pending.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.bean.AddcustomermeetBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IAddcusPresenter implements IpositionContract.IAddcustomermeetPresenter {


    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.IAddcustomermeetView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.IAddcustomermeetView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attAddcustomermeet(Context context, String uid, String customerid,String meetid, String meetName) {
        // The dialog is shown before the request starts, and onError and onNext each hide it
        // again.
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toAddcustomermeet(new Subscriber<AddcustomermeetBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any stream error is reported with a fixed network-error message; the exception
                // itself is not passed to the view.
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(AddcustomermeetBean parmeter) {
                // Success requires code 10000; other codes surface the server's msg.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },  uid,  customerid, meetid,  meetName);
        compositeSubscription.add(subscription);
    }





}
