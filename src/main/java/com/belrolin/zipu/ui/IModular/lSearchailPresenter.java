/*
 * Runs a mail search through lModularModle and reports the SearchmailBean to an ISearchmailView. A
 * loading dialog is shown from the call until a result or error arrives. attachView has to come
 * before loadSearchmail, since it creates the model and the subscription container.
 */
package com.belrolin.zipu.ui.IModular;

import android.content.Context;

import com.belrolin.zipu.bean.Searchmail;
import com.belrolin.zipu.bean.SearchmailBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class lSearchailPresenter implements lModularContract.ISearchmailPresenter {
    private CompositeSubscription compositeSubscription;
    private lModularContract.IModularModel model;
    private lModularContract.ISearchmailView view;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lModularContract.ISearchmailView view) {
        this.view = view;
        model = new lModularModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSearchmail(Context context,Searchmail searchmail) {
        view.showloadingDialog();
        compositeSubscription.add(model.toSearchmail(new Subscriber<SearchmailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(SearchmailBean searchmailBean) {

                    // Every response reaches onSuccess whatever its code, so the view has to check
                    // the bean itself; onFailed is reached only through onError.
                    view.onSuccess(searchmailBean);
                view.hideLoadingDialog();
            }
        },searchmail));
    }
}
