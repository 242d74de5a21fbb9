/*
 * Requests a list for a user, an id and a type through the shared model, and hands the decoded
 * result to the list view. attachView must come first, because it sets the view, the model and the
 * subscription set. detachView clears that set, so responses still pending no longer reach the
 * view. The loading dialog is shown before the call and hidden after an error or a response body.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.bean.ListPermBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IlistPresenter implements IpositionContract.IlistPresenter{

    private CompositeSubscription compositeSubscription;
    private IpositionContract.IListView iParmeterView;
    private IpositionContract.IPositionModel iParmeterModel;

    @Override
    public void detachView() {
        compositeSubscription.clear();

    }

    @Override
    public void attachView(IpositionContract.IListView view) {
        iParmeterView = view;
        iParmeterModel = new IpositionModle();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void attlist(Context context, String user_id,String id, String type) {

        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.tolist(new Subscriber<ListPermBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(ListPermBean parmeter) {
                // A code of 10000 leads to onSuccess and any other code forwards the server's
                // message; the dialog is hidden after either branch.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);

                } else {
                    iParmeterView.onFailed(parmeter.getMsg());

                }
                iParmeterView.hideLoadingDialog();
            }
        }, user_id, id, type);
        compositeSubscription.add(subscription);
    }
}
