/*
 * Drives the supervise screen: each load method shows a loading dialog, starts one model request
 * and tracks its Subscription in a CompositeSubscription, so detachView can cancel every pending
 * request at once. Results arrive on the main thread, where response code 10000 goes to the
 * matching success callback and any other code or an error goes to onFailed, and the dialog is
 * hidden either way. attachView must be called before any load method or detachView, since it
 * creates the model and the composite.
 */
package com.belrolin.zipu.ui.main.home.supervise;

import android.content.Context;

import com.belrolin.zipu.bean.SupervilistBean;
import com.belrolin.zipu.bean.Supervise;
import com.belrolin.zipu.bean.SupervisetownBean;
import com.belrolin.zipu.ui.main.forum.Bean.SuperviseBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IsupervisePresenter implements IsuperviseContract.ISupervisePresenter {
    private IsuperviseContract.IInterferenceCaseView view;
    private IsuperviseContract.ISuperviseModel model;
    /**
     * Holds every request started since attachView; clear() unsubscribes them all and leaves the
     * composite usable for new requests.
     */
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // Unsubscribing stops callbacks for pending requests, so none of them reach the view after
        // it detaches.
        compositeSubscription.clear();
    }
    @Override
    public void attachView(IsuperviseContract.IInterferenceCaseView view) {
        this.view=view;
        // Each attach replaces the model and the composite with new instances.
        this.model = new IsuperviseModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSupervise(final Context context, Supervise supervise) {
        view.showloadingDialog();
        compositeSubscription.add(model.toSupervise(new Subscriber<SuperviseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // onError ends the stream without an onNext, so the dialog must be hidden here as
                // well; the Throwable is not passed on and the view gets a fixed message.
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(SuperviseBean superviseBean) {
                // Only code 10000 counts as success: a bean with code 10000 reaches onSuccess,
                // while one with code 10001 sends its own msg to onFailed.
                if(superviseBean.getCode()==10000){
                    view.onSuccess(superviseBean);
                }else{
                    view.onFailed(superviseBean.getMsg());
                }
                // Runs after either branch, so the dialog closes whether the server reported
                // success or not.
                view.hideLoadingDialog();
            }
        },supervise));
    }

    @Override
    public void loadSupervisetown(final Context context, Supervise supervise) {
        view.showloadingDialog();
        compositeSubscription.add(model.toSupervisetown(new Subscriber<SupervisetownBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(SupervisetownBean supervisetownBean) {
                if(supervisetownBean.getCode()==10000){
                    view.onTwoSuccess(supervisetownBean);
                }else{
                    view.onFailed(supervisetownBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        },supervise));
    }

    @Override
    public void loadSupervilist(final Context context ,String bmdm, Supervise supervise) {
        view.showloadingDialog();
        // Follows the same steps as loadSupervise, but success goes to onTherSuccess and bmdm is
        // forwarded to the model together with supervise.
        compositeSubscription.add(model.toSupervilist(new Subscriber<SupervilistBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.onFailed("网络异常");
                view.hideLoadingDialog();
            }

            @Override
            public void onNext(SupervilistBean supervilistBean) {
                if(supervilistBean.getCode()==10000){
                    view.onTherSuccess(supervilistBean);
                }else{
                    view.onFailed(supervilistBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        },bmdm,supervise));
    }
}
