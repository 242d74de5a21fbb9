/*
 * Drives the task list screen. attachView creates the model and a CompositeSubscription, attMytask
 * sends the request and routes the reply to the view, and detachView clears every pending request.
 * attachView must run first, because the other two methods use the fields it sets.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.MytaskBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class TaskPresenter implements TaskContract.ITasklistPresenter {
    private CompositeSubscription compositeSubscription;
    private TaskContract.IMytaskModel iParmeterModel;
    private TaskContract.IMytaskView iParmeterView;

    @Override
    public void detachView() {
        // clear() unsubscribes every collected request, so no callback reaches a detached view,
        // and the composite can still accept later adds.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(TaskContract.IMytaskView view) {
        iParmeterView = view;
        iParmeterModel = new TaskModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attMytask(Context context, String user_id, String taskId, int page_no, int page_size,String time) {
        // The dialog opened here is closed on both paths: in onError and at the end of onNext.
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toMytask(new Subscriber<MytaskBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(MytaskBean parmeter) {
                // A reply counts as success only when its code equals 10000; any other code, for
                // example 10001, passes the bean's msg to onFailed.
                if (parmeter.getCode()== 10000){
                    iParmeterView.onSuccess(parmeter);
                }else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },user_id,taskId,page_no,page_size,time));
    }
}
