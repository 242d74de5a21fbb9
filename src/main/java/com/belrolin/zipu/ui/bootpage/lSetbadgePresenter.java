/*
 * Sends a badge value for a customer id through the boot-page model and reports the reply to an
 * IAddcoresView. attachView must come first, because it creates the model and the
 * CompositeSubscription that loadSetbadge adds to and detachView clears.
 */
package com.belrolin.zipu.ui.bootpage;

import android.content.Context;

import com.belrolin.zipu.bean.SensitiveWords;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lSetbadgePresenter implements lImageContract.ISetbadgePresenter {
    //声明对应接口
    private lImageContract.IModularModel model;
    private lImageContract.IAddcoresView view;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        //防止内存泄漏
        //在页面消失的时候，取消网络请求
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lImageContract.IAddcoresView view) {
        this.view = view;
        model = new lImageModle();
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void loadSetbadge(Context context, String customerid, int badge) {
        // The subscriber is built first, then customerid and badge are passed unchanged to the
        // model, which forwards them to HttpHelper.toSetbadge.
        compositeSubscription.add(model.toSetbadge(new Subscriber<SensitiveWords>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onFailed(e.getMessage());
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(SensitiveWords result) {
                // Only code 10000 reaches onSuccess; otherwise the reply's msg goes to onFailed.
                if (result.getCode() == 10000) {
                    view.onSuccess(result);
                } else {
                    view.onFailed(result.getMsg());
                }
                view.hideLoadingDialog();
            }
        },customerid,badge));
    }

}
