/*
 * Declares the presenter, view and model roles for the IArecall request keyed by one id string,
 * with the outcome reaching the view as a SAgetBean or a failure message.
 */
package com.belrolin.zipu.ui.main.business.IIA;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;

public class IArecallContract {
    public interface IArecallPresenter extends IPresenter<IArecallView> {

        void loadIArecall(Context context, String id);

    }

    public interface IArecallView extends IView {

        void onSuccess(SAgetBean user);

        void onFailed(String e);
    }

    public interface IArecallModle extends IModle {

        /**
         * The caller supplies the Subscriber that gets the outcome, and the returned Subscription
         * cancels it.
         */
        Subscription ToIArecall(Subscriber<SAgetBean> subscriber, String id);

    }
}
