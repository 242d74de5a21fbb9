package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.DivisionBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * attachView must be called before loadDivision or detachView, because the view, model and
 * subscription set are null until it runs. Every attach replaces all three.
 */
public class DivisionPresenter implements lawsContract.IDivisionPresenter  {
    private lawsContract.IDivisionView interferenceCaseView;
    private lawsContract.IShowimageModel iInterferenceCaseModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(lawsContract.IDivisionView view) {
        this.interferenceCaseView = view;
        iInterferenceCaseModel = new lawsModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadDivision(Context context,String encode, String user_id,String ywdm,String plxx,String plsx,String zyyw) {
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toDivision(new Subscriber<DivisionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(DivisionBean pieChartBean) {
                // A code of 10000 means success. Any other code reports the server's msg, and a
                // network error reports a fixed message. In every outcome the loading dialog is
                // hidden again.
                if (pieChartBean.getCode() == 10000) {
                    interferenceCaseView.onSuccess(pieChartBean);
                } else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        },encode,user_id,ywdm,plxx,plsx,zyyw));
    }
}
