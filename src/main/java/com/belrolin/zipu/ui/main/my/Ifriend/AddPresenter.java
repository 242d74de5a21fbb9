/*
 * Adds a friend. The presenter shows a loading dialog, asks the model to send the add request, and
 * routes the one result to the view as a success or a failure before hiding the dialog. attachView
 * must run first, because it creates the model and the subscription holder that the other methods
 * use.
 */
package com.belrolin.zipu.ui.main.my.Ifriend;

import android.content.Context;

import com.belrolin.zipu.ui.main.my.bean.AddBen;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class AddPresenter implements FriendContract.TAddpresenter {
    private FriendContract.IFriendModel iFriendModel;
    private FriendContract.IAddView iFriendView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // Unsubscribes pending requests so no callback reaches a detached view. The holder still
        // accepts new subscriptions afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FriendContract.IAddView view) {
        this.iFriendView = view;
        iFriendModel = new FriendModle();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void AddFriend(Context context, String customerId, String friendId, String customerEaseId, String friendEaseId) {
        iFriendView.showloadingDialog();
        compositeSubscription.add(iFriendModel.toAdd(new Subscriber<AddBen>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iFriendView.onFailed("网络异常");
                iFriendView.hideLoadingDialog();
            }

            @Override
            public void onNext(AddBen referBen) {
                // Only code 10000 counts as success. Any other code sends the server's message to
                // onFailed.
                if (referBen.getCode() == 10000) {

                    iFriendView.onSuccess(referBen);
                } else {
                    iFriendView.onFailed(referBen.getMsg());
                }
                iFriendView.hideLoadingDialog();
            }
        },customerId,friendId,customerEaseId,friendEaseId));

    }
}
