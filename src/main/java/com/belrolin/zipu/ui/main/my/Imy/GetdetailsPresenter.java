/*
 * Connects an IGetdetailsView to AlterModle for the paged details request. attachView creates the
 * model and the subscription set, so it must come before loadGetdetails or detachView. Each
 * response goes to onSuccess or onFailed, and then the loading dialog is hidden.
 */
package com.belrolin.zipu.ui.main.my.Imy;

import android.content.Context;

import com.belrolin.zipu.bean.GetdetailsBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class GetdetailsPresenter implements AlterContract.IGetdetailsPresenter {
    private CompositeSubscription compositeSubscription;
    private AlterContract.IAlterModel mLoginModel;
    private AlterContract.IGetdetailsView mLoginView;
    @Override
    public void detachView() {
        // Cancels all pending detail requests. The set can still be reused after this.
        compositeSubscription.clear();
    }
    @Override
    public void attachView(AlterContract.IGetdetailsView view) {
        mLoginView=view;
        mLoginModel=new AlterModle();
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void loadGetdetails(Context context, String customerid, int pageno, int pagesize) {
        mLoginView.showloadingDialog();
        // The customerid argument is passed as the model's id parameter.
        compositeSubscription.add(mLoginModel.toGetdetails(new Subscriber<GetdetailsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every failure is reported with one fixed message, whatever the cause.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(GetdetailsBean getdetailsBean) {
                // Only a code of 10000 is treated as success. Any other code passes the server's
                // message to onFailed.
                if (getdetailsBean.getCode()== 10000) {
                    mLoginView.onSuccess(getdetailsBean);
                } else {
                    mLoginView.onFailed(getdetailsBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, customerid,pageno, pagesize));

    }
}
