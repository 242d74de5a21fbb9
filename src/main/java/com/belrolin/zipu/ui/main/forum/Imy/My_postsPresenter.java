/*
 * Loads one page of a user's posts for an IMy_postView. attachView must run before loadMy_posts or
 * detachView, because it creates the model and the CompositeSubscription that both of them use;
 * until then those fields are null. Each load shows a loading dialog and adds its request to the
 * composite. The subscriber then turns the reply into onSuccess or onFailed and hides the dialog.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.My_postsBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class My_postsPresenter implements My_postsContract.IMy_postsPresenter {
    private My_postsContract.IMy_postsModel mLoginModel;
    private My_postsContract.IMy_postView mLoginView;

    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear unsubscribes every held request but keeps the composite usable, so loads issued
        // after a detach can still be added to it.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(My_postsContract.IMy_postView view) {
        mLoginView = view;
        mLoginModel = new My_postsModle();

        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadMy_posts(Context context, String user_id, int no, int size) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toMy_posts(new Subscriber<My_postsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(My_postsBean myPostsBean) {
                // Only reply code 10000 counts as success. Any other code passes the server's own
                // message to onFailed.
                if (myPostsBean.getCode()==10000){
                    mLoginView.onSuccess(myPostsBean);
                }else {
                    mLoginView.onFailed(myPostsBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        },user_id,no,size));
    }
}
