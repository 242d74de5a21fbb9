/*
 * Defines the MVP roles for a delete request keyed by customer id. The presenter starts it, the
 * model performs it and returns an Rx Subscription, and the view gets either the SAgetBean1 result
 * or a failure message.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean1;

import rx.Subscriber;
import rx.Subscription;

public class UFDeleteContract  {
    public interface UFDeletePresenter extends IPresenter<UFDeleteView> {

        void loadUFDelete(Context loadUFDelete, String customerid);
    }
    public interface UFDeleteModle extends IModle{

        Subscription ToUFDelete(Subscriber<SAgetBean1> subscriber, String customerid);
    }
    public interface UFDeleteView extends IView{

        void onSuccess(SAgetBean1 sAgetBean);

        void onFailed(String msg);
    }

}
