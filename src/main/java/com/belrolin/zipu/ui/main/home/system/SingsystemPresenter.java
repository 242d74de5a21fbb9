/*
 * Loads the paged single-system list for ISingsystemView. Each call shows a loading dialog, starts
 * the model request and tracks its Subscription so detachView can cancel it. The result is then
 * routed to onSuccess on code 10000, or to onFailed on any other code or a network error.
 */
package com.belrolin.zipu.ui.main.home.system;

import android.content.Context;

import com.belrolin.zipu.bean.SingsystemBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class SingsystemPresenter implements SingsystemContract.ISingsystemPresenter {
    private SingsystemContract.ISingsystemView view;
    private SingsystemContract.ISingsystemModel model;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
    @Override
    public void attachView(SingsystemContract.ISingsystemView view) {
        this.view=view;
        this.model = new SingsystemModle();
        // attachView must run before loadShowimage or detachView, because the model and composite
        // exist only after it.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadShowimage(final Context context, String plsx, String plxx, String xtmc, int page_no, int pagesize) {
        view.showloadingDialog();
        compositeSubscription.add(model.toSingsystem(new Subscriber<SingsystemBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(SingsystemBean singsystemBean) {
                // Code 10000 is the only success case; any other code passes the bean's msg to
                // onFailed, and the dialog is hidden after either branch.
                if(singsystemBean.getCode()==10000){
                    view.onSuccess(singsystemBean);
                }else{
                    view.onFailed(singsystemBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        },plsx, plxx,xtmc,page_no,pagesize));
    }
}
