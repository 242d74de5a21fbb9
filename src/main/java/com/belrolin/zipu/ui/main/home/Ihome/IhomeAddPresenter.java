package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.bean.GetloveBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * One presenter drives two requests, loadAddlove and loadGetlove, against a single view and a
 * single subscription set. detachView cancels both at once.
 */
public class IhomeAddPresenter implements IhomeContract.IAddlovePresenter {

    private IhomeContract.IShowimageModel iInterferenceCaseModel;
    private IhomeContract.IAddloveView interferenceCaseView;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IhomeContract.IAddloveView mvpView) {
        this.interferenceCaseView=mvpView;
        this.iInterferenceCaseModel=new IhomeModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadAddlove(Context mContext, String userId, String type, String modularid) {
        // Both loads show the same view's loading dialog. Each reply hides it whether or not the
        // other load is still pending.
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toAddlove(new Subscriber<AddloveBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(AddloveBean pieChartBean) {
                // A success goes to onAddloveSuccess, but a failure goes to the shared onFailed.
                // So the view cannot tell from the callback alone which load failed.
                if (pieChartBean.getCode() == 10000) {

                    interferenceCaseView.onAddloveSuccess(pieChartBean);
                } else {

                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        },userId, type, modularid));
    }

    @Override
    public void loadGetlove(Context mContext, String userId, String type) {
        interferenceCaseView.showloadingDialog();
        // userId and type are passed to toGetlove in the same order as in the presenter's
        // signature.
        compositeSubscription.add(iInterferenceCaseModel.toGetlove(new Subscriber<GetloveBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(GetloveBean pieChartBean) {
                // Only code 10000 reaches onGetloveSuccess. Other codes show the server's msg.
                if (pieChartBean.getCode() == 10000) {

                    interferenceCaseView.onGetloveSuccess(pieChartBean);
                } else {

                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        },userId, type));
    }
}
