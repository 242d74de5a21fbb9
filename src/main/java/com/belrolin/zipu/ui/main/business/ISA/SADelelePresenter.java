/*
 * Drives the delete-by-id flow. It shows a loading dialog and starts the model request with a
 * subscriber that maps code 10000 to onSuccess and any other code to onFailed. The dialog is
 * hidden once a reply or an error arrives. attachView must be called first, because it creates the
 * model, stores the view and creates the subscription holder.
 */
package com.belrolin.zipu.ui.main.business.ISA;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class SADelelePresenter implements SADeleleContract.SADelelePresenter {
    private SADeleleContract.SADeleleModle mSADeleleModle;
    private SADeleleContract.SADeleleView mSADeleleView;
    private CompositeSubscription compositeSubscription;

    /**
     * 解除订阅关系
     */
    @Override
    public void detachView() {
        // Cancels any pending delete request; the holder can still accept new ones afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(SADeleleContract.SADeleleView view) {
        this.mSADeleleModle = new SADeleleModle();
        this.mSADeleleView = view;
        this.compositeSubscription = new CompositeSubscription();

    }


    @Override
    public void loadSADelele(Context context, String id) {

        mSADeleleView.showloadingDialog();
        compositeSubscription.add(mSADeleleModle.ToSADelele(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mSADeleleView.hideLoadingDialog();
                // Any error gets the same fixed network-error text, not the exception's own
                // message.
                mSADeleleView.onFailed("网络异常");
            }

            @Override
            public void onNext(SAgetBean data) {
                if (data.getCode() == 10000) {
                    mSADeleleView.onSuccess(data);
                } else {
                    mSADeleleView.onFailed(data.getMsg());

                }
                // Hidden after either branch, so the dialog closes whatever the reply code.
                mSADeleleView.hideLoadingDialog();
            }
        }, id));

    }


}
