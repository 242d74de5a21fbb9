/*
 * Fetches the sensitive-word list for an ISensitiveView through the shared boot-page model, in the
 * same attach, load, detach order. attachView builds the model and the CompositeSubscription that
 * loadSensitive and detachView depend on, and clear on detach cancels a request still in flight so
 * its reply never reaches a view that is gone.
 */
package com.belrolin.zipu.ui.bootpage;

import android.content.Context;

import com.belrolin.zipu.bean.SensitiveWords;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lSensitivePresenter implements lImageContract.ISensitivePresenter {
    //声明对应接口
    private lImageContract.IModularModel model;
    private lImageContract.ISensitiveView view;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        //防止内存泄漏
        //在页面消失的时候，取消网络请求
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lImageContract.ISensitiveView view) {
        this.view = view;
        model = new lImageModle();
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void loadSensitive(Context context) {
        compositeSubscription.add(model.toSensitive(new Subscriber<SensitiveWords>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike the boot-image presenter, a transport error shows a fixed network-error
                // text here instead of the exception message.
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(SensitiveWords sensitiveWords) {
                if (sensitiveWords.getCode() == 10000) {
                    view.onSuccess(sensitiveWords);
                } else {
                    view.onFailed(sensitiveWords.getMsg());
                }
                view.hideLoadingDialog();
            }
        }));
    }
}
