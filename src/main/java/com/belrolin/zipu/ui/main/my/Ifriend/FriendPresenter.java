/*
 * Loads a page of friends. loadFriend shows a loading dialog, asks the model for the list, and
 * maps the result to the view's onSuccess or onFailed, hiding the dialog whatever the outcome.
 * attachView must come first, as it creates the model and the subscription holder.
 */
package com.belrolin.zipu.ui.main.my.Ifriend;

import android.content.Context;

import com.belrolin.zipu.ui.main.my.bean.ReferBen;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class FriendPresenter implements FriendContract.IFriendPresenter {
    private FriendContract.IFriendModel iFriendModel;
    private FriendContract.IFriendView iFriendView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FriendContract.IFriendView view) {
        this.iFriendView = view;
        iFriendModel = new FriendModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadFriend(Context context, String user_id, String phone, int no, int size) {
        iFriendView.showloadingDialog();
        // The model takes phone before user_id, so the two are passed in that order here, swapped
        // from this method's own parameters.
        compositeSubscription.add(iFriendModel.toFriend(new Subscriber<ReferBen>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iFriendView.onFailed("网络异常");
                iFriendView.hideLoadingDialog();
            }

            @Override
            public void onNext(ReferBen referBen) {
                // Code 10000 is the only success; for any other code the server's msg goes to the
                // view.
                if (referBen.getCode() == 10000) {

                    iFriendView.onSuccess(referBen);
                } else {
                    iFriendView.onFailed(referBen.getMsg());
                }
                iFriendView.hideLoadingDialog();
            }
        }, phone, user_id, no, size));

    }

}
