/*
 * Declares the MVP contracts for the analysis-results feature: view interfaces that receive a
 * parsed result or an error string, presenter interfaces that start requests for a Context, and
 * one model interface whose methods start an Rx request and return its Subscription. Two separate
 * view and presenter pairs exist, one for Cbshtools and one for analysis results, and the single
 * model interface serves both.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.CbshtoolsBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisParameterBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisResultsBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicLawListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicUsingAnalysisListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.SYSParameter;

import rx.Subscriber;
import rx.Subscription;

public class AnalysisResultsContract {

    /**
     * Receives either the parsed CbshtoolsBean or an error message.
     */
    public interface ICbshtoolsView extends IView{
    void onSuccess(CbshtoolsBean cbshtoolsBean);

    void onFailed(String msg);
}

    /**
     * loadCbshtools takes a plain String, the same type IAnalysisResultsModel.toCbshtools accepts.
     */
    public interface ICbshtoolsPresenter extends IPresenter<ICbshtoolsView>{

        void loadCbshtools(Context context,String par);
    }


    public interface IAnalysisResultsView extends IView{

        void onSuccess(AnalysisResultsBean analysisResultsBean);

        void onDicUsingAnalysisListSuccess(DicUsingAnalysisListBean dicUsingAnalysisListBean);

        /**
         * Carries the same bean type as onDicUsingAnalysisListSuccess, so the two replies differ
         * only in which callback receives them.
         */
        void onDicFreqdivideSuccess(DicUsingAnalysisListBean dicUsingAnalysisListBean);

        void onDicLawListSuccess(DicLawListBean dicLawListBean);

        void onFailed(String msg);

    }


    /**
     * loadAnalysisResults takes the full AnalysisParameterBean, while the three dictionary loads
     * take an SYSParameter.
     */
    public interface IAnalysisResultsPresenter extends IPresenter<IAnalysisResultsView>{

        void loadAnalysisResults(Context context, AnalysisParameterBean analysisParameterBean);

        void loadDicUsingAnalysisList(Context context, SYSParameter sysParameter);

        void loadDicFreqdivide(Context context, SYSParameter sysParameter);

        void loadDicLawList(Context context, SYSParameter sysParameter);
    }

    public interface IAnalysisResultsModel extends IModle {

        /**
         * Each method subscribes at once and returns the Subscription, so the caller can
         * unsubscribe to drop a reply that is still pending.
         */
        Subscription toAnalysisResults(Subscriber<AnalysisResultsBean> subscriber, AnalysisParameterBean analysisParameterBean);

        Subscription toDicUsingAnalysisList(Subscriber<DicUsingAnalysisListBean> subscriber, SYSParameter sysParameter);

        Subscription toDicFreqdivide(Subscriber<DicUsingAnalysisListBean> subscriber, SYSParameter sysParameter);

        Subscription toDicLawList(Subscriber<DicLawListBean> subscriber, SYSParameter sysParameter);

        Subscription toCbshtools(Subscriber<CbshtoolsBean> subscriber,String par);
    }
}
