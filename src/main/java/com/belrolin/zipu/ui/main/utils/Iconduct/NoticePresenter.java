/*
 * Drives a notice view with three separate requests: a notice lookup by user and task, an auth
 * call for a task and customer, and a task lookup. Each method hands an inline Subscriber to the
 * TaskContract model and adds the returned Subscription to a shared CompositeSubscription, which
 * detachView clears in one step. attachView creates the model and that container, so it must come
 * first. None of these methods shows or hides a loading dialog. Results go to three different
 * success callbacks, and every failure uses onFailed.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import android.content.Context;

import com.belrolin.zipu.bean.AuthBean;
import com.belrolin.zipu.bean.TaskdeBean;
import com.belrolin.zipu.ui.main.utils.Bean.NoticeBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NoticePresenter implements TaskContract.INoticePresenter {


    private TaskContract.INoticeView iParmeterView;
    private TaskContract.IMytaskModel iParmeterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
    @Override
    public void attachView(TaskContract.INoticeView view) {

        this.iParmeterView = view;
        this.iParmeterModel = new TaskModle();
        compositeSubscription = new CompositeSubscription();;

    }
    /**
     * No loading dialog is shown here, so neither callback path has a dialog to hide.
     */
    @Override
    public void attNotice(Context context,String userId, String taskId) {



        Subscription subscription = iParmeterModel.toNotice(new Subscriber<NoticeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the fixed message is reported, and no dialog state needs restoring.
                iParmeterView.onFailed("网络异常");


            }


            @Override
            public void onNext(NoticeBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

            }
        },userId,taskId);
        compositeSubscription.add(subscription);
    }
    @Override
    public void toAuth(Context context,String taskId, String customerid) {



        // The result is routed to onAutSuccess, which lets the view tell it apart from the notice
        // result sent to onSuccess.
        Subscription subscription = iParmeterModel.toAuth(new Subscriber<AuthBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");


            }


            @Override
            public void onNext(AuthBean parmeter) {
                // As in the other two calls, only code 10000 is success. Any other code forwards
                // the bean's message to the shared onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onAutSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

            }
        },taskId,customerid);
        compositeSubscription.add(subscription);
    }

    @Override
    public void attTaskde(Context context,String taskId) {



        // Task results arrive at ontakeSuccess, the third distinct success callback on the same
        // view.
        Subscription subscription = iParmeterModel.toTaskde(new Subscriber<TaskdeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");


            }


            @Override
            public void onNext(TaskdeBean parmeter) {
                if (parmeter.getCode() == 10000) {
                    iParmeterView.ontakeSuccess(parmeter);
                } else {
                    // All three requests report failures through the same onFailed, so the view
                    // cannot tell from this callback alone which request failed.
                    iParmeterView.onFailed(parmeter.getMsg());
                }

            }
        },taskId);
        compositeSubscription.add(subscription);
    }
}
