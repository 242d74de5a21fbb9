/*
 * Sends a user's permission flags through the folder model and reports the outcome to the bound
 * view. attachView must run first, because it stores the view and creates the model and the
 * CompositeSubscription that the other methods use. Each request shows the loading dialog,
 * subscribes through the model and keeps the Subscription so that detachView can cancel it.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import android.content.Context;

import com.belrolin.zipu.bean.SetmoderatorBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SetmoderPresenter implements FileContract.ISetmoderatorPresenter {

    private FileContract.IFolderModel iParmeterModel;
    private FileContract.ISetmoderatorView iParmeterView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear unsubscribes every pending request but leaves the composite usable, so a later
        // attach and request can still register.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FileContract.ISetmoderatorView view) {
        iParmeterView = view;
        iParmeterModel = new FileModle();
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void attSetmoderator(Context context,String user_id,String customerId,String isJccr,String isPpjc,String isPpgh,String isDmyw,
                                String isKjyw,String isZdbz,String isWgwj ,String isZh,String isMeetAuth,String isCommandAuth,String isItu) {
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toSetmoderator(new Subscriber<SetmoderatorBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport failure shows a fixed message instead of the exception text. The
                // dialog is hidden here as well, because onNext never runs on this path.
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(SetmoderatorBean parmeter) {
                // Only a response code of exactly 10000 counts as success. Any other code passes
                // the server's message to onFailed, and the dialog is hidden in both branches.
                if (parmeter.getCode() ==10000) {

                    iParmeterView.onSuccess(parmeter);

                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();

            }
        },user_id,customerId,isJccr,isPpjc,isPpgh,isDmyw,isKjyw,isZdbz,isWgwj,isZh,isMeetAuth,isCommandAuth,isItu);
    compositeSubscription.add(subscription);
    }
}
