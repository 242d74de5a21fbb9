/*
 * Performs the file upload for the upload presenter. HttpHelper's upload call is subscribed on the
 * IO scheduler, and results reach the subscriber on the Android main thread, so its callbacks can
 * update views directly.
 */
package com.belrolin.zipu.ui.main.business;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.business.Bean.UpLoadFileBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UplaodFileModle implements UploadFileContract.IFolderModel  {


    @Override
    public Subscription toUpload(Subscriber<UpLoadFileBean> subscriber, String path) {
        // The returned Subscription lets the presenter cancel the upload by clearing its
        // composite.
        Subscription subscription= HttpHelper.getInstance().toUploadFile(path).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }
}
