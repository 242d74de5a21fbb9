/*
 * Wraps two HttpHelper calls for frequency-use applications. ToUseFreq submits a new application's
 * form fields and toGetiaupdate fetches a GetiaupdateBean for a customer id. Both subscribe on an
 * IO thread and deliver to the subscriber on the Android main thread. Both return a Subscription
 * the presenter can cancel.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import com.belrolin.zipu.bean.GetiaupdateBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UseFreqModle implements UseFreqContract.UseFreqModle{


    @Override
    public Subscription ToUseFreq(Subscriber<SAgetBean> subscriber, String name, String systemno, String orgcode, String zipcode, String unitaddress, String contacts, String contactsphone, String fax, String mobilephone, String email, String radioname, String satellitename, String longitude, String channelspacing, String systemtype, String businessnature, String technicalsystem, String scopeuse, String networkuse, String plzz, String plxx, String plsx, String applicationscope, String frequencyscope1, String frequencyscope2, String frequencyscope3, String frequencyscope4, String frequencyscope5, String frequencyscope6, String starttime, String endtime, String payunitname, String payunitcode, String payunitzipcode, String payunitaddress, String payunitcontacts, String payunitphone, String payunitfax, String payunitmobilephone, String payunitemail, String bankname, String bankloginname, String bankaccount, String plzzselect, String enclosure, String url, String customerid) {

        // Positional String arguments: enclosure sits between plzzselect and url, and the list
        // ends with customerid, with no record id. Keep this order in step with the signature and
        // with toUseFreq.
        Subscription subscription=HttpHelper.getInstance().toUseFreq( name, systemno, orgcode, zipcode,
                 unitaddress, contacts, contactsphone, fax,
              mobilephone, email,
                 radioname, satellitename, longitude,
                channelspacing,
                 systemtype, businessnature,
                 technicalsystem, scopeuse,
                networkuse,
                 plzz, plxx,
                 plsx, applicationscope,
                 frequencyscope1, frequencyscope2,
                frequencyscope3,
                 frequencyscope4, frequencyscope5,
                 frequencyscope6, starttime,
                endtime,
                 payunitname, payunitcode,
                 payunitzipcode, payunitaddress,
                 payunitcontacts, payunitphone,
                payunitfax,
                 payunitmobilephone, payunitemail,
                 bankname, bankloginname,
                 bankaccount, plzzselect, enclosure,
                url
                ,customerid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toGetiaupdate(Subscriber<GetiaupdateBean> subscriber, String customerid) {
        // Only the customer id is sent; the response comes back as a GetiaupdateBean rather than
        // SAgetBean.
        Subscription subscription=HttpHelper.getInstance().toGetiaupdate(customerid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }


}
