/*
 * Runs the delete request and turns its outcome into view calls. It shows a loading dialog first.
 * A response code of 10000 then goes to onSuccess, any other code sends the server's message to
 * onFailed, and a transport error sends fixed network-error text. attachView must run before
 * loadUFDelete or detachView, because it creates the model, the view reference and the
 * subscription container they use.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean1;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class UFDeletePresenter implements UFDeleteContract.UFDeletePresenter {
    private UFDeleteContract.UFDeleteModle mUFDeleteModle;
    private UFDeleteContract.UFDeleteView mUFDeleteView;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // clear() unsubscribes every pending request, so no callback reaches the detached view.
        compositeSubscription.clear();

    }

    @Override
    public void attachView(UFDeleteContract.UFDeleteView view) {
        mUFDeleteModle=new UFDeleteModle();
        mUFDeleteView=view;
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void loadUFDelete(Context context, String customerid) {
        mUFDeleteView.showloadingDialog();
        compositeSubscription.add( mUFDeleteModle.ToUFDelete(new Subscriber<SAgetBean1>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mUFDeleteView.hideLoadingDialog();
                mUFDeleteView.onFailed("网络异常");
            }
            @Override
            public void onNext(SAgetBean1 sAgetBean) {

                if (sAgetBean.getCode()== 10000){

                    mUFDeleteView.onSuccess(sAgetBean);

                }else {

                    mUFDeleteView.onFailed(sAgetBean.getMsg());

                }
                // Hidden after the result is passed on, on both branches; onError hides the dialog
                // before reporting instead.
                mUFDeleteView.hideLoadingDialog();
            }
        },customerid));

    }
}
