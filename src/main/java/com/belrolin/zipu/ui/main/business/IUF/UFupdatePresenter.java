/*
 * Submits an edited form and reports the outcome to the view. loadUFupdate shows a loading dialog
 * and passes every field straight to the model. It then calls onSuccess for response code 10000,
 * or onFailed with the server's message for any other code. A transport error hides the dialog and
 * reports fixed network-error text. attachView creates the model, the view reference and the
 * subscription container, so it must run before loadUFupdate or detachView.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class UFupdatePresenter implements UFupdateContract.UFupdatePresenter {
    private UFupdateContract.UFupdateModle mUFupdateModle;
    private UFupdateContract.UFupdateView mUFupdateView;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // Unsubscribes any update still in flight, so a late response cannot reach a detached
        // view.
        compositeSubscription.clear();

    }

    @Override
    public void attachView(UFupdateContract.UFupdateView view) {
        mUFupdateModle=new UFupdateModle();
        mUFupdateView=view;
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void loadUFupdate(Context context, String name, String systemno, String orgcode, String zipcode,
                             String unitaddress, String contacts, String contactsphone, String fax, String mobilephone, String email, String radioname,
                             String satellitename, String longitude, String channelspacing, String systemtype, String businessnature, String technicalsystem,
                             String scopeuse, String networkuse, String plzz, String plxx, String plsx, String applicationscope,
                             String frequencyscope1, String frequencyscope2, String frequencyscope3, String frequencyscope4, String frequencyscope5,
                             String frequencyscope6, String starttime, String endtime, String payunitname, String payunitcode, String payunitzipcode,
                             String payunitaddress, String payunitcontacts, String payunitphone, String payunitfax, String payunitmobilephone,
                             String payunitemail, String bankname, String bankloginname, String bankaccount, String plzzselect, String url, String customerid, String id) {
        // Shown before the request starts; each callback path that delivers a result also hides
        // it.
        mUFupdateView.showloadingDialog();
        // The subscriber comes first, then the fields in exactly the order loadUFupdate received
        // them. Because every field is a String, a swapped pair would still compile and send wrong
        // values.
        compositeSubscription.add( mUFupdateModle.ToUFupdate(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mUFupdateView.hideLoadingDialog();
                mUFupdateView.onFailed("网络异常");
            }
            @Override
            public void onNext(SAgetBean sAgetBean) {

                if (sAgetBean.getCode()== 10000){

                    mUFupdateView.onSuccess(sAgetBean);

                } else {

                    mUFupdateView.onFailed(sAgetBean.getMsg());

                }
                // Closing the dialog after onSuccess or onFailed runs means the view handles the
                // result while the dialog is still up.
                mUFupdateView.hideLoadingDialog();
            }
        },name,systemno,orgcode,zipcode,unitaddress,contacts,contactsphone,fax,mobilephone,email,
                radioname,satellitename,longitude,channelspacing,systemtype,businessnature,technicalsystem,
                scopeuse,networkuse,plzz,plxx,plsx,applicationscope,frequencyscope1,frequencyscope2,frequencyscope3,
                frequencyscope4,frequencyscope5,frequencyscope6,starttime,endtime,payunitname,payunitcode,payunitzipcode,
                payunitaddress,payunitcontacts,payunitphone,payunitfax,payunitmobilephone,payunitemail,bankname,bankloginname,bankaccount,
                plzzselect,url,customerid,id));

    }
}
