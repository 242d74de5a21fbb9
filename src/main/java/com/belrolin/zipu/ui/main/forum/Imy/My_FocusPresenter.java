/*
 * Presenter for the paged focus list: attachView creates a My_postsModle and keeps the view and a
 * CompositeSubscription; loadMy_Focus shows a loading dialog and subscribes through toMy_Focus
 * with user id, no and size; detachView unsubscribes pending work. attachView must precede
 * loadMy_Focus.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.My_focus;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class My_FocusPresenter  implements My_postsContract.IMy_FocusPresenter {
    private My_postsContract.IMy_postsModel mLoginModel;
    private My_postsContract.IMy_FocusView mLoginView;
    private CompositeSubscription compositeSubscription;//管理Observable

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(My_postsContract.IMy_FocusView view) {
        this.mLoginView = view;
        mLoginModel = new My_postsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadMy_Focus(Context context, String user_id,int no,int size) {
        // 发送网络请求之前显示加载框
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toMy_Focus(new Subscriber<My_focus>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A stream error yields a fixed network-error text, and then the dialog closes.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(My_focus my_focus) {
                // Only code 10000 reaches onSuccess; other codes pass getMsg() to onFailed before
                // the dialog is hidden.
                if (my_focus.getCode() ==10000) {
                    mLoginView.onSuccess(my_focus);
                } else {

                    mLoginView.onFailed(my_focus.getMsg());

                }
                mLoginView.hideLoadingDialog();
            }
        },user_id,no,size));
    }

}
