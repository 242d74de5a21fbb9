/*
 * Presenter for the view-all case screen. attachView stores the view and creates a new model and a
 * CompositeSubscription. loadDiccase shows the loading dialog and subscribes to the model's
 * toDiccase request, and detachView clears whatever is still pending. attachView has to run before
 * the other two, because both use the fields it sets.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.mvp;

import android.content.Context;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

//干扰案例查看全部P层
public class IDiccasePresenter implements InterferenceCaseContract.IDiccasePresenter {
  private InterferenceCaseContract.IDiccaseView iInterferenceCaseView;//V层
  private InterferenceCaseContract.IInterferenceCaseModel iInterferenceCaseModel;//M层
  private CompositeSubscription compositeSubscription;//订阅者

  @Override
  public void detachView() {
    compositeSubscription.clear();//注销
  }

  @Override
  public void attachView(InterferenceCaseContract.IDiccaseView view) {//连接
    iInterferenceCaseView=view;
    iInterferenceCaseModel=new InterferenceCaseModle();
    compositeSubscription=new CompositeSubscription();
  }



  @Override
  public void loadDiccase(Context context) {
    iInterferenceCaseView.showloadingDialog();
    compositeSubscription.add(iInterferenceCaseModel.toDiccase(new Subscriber<DiccaseBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        iInterferenceCaseView.onFailed("网络异常");
        iInterferenceCaseView.hideLoadingDialog();
      }

      @Override
      public void onNext(DiccaseBean diccaseBean) {
        // Here the response code is compared as an int, whereas the case-list response compares a
        // String. On both branches the dialog is hidden afterwards, because onCompleted does
        // nothing.
        if (10000==diccaseBean.getCode()){
          iInterferenceCaseView.onSuccess(diccaseBean);//查看数据
        }else{
          iInterferenceCaseView.onFailed(diccaseBean.getMsg());
        }
        iInterferenceCaseView.hideLoadingDialog();
      }
    }));
  }
}
