/*
 * Declares the supervise screen's MVP contract. The presenter takes a load request and asks the
 * model to start it, getting back an Rx Subscription. It then reports to the view through one
 * success callback per request kind or a shared failure callback.
 */
package com.belrolin.zipu.ui.main.home.supervise;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.SupervilistBean;
import com.belrolin.zipu.bean.Supervise;
import com.belrolin.zipu.bean.SupervisetownBean;
import com.belrolin.zipu.ui.main.forum.Bean.SuperviseBean;

import rx.Subscriber;
import rx.Subscription;

public class IsuperviseContract {
    // View skeleton
    public interface IInterferenceCaseView extends IView {
        void onSuccess(SuperviseBean superviseBean);
        void onTwoSuccess(SupervisetownBean supervisetownBean);
        /**
         * Receives results of the request that also takes bmdm; onFailed is shared by all three
         * requests, so a failure message alone does not say which request failed.
         */
        void onTherSuccess(SupervilistBean supervilistBean);
        void onFailed(String msg);
    }

    // Model Contract
    public interface ISuperviseModel extends IModle {
        /**
         * Each model method starts its request and returns the Subscription so the caller can
         * cancel it, while the given Subscriber receives the result.
         */
        Subscription toSupervise(Subscriber<SuperviseBean> subscriber, Supervise supervise);
        Subscription toSupervisetown(Subscriber<SupervisetownBean> subscriber, Supervise supervise);
        Subscription toSupervilist(Subscriber<SupervilistBean> subscriber , String bmdm, Supervise supervise);
    }

    // presenter Contract
    public interface ISupervisePresenter extends IPresenter<IsuperviseContract.IInterferenceCaseView> {
        void loadSupervise(Context context,Supervise supervise);
        void loadSupervisetown(Context context,Supervise supervise);
        void loadSupervilist(Context context,String bmdm, Supervise supervise);
    }
}
