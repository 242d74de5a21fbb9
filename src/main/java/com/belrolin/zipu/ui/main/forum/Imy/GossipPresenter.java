/*
 * Presenter for the gossip request: attachView builds a My_postsModle and stores the view and a
 * fresh CompositeSubscription. loadGossip shows a loading dialog, passes user id, customer id, day
 * and forum id to toGossip, and adds the subscription so detachView can drop it. The three fields
 * stay null until attachView runs.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.GossipBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class GossipPresenter  implements My_postsContract.IGossipPresenter {
    private My_postsContract.IMy_postsModel mLoginModel;
    private My_postsContract.IGossipView mLoginView;
    private CompositeSubscription compositeSubscription;//管理Observable

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(My_postsContract.IGossipView view) {
        this.mLoginView = view;
        mLoginModel = new My_postsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGossip(Context context, String user_id,String customerid,String day,String forumid) {
        // 发送网络请求之前显示加载框
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toGossip(new Subscriber<GossipBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A thrown error shows a fixed network-error text rather than any server message.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(GossipBean gossipBean) {
                // Code 10000 means onSuccess; e.g. a code of 0 routes getMsg() to onFailed
                // instead.
                if (gossipBean.getCode() == 10000) {
                    mLoginView.onSuccess(gossipBean);
                } else {

                    mLoginView.onFailed(gossipBean.getMsg());

                }
                mLoginView.hideLoadingDialog();
            }
        }, user_id,customerid,day,forumid));
    }

}
