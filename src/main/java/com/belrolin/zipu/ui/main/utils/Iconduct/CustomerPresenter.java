/*
 * Runs three requests for a customer view: a paged customer list by group, a chart request and a
 * delete. Each method shows the loading dialog, passes an inline Subscriber and its arguments to
 * the TaskContract model, and adds the returned Subscription to one shared CompositeSubscription
 * that detachView clears. attachView must be called first, because it creates the model and that
 * container. Each response is routed to its own view callback, and every onNext and onError path
 * hides the dialog afterward.
 */
package com.belrolin.zipu.ui.main.utils.Iconduct;

import android.content.Context;

import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.ui.main.my.bean.CustomerlistBean;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CustomerPresenter implements TaskContract.ICustomerPresenter{

    private TaskContract.ICustomerView iParmeterView;
    private TaskContract.IMytaskModel iParmeterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes all pending list, chart and delete requests at once, because all three
        // share this container.
        compositeSubscription.clear();

    }

    @Override
    public void attachView(TaskContract.ICustomerView view) {
        this.iParmeterView = view;
        this.iParmeterModel = new TaskModle();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void attCustomer(Context context, String groupId, int pageNo, int pageSize) {
        iParmeterView.showloadingDialog();
        // pageNo and pageSize are forwarded unchanged after groupId, and no range check happens
        // here.
        Subscription subscription = iParmeterModel.toCustomer(new Subscriber<CustomerlistBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(CustomerlistBean parmeter) {
                // The list bean's code is an int compared with 10000. Other codes send the bean's
                // message to onFailed.
                if (parmeter.getCode() == 10000) {
                    iParmeterView.onSuccess(parmeter);
                } else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }

                iParmeterView.hideLoadingDialog();
            }
        },groupId,pageNo,pageSize);
        compositeSubscription.add(subscription);

    }

    @Override
    public void chart(Context context, String customerId, String becustomerId, String taskId, String easeId) {
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toChart(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport error from chart goes to the general onFailed, while a non-matching
                // code below goes to onChatFailed.
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(BaseBean baseBean) {
                // BaseBean's code is compared through equals against the string "10000". Because
                // the literal comes first, a null code gives false and is routed to onChatFailed
                // instead of throwing.
                if ("10000".equals(baseBean.getCode())) {
                    iParmeterView.onChartSuccess(baseBean);
                } else {
                    iParmeterView.onChatFailed(baseBean.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },customerId,becustomerId,taskId,easeId);
        compositeSubscription.add(subscription);
    }

    @Override
    public void delete(Context context, String groupId, String customerId, String taskId, String userId) {
        iParmeterView.showloadingDialog();
        Subscription subscription = iParmeterModel.toDelete(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if ("10000".equals(baseBean.getCode())) {
                    // A delete response with any code other than "10000" is reported through the
                    // general onFailed, not through a delete-specific callback.
                    iParmeterView.onDeleteSuccess(baseBean);
                } else {
                    iParmeterView.onFailed(baseBean.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        },groupId,customerId,taskId,userId);
        compositeSubscription.add(subscription);
    }
}
