/*
 * Groups the contracts for four remote tool lookups. Each lookup has a view interface with
 * onSuccess and onFailed callbacks, and a presenter interface bound to that view through
 * IPresenter with one load method. All four share a single model interface whose methods take a
 * subscriber and return a Subscription. A presenter calls the matching model method and reports
 * back through its view. The path lookup takes a map of parameters, while the other three take one
 * string.
 */
package com.belrolin.zipu.ui.main.utils.path;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.PlrxtoolsBean;
import com.belrolin.zipu.bean.ToolsBean;
import com.belrolin.zipu.bean.YwfgtoolsBean;
import com.belrolin.zipu.ui.main.utils.Bean.PathBean;

import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;

public class PathContract {


    public static interface ILPathView extends IView {

        /**
         * Receives a message to show; the presenters pass either a fixed network-error text or the
         * server's code_msg.
         */
        void onFailed(String code_msg);


        /**
         * 返回PathBean参数
         */
        void onSuccess(PathBean retBean);

    }


    public static interface IPlrxtoolsView extends IView {

        void onFailed(String code_msg);


        /**
         * 返回PlrxtoolsBean参数
         */
        void onSuccess(PlrxtoolsBean retBean);

    }




    public static interface IToolsView extends IView {

        void onFailed(String code_msg);


        /**
         * 返回ToolsBean参数
         */
        void onSuccess(ToolsBean retBean);

    }



    public interface IYwfgtoolsView extends IView {

        void onFailed(String code_msg);


        /**
         * 返回YwfgtoolsBean参数
         */
        void onSuccess(YwfgtoolsBean retBean);

    }



    public static interface IPathPresenter extends IPresenter<ILPathView> {

        /**
         * 调用PathBean参数
         */
        void loadPath(Context context, HashMap<String, String> lmap);

    }




    public interface IPlrxtoolsPresenter extends IPresenter<IPlrxtoolsView> {



        /**
         * 调用IPlrxtools参数
         */
        void loadPlrxtools(Context context, String par);

    }



    public static interface IToolsPresenter extends IPresenter<IToolsView> {



        /**
         * 调用Tools参数
         */
        void loadTools(Context context, String par);

    }



    public interface IYwfgtoolsPresenter extends IPresenter<IYwfgtoolsView> {



        /**
         * 调用Ywfgtools参数
         */
        void loadYwfgtools(Context context, String par);

    }



    public static interface IPathModel extends IModle {


        /**
         * The given subscriber receives the response, and the returned Subscription lets the
         * caller cancel the request.
         */
        Subscription toPath(Subscriber<PathBean> onNext, HashMap<String, String> lmap);


        Subscription toPlrxtools(Subscriber<PlrxtoolsBean> onNext, String id);


        Subscription toTools(Subscriber<ToolsBean> onNext, String id);



        Subscription toYwfgtools(Subscriber<YwfgtoolsBean> onNext, String id);



    }


}
