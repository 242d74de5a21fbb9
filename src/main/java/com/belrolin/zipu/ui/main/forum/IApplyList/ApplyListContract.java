/*
 * Groups the three MVP roles for loading a paged apply list: the presenter takes a customer id and
 * page values, the model turns them into a cancellable subscription, and the view receives the
 * parsed ApplyList or an error string.
 */
package com.belrolin.zipu.ui.main.forum.IApplyList;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.business.Bean.ApplyList;

import rx.Subscriber;
import rx.Subscription;

public class ApplyListContract {
    public interface ApplyListView extends IView {
        void onSuccess(ApplyList beanInfo);
        void onFailed(String error);
    }

    public interface ApplyListModle extends IModle{
        Subscription ToApplyList(Subscriber<ApplyList> subscriber, String customerid, int page_no, int page_size);
    }

    public interface ApplyListPresenter extends IPresenter<ApplyListView>{
        void loadApplyList(Context context, String customerid, int page_no, int page_size);
    }
}
