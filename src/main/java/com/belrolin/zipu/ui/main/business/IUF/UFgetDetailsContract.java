/*
 * Defines the MVP roles for loading one record's details by customer id. The presenter starts the
 * load, the model fetches it and returns a cancellable Subscription, and the view gets the
 * UFgetDetailsBean or a failure message.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.business.Bean.UFgetDetailsBean;

import rx.Subscriber;
import rx.Subscription;

public class UFgetDetailsContract {

    public interface UFgetDetailsPresenter extends IPresenter<UFgetDetailsView> {

        void loadUFgetDetails(Context UFgetDetails, String customerid);
    }
    public interface UFgetDetailsModle extends IModle{

        Subscription ToUFgetDetails(Subscriber<UFgetDetailsBean> subscriber, String customerid);
    }
    public interface UFgetDetailsView extends IView{

        void onSuccess(UFgetDetailsBean sAgetBean);

        void onFailed(String msg);
    }

}
