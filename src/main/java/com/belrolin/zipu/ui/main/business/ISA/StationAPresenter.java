/*
 * Presenter for the station form with two entry points: loadAlter sends the form through the
 * model's toStationA, and loadUpdatesadel sends it through toUpdatesadel. Both show a loading
 * dialog, add the returned subscription to one shared composite and handle the single SAgetBean
 * reply in the same way, calling onSuccess for code 10000 and onFailed otherwise. attachView must
 * run before either load method or detachView, because it creates the model, stores the view and
 * creates the composite; calling them earlier throws a NullPointerException.
 */
package com.belrolin.zipu.ui.main.business.ISA;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class StationAPresenter implements StationAContract.StationAPresenter {

    private StationAContract.StationAView mStationAView;
    private StationAContract.StationAModle mStationAModle;
    /**
     * Shared by both load methods, so detachView cancels an in-flight alter request and an
     * in-flight update request alike.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * 解除订阅关系。
     */
    @Override
    public void detachView() {
        // Unsubscribes every pending request so late replies no longer reach the view; the
        // composite stays usable for later loads.
        compositeSubscription.clear();
    }
    @Override
    public void attachView(StationAContract.StationAView view) {
        this.mStationAModle = new StationAModle();
        this.mStationAView = view;
        this.compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void loadAlter(Context context, String name, String sex, String year, String month, String day, String nation, String education, String cardno, String serviceunit, String serviceunitzipcode, String permanentaddress, String permanentaddresszipcode, String contactaddress, String contactaddresszipcode, String email, String clubname1, String clubname2, String clubname3, String competentunit1, String competentunit2, String competentunit3, String memberno1, String memberno2, String memberno3, String unitphone, String housephone, String mobilephone, String other, String stationadd, String stationtype, String tableno, String staionselect, String stationaddress, String operationlevel, String opertionno, String callsign, String enclosure, String customerid, String url, String id) {
        // Shown before the request starts; the subscriber below hides it in both onNext and
        // onError.
        mStationAView.showloadingDialog();
        // The subscription is added at once, so a detach before the reply arrives cancels it.
        compositeSubscription.add(mStationAModle.toStationA(new Subscriber<SAgetBean>() {
            // Nothing to do on completion, because the dialog is already hidden in onNext or
            // onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mStationAView.hideLoadingDialog();
                // Every thrown error gets the same fixed network-error text instead of its own
                // message.
                mStationAView.onFailed("网络异常");
            }

            @Override
            public void onNext(SAgetBean data) {
                // Only 10000 means success. A reply with code 10000 goes to onSuccess(data), while
                // any other code, such as 10001, goes to onFailed with the server's msg.
                if (data.getCode() == 10000) {
                    mStationAView.onSuccess(data);
                } else {
                    mStationAView.onFailed(data.getMsg());

                }
                // Placed after the branch so the dialog closes on success and failure alike.
                mStationAView.hideLoadingDialog();
            }
        },name,sex,year,month,day,nation,education,cardno,
                serviceunit,serviceunitzipcode,permanentaddress,permanentaddresszipcode,
                contactaddress,contactaddresszipcode,email,clubname1,clubname2,clubname3,
                competentunit1,competentunit2,competentunit3,memberno1,memberno2,memberno3,unitphone,housephone,mobilephone,other,stationadd,stationtype,tableno,staionselect,stationaddress,operationlevel,opertionno,callsign,enclosure,customerid,url,id));

    }

    @Override
    public void loadUpdatesadel(Context context, String name, String sex, String year, String month, String day, String nation, String education, String cardno, String serviceunit, String serviceunitzipcode, String permanentaddress, String permanentaddresszipcode, String contactaddress, String contactaddresszipcode, String email, String clubname1, String clubname2, String clubname3, String competentunit1, String competentunit2, String competentunit3, String memberno1, String memberno2, String memberno3, String unitphone, String housephone, String mobilephone, String other, String stationadd, String stationtype, String tableno, String staionselect, String stationaddress, String operationlevel, String opertionno, String callsign, String enclosure, String customerid, String url, String id) {
        // Same flow as loadAlter; only the model call differs, so any change to the reply handling
        // must be made in both subscribers.
        mStationAView.showloadingDialog();
        compositeSubscription.add(mStationAModle.toUpdatesadel(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mStationAView.hideLoadingDialog();
                mStationAView.onFailed("网络异常");
            }

            @Override
            public void onNext(SAgetBean data) {
                if (data.getCode() == 10000) {
                    mStationAView.onSuccess(data);
                } else {
                    mStationAView.onFailed(data.getMsg());

                }
                mStationAView.hideLoadingDialog();
            }
        },name,sex,year,month,day,nation,education,cardno,
                serviceunit,serviceunitzipcode,permanentaddress,permanentaddresszipcode,
                contactaddress,contactaddresszipcode,email,clubname1,clubname2,clubname3,
                competentunit1,competentunit2,competentunit3,memberno1,memberno2,memberno3,unitphone,housephone,mobilephone,other,stationadd,stationtype,tableno,staionselect,stationaddress,operationlevel,opertionno,callsign,enclosure,customerid,url,id));

    }
}
