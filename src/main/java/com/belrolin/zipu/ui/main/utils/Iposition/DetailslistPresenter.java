/*
 * Fetches one page of detail-list data through the position model and reports the result to the
 * attached view. attachView must run before attDetailslist or detachView, because it creates the
 * model and the subscription set that both of them use.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.DetailslistBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DetailslistPresenter implements IpositionContract.IDetailslistPresenter {


    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.IDetailslistView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear unsubscribes every pending request but leaves the set usable, so the presenter can
        // start new requests afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.IDetailslistView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attDetailslist(Context context, String id, int page_no, int page_size) {
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toDetailslist(new Subscriber<DetailslistBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(DetailslistBean parmeter) {
                // Only code 10000 counts as success; any other code passes the server's msg to
                // onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },  id,  page_no,  page_size);
        // Stored so detachView can cancel this request if the view goes away before it finishes.
        compositeSubscription.add(subscription);
    }





}
