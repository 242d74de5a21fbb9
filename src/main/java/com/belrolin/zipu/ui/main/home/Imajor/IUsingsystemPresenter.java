/*
 * Fetches a page of UsingsystemBean records for one signalxh value and passes the outcome to an
 * IUsingsystemView. attachView must come first because it sets the view, the model and the
 * subscription container. loadUsingsystem shows the dialog, then starts the request through the
 * model, and the subscriber reports success or failure and hides the dialog.
 */
package com.belrolin.zipu.ui.main.home.Imajor;

import android.content.Context;

import com.belrolin.zipu.bean.UsingsystemBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IUsingsystemPresenter implements ImajorContract.IUsingsystemPresenter {
   private ImajorContract.IMajorModel model;

    private ImajorContract.IUsingsystemView view;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImajorContract.IUsingsystemView view) {
        this.view = view;
        model = new ImajorModle();
        // Rebuilt on each attach along with the model; every loadUsingsystem call adds its
        // subscription here so detachView can cancel them together.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadUsingsystem(final Context context, final  String signalxh, final  int page_no, final  int page_size ) {
        view.showloadingDialog();
        compositeSubscription.add(model.toUsingsystem(new Subscriber<UsingsystemBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(UsingsystemBean usingsystemBean) {
                // Treats only code 10000 as success; otherwise the server's msg goes to onFailed.
                if (usingsystemBean.getCode() == 10000) {
                    view.onSuccess(usingsystemBean);
                } else {
                    view.onFailed(usingsystemBean.getMsg());
                }
                // Runs on both branches, so the dialog closes whatever the code; since onCompleted
                // is empty, closing depends on onNext or onError being reached.
                view.hideLoadingDialog();
            }
        }, signalxh, page_no ,page_size));
    }

}
