/*
 * Presenter that sends three server requests through the model and turns each response into a call
 * on the attached IDeletefridendView: a delete keyed by user and friend ids, a delete keyed by
 * easeid and taskid, and a remark update. attachView must run first, because it creates the model
 * and the CompositeSubscription. Each request's Subscription is added to that composite so that
 * detachView can cancel every pending request at once. The model delivers responses on the Android
 * main thread, so the callbacks update the view directly.
 */
package com.belrolin.zipu.ui.main.my.friendPresenter;

import android.content.Context;

import com.belrolin.zipu.bean.DeletefridendBean;
import com.belrolin.zipu.bean.RemarksBen;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * function:Presenter
 */

public class FrienDeleterPresenter implements FriendaddContract.IDeletefridendPresenter {

    /**
     * Set only in attachView, and every load method and callback dereferences it, so calling
     * either before attachView throws NullPointerException.
     */
    private FriendaddContract.IDeletefridendView mLoginView;
    private FriendaddContract.ILoginModel mLoginModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes every pending request and empties the composite but leaves it
        // usable, so a load started later still runs; the view reference is kept.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FriendaddContract.IDeletefridendView loginView) {
        this.mLoginView = loginView;
        mLoginModel = new FriendaddModle();
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void loadDeletefridend(Context context, String user_id, String frienid) {
        // onNext and onError both hide the dialog again, so it closes whether the request returns
        // a response or fails.
        mLoginView.showloadingDialog();

        compositeSubscription.add(mLoginModel.toDeletefridend(new Subscriber<DeletefridendBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(DeletefridendBean deletefridendBean) {
                // Only a code of exactly 10000 reaches the success callback. Any other code, such
                // as 10001, passes the server's own msg to onFailed instead.
                if (deletefridendBean.getCode() == 10000) {
                    mLoginView.onappSuccess(deletefridendBean);
                } else {
                    mLoginView.onFailed(deletefridendBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, user_id, frienid));
    }

    @Override
    public void loadDeletecustomer(Context context, String easeid, String taskid) {

        // Unlike loadDeletefridend, this request neither shows nor hides the loading dialog. It
        // reports success through the same onappSuccess, so the view cannot tell the two deletes
        // apart by callback alone.
        compositeSubscription.add(mLoginModel.toDeletecustomer(new Subscriber<DeletefridendBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
            }

            @Override
            public void onNext(DeletefridendBean deletefridendBean) {
                if (deletefridendBean.getCode() == 10000) {
                    mLoginView.onappSuccess(deletefridendBean);
                } else {
                    mLoginView.onFailed(deletefridendBean.getMsg());
                }
            }
        }, easeid, taskid));
    }

    @Override
    public void loadRemarks(Context context, String remarks, String frienid, String customerid) {

        // Remark results go to onRemarks rather than onappSuccess, with the same 10000 success
        // rule and no loading dialog.
        compositeSubscription.add(mLoginModel.toRemarks(new Subscriber<RemarksBen>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
            }

            @Override
            public void onNext(RemarksBen remarksBen) {
                if (remarksBen.getCode() == 10000) {
                    mLoginView.onRemarks(remarksBen);
                } else {
                    mLoginView.onFailed(remarksBen.getMsg());
                }
            }
        }, remarks, frienid, customerid));
    }


}
