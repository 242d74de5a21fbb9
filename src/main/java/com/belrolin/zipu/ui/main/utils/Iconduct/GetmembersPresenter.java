/*
 * Fetches one page of members for a task and passes it to a members view. attachView must run
 * first, because it stores the view and creates the TaskModle and CompositeSubscription the
 * request uses. attGetmembers shows the loading dialog, forwards taskId, page_no and page_size to
 * the model, and records the Subscription so detachView can unsubscribe it.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.GetmembersBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GetmembersPresenter implements TaskContract.IGetmembersPresenter{

    private TaskContract.IGetmembersView iParmeterView;
    private TaskContract.IMytaskModel iParmeterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
    @Override
    public void attachView(TaskContract.IGetmembersView view) {

        this.iParmeterView = view;
        this.iParmeterModel = new TaskModle();
        compositeSubscription = new CompositeSubscription();;

    }
    @Override
    public void attGetmembers(Context context,String taskId, int page_no, int page_size) {
        iParmeterView.showloadingDialog();

        // The page values are passed exactly as given, so the caller decides the starting page
        // number and the page size.
        Subscription subscription = iParmeterModel.toGetmembers(new Subscriber<GetmembersBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }


            @Override
            public void onNext(GetmembersBean parmeter) {
                // Only code 10000 counts as success here. The dialog is hidden after either
                // branch, so the view's handler runs while the dialog is still showing.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                iParmeterView.hideLoadingDialog();
            }
        },taskId,page_no,page_size);
        compositeSubscription.add(subscription);
    }


}
