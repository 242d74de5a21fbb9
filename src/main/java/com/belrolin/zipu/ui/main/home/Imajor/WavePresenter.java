package com.belrolin.zipu.ui.main.home.Imajor;

import android.content.Context;

import com.belrolin.zipu.bean.WaveBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for an IWaveView. attachView must run before loadWave or detachView, because both use
 * fields that only attachView sets.
 */
public class WavePresenter implements ImajorContract.IWavePresenter {
   private ImajorContract.IMajorModel iInterferenceCaseModel;

   private ImajorContract.IWaveView interferenceCaseView;
   private CompositeSubscription compositeSubscription;

   @Override
   public void detachView() {
      // Cancels pending requests and keeps the composite reusable for later loads.
      compositeSubscription.clear();
   }

   @Override
   public void attachView(ImajorContract.IWaveView view) {
      interferenceCaseView = view;
      iInterferenceCaseModel = new ImajorModle();
      compositeSubscription = new CompositeSubscription();
   }

   @Override
   public void loadWave(final Context context, final String type, final int page_no, final int page_size) {
      // The dialog is hidden only in onNext or onError. onCompleted does nothing.
      interferenceCaseView.showloadingDialog();
      compositeSubscription.add(iInterferenceCaseModel.toWave(new Subscriber<WaveBean>() {
         @Override
         public void onCompleted() {


         }

         @Override
         public void onError(Throwable e) {
            interferenceCaseView.onFailed("网络异常");
            interferenceCaseView.hideLoadingDialog();
         }

         @Override
         public void onNext(WaveBean pieChartBean) {
            // Code 10000 alone means success. Other codes report the bean's message.
            if (pieChartBean.getCode() == 10000) {
               interferenceCaseView.onSuccess(pieChartBean);
            } else {
               interferenceCaseView.onFailed(pieChartBean.getMsg());
            }
            interferenceCaseView.hideLoadingDialog();
         }
      }, type, page_no, page_size));
   }

}
