/*
 * Sends a new notice for a task through the task model and reports the outcome to the attached
 * add-notice view. attachView must run first, because it stores the view and creates the TaskModle
 * and the CompositeSubscription that the other two methods use. attaddnotice shows the loading
 * dialog, subscribes, and keeps the Subscription so detachView can cancel it. Every callback path
 * ends by hiding the dialog.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.AddnoticeBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddnoticePresenter implements TaskContract.IaddnoticePresenter{
    private TaskContract.IaddnoticeView iParmeterView;
    private TaskContract.IMytaskModel iParmeterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes every request added since attach, and the container stays usable
        // for later calls.
        compositeSubscription.clear();
    }
    @Override
    public void attachView(TaskContract.IaddnoticeView view) {

        this.iParmeterView = view;
        this.iParmeterModel = new TaskModle();
        compositeSubscription = new CompositeSubscription();;

    }
    @Override
    public void attaddnotice(Context context,String taskId,String content, String user_id) {
        iParmeterView.showloadingDialog();

        Subscription subscription = iParmeterModel.toaddnotice(new Subscriber<AddnoticeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }


            @Override
            public void onNext(AddnoticeBean parmeter) {
                // Only a bean code of exactly 10000 reaches onSuccess. Any other code passes the
                // bean's own message to onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                iParmeterView.hideLoadingDialog();
            }
        },taskId,content,user_id);
        compositeSubscription.add(subscription);
    }
}
