/*
 * Submits one request through a DiscoverModle typed as TakeContract.ITakeModel and reports the
 * AttentionBean result to an IpoView via onSucce or onFail. attachView must be called first to
 * create the model and the CompositeSubscription that toPost adds to and detachView clears.
 */
package com.belrolin.zipu.ui.main.forum.Iport;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class PoPresenter implements  TakeContract.toPost {
    private TakeContract.IpoView mTakeView;
    private TakeContract.ITakeModel mTakeModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(TakeContract.IpoView iLoginView) {
        mTakeView = iLoginView;
        mTakeModel =new DiscoverModle();
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void toPost(Context ctx, String user_id, String ids) {
        mTakeView.showloadingDialog();
        compositeSubscription.add(mTakeModel.toPost(new Subscriber<AttentionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mTakeView.onFail("网络异常");
                mTakeView.hideLoadingDialog();
            }

            @Override
            public void onNext(AttentionBean postBen) {
                // Two codes count as success here: 10000 and 20021 both reach onSucce, while any
                // other code passes getMsg() to onFail.
                if (postBen.getCode()==10000||postBen.getCode()==20021){
                    mTakeView.onSucce(postBen);
                }else {
                    mTakeView.onFail(postBen.getMsg());
                }
                mTakeView.hideLoadingDialog();
            }
        }, user_id, ids));

    }
}
