/*
 * Declares the view, model and presenter roles for a delete request keyed by one id. The presenter
 * calls ToSADelele with its own subscriber, and the view receives either the SAgetBean or an error
 * message.
 */
package com.belrolin.zipu.ui.main.business.ISA;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import rx.Subscriber;
import rx.Subscription;

public class SADeleleContract {
    public interface SADeleleView extends IView {
        /*
        请求成功
         */
        void onSuccess(SAgetBean data);

        /*
         请求失败
          */
        void onFailed(String message);
    }

    public interface SADeleleModle extends IModle {
        Subscription ToSADelele(Subscriber<SAgetBean> subscriber, String id);
    }

    public interface SADelelePresenter extends IPresenter<SADeleleView> {
        void loadSADelele(Context context, String id);
    }
}
