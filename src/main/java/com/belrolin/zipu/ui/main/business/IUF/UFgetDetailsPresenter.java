/*
 * Loads a record's details and maps the response to view calls. It shows a loading dialog, then
 * sends code 10000 to onSuccess with the whole bean and any other code's message to onFailed. A
 * transport error becomes fixed network-error text. Every path hides the dialog. attachView has to
 * come first, because it creates the model, stores the view and builds the subscription container
 * used by the other two methods.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.UFgetDetailsBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class UFgetDetailsPresenter implements UFgetDetailsContract.UFgetDetailsPresenter {
    private UFgetDetailsContract.UFgetDetailsModle mUFgetDetailsModle;
    private UFgetDetailsContract.UFgetDetailsView mUFgetDetailsView;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // Cancels any details request still running, so its callbacks never touch a view that has
        // gone.
        compositeSubscription.clear();

    }

    @Override
    public void attachView(UFgetDetailsContract.UFgetDetailsView view) {
        mUFgetDetailsModle=new UFgetDetailsModle();
        mUFgetDetailsView=view;
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void loadUFgetDetails(Context context, String customerid) {
        mUFgetDetailsView.showloadingDialog();
        compositeSubscription.add( mUFgetDetailsModle.ToUFgetDetails(new Subscriber<UFgetDetailsBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mUFgetDetailsView.hideLoadingDialog();
                mUFgetDetailsView.onFailed("网络异常");
            }
            @Override
            public void onNext(UFgetDetailsBean sAgetBean) {

                if (sAgetBean.getCode()== 10000){

                    mUFgetDetailsView.onSuccess(sAgetBean);

                } else {

                    mUFgetDetailsView.onFailed(sAgetBean.getMsg());

                }
                // Reached after either branch, so the dialog closes whatever code the server
                // returned.
                mUFgetDetailsView.hideLoadingDialog();
            }
        },customerid));

    }
}
