/*
 * Uploads an error-log File and reports the outcome to an IImageView, using the same attach,
 * request, detach cycle as the other presenters here. attachView must come before loadErrorlog and
 * detachView, because both use the view, model and composite that it creates. detachView clears
 * the composite, which unsubscribes any upload still in flight so its callbacks stop.
 */
package com.belrolin.zipu.ui.main.my.mesh;

import android.content.Context;

import com.belrolin.zipu.bean.ImageBean;

import java.io.File;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * 错误日志上传
 */

public class IfilePresenter implements MaterialContract.IErrorlogPresenter {
    private CompositeSubscription compositeSubscription;
    private MaterialContract.IImageView iImageView;
    private MaterialContract.ILoginModel mLoginModel;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(MaterialContract.IImageView view) {
        iImageView = view;
        mLoginModel = new MaterialModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadErrorlog(Context context, File path) {
        iImageView.showloadingDialog();
        // onError shows a fixed failure text. onNext checks for code 10000 and otherwise shows the
        // server's message. Both close the dialog.
        compositeSubscription.add(mLoginModel.toErrorlog(new Subscriber<ImageBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iImageView.onFailed("上传失败");
                iImageView.hideLoadingDialog();
            }

            @Override
            public void onNext(ImageBean imageBean) {
                if (10000==imageBean.getCode()){
                    iImageView.onSuccess(imageBean);
                } else {
                    iImageView.onFailed(imageBean.getMsg());
                }
                iImageView.hideLoadingDialog();
            }
        }, path));
    }
}
