package com.belrolin.zipu.ui.login;

import android.content.Context;

import com.belrolin.zipu.bean.SystemnoticeBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class NoticePresenter implements LoginContract.InoticePresenter {

  private LoginContract.ILoginModel mLoginModel;
  private LoginContract.InoticeView mLoginView;
  private CompositeSubscription compositeSubscription;

  @Override
  public void detachView() {
    compositeSubscription.clear();
  }

  @Override
  public void attachView(LoginContract.InoticeView view) {
    this.mLoginView = view;
    mLoginModel = new LoginModle();
    compositeSubscription = new CompositeSubscription();
  }

  @Override
  public void loadSystemnotice(Context context, String user_id, int pageno,int pagesize) {
    mLoginView.showloadingDialog();
    compositeSubscription.add(mLoginModel.toSystemnotice(new Subscriber<SystemnoticeBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mLoginView.onFailed("网络异常");
        mLoginView.hideLoadingDialog();
      }

      @Override
      public void onNext(SystemnoticeBean userInfoBean) {
        if (userInfoBean.getCode() == 10000) {//请求成功
          mLoginView.onSuccess(userInfoBean);
        } else {
          mLoginView.onFailed(userInfoBean.getMsg());
        }
        mLoginView.hideLoadingDialog();
      }
    }, user_id, pageno, pagesize));
  }
}
