/*
 * Sends six Double values to the UtilsModle's toCirclecount, four in degrees and two in metres by
 * their suffixes, and shows the CirclecountBean on an attached view. attachView must run first to
 * set the view, model and subscription set. detachView clears the set, which cancels a pending
 * request.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.CirclecountBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class GreatPresenter implements UtilsContract.ICirclecountPresenter {

    private UtilsContract.IParmeterModel iParmeterModel;
    private UtilsContract.ICirclecountView iParmeterView;


    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(UtilsContract.ICirclecountView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new UtilsModle();

        this.compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void attCirclecount(Context context, Double fsjdInDegree,
                               Double fswdInDegree, Double jsjdInDegree,
                               Double jswdInDegree, Double fstxgdInM,
                               Double jstxgdInM) {
        iParmeterView.showloadingDialog();
        // Arguments go to toCirclecount in the same order they arrive here; swapping any two would
        // still compile, since all six share one type.
        compositeSubscription.add(iParmeterModel.toCirclecount(new Subscriber<CirclecountBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(CirclecountBean parmeter) {

                // String compare: only "001" is success; any other code, such as "002", shows
                // getCode_msg().
                if (parmeter.getCode().equals("001")){

                    iParmeterView.onSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getCode_msg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
                , fsjdInDegree,fswdInDegree,jsjdInDegree,jswdInDegree,fstxgdInM,jstxgdInM));

    }
}
