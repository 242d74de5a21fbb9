package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.ui.main.home.model.ImodelContract;
import com.belrolin.zipu.ui.main.home.model.ImodelModle;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter built on ImodelContract and ImodelModle rather than IhomeContract. It follows the same
 * attach, load and detach pattern as the presenters above.
 */
public class IGlobalPresenter implements ImodelContract.IGlobalPresenter {
    private ImodelContract.ImodelModel iInterferenceCaseModel;
    private ImodelContract.IGlobalView interferenceCaseView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImodelContract.IGlobalView mvpView) {
        this.interferenceCaseView = mvpView;
        this.iInterferenceCaseModel = new ImodelModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void lalGlobal(Context mContext, String type, String keyword, int page_np, int page_size) {
        interferenceCaseView.showloadingDialog();
        // type, keyword, page_np and page_size go to toGlobal unchanged and in this order. Paging
        // values are not checked here.
        compositeSubscription.add(iInterferenceCaseModel.toGlobal(new Subscriber<GlobalBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(GlobalBean pieChartBean) {
                // Code 10000 is success. Any other code passes the server's msg to onFailed. The
                // dialog closes in every case.
                if (pieChartBean.getCode()==10000) {

                    interferenceCaseView.onSuccess(pieChartBean);
                } else {

                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        }, type, keyword, page_np, page_size));
    }
}
