/*
 * Declares one submit request in three roles: a presenter entry taking a Context and 18 form
 * strings, a model method taking a Subscriber for SAgetBean with the same strings and returning a
 * Subscription, and view callbacks for success or an error message.
 */
package com.belrolin.zipu.ui.main.business.IIA;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;

/**
 * Contract for submitting an interference application; the response is the shared SAgetBean.
 */
public class InterfereAContract {
    public interface InterfereAPresenter extends IPresenter<InterfereAView> {

        /**
         * The list matches IAupdateContract's loadIAupdate except that there is no id; enclosure
         * follows customerId directly. Since all are String, order must be matched by hand against
         * ToInterfere.
         */
        void loadInterfereA(Context context, String unit, String address, String contact, String phone, String email, String system, String frequency, String bandwidth, String city, String years, String month, String day, String number, String disturb, String other, String otherselect, String customerId, String enclosure);

    }

    public interface InterfereAView extends IView {

        void onSuccess(SAgetBean user);

        /**
         * Failure reaches the view as a String only.
         */
        void onFailed(String e);
    }

    public interface InterfereAModle extends IModle {

        /**
         * Same 18 strings in the same order as loadInterfereA; unsubscribing the returned
         * Subscription stops delivery to the subscriber.
         */
        Subscription ToInterfere(Subscriber<SAgetBean> subscriber, String unit, String address, String contact, String phone, String email, String system, String frequency, String bandwidth, String city, String years, String month, String day, String number, String disturb, String other, String otherselect, String customerId, String enclosure);

    }
}
