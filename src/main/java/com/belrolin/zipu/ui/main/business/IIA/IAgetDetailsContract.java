/*
 * Declares the presenter, view and model roles for loading one IAgetDetailBean by id, with the
 * view receiving either the bean or a failure message.
 */
package com.belrolin.zipu.ui.main.business.IIA;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.business.Bean.IAgetDetailBean;

import rx.Subscriber;
import rx.Subscription;

public class IAgetDetailsContract {
    public interface IAgetDetailPresenter extends IPresenter<IAgetDetailView> {

        void loadIAgetDetail(Context context, String id);

    }

    public interface IAgetDetailView extends IView {

        void onSuccess(IAgetDetailBean user);

        void onFailed(String e);
    }

    public interface IAgetDetailModle extends IModle {

        /**
         * The caller supplies the Subscriber for the result and gets back a Subscription it can
         * cancel.
         */
        Subscription ToIAgetDetail(Subscriber<IAgetDetailBean> subscriber, String id);

    }
}
