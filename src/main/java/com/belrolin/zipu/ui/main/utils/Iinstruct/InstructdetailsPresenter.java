/*
 * Loads the details of one instruction by id through InstructModle and shows them in an
 * IInstructdetailsView, with a loading dialog during the wait. attachView creates the model and
 * the subscription container and must come before attMyInstruct; detachView clears the container
 * to cancel a pending load.
 */
package com.belrolin.zipu.ui.main.utils.Iinstruct;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.InstructdetailsBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class InstructdetailsPresenter implements InstructContract.IInstructdetailsPresenter {

    private InstructContract.IInstructModel iParmeterModel;

    private InstructContract.IInstructdetailsView iParmeterView;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(InstructContract.IInstructdetailsView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new InstructModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attMyInstruct(Context context, String id) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toInstructdetails(new Subscriber<InstructdetailsBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
                // Besides reporting the fixed network-error text and closing the dialog, this path
                // prints the stack trace, the only presenter here that does so.
                e.printStackTrace();
            }

            @Override
            public void onNext(InstructdetailsBean parmeter) {

                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);

                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                // Hidden after both branches, so a non-success code still closes the dialog.
                iParmeterView.hideLoadingDialog();
            }
        }, id));
    }
}
