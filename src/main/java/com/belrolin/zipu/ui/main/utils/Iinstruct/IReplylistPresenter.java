/*
 * Loads one page of replies to an instruction through InstructModle and reports it to an
 * IReplylistView, wrapping the request in a loading dialog. attachView builds the model and the
 * subscription container and must precede attReplylist; detachView clears the container so that a
 * late page does not reach a detached view.
 */
package com.belrolin.zipu.ui.main.utils.Iinstruct;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.ReplylistBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IReplylistPresenter implements InstructContract.IReplylistPresenter {

    private InstructContract.IInstructModel iParmeterModel;

    private InstructContract.IReplylistView iParmeterView;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(InstructContract.IReplylistView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new InstructModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attReplylist(Context context, String user_id, String directiveid,int page_no, int page_size) {
        iParmeterView.showloadingDialog();
        // page_no and page_size pass through unchanged; this presenter keeps no paging state, so
        // the caller chooses which page to ask for next.
        compositeSubscription.add(iParmeterModel.toReplylist (new Subscriber<ReplylistBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed ("网络异常");
                iParmeterView.hideLoadingDialog ();
            }

            @Override
            public void onNext(ReplylistBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess (parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                // Closes the dialog on both the success and the non-success branch.
                iParmeterView.hideLoadingDialog ();
            }
        },user_id,directiveid,page_no, page_size));
    }

}
