/*
 * Sends a new instruction through InstructModle and reports the outcome to an InstructView,
 * showing a loading dialog while the request runs. attachView must run before attInstruct because
 * it creates the model and the CompositeSubscription; detachView clears that container, which
 * cancels a send still in flight. A reply with code 10000 reaches onSuccess, any other code passes
 * its message to onFailed, and a transport error passes a fixed network-error text.
 */
package com.belrolin.zipu.ui.main.utils.Iinstruct;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.InstructBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class InstructPresenter implements InstructContract.IInstructPresenter {

    private InstructContract.IInstructModel iParmeterModel;

    private InstructContract.InstructView iParmeterView;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(InstructContract.InstructView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new InstructModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attInstruct(Context context, String content,
                            String sendCustomerids,
                            String isconfirm,
                            String groupIds,
                            String tid,
                            String state,
                            String type,
                            String specialEase,
                            String range,
                            String status
                            ) {
        iParmeterView.showloadingDialog();
        // The Subscription is stored so that detachView can cancel it; the request itself starts
        // inside toInstruct.
        compositeSubscription.add(iParmeterModel.toInstruct (new Subscriber<InstructBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // No reply arrives after onError, so the dialog must be hidden here as well.
                iParmeterView.onFailed ("网络异常");
                iParmeterView.hideLoadingDialog ();
            }

            @Override
            public void onNext(InstructBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess (parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                // Runs after either branch, so the dialog never stays open once a reply arrives.
                iParmeterView.hideLoadingDialog ();
            }
        }, content,
                 sendCustomerids,
                 isconfirm,
                 groupIds,
                 tid,
                 state,
                 type,
                 specialEase,
                 range,
                 status
                ));
    }

}
