/*
 * Declares the frequency-use update request. The presenter takes a Context and 47 strings; the
 * model takes a Subscriber for SAgetBean with the same strings and returns a Subscription. The
 * view receives onSuccess with that bean or onFailed with a message.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;

/**
 * Contract for updating a frequency-use application; the response is the shared SAgetBean.
 */
public class UFupdateContract {
    public interface UFupdatePresenter extends IPresenter<UFupdateView> {

        /**
         * The 47 strings end with plzzselect, url, customerid, id and carry no enclosure.
         * UseFreqContract's loadUseFreq shares the first 44 but ends with enclosure, url,
         * customerid, so the same form values cannot simply be passed positionally to both.
         * frequencyscope1 to frequencyscope6 are six separate arguments, and the payunit and bank
         * fields follow starttime and endtime.
         */
        void loadUFupdate(Context context, String name, String systemno, String orgcode, String zipcode, String unitaddress, String contacts, String contactsphone, String fax, String mobilephone, String email, String radioname, String satellitename, String longitude, String channelspacing, String systemtype, String businessnature, String technicalsystem, String scopeuse, String networkuse, String plzz, String plxx, String plsx, String applicationscope, String frequencyscope1, String frequencyscope2, String frequencyscope3, String frequencyscope4, String frequencyscope5, String frequencyscope6, String starttime, String endtime, String payunitname, String payunitcode, String payunitzipcode, String payunitaddress, String payunitcontacts, String payunitphone, String payunitfax, String payunitmobilephone, String payunitemail, String bankname, String bankloginname, String bankaccount, String plzzselect, String url, String customerid, String id);

    }

    public interface UFupdateView extends IView {

        void onSuccess(SAgetBean user);

        /**
         * A single String is all the view learns about a failure.
         */
        void onFailed(String e);
    }

    public interface UFupdateModle extends IModle {

        /**
         * Same 47 strings in the same order as loadUFupdate. Unsubscribing the returned
         * Subscription stops delivery to the subscriber.
         */
        Subscription ToUFupdate(Subscriber<SAgetBean> subscriber, String name, String systemno, String orgcode, String zipcode, String unitaddress, String contacts, String contactsphone, String fax, String mobilephone, String email, String radioname, String satellitename, String longitude, String channelspacing, String systemtype, String businessnature, String technicalsystem, String scopeuse, String networkuse, String plzz, String plxx, String plsx, String applicationscope, String frequencyscope1, String frequencyscope2, String frequencyscope3, String frequencyscope4, String frequencyscope5, String frequencyscope6, String starttime, String endtime, String payunitname, String payunitcode, String payunitzipcode, String payunitaddress, String payunitcontacts, String payunitphone, String payunitfax, String payunitmobilephone, String payunitemail, String bankname, String bankloginname, String bankaccount, String plzzselect, String url, String customerid, String id);

    }
}
