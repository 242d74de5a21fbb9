/*
 * Declares two requests on one view. loadGetiaupdate takes only a Context and a customerid; its
 * model counterpart toGetiaupdate yields a GetiaupdateBean, and the view receives it in
 * onGetiaupdate. loadUseFreq takes 47 form strings, its model counterpart ToUseFreq yields
 * SAgetBean, and the view receives it in onSuccess. Both model methods take the Subscriber first
 * and return a Subscription.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.GetiaupdateBean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;

/**
 * Contract for submitting a frequency-use application and looking up the applicant by customerid.
 */
public class UseFreqContract {
    public interface UseFreqPresenter extends IPresenter<UseFreqView> {

        /**
         * The lightest call in the contract: one customerid string. Its result type differs from
         * the submit path, hence the separate onGetiaupdate callback.
         */
        void loadGetiaupdate(Context context, String customerid);

        /**
         * Shares its first 44 strings with UFupdateContract's loadUFupdate, then ends with
         * enclosure, url, customerid where that one ends url, customerid, id.
         */
        void loadUseFreq(Context context, String name, String systemno, String orgcode, String zipcode, String unitaddress, String contacts, String contactsphone, String fax, String mobilephone, String email, String radioname, String satellitename, String longitude, String channelspacing, String systemtype, String businessnature, String technicalsystem, String scopeuse, String networkuse, String plzz, String plxx, String plsx, String applicationscope, String frequencyscope1, String frequencyscope2, String frequencyscope3, String frequencyscope4, String frequencyscope5, String frequencyscope6, String starttime, String endtime, String payunitname, String payunitcode, String payunitzipcode, String payunitaddress, String payunitcontacts, String payunitphone, String payunitfax, String payunitmobilephone, String payunitemail, String bankname, String bankloginname, String bankaccount, String plzzselect, String enclosure, String url, String customerid);

    }

    public interface UseFreqView extends IView {

        void onSuccess(SAgetBean user);

        /**
         * The view has one onFailed for both requests, so the callback alone does not say which
         * request failed.
         */
        void onFailed(String e);

        void onGetiaupdate(GetiaupdateBean getiaupdateBean);
    }

    public interface UseFreqModle extends IModle {

        /**
         * Same 47 strings in the same order as loadUseFreq.
         */
        Subscription ToUseFreq(Subscriber<SAgetBean> subscriber, String name, String systemno, String orgcode, String zipcode, String unitaddress, String contacts, String contactsphone, String fax, String mobilephone, String email, String radioname, String satellitename, String longitude, String channelspacing, String systemtype, String businessnature, String technicalsystem, String scopeuse, String networkuse, String plzz, String plxx, String plsx, String applicationscope, String frequencyscope1, String frequencyscope2, String frequencyscope3, String frequencyscope4, String frequencyscope5, String frequencyscope6, String starttime, String endtime, String payunitname, String payunitcode, String payunitzipcode, String payunitaddress, String payunitcontacts, String payunitphone, String payunitfax, String payunitmobilephone, String payunitemail, String bankname, String bankloginname, String bankaccount, String plzzselect, String enclosure, String url, String customerid);

        /**
         * The Subscriber is typed to GetiaupdateBean, not SAgetBean, so it cannot be shared with
         * ToUseFreq.
         */
        Subscription toGetiaupdate(Subscriber<GetiaupdateBean> subscriber, String customerid);

    }
}
