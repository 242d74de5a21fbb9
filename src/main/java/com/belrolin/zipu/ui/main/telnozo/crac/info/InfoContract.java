/*
 * Groups the inform screen's view, model and presenter interfaces. The presenter's loadInform
 * drives the model's toInform, and results reach the view through onSuccess or onFailed.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.InformBean;

import rx.Subscriber;
import rx.Subscription;

public class InfoContract {

    public interface IInformview extends IView {
        void onSuccess(InformBean data);

        void onFailed(String msg);
    }

    public interface IInformModel extends IModle {
        /**
         * The model returns its Subscription, and the presenter keeps it so the request can be
         * cancelled when the view detaches.
         */
        Subscription toInform(Subscriber<InformBean> subscriber, String type, int page_no, int page_size);
    }

    public interface IInformPresenter extends IPresenter<IInformview> {
        void loadInform(Context context, String type, int page_no, int page_size);
    }
}
