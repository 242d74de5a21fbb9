/*
 * Drives the frequency-use form with two requests that share one model and one subscription
 * container. loadGetiaupdate fetches existing data for a customer id, and loadUseFreq submits the
 * whole form. Each shows the loading dialog and treats response code 10000 as success.
 * loadGetiaupdate reports success through onGetiaupdate and loadUseFreq through onSuccess. Any
 * other code, or a transport error, goes to the shared onFailed. attachView must be called first,
 * because it creates the fields both loads and detachView use.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import android.content.Context;

import com.belrolin.zipu.bean.GetiaupdateBean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class UseFreqPresenter implements UseFreqContract.UseFreqPresenter {
    private UseFreqContract.UseFreqModle mUseFreqModle;
    private UseFreqContract.UseFreqView mUseFreqView;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // Cancels both kinds of pending request at once, since they share this container.
        compositeSubscription.clear();

    }

    @Override
    public void attachView(UseFreqContract.UseFreqView view) {
        mUseFreqModle=new UseFreqModle();
        mUseFreqView=view;
        compositeSubscription=new CompositeSubscription();
    }


    /**
     * Success goes to onGetiaupdate rather than onSuccess, so the view can tell this fetch apart
     * from a submit. Failures from either request arrive at the same onFailed.
     */
    @Override
    public void loadGetiaupdate(Context context, String customerid) {
        mUseFreqView.showloadingDialog();
        compositeSubscription.add(mUseFreqModle.toGetiaupdate(new Subscriber<GetiaupdateBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mUseFreqView.hideLoadingDialog();
                mUseFreqView.onFailed("网络异常");
            }

            @Override
            public void onNext(GetiaupdateBean sAgetBean) {
                if (sAgetBean.getCode()==10000){
                    mUseFreqView.onGetiaupdate(sAgetBean);
                }else {
                    mUseFreqView.onFailed(sAgetBean.getMsg());
                }
                // Hidden after the result is handed over, on both branches.
                mUseFreqView.hideLoadingDialog();
            }
        },customerid));
    }

    /**
     * The context parameter is not passed on; only the form strings reach the model.
     */
    @Override
    public void loadUseFreq(Context loadUseFreq, String name, String systemno, String orgcode, String zipcode,
                            String unitaddress, String contacts, String contactsphone, String fax, String mobilephone, String email, String radioname,
                            String satellitename, String longitude, String channelspacing, String systemtype, String businessnature, String technicalsystem, String scopeuse,
                            String networkuse, String plzz, String plxx, String plsx, String applicationscope, String frequencyscope1, String frequencyscope2,
                            String frequencyscope3, String frequencyscope4, String frequencyscope5, String frequencyscope6, String starttime, String endtime,
                            String payunitname, String payunitcode, String payunitzipcode, String payunitaddress, String payunitcontacts, String payunitphone,
                            String payunitfax, String payunitmobilephone, String payunitemail, String bankname, String bankloginname, String bankaccount,
                            String plzzselect, String enclosure, String url, String customerid) {
        mUseFreqView.showloadingDialog();
        // The subscriber first, then the fields in the order received; enclosure precedes url and
        // customerid closes the list.
        compositeSubscription.add( mUseFreqModle.ToUseFreq(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mUseFreqView.hideLoadingDialog();
                mUseFreqView.onFailed("网络异常");
            }
            @Override
            public void onNext(SAgetBean sAgetBean) {

                if (sAgetBean.getCode()== 10000){

                    mUseFreqView.onSuccess(sAgetBean);

                } else {

                    mUseFreqView.onFailed(sAgetBean.getMsg());

                }
                // Runs after onSuccess or onFailed, so the dialog stays up while the view handles
                // the result.
                mUseFreqView.hideLoadingDialog();
            }
        },name,systemno,orgcode,zipcode,unitaddress,contacts,contactsphone,fax,mobilephone,email,
                radioname,satellitename,longitude,channelspacing,systemtype,businessnature,technicalsystem,
                scopeuse,networkuse,plzz,plxx,plsx,applicationscope,frequencyscope1,frequencyscope2,frequencyscope3,
                frequencyscope4,frequencyscope5,frequencyscope6,starttime,endtime,payunitname,payunitcode,payunitzipcode,
                payunitaddress,payunitcontacts,payunitphone,payunitfax,payunitmobilephone,payunitemail,bankname,bankloginname,bankaccount,
                plzzselect,enclosure,url,customerid));

    }
}
