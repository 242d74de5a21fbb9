/*
 * Fetches one user's instructions for a task through InstructModle and reports the result to an
 * IMyInstructView. attachView creates the model and the CompositeSubscription, so it must come
 * before attMyInstruct; detachView clears that container, which cancels a pending request. No
 * loading dialog is shown for this request.
 */
package com.belrolin.zipu.ui.main.utils.Iinstruct;

import android.content.Context;

import com.belrolin.zipu.ui.main.telnozo.bean.MyInstructBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IMyinstructPresenter implements InstructContract.IMyInstructPresenter {

    private InstructContract.IInstructModel iParmeterModel;

    private InstructContract.IMyInstructView iParmeterView;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(InstructContract.IMyInstructView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new InstructModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attMyInstruct(Context context, String user_id, String taskid) {
        compositeSubscription.add(iParmeterModel.toMyInstruct(new Subscriber<MyInstructBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                // Both failure paths pass the literal text "10000" rather than a server or network
                // message, so the view gets the same string for a transport error and for a
                // non-success code.
                iParmeterView.onFailed("10000");
            }

            @Override
            public void onNext(MyInstructBean parmeter) {

                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);

                } else {
                    iParmeterView.onFailed("10000");
                }
            }
        }, user_id, taskid));
    }
}
