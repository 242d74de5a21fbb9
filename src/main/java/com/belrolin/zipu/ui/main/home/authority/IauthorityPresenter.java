/*
 * Sends page requests for the view and turns each reply into onSuccess or onFailed. attachView
 * must come first, because it creates the model and the subscription set that loadDynamic uses.
 * detachView clears that set, which unsubscribes pending requests so their replies no longer reach
 * the view.
 */
package com.belrolin.zipu.ui.main.home.authority;

import android.content.Context;

import com.belrolin.zipu.ui.main.home.bean.DynamicBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IauthorityPresenter implements IauthorityContract.IDynamicPresenter {
    private IauthorityContract.IDynamicCaseView view;
    private IauthorityContract.ISuperviseModel model;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }


    @Override
    public void attachView(IauthorityContract.IDynamicCaseView view) {
        this.view = view;
        this.model = new IauthorityModle();
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void loadDynamic(Context context, String type, int page_no, int page_size) {
        view.showloadingDialog();
        compositeSubscription.add(model.toDynamic(new Subscriber<DynamicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The activity checks for this exact text to tell a failed request from a server
                // error message.
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(DynamicBean dynamicBean) {
                // Only code 10000 counts as success. Any other code passes the server's message to
                // onFailed.
                if (dynamicBean.getCode() == 10000) {
                    view.onSuccess(dynamicBean);
                } else {
                    view.onFailed(dynamicBean.getMsg());
                }
                // The loading dialog is hidden on both branches and in onError; onCompleted does
                // nothing.
                view.hideLoadingDialog();
            }
        },type,page_no,page_size));
    }
}
