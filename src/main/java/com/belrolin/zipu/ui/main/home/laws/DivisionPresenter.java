/*
 * Requests a DivisionBean through lawsModle and reports it to an IDivisionView. attachView must
 * run before loadDivision or detachView, since it sets the view and creates the model and
 * subscription set. loadDivision passes its six strings unchanged to model.toDivision, after the
 * subscriber. Code 10000 goes to onSuccess, any other code to onFailed with the bean's message,
 * and a stream error to onFailed with a fixed network-error text; each path hides the loading
 * dialog. detachView unsubscribes pending requests.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.DivisionBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class DivisionPresenter implements lawsContract.IDivisionPresenter  {
    private lawsContract.IDivisionView view;
    private lawsContract.IShowimageModel model;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lawsContract.IDivisionView view) {
        this.view = view;
        model = new lawsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadDivision(Context context,String encode, String user_id,String ywdm,String plxx,String plsx,String zyyw) {
        view.showloadingDialog();
        compositeSubscription.add(model.toDivision(new Subscriber<DivisionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(DivisionBean divisionBean) {
                if (divisionBean.getCode() == 10000) {
                    view.onSuccess(divisionBean);
                } else {
                    view.onFailed(divisionBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        },encode,user_id,ywdm,plxx,plsx,zyyw));
    }
}
