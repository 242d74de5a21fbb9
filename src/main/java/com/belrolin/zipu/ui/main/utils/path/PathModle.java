/*
 * Implements the shared model by handing each request to the HttpHelper singleton and subscribing
 * the caller's subscriber to the resulting stream. Every method uses the same threading: the
 * request runs on the io scheduler, and results, errors and completion arrive on the Android main
 * thread, so subscribers can update views directly.
 */
package com.belrolin.zipu.ui.main.utils.path;

import com.belrolin.zipu.bean.PlrxtoolsBean;
import com.belrolin.zipu.bean.ToolsBean;
import com.belrolin.zipu.bean.YwfgtoolsBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.utils.Bean.PathBean;

import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PathModle implements PathContract.IPathModel {






    @Override
    public Subscription toPath(Subscriber<PathBean> onNext, HashMap<String, String> lmap) {
        // Presenters add the returned Subscription to their CompositeSubscription, so a later
        // clear can cancel a request still in flight.
        Subscription subscription = HttpHelper.getInstance().toPath(lmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
        return subscription;
    }



    @Override
    public Subscription toPlrxtools(Subscriber<PlrxtoolsBean> onNext, String id) {
        // The id string goes to HttpHelper as is, with no check for null or empty made here.
        Subscription subscription = HttpHelper.getInstance().toPlrxtools(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
        return subscription;
    }







    @Override

    public Subscription toTools(Subscriber<ToolsBean> onNext, String id) {
        Subscription subscription = HttpHelper.getInstance().toTools(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
        return subscription;
    }




    @Override
    public Subscription toYwfgtools(Subscriber<YwfgtoolsBean> onNext, String idNumber) {

        Subscription subscription = HttpHelper.getInstance().toYwfgtools(idNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);

        return subscription;
    }



}
