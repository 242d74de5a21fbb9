/*
 * Sends an add-user-IP request and routes the outcome to an IAdduseripView, showing a loading
 * dialog while it runs. attachView stores the view and creates an lModularModle and a fresh
 * CompositeSubscription, so it must run before loadAdduserip. The model's Subscription stays in
 * that composite until detachView clears it.
 */
package com.belrolin.zipu.ui.IModular;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lAdduseripPresenter implements lModularContract.IAdduseripPresenter {
    private CompositeSubscription compositeSubscription;//订阅管理
    private lModularContract.IModularModel model;
    private lModularContract.IAdduseripView view;
    @Override
    public void detachView() {
        // clear() unsubscribes every pending request so no late callback reaches a detached view,
        // and the composite stays usable for a later request.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lModularContract.IAdduseripView  view) {
        this.view = view;
        model = new lModularModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadAdduserip(Context context,String type, String equipment,String ip, String user_id, String address) {
        view.showloadingDialog();
        compositeSubscription.add(model.toAdduserip(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(SAgetBean result) {
                // Code 10000 counts as success; any other code sends the server's message to
                // onFailed. Either way the dialog opened in loadAdduserip is hidden afterwards.
                if (result.getCode() == 10000){
                    view.onSuccess(result);
                }else {
                    view.onFailed(result.getMsg());
                }
                view.hideLoadingDialog();}
        },type,equipment,ip,user_id,address));
    }
}
