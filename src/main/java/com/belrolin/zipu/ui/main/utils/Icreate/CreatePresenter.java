/*
 * Runs the create request for an ICreateView. attachView stores the view and creates a fresh
 * CreateModle and CompositeSubscription. attCreate shows the loading dialog and starts toCreate,
 * and its Subscriber maps the response onto onSuccess or onFailed before hiding the dialog.
 * attachView has to run before the other methods, because they dereference the fields it creates.
 */
package com.belrolin.zipu.ui.main.utils.Icreate;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.Bean.CreateBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class CreatePresenter implements CreateContract.ICreatePresenter {

    private CompositeSubscription compositeSubscription;
    private CreateContract.ICreateView iParmeterView;
    private CreateContract.ICreateModel iParmeterModel;

    /**
     * clear, unlike unsubscribe, leaves the CompositeSubscription usable, so a request added after
     * detachView still runs instead of being cancelled immediately.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();//保证activity结束时取消所有正在执行的订阅
    }

    @Override
    public void attachView(CreateContract.ICreateView view) {
        iParmeterView = view;
        iParmeterModel = new CreateModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attCreate(Context context,
                          String user_id,
                          String name,
                          String explain,
                          String directiveName,
                          String taskGroupName,
                          String directiveEaseId,
                          String taskGroupEaseId,
                          String estimated,
                          String commanderId) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(
                iParmeterModel.toCreate(new Subscriber<CreateBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures arrive here instead of onNext, and the
                        // view gets a fixed text rather than the exception.
                        iParmeterView.onFailed("网络异常");
                        iParmeterView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(CreateBean parmeter) {
                        // 10000 is the only code treated as success. Any other code goes to
                        // onFailed with the code placed in front of the message: for example, code
                        // 20001 with message "busy" gives "20001busy".
                        if (parmeter.getCode() == 10000) {
                            iParmeterView.onSuccess(parmeter);
                        } else {
                            iParmeterView.onFailed(parmeter.getCode() + parmeter.getMsg());
                        }
                        // Runs after either branch, so the dialog closes whatever the code was;
                        // onCompleted has nothing left to do.
                        iParmeterView.hideLoadingDialog();
                    }
                }, user_id, name, explain, directiveName, taskGroupName, directiveEaseId, taskGroupEaseId, estimated, commanderId)
        );
    }
}
