/*
 * Declares MVP contracts for three separate screens. Each screen has its own view interface that
 * receives either a typed result bean or a failure message, and each presenter interface exposes
 * the load method for its view. One model interface holds a request method per screen, each
 * returning an Rx Subscription for cancellation. Paging is passed as page_no with pagesize or
 * page_size integers beside the filter strings.
 */
package com.belrolin.zipu.ui.main.home.system;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.ForegnBean;
import com.belrolin.zipu.bean.PuborgBean;
import com.belrolin.zipu.bean.SingsystemBean;

import rx.Subscriber;
import rx.Subscription;

public class SingsystemContract {
    // View skeleton
    public interface ISingsystemView extends IView {
        void onSuccess(SingsystemBean singsystemBean);
        void onFailed(String msg);
    }
    public interface IForegnView extends IView {
        void onSuccess(ForegnBean foregnBean);
        void onFailed(String msg);
    }
    public interface IPuborgView extends IView {
        void onSuccess(PuborgBean puborgBean);
        void onFailed(String msg);
    }
    // presenter Contract
    public interface ISingsystemPresenter extends IPresenter<ISingsystemView> {
        /**
         * Takes the same arguments in the same order as the model's toSingsystem.
         */
        void loadShowimage(Context context, String plsx, String plxx, String xtmc, int page_no, int pagesize);
    }
    public interface IPuborgPresenter extends IPresenter<IPuborgView> {
        /**
         * Takes no filters, matching toPuborg in the model, which has only the subscriber.
         */
        void loadPuborg(Context context);
    }
    public interface IForegnPresenter extends IPresenter<IForegnView> {
        /**
         * begainTimes and endTimes stay strings. Nothing here parses them or checks their order.
         */
        void loadForegn(Context context,String countrycode, String title, String puborg,String begainTimes,String endTimes, int page_no, int page_size);
    }
    // Model Contract
    public interface ISingsystemModel extends IModle {
        Subscription toSingsystem(Subscriber<SingsystemBean> subscriber, String plsx, String plxx, String xtmc, int page_no, int pagesize);
        Subscription toPuborg(Subscriber<PuborgBean> subscriber);
        Subscription toForegn(Subscriber<ForegnBean> subscriber, String countrycode, String title, String puborg,String begainTimes,String endTimes, int page_no, int page_size);
    }
}
