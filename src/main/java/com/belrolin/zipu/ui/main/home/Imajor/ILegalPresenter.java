/*
 * Loads a LegalBean for the given km, lat, lng and type through ImajorModle and reports it to an
 * ILegalView. attachView must run first, since it stores the view and builds the model and the
 * CompositeSubscription that loadLegal uses. Calling loadLegal or detachView before that throws a
 * NullPointerException. Each load shows the loading dialog, and the subscriber closes it.
 */
package com.belrolin.zipu.ui.main.home.Imajor;

import android.content.Context;

import com.belrolin.zipu.bean.LegalBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ILegalPresenter implements ImajorContract.ItoLegalPresenter {
   private ImajorContract.IMajorModel model;

    private ImajorContract.ILegalView view;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear unsubscribes every request added by loadLegal, so a response still in flight is no
        // longer delivered to the view.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImajorContract.ILegalView view) {
        this.view = view;
        model = new ImajorModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadLegal(final Context context, final  int km, final String lat, final String lng, final String type ) {
        view.showloadingDialog();
        compositeSubscription.add(model.toLegal(new Subscriber<LegalBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(LegalBean legalBean) {
                // Only code 10000 counts as success; any other code sends the server's message to
                // onFailed instead.
                if (legalBean.getCode() == 10000) {
                    view.onSuccess(legalBean);
                } else {
                    view.onFailed(legalBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, km,lat,lng,type));
    }

}
