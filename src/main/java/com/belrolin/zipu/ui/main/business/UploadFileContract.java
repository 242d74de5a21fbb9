/*
 * Groups the model, presenter and view interfaces of the file upload feature. The model uploads a
 * path and reports to a given subscriber. The presenter starts uploads for a view. The view
 * receives onSuccess, onFilemeetSuccess, or a failure message.
 */
package com.belrolin.zipu.ui.main.business;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.business.Bean.UpLoadFileBean;

import rx.Subscriber;
import rx.Subscription;

public class UploadFileContract {
    /**
     * 主要是MVP模式实现
     */
    public interface IFolderModel extends IModle {
        /**
         * Returns the Subscription so the caller can cancel the request.
         */
        Subscription toUpload(Subscriber<UpLoadFileBean> subscriber, String path);

    }

    public interface IUploadPresenter extends IPresenter<IUploadView> {

        void attUpload(Context context, String path);
        void attFilemeet(Context context,String path);

    }


    public interface IUploadView extends IView {
        void onSuccess(UpLoadFileBean upLoadFileBean);
        void onFilemeetSuccess(UpLoadFileBean upLoadFileBean);
        void onFailed(String msg);

    }
}
