/*
 * Sends image requests for an IImageView through three entry points. They differ only in which
 * model call they make and which arguments they forward: loadImage also passes a user_id, while
 * loadImage1 and loadImage2 pass just the path and type. All three share one composite and report
 * through the same onSuccess/onFailed pair, so the view cannot tell from the callback which call
 * produced a result. attachView must run first; detachView clears the composite and cancels
 * pending requests.
 */
package com.belrolin.zipu.ui.main.my.mesh;

import android.content.Context;

import com.belrolin.zipu.bean.ImageBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * 图片
 */

public class ImagePresenter implements MaterialContract.IImagePresenter {
    /**
     * Holds every request started through this presenter. clear() in detachView unsubscribes them
     * but leaves the composite usable for later calls.
     */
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
    public void loadImage(Context context,String path, String user_id,int type) {
        // The dialog opened here is closed in onError and at the end of onNext; onCompleted does
        // nothing.
        iImageView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toImage(new Subscriber<ImageBean>() {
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
                // Code 10000 calls onSuccess with the whole bean; any other code forwards the
                // bean's message to onFailed.
                if (10000==imageBean.getCode()){
                    iImageView.onSuccess(imageBean);
                } else {
                    iImageView.onFailed(imageBean.getMsg());
                }
                iImageView.hideLoadingDialog();
            }
        }, path,user_id,type));
    }

    @Override
    public void loadImage1(Context context, String path, int type) {
        iImageView.showloadingDialog();
        // Same flow as loadImage, but through toImage1 and without a user id.
        compositeSubscription.add(mLoginModel.toImage1(new Subscriber<ImageBean>() {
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
        }, path,type));
    }

    @Override
    public void loadImage2(Context context, String path, int type) {
        iImageView.showloadingDialog();
        // Same flow again, through toImage2; its result reaches the same onSuccess as the other
        // two.
        compositeSubscription.add(mLoginModel.toImage2(new Subscriber<ImageBean>() {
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
        }, path,type));
    }
}
