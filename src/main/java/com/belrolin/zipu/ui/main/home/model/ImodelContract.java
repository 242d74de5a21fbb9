/*
 * Groups the contracts for the home model screens: one model interface with a network call per
 * data type, plus matching view and presenter interfaces. Each model call takes a Subscriber and
 * returns its Subscription, so a presenter can collect it and cancel it on detach. Views receive
 * either a typed success callback or onFailed with a message. Presenters are typed to their view
 * through IPresenter, whose attachView and detachView the shown presenters implement.
 */
package com.belrolin.zipu.ui.main.home.model;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.DiscoverBean;
import com.belrolin.zipu.bean.EquipBean;
import com.belrolin.zipu.bean.GetresearchBean;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.SeachBean;
import com.belrolin.zipu.bean.YearnumBean;

import rx.Subscriber;
import rx.Subscription;

public class ImodelContract {
    public interface ImodelModel extends IModle {
        /**
         * ImodelModle passes the paging arguments unchanged to HttpHelper.
         */
        Subscription toDiscover(Subscriber<DiscoverBean> iInterferenceCaseSubscriber, int page_on, int page_size);
        Subscription toEquip(Subscriber<EquipBean> iInterferenceCaseSubscriber, String hzzh);
        Subscription toSeach(Subscriber<SeachBean> iInterferenceCaseSubscriber, String hzdm, String hzzh,
                             String hzrq, String sccs, String sbmctwo, String sbmc,
                             int page_no, int page_size);
        Subscription toGetresearch(Subscriber<GetresearchBean> iInterferenceCaseSubscriber,
                                   String be, String endsj, String mc,
                                   String type, int pagno, int pagsize);
        Subscription toGlobal(Subscriber<GlobalBean> iInterferenceCaseSubscriber,
                              String type, String keyword,
                              int page_np, int page_size);
        Subscription toYear(Subscriber<YearnumBean> iInterferenceCaseSubscriber, String hzzh);
    }

    /**
     * Each success method matches one ImodelPresenter request: onSuccess for toDiscover,
     * onTwoSuccess for toEquip and onTherSuccess for toSeach.
     */
    public interface ImodelView extends IView {
        void onSuccess(DiscoverBean discoverBean);

        void onTwoSuccess(EquipBean equipBean);

        void onTherSuccess(SeachBean seachBean);

        void onFailed(String s);
    }

    public interface IGetresearchView extends IView {
        void onSuccess(GetresearchBean getresearchBean);
        void onFailed(String s);
    }

    public interface IGlobalView extends IView {
        void onSuccess(GlobalBean globalBean);
        void onFailed(String s);
    }
    public interface IYearView extends IView {
        void onSuccess(YearnumBean yearnumBean);
        void onFailed(String s);
    }

    /**
     * Each request calls back into the attached ImodelView, so attachView must be called first.
     */
    public interface ImodelPresenter extends IPresenter<ImodelView> {
        //首页发现菜单
        void toDiscover(Context context, int page_on, int page_size);
        //搜索结果
        void toSeach(Context context, String hzdm, String hzzh,
                     String hzrq, String sccs, String sbmctwo, String sbmc,
                     int Page_np, int Page_size);
        //手动查询结果【设备型号】
        void toEquip(Context context, String hzzh);
    }

    public interface IGetresearchPresenter extends IPresenter<IGetresearchView> {
        void toGetresearch(Context context,String be, String endsj, String mc, String type, int pagno, int pagsize);
    }
    public interface IGlobalPresenter extends IPresenter<IGlobalView> {
        void lalGlobal(Context context,String type, String hzdm, int page_on, int page_size);
    }
    /**
     * IYearPresenter implements this, and its String argument is forwarded to ImodelModel.toYear
     * as hzzh.
     */
    public interface IYearPresenter extends IPresenter<IYearView> {
        void lalYear(Context context,String type);
    }
}
