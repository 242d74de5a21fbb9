/*
 * Decides where recorded voice files go and what they are named, and lets an optional
 * MediaManagerProvider, installed through setMediaManagerProvider, override each answer. Each
 * getter asks the provider first and falls back to a default when no provider is set or it returns
 * null. The defaults are the "voice" folder under the app's internal files directory and a
 * millisecond timestamp plus the given postfix. getTempMp3FileName combines the two into a fresh
 * ".mp3" path.
 */
package me.telnozo.basiclib.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;

public class MediaDirectoryUtils {

    /**
     * Static and shared by every caller; setMediaManagerProvider replaces it, or clears it when
     * given null.
     */
    static MediaManagerProvider mediaManagerProvider;


    public final static String VOICE_FOLDER = "voice";

    /**
     * 获得缓存录音的文件名
     *
     * @param context
     * @return
     */
    public static File getTempMp3FileName(Context context) {
        // The provider method is called twice, once for the null check and once for the result.
        if (mediaManagerProvider != null && mediaManagerProvider.getTempMp3FileName() != null) {
            return mediaManagerProvider.getTempMp3FileName();
        } else {
            return getTempCacheFileName(context);
        }
    }

    /**
     * 获得缓存录音的文件名
     *
     * @param context
     * @return
     */
    private static File getTempCacheFileName(Context context) {
        return new File(MediaDirectoryUtils.getCachePath(context), productSimpleFileName(".mp3"));
    }

    /**
     * 获取语音文件存放的目录
     *
     * @return
     */
    @NonNull
    public static File getCachePath(final Context context) {
        if (mediaManagerProvider != null && mediaManagerProvider.getCachePath() != null) {
            return mediaManagerProvider.getCachePath();
        } else {

            return getAppPath(context);
        }
    }

    private static String productSimpleFileName(String postfix) {
        if (mediaManagerProvider != null && mediaManagerProvider.productFileName(postfix) != null) {
            return mediaManagerProvider.productFileName(postfix);
        }
        // Fallback name: a time of 1234567890123 with ".mp3" gives "1234567890123.mp3".
        return System.currentTimeMillis() + postfix;
    }

    public static File getAppPath(Context context) {
        String rootDir = VOICE_FOLDER;
        File externalStoragePath = context.getFilesDir();
        File appPath = new File(externalStoragePath, rootDir);
        // mkdir creates only the "voice" level under getFilesDir.
        if (!appPath.exists()) {
            appPath.mkdir();
        }
        return appPath;
    }

    public static void setMediaManagerProvider(MediaManagerProvider mediaManagerProviderInstance) {
        mediaManagerProvider = mediaManagerProviderInstance;
    }


    public interface MediaManagerProvider {
        File getCachePath();

        File getTempMp3FileName();

        String productFileName(String postfix);
    }
}
