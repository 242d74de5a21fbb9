/*
 * Runs each interference-case request by asking the HttpHelper singleton for an Rx stream and
 * subscribing the caller's Subscriber to it. Every method follows the same steps. The request work
 * moves to RxJava's io scheduler, results are delivered on the Android main thread, and the
 * resulting Subscription goes back to the presenter. The presenter adds it to its
 * CompositeSubscription.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.mvp;

import com.belrolin.zipu.bean.NewPieChartBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//干扰案例数据请求
public class InterferenceCaseModle implements InterferenceCaseContract.IInterferenceCaseModel {
  @Override
  public Subscription toInterferenceCase(Subscriber<DicCaseList> subscriber, PageBean pageBean) {
    // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) is what
    // lets the presenter's onNext and onError touch views directly; without it, those callbacks
    // would run on a background thread.
    Subscription subscription= HttpHelper.getInstance().toInterferenceCase(pageBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
    // The request has already started by the time this returns. Unsubscribing the returned
    // Subscription stops further callbacks to subscriber.
    return subscription;
  }

  @Override
  public Subscription toInterferenceCaseTwo(Subscriber<PieChartBean> subscriber, NewChartBean newChartBean) {
    Subscription subscription= HttpHelper.getInstance().toInterferenceCasetwo(newChartBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
    return subscription;
  }

  @Override
  public Subscription tonewInterferenceCasetwo(Subscriber<NewPieChartBean> subscriber, NewChartBean newChartBean) {
    Subscription subscription= HttpHelper.getInstance().tonewInterferenceCasetwo(newChartBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
    return subscription;
  }

  @Override
  public Subscription toAddress(Subscriber<AddressMores> subscriber, String xh ) {
    Subscription subscription= HttpHelper.getInstance().toAddress(xh)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
    return subscription;
  }

  @Override
  public Subscription toGetInterferenceSource(Subscriber<InterferenceSource> subscriber) {
    Subscription subscription= HttpHelper.getInstance().toGetInterferenceSource()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
    return subscription;
  }

  @Override
  public Subscription toSystemSource(Subscriber<SystemBean> subscriber) {
    Subscription subscription= HttpHelper.getInstance().toSystemSource()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
    return subscription;
  }


  //查看全部
  @Override
  public Subscription toDiccase(Subscriber<DiccaseBean> subscriber) {
    // No request object is passed, so the call depends only on what HttpHelper.toDiccase builds.
    Subscription subscription= HttpHelper.getInstance().toDiccase()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
    return subscription;
  }
}
