/*
 * Runs file uploads for an UploadFileContract view. attachView stores the view and creates a fresh
 * model and subscription set. attUpload shows a loading dialog and subscribes to the model's
 * upload. detachView cancels whatever is still pending. attachView must run before the other two,
 * since both use what it creates.
 */
package com.belrolin.zipu.ui.main.business;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.UpLoadFileBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class UploadFilePresenter implements UploadFileContract.IUploadPresenter {

    private UploadFileContract.IUploadView iParmeterView;
    private UploadFileContract.IFolderModel iParmeterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear unsubscribes pending uploads but leaves the composite usable, so later uploads can
        // still be added.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(UploadFileContract.IUploadView view) {
        iParmeterView = view;
        iParmeterModel = new UplaodFileModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attUpload(Context context, String path) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toUpload(new Subscriber<UpLoadFileBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(UpLoadFileBean parmeter) {
                // Only response code 10000 counts as success; any other code passes the server's
                // message to onFailed. The dialog is hidden on every outcome, onError included.
                if (parmeter.getCode()==10000){
                    iParmeterView.onSuccess(parmeter);
                }else{
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },path));
    }

    @Override
    public void attFilemeet(Context context, String path) {
    }


}
