/*
 * Loads the puborg list for ForeignActivity through SingsystemModle and reports the outcome to the
 * attached view. attachView must run before loadPuborg or detachView, since it creates the model
 * and the CompositeSubscription both rely on.
 */
package com.belrolin.zipu.ui.main.home.foreign;

import android.content.Context;

import com.belrolin.zipu.bean.PuborgBean;
import com.belrolin.zipu.ui.main.home.system.SingsystemContract;
import com.belrolin.zipu.ui.main.home.system.SingsystemModle;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 描述:  信息~外国情况搜索~界面加载发布单位
 */

public class ForeignPresenter implements SingsystemContract.IPuborgPresenter {
    private SingsystemContract.IPuborgView view; //加载View
    private SingsystemContract.ISingsystemModel model; //加载Model
    private CompositeSubscription compositeSubscription; //加载管理类

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(SingsystemContract.IPuborgView view) {
        this.view = view;
        model = new SingsystemModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadPuborg(Context context) {
        // The loading dialog is hidden again in onError and in onNext on both of its branches.
        view.showloadingDialog();
        Subscription subscription = model.toPuborg( new Subscriber<PuborgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(PuborgBean puborgBean) {
                // Only code 10000 passes the bean to onSuccess; any other code sends the bean's
                // message to onFailed.
                if (puborgBean.getCode() == 10000) {
                    view.onSuccess(puborgBean);
                } else {
                    view.onFailed(puborgBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        });
        // Added so detachView can stop this request by clearing the set.
        compositeSubscription.add(subscription);
    }
}
