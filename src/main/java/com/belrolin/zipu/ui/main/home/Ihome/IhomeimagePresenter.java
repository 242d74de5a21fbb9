package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.bean.FloatingBean;
import com.belrolin.zipu.ui.main.home.bean.HomeimageBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * One presenter runs two requests, loadHomeimage and loadFloating, against one view. detachView
 * cancels whichever of them is still pending.
 */
public class IhomeimagePresenter implements IhomeContract.IHomeimagePresenter {

    private IhomeContract.IShowimageModel iInterferenceCaseModel;
    private IhomeContract.IHomeimageView interferenceCaseView;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IhomeContract.IHomeimageView mvpView) {
        this.interferenceCaseView=mvpView;
        this.iInterferenceCaseModel=new IhomeModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadHomeimage(Context mContext) {
        // Both loads open the same loading dialog. Each reply hides it even when the other request
        // has not finished.
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toHomeimage(new Subscriber<HomeimageBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(HomeimageBean pieChartBean) {
                // Code 10000 goes to onSuccess. Any other code shows the server's msg through the
                // onFailed shared with loadFloating.
                if (pieChartBean.getCode()==10000) {

                    interferenceCaseView.onSuccess(pieChartBean);
                } else {

                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        }));
    }

    @Override
    public void loadFloating(Context mContext, String user_id) {
        interferenceCaseView.showloadingDialog();
        // user_id is forwarded unchanged to toFloatinglist. An empty or null value is not checked
        // here.
        compositeSubscription.add(iInterferenceCaseModel.toFloatinglist(new Subscriber<FloatingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(FloatingBean pieChartBean) {
                // A successful reply goes to onFloatingSuccess rather than onSuccess, so the view
                // can tell the two results apart. Failures from both requests share onFailed.
                if (pieChartBean.getCode()==10000) {

                    interferenceCaseView.onFloatingSuccess(pieChartBean);
                } else {

                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        }, user_id));
    }
}
