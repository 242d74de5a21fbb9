/*
 * Declares the interfaces that bind the presenters, the shared model and the views of this
 * package. Each presenter interface extends IPresenter with its own view type and adds one load
 * method. The presenters shown pass that method's arguments, without the Context, to the matching
 * method of IMajorModel together with a Subscriber. Each view interface then receives either the
 * bean through onSuccess or a message through onFailed.
 */
package com.belrolin.zipu.ui.main.home.Imajor;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.LegalBean;
import com.belrolin.zipu.bean.PubdwBean;
import com.belrolin.zipu.bean.ScienceBean;
import com.belrolin.zipu.bean.SignalBean;
import com.belrolin.zipu.bean.TzlbBean;
import com.belrolin.zipu.bean.UsingsystemBean;
import com.belrolin.zipu.bean.WaveBean;

import rx.Subscriber;
import rx.Subscription;

public class ImajorContract {
    /**
     * Implemented by ImajorPresenter, whose loadScience forwards these eight query values to
     * toScience in the same order.
     */
    public interface IShowimagePresenter extends IPresenter<IScienceView> {
        void loadScience(Context context, String mc, String type, int page_no, int page_size, String lx, String fbdw, String sxsj1, String sxsj2);
    }

    public interface IWavePresenter extends IPresenter<IWaveView> {
        void loadWave(Context context, String type, int page_no, int page_size);
    }

    /**
     * Takes no request values: loadPubdw receives only the Context, and toPubdw receives only the
     * Subscriber.
     */
    public interface IPubdwPresenter extends IPresenter<IPubdwView> {
        void loadPubdw(Context context);
    }

    /**
     * Its model call toTzlb likewise takes nothing but the Subscriber.
     */
    public interface ITzlbPresenter extends IPresenter<ITzlbView> {
        void loadTzlb(Context context);
    }

    public interface ISignalPresenter extends IPresenter<ISignalView> {
        void loadSignal(Context context, String plsx, String plxx, String tzlb, String ywdm, int page_no, int page_size);
    }

    public interface IUsingsystemPresenter extends IPresenter<IUsingsystemView> {
        void loadUsingsystem(Context context, String signalxh, int page_no, int page_size);
    }

    public interface ItoLegalPresenter extends IPresenter<ILegalView> {
        void loadLegal(Context context, int km, String lat, String lng, String type);
    }

    /**
     * Each method starts one request, delivers its result to the given Subscriber and returns the
     * Subscription so the caller can cancel it; ImajorModle implements all seven.
     */
    public interface IMajorModel extends IModle {
        Subscription toScience(Subscriber<ScienceBean> subscriber, String mc, String type, int page_no, int page_size, String lx, String fbdw, String sxsj1, String sxsj2);

        Subscription toWave(Subscriber<WaveBean> subscriber, String type, int page_no, int page_size);

        Subscription toPubdw(Subscriber<PubdwBean> subscriber);

        Subscription toTzlb(Subscriber<TzlbBean> subscriber);

        Subscription toSignal(Subscriber<SignalBean> subscriber, String plsx, String plxx, String tzlb, String ywdm, int page_no, int page_size);

        Subscription toUsingsystem(Subscriber<UsingsystemBean> subscriber, String signalxh, int page_no, int page_size);

        Subscription toLegal(Subscriber<LegalBean> subscriber, int km, String lat, String lng, String type);

    }

    /**
     * The presenters shown call onSuccess only when the bean's code is 10000; onFailed gets either
     * the server message or a fixed error text.
     */
    public interface IScienceView extends IView {
        void onSuccess(ScienceBean bean);

        void onFailed(String msg);
    }

    public interface IWaveView extends IView {
        void onSuccess(WaveBean bean);

        void onFailed(String msg);
    }

    public interface IPubdwView extends IView {
        void onSuccess(PubdwBean bean);

        void onFailed(String msg);
    }

    public interface ITzlbView extends IView {
        void onSuccess(TzlbBean bean);

        void onFailed(String msg);
    }

    public interface ISignalView extends IView {
        void onSuccess(SignalBean bean);

        void onFailed(String msg);
    }

    public interface IUsingsystemView extends IView {
        void onSuccess(UsingsystemBean bean);

        void onFailed(String msg);
    }

    public interface ILegalView extends IView {
        void onSuccess(LegalBean bean);

        void onFailed(String msg);
    }
}
