/*
 * Runs the apply request for an IApplyView. attachView sets up the view, a new MaterialModle and a
 * CompositeSubscription. toApply shows the loading dialog and passes a Subscriber to the model,
 * and detachView cancels whatever is still pending. attachView must come first, because all three
 * fields stay null until it runs.
 */
package com.belrolin.zipu.ui.main.my.mesh;

import android.content.Context;

import com.belrolin.zipu.bean.ApplyBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * 申请
 */

public class ApplyPresenter implements MaterialContract.IApplyPresenter {
    private CompositeSubscription compositeSubscription;
    private MaterialContract.IApplyView iImageView;
    private MaterialContract.ILoginModel mLoginModel;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(MaterialContract.IApplyView view) {
        iImageView = view;
        mLoginModel = new MaterialModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void toApply(Context context,String user_id) {
        iImageView.showloadingDialog();
        // The Subscription is added to the composite so that detachView can cancel it.
        compositeSubscription.add(mLoginModel.toApply(new Subscriber<ApplyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iImageView.onFailed("上传失败");
                iImageView.hideLoadingDialog();
            }

            @Override
            public void onNext(ApplyBean applyBean) {
                // A code of 10000 goes to onSheSuccess; any other code, say 20001, sends the
                // response's own message to onFailed. Both branches then close the dialog opened
                // in toApply.
                if (10000==applyBean.getCode()){
                    iImageView.onSheSuccess(applyBean);
                } else {
                    iImageView.onFailed(applyBean.getMsg());
                }
                iImageView.hideLoadingDialog();
            }
        }, user_id));
    }
}
