/*
 * Presenter for the dispose request: after attachView sets up the model, view and
 * CompositeSubscription, loadDispose shows a loading dialog, sends user id, id and state through
 * toDispose, and keeps the subscription so detachView can unsubscribe it. Calling loadDispose
 * before attachView would dereference null fields.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.DisposeBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class DisposePresenter  implements My_postsContract.IDisposePresenter {
    private My_postsContract.IMy_postsModel mLoginModel;
    private My_postsContract.IDisposeView mLoginView;
    private CompositeSubscription compositeSubscription;//管理Observable

    @Override
    public void detachView() {
        // Unsubscribing here stops any in-flight dispose result from reaching the view after it is
        // detached.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(My_postsContract.IDisposeView view) {
        this.mLoginView = view;
        mLoginModel = new My_postsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadDispose(Context context, String user_id,String id,String state) {
        // 发送网络请求之前显示加载框
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toDispose(new Subscriber<DisposeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(DisposeBean disposeBean) {
                // Only code 10000 calls onSuccess; other codes pass getMsg() to onFailed, and the
                // dialog is hidden after either branch.
                if (disposeBean.getCode() == 10000) {
                    mLoginView.onSuccess(disposeBean);
                } else {

                    mLoginView.onFailed(disposeBean.getMsg());

                }
                mLoginView.hideLoadingDialog();
            }
        },user_id,id,state));
    }

}
