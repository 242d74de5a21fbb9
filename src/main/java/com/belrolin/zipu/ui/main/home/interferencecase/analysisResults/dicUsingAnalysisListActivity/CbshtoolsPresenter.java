/*
 * Presenter for the cbshtools request, following the same attach, load and detach cycle as
 * AnalysisResultsPresenter and sharing its model class. attachView must come first, since it
 * creates the model and the subscription container. A reply counts as successful when its string
 * code equals "001". Any other reply sends its code_msg to onFailed, and a transport error sends a
 * fixed network-error text. The loading dialog is hidden after every reply or error.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.dicUsingAnalysisListActivity;

import android.content.Context;

import com.belrolin.zipu.bean.CbshtoolsBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.AnalysisResultsContract;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.AnalysisResultsModle;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class CbshtoolsPresenter implements AnalysisResultsContract.ICbshtoolsPresenter {
    private AnalysisResultsContract.ICbshtoolsView iAnalysisResultsView;
    private AnalysisResultsContract.IAnalysisResultsModel iAnalysisResultsModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // Unsubscribes the pending request so that its callbacks no longer reach the detached
        // view.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(AnalysisResultsContract.ICbshtoolsView iView) {
        iAnalysisResultsView = iView;
        iAnalysisResultsModel = new AnalysisResultsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadCbshtools(Context context,String par) {
        iAnalysisResultsView.showloadingDialog();
        compositeSubscription.add(iAnalysisResultsModel.toCbshtools(
                new Subscriber<CbshtoolsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // No server reply exists here, so a fixed message is shown instead of
                        // code_msg.
                        iAnalysisResultsView.onFailed("网络异常");
                        iAnalysisResultsView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(CbshtoolsBean analysisResultsBean) {
                        // Unlike the numeric 10000 check elsewhere, this success code is the
                        // string "001"; equals is called on it, so the reply's code must be
                        // non-null.
                        if(analysisResultsBean.getCode().equals("001")){
                            iAnalysisResultsView.onSuccess(analysisResultsBean);
                        }else {
                            iAnalysisResultsView.onFailed(analysisResultsBean.getCode_msg());
                        }
                        // Hidden after both branches, so a rejected reply also closes the dialog.
                        iAnalysisResultsView.hideLoadingDialog();
                    }
                },par
        ));
    }
}
