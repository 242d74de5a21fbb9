/*
 * Loads ScienceBean pages filtered by eight query values and reports them to an IScienceView.
 * attachView must run before loadScience or detachView, because it sets the view, the model and
 * the CompositeSubscription. Each load shows the loading dialog first. The subscriber then turns
 * the response code into onSuccess or onFailed and always hides the dialog.
 */
package com.belrolin.zipu.ui.main.home.Imajor;

import android.content.Context;

import com.belrolin.zipu.bean.ScienceBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ImajorPresenter implements ImajorContract.IShowimagePresenter {
   private ImajorContract.IMajorModel model;

    private ImajorContract.IScienceView view;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes all toScience requests started since attach, so late responses never reach
        // a detached view.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImajorContract.IScienceView view) {
        this.view = view;
        model = new ImajorModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadScience(final Context context, final  String mc, final  String type,
                            final   int page_no, final   int page_size, final   String lx,
                            final  String fbdw, final  String sxsj1, final   String sxsj2 ) {
        view.showloadingDialog();
        // The Subscription from toScience joins compositeSubscription, which lets detachView
        // cancel it; all eight query values are forwarded in declaration order.
        compositeSubscription.add(model.toScience(new Subscriber<ScienceBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // Errors show a fixed message and not the exception, then close the dialog.
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(ScienceBean scienceBean) {
                // Only code 10000 is success; any other code shows the bean's msg through
                // onFailed.
                if (scienceBean.getCode() == 10000) {
                    view.onSuccess(scienceBean);
                } else {
                    view.onFailed(scienceBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, mc, type, page_no, page_size, lx, fbdw, sxsj1, sxsj2));
    }

}
