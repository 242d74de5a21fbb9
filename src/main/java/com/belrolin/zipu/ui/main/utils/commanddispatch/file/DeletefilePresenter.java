/*
 * Sends two kinds of delete request through a FileModle instance and reports each reply to the
 * attached view. attachView must be called first, because it stores the view and creates the model
 * and the CompositeSubscription that every other method dereferences. Each request shows a loading
 * dialog and adds the model's subscription to the composite. A reply with code 10000 goes to a
 * success callback, and any other code goes to onFailed with the reply's msg. A failed stream
 * reports a fixed error text.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.DeletefileBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class DeletefilePresenter implements FileContract.IDeletefilePresenter {

    private FileContract.IDeletefileView iParmeterView;
    private FileContract.IFolderModel iParmeterModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() unsubscribes every added request but leaves the composite usable, so a later
        // request still works without calling attachView again.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FileContract.IDeletefileView view) {
        this.iParmeterView = view;
        iParmeterModel = new FileModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attDeletefile(Context context, String id) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toDeletefile(new Subscriber<DeletefileBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(DeletefileBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                // This runs after either branch, so the dialog closes for any reply code.
                iParmeterView.hideLoadingDialog();
            }
        }, id));
    }

    /**
     * This follows the same flow as attDeletefile, but it calls toDeleteforumfile and sends
     * success to onforumfileSuccess.
     */
    @Override
    public void attDeleteforumfile(Context context, String id) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toDeleteforumfile(new Subscriber<DeletefileBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(DeletefileBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onforumfileSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        }, id));
    }
}
