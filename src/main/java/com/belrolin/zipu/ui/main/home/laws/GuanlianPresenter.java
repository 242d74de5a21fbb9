/*
 * Presenter that loads one paged list of GuanlianBean results for an IGuanlianView through a
 * lawsModle. attachView must precede loadGuanlian, since it creates the model and the
 * CompositeSubscription that the request is added to; detachView clears that composite to cancel
 * pending requests.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IGuanlianPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IGuanlianView;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IShowimageModel;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class GuanlianPresenter  implements IGuanlianPresenter {
    private IGuanlianView view;
    private IShowimageModel model;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IGuanlianView view) {
        this.view = view;
        model = new lawsModle();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void loadGuanlian(Context context, String keyword, String type, int page_no,int page_size, String bbh, String status,String xh) {
        // The dialog opened here is closed on every outcome: after onNext whatever the code, and
        // in onError.
        view.showloadingDialog();
        compositeSubscription.add(model.toGuanlian(new Subscriber<GuanlianBean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(GuanlianBean guanlianBean) {
                // Code 10000 passes the whole bean to onSuccess; any other code forwards the
                // server's message to onFailed.
                if (guanlianBean.getCode() == 10000) {
                    view.onSuccess(guanlianBean);
                } else {
                    view.onFailed(guanlianBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, keyword,type, page_no, page_size, bbh, status, xh));
    }

}
