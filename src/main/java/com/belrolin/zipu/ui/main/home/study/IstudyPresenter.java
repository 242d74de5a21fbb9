/*
 * Presenter that runs one paged query through the model and reports the outcome to the attached
 * view. It shows a loading dialog before the request and hides it once a response or an error
 * arrives. attachView must run before any other call, because it creates the model and the
 * CompositeSubscription. toGetresearch adds each request to that composite, and detachView clears
 * it.
 */
package com.belrolin.zipu.ui.main.home.study;

import android.content.Context;

import com.belrolin.zipu.bean.GetresearchBean;
import com.belrolin.zipu.ui.main.home.model.ImodelContract;
import com.belrolin.zipu.ui.main.home.model.ImodelModle;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IstudyPresenter implements ImodelContract.IGetresearchPresenter {

    private ImodelContract.IGetresearchView view;
    private ImodelContract.ImodelModel model;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear(); // 保证activity结束时取消所有正在执行的订阅
    }

    @Override
    public void attachView(ImodelContract.IGetresearchView attachView) {
        view = attachView;
        model = new ImodelModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void toGetresearch(Context context, String be, String endsj, String mc, String type, int pagno, int pagsize) {
        view.showloadingDialog();
        // The model's subscription goes into the composite so detachView can cancel it, and the
        // seven query arguments are passed on unchanged.
        compositeSubscription.add(model.toGetresearch(new Subscriber<GetresearchBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();

            }

            @Override
            public void onNext(GetresearchBean bean) {
                // Only a code of exactly 10000 reaches onSuccess, and any other code sends the
                // server message to onFailed. The dialog is hidden in both cases.
                if (bean.getCode() == 10000) {
                    view.onSuccess(bean);
                } else {
                    view.onFailed(bean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, be, endsj, mc, type, pagno, pagsize));
    }
}
