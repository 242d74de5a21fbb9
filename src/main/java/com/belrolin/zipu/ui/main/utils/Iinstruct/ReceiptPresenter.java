/*
 * Sends a user's content, directive id and receipt value to the model's toReceipt and reports the
 * result to an attached view. attachView must be called first, because the view, model and
 * subscription set are all null until then. Every request's subscription goes into one set that
 * detachView clears, which cancels anything still in flight.
 */
package com.belrolin.zipu.ui.main.utils.Iinstruct;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.ReceiptBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ReceiptPresenter implements InstructContract.IReceiptPresenter {

    private InstructContract.IInstructModel iParmeterModel;
    private InstructContract.IReceiptView iParmeterView;


    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(InstructContract.IReceiptView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new InstructModle();

        this.compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void attReceipt(Context context, String user_id, String content,
                           String directiveid,String receipt) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toReceipt(new Subscriber<ReceiptBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any transport or parsing failure ends here with a fixed message rather than the
                // exception's text, and it is reported before the dialog is hidden.
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(ReceiptBean parmeter) {

                // A code of 10000 passes the bean to onSuccess; any other code passes getMsg() to
                // onFailed.
                if (parmeter.getCode()==10000){

                    iParmeterView.onSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
        , user_id,content,directiveid,receipt));

    }
}
