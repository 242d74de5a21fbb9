/*
 * Requests the PubdwBean list, which takes no parameters, and hands it to an IPubdwView.
 * attachView sets the view and creates the model and the CompositeSubscription, so it must precede
 * loadPubdw and detachView. The subscriber sends code 10000 to onSuccess and anything else to
 * onFailed, and it hides the loading dialog in every delivered case.
 */
package com.belrolin.zipu.ui.main.home.Imajor;

import android.content.Context;

import com.belrolin.zipu.bean.PubdwBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class PubdwPresenter implements ImajorContract.IPubdwPresenter {
   private ImajorContract.IMajorModel model;

    private ImajorContract.IPubdwView view;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImajorContract.IPubdwView view) {
        this.view = view;
        model = new ImajorModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadPubdw(final Context context ) {
        view.showloadingDialog();
        // toPubdw takes only the subscriber, so every call sends the same request; each call adds
        // one more subscription to the composite.
        compositeSubscription.add(model.toPubdw(new Subscriber<PubdwBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(PubdwBean pubdwBean) {
                // 10000 marks success; any other code passes the server's msg on.
                if (pubdwBean.getCode() == 10000) {
                    view.onSuccess(pubdwBean);
                } else {
                    view.onFailed(pubdwBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }));
    }

}
