/*
 * Groups the interfaces that tie the interference-case screens to their presenters and model. For
 * each screen, a view interface receives results or a failure message, and a presenter interface
 * extends IPresenter typed to that view. One model interface serves both presenters. Each of its
 * methods takes a Subscriber and returns a Subscription, which the presenter keeps so the request
 * can be cancelled later.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.mvp;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.NewPieChartBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;

import rx.Subscriber;
import rx.Subscription;

//干扰案例界面功能接口
public class InterferenceCaseContract {
  //VIEW层
  public interface IInterferenceCaseView extends IView{
    /**
     * Each success callback gets one parsed response. Failures of any request arrive through the
     * single onFailed, either as the server's msg or as a fixed network-error text.
     */
    void onSuccess(DicCaseList dicCaseList);//查看数据
    void onFailed(String msg);//失败回调
    void onTwoSuccess(PieChartBean pieChartBean);//统计分析
    void onAddressSuccess(AddressMores addressMores);//查看地址更多
    void onGetInterferenceSourceSuccess(InterferenceSource interferenceSource);//获取干扰源
    void onGetSystemsSuccess(SystemBean systemBean);//获取系统
    void onpieSuccess(NewPieChartBean newPieChartBean);

  }
  //Presenter层
  public interface IInterferenceCasePresenter extends IPresenter<IInterferenceCaseView>{
    void loadInterferenceCase(Context context, PageBean pageBean);//查看数据
    void loadInterferenceCaseTwo(Context context, NewChartBean newChartBean);//统计分析
    void loadAddress(Context context,String xh);//查看地址更多
    void loadGetInterferenceSource(Context context);//获取干扰源
    void loadSystemSource(Context context);//获取系统
    void loadnewInterferenceCasetwo(Context context, NewChartBean newChartBean);
  }
  //model层
  public interface IInterferenceCaseModel extends IModle {
    /**
     * The implementation subscribes immediately and returns the live Subscription. The caller owns
     * it and must unsubscribe or clear it to stop delivery.
     */
    Subscription toInterferenceCase(Subscriber<DicCaseList> subscriber, PageBean pageBean);
    Subscription toInterferenceCaseTwo(Subscriber<PieChartBean> subscriber, NewChartBean newChartBean);
    Subscription tonewInterferenceCasetwo(Subscriber<NewPieChartBean> subscriber, NewChartBean newChartBean);
    Subscription toAddress(Subscriber<AddressMores> subscriber, String xh);
    Subscription toGetInterferenceSource(Subscriber<InterferenceSource> subscriber);
    Subscription toSystemSource(Subscriber<SystemBean> subscriber);
    /**
     * Serves the view-all screen, which reuses this model interface instead of having one of its
     * own.
     */
    Subscription toDiccase(Subscriber<DiccaseBean> subscriber);
  }


  //--------------------------------  查看全部  -----------------------------------------------------
  //VIEW层
  public interface IDiccaseView extends IView{
    /**
     * Has the same onSuccess name as the other view but takes DiccaseBean, so a class implementing
     * both views would hold two overloads.
     */
    void onSuccess(DiccaseBean diccaseBean);//查看数据
    void onFailed(String msg);//失败回调

  }
  //Presenter层
  public interface IDiccasePresenter extends IPresenter<IDiccaseView>{
    void loadDiccase(Context context);//查看全部
  }

}
