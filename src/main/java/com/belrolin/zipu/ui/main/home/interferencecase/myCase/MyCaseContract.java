/*
 * Declares the three roles of the case editing screen, with the presenter, model and view working
 * together. The view calls a presenter method with a Context and, for most methods, a parameter
 * object. The presenter passes a Subscriber to the matching model method, which runs the server
 * request. The outcome comes back to the view through one success callback per request or through
 * onFailed. Each presenter method pairs with one model method and one view success method, such as
 * loadAdd with toAdd and onAddSuccess.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.myCase;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.BaseBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.DicCaseDetailsListBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.FindFrequency;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.AddParameter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.DicCaseDetailsListPara;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.FindFrequencyPara;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter.FrequencyPara;

import rx.Subscriber;
import rx.Subscription;

public class MyCaseContract {

    /**
     * Implemented by the presenter; no method returns a value, so the caller learns about every
     * result only through the IMyCaseView callbacks.
     */
    public interface IMyCasePresenter extends IPresenter<IMyCaseView> {

        void loadAdd(Context context, AddParameter parameter);//添加调用的方法，parameter 是传给后台的参数

        void loadUpdata(Context context, AddParameter parameter);//修改调用的方法

        void onAddFrequency(Context context, FrequencyPara parameter);//添加频率调用的方法

        void onDeleteFrequency(Context context, FrequencyPara parameter);//删除频率调用的方法

        void loadAddress(Context context, String xh);//查询管辖单位

        void loadGetInterferenceSource(Context context);//干扰源

        void loadSystemSource(Context context);//干扰系统

        void toFindFrequency(Context context, FindFrequencyPara parameter);//查询频率列表

        void toFindDicCaseDetailsList(Context context, DicCaseDetailsListPara parameter);//查询发射指配信息

    }

    /**
     * Each method subscribes the given Subscriber to one server request and returns the
     * Subscription, which a caller can unsubscribe to stop further delivery; the Subscriber's type
     * parameter fixes which response bean the call yields.
     */
    public interface IMyCaseModel extends IModle {

        Subscription toAdd(Subscriber<BaseBean> subscriber, AddParameter parameter);

        Subscription loadUpdata(Subscriber<BaseBean> subscriber, AddParameter parameter);

        Subscription onAddFrequency(Subscriber<BaseBean> subscriber, FrequencyPara parameter);

        Subscription onDeleteFrequency(Subscriber<BaseBean> subscriber, FrequencyPara parameter);

        Subscription toAddress(Subscriber<AddressMores> subscriber, String xh);

        Subscription toGetInterferenceSource(Subscriber<InterferenceSource> subscriber);

        Subscription toSystemSource(Subscriber<SystemBean> subscriber);

        Subscription toFindFrequency(Subscriber<FindFrequency> subscriber, FindFrequencyPara parameter);//查询频率列表

        Subscription toFindDicCaseDetailsList(Subscriber<DicCaseDetailsListBean> subscriber, DicCaseDetailsListPara parameter);//查询发射指配信息

    }

    /**
     * Implemented by the screen; for each response the presenter calls either the matching success
     * method or onFailed, and then hideLoadingDialog inherited from IView.
     */
    public interface IMyCaseView extends IView {
        /**
         *
         * @param msg 错误提示信息
         */

        void onFailed(String msg);

        void onAddSuccess(BaseBean bean);

        void onUpdataSuccess(BaseBean bean);

        void onAddFrequencySuccess(BaseBean bean);

        void onDeleteFrequencySuccess(BaseBean bean);

        void onFindFrequencySuccess(FindFrequency bean);//查询频率列表请求成功

        void onFindDicCaseDetailsListSuccess(DicCaseDetailsListBean bean);//查询发射指配信息请求成功

        /**
         * 查询管辖单位
         */
        void onAddressSuccess(AddressMores info);

        /**
         * 获取干扰源
         */

        void onGetInterferenceSourceSuccess(InterferenceSource info);

        /**
         * 获取干扰系统
         */

        void onGetSystemsSuccess(SystemBean info);
    }
}
