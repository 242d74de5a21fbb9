/*
 * Presenter for the analysis-results screens: it forwards each of its four requests to the model
 * and sends each reply back to the view. attachView must run before any load or detachView,
 * because it creates the model and the CompositeSubscription that every request is added to. Each
 * load shows the loading dialog and hands the model a Subscriber. In onNext, a reply code of 10000
 * goes to the matching success callback, and any other code sends the server's msg to onFailed. A
 * transport error sends a fixed network-error text instead. Both paths then hide the dialog, so it
 * never stays up after a reply or an error.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults;

import android.content.Context;

import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisParameterBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisResultsBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicLawListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicUsingAnalysisListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.SYSParameter;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class AnalysisResultsPresenter implements AnalysisResultsContract.IAnalysisResultsPresenter {
    /**
     * The view that receives every callback; it is set by attachView and is the target of all
     * subscribers below.
     */
    private AnalysisResultsContract.IAnalysisResultsView iAnalysisResultsView;
    private AnalysisResultsContract.IAnalysisResultsModel iAnalysisResultsModel;
    /**
     * Holds every in-flight request so that detachView can unsubscribe them all at once.
     */
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // Unsubscribes all pending requests so late replies don't reach a view that is going away;
        // the container can still accept new ones afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(AnalysisResultsContract.IAnalysisResultsView iView) {
        iAnalysisResultsView = iView;
        // Each attach builds a fresh model and a fresh subscription container.
        iAnalysisResultsModel = new AnalysisResultsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadAnalysisResults(Context context,AnalysisParameterBean analysisParameterBean) {
        iAnalysisResultsView.showloadingDialog();
        compositeSubscription.add(iAnalysisResultsModel.toAnalysisResults(
                new Subscriber<AnalysisResultsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the request fails or the reply can't be delivered, so there
                        // is no server message to show.
                        iAnalysisResultsView.onFailed("网络异常");
                        iAnalysisResultsView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(AnalysisResultsBean analysisResultsBean) {
                        // For example, code 10000 calls onSuccess, while a reply with code 10001
                        // and msg "x" calls onFailed("x").
                        if(10000==analysisResultsBean.getCode()){
                            iAnalysisResultsView.onSuccess(analysisResultsBean);
                        }else {
                            iAnalysisResultsView.onFailed(analysisResultsBean.getMsg());
                        }
                        // Runs after either branch, so a reply that carries a server error still
                        // closes the dialog.
                        iAnalysisResultsView.hideLoadingDialog();
                    }
                },analysisParameterBean
        ));
    }

    @Override
    public void loadDicUsingAnalysisList(Context context, SYSParameter sysParameter) {
        iAnalysisResultsView.showloadingDialog();
        compositeSubscription.add(iAnalysisResultsModel.toDicUsingAnalysisList(
                new Subscriber<DicUsingAnalysisListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iAnalysisResultsView.onFailed("网络异常");
                        iAnalysisResultsView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(DicUsingAnalysisListBean dicUsingAnalysisListBean) {
                        if(10000==dicUsingAnalysisListBean.getCode()){
                            iAnalysisResultsView.onDicUsingAnalysisListSuccess(dicUsingAnalysisListBean);
                        }else {
                            iAnalysisResultsView.onFailed(dicUsingAnalysisListBean.getMsg());
                        }
                        iAnalysisResultsView.hideLoadingDialog();
                    }
                },sysParameter
        ));
    }

    @Override
    public void loadDicFreqdivide(Context context, SYSParameter sysParameter) {
        iAnalysisResultsView.showloadingDialog();
        // Freqdivide replies use the same bean type as the using-analysis list, but they are
        // routed to their own success callback.
        compositeSubscription.add(iAnalysisResultsModel.toDicFreqdivide(
                new Subscriber<DicUsingAnalysisListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iAnalysisResultsView.onFailed("网络异常");
                        iAnalysisResultsView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(DicUsingAnalysisListBean dicUsingAnalysisListBean) {
                        if(10000==dicUsingAnalysisListBean.getCode()){
                            iAnalysisResultsView.onDicFreqdivideSuccess(dicUsingAnalysisListBean);
                        }else {
                            iAnalysisResultsView.onFailed(dicUsingAnalysisListBean.getMsg());
                        }
                        iAnalysisResultsView.hideLoadingDialog();
                    }
                },sysParameter
        ));
    }

    @Override
    public void loadDicLawList(Context context, SYSParameter sysParameter) {
        iAnalysisResultsView.showloadingDialog();
        compositeSubscription.add(iAnalysisResultsModel.toDicLawList(
                new Subscriber<DicLawListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iAnalysisResultsView.onFailed("网络异常");
                        iAnalysisResultsView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(DicLawListBean dicLawListBean) {
                        // The law-list screen fills its RecyclerView from this callback.
                        if(10000==dicLawListBean.getCode()){
                            iAnalysisResultsView.onDicLawListSuccess(dicLawListBean);
                        }else {
                            iAnalysisResultsView.onFailed(dicLawListBean.getMsg());
                        }
                        iAnalysisResultsView.hideLoadingDialog();
                    }
                },sysParameter
        ));
    }

}
