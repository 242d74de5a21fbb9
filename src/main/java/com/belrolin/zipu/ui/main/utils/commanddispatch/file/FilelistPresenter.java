/*
 * Fetches paged file lists for a meeting folder or a forum folder and reports them to an
 * IFilelistView. attachView must run first, since it creates the model and the
 * CompositeSubscription; detachView clears that composite. Unlike FilePresenter, it never shows or
 * hides the loading dialog, so the view handles its own progress state.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FilelistBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class FilelistPresenter implements FileContract.IFilelistPresenter {

    private FileContract.IFilelistView iParmeterView;
    private FileContract.IFolderModel iParmeterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FileContract.IFilelistView view) {
        this.iParmeterView = view;
        iParmeterModel = new FileModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attFilelist(Context context, String meetId, String folderName, int pageNo, int pageSize) {
        // No dialog calls are made, so the view learns of errors only through onFailed.
        compositeSubscription.add(iParmeterModel.toFilelist(new Subscriber<FilelistBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
            }

            @Override
            public void onNext(FilelistBean parmeter) {
                // Code 10000 goes to onSuccess; any other code passes the server msg to onFailed,
                // while a stream error passes a fixed message.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
            }
        },meetId,folderName, pageNo, pageSize));
    }

    @Override
    public void attForumfilelist(Context context, String forumid, String folderName, int pageNo, int pageSize) {
        compositeSubscription.add(iParmeterModel.toForumfilelist(new Subscriber<FilelistBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
            }

            @Override
            public void onNext(FilelistBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    // Forum results go to their own callback, so one view can tell the two kinds
                    // of list apart.
                    iParmeterView.onForumfileSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
            }
        },forumid,folderName, pageNo, pageSize));
    }
}
