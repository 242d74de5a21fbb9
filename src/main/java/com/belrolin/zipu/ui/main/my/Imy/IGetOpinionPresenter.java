/*
 * Connects an IGetopinionView to AlterModle for a paged request. Its fields are named model and
 * view. attachView creates the model and the subscription set and must come first. loadGetopinion
 * starts the request, reports the result through onSuccess or onFailed, and then calls
 * hideLoadingDialog.
 */
package com.belrolin.zipu.ui.main.my.Imy;

import android.content.Context;

import com.belrolin.zipu.bean.GetOpinionBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IGetOpinionPresenter implements AlterContract.IGetopinionPresenter {
    private CompositeSubscription compositeSubscription;
    private AlterContract.IAlterModel model;
    private AlterContract.IGetopinionView view;
    @Override
    public void detachView() {
        // Cancels pending page requests. The set stays reusable for the next attach or load.
        compositeSubscription.clear();
    }


    @Override
    public void attachView(AlterContract.IGetopinionView view) {
        // this.view is used because the parameter has the same name as the field.
        this.view=view;
        model=new AlterModle();
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void loadGetopinion(Context context, String customerid, int pageno, int pagesize) {
        // customerid, pageno and pagesize are passed unchanged into the model's toGetopinion.
        compositeSubscription.add(model.toGetopinion(new Subscriber<GetOpinionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(GetOpinionBean getOpinionBean) {
                // Only code 10000 counts as success. Any other code sends getMsg() to onFailed.
                if (getOpinionBean.getCode()==10000) {
                    view.onSuccess(getOpinionBean);
                } else {
                    view.onFailed(getOpinionBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, customerid,pageno,pagesize));

    }
}
