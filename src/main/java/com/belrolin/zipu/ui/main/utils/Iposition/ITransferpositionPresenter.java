/*
 * Sends a transfer request through the position model, carrying a user, customer, group, status
 * and task id, and reports the result to the attached view. attachView must run first to create
 * the model and subscription set; detachView cancels a request that has not finished.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.TransferBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ITransferpositionPresenter implements IpositionContract.ITransferPresenter {


    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.ITransferView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.ITransferView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attTransfer(Context context, String user_id, String customerid,String  groupid, String status, String taskid) {
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toTransfer(new Subscriber<TransferBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(TransferBean parmeter) {
                // Code 10000 means success; anything else forwards the server msg, and the loading
                // dialog opened above is hidden after either outcome and after a stream error.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        }, user_id, customerid, groupid,  status,  taskid);

        compositeSubscription.add(subscription);
    }


}
