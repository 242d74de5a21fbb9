/*
 * Sends an edit of an existing record through HttpHelper. ToUFupdate forwards every string
 * argument, from name through customerid and id, unchanged and in the same order to toUFupdate.
 * The request runs on an IO thread, and the SAgetBean result reaches the subscriber on the Android
 * main thread. The returned Subscription lets the presenter cancel it.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UFupdateModle implements UFupdateContract.UFupdateModle{


    @Override
    public Subscription ToUFupdate(Subscriber<SAgetBean> subscriber, String name, String systemno, String orgcode, String zipcode,
                                   String unitaddress, String contacts, String contactsphone, String fax, String mobilephone, String email,
                                   String radioname, String satellitename, String longitude, String channelspacing, String systemtype,
                                   String businessnature, String technicalsystem, String scopeuse, String networkuse, String plzz, String plxx,
                                   String plsx, String applicationscope, String frequencyscope1, String frequencyscope2, String frequencyscope3,
                                   String frequencyscope4, String frequencyscope5, String frequencyscope6, String starttime, String endtime,
                                   String payunitname, String payunitcode, String payunitzipcode, String payunitaddress, String payunitcontacts,
                                   String payunitphone, String payunitfax, String payunitmobilephone, String payunitemail, String bankname,
                                   String bankloginname, String bankaccount, String plzzselect, String url, String customerid, String id) {
        // The arguments are positional and all Strings, so the compiler cannot catch two swapped
        // fields. When adding or removing one, keep this list in the signature's order, which must
        // also match toUFupdate's parameters. The id goes last, after customerid, and picks which
        // stored record is edited.
        Subscription subscription=HttpHelper.getInstance().toUFupdate(name,systemno,orgcode,zipcode,unitaddress,contacts,contactsphone,fax,mobilephone,email,
                                                            radioname,satellitename,longitude,channelspacing,systemtype,businessnature,technicalsystem,scopeuse,
                                                            networkuse,plzz,plxx,plsx,applicationscope,frequencyscope1,frequencyscope2,frequencyscope3,frequencyscope4,
                                                            frequencyscope5,frequencyscope6,starttime,endtime,payunitname,payunitcode,payunitzipcode,payunitaddress,
                                                            payunitcontacts,payunitphone,payunitfax,payunitmobilephone,payunitemail,bankname,bankloginname,bankaccount,
                                                            plzzselect,url,customerid,id)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
