/*
 * Sends a set-identity request for an ISetidentityView. attachView stores the view and creates the
 * model and CompositeSubscription, and attSetidentity shows the loading dialog and starts
 * CreateModle.toSetidentity. The Subscriber then reports onSuccess for code 10000 or onFailed with
 * the server message, hiding the dialog in both cases. detachView cancels whatever is still
 * pending, and attachView must run before anything else.
 */
package com.belrolin.zipu.ui.main.utils.Icreate;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.SetidentityBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class SetidentityPresenter implements CreateContract.ISetidentityPresenter {
    private CompositeSubscription compositeSubscription;
    private CreateContract.ISetidentityView iParmeterView;
    private CreateContract.ICreateModel iParmeterModel;

    /**
     * clear cancels a pending request but leaves the composite able to take new ones.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();//保证activity结束时取消所有正在执行的订阅
    }

    @Override
    public void attachView(CreateContract.ISetidentityView view) {
        iParmeterView = view;
        iParmeterModel = new CreateModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attSetidentity(Context context, String groupId, String taskId, String customerId, String type, String userId) {
        // Hidden again in onNext or onError, the only callbacks that do any work.
        iParmeterView.showloadingDialog();
        compositeSubscription.add(
                iParmeterModel.toSetidentity(new Subscriber<SetidentityBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failure; the view gets a fixed text rather than the
                        // exception.
                        iParmeterView.onFailed("网络异常");
                        iParmeterView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(SetidentityBean parmeter) {
                        // 10000 is the success code; anything else sends only the server message
                        // to onFailed.
                        if (parmeter.getCode() == 10000) {
                            iParmeterView.onSuccess(parmeter);
                        } else {
                            iParmeterView.onFailed(parmeter.getMsg());
                        }
                        iParmeterView.hideLoadingDialog();
                    }
                }, groupId, taskId, customerId, type, userId)
        );
    }
}
