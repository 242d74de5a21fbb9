/*
 * Sends two requests for one view: one submits two values (g1, g2) for a meeting and customer, and
 * the other reads values back for that pair. Each result goes to its own callback on the view.
 * attachView must run before either request, because it stores the view and creates the model and
 * the CompositeSubscription. detachView clears that set, so pending responses stop reaching the
 * view. Each request shows the loading dialog first, then reports the outcome and hides the dialog
 * once an error or a response body arrives.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.bean.AdditugradeBean;
import com.belrolin.zipu.bean.GetitugradeBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IgetituPresenter implements IpositionContract.IitugradePresenter{

    /**
     * Holds every request still in flight so detachView can cancel them together; clear() leaves
     * it usable for later adds after a new attachView.
     */
    private CompositeSubscription compositeSubscription;
    private IpositionContract.IitugradeView iParmeterView;
    private IpositionContract.IPositionModel iParmeterModel;

    @Override
    public void detachView() {
        compositeSubscription.clear();

    }

    @Override
    public void attachView(IpositionContract.IitugradeView view) {
        iParmeterView = view;
        iParmeterModel = new IpositionModle();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void attAdditugrade(Context context, String meetid,String customerid, String g1, String g2) {
        iParmeterView.showloadingDialog();
        // The model subscribes this Subscriber and delivers its callbacks on the main thread, so
        // they can touch the view directly.
        Subscription subscription = iParmeterModel.toAdditugrade(new Subscriber<AdditugradeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(AdditugradeBean parmeter) {
                // Only a body whose code is 10000 counts as success; any other code passes the
                // server's own message to onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);


                } else {
                    iParmeterView.onFailed(parmeter.getMsg());

                }
                // Sits after both branches, so the dialog opened at the start is closed whichever
                // branch ran.
                iParmeterView.hideLoadingDialog();
            }
        }, meetid, customerid, g1, g2);
        compositeSubscription.add(subscription);
    }

    @Override
    public void attGetitugrade(Context context, String customerid, String meetid) {
        iParmeterView.showloadingDialog();
        // Arguments go as customerid then meetid, the reverse of attAdditugrade's meetid-first
        // order; both are Strings, so swapping them would still compile.
        Subscription subscription = iParmeterModel.toGetitugrade(new Subscriber<GetitugradeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(GetitugradeBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onGetitugradeSuccess(parmeter);


                } else {
                    iParmeterView.onFailed(parmeter.getMsg());

                }
                iParmeterView.hideLoadingDialog();
            }
        }, customerid,meetid);
        compositeSubscription.add(subscription);

    }
}
