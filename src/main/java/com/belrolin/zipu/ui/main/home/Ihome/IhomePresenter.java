package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.ui.main.home.bean.ShowimageBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the show-image request. attachView must come first, because it creates the model
 * and the subscription set that loadShowimage and detachView use.
 */
public class IhomePresenter implements IhomeContract.IShowimagePresenter {

    private IhomeContract.IShowimageModel iInterferenceCaseModel;
    private IhomeContract.IShowimageView interferenceCaseView;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IhomeContract.IShowimageView mvpView) {
        this.interferenceCaseView=mvpView;
        this.iInterferenceCaseModel=new IhomeModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadShowimage(Context mContext) {
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toShowimage(new Subscriber<ShowimageBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Any request error shows a fixed message rather than the text of e, then closes
                // the dialog opened in loadShowimage.
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(ShowimageBean pieChartBean) {
                // Only code 10000 is success. Any other code passes the server's msg to onFailed,
                // and the dialog closes on both paths.
                if (pieChartBean.getCode()==10000) {

                    interferenceCaseView.onSuccess(pieChartBean);
                } else {

                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        }));

    }
}
