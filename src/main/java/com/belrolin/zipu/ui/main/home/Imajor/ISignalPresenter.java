/*
 * Requests a page of SignalBean data and hands the result to an ISignalView. attachView stores the
 * view and creates the model and the CompositeSubscription, and detachView cancels what loadSignal
 * started. Both loadSignal and detachView depend on attachView having run. The six request values
 * go to toSignal unchanged and in declaration order, with page_no and page_size last.
 */
package com.belrolin.zipu.ui.main.home.Imajor;

import android.content.Context;

import com.belrolin.zipu.bean.SignalBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ISignalPresenter implements ImajorContract.ISignalPresenter {
   private ImajorContract.IMajorModel model;

    private ImajorContract.ISignalView view;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Cancels every pending toSignal request at once; the composite stays usable, so later
        // loads still work after another attachView.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImajorContract.ISignalView view) {
        this.view = view;
        model = new ImajorModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSignal(final Context context, final  String plsx, final  String plxx, final  String tzlb,
                           final  String ywdm, final   int page_no, final   int page_size ) {
        view.showloadingDialog();
        compositeSubscription.add(model.toSignal(new Subscriber<SignalBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // Any error from the request chain ends here with a fixed message rather than the
                // exception text; the dialog is hidden afterwards.
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(SignalBean signalBean) {
                // 10000 is the success code; for example, a bean with code 10001 goes to onFailed
                // with its own msg.
                if (signalBean.getCode() == 10000) {
                    view.onSuccess(signalBean);
                } else {
                    view.onFailed(signalBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, plsx,plxx,tzlb,ywdm,page_no,page_size));
    }

}
