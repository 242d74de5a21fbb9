/*
 * Loads a record identified by user_id and cutomerId for an ILoginView and delivers either the
 * MaterialBen or a failure message. attachView creates the view link, model and composite that
 * loadPersonage and detachView use, so it must be called first.
 */
package com.belrolin.zipu.ui.main.my.mesh;

import android.content.Context;

import com.belrolin.zipu.bean.MaterialBen;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class MaterialPresenter implements MaterialContract.ILoginPresenter {

    private MaterialContract.ILoginView mLoginView;
    private MaterialContract.ILoginModel mLoginModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(MaterialContract.ILoginView view) {
        mLoginView = view;
        mLoginModel = new MaterialModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadPersonage(Context mContext, String user_id, String cutomerId) {
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toPersonage(new Subscriber<MaterialBen>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport errors show a fixed text, unlike server-side rejections below, which
                // show the response's own message.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(MaterialBen userInfoBean) {

                // Code 10000 is the only value passed to onSuccess; the dialog is hidden in both
                // branches.
                if (userInfoBean.getCode() == 10000) {
                    mLoginView.onSuccess(userInfoBean);
                } else {
                    mLoginView.onFailed(userInfoBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, user_id, cutomerId));
    }

}
