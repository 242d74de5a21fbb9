/*
 * Connects an IChangephoneView to AlterModle for the phone-change request. attachView creates the
 * model and the CompositeSubscription, so it must run before loadChangephone or detachView. The
 * response becomes onSuccess or onFailed, and then the loading dialog shown at the start is
 * hidden.
 */
package com.belrolin.zipu.ui.main.my.Imy;

import android.content.Context;

import com.belrolin.zipu.bean.ZpfriendBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class IchangephonePresenter implements AlterContract.IChangephonePresenter {
    private CompositeSubscription compositeSubscription;
    private AlterContract.IAlterModel mLoginModel;
    private AlterContract.IChangephoneView mLoginView;
    @Override
    public void detachView() {
        // Unsubscribes the pending request so that its result no longer reaches the view.
        compositeSubscription.clear();
    }
    @Override
    public void attachView(AlterContract.IChangephoneView view) {
        mLoginView=view;
        mLoginModel=new AlterModle();
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void loadChangephone(Context context, String phone, String user_id, String password) {
        // Shown here so that the hide call in onError or onNext closes it.
        mLoginView.showloadingDialog();
        compositeSubscription.add(mLoginModel.toChangephone(new Subscriber<ZpfriendBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every error is reported with the same fixed message.
                mLoginView.onFailed("网络异常");
                mLoginView.hideLoadingDialog();
            }

            @Override
            public void onNext(ZpfriendBean zpfriendBean) {
                // A code of exactly 10000 counts as success. Otherwise the server's getMsg() goes
                // to onFailed.
                if (zpfriendBean.getCode() == 10000) {
                    mLoginView.onSuccess(zpfriendBean);
                } else {
                    mLoginView.onFailed(zpfriendBean.getMsg());
                }
                mLoginView.hideLoadingDialog();
            }
        }, phone, user_id, password));
    }

}
