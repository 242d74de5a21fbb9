/*
 * Declares two station application requests that share one view. The presenter has two entry
 * points, each taking a Context and the same 40 strings. The model has two methods that take a
 * Subscriber for SAgetBean in place of the Context and return a Subscription. Results come back
 * through onSuccess or onFailed, whichever request produced them. The names do not pair one to
 * one: loadAlter and loadUpdatesadel on the presenter, toStationA and toUpdatesadel on the model.
 */
package com.belrolin.zipu.ui.main.business.ISA;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;

/**
 * Contract for submitting and updating a station application; both answer with SAgetBean.
 */
public class StationAContract {
    /**
     * Bound to StationAView through IPresenter's type parameter, so only that view type can be
     * attached.
     */
    public interface StationAPresenter extends IPresenter<StationAView> {

        /**
         * The 40 strings run in this order: personal details; the three address fields with their
         * zip codes; three numbered slots each for clubname, competentunit and memberno; three
         * phone numbers; other; the station fields; and then enclosure, customerid, url and id
         * last. Because every one is a String, a value placed in the wrong slot still compiles, so
         * order must be checked by hand.
         */
        void loadAlter(Context context, String name, String sex, String year, String month, String day, String nation, String education, String cardno, String serviceunit, String serviceunitzipcode, String permanentaddress, String permanentaddresszipcode, String contactaddress, String contactaddresszipcode, String email, String clubname1, String clubname2, String clubname3, String competentunit1, String competentunit2, String competentunit3, String memberno1, String memberno2, String memberno3, String unitphone, String housephone, String mobilephone, String other, String stationadd, String stationtype, String tableno, String staionselect, String stationaddress, String operationlevel, String opertionno, String callsign, String enclosure, String customerid, String url, String id);

        /**
         * Parameter list identical to loadAlter name for name, so a call site can switch between
         * the two by changing only the method name.
         */
        void loadUpdatesadel(Context context, String name, String sex, String year, String month, String day, String nation, String education, String cardno, String serviceunit, String serviceunitzipcode, String permanentaddress, String permanentaddresszipcode, String contactaddress, String contactaddresszipcode, String email, String clubname1, String clubname2, String clubname3, String competentunit1, String competentunit2, String competentunit3, String memberno1, String memberno2, String memberno3, String unitphone, String housephone, String mobilephone, String other, String stationadd, String stationtype, String tableno, String staionselect, String stationaddress, String operationlevel, String opertionno, String callsign, String enclosure, String customerid, String url, String id);

    }

    public interface StationAView extends IView {

        /**
         * SAgetBean is also the response type of the interference and frequency-use contracts.
         */
        void onSuccess(SAgetBean user);

        /**
         * The view gets only text, with no exception type or stack trace, so it cannot tell
         * failure kinds apart except by the message.
         */
        void onFailed(String e);
    }

    public interface StationAModle extends IModle {

        /**
         * Takes the Subscriber first, then the same 40 strings as the presenter methods. The
         * returned Subscription can be unsubscribed to stop results reaching the subscriber.
         */
        Subscription toStationA(Subscriber<SAgetBean> subscriber, String name, String sex, String year, String month, String day, String nation, String education, String cardno, String serviceunit, String serviceunitzipcode, String permanentaddress, String permanentaddresszipcode, String contactaddress, String contactaddresszipcode, String email, String clubname1, String clubname2, String clubname3, String competentunit1, String competentunit2, String competentunit3, String memberno1, String memberno2, String memberno3, String unitphone, String housephone, String mobilephone, String other, String stationadd, String stationtype, String tableno, String staionselect, String stationaddress, String operationlevel, String opertionno, String callsign, String enclosure, String customerid, String url, String id);

        /**
         * Same parameters in the same order as toStationA, including id as the final argument.
         */
        Subscription toUpdatesadel(Subscriber<SAgetBean> subscriber, String name, String sex, String year, String month, String day, String nation, String education, String cardno, String serviceunit, String serviceunitzipcode, String permanentaddress, String permanentaddresszipcode, String contactaddress, String contactaddresszipcode, String email, String clubname1, String clubname2, String clubname3, String competentunit1, String competentunit2, String competentunit3, String memberno1, String memberno2, String memberno3, String unitphone, String housephone, String mobilephone, String other, String stationadd, String stationtype, String tableno, String staionselect, String stationaddress, String operationlevel, String opertionno, String callsign, String enclosure, String customerid, String url, String id);

    }
}
