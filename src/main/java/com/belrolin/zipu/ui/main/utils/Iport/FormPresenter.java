/*
 * Requests a FormBean from the UtilsModle's toForm, which takes no arguments besides the
 * subscriber, and reports it to an attached view. attachView must run first to set the view, model
 * and subscription set; detachView clears that set.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.FormBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class FormPresenter implements UtilsContract.IFormPresenter {

    private UtilsContract.IParmeterModel iParmeterModel;
    private UtilsContract.IFormView iParmeterView;


    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(UtilsContract.IFormView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new UtilsModle();

        this.compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void attForm(Context context) {
        iParmeterView.showloadingDialog();
        // Each call starts its own request and adds its own subscription; nothing here stops a
        // second call while one is pending.
        compositeSubscription.add(iParmeterModel.toForm(new Subscriber<FormBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(FormBean parmeter) {

                // A code of exactly "001" delivers the bean; anything else shows getCode_msg().
                if (parmeter.getCode().equals("001")){

                    iParmeterView.onSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getCode_msg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
        ));

    }
}
