/*
 * Loads a page of customer-meeting records for a user through the position model and delivers them
 * to the attached view. attachView creates the model and the subscription set, so it must come
 * before attStation and detachView.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.bean.CustomermeetBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ICustomermeetPresenter implements IpositionContract.ICustomermeetPresenter {


    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.ICustomermeetView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.ICustomermeetView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attStation(Context context, String uid, int page_no, int page_size) {
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toCustomermeet(new Subscriber<CustomermeetBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(CustomermeetBean parmeter) {
                // A response with code 10000 goes to onSuccess; any other code shows its msg
                // through onFailed, and the dialog closes either way.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },  uid,  page_no,  page_size);
        // Tracked so detachView can cancel it.
        compositeSubscription.add(subscription);
    }





}
