/*
 * Presenter that loads inform data for a view. attachView stores the view and creates the model
 * and a CompositeSubscription. loadInform shows a loading dialog, has the model run the request
 * and routes the result to onSuccess or onFailed. detachView clears any pending subscriptions.
 * attachView must come first, because model and compositeSubscription are null until it runs.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Context;

import com.belrolin.zipu.ui.main.telnozo.crac.Bean.InformBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IInformPresenter implements InfoContract.IInformPresenter{
    private InfoContract.IInformview view;
    private InfoContract.IInformModel model;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(InfoContract.IInformview view) {
        this.view = view;
        model = new IInformModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadInform(Context context, String type, int page_no, int page_size) {
        view.showloadingDialog();
        // The request's subscription is added to the composite so that detachView can cancel it.
        compositeSubscription.add(model.toInform(new Subscriber<InformBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport error gives a fixed network-error message and still hides the
                // loading dialog; onCompleted does nothing.
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(InformBean informBean) {
                // Only code 10000 counts as success; any other code passes the server's msg to
                // onFailed, and the dialog is hidden in either case.
                if (informBean.getCode() == 10000){
                    view.onSuccess(informBean);
                }else{
                    view.onFailed(informBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        },type,page_no,page_size));
    }
}
