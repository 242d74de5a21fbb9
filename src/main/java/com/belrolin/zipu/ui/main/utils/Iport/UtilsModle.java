/*
 * Implements every request method of IParmeterModel the same way. It fetches the Observable for
 * the request from the HttpHelper singleton, runs its work on RxJava's io scheduler, delivers
 * results on the Android main thread and subscribes the caller's Subscriber. Each method returns
 * the Subscription right away, before any result arrives, so a presenter can collect it and cancel
 * the request later. The class has no fields, so one instance can serve any number of requests.
 */
package com.belrolin.zipu.ui.main.utils.Iport;

import com.belrolin.zipu.http.HttpHelper;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UtilsModle implements UtilsContract.IParmeterModel {

    @Override
    public Subscription toParmeter(Subscriber<Parmeter> subscriber, Double dqzjdInDegree, Double dqzwdInDegree, Double wxjdInDegree, Double wxwdInDegree, Double wxgdInKm) {
        // subscribeOn moves the subscription, and with it the network work, onto the io pool so
        // the main thread is not blocked. observeOn then moves each onNext, onError and
        // onCompleted to the main thread, which the presenter's subscriber needs because it
        // updates views.
        Subscription subscribe = HttpHelper.getInstance().toParameter(dqzjdInDegree, dqzwdInDegree, wxjdInDegree, wxwdInDegree, wxgdInKm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // This is returned before the request finishes; unsubscribing it stops delivery to the
        // subscriber, which is how the presenter's detachView drops late responses.
        return subscribe;
    }

    @Override
    public Subscription toCirclecount(Subscriber<CirclecountBean> subscriber, Double fsjdInDegree, Double fswdInDegree, Double jsjdInDegree, Double jswdInDegree, Double fstxgdInM, Double jstxgdInM) {
        // Uses the same threading chain as toParmeter; the six Doubles go to HttpHelper in the
        // order received, with no null checks here.
        Subscription subscribe = HttpHelper.getInstance().toCirclecount(fsjdInDegree, fswdInDegree, jsjdInDegree, jswdInDegree, fstxgdInM, jstxgdInM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

    @Override
    public Subscription toAntenna(Subscriber<AntennaBean> subscriber, String txlxbh, String jhfs, Double freqInMhz, Double txjgInM) {
        // Passes the four arguments on unchanged; nothing in this method checks them.
        Subscription subscribe = HttpHelper.getInstance().toAntenna(txlxbh, jhfs, freqInMhz, txjgInM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

    @Override
    public Subscription toForm(Subscriber<FormBean> subscriber) {
        Subscription subscribe = HttpHelper.getInstance().toAntenna()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

@Override
public Subscription toInterface(Subscriber<InterfacBean> subscriber,int type) {
    // The int type is forwarded as is; the subscriber receives an InterfacBean on the main thread.
    Subscription subscribe = HttpHelper.getInstance().toInterface(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
    return subscribe;
}

    @Override
    public Subscription toFrequency(Subscriber<FrequencyBean> subscriber,String address) {
        // toFrequency and toFrequency1 take the same address but call separate HttpHelper methods
        // and yield different bean types: FrequencyBean here and CRACFrequencyBean below.
        Subscription subscribe = HttpHelper.getInstance().toFrequency(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

    @Override
    public Subscription toFrequency1(Subscriber<CRACFrequencyBean> subscriber,String address) {
        Subscription subscribe = HttpHelper.getInstance().toFrequency1(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

    @Override
    public Subscription toAnalyze(Subscriber<AnalyBean> subscriber, String address) {
        Subscription subscribe = HttpHelper.getInstance().toAnalyze(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

    @Override
public Subscription toTerm(Subscriber<TermBean> subscriber,int pageNum,int pageSize) {
    // The paging values go straight to HttpHelper; a zero or negative pageNum is not rejected
    // here.
    Subscription subscribe = HttpHelper.getInstance().toTerm(pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
    return subscribe;
}

    @Override
    public Subscription toInquire(Subscriber<InquireBean> subscriber, String id) {
        Subscription subscribe = HttpHelper.getInstance().toInquire(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

    @Override
    public Subscription toKeywords(Subscriber<KeywordsBean> subscriber, String keywords, int pageNum, int pageSize) {
        // Forwards the keywords string with the paging values; none of them is checked or trimmed
        // here.
        Subscription subscribe = HttpHelper.getInstance().toKeywords(keywords, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscribe;
    }

}
