/*
 * Loads the member list for an IMembersView. attachView creates the model and a
 * CompositeSubscription, and attMembers shows the loading dialog and starts CreateModle.toMembers.
 * The Subscriber then hands the MembersBean to onSuccess when the code is 10000, or the server
 * message to onFailed otherwise. attachView has to run before either of the other methods.
 */
package com.belrolin.zipu.ui.main.utils.Icreate;

import android.content.Context;

import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.MembersBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class MembersPresenter implements CreateContract.IMembersPresenter {
    private CompositeSubscription compositeSubscription;
    private CreateContract.IMembersView iParmeterView;
    private CreateContract.ICreateModel iParmeterModel;

    /**
     * clear cancels an open member request and keeps the composite usable for the next attMembers
     * call.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();//保证activity结束时取消所有正在执行的订阅
    }

    @Override
    public void attachView(CreateContract.IMembersView view) {
        iParmeterView = view;
        iParmeterModel = new CreateModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attMembers(Context context,
                           String projectId,
                           String loginName,
                           String customerId,
                           String state) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(
                iParmeterModel.toMembers(new Subscriber<MembersBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any thrown error ends here with a fixed text; the exception itself is
                        // not passed on.
                        iParmeterView.onFailed("网络异常");
                        iParmeterView.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(MembersBean parmeter) {
                        // A response that arrives but carries any code other than 10000 still ends
                        // in onFailed, with only the message.
                        if (parmeter.getCode() == 10000) {
                            iParmeterView.onSuccess(parmeter);
                        } else {
                            iParmeterView.onFailed(parmeter.getMsg());
                        }
                        // Closes the dialog after either branch.
                        iParmeterView.hideLoadingDialog();
                    }
                }, projectId, loginName, customerId, state)
        );
    }
}
