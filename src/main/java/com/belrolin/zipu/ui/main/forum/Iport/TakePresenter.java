/*
 * Loads the take data for one user through a DiscoverModle and reports the TakeBean to an
 * ITakeView. attachView creates the model and CompositeSubscription and must precede loadTake and
 * detachView; detachView clears the composite to cancel a pending load.
 */
package com.belrolin.zipu.ui.main.forum.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.TakeBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class TakePresenter implements TakeContract.ITakePresenter {
    private TakeContract.ITakeView mTakeView;
    private TakeContract.ITakeModel mTakeModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(TakeContract.ITakeView iLoginView) {
        mTakeView = iLoginView;
        mTakeModel =new DiscoverModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadTake(Context ctx, String user_id) {
         mTakeView.showloadingDialog();
        compositeSubscription.add(mTakeModel.toTake(new Subscriber<TakeBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                mTakeView.onFailed("网络异常");
                mTakeView.hideLoadingDialog();
            }
            @Override
            public void onNext(TakeBean takeBean) {
                // Only code 10000 reaches onSuccess; any other code shows getMsg() via onFailed,
                // and the dialog is hidden on both paths as well as in onError.
                if (takeBean.getCode() == 10000) {
                    mTakeView.onSuccess(takeBean);
                } else {
                    mTakeView.onFailed(takeBean.getMsg());
                }
                mTakeView.hideLoadingDialog();
            }
        }, user_id));
    }
}
