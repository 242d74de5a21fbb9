/*
 * Loads one page of the task list for an ITasklistView. attachView sets the view, model and
 * CompositeSubscription, and attTasklist shows the loading dialog and starts
 * CreateModle.toTasklist with the given page. The Subscriber passes the TasklistBean to onSuccess
 * on code 10000 and the server message to onFailed otherwise. detachView cancels any page still
 * loading, and attachView must be called first.
 */
package com.belrolin.zipu.ui.main.utils.Icreate;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.TasklistBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class TasklistPresenter implements CreateContract.ITasklistPresenter{

    private CompositeSubscription compositeSubscription;
    private CreateContract.ITasklistView iParmeterView;
    private CreateContract.ICreateModel iParmeterModel;

    /**
     * clear cancels any page still loading while keeping the composite reusable for the next
     * request.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();//保证activity结束时取消所有正在执行的订阅
    }

    @Override
    public void attachView(CreateContract.ITasklistView view) {
        iParmeterView = view;
        iParmeterModel = new CreateModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attTasklist(Context context, String state, String customer_id, int page_no, int page_size) {
        // Each call starts a separate request, so loading another page means calling again with
        // the next page_no.
        iParmeterView.showloadingDialog();
        compositeSubscription.add(
                iParmeterModel.toTasklist(new Subscriber<TasklistBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other presenters, errors reach the view with an empty text,
                        // so any wording shown has to come from the view.
                        iParmeterView.onFailed("");
                        iParmeterView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(TasklistBean parmeter) {
                        // Only code 10000 counts as success; other codes pass just the message to
                        // onFailed.
                        if (parmeter.getCode() == 10000) {
                            iParmeterView.onSuccess(parmeter);
                        } else {
                            iParmeterView.onFailed(parmeter.getMsg());
                        }
                        // Closes the dialog after both branches.
                        iParmeterView.hideLoadingDialog();
                    }
                }, state, customer_id, page_no, page_size)
        );
    }
}
