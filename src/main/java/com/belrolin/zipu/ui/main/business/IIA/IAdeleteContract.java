/*
 * Declares the presenter, view and model roles for the IAdelete request keyed by one id string,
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

public class IAdeleteContract {
    public interface IAdeletePresenter extends IPresenter<IAdeleteView> {

        void loadIAdelete(Context context,String id);

    }

    public interface IAdeleteView extends IView {

        void onSuccess(SAgetBean user);

        void onFailed(String e);
    }

    public interface IAdeleteModle extends IModle {

        /**
         * The caller passes in the Subscriber that receives the outcome, and the returned
         * Subscription lets it cancel the request.
         */
        Subscription ToIAdelete(Subscriber<SAgetBean> subscriber, String id);

    }
}
