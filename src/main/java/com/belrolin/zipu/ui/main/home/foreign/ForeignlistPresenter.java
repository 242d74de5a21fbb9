/*
 * Presenter that loads a page of foreign list data through the model and passes the result to the
 * attached view. attachView creates the model and a fresh subscription container, so it must run
 * before loadForegn. Each load shows the loading dialog, and every callback path hides it again.
 */
package com.belrolin.zipu.ui.main.home.foreign;

import android.content.Context;
import android.util.Log;

import com.belrolin.zipu.bean.ForegnBean;
import com.belrolin.zipu.ui.main.home.system.SingsystemContract;
import com.belrolin.zipu.ui.main.home.system.SingsystemModle;

import java.net.SocketTimeoutException;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ForeignlistPresenter implements SingsystemContract.IForegnPresenter {
    private SingsystemContract.ISingsystemModel model;
    private SingsystemContract.IForegnView view;
    private CompositeSubscription compositeSubscription;

    /**
     * clear() unsubscribes every pending request and empties the container, which stays usable for
     * later loads without attaching again.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(SingsystemContract.IForegnView view) {
        this.view = view;
        this.model = new SingsystemModle();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadForegn(Context mContext, String countrycode, String title, String puborg, String begainTimes, String endTimes, int page_no, int page_size) {
        view.showloadingDialog();
        Subscription subscription = model.toForegn(new Subscriber<ForegnBean>() {
            @Override
            public void onCompleted() {

            }

            // Timeouts and all other errors report the same network-error message, and each branch
            // hides the dialog.
            @Override
            public void onError(Throwable e) {
                Log.e("e", e.toString()+"");
                if(e instanceof SocketTimeoutException){
                    view.onFailed("网络异常");
                    view.hideLoadingDialog();
                }else {
                    view.onFailed("网络异常");
                    view.hideLoadingDialog();
                }
            }

            @Override
            public void onNext(ForegnBean foregnBean) {
                // Only a response code of 10000 counts as success; any other code passes the
                // server's message to onFailed.
                if (foregnBean.getCode()==10000) {
                    view.onSuccess(foregnBean);
                } else {
                    view.onFailed(foregnBean.getMsg());
                }
                view.hideLoadingDialog();
            }
        }, countrycode, title, puborg, begainTimes, endTimes, page_no, page_size);
        // Tracking the subscription lets detachView cancel it, so callbacks stop reaching a view
        // that has gone away.
        compositeSubscription.add(subscription);
    }

}
