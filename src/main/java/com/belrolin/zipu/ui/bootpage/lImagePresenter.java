/*
 * Loads the boot image for a view. attachView stores the view and creates the model and the
 * subscription set, loadStatimage starts the request, and detachView cancels whatever is still
 * pending. attachView must run before the other two, because they use the fields it assigns.
 */
package com.belrolin.zipu.ui.bootpage;

import android.content.Context;

import com.belrolin.zipu.bean.BootImageBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lImagePresenter implements lImageContract.IModularPresenter {
    //声明对应接口
    private lImageContract.IModularModel model;
    private lImageContract.IModularView view;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        //防止内存泄漏
        //在页面消失的时候，取消网络请求
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lImageContract.IModularView view) {
        this.view = view;
        model = new lImageModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadStatimage(Context context) {
        compositeSubscription.add(model.toStatimage(new Subscriber<BootImageBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onFailed(e.getMessage());
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(BootImageBean bootImageBean) {
                // Code 10000 is treated as success; any other code hands the server's msg to
                // onFailed. The loading dialog is hidden in either case.
                if (bootImageBean.getCode() == 10000) {
                    view.onSuccess(bootImageBean);
                } else {
                    view.onFailed(bootImageBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }));
    }

}
