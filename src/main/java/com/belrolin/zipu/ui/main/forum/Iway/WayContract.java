/*
 * Declares the view, model and presenter interfaces for a paged request taking user_id and type;
 * the model starts the request and returns its Subscription, and the view gets a WayBean or a
 * failure message.
 */
package com.belrolin.zipu.ui.main.forum.Iway;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.forum.Bean.WayBean;

import rx.Subscriber;
import rx.Subscription;

public class WayContract {
    public interface IWayView extends IView{
        void onSuccess(WayBean wayBean);
        void onFailed(String failed);
    }
    public interface IWayModel extends IModle{
        Subscription toWay(Subscriber<WayBean> subcribe , String user_id, String type, int page_no, int page_size);
    }
    public interface IWayPresenter extends IPresenter<IWayView>{
        void loadWay(Context ctx, String user_id, String type, int page_no, int page_size);
    }
}
