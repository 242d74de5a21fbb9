/*
 * Drives one IAdelete request for a view: shows a loading dialog, runs the request through
 * IAdeleteModel, and turns the SAgetBean or error into onSuccess or onFailed. attachView must run
 * first, because it creates the model, view reference and CompositeSubscription the other methods
 * use.
 */
package com.belrolin.zipu.ui.main.business.IIA;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IAdeletePresenter implements IAdeleteContract.IAdeletePresenter {

    private IAdeleteContract.IAdeleteModle mIAdeleteModle;
    private IAdeleteContract.IAdeleteView mIAdeleteView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes any request still running, so no callback reaches a gone view, and
        // it leaves the composite usable for later adds.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IAdeleteContract.IAdeleteView view) {
        this.mIAdeleteModle = new IAdeleteModel();
        this.mIAdeleteView = view;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadIAdelete(Context context,String id) {
        mIAdeleteView.showloadingDialog();
        compositeSubscription.add(mIAdeleteModle.ToIAdelete(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mIAdeleteView.hideLoadingDialog();
                mIAdeleteView.onFailed("网络异常");
            }

            @Override
            public void onNext(SAgetBean s) {
                // Only code 10000 counts as success; any other code, for example 500, passes the
                // server's getMsg text to onFailed.
                if (s.getCode() == 10000) {
                    mIAdeleteView.onSuccess(s);
                } else {
                    mIAdeleteView.onFailed(s.getMsg());
                }
                mIAdeleteView.hideLoadingDialog();
            }
        }, id));
    }
}
