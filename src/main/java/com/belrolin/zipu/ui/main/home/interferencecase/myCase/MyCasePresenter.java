/*
 * Drives the case editing screen. Each public method shows the loading dialog, builds an RxJava
 * Subscriber that reads the response, and hands it to the model, which runs the request and calls
 * back on the main thread. A response counts as a success only when its code equals 10000; then
 * the matching view success method runs, otherwise onFailed gets the server message, and a
 * transport error gets a fixed network error text. attachView must run first, since it creates the
 * view reference, the model and the subscription set that every other method uses. detachView
 * cancels the subscribers registered in that set.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.myCase;

import android.content.Context;

import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.DicCaseDetailsListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.FindFrequency;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.AddParameter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.DicCaseDetailsListPara;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.FindFrequencyPara;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.FrequencyPara;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class MyCasePresenter implements MyCaseContract.IMyCasePresenter {

    /**
     * Set in attachView; every callback below goes through this reference, so all methods need
     * attachView to have run first.
     */
    private MyCaseContract.IMyCaseView myCaseView;
    /**
     * A new MyCaseModle is built on each attach; the model holds no state, so replacing it loses
     * nothing.
     */
    private MyCaseContract.IMyCaseModel myCaseModel;
    /**
     * Holds the subscribers of the five query methods so that detachView can cancel them together;
     * the add, update and frequency add and delete subscribers are not put in it.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes and removes every subscriber added so far, so their onNext and
        // onError no longer run; it throws if attachView never ran, because the field is still
        // null.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(MyCaseContract.IMyCaseView view) {
        myCaseView = view;
        myCaseModel = new MyCaseModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadAdd(Context context, AddParameter parameter) {
        // The dialog is shown before the request starts and is hidden in both onNext and onError,
        // so either outcome closes it.
        myCaseView.showloadingDialog();
        Subscriber<BaseBean> listener = new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            // Whatever the cause, any Throwable maps to the same fixed message, and the exception
            // itself is not passed on to the view.
            @Override
            public void onError(Throwable e) {
                myCaseView.onFailed("网络异常");
                myCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(BaseBean info) {
                // The code is compared as the string "10000" with the constant first, so a null
                // code is simply not equal and takes the failure branch; for example, code "10001"
                // with msg "x" leads to onFailed("x").
                if ("10000".equals(info.getCode())) {
                    myCaseView.onAddSuccess(info);
                } else {
                    myCaseView.onFailed(info.getMsg());
                }
                myCaseView.hideLoadingDialog();
            }
        };
        // This subscriber is not added to compositeSubscription, so detachView does not cancel
        // this request.
        myCaseModel.toAdd(listener, parameter);
    }

    @Override
    public void loadUpdata(Context context, AddParameter parameter) {
        myCaseView.showloadingDialog();
        Subscriber<BaseBean> listener = new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myCaseView.onFailed("网络异常");
                myCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(BaseBean info) {
                // Same success rule as loadAdd, but a success goes to onUpdataSuccess, so the view
                // can tell an edit apart from a new case.
                if ("10000".equals(info.getCode())) {
                    myCaseView.onUpdataSuccess(info);
                } else {
                    myCaseView.onFailed(info.getMsg());
                }
                myCaseView.hideLoadingDialog();
            }
        };
        myCaseModel.loadUpdata(listener, parameter);
    }
    @Override
    public void onAddFrequency(Context context, FrequencyPara parameter) {
        myCaseView.showloadingDialog();
        Subscriber<BaseBean> listener = new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myCaseView.onFailed("网络异常");
                myCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(BaseBean info) {
                if ("10000".equals(info.getCode())) {
                    myCaseView.onAddFrequencySuccess(info);
                } else {
                    myCaseView.onFailed(info.getMsg());
                }
                myCaseView.hideLoadingDialog();
            }
        };
        myCaseModel.onAddFrequency(listener, parameter);
    }
    @Override
    public void onDeleteFrequency(Context context, FrequencyPara parameter) {

        myCaseView.showloadingDialog();
        Subscriber<BaseBean> listener = new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myCaseView.onFailed("网络异常");
                myCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(BaseBean info) {
                // Deletion uses the same string success check as the add path, routed to
                // onDeleteFrequencySuccess.
                if ("10000".equals(info.getCode())) {
                    myCaseView.onDeleteFrequencySuccess(info);
                } else {
                    myCaseView.onFailed(info.getMsg());
                }
                myCaseView.hideLoadingDialog();
            }
        };
        myCaseModel.onDeleteFrequency(listener, parameter);
    }

    @Override
    public void loadAddress(Context context, String xh) {
        myCaseView.showloadingDialog();
        Subscriber<AddressMores> listener = new Subscriber<AddressMores>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myCaseView.onFailed("网络异常");
                myCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(AddressMores addressMores) {
                // Here the code is compared as a number with ==, unlike the string check used for
                // BaseBean responses; only 10000 counts as a success.
                if (10000 == addressMores.getCode()) {
                    myCaseView.onAddressSuccess(addressMores);
                } else {
                    myCaseView.onFailed(addressMores.getMsg());
                }
                myCaseView.hideLoadingDialog();
            }
        };
        // Registered before the request starts, so detachView can cancel it even if the response
        // has not arrived yet.
        compositeSubscription.add(listener);
        myCaseModel.toAddress(listener, xh);
    }

    @Override
    public void loadGetInterferenceSource(Context context) {
        myCaseView.showloadingDialog();
        Subscriber<InterferenceSource> listener = new Subscriber<InterferenceSource>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myCaseView.onFailed("网络异常");
                myCaseView.hideLoadingDialog();

            }

            @Override
            public void onNext(InterferenceSource interferenceSource) {
                if (10000 == interferenceSource.getCode()) {
                    myCaseView.onGetInterferenceSourceSuccess(interferenceSource);
                } else {
                    myCaseView.onFailed(interferenceSource.getMsg());
                }
                // hideLoadingDialog runs after the result callback, so the view handles the data
                // or the error before the dialog closes.
                myCaseView.hideLoadingDialog();
            }
        };
        compositeSubscription.add(listener);
        myCaseModel.toGetInterferenceSource(listener);
    }

    @Override
    public void loadSystemSource(Context context) {
        myCaseView.showloadingDialog();
        Subscriber<SystemBean> listener = new Subscriber<SystemBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myCaseView.onFailed("网络异常");
                myCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(SystemBean info) {
                if (10000 == info.getCode()) {
                    myCaseView.onGetSystemsSuccess(info);
                } else {
                    myCaseView.onFailed(info.getMsg());
                }
                myCaseView.hideLoadingDialog();
            }
        };
        compositeSubscription.add(listener);
        myCaseModel.toSystemSource(listener);
    }

    @Override
    public void toFindFrequency(Context context, FindFrequencyPara parameter) {
        myCaseView.showloadingDialog();
        Subscriber<FindFrequency> listener = new Subscriber<FindFrequency>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myCaseView.onFailed("网络异常");
                myCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(FindFrequency info) {
                // A code other than 10000 still ends in hideLoadingDialog, so a failed frequency
                // lookup never leaves the dialog open.
                if (10000 == info.getCode()) {
                    myCaseView.onFindFrequencySuccess(info);
                } else {
                    myCaseView.onFailed(info.getMsg());
                }
                myCaseView.hideLoadingDialog();
            }
        };
        compositeSubscription.add(listener);
        myCaseModel.toFindFrequency(listener, parameter);
    }

    @Override
    public void toFindDicCaseDetailsList(Context context, DicCaseDetailsListPara parameter) {
        myCaseView.showloadingDialog();
        Subscriber<DicCaseDetailsListBean> listener = new Subscriber<DicCaseDetailsListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myCaseView.onFailed("网络异常");
                myCaseView.hideLoadingDialog();
            }

            @Override
            public void onNext(DicCaseDetailsListBean info) {
                if (10000 == info.getCode()) {
                    myCaseView.onFindDicCaseDetailsListSuccess(info);
                } else {
                    myCaseView.onFailed(info.getMsg());
                }
                myCaseView.hideLoadingDialog();
            }
        };
        compositeSubscription.add(listener);
        myCaseModel.toFindDicCaseDetailsList(listener, parameter);
    }

}
