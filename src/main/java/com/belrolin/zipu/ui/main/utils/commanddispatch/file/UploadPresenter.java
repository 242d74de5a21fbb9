/*
 * Uploads a file either to a task or to a forum through the folder model, and reports the result
 * to the bound upload view. attachView must run before either upload method, because it creates
 * the model and the CompositeSubscription that both use. Both methods follow the same path: show
 * the loading dialog, subscribe, keep the Subscription for detachView, and hide the dialog on any
 * outcome. They differ only in the model call, the id sent (taskId or forumId) and the view
 * callback reached on success.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.UploadBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UploadPresenter implements FileContract.IUploadPresenter {

    private FileContract.IFolderModel iParmeterModel;
    private FileContract.IUploadView iParmeterView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Cancels every upload still in flight, so no callback reaches a view that is being torn
        // down.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FileContract.IUploadView view) {
        iParmeterView = view;
        iParmeterModel = new FileModle();
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void attUpload(Context context,String path,String folderName,String taskId,String user_id,String type) {
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toUpload(new Subscriber<UploadBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(UploadBean parmeter) {
                // A code of 10000 goes to onSuccess. Any other code shows the message from the
                // response.
                if (parmeter.getCode() ==10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();

            }
        },path,folderName,taskId,user_id,type);
    compositeSubscription.add(subscription);
    }

    @Override
    public void attFilemeet(Context context,String path,String folderName,String forumId,String user_id,String type) {
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toFilemeet(new Subscriber<UploadBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(UploadBean parmeter) {
                if (parmeter.getCode() ==10000) {
                    // Success here goes to onFilemeetSuccess rather than onSuccess, so the view
                    // can tell the two kinds of upload apart.
                    iParmeterView.onFilemeetSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();

            }
        },path,folderName,forumId,user_id,type);
    compositeSubscription.add(subscription);

    }
}
