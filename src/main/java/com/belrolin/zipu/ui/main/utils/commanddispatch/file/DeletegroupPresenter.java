/*
 * Sends a delete request that takes a taskId and a folderName through a FileModle instance and
 * reports the reply to the attached view. attachView must run first, because it creates the model
 * and the CompositeSubscription that attDeletegroup uses. A reply with code 10000 goes to
 * onSuccess, and any other code goes to onFailed with msg. A stream error reports a fixed text.
 * The loading dialog is hidden on every path.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.DeletegroupBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class DeletegroupPresenter implements FileContract.IDeletegroupPresenter {

    private FileContract.IDeletegroupView iParmeterView;
    private FileContract.IFolderModel iParmeterModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // This unsubscribes pending requests so that their callbacks stop reaching a view that is
        // going away. The composite stays open for later requests.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FileContract.IDeletegroupView view) {
        this.iParmeterView = view;
        iParmeterModel = new FileModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attDeletegroup(Context context, String taskId, String folderName) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toDeletegroup(new Subscriber<DeletegroupBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(DeletegroupBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        }, taskId, folderName));
    }
}
