/*
 * Links a laws view to lawsModle for a paged lookup by mc. attachView stores the view and creates
 * the model and a CompositeSubscription. loadShowimage then shows a loading dialog, fires the
 * request and routes the reply to onSuccess or onFailed, hiding the dialog afterwards. attachView
 * must run first, because the fields stay null until then and any other call would throw a
 * NullPointerException.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.ui.main.home.bean.LawsbymcBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lawsPresenter implements lawsContract.ILawsbymcPresenter  {
    private lawsContract.IShowimageModel model;
    private lawsContract.ILawsbymcView view;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // clear unsubscribes whatever the composite holds but leaves it usable, so a later
        // attachView is not strictly required to add to it again.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lawsContract.ILawsbymcView view) {
        this.view = view;
        model = new lawsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadShowimage(Context context ,String mc, int page_no , int page_size) {
        view.showloadingDialog();

        model.toLawsbymc(new Subscriber<LawsbymcBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any transport or parsing error shows the fixed text "网络异常" (network error), not
                // the exception message.
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(LawsbymcBean lawsbymcBean) {
                // Only code 10000 counts as success; any other code shows the server's msg to the
                // user.
                if(lawsbymcBean.getCode() == 10000){
                    view.onSuccess(lawsbymcBean);
                }else {
                    view.onFailed(lawsbymcBean.getMsg());
                }
                // Hidden after both branches because onCompleted is empty and is never used to
                // close the dialog.
                view.hideLoadingDialog();
            }
        }, mc , page_no , page_size);


    }


}
