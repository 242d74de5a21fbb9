/*
 * Groups the three roles of the article-list feature. The view asks the presenter to loadDynamic,
 * the presenter calls the model's toDynamic with its own subscriber, and results return to the
 * view as onSuccess or onFailed.
 */
package com.belrolin.zipu.ui.main.home.authority;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.home.bean.DynamicBean;

import rx.Subscriber;
import rx.Subscription;

public class IauthorityContract {
    public interface ISuperviseModel extends IModle {
       Subscription toDynamic(Subscriber<DynamicBean> subscriber, String type, int page_no, int page_size);

    }

    public  interface IDynamicPresenter extends IPresenter<IDynamicCaseView> {
        void loadDynamic(Context context, String type, int page_no, int page_size);

    }

    public interface IDynamicCaseView extends IView {
        void onSuccess(DynamicBean dynamicBean);

        void onFailed(String msg);

    }

}
