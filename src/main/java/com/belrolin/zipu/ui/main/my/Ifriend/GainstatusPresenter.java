/*
 * Fetches gain status for a task and group through two entry points, loadGainstatus and
 * loadGainstatus22, which differ only in the model call they make. Both wrap the request in a
 * subscriber that prints the stack trace and reports a fixed message on error. On a result, the
 * subscriber sends the bean to onSuccess when its code is 10000, or its msg to onFailed otherwise.
 * Every outcome hides the loading dialog, and each subscription joins the holder that detachView
 * clears.
 */
package com.belrolin.zipu.ui.main.my.Ifriend;

import android.content.Context;

import com.belrolin.zipu.ui.main.my.bean.Garinstatus;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class GainstatusPresenter implements FriendContract.IGainstatusPresenter {
    private FriendContract.IFriendModel iFriendModel;
    private FriendContract.IGainstatusView iFriendView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * Must run before either load call, because both use the model and the subscription holder
     * created here.
     */
    @Override
    public void attachView(FriendContract.IGainstatusView view) {
        this.iFriendView = view;
        iFriendModel = new FriendModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGainstatus(Context context, String taskId, String user_id, int no, int size, String groupid) {
        compositeSubscription.add(iFriendModel.toGainstatus(new Subscriber<Garinstatus>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The stack trace goes to standard error, while the view gets only the generic
                // message.
                e.printStackTrace();
                iFriendView.onFailed("网络异常");
                iFriendView.hideLoadingDialog();
            }

            @Override
            public void onNext(Garinstatus referBen) {
                if (referBen.getCode() == 10000) {

                    iFriendView.onSuccess(referBen);
                } else {
                    iFriendView.onFailed(referBen.getMsg());
                }
                iFriendView.hideLoadingDialog();
            }
        }, taskId, user_id, no, size,groupid));
    }
    @Override
    public void loadGainstatus22(Context context, String taskId, String user_id, int no, int size, String groupid) {
        // Same arguments and handling as loadGainstatus; only the model method differs.
        compositeSubscription.add(iFriendModel.toGainstatus22(new Subscriber<Garinstatus>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                iFriendView.onFailed("网络异常");
                iFriendView.hideLoadingDialog();
            }

            @Override
            public void onNext(Garinstatus referBen) {
                if (referBen.getCode() == 10000) {

                    iFriendView.onSuccess(referBen);
                } else {
                    iFriendView.onFailed(referBen.getMsg());
                }
                iFriendView.hideLoadingDialog();
            }
        }, taskId, user_id, no, size,groupid));
    }
}
