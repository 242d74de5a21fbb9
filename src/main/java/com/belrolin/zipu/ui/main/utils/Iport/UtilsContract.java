/*
 * Declares the MVP contracts for a set of utility lookups. Each presenter interface takes a
 * Context plus request values, and each view interface receives either an onFailed message or an
 * onSuccess bean. A single model interface, IParmeterModel, holds the request method for every
 * flow. A presenter is bound to its view through IPresenter's attachView, turns a call such as
 * attParmeter into the matching model method, and reports back through that view. Model methods
 * take an RxJava Subscriber and return the Subscription, so the presenter can cancel pending
 * requests when the view detaches.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACFrequencyBean;
import com.belrolin.zipu.ui.main.utils.Bean.AnalyBean;
import com.belrolin.zipu.ui.main.utils.Bean.AntennaBean;
import com.belrolin.zipu.ui.main.utils.Bean.CirclecountBean;
import com.belrolin.zipu.ui.main.utils.Bean.FormBean;
import com.belrolin.zipu.ui.main.utils.Bean.FrequencyBean;
import com.belrolin.zipu.ui.main.utils.Bean.InquireBean;
import com.belrolin.zipu.ui.main.utils.Bean.InterfacBean;
import com.belrolin.zipu.ui.main.utils.Bean.KeywordsBean;
import com.belrolin.zipu.ui.main.utils.Bean.Parmeter;
import com.belrolin.zipu.ui.main.utils.Bean.TermBean;

import rx.Subscriber;
import rx.Subscription;

/**
 * Serves only as a namespace for the nested interfaces below; it has no state or methods of its
 * own.
 */
public class UtilsContract {
    public interface IParmeterPresenter extends IPresenter<IParmeterView> {

        /**
         * The coordinates are boxed Double, so callers can pass null; UtilsPresenter forwards them
         * unchanged and in this order to IParmeterModel.toParmeter.
         */
        void attParmeter(Context context, Double dqzjdInDegree, Double dqzwdInDegree, Double wxjdInDegree, Double wxwdInDegree, Double wxgdInKm);
    }

    public interface ICirclecountPresenter extends IPresenter<ICirclecountView> {

        /**
         * The six values are forwarded in this order to toCirclecount; since all six share the
         * type Double, a swapped pair still compiles, so the order must be kept by hand.
         */
        void attCirclecount(Context context, Double fsjdInDegree, Double fswdInDegree, Double jsjdInDegree, Double jswdInDegree, Double fstxgdInM, Double jstxgdInM);
    }

    public interface IAntennaPresenter extends IPresenter<IAntennaView> {

        /**
         * Mixes two String values with two Double values; the matching model method toAntenna
         * takes them in the same order.
         */
        void attAntenna(Context context, String txlxbh, String jhfs, Double freqInMhz, Double txjgInM);
    }

    public interface IFormPresenter extends IPresenter<IFormView> {
        void attForm(Context context);
    }

public interface IInterfacePresenter extends IPresenter<IInterfaceView> {
    /**
     * The int type is the only request value and is handed on as is to IParmeterModel.toInterface.
     */
    void attInterface(Context context, int type);
}
    /**
     * Two request variants share one view. attFrequency pairs with toFrequency and FrequencyBean,
     * and attFrequency1 with toFrequency1 and CRACFrequencyBean, whose results match onSuccess and
     * onSuccess1 in IFrequencyView.
     */
    public interface IFrequencyPresenter extends IPresenter<IFrequencyView> {
         void attFrequency(Context context,String address);
        void attFrequency1(Context context,String address);
    }
    public interface IAnalyzePresenter extends IPresenter<IAnalyzeView> {
        void attAnalyze(Context context,String address);
    }
public interface ITermPresenter extends IPresenter<ITermView> {
    /**
     * pageNum and pageSize are plain ints passed on to toTerm; the contract sets no range for
     * them.
     */
    void attTerm(Context context,int pageNum,int pageSize);
}
public interface InquirePresenter extends IPresenter<InquireView> {
    void attInquire(Context context,String id);
}
    public interface IKeywordsPresenter extends IPresenter<IKeywordsView> {
        /**
         * Carries the search text together with the same paging pair as attTerm, all forwarded to
         * toKeywords.
         */
        void attKeywords(Context context, String keywords, int pageNum, int pageSize);
    }

    /**
     * Each view interface extends IView, which supplies the showloadingDialog and
     * hideLoadingDialog calls a presenter brackets a request with; onFailed takes a message for
     * display and onSuccess the returned bean.
     */
    public interface IParmeterView extends IView {
        void onFailed(String failed);

        void onSuccess(Parmeter data);
    }

    public interface ICirclecountView extends IView {
        void onFailed(String failed);

        void onSuccess(CirclecountBean data);
    }

    public interface IAntennaView extends IView {
        void onFailed(String failed);

        void onSuccess(AntennaBean data);
    }

    public interface IFormView extends IView {
        void onFailed(String failed);

        void onSuccess(FormBean data);
    }

public interface IInterfaceView extends IView {
    void onFailed(String failed);

    void onSuccess(InterfacBean data);
}

    /**
     * The 1-suffixed callbacks carry the second frequency request's results, typed to
     * CRACFrequencyBean from the crac package.
     */
    public interface IFrequencyView extends IView {
        void onFailed(String failed);
        void onFailed1(String failed);
        void onSuccess(FrequencyBean data);
        void onSuccess1(CRACFrequencyBean data);
    }

    public interface IAnalyzeView extends IView {
        void onFailed(String failed);

        void onSuccess(AnalyBean data);
    }

public interface ITermView extends IView {
    void onFailed(String failed);

    void onSuccess(TermBean data);
}

public interface InquireView extends IView {
    void onFailed(String failed);

    void onSuccess(InquireBean data);
}

    public interface IKeywordsView extends IView {
        void onFailed(String failed);

        void onSuccess(KeywordsBean data);
    }


    /**
     * Collects the request method for every flow in this contract. Each to* method starts one
     * request, delivers its bean to the given Subscriber and returns the Subscription that cancels
     * it.
     */
    public interface IParmeterModel extends IModle {
        Subscription toParmeter(Subscriber<Parmeter> subscriber, Double dqzjdInDegree, Double dqzwdInDegree, Double wxjdInDegree, Double wxwdInDegree, Double wxgdInKm);

        Subscription toCirclecount(Subscriber<CirclecountBean> subscriber, Double fsjdInDegree, Double fswdInDegree, Double jsjdInDegree, Double jswdInDegree, Double fstxgdInM, Double jstxgdInM);

        Subscription toAntenna(Subscriber<AntennaBean> subscriber, String txlxbh, String jhfs, Double freqInMhz, Double txjgInM);

        /**
         * Takes no request values, unlike the other methods; only the subscriber is needed.
         */
        Subscription toForm(Subscriber<FormBean> subscriber);

        Subscription toInterface(Subscriber<InterfacBean> subscriber,int type);

        Subscription toFrequency(Subscriber<FrequencyBean> subscriber,String address);

        Subscription toFrequency1(Subscriber<CRACFrequencyBean> subscriber,String address);

        Subscription toAnalyze(Subscriber<AnalyBean> subscriber,String address);

        Subscription toTerm(Subscriber<TermBean> subscriber,int pageNum,int pageSize);

        Subscription toInquire(Subscriber<InquireBean> subscriber,String id);

        Subscription toKeywords(Subscriber<KeywordsBean> subscriber, String keywords, int pageNum, int pageSize);
    }
}
