/*
 * Drives the interference-case screen. Each load method shows the loading dialog, starts one
 * request through InterferenceCaseModle, and routes the single response to the matching view
 * callback. Every subscriber treats onNext as the end of the request: a code of 10000 counts as
 * success, and anything else sends the response's msg to onFailed. The dialog is hidden either
 * way. onError reports a fixed network-error text and also hides it. All subscriptions go into one
 * CompositeSubscription created in attachView, so attachView must be called before any load method
 * or detachView.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.mvp;

import android.content.Context;

import com.belrolin.zipu.bean.NewPieChartBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

//干扰案例P层
public class InterferenceCasePresenter implements InterferenceCaseContract.IInterferenceCasePresenter {
  private InterferenceCaseContract.IInterferenceCaseView iInterferenceCaseView;//V层
  private InterferenceCaseContract.IInterferenceCaseModel iInterferenceCaseModel;//M层
  private CompositeSubscription compositeSubscription;//订阅者

  @Override
  public void detachView() {
    // clear() unsubscribes every pending request, so none of them calls back into the detached
    // view. It still leaves the container usable if loads start again.
    compositeSubscription.clear();//注销
  }

  @Override
  public void attachView(InterferenceCaseContract.IInterferenceCaseView view) {//连接
    iInterferenceCaseView=view;
    // Each attach builds a fresh model and container. The previous container is replaced without
    // being cleared, so requests still held in it keep their callbacks unless detachView ran
    // first.
    iInterferenceCaseModel=new InterferenceCaseModle();
    compositeSubscription=new CompositeSubscription();
  }


  //查看数据
  @Override
  public void loadInterferenceCase(Context context, PageBean pageBean) {
    // The dialog goes up before subscribing. Only onNext or onError takes it down, since
    // onCompleted is empty.
    iInterferenceCaseView.showloadingDialog();
    compositeSubscription.add(iInterferenceCaseModel.toInterferenceCase(new Subscriber<DicCaseList>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        // Uses fixed text rather than anything from e, so the view receives no detail about the
        // cause.
        iInterferenceCaseView.onFailed("网络异常");
        iInterferenceCaseView.hideLoadingDialog();
      }

      @Override
      public void onNext(DicCaseList dicCaseList) {
        // This response's code is compared as text with equals. For example, "10000" goes to
        // onSuccess, while "10001" goes to onFailed with the response's msg. The other handlers
        // compare an int with ==.
        if (dicCaseList.getCode().equals("10000")){
          iInterferenceCaseView.onSuccess(dicCaseList);//查看数据
        }else{
          iInterferenceCaseView.onFailed(dicCaseList.getMsg());
        }
        iInterferenceCaseView.hideLoadingDialog();
      }
    },pageBean));
  }

  //统计分析
  @Override
  public void loadInterferenceCaseTwo(Context context, NewChartBean newChartBean) {
    iInterferenceCaseView.showloadingDialog();
    // The NewChartBean filter passes to the model unchanged, and a successful PieChartBean reaches
    // onTwoSuccess.
    compositeSubscription.add(iInterferenceCaseModel.toInterferenceCaseTwo(new Subscriber<PieChartBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        iInterferenceCaseView.onFailed("网络异常");
        iInterferenceCaseView.hideLoadingDialog();
      }

      @Override
      public void onNext(PieChartBean pieChartBean) {
        if (pieChartBean.getCode()==10000){
          iInterferenceCaseView.onTwoSuccess(pieChartBean);//统计分析
        }else{
          iInterferenceCaseView.onFailed(pieChartBean.getMsg());
        }
        iInterferenceCaseView.hideLoadingDialog();
      }
    },newChartBean));
  }



  @Override
  public void loadAddress(Context context, String xh) {
    // xh is passed unchanged to the model as the only request argument. context is not used by
    // this or any other load method here.
    iInterferenceCaseView.showloadingDialog();
    compositeSubscription.add(iInterferenceCaseModel.toAddress(new Subscriber<AddressMores>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        iInterferenceCaseView.onFailed("网络异常");
        iInterferenceCaseView.hideLoadingDialog();
      }

      @Override
      public void onNext(AddressMores addressMores) {
        if (10000 == addressMores.getCode()){
          iInterferenceCaseView.onAddressSuccess(addressMores);
        }else{
          iInterferenceCaseView.onFailed(addressMores.getMsg());
        }
        iInterferenceCaseView.hideLoadingDialog();
      }
    },xh));
  }

  @Override
  public void loadGetInterferenceSource(Context context) {
    iInterferenceCaseView.showloadingDialog();
    // Takes no request object; the model call depends only on the subscriber.
    compositeSubscription.add(iInterferenceCaseModel.toGetInterferenceSource(new Subscriber<InterferenceSource>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        iInterferenceCaseView.onFailed("网络异常");
        iInterferenceCaseView.hideLoadingDialog();
      }

      @Override
      public void onNext(InterferenceSource interferenceSource) {
        if (interferenceSource.getCode()==10000){
          iInterferenceCaseView.onGetInterferenceSourceSuccess(interferenceSource);
        } else {
          iInterferenceCaseView.onFailed(interferenceSource.getMsg());
        }
        iInterferenceCaseView.hideLoadingDialog();
      }
    }));
  }

  @Override
  public void loadSystemSource(Context context) {
    iInterferenceCaseView.showloadingDialog();
    compositeSubscription.add(iInterferenceCaseModel.toSystemSource(new Subscriber<SystemBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        iInterferenceCaseView.onFailed("网络异常");
        iInterferenceCaseView.hideLoadingDialog();
      }

      @Override
      public void onNext(SystemBean systemBean) {
        if (10000 == systemBean.getCode()){
          iInterferenceCaseView.onGetSystemsSuccess(systemBean);
        }else{
          iInterferenceCaseView.onFailed(systemBean.getMsg());
        }
        iInterferenceCaseView.hideLoadingDialog();
      }
    }));
  }

  @Override
  public void loadnewInterferenceCasetwo(Context context, NewChartBean newChartBean) {
    // Follows the same flow and takes the same NewChartBean as loadInterferenceCaseTwo. The
    // difference is that the response is a NewPieChartBean delivered to onpieSuccess, so both
    // chart requests can be pending in the one container at once.
    iInterferenceCaseView.showloadingDialog();
    compositeSubscription.add(iInterferenceCaseModel.tonewInterferenceCasetwo(new Subscriber<NewPieChartBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        iInterferenceCaseView.onFailed("网络异常");
        iInterferenceCaseView.hideLoadingDialog();
      }

      @Override
      public void onNext(NewPieChartBean pieChartBean) {
        if (pieChartBean.getCode()==10000){
          iInterferenceCaseView.onpieSuccess(pieChartBean);//统计分析
        }else{
          iInterferenceCaseView.onFailed(pieChartBean.getMsg());
        }
        iInterferenceCaseView.hideLoadingDialog();
      }
    },newChartBean));
  }

}
