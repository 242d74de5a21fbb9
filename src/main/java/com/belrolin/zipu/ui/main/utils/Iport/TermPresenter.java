/*
 * Fetches a page of TermBean results by page number and size through the UtilsModle's toTerm and
 * reports them to an attached view. attachView sets the view, model and subscription set and must
 * be called before attTerm or detachView. detachView clears the set, which cancels a pending
 * request.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.TermBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class TermPresenter implements UtilsContract.ITermPresenter {

    private UtilsContract.IParmeterModel iParmeterModel;
    private UtilsContract.ITermView iParmeterView;


    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(UtilsContract.ITermView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new UtilsModle();

        this.compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void attTerm(Context context, int page_no, int page_size) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toTerm(new Subscriber<TermBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The failure is reported before the dialog is hidden, the same order the success
                // path uses.
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(TermBean parmeter) {

                // Only integer code 10000 is success; for example, code 1 shows getMsg() through
                // onFailed.
                if (parmeter.getCode()==10000){

                    iParmeterView.onSuccess(parmeter);
                }else {

                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();

            }

        }
        , page_no,page_size));

    }
}
