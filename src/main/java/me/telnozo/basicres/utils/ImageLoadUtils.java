/*
 * Loads images into ImageViews through Glide, and each request builds its own RequestOptions that
 * turn off animation, ask for high priority and cache with DiskCacheStrategy.ALL. Callers pass a
 * remote url, a drawable resource id or a local video path. When a url fails the
 * StringUtils.isNotBlank test, the fallback drawable is loaded in its place. The avatar and
 * resource helpers add a circle crop, while loadImage and loadVideo draw the image uncropped.
 */
package me.telnozo.basicres.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import me.telnozo.basiclib.utils.StringUtils;
import me.telnozo.basicres.R;

/**
 * <p>加载图片</p>
 */

public class ImageLoadUtils {

    /**
     * Does nothing when the view or context is null. Otherwise a blank avatar url falls back to
     * the head drawable, which also serves as placeholder and error image.
     */
    public static void showAvatar(Context context, String avatar, ImageView ivHead) {
        if (ivHead != null && context != null) {
            loadCircleImage(context, ivHead, R.drawable.head, avatar);
        }
    }

    /**
     * 显示默认群头像
     */
    public static void showAvatar(Context context, ImageView ivHead) {
        // Draws the group_avatar drawable, circle-cropped, through loadResourceImage; no url is
        // involved.
        loadResourceImage(context, ivHead, R.drawable.group_avatar);
    }

    /**
     * 加载图片资源
     *
     * @param context   上下文
     * @param imageView ImageView
     * @param url       url地址
     * @param error     默认显示资源
     */
    public static void loadImage(Context context, ImageView imageView, String url, int error) {
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .priority(Priority.HIGH)
                .placeholder(error)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The conditional hands load either the url String or the int resource id, so a blank url
        // shows the same drawable used as placeholder and error image.
        Glide.with(context).load(StringUtils.isNotBlank(url) ? url : error).apply(options).into(imageView);
    }

    /**
     * 加载图片资源并设置加载监听
     */
    public static void loadImage(Context context, ImageView imageView, String url, int error, RequestListener listener) {
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .priority(Priority.HIGH)
                .placeholder(error)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Same request as the overload above, but the listener is attached before into so it is
        // told of load success or failure.
        Glide.with(context).load(StringUtils.isNotBlank(url) ? url : error).apply(options).listener(listener).into(imageView);
    }

    public static void loadResourceImage(Context context, ImageView imageView, int recId) {
        // Resource ids are positive, so a zero or negative id is skipped and the view keeps
        // whatever it showed before.
        if (recId > 0) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .circleCrop()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(recId).apply(options).into(imageView);
        }
    }

    /**
     * 加载使用 Glide默认 圆形头像
     *
     * @param context    上下文
     * @param imageView  ImageView
     * @param defaultImg 默认显示资源
     * @param url        url地址
     */
    private static void loadCircleImage(Context context, ImageView imageView, Integer defaultImg, String url) {
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .priority(Priority.HIGH)
                .circleCrop()
                .placeholder(defaultImg)
                .error(defaultImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(StringUtils.isNotBlank(url) ? url : defaultImg).apply(options).into(imageView);
    }


    /**
     * 视频占位图
     *
     * @param context   上下文
     * @param imageView ImageView
     * @param path      视频文件路径
     */
    public static void loadVideo(Context context, ImageView imageView, String path) {
        // Only an error drawable is set, so the view stays blank until the file loads;
        // skipMemoryCache(false) keeps the memory cache in use.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .priority(Priority.HIGH)
                .error(R.drawable.video_place)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // new File throws NullPointerException for a null path before Glide is reached.
        Glide.with(context)
                .load(Uri.fromFile(new File(path)))
                .apply(options)
                .into(imageView);
    }

}
