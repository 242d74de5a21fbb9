/*
 * Runs the discovery, equipment and search requests for an ImodelView through ImodelModle.
 * attachView stores the view and creates the model and a CompositeSubscription, so it must be
 * called before any request or detachView. Each request shows loading, sends a code-10000 response
 * to its own success callback and sends any other code to onFailed with the server message. A
 * stream error reports a fixed network-error text, and loading is hidden on every outcome.
 * detachView clears the subscription set, which cancels requests still in progress.
 */
package com.belrolin.zipu.ui.main.home.model;

import android.content.Context;

import com.belrolin.zipu.bean.DiscoverBean;
import com.belrolin.zipu.bean.EquipBean;
import com.belrolin.zipu.bean.SeachBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class ImodelPresenter implements ImodelContract.ImodelPresenter {

    private CompositeSubscription compositeSubscription;
    private ImodelContract.ImodelModel model;
    private ImodelContract.ImodelView view;

    @Override
    public void detachView() {
        // clear unsubscribes everything added so far but leaves the set usable for later requests.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ImodelContract.ImodelView view) {
        this.view = view;
        model = new ImodelModle();
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void toDiscover(final Context context,int page_on, int page_size) {
        view.showloadingDialog();
        // The Subscription is added to the set so detachView can cancel it.
        compositeSubscription.add(model.toDiscover(new Subscriber<DiscoverBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(DiscoverBean discoverBean) {
                // 10000 is the response code treated as success; any other value sends the
                // response's getMsg text to onFailed.
                if (discoverBean.getCode() == 10000) {
                    view.onSuccess(discoverBean);
                } else {
                    view.onFailed(discoverBean.getMsg());
                }
                // Runs after either branch, so loading is dismissed once per response.
                view.hideLoadingDialog();
            }
        }, page_on, page_size));
    }
    //手动查询【设备型号】  进列表

    @Override
    public void toEquip(Context context, String hzzh) {
        view.showloadingDialog();
        compositeSubscription.add(model.toEquip(new Subscriber<EquipBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(EquipBean equipBean) {
                if (equipBean.getCode() == 10000) {
                    // Equipment results go to onTwoSuccess rather than onSuccess.
                    view.onTwoSuccess(equipBean);
                } else {
                    view.onFailed(equipBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, hzzh));
    }
    //搜索结果
    @Override
    public void toSeach(Context context, String hzdm, String hzzh,
                        String hzrq, String sccs, String sbmctwo, String sbmc,
                        int Page_np, int Page_size) {
        view.showloadingDialog();
        compositeSubscription.add(model.toSeach(new Subscriber<SeachBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(SeachBean seachBean) {
                if (seachBean.getCode() == 10000) {
                    // Search results go to onTherSuccess.
                    view.onTherSuccess(seachBean);
                } else {
                    view.onFailed(seachBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, hzdm, hzzh, hzrq, sccs, sbmctwo, sbmc, Page_np, Page_size));
    }

}
