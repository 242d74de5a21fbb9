package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IPlfwlistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IPlfwlistView;
import com.belrolin.zipu.ui.main.home.laws.lawsContract.IShowimageModel;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the Plfwlist list. Its result uses GuanlianBean, the same type as
 * GuanlianPresenter.
 */
public class PlfwlistPresenter implements IPlfwlistPresenter {
    private IPlfwlistView interferenceCaseView;
    private IShowimageModel iInterferenceCaseModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * Builds a fresh model and subscription set on each attach, so this must precede loadPlfwlist.
     */
    @Override
    public void attachView(IPlfwlistView view) {
        this.interferenceCaseView = view;
        iInterferenceCaseModel = new lawsModle();
        compositeSubscription = new CompositeSubscription();

    }

    /**
     * The dialog is shown first and hidden on both success and error. page_no and page_size pass
     * through unchanged, with no range check here.
     */
    @Override
    public void loadPlfwlist(Context context, String plsx, String plxx, String type, int page_no,int page_size) {
        interferenceCaseView.showloadingDialog();
        Subscriber<GuanlianBean> subscriber = new Subscriber<GuanlianBean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(GuanlianBean pieChartBean) {
                // Code 10000 means success. Any other code sends the server's msg to onFailed.
                if (pieChartBean.getCode() == 10000) {
                    interferenceCaseView.onSuccess(pieChartBean);
                } else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        };
        compositeSubscription.add(subscriber);
        iInterferenceCaseModel.toPlfwlist(subscriber, plsx, plxx, type, page_no, page_size);
    }
}
