/*
 * Handles two requests for one view: attOvermeet sends a user and meeting id to the model's
 * toOvermeet, and attMeetlist fetches list data for a meeting id through toMeetlist. They share
 * the model and CompositeSubscription that attachView creates, so attachView must be called first,
 * and detachView cancels both kinds of pending request at once.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.bean.MeetforumBean;
import com.belrolin.zipu.bean.MeetlistBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IOvermeetPresenter implements IpositionContract.IOvermeetPresenter {


    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.IOvermeetView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.IOvermeetView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attOvermeet(Context context, String uid, String meetid) {
        // Shown before the request; onError and onNext each hide it.
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toOvermeet(new Subscriber<MeetforumBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(MeetforumBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    // Code 10000 goes to onSuccess with a MeetforumBean, kept apart from the list
                    // result delivered through onlistSuccess.
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        }, uid, meetid);
        compositeSubscription.add(subscription);
    }

    @Override
    public void attMeetlist(Context context, String meetid) {
        // Uses the same dialog handling as attOvermeet: shown here, then hidden on an error or on
        // any response.
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toMeetlist(new Subscriber<MeetlistBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(MeetlistBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    // A successful list arrives through onlistSuccess, not onSuccess, so the view
                    // can tell the two results apart.
                    iParmeterView.onlistSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        }, meetid);

        // Tracked with attOvermeet's request, so detachView stops either one.
        compositeSubscription.add(subscription);
    }
}
