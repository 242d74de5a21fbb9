/*
 * Defines the MVP roles for two requests, a recall keyed by a name and an application lookup keyed
 * by customer id. Both model calls return an SAgetBean through a cancellable Subscription. The
 * view has one onSuccess and one onFailed that serve both requests. Its callbacks do not say which
 * request produced a result.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;

public class UseFreqRecallContract {

    public interface UseFreqRecallPresenter extends IPresenter<UseFreqRecallView> {

        void loadUseFreqRecall(Context UseFreqRecall, String name);

        void loadApplication(Context context, String customerid);
    }

    public interface UseFreqRecallModle extends IModle{

        Subscription ToUseFreqRecall(Subscriber<SAgetBean> subscriber, String name);

        Subscription toApplication(Subscriber<SAgetBean> subscriber, String customerid);
    }
    public interface UseFreqRecallView extends IView{

        void onSuccess(SAgetBean sAgetBean);

        void onFailed(String msg);
    }

}
