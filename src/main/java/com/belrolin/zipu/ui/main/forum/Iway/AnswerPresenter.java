/*
 * Posts an answer with user_id, content and postId through a WayModle and reports the AnswerBean
 * to an IAnswerView. attachView must run before loadAnswer or detachView, since it creates the
 * model and the CompositeSubscription those methods use.
 */
package com.belrolin.zipu.ui.main.forum.Iway;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.AnswerBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class AnswerPresenter implements LoadingContract.IAnswerPresenter{
    private LoadingContract.IAnswerView iReplyView;
    private LoadingContract.IDingModel iDingModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(LoadingContract.IAnswerView iLoginView) {
        iReplyView = iLoginView;
        iDingModel =new WayModle();
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void loadAnswer(Context ctx, String user_id, String content, String postId) {
        // Content is not checked here, so an empty answer goes to the model as-is; the dialog
        // shown here is hidden by either onError or onNext.
        iReplyView.showloadingDialog();
        compositeSubscription.add(iDingModel.toAnswer(new Subscriber<AnswerBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iReplyView.onFailed("网络异常");
                iReplyView.hideLoadingDialog();
            }

            @Override
            public void onNext(AnswerBean wayBean) {
                if (wayBean.getCode()==10000){
                    iReplyView.onSuccess(wayBean);
                }else {
                    iReplyView.onFailed(wayBean.getMsg());
                }
                iReplyView.hideLoadingDialog();
            }
        }, user_id, content, postId));
    }
}
