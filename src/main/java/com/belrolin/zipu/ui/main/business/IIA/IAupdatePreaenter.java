/*
 * Runs one IAupdate submission for a view: shows the loading dialog, passes all 19 form values
 * unchanged to IAupdateModle, and reports the SAgetBean result through onSuccess or onFailed.
 * attachView has to come first, since it creates the model, the view reference and the
 * CompositeSubscription that the other two methods use.
 */
package com.belrolin.zipu.ui.main.business.IIA;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IAupdatePreaenter implements IAupdateContract.IAupdatePresenter {

    private IAupdateContract.IAupdateModle mIAupdateModle;
    private IAupdateContract.IAupdateView mIAupdateView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes any submission still in flight so its callbacks never reach a detached
        // view. clear() leaves the composite usable for later requests.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IAupdateContract.IAupdateView view) {
        this.mIAupdateModle = new IAupdateModle();
        this.mIAupdateView = view;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadIAupdate(Context context, String unit, String address, String contact, String phone, String email, String system, String frequency, String bandwidth, String city, String years, String month, String day, String number, String disturb, String other, String otherselect, String customerId, String id, String enclosure) {
        mIAupdateView.showloadingDialog();
        compositeSubscription.add(mIAupdateModle.ToIAupdate(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog before reporting, and the view receives a fixed message rather
                // than the exception text.
                mIAupdateView.hideLoadingDialog();
                mIAupdateView.onFailed("网络异常");
            }

            @Override
            public void onNext(SAgetBean s) {
                // Only code 10000 is success; any other code passes the server's getMsg text to
                // onFailed, and the dialog is hidden in both cases.
                if (s.getCode() == 10000) {
                    mIAupdateView.onSuccess(s);
                } else {
                    mIAupdateView.onFailed(s.getMsg());
                }
                mIAupdateView.hideLoadingDialog();
            }
        }, unit, address, contact, phone, email, system, frequency, bandwidth, city, years, month, day, number, disturb, other, otherselect, customerId, id, enclosure));
    }
}
