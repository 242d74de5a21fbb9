/*
 * Drives one page load: attachView builds the model and a fresh CompositeSubscription, loadWay
 * shows a loading dialog and adds the request's subscription, and the subscriber reports success
 * or failure and hides the dialog. detachView unsubscribes everything added, so replies that
 * arrive afterwards reach no view.
 */
package com.belrolin.zipu.ui.main.forum.Iway;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.WayBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads one page of a user's posts (WayBean) into IWayView. attachView must run before loadWay.
 */
public class WayPresenter implements WayContract.IWayPresenter {
    private WayContract.IWayView iWayView;
    private WayContract.IWayModel iWayModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Needs attachView first; otherwise the field is null and this throws
        // NullPointerException. clear leaves the composite usable for later loads.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(WayContract.IWayView view) {
        iWayView = view;
        iWayModel = new WayModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadWay(Context ctx, String user_id, String type, int page_no, int page_size) {
        iWayView.showloadingDialog();
        compositeSubscription.add(iWayModel.toWay(new Subscriber<WayBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error, not only a network one, shows the same message.
                iWayView.onFailed("网络异常");
                iWayView.hideLoadingDialog();
            }

            @Override
            public void onNext(WayBean wayBean) {
                // WayBean carries no code/msg, so a response without res counts as a failure.
                if (wayBean.getRes() != null) {
                    iWayView.onSuccess(wayBean);
                } else {
                    iWayView.onFailed("网络异常");
                }
                iWayView.hideLoadingDialog();
            }
        }, user_id, type, page_no, page_size));
    }
}
