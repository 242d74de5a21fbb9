/*
 * Contract for the paged hot list: the presenter takes a user id and page values, the model
 * returns a cancellable subscription for HotBean, and the view gets the result, a failure string
 * or an SMS failure string.
 */
package com.belrolin.zipu.ui.main.forum.Imy;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.forum.Bean.HotBean;

import rx.Subscriber;
import rx.Subscription;

public class HotContract {
    public interface ILoginView extends IView {
        void onSuccess(HotBean hotBean);

        void onSMSFailed(String error);

        void onFailed(String error);
    }

    public interface ILoginPresenter extends IPresenter<ILoginView> {

        void loadHotWay(Context context, String userId, int page_no, int page_size);
    }

    public interface ILoginModel extends IModle {

        Subscription toHotWay(Subscriber<HotBean> subscriber, String userId, int page_no, int page_size);
    }
}
