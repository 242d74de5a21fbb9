/*
 * Loads one page of replies to a post through a WayModle and reports the ReplyBen to an
 * IReplyView. attachView must precede loadReply and detachView, since it builds the model and the
 * CompositeSubscription that detachView clears to cancel pending loads.
 */
package com.belrolin.zipu.ui.main.forum.Iway;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.ReplyBen;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ReplyPresenter implements LoadingContract.IReplyPresenter {
    private LoadingContract.IReplyView iDingView;
    private LoadingContract.IDingModel iDingModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(LoadingContract.IReplyView iLoginView) {
        iDingView = iLoginView;
        iDingModel =new WayModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadReply(Context ctx, String postId, int page_no, int page_size) {
        iDingView.showloadingDialog();
        // Uses the same IDingModel type as LoadingPresenter but calls toReply; postId, page_no and
        // page_size are forwarded in the same order without checks, and only code 10000 counts as
        // success.
        compositeSubscription.add(iDingModel.toReply(new Subscriber<ReplyBen>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                iDingView.onFailed("网络异常");
                iDingView.hideLoadingDialog();
            }

            @Override
            public void onNext(ReplyBen loadingBean) {
                if (loadingBean.getCode()==10000){
                    iDingView.onSuccess(loadingBean);
                }else {
                    iDingView.onFailed(loadingBean.getMsg());
                }
                iDingView.hideLoadingDialog();
            }
        }, postId, page_no, page_size));
    }
}
