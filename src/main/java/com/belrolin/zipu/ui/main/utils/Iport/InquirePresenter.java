/*
 * Sends an explainId to the UtilsModle's toInquire and passes the InquireBean outcome to an
 * attached view. The view, model and subscription set are null until attachView runs, so it must
 * precede attInquire and detachView. A pending request is cancelled when detachView clears the
 * set.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.InquireBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class InquirePresenter implements UtilsContract.InquirePresenter {

    private UtilsContract.IParmeterModel iParmeterModel;
    private UtilsContract.InquireView iParmeterView;


    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(UtilsContract.InquireView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new UtilsModle();

        this.compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void attInquire(Context context, String explainId) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toInquire(new Subscriber<InquireBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception itself is dropped; the view only sees a fixed network-error
                // message, given before the dialog is hidden.
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(InquireBean parmeter) {

                // Success is integer code 10000 here; any other code shows getMsg() through
                // onFailed.
                if (parmeter.getCode()==10000){

                    iParmeterView.onSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
        , explainId));

    }
}
