/*
 * Passes two strings and two Double values to the UtilsModle's toAntenna and shows the AntennaBean
 * result on an attached view. attachView sets the view, model and subscription set, and must
 * precede attAntenna and detachView. The loading dialog is shown when the request starts and
 * hidden once onNext or onError has reported.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.AntennaBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class AntennaPresenter implements UtilsContract.IAntennaPresenter {

    private UtilsContract.IParmeterModel iParmeterModel;
    private UtilsContract.IAntennaView iParmeterView;


    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(UtilsContract.IAntennaView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new UtilsModle();

        this.compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void attAntenna(Context context, String txlxbh, String jhfs,
                           Double freqInMhz, Double txjgInM) {
        iParmeterView.showloadingDialog();
        // The subscription returned by toAntenna is added to the set so detachView can unsubscribe
        // it before a reply arrives.
        compositeSubscription.add(iParmeterModel.toAntenna(new Subscriber<AntennaBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(AntennaBean parmeter) {

                // Only the exact string "001" is success; any other code sends getCode_msg() to
                // onFailed.
                if (parmeter.getCode().equals("001")){

                    iParmeterView.onSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getCode_msg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
        , txlxbh,jhfs,freqInMhz,txjgInM));

    }
}
