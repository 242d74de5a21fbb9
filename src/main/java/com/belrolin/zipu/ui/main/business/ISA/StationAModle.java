/*
 * Model for the station form that wraps two HttpHelper calls, toStationA and toUpdatesadel. Each
 * takes a subscriber plus the same forty form strings in the same order. Both run the request on
 * the IO scheduler, deliver results on the Android main thread and return the Subscription so the
 * presenter can collect and cancel it. The model keeps no state of its own.
 */
package com.belrolin.zipu.ui.main.business.ISA;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StationAModle implements StationAContract.StationAModle{

    /**
     * Sends the form through HttpHelper.toStationA. Every argument is a String passed by position,
     * so reordering any of them here or in the caller still compiles but sends values under the
     * wrong fields.
     */
    @Override
    public Subscription toStationA(Subscriber<SAgetBean> subscriber, String name, String sex, String year, String month, String day, String nation, String education, String cardno, String serviceunit, String serviceunitzipcode, String permanentaddress, String permanentaddresszipcode, String contactaddress, String contactaddresszipcode, String email, String clubname1, String clubname2, String clubname3, String competentunit1, String competentunit2, String competentunit3, String memberno1, String memberno2, String memberno3, String unitphone, String housephone, String mobilephone, String other, String stationadd, String stationtype, String tableno, String staionselect, String stationaddress, String operationlevel, String opertionno, String callsign, String enclosure, String customerid, String url, String id) {

        // subscribeOn moves the network work to Schedulers.io(), off the calling thread, and
        // observeOn brings onNext and onError back to the main thread, where the presenter updates
        // views.
        Subscription subscription = HttpHelper.getInstance().toStationA(name,sex,year,month,day,nation,education,cardno,
                serviceunit,serviceunitzipcode,permanentaddress,permanentaddresszipcode,
                contactaddress,contactaddresszipcode,email,clubname1,clubname2,clubname3,
                competentunit1,competentunit2,competentunit3,memberno1,memberno2,memberno3,unitphone,housephone,mobilephone,other,stationadd,stationtype,tableno,staionselect,stationaddress,operationlevel,opertionno,callsign,enclosure,customerid,url,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( subscriber);
        return subscription;
    }

    /**
     * Same shape as toStationA but calls HttpHelper.toUpdatesadel with an identical argument list;
     * the two lists must stay in the same order when a field is added or removed.
     */
    @Override
    public Subscription toUpdatesadel(Subscriber<SAgetBean> subscriber, String name, String sex, String year, String month, String day, String nation, String education, String cardno, String serviceunit, String serviceunitzipcode, String permanentaddress, String permanentaddresszipcode, String contactaddress, String contactaddresszipcode, String email, String clubname1, String clubname2, String clubname3, String competentunit1, String competentunit2, String competentunit3, String memberno1, String memberno2, String memberno3, String unitphone, String housephone, String mobilephone, String other, String stationadd, String stationtype, String tableno, String staionselect, String stationaddress, String operationlevel, String opertionno, String callsign, String enclosure, String customerid, String url, String id) {
        Subscription subscription = HttpHelper.getInstance().toUpdatesadel(name,sex,year,month,day,nation,education,cardno,
                serviceunit,serviceunitzipcode,permanentaddress,permanentaddresszipcode,
                contactaddress,contactaddresszipcode,email,clubname1,clubname2,clubname3,
                competentunit1,competentunit2,competentunit3,memberno1,memberno2,memberno3,unitphone,housephone,mobilephone,other,stationadd,stationtype,tableno,staionselect,stationaddress,operationlevel,opertionno,callsign,enclosure,customerid,url,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( subscriber);
        // Returned unchanged so the presenter's composite can unsubscribe it on detach.
        return subscription;
    }
}
