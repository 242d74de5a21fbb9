/*
 * Sends one string parameter to the UtilsModle's toAnalyze and reports the AnalyBean outcome to an
 * attached view. attachView must come first, since it creates the model and the subscription set
 * and stores the view; detachView clears the set to cancel a pending request. Success here is
 * tested on a string code, not a number.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.AnalyBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class AnalyzePresenter implements UtilsContract.IAnalyzePresenter {

    private UtilsContract.IParmeterModel iParmeterModel;
    private UtilsContract.IAnalyzeView iParmeterView;


    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(UtilsContract.IAnalyzeView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new UtilsModle();

        this.compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void attAnalyze(Context context, String param) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toAnalyze(new Subscriber<AnalyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(AnalyBean parmeter) {

                // equals makes the match exact: "001" succeeds, while "1" or "002" fails and shows
                // getCode_msg().
                if (parmeter.getCode().equals("001")){

                    iParmeterView.onSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getCode_msg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
        , param));

    }



}
