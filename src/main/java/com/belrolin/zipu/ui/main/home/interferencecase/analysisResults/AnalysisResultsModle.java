/*
 * Implements the analysis-results model by calling the HttpHelper singleton for each request,
 * subscribing the given Subscriber to the returned Observable, and handing back the Subscription.
 * Each method follows the same pattern: the request runs on Rx's io scheduler and its result,
 * error or completion reaches the subscriber on the Android main thread, so subscriber callbacks
 * may touch views directly.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults;

import com.belrolin.zipu.bean.CbshtoolsBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisParameterBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.AnalysisResultsBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicLawListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicUsingAnalysisListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.SYSParameter;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnalysisResultsModle implements AnalysisResultsContract.IAnalysisResultsModel {

    @Override
    public Subscription toAnalysisResults(Subscriber<AnalysisResultsBean> subscriber, AnalysisParameterBean analysisParameterBean) {
        // subscribeOn moves the network work off the main thread and observeOn brings onNext and
        // onError back to it; subscribing here starts the request immediately, and unsubscribing
        // the returned Subscription stops delivery.
        return HttpHelper.getInstance().toAnalysisResults(analysisParameterBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription toDicUsingAnalysisList(Subscriber<DicUsingAnalysisListBean> subscriber, SYSParameter sysParameter) {
        return HttpHelper.getInstance().toDicUsingAnalysisList(sysParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription toDicFreqdivide(Subscriber<DicUsingAnalysisListBean> subscriber, SYSParameter sysParameter) {
        // The frequency-division lookup takes the same SYSParameter as the usage list and yields
        // the same bean type.
        return HttpHelper.getInstance().toDicFreqdivide(sysParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription toDicLawList(Subscriber<DicLawListBean> subscriber, SYSParameter sysParameter) {
        return HttpHelper.getInstance().toDicLawList(sysParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription toCbshtools(Subscriber<CbshtoolsBean> subscriber, String par) {
        // Cbshtools uses the same threading, even though its presenter contract is separate from
        // the analysis-results presenter.
        return HttpHelper.getInstance().toCbshtools(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
