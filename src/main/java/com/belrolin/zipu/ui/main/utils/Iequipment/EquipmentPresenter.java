/*
 * Connects the equipment view to EquipmentModle: each att method builds an anonymous Subscriber,
 * hands it to the model and keeps the returned Subscription in a CompositeSubscription. attachView
 * must run first, because it creates the model and that container; calling an att method before it
 * throws a NullPointerException. A response whose code equals 10000 goes to the matching success
 * callback, any other code sends its message to onFailed, and a transport error sends a fixed
 * network-error text. detachView cancels every pending request, so late responses do not reach the
 * view.
 */
package com.belrolin.zipu.ui.main.utils.Iequipment;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.AddequipmentBean;
import com.belrolin.zipu.ui.main.utils.Bean.EquipmentlistBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class EquipmentPresenter implements EquipmentContract.IEquipmentPresenter {

    private EquipmentContract.IMytaskModel iParmeterModel;

    private EquipmentContract.IEquipmentView iParmeterView;

    /**
     * Holds every in-flight request; clear() unsubscribes them all but leaves the container
     * usable, so requests can still be added after detachView.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(EquipmentContract.IEquipmentView iParmeterView) {
        this.iParmeterView = iParmeterView;
        this.iParmeterModel = new EquipmentModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attEquipmentlist(Context context, String customerTaskId) {
        // Unlike add, update and delete, the list request shows no loading dialog, so neither of
        // its callbacks hides one.
        compositeSubscription.add(iParmeterModel.toEquipmentlist(new Subscriber<EquipmentlistBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                iParmeterView.onFailed("网络异常");
            }

            @Override
            public void onNext(EquipmentlistBean parmeter) {

                if (parmeter.getCode() == 10000) {
                    iParmeterView.onEquipmentlistSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
            }
        },  customerTaskId));


    }

    @Override
    public void attAddequipment(Context context, String customerid, String describe, String latitude, String longitude, String taskid, String title) {
        // The dialog is shown before subscribing, and each outcome path below hides it again:
        // onError, and onNext after either branch.
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toAddequipment (new Subscriber<AddequipmentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed ("网络异常");
                iParmeterView.hideLoadingDialog ();
            }

            @Override
            public void onNext(AddequipmentBean parmeter) {
                // If getCode throws here, for instance on a null bean, RxJava passes the exception
                // to onError, which still reports failure and hides the dialog.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onAddequipmentSuccess (parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                // Hidden after both branches, so the dialog closes whether the server accepted the
                // change or not.
                iParmeterView.hideLoadingDialog ();
            }
        },customerid,describe,latitude,longitude, taskid, title));
    }

    @Override
    public void attUpdateequipment(Context context, String id,String customerid, String describe, String latitude, String longitude, String taskid, String title) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toUpdateequipment (new Subscriber<AddequipmentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed ("网络异常");
                iParmeterView.hideLoadingDialog ();
            }

            @Override
            public void onNext(AddequipmentBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onUpdateequipmentSuccess (parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                iParmeterView.hideLoadingDialog ();
            }
        },id,customerid,describe,latitude,longitude, taskid, title));
    }

    @Override
    public void attDeleteequipment(Context context, String customerTaskId) {
        iParmeterView.showloadingDialog();
        // Delete sends only customerTaskId and reuses AddequipmentBean for its reply, checked
        // against the same success code as add and update.
        compositeSubscription.add(iParmeterModel.toDeleteequipment (new Subscriber<AddequipmentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed ("网络异常");
                iParmeterView.hideLoadingDialog ();
            }

            @Override
            public void onNext(AddequipmentBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onDeleteequipmentSuccess (parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                iParmeterView.hideLoadingDialog ();
            }
        },customerTaskId));
    }

}
