/*
 * Collects the view, model and presenter interfaces for the home screens in one holder class. Each
 * view interface pairs one or two success callbacks that take a response bean with an
 * onFailed(String). Each presenter interface binds to its view through IPresenter and exposes load
 * methods, and the single model interface IShowimageModel serves every presenter here. A model
 * method takes the caller's Subscriber plus request values and returns the Subscription, which
 * lets presenters collect it and later cancel it.
 */
package com.belrolin.zipu.ui.main.home.Ihome;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.bean.CountryBean;
import com.belrolin.zipu.bean.DeleteapplyBean;
import com.belrolin.zipu.bean.DynamicaBean;
import com.belrolin.zipu.bean.FloatingBean;
import com.belrolin.zipu.bean.GetloveBean;
import com.belrolin.zipu.ui.main.home.bean.HomeimageBean;
import com.belrolin.zipu.ui.main.home.bean.ShowimageBean;

import rx.Subscriber;
import rx.Subscription;

public class IhomeContract {
    public interface IShowimageView extends IView {


        void onSuccess(ShowimageBean showimageBean);


        void onFailed(String error);

    }

    /**
     * One view receives two kinds of results, the home image data and the floating list, but has
     * one failure callback for both.
     */
    public interface IHomeimageView extends IView {

        void onSuccess(HomeimageBean homeimageBean);

        void onFloatingSuccess(FloatingBean floatingBean);

        void onFailed(String error);

    }

    public interface IDynamicaView extends IView {

        void onSuccess(DynamicaBean dynamicaBean);

        void onFailed(String error);

    }

    public interface IAddloveView extends IView {

        void onAddloveSuccess(AddloveBean addloveBean);
        void onGetloveSuccess(GetloveBean getloveBean);

        void onFailed(String error);

    }

    public interface ICountryView extends IView {

        void onSuccess(CountryBean countryBean);

        void onFailed(String error);

    }

    public interface IDeleteapplyView extends IView {

        void onSuccess(DeleteapplyBean deleteapplyBean);

        void onFailed(String error);

    }

    /**
     * Each method starts one request and delivers its bean to the given Subscriber; the returned
     * Subscription is the handle that cancels it.
     */
    public interface IShowimageModel extends IModle {
        Subscription toShowimage(Subscriber<ShowimageBean> subscriber);
        Subscription toHomeimage(Subscriber<HomeimageBean> subscriber);
        Subscription toFloatinglist(Subscriber<FloatingBean> subscriber, String user_id);

        Subscription toDynamica(Subscriber<DynamicaBean> subscriber, String id);
        Subscription toGetlove(Subscriber<GetloveBean> subscriber, String userId, String type);
        Subscription toAddlove(Subscriber<AddloveBean> subscriber, String userId, String type, String modularid);
        Subscription toCountry(Subscriber<CountryBean> subscriber);

        Subscription toDeleteapply(Subscriber<DeleteapplyBean> subscriber, String id);

    }

    public interface IShowimagePresenter extends IPresenter<IShowimageView> {
        void loadShowimage(Context mContext);
    }

    /**
     * loadFloating needs a user_id, which is passed unchanged to toFloatinglist.
     */
    public interface IHomeimagePresenter extends IPresenter<IHomeimageView> {
        void loadHomeimage(Context mContext);

        void loadFloating(Context mContext, String user_id);
    }

    public interface IDynamicaPresenter extends IPresenter<IDynamicaView> {
        void loadDynamica(Context mContext,String id);

    }

    /**
     * The two load methods map to toAddlove and toGetlove, with results going to onAddloveSuccess
     * and onGetloveSuccess respectively.
     */
    public interface IAddlovePresenter extends IPresenter<IAddloveView> {
        void loadAddlove(Context mContext,String userId, String type, String modularid);

        void loadGetlove(Context mContext, String userId, String type);
    }

    public interface ICountryPresenter extends IPresenter<ICountryView> {
        void loadCountry(Context mContext);

    }

    public interface IDeleteapplyPresenter extends IPresenter<IDeleteapplyView> {
        void loadDeleteapply(Context mContext,String id);

    }
}
