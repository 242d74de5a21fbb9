package com.belrolin.zipu.ui.main.home.Imajor;

import android.content.Context;

import com.belrolin.zipu.bean.ScienceBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for an IScienceView. attachView must run before loadScience or detachView, because
 * both use fields that only attachView sets.
 */
public class ImajorPresenter implements ImajorContract.IShowimagePresenter {
   private ImajorContract.IMajorModel iInterferenceCaseModel;

    private ImajorContract.IScienceView interferenceCaseView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() cancels pending requests so no callback reaches a detached view, and the
        // composite remains usable.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImajorContract.IScienceView view) {
        interferenceCaseView = view;
        iInterferenceCaseModel = new ImajorModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadScience(final Context context, final  String mc, final  String type,
                            final   int page_no, final   int page_size, final   String lx,
                            final  String fbdw, final  String sxsj1, final   String sxsj2 ) {
        // The dialog is hidden only in onNext or onError. onCompleted leaves it alone.
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toScience(new Subscriber<ScienceBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(ScienceBean pieChartBean) {
                // Only code 10000 counts as success. Other codes report the bean's own message.
                if (pieChartBean.getCode() == 10000) {
                    interferenceCaseView.onSuccess(pieChartBean);
                } else {
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        }, mc, type, page_no, page_size, lx, fbdw, sxsj1, sxsj2));
    }

}
