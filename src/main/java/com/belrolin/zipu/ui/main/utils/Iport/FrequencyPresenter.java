/*
 * Runs two frequency queries through the UtilsModle, each taking one string parameter.
 * attFrequency expects a FrequencyBean whose string code must be "001". attFrequency1 expects a
 * CRACFrequencyBean whose integer code must be 10000, and it answers through onSuccess1 and
 * onFailed1. Both share the view, model and subscription set from attachView, which must run
 * before either query or detachView.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACFrequencyBean;
import com.belrolin.zipu.ui.main.utils.Bean.FrequencyBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class FrequencyPresenter implements UtilsContract.IFrequencyPresenter {

    private UtilsContract.IParmeterModel iParmeterModel;
    private UtilsContract.IFrequencyView iParmeterView;


    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(UtilsContract.IFrequencyView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new UtilsModle();

        this.compositeSubscription = new CompositeSubscription();
    }

    //查候选频点
    @Override
    public void attFrequency(Context context, String param) {
        // Shows the loading dialog, then hands a subscriber to toFrequency; the returned
        // subscription is kept so detachView can cancel it.
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toFrequency(new Subscriber<FrequencyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(FrequencyBean parmeter) {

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


    @Override
    public void attFrequency1(Context context, String param) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toFrequency1(new Subscriber<CRACFrequencyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network failures of this second query are reported through onFailed, not
                // onFailed1, so the view gets them on the same path as errors from attFrequency.
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(CRACFrequencyBean parmeter) {
                // Integer compare: code 10000 goes to onSuccess1, and any other code, for example
                // 10001, sends getCode_msg() to onFailed1.
                if (parmeter.getCode() == 10000) {

                    iParmeterView.onSuccess1(parmeter);
                } else {

                    iParmeterView.onFailed1(parmeter.getCode_msg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
                , param));

    }


}
