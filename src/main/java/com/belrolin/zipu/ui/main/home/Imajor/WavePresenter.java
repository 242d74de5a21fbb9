/*
 * Fetches a page of WaveBean data for a type and reports it to an IWaveView. attachView must run
 * first to set the view, model and subscription container; detachView then cancels every request
 * still running. loadWave forwards type, page_no and page_size to toWave and turns the reply into
 * onSuccess or onFailed.
 */
package com.belrolin.zipu.ui.main.home.Imajor;

import android.content.Context;

import com.belrolin.zipu.bean.WaveBean;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class WavePresenter implements ImajorContract.IWavePresenter {
   private ImajorContract.IMajorModel model;

   private ImajorContract.IWaveView view;
   private CompositeSubscription compositeSubscription;

   @Override
   public void detachView() {
      compositeSubscription.clear();
   }

   @Override
   public void attachView(ImajorContract.IWaveView view) {
      this.view = view;
      model = new ImajorModle();
      compositeSubscription = new CompositeSubscription();
   }

   @Override
   public void loadWave(final Context context, final String type, final int page_no, final int page_size) {
      // The dialog is hidden only in onNext or onError, since onCompleted does nothing.
      view.showloadingDialog();
      compositeSubscription.add(model.toWave(new Subscriber<WaveBean>() {
         @Override
         public void onCompleted() {


         }

         @Override
         public void onError(Throwable e) {
            view.onFailed("网络异常");
            view.hideLoadingDialog();
         }

         @Override
         public void onNext(WaveBean waveBean) {
            // Only code 10000 reaches onSuccess; any other code shows the bean's msg.
            if (waveBean.getCode() == 10000) {
               view.onSuccess(waveBean);
            } else {
               view.onFailed(waveBean.getMsg());
            }
            view.hideLoadingDialog();
         }
      }, type, page_no, page_size));
   }

}
