package com.belrolin.zipu.ui.main.home.supervise;

import android.content.Context;

import com.belrolin.zipu.bean.SupervilistBean;
import com.belrolin.zipu.bean.Supervise;
import com.belrolin.zipu.bean.SupervisetownBean;
import com.belrolin.zipu.ui.main.forum.Bean.SuperviseBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * attachView must run before any load or detachView, because it creates the model and the
 * subscription set.
 */
public class IsupervisePresenter implements IsuperviseContract.ISupervisePresenter {
    private IsuperviseContract.IInterferenceCaseView interferenceCaseView;
    private IsuperviseContract.ISuperviseModel iInterferenceCaseModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        // clear() unsubscribes pending requests so no callback reaches the view after detach.
        // Unlike unsubscribe(), it leaves the set usable for a later add.
        compositeSubscription.clear();
    }
    @Override
    public void attachView(IsuperviseContract.IInterferenceCaseView view) {
        this.interferenceCaseView=view;
        this.iInterferenceCaseModel = new IsuperviseModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSupervise(final Context context, Supervise supervise) {
        // The dialog shown here is hidden in both onNext and onError. onCompleted does nothing, so
        // a value or an error always closes it.
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toSupervise(new Subscriber<SuperviseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error from the stream gives the same fixed message, and the Throwable is
                // discarded.
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(SuperviseBean pieChartBean) {
                // Only code 10000 counts as success. Any other code passes the server's msg to
                // onFailed.
                if(pieChartBean.getCode()==10000){
                    interferenceCaseView.onSuccess(pieChartBean);
                }else{
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                // This runs after either branch, so the dialog closes whatever the code was.
                interferenceCaseView.hideLoadingDialog();
            }
        },supervise));
    }

    @Override
    public void loadSupervisetown(final Context context, Supervise supervise) {
        interferenceCaseView.showloadingDialog();
        compositeSubscription.add(iInterferenceCaseModel.toSupervisetown(new Subscriber<SupervisetownBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(SupervisetownBean pieChartBean) {
                if(pieChartBean.getCode()==10000){
                    interferenceCaseView.onTwoSuccess(pieChartBean);
                }else{
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        },supervise));
    }

    @Override
    public void loadSupervilist(final Context context ,String bmdm, Supervise supervise) {
        interferenceCaseView.showloadingDialog();
        // Same flow as loadSupervise, with bmdm forwarded to the model.
        compositeSubscription.add(iInterferenceCaseModel.toSupervilist(new Subscriber<SupervilistBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                interferenceCaseView.onFailed("网络异常");
                interferenceCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(SupervilistBean pieChartBean) {
                if(pieChartBean.getCode()==10000){
                    interferenceCaseView.onTherSuccess(pieChartBean);
                }else{
                    interferenceCaseView.onFailed(pieChartBean.getMsg());
                }
                interferenceCaseView.hideLoadingDialog();
            }
        },bmdm,supervise));
    }
}
