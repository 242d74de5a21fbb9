/*
 * Loads folder listings for the file screens and reports them to an IFolderView. attachView must
 * run before any other method, because it stores the view and creates the FileModle and
 * CompositeSubscription that the request methods and detachView use. Each request shows the
 * loading dialog and then subscribes through the model. Code 10000 counts as success and any other
 * code as a failure that carries the server message. The dialog is hidden after either outcome,
 * including a stream error.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import android.content.Context;

import com.belrolin.zipu.bean.MeetFolderBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FolderBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class FilePresenter implements FileContract.IFolderPresenter {

    private FileContract.IFolderView iParmeterView;
    private FileContract.IFolderModel iParmeterModel;
    /**
     * Replaced on every attachView, so detachView clears only the latest composite.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear unsubscribes the unfinished requests but keeps the composite usable, unlike
        // unsubscribe.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FileContract.IFolderView view) {
        this.iParmeterView = view;
        iParmeterModel = new FileModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attFolder(Context context, String folderName,String taskId, String fileCustomerId, String type) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toFolder(new Subscriber<FolderBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any stream error reaches the view as a fixed message, not the exception text.
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(FolderBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },folderName,taskId, fileCustomerId, type));
    }

    @Override
    public void attMeetfloder(Context context, String folderName, String forumid, String fileCustomerId, String type) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toMeetfloder(new Subscriber<MeetFolderBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(MeetFolderBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onMeetfloderSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        }, folderName, forumid, fileCustomerId, type));
    }
}
