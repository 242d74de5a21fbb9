/*
 * Groups the boot-page interfaces for the splash image, badge setting, add-cores and
 * sensitive-word requests. All of them are served by one IModularModel, whose methods subscribe a
 * caller's Subscriber and return its Subscription. Each presenter is typed to the view it reports
 * to, and every view receives onSuccess with a bean or onFailed with a message.
 */
package com.belrolin.zipu.ui.bootpage;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.BootImageBean;
import com.belrolin.zipu.bean.SensitiveWords;

import rx.Subscriber;
import rx.Subscription;

public class lImageContract {

    public interface IModularPresenter extends IPresenter<IModularView> {
        void loadStatimage(Context context);
    }
    /**
     * Badge setting reports to IAddcoresView, so its result arrives as SensitiveWords, as
     * add-cores results do.
     */
    public interface ISetbadgePresenter extends IPresenter<IAddcoresView> {
        void loadSetbadge(Context context,String user_id, int badge);
    }
    public interface IAddcoresPresenter extends IPresenter<IAddcoresView> {
        void loadAddcores(Context context,String user_id);
    }
    public interface IModularModel extends IModle {

        Subscription toStatimage(Subscriber<BootImageBean> subscriber);
        Subscription toSetbadge(Subscriber<SensitiveWords> subscriber,String user_id, int badge);
        Subscription toAddcores(Subscriber<SensitiveWords> subscriber,String user_id);
        Subscription toSensitive(Subscriber<SensitiveWords> subscriber);
    }
    public interface ISensitivePresenter extends IPresenter<ISensitiveView> {
        void loadSensitive(Context context);
    }
    public interface ISensitiveView extends IView {
        void onSuccess(SensitiveWords sensitiveWords);

        void onFailed(String err);

    }
    /**
     * BootPageActivity implements this view; it stores the image URL from the bean and shows the
     * image.
     */
    public interface IModularView extends IView {
        void onSuccess(BootImageBean  bootImageBean);

        void onFailed(String err);

    }
    public interface IAddcoresView extends IView {
        void onSuccess(SensitiveWords result);

        void onFailed(String err);

    }
}
