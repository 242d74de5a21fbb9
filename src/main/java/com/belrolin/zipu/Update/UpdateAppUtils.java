/*
 * Builds an update request step by step from an Activity, then update() checks PackageManager data
 * to see whether the server's build is newer. On 确定 in ConfirmDialog, it stores the instance in
 * the static pending slot and calls download(). Because that slot is shared by all instances,
 * init() on any of them restarts the last confirmed download until onDownloadSuccess clears it; a
 * failed download leaves it set. Progress goes to one notification id, which both success and
 * failure cancel. Success hands the apk to the system installer through a content uri from
 * OpenFileUtil.
 */
package com.belrolin.zipu.Update;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.belrolin.zipu.utils.Download;

import me.telnozo.basicres.utils.OpenFileUtil;

import java.io.File;

/**
 * App update: update() compares the server's version with the installed one (checkBy 1001 by
 * version name, 1002 by version code), asks with the update info, then downloads the apk (with
 * a progress notification if asked) and opens the installer. init() resumes a download that was
 * asked for and not finished.
 */
public class UpdateAppUtils {

    /**
     * Values for checkBy(); any value other than CHECK_BY_VERSION_NAME falls through to the
     * version-code comparison in hasNewVersion.
     */
    public static final int CHECK_BY_VERSION_NAME = 1001;
    public static final int CHECK_BY_VERSION_CODE = 1002;
    /**
     * One fixed id, so each notify() replaces the previous progress instead of stacking, and
     * cancel() removes it.
     */
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Last confirmed update whose download has not succeeded yet; static so init() can reach it
     * from another instance, and it holds that update's Activity until cleared.
     */
    private static UpdateAppUtils pending;

    private final Activity activity;
    private int serverVersionCode;
    private String serverVersionName = "";
    private int checkBy = CHECK_BY_VERSION_CODE;
    private String apkPath;
    private String updateInfo = "";
    private boolean showNotification;
    private boolean isForce;

    public UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils checkBy(int checkBy) {
        this.checkBy = checkBy;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateAppUtils showNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    /**
     * A failed package lookup also counts as nothing newer and shows the toast. Only a 1 from the
     * dialog starts the download; 0 does nothing.
     */
    public void update() {
        if (!hasNewVersion()) {
            Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        new ConfirmDialog(activity, isForce, new Callback() {
            @Override
            public void callback(int val) {
                if (val == 1) {
                    // Recorded before the download starts so a later init() can run it again until
                    // it succeeds.
                    pending = UpdateAppUtils.this;
                    download();
                }
            }
        }).setContent("发现新版本 " + serverVersionName + "\n" + updateInfo).show();
    }

    /**
     * Does nothing unless a confirmed download is still pending; it then downloads with that
     * earlier instance's apkPath, flags and Activity, not this one's.
     */
    public void init() {
        if (pending != null) {
            pending.download();
        }
    }

    /**
     * By name, any difference counts as new, e.g. server "1.2" against installed "1.3" returns
     * true. By code, only a strictly larger number does: server 12 against installed 12 returns
     * false.
     */
    private boolean hasNewVersion() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            if (checkBy == CHECK_BY_VERSION_NAME) {
                return !serverVersionName.equals(info.versionName);
            }
            return serverVersionCode > info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void download() {
        final NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // One builder reused for every progress update, so only the progress value changes between
        // posts.
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(activity, "update")
                .setSmallIcon(activity.getApplicationInfo().icon)
                .setContentTitle("正在下载新版本");
        Download.getInstance().download(apkPath, "download", new Download.OnDownloadListener() {
            // Last percentage posted; starting at -1 makes the first report show even if it is 0,
            // and repeated values are skipped instead of re-posted.
            private int shown = -1;

            @Override
            public void onDownloadSuccess(String path) {
                // Cleared first so init() will not download an apk that has already arrived.
                pending = null;
                manager.cancel(NOTIFICATION_ID);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(OpenFileUtil.uriForFile(activity, new File(path)), "application/vnd.android.package-archive");
                // NEW_TASK lets the installer start as its own task; the read grant lets it open
                // the content uri made above.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }

            @Override
            public void onDownloading(int progress) {
                // The bar's maximum is 100, so progress is expected as a percentage from 0 to 100.
                if (showNotification && progress != shown) {
                    shown = progress;
                    manager.notify(NOTIFICATION_ID, notification.setProgress(100, progress, false).build());
                }
            }

            @Override
            public void onDownloadFailed() {
                // pending stays set on failure, so init() can retry the same download.
                manager.cancel(NOTIFICATION_ID);
                Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
