/*
 * Fetches one page of a post's content through a WayModle and reports the LoadingBean to an
 * IDingView. attachView creates the model and the CompositeSubscription and must run first;
 * detachView clears the composite to cancel a pending page load.
 */
package com.belrolin.zipu.ui.main.forum.Iway;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.LoadingBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class LoadingPresenter implements LoadingContract.IDingPresenter {
    private LoadingContract.IDingView iDingView;
    private LoadingContract.IDingModel iDingModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(LoadingContract.IDingView iLoginView) {
        iDingView = iLoginView;
        iDingModel =new WayModle();
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void loadLoading(Context ctx, String postId, int page_no, int page_size) {
        iDingView.showloadingDialog();
        compositeSubscription.add(iDingModel.toLoading(new Subscriber<LoadingBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iDingView.onFailed("网络异常");
                iDingView.hideLoadingDialog();
            }

            @Override
            public void onNext(LoadingBean loadingBean) {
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
