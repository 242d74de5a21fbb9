/*
 * Loads a user's data through taMy_take for an IMy_takeView. attachView must come first, since it
 * creates the model and the CompositeSubscription that the other methods dereference. A load shows
 * the dialog, adds the request to the composite, and reports the reply through onSuccess or
 * onFailed before hiding the dialog. detachView clears the composite so pending replies stop
 * reaching the view.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.My_takeBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class My_takePresenter implements My_postsContract.IMy_takePresenter {
    private My_postsContract.IMy_postsModel mLoginModel;
    private My_postsContract.IMy_takeView mLoginView;

    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(My_postsContract.IMy_takeView view) {
        mLoginView = view;
        mLoginModel = new My_postsModle();

        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadMy_take(Context context, String user_id) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.taMy_take(new Subscriber<My_takeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport failure never reaches onNext, so the dialog has to be hidden here as
                // well.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(My_takeBean myTakeBean) {
                // Code 10000 is the only success value. Any other reply, including a well-formed
                // one, is reported as a failure with its msg.
                if (myTakeBean.getCode()==10000){
                    mLoginView.onSuccess(myTakeBean);
                }else {
                    mLoginView.onFailed(myTakeBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        },user_id));
    }
}
