/*
 * Loads images into ImageViews with Glide, and every public loader first asks isContextExisted
 * whether the context may still be used, doing nothing when it may not. Most loaders treat a URL
 * that SPUtils.isNoString rejects as missing and show R.drawable.defineuser instead. showImagebig
 * and showImagetest load 0 for a missing URL, and show passes the URL to Glide without that check.
 * Network loads use high priority, disk-cache all variants, and differ in scaling (center crop,
 * center inside, circle crop) and in placeholder and error drawables.
 */
package com.belrolin.zipu.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belrolin.zipu.R;

import java.util.List;

public class ImageUtils {
    /**
     * 显示图片
     */
    public static void showImage(Context context, String url, ImageView imageView) {
        // Network images are center-cropped with no placeholder or error drawable, so a failed
        // load leaves the view without an image from this request.
        if (isContextExisted(context)) {
            if (!SPUtils.isNoString(url)) {
                RequestOptions requestOptions = new RequestOptions().centerCrop()
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.defineuser)
                        .into(imageView);
            }
        }
    }

    /**
     * Crops the loaded image to a circle, and falls back to R.drawable.head on failure; only a
     * missing URL gets R.drawable.defineuser.
     */
    public static void showCircleImage(Context context, String url, ImageView imageView) {
        if (isContextExisted(context)) {
            if (!SPUtils.isNoString(url)) {
                RequestOptions requestOptions = new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.head)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.defineuser)
                        .into(imageView);
            }
        }
    }

    /**
     * Scales with centerInside, so the whole image fits in the view without cropping; errorResId
     * is shown both while loading and on failure.
     */
    public static void showImagebig(Context context, String url, ImageView imageView, Integer errorResId) {
        if (isContextExisted(context)) {
            if (!SPUtils.isNoString(url)) {

                RequestOptions requestOptions = new RequestOptions().centerInside()
                        .error(errorResId)
                        .placeholder(errorResId)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            } else {
                Glide.with(context)
                        .load(0)
                        .into(imageView);
            }
        }
    }

    /**
     * Same as showImage with errorResId, except that a missing URL loads 0 instead of
     * R.drawable.defineuser.
     */
    public static void showImagetest(Context context, String url, ImageView imageView, Integer errorResId) {
        if (isContextExisted(context)) {
            if (!SPUtils.isNoString(url)) {
                RequestOptions requestOptions = new RequestOptions().centerCrop()
                        .error(errorResId)
                        .placeholder(errorResId)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            } else {
                Glide.with(context)
                        .load(0)
                        .into(imageView);
            }
        }
    }

    /**
     * 显示图片
     *
     * @param errorResId 加载失败默认图片
     */
    public static void showImage(Context context, String url, ImageView imageView, Integer errorResId) {
        if (isContextExisted(context)) {
            if (!SPUtils.isNoString(url)) {
                // errorResId is shown both while loading and on failure.
                RequestOptions requestOptions = new RequestOptions().centerCrop()
                        .error(errorResId)
                        .placeholder(errorResId)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.defineuser)
                        .into(imageView);
            }
        }
    }

    /**
     * Like showImage with errorResId, but with centerInside scaling, so the image is fitted rather
     * than cropped.
     */
    public static void showImage1(Context context, String url, ImageView imageView, Integer errorResId) {
        if (isContextExisted(context)) {
            if (!SPUtils.isNoString(url)) {
                RequestOptions requestOptions = new RequestOptions().centerInside()
                        .error(errorResId)
                        .placeholder(errorResId)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.defineuser)
                        .into(imageView);
            }
        }
    }

    /**
     * 显示图片
     *
     * @param placeHolderId 默认图片
     * @param errorResId          加载失败默认图片
     */
    public static void showImage(Context context, String url, ImageView imageView, Integer placeHolderId, Integer errorResId) {
        // Separate placeholder and error drawables, so loading and failure can look different; a
        // missing URL still falls back to R.drawable.defineuser.
        if (isContextExisted(context)) {
            if (!SPUtils.isNoString(url)) {
                RequestOptions requestOptions = new RequestOptions().centerCrop()
                        .error(errorResId)
                        .placeholder(placeHolderId)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.defineuser)
                        .into(imageView);
            }
        }
    }

    /**
     * 显示图片
     *
     * @param imageRid 图片资源
     */
    public static void showImage(Context context, int imageRid, ImageView imageView) {
        // Loads a drawable resource id directly, with no options applied, after the same context
        // check.
        if (isContextExisted(context)) {
            Glide.with(context).load(imageRid).into(imageView);

        }
    }

    /**
     * 显示图片（图片大小填充整个ImageView）
     *
     * @param errorResId 默认及加载失败图片
     */
    public static void show(Context context, String url, ImageView imageView, int errorResId) {
        // The URL is given to Glide as is, even when empty or null, and errorResId fills the view
        // both while loading and when the load fails.
        if (isContextExisted(context)) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(errorResId)
                    .error(errorResId)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        }
    }

    /**
     * An Activity counts only while it is not finishing, a Service only while it appears in the
     * running-service list, and an Application always. A null context or any other Context
     * subclass returns false, so loads through such contexts are skipped.
     */
    public static boolean isContextExisted(Context context) {
        if (context != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    return true;
                } else {
                    return false;
                }
            } else if (context instanceof Service) {
                if (isServiceExisted(context, context.getClass().getName())) {
                    return true;
                } else {
                    return false;
                }
            } else if (context instanceof Application) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks for a running service whose class name matches exactly. getRunningServices is asked
     * for as many entries as possible; on recent Android versions it lists only the calling app's
     * own services, which is enough for a service checking itself.
     */
    public static boolean isServiceExisted(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            ActivityManager.RunningServiceInfo serviceInfo = serviceList.get(i);
            ComponentName serviceName = serviceInfo.service;
            if (serviceName.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
