/*
 * Loads the details of one post for a user through a DiscoverModle from the Iport package, typed
 * as TakeContract.ITakeModel, and reports the PostBen to an IPostView. attachView must run first
 * to create the model and CompositeSubscription that loadPostBen uses and detachView clears.
 */
package com.belrolin.zipu.ui.main.forum.Iway;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.PostBen;
import com.belrolin.zipu.ui.main.forum.Iport.DiscoverModle;
import com.belrolin.zipu.ui.main.forum.Iport.TakeContract;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class PostPresenter implements TakeContract.IPostPresenter {
    private TakeContract.ITakeModel iDingModel;
    private TakeContract.IPostView iReplyView;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(TakeContract.IPostView iLoginView) {
        iReplyView = iLoginView;
        iDingModel =new DiscoverModle();
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void loadPostBen(Context ctx, String user_id, String id) {
        iReplyView.showloadingDialog();
        // The result returns only through this Subscriber. Code 10000 goes to onSuccess, other
        // codes send getMsg() to onFailed, and errors become a fixed network message; every path
        // hides the dialog.
        compositeSubscription.add(iDingModel.toPostBen(new Subscriber<PostBen>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iReplyView.onFailed("网络异常");
                iReplyView.hideLoadingDialog();
            }

            @Override
            public void onNext(PostBen wayBean) {
                if (wayBean.getCode()==10000){
                    iReplyView.onSuccess(wayBean);
                }else {
                    iReplyView.onFailed(wayBean.getMsg());
                }
                iReplyView.hideLoadingDialog();
            }
        }, user_id, id));
    }
}
