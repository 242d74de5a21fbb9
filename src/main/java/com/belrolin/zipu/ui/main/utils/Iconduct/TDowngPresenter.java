/*
 * Serves a group view with two requests: a paged request keyed by task id and parent id, and a
 * toDeletezu request for a task id and group id. Both methods show the loading dialog, pass an
 * inline Subscriber to the TaskContract model, and add the returned Subscription to one
 * CompositeSubscription that detachView clears. attachView must run first, because it creates the
 * model and that container. Each onNext and onError path hides the dialog after calling the view.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import android.content.Context;

import com.belrolin.zipu.bean.DowngroupBean;
import com.belrolin.zipu.ui.main.utils.Bean.AddequipmentBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TDowngPresenter implements TaskContract.toDowngroup{
    private TaskContract.IDowngroupView iParmeterView;
    private TaskContract.IMytaskModel iParmeterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
    @Override
    public void attachView(TaskContract.IDowngroupView view) {

        this.iParmeterView = view;
        this.iParmeterModel = new TaskModle();
        compositeSubscription = new CompositeSubscription();;

    }
    @Override
    public void attDowngroup(Context context,String taskid,String parentid, int page_no, int page_size) {
        iParmeterView.showloadingDialog();

        // The arguments reach the model unchanged, in the order taskid, parentid, page_no,
        // page_size.
        Subscription subscription = iParmeterModel.toDowngroup(new Subscriber<DowngroupBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }


            @Override
            public void onNext(DowngroupBean parmeter) {
                // A code of 10000 delivers the page to onSuccess. Any other code shows getMsg()
                // through onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                iParmeterView.hideLoadingDialog();
            }
        },taskid,parentid,page_no,page_size);
        compositeSubscription.add(subscription);
    }

    @Override
    public void attDeletezu(Context context,String taskid, String groupid) {
        iParmeterView.showloadingDialog();

        // The toDeletezu response is typed as AddequipmentBean and reported through onAddSuccess,
        // so the view's handler for that callback receives this call's result.
        Subscription subscription = iParmeterModel.toDeletezu(new Subscriber<AddequipmentBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }


            @Override
            public void onNext(AddequipmentBean parmeter) {
                // Both requests use the same int check against 10000 and the same onFailed for
                // other codes, so the view cannot tell the two failures apart by callback.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onAddSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                iParmeterView.hideLoadingDialog();
            }
        },taskid,groupid);
        compositeSubscription.add(subscription);
    }
}
