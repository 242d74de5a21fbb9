/*
 * Declares the view, presenter and model interfaces that pair each request in this package with
 * its callbacks. Each presenter is tied to one view type through IPresenter, and all of them use
 * IModularModel. Its methods take an Rx Subscriber and return the Subscription so the caller can
 * cancel the request. Views get either onSuccess with the parsed bean or onFailed with a message.
 */
package com.belrolin.zipu.ui.IModular;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.GetversionBean;
import com.belrolin.zipu.bean.Searchmail;
import com.belrolin.zipu.bean.SearchmailBean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;

public class lModularContract {

    public interface IModularPresenter extends IPresenter<IModularView> {
        void loadModular(Context context, String name);
    }
    public interface IGetversionPresenter extends IPresenter<IGetversionView> {
        void loadGetversion(Context context);
    }
    /**
     * lModularModle implements this; each of its methods subscribes the passed subscriber at once
     * and hands back the live Subscription.
     */
    public interface IModularModel extends IModle {

        Subscription toModular(Subscriber<SAgetBean> subscriber, String name);
        Subscription toAdduserip(Subscriber<SAgetBean> subscriber,String type ,String equipment,String ip,String user_id, String address );
        Subscription toGetversion(Subscriber<GetversionBean> subscriber );
        Subscription toSearchmail(Subscriber<SearchmailBean> subscriber,Searchmail searchmail);
    }

    public interface IModularView extends IView {
        void onSuccess(SAgetBean result);

        void onFailed(String err);
    }
    public interface IGetversionView extends IView {
        void onSuccess(GetversionBean versionBean);

        void onFailed(String err);
    }

    public interface IAdduseripView extends IView {
        void onSuccess(SAgetBean result);

        void onFailed(String err);
    }
    public interface IAdduseripPresenter extends IPresenter<IAdduseripView> {
        void loadAdduserip(Context context,String type ,String equipment,String ip,String user_id, String address );
    }

    /**
     * Search-mail results arrive as SearchmailBean, and lSearchailPresenter passes every response
     * to onSuccess without checking a response code.
     */
    public interface ISearchmailView extends IView {
        void onSuccess(SearchmailBean searchmailBean);

        void onFailed(String err);
    }

    public interface ISearchmailPresenter extends IPresenter<ISearchmailView> {
        void loadSearchmail(Context context, Searchmail searchmail);
    }
}
