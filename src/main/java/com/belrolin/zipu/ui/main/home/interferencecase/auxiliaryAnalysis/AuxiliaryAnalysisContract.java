/*
 * Declares the roles behind the auxiliary analysis screen: a model that starts the address and
 * system requests on a given Subscriber and returns their Subscription, a view that receives
 * results or a failure message, and a presenter the view calls.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.home.bean.SYSBeans;

import rx.Subscriber;
import rx.Subscription;

public class AuxiliaryAnalysisContract {
    public interface IAuxiliaryAnalysisModel extends IModle {
        Subscription toAddress(Subscriber<AddressMores> subscriber, String plzz);
        Subscription toSYS(Subscriber<SYSBeans> subscriber, String plzz);
    }

    public interface IAuxiliaryAnalysisView extends IView {
        void onAddressSuccess(AddressMores addressMores);
        void onSYSuccess(SYSBeans sysBeans);
        void onFailed(String msg);
    }

    public interface IAuxiliaryAnalysisPresenter extends IPresenter<IAuxiliaryAnalysisView> {
        void loadAddress(Context context, String plxx);
        /**
         * The activity passes frequency as the MHz value in float text, for example 2.4.
         */
        void loadSYS(Context context, String frequency);

    }
}
