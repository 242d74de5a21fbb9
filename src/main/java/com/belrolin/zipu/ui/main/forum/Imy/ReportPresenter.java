/*
 * Fetches a paged report list for an IReportView over toReport. attachView has to be called first,
 * because it builds the model and the CompositeSubscription used by loadReport and detachView. A
 * load shows the dialog and adds the request to the composite. The reply is then routed to
 * onSuccess or onFailed.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.ReportBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ReportPresenter implements My_postsContract.IReportPresenter {
    private My_postsContract.IMy_postsModel mLoginModel;
    private My_postsContract.IReportView mLoginView;

    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(My_postsContract.IReportView view) {
        mLoginView = view;
        mLoginModel = new My_postsModle();

        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadReport(Context context, String user_id, String forumid, int pageno, int pagesize) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toReport(new Subscriber<ReportBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport errors get a fixed local message instead of any server text.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(ReportBean reportBean) {
                // Unlike the sibling presenters, this one hides the dialog before branching, so
                // the view's onSuccess or onFailed already runs with the dialog gone.
                mLoginView.hideLoadingDialog();
                if (reportBean.getCode()==10000){
                    mLoginView.onSuccess(reportBean);
                }else {
                    mLoginView.onFailed(reportBean.getMsg());
                }
            }
        },user_id,forumid,pageno,pagesize));
    }
}
