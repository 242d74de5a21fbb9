/*
 * Presenter that loads a paged GuanlianBean list for an IPlfwlistView through a lawsModle.
 * attachView must run before loadPlfwlist, which builds a Subscriber, adds it to the
 * CompositeSubscription and then passes it to toPlfwlist; detachView clears the composite to
 * cancel the request.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IPlfwlistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IPlfwlistView;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IShowimageModel;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class PlfwlistPresenter implements IPlfwlistPresenter {
    private IPlfwlistView view;
    private IShowimageModel model;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IPlfwlistView view) {
        this.view = view;
        model = new lawsModle();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void loadPlfwlist(Context context, String plsx, String plxx, String type, int page_no,int page_size) {
        // Every path through onNext and onError hides the dialog opened here.
        view.showloadingDialog();
        Subscriber<GuanlianBean> subscriber = new Subscriber<GuanlianBean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(GuanlianBean guanlianBean) {
                // Code 10000 goes to onSuccess; any other code shows the server message through
                // onFailed.
                if (guanlianBean.getCode() == 10000) {
                    view.onSuccess(guanlianBean);
                } else {
                    view.onFailed(guanlianBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        };
        // The Subscriber is tracked before the request starts, so detachView can cancel it even
        // while toPlfwlist is still running.
        compositeSubscription.add(subscriber);
        model.toPlfwlist(subscriber, plsx, plxx, type, page_no, page_size);
    }
}
