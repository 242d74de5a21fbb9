/*
 * Posts a user id to the add-cores endpoint through lImageModle and reports the SensitiveWords
 * result to an IAddcoresView. attachView creates the model and a CompositeSubscription, which must
 * exist before loadAddcores runs. detachView clears that composite to drop pending replies.
 */
package com.belrolin.zipu.ui.bootpage;

import android.content.Context;

import com.belrolin.zipu.bean.SensitiveWords;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lAddcoresPresenter implements lImageContract.IAddcoresPresenter {
    private CompositeSubscription compositeSubscription;
    private lImageContract.IModularModel model;
    private lImageContract.IAddcoresView view;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lImageContract.IAddcoresView view) {
        this.view = view;
        model = new lImageModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadAddcores(Context context,String user_id) {
        compositeSubscription.add(model.toAddcores(new Subscriber<SensitiveWords>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport errors give a fixed network-error text instead of the exception
                // message.
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(SensitiveWords result) {
                // Code 10000 goes to onSuccess and any other code to onFailed with the server
                // message; hideLoadingDialog follows in both paths.
                if (result.getCode() == 10000){
                    view.onSuccess(result);
                }else {
                    view.onFailed(result.getMsg());
                }
                view.hideLoadingDialog();
            }
        },user_id));
    }
}
