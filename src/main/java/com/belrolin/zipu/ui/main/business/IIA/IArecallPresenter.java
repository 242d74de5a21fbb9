/*
 * Runs one IArecall request for a view: shows a loading dialog, calls IArecallModle, then maps the
 * result to onSuccess or onFailed. attachView must run first, because it builds the model, the
 * view reference and the CompositeSubscription that loadIArecall and detachView rely on.
 */
package com.belrolin.zipu.ui.main.business.IIA;

import android.content.Context;

import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IArecallPresenter implements IArecallContract.IArecallPresenter {

    private IArecallContract.IArecallModle mIArecallModle;
    private IArecallContract.IArecallView mIArecallView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes requests still in flight so no callback hits a gone view, and the
        // composite stays usable.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(IArecallContract.IArecallView view) {
        this.mIArecallModle = new IArecallModle();
        this.mIArecallView = view;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadIArecall(Context context, String id) {
        mIArecallView.showloadingDialog();
        compositeSubscription.add(mIArecallModle.ToIArecall(new Subscriber<SAgetBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mIArecallView.hideLoadingDialog();
                mIArecallView.onFailed("网络异常");
            }

            @Override
            public void onNext(SAgetBean s) {
                // Only code 10000 is success; for example, a response with code 500 passes its
                // getMsg text to onFailed instead.
                if (s.getCode() == 10000) {
                    mIArecallView.onSuccess(s);
                } else {
                    mIArecallView.onFailed(s.getMsg());
                }
                mIArecallView.hideLoadingDialog();
            }
        }, id));
    }
}
