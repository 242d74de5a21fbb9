/*
 * Sends an int type to the UtilsModle's toInterface and reports the InterfacBean result to an
 * attached view. attachView must be called before attInterface or detachView, because it creates
 * the model and the subscription set and stores the view. Each request's subscription goes into
 * that set so detachView can cancel it.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.InterfacBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class InterfacePresenter implements UtilsContract.IInterfacePresenter {

    private UtilsContract.IParmeterModel iParmeterModel;
    private UtilsContract.IInterfaceView iParmeterView;


    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(UtilsContract.IInterfaceView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new UtilsModle();

        this.compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void attInterface(Context context, int type) {
        // The dialog shown here is hidden only from onNext or onError; onCompleted does nothing.
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toInterface(new Subscriber<InterfacBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(InterfacBean parmeter) {

                // Exact string match: "001" succeeds, and other codes show getCode_msg().
                if (parmeter.getCode().equals("001")){

                    iParmeterView.onSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getCode_msg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
        , type));

    }
}
