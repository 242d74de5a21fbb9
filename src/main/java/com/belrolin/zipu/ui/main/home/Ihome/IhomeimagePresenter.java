/*
 * Presenter with two independent requests for one view. loadHomeimage fetches the HomeimageBean
 * and reports through onSuccess, and loadFloating fetches a FloatingBean for a user_id and reports
 * through onFloatingSuccess. Both reuse the model, view and CompositeSubscription made in
 * attachView, so detachView cancels either or both. Both send failures, whether network errors or
 * non-success codes, to the same onFailed.
 */
package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.bean.FloatingBean;
import com.belrolin.zipu.ui.main.home.bean.HomeimageBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IhomeimagePresenter implements IhomeContract.IHomeimagePresenter {

    private IhomeContract.IShowimageModel model;
    private IhomeContract.IHomeimageView view;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // clear() unsubscribes every request added so far, so a response that arrives after detach
        // no longer reaches the view.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IhomeContract.IHomeimageView mvpView) {
        this.view=mvpView;
        this.model=new IhomeModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadHomeimage(Context mContext) {
        view.showloadingDialog();
        compositeSubscription.add(model.toHomeimage(new Subscriber<HomeimageBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(HomeimageBean homeimageBean) {
                if (homeimageBean.getCode()==10000) {

                    view.onSuccess(homeimageBean);
                } else {

                    view.onFailed(homeimageBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }));
    }

    @Override
    public void loadFloating(Context mContext, String user_id) {
        // Shares the loading dialog with loadHomeimage; when both are pending, the first to finish
        // hides it.
        view.showloadingDialog();
        compositeSubscription.add(model.toFloatinglist(new Subscriber<FloatingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(FloatingBean floatingBean) {
                // Success needs a code of exactly 10000, the same rule the other presenters use.
                if (floatingBean.getCode()==10000) {

                    view.onFloatingSuccess(floatingBean);
                } else {

                    view.onFailed(floatingBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, user_id));
    }
}
