/*
 * Fetches position data for a user, task, type and customer through the position model and hands
 * it to the attached view. attachView must run before attMyPosition or detachView, since it
 * creates the model and the CompositeSubscription.
 */
package com.belrolin.zipu.ui.main.utils.Iposition;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.MyPositionBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IMypositionPresenter implements IpositionContract.IMyPositionPresenter {


    private IpositionContract.IPositionModel iParmeterModel;
    private IpositionContract.IMyPositionView iParmeterView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IpositionContract.IMyPositionView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new IpositionModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attMyPosition(Context context, String user_id, String taskid, String type,String customerid) {
        // This request neither shows nor hides a loading dialog, so the view receives only
        // onSuccess or onFailed.
        Subscription subscription = iParmeterModel.toMyPosition(new Subscriber<MyPositionBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors give a fixed message rather than the exception text.
                iParmeterView.onFailed("网络异常");
            }

            @Override
            public void onNext(MyPositionBean parmeter) {
                // Code 10000 means success; any other code forwards the server's msg.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
            }
        },  user_id,  taskid, type,  customerid);
        // Held so detachView can stop the request.
        compositeSubscription.add(subscription);
    }





}
