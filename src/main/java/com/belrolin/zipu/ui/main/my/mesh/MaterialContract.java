/*
 * Groups the view, presenter and model interfaces for this package's screens. Each presenter
 * interface is tied to one view type through IPresenter's generic argument. One ILoginModel serves
 * every presenter and returns a Subscription that the presenter keeps for later cancellation.
 * IImageView is shared by IImagePresenter and IErrorlogPresenter, so image uploads and error-log
 * uploads both report through the same onSuccess(ImageBean) callback.
 */
package com.belrolin.zipu.ui.main.my.mesh;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.ApplyBean;
import com.belrolin.zipu.bean.ImageBean;
import com.belrolin.zipu.bean.MaterialBen;

import java.io.File;

import rx.Subscriber;
import rx.Subscription;

public class MaterialContract {

    /**
     * 家谱信息的V层
     */
    public interface ILoginView extends IView {
        void onSuccess(MaterialBen data);
        void onFailed(String msg);


    }

    /**
     * 家谱信息的P层
     */
    public interface ILoginPresenter extends IPresenter<ILoginView> {
        void loadPersonage(Context mContext, String user_id, String cutomerId);
    }

    /**
     * 家谱信息的M层
     */
    public interface ILoginModel extends IModle {
        /**
         * Each method subscribes the given Subscriber and returns the resulting Subscription. The
         * caller keeps that Subscription so the request can be cancelled.
         */
        Subscription toPersonage( Subscriber<MaterialBen> subscriber, String user_id, String cutomerId);
        Subscription toImage( Subscriber<ImageBean> subscriber, String image, String user_id, int type);
        Subscription toImage1( Subscriber<ImageBean> subscriber, String image, int type);
        Subscription toImage2( Subscriber<ImageBean> subscriber, String image, int type);
        Subscription toApply( Subscriber<ApplyBean> subscriber, String user_id);
        Subscription toErrorlog( Subscriber<ImageBean> subscriber, File image);
    }

    /**
     * 图片信息的V层
     */
    public interface IImageView extends IView {
        void onSuccess(ImageBean result);
        void onFailed(String msg);
    }

    /**
     * 图片信息的P层
     */
    public interface IImagePresenter extends IPresenter<IImageView> {
        void loadImage(Context mContext, String image, String user_id, int type);
        void loadImage1(Context mContext, String path, int type);
        void loadImage2(Context mContext, String path, int type);
    }

    /**
     * 申请信息的V层
     */
    public interface IApplyView extends IView {
        /**
         * Named differently from the other views' onSuccess methods, so an implementer must
         * override onSheSuccess to receive ApplyBean results.
         */
        void onSheSuccess(ApplyBean result);
        void onFailed(String msg);
    }

    /**
     * 申请信息的P层
     */
    public interface IApplyPresenter extends IPresenter<IApplyView> {
        void toApply(Context mContext, String user_id);
    }

    /**
     * 错误日志上传的P层
     */
    public interface IErrorlogPresenter extends IPresenter<IImageView> {
        void loadErrorlog(Context mContext, File image);
    }

}
