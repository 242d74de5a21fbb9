/*
 * Loads one page of system notices for an InoticeView through the shared login model. attachView
 * must run first to create the model and the CompositeSubscription. loadSystemnotice shows the
 * loading dialog, subscribes, and hides the dialog on any reply or error, and detachView clears
 * the set so a late reply does not reach a destroyed view.
 */
package com.belrolin.zipu.ui.login;

import android.content.Context;

import com.belrolin.zipu.bean.SystemnoticeBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class NoticePresenter implements LoginContract.InoticePresenter {

  private LoginContract.ILoginModel mLoginModel;
  private LoginContract.InoticeView mNoticeView;
  private CompositeSubscription compositeSubscription;

  @Override
  public void detachView() {
    compositeSubscription.clear();
  }

  @Override
  public void attachView(LoginContract.InoticeView view) {
    this.mNoticeView = view;
    mLoginModel = new LoginModle();
    compositeSubscription = new CompositeSubscription();
  }

  @Override
  public void loadSystemnotice(Context context, String user_id, int pageno,int pagesize) {
    mNoticeView.showloadingDialog();
    compositeSubscription.add(mLoginModel.toSystemnotice(new Subscriber<SystemnoticeBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mNoticeView.onFailed("网络异常");
        mNoticeView.hideLoadingDialog();
      }

      @Override
      public void onNext(SystemnoticeBean systemnoticeBean) {
        // Code 10000 passes the bean to onSuccess; any other code reports its msg, and a transport
        // error reports a fixed network message.
        if (systemnoticeBean.getCode() == 10000) {//请求成功
          mNoticeView.onSuccess(systemnoticeBean);
        } else {
          mNoticeView.onFailed(systemnoticeBean.getMsg());
        }
        mNoticeView.hideLoadingDialog();
      }
    }, user_id, pageno, pagesize));
  }
}
