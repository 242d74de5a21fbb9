/*
 * Presenter that loads the ShowimageBean for its view. attachView binds the view and builds an
 * IhomeModle and a CompositeSubscription. loadShowimage shows a loading dialog and subscribes
 * through the model, and detachView cancels any pending request.
 */
package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.ui.main.home.bean.ShowimageBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IhomePresenter implements IhomeContract.IShowimagePresenter {

    private IhomeContract.IShowimageModel model;
    private IhomeContract.IShowimageView view;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IhomeContract.IShowimageView mvpView) {
        this.view=mvpView;
        this.model=new IhomeModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadShowimage(Context mContext) {
        view.showloadingDialog();
        // Callbacks arrive on the main thread because the model adds
        // observeOn(AndroidSchedulers.mainThread()), so the view can be updated directly here.
        compositeSubscription.add(model.toShowimage(new Subscriber<ShowimageBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(ShowimageBean showimageBean) {
                // Any code other than 10000 is passed to onFailed with the bean's message; the
                // dialog is hidden either way.
                if (showimageBean.getCode()==10000) {

                    view.onSuccess(showimageBean);
                } else {

                    view.onFailed(showimageBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }));

    }
}
