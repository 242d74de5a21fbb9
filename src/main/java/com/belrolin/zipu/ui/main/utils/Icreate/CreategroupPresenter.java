/*
 * Drives three model requests for one ICreategroupView: toCreategroup, toEditgroup and toNontask.
 * Each presenter method shows the loading dialog and adds its Subscription to the single
 * CompositeSubscription created in attachView. Each reports success through its own view callback,
 * while all three share onFailed. Because the composite is shared, detachView cancels every
 * request still open, of any kind. attachView must come first, since every other method uses the
 * view, model and composite it sets.
 */
package com.belrolin.zipu.ui.main.utils.Icreate;

import android.content.Context;

import com.belrolin.zipu.bean.EditgroupBean;
import com.belrolin.zipu.bean.NontaskBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.CreategroupBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class CreategroupPresenter implements CreateContract.ICreategroupPresenter {
    private CompositeSubscription compositeSubscription;
    private CreateContract.ICreategroupView iParmeterView;
    private CreateContract.ICreateModel iParmeterModel;

    /**
     * clear cancels pending create, edit and lookup requests alike, and keeps the composite usable
     * for later calls.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();//保证activity结束时取消所有正在执行的订阅
    }

    @Override
    public void attachView(CreateContract.ICreategroupView view) {
        iParmeterView = view;
        iParmeterModel = new CreateModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attCreategroup(Context context,
                               String customerId,
                               String name,
                               String taskId,
                               String createCustomerId,
                               String createEsaeId,
                               String parent,
                               String userId,
                               String type) {
        // Shown before the request starts; onNext or onError hides it again.
        iParmeterView.showloadingDialog();
        compositeSubscription.add(
                iParmeterModel.toCreategroup(new Subscriber<CreategroupBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failure; the view gets a fixed text instead of the
                        // exception.
                        iParmeterView.onFailed("网络异常");
                        iParmeterView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(CreategroupBean parmeter) {
                        // Only code 10000 counts as success. Otherwise just the server message
                        // reaches onFailed, without the code prefix that CreatePresenter adds.
                        if (parmeter.getCode() == 10000) {
                            iParmeterView.onSuccess(parmeter);
                        } else {
                            iParmeterView.onFailed(parmeter.getMsg());
                        }
                        // Closes the dialog after both branches of the code check.
                        iParmeterView.hideLoadingDialog();
                    }
                }, customerId, name, taskId, createCustomerId, createEsaeId, parent, userId, type)
        );
    }
    //编辑群聊
    @Override
    public void toEditgroup(Context context, String taskId, int type, int state) {
        // Uses the same shared composite as group creation, so detachView also cancels a pending
        // edit.
        iParmeterView.showloadingDialog();
        compositeSubscription.add(
                iParmeterModel.toEditgroup(new Subscriber<EditgroupBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iParmeterView.onFailed("网络异常");
                        iParmeterView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(EditgroupBean parmeter) {
                        if (parmeter.getCode() == 10000) {
                            // Reported through onSuccessEditgroup rather than onSuccess, so the
                            // view can tell which of the three requests finished.
                            iParmeterView.onSuccessEditgroup(parmeter);
                        } else {
                            iParmeterView.onFailed(parmeter.getMsg());
                        }
                        // Hidden on both success and rejection.
                        iParmeterView.hideLoadingDialog();
                    }
                }, taskId, type, state)
        );
    }
    //无项目群聊
    @Override
    public void toNontask(Context context, String customerId) {
        // Same pattern as the other two requests: dialog first, then the Subscription is added to
        // the shared composite.
        iParmeterView.showloadingDialog();
        compositeSubscription.add(
                iParmeterModel.toNontask(new Subscriber<NontaskBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iParmeterView.onFailed("网络异常");
                        iParmeterView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(NontaskBean parmeter) {
                        if (parmeter.getCode() == 10000) {
                            // Success goes to onSuccessNontask; rejections share onFailed with the
                            // other two requests.
                            iParmeterView.onSuccessNontask(parmeter);
                        } else {
                            iParmeterView.onFailed(parmeter.getMsg());
                        }
                        iParmeterView.hideLoadingDialog();
                    }
                }, customerId)
        );
    }
}
