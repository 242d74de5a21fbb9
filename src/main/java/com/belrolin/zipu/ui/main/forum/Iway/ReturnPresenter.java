/*
 * Sends a reply to a comment through a WayModle and reports the ReturnBean to an IReturnView.
 * attachView must run first to set up the model and the CompositeSubscription that loadReturn adds
 * to and detachView clears.
 */
package com.belrolin.zipu.ui.main.forum.Iway;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.ReturnBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ReturnPresenter implements LoadingContract.IReturnPresenter{
    private LoadingContract.IDingModel iWayModel;
    private LoadingContract.IReturnView iWayView;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(LoadingContract.IReturnView iLoginView) {
        iWayView = iLoginView;
        iWayModel =new WayModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadReturn(Context ctx, String user_id, String repostId, String content, String becommentedCustomer) {
        iWayView.showloadingDialog();
        // The four strings are forwarded in the order user_id, repostId, content,
        // becommentedCustomer with no validation, so empty content is sent as-is; only code 10000
        // reaches onSuccess.
        compositeSubscription.add(iWayModel.toReturn(new Subscriber<ReturnBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                iWayView.onFailed("网络异常");
                iWayView.hideLoadingDialog();
            }

            @Override
            public void onNext(ReturnBean wayBean) {
                if (wayBean.getCode()==10000){
                    iWayView.onSuccess(wayBean);
                }else {
                    iWayView.onFailed(wayBean.getMsg());
                }
                iWayView.hideLoadingDialog();
            }
        }, user_id, repostId, content, becommentedCustomer));
    }
}
