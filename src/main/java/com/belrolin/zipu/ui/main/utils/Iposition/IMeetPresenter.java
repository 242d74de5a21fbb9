/*
 * Drives two requests for one view: attAddmeet sends a user, customer and forum id to the model's
 * toAddmeet, and attMeetforum sends a user id, name and description to toMeetforum. Both share the
 * model and CompositeSubscription built in attachView, so attachView must come first, and
 * detachView cancels whichever requests are still running.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.bean.MeetforumBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IMeetPresenter implements IpositionContract.IAddmeetPresenter {


    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.IAddmeetView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.IAddmeetView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attAddmeet(Context context, String uid, String customerid, String forumid) {
        // The dialog is shown before the request; onError and onNext both hide it again.
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toAddmeet(new Subscriber<MeetforumBean>() {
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
                // Code 10000 routes to onSuccess; any other code shows the server's msg through
                // onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },  uid,  customerid, forumid);
        compositeSubscription.add(subscription);
    }

    @Override
    public void attMeetforum(Context context, String uid, String name, String describ) {
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toMeetforum(new Subscriber<MeetforumBean>() {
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
                    // Success here goes to onMeetforumSuccess rather than onSuccess, even though
                    // the bean type matches attAddmeet's result.
                    iParmeterView.onMeetforumSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },  uid,  name, describ);
        // Added to the same set as attAddmeet's request, so one detachView cancels both.
        compositeSubscription.add(subscription);
    }




}
