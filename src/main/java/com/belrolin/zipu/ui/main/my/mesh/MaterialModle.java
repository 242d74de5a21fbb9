/*
 * Implements every model call with the same pipeline. It gets the HttpHelper singleton and calls
 * its method of the same name with the forwarded arguments. The work runs on the io scheduler,
 * results arrive on the Android main thread, and the caller's Subscriber is subscribed. The
 * returned Subscription belongs to the caller; in this package the caller adds it to a
 * CompositeSubscription. All six methods must keep the same schedulers, because the presenters
 * touch views inside the callbacks and so rely on main-thread delivery.
 */
package com.belrolin.zipu.ui.main.my.mesh;

import com.belrolin.zipu.bean.ApplyBean;
import com.belrolin.zipu.bean.ImageBean;
import com.belrolin.zipu.bean.MaterialBen;
import com.belrolin.zipu.http.HttpHelper;

import java.io.File;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaterialModle implements MaterialContract.ILoginModel {
    @Override
    public Subscription toPersonage(Subscriber<MaterialBen> subscriber, String user_id, String cutomerId) {
        // subscribeOn moves the request off the caller's thread. observeOn makes onNext and
        // onError run on the main thread, where the presenters update views.
        Subscription subscription = HttpHelper.getInstance()
                .toPersonage( user_id, cutomerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toImage(Subscriber<ImageBean> subscriber, String image, String user_id, int type) {
        Subscription subscription = HttpHelper.getInstance()
                .toImage( image, user_id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }


    @Override
    public Subscription toImage1(Subscriber<ImageBean> subscriber, String image, int type) {
        Subscription subscription = HttpHelper.getInstance()
                .toImage1( image, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toImage2(Subscriber<ImageBean> subscriber, String image, int type) {
        Subscription subscription = HttpHelper.getInstance()
                .toImage2( image, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toApply(Subscriber<ApplyBean> subscriber, String user_id) {
        Subscription subscription = HttpHelper.getInstance()
                .toApply( user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    @Override
    public Subscription toErrorlog(Subscriber<ImageBean> subscriber, File image) {
        // Takes a File rather than a path String, unlike the image uploads above.
        Subscription subscription = HttpHelper.getInstance()
                .toErrorlog( image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
