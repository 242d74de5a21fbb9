/*
 * Sends two user ids, a status and paging values to the model's toStation and reports the response
 * to the attached view. attachView must be called first, because it creates the model and the
 * CompositeSubscription used here and by detachView.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.bean.StationBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IStationPresenter implements IpositionContract.IStationPresenter {


    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.IStationView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.IStationView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attStation(Context context, String user_id,String uid, String status, int page_no, int page_size) {
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toStation(new Subscriber<StationBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(StationBean parmeter) {
                // Only code 10000 is success; other codes forward msg to onFailed, and the dialog
                // shown above closes in both cases as well as on error.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },user_id,uid,  status,  page_no,  page_size);
        compositeSubscription.add(subscription);
    }





}
