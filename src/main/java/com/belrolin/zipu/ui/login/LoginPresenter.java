/*
 * Runs login and the device update for an ILoginView. attachView must be called first, because it
 * creates the model and the CompositeSubscription that every load adds to; detachView clears that
 * set so pending replies are dropped. Each load that sends a request shows the loading dialog, and
 * both its success and error paths hide it again.
 */
package com.belrolin.zipu.ui.login;

import android.content.Context;

import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.UpdatBean;
import com.belrolin.zipu.utils.MD5;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.ILoginPresenter {

  private LoginContract.ILoginModel mLoginModel;
  private LoginContract.ILoginView mLoginView;
  private CompositeSubscription compositeSubscription;

  @Override
  public void detachView() {
    compositeSubscription.clear();
  }

  @Override
  public void attachView(LoginContract.ILoginView view) {
    this.mLoginView = view;
    mLoginModel = new LoginModle();
    compositeSubscription = new CompositeSubscription();
  }

  @Override
  public void loadLogin(Context context, String phoneNumber, String password) {
    // Null or empty input is rejected locally through onSMSFailed and returns before the loading
    // dialog appears, so no dialog is left open. The phone number is checked first, so with both
    // fields empty only the account message shows.
    if (phoneNumber == null || phoneNumber.isEmpty()) {
      mLoginView.onSMSFailed("账号不能为空");
      return;
    }
    if (password == null || password.isEmpty()) {
      mLoginView.onSMSFailed("密码不能为空");
      return;
    }
    // Only the MD5 hash of the password is passed to the model, never the plain text.
    String md5password = MD5.md5(password);//安全密码
    mLoginView.showloadingDialog();
    compositeSubscription.add(mLoginModel.toLogin(new Subscriber<LoginBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mLoginView.onFailed("网络异常");
        mLoginView.hideLoadingDialog();
      }

      @Override
      public void onNext(LoginBean userInfoBean) {
        if (userInfoBean.getCode() == 10000) {//请求成功
          mLoginView.onSuccess(userInfoBean);
        } else {
          mLoginView.onFailed(userInfoBean.getMsg());
        }
        mLoginView.hideLoadingDialog();
      }
    }, phoneNumber, md5password));
  }

  /**
   * No local checks here: user_id, type and equipmentid go to the model as given, and success is
   * reported through onupdatee instead of onSuccess.
   */
  @Override
  public void loadUpdateequip(Context context, String user_id, String type,String equipmentid) {
    mLoginView.showloadingDialog();
    compositeSubscription.add(mLoginModel.toUpdateequip(new Subscriber<UpdatBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mLoginView.onFailed("网络异常");
        mLoginView.hideLoadingDialog();
      }

      @Override
      public void onNext(UpdatBean updatBean) {
        if (updatBean.getCode() == 10000) {//请求成功
          mLoginView.onupdatee(updatBean);
        } else {
          mLoginView.onFailed(updatBean.getMsg());
        }
        mLoginView.hideLoadingDialog();
      }
    }, user_id, type, equipmentid));
  }
}
