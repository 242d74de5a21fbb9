/*
 * Presenter for the interference form: it shows a loading dialog, passes the form fields to the
 * model's ToInterfere request and turns the single SAgetBean reply into onSuccess or onFailed on
 * the view. attachView must run before loadInterfereA or detachView, because it creates the model,
 * stores the view and creates the composite that those methods use.
 */
package com.belrolin.zipu.ui.main.business.IIA;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class InterfereAPresenter implements InterfereAContract.InterfereAPresenter {
    private InterfereAContract.InterfereAView mInterfereAView;
    private InterfereAContract.InterfereAModle mInterfereAModle;
    /**
     * Holds every pending request so that detachView can cancel them together.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * 解除订阅关系。
     */
    @Override
    public void detachView() {
        // Unsubscribes each pending request so no later callback reaches the view; the composite
        // is left empty and can accept new requests.
        compositeSubscription.clear();
    }
    @Override
    public void attachView(InterfereAContract.InterfereAView view) {
        this.mInterfereAModle = new InterfereAModle();
        this.mInterfereAView = view;
        this.compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void loadInterfereA(Context context, String unit, String address, String contact, String phone, String email,
                               String system, String frequency, String bandwidth, String city, String years, String month,
                               String day, String number, String disturb, String other, String otherselect, String customerId,
                               String enclosure) {

        mInterfereAView.showloadingDialog();
        compositeSubscription.add(mInterfereAModle.ToInterfere(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every thrown error, whatever its cause, is reported with the same fixed
                // network-error text.
                mInterfereAView.hideLoadingDialog();
                mInterfereAView.onFailed("网络异常");
            }

            @Override
            public void onNext(SAgetBean data) {
                // Only code 10000 counts as success. For example, a reply with code 10001 goes to
                // onFailed(data.getMsg()) and shows the server's own message.
                if (data.getCode() == 10000) {
                    mInterfereAView.onSuccess(data);
                } else {
                    mInterfereAView.onFailed(data.getMsg());

                }
                // Placed after the branch so the dialog closes on both success and failure.
                mInterfereAView.hideLoadingDialog();
            }
        }, unit, address, contact, phone, email, system, frequency, bandwidth, city, years, month, day, number, disturb, other, otherselect,
                customerId, enclosure));

    }
}
