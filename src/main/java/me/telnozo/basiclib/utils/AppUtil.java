/*
 * Static helpers that read device, ROM, process, network and package facts through Android system
 * services, PackageManager and build constants, plus alerts that play a sound and vibrate. The
 * class keeps no state of its own beyond one constant. The only persisted data is read from or
 * written to SharedPreferencesHelper files named "push" and "data". Most lookups catch failures,
 * print the stack trace and return a fallback such as false, 0 or an empty string. getDeviceId is
 * the one path that goes through a runtime permission request before it reads the telephony id and
 * caches it.
 */
package me.telnozo.basiclib.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.gyf.barlibrary.OSUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.helper.AndPermissionHelper;
import me.telnozo.basiclib.helper.SharedPreferencesHelper;
import me.telnozo.basiclib.interfaces.AndPermissionCallBack;

import timber.log.Timber;

/**
 * Description：APP相关帮助类
 * <p>
 */
public class AppUtil {

    /**
     * Returns true when the system property named by KEY_OPPO_VERSION_NAME is present and
     * non-empty; a failed lookup yields "" and so false.
     */
    public static boolean isOPPO() {
        String version;
        version = getSystemProperty(KEY_OPPO_VERSION_NAME, "");
        return !TextUtils.isEmpty(version);
    }

    private static final String KEY_OPPO_VERSION_NAME = "ro.build.version.base_os";

    /**
     * 通过反射调用获取内置存储系统属性
     *
     * @param key     key
     * @param defaultValue 默认值
     * @return 内置存储系统属性值
     */
    private static String getSystemProperty(String key, String defaultValue) {
        // Starts at the default so that any reflection failure, such as the class or method being
        // absent or access being refused, ends by returning the default.
        String value = defaultValue;
        try {
            // SystemProperties is not public SDK API, so it is reached by name and its static
            // get(String, String) is invoked reflectively; for a static method, invoke ignores the
            // receiver argument.
            Class clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            value = (String) (get.invoke(clz, key, defaultValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 是否为其他ROM
     * @return
     */
    public static boolean isOtherRom() {
        // Returns true unless OSUtils reports EMUI, Flyme or MIUI. These are the same three
        // branches getDeviceToken checks, so true here matches the case where it falls back to its
        // last key.
        if (OSUtils.isEMUI() || OSUtils.isFlymeOS() || OSUtils.isMIUI()) {
            return false;
        }
        return true;
    }

    public static String getCellphoneInfo() {
        // Joins the model and the OS release with an underscore, e.g. model "ABC-1" on release "9"
        // gives "ABC-1_9".
        String model = getPhoneType() + "_" + getSysPackageVersion();
        return model;
    }


    public static String getManufacturer() {
        String manufactruer = Build.MANUFACTURER;
        // An empty or null MANUFACTURER returns a fixed message string instead of a name, so
        // callers get a String either way.
        if (TextUtils.isEmpty(manufactruer)) {
            return "无法获取当前手机制造商";
        }
        // The result is lowercased so that comparisons against it need not handle case.
        manufactruer = manufactruer.toLowerCase();
        return manufactruer;
    }

    /**
     * 获取手机型号
     *
     * @return
     */
    private static String getPhoneType() {
        return Build.MODEL;
    }

    private static String getSysPackageVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 判断是否是主进程
     *
     * @param context
     * @return
     */
    public static boolean isMainProcess(Context context) {
        // The default process is named after the package, so this compares against the package
        // name. A process declared with its own name, e.g. "pkg:remote", differs and yields false,
        // and so does the empty name returned when no process matches.
        return context.getPackageName().equals(getCurrentProcessName(context));
    }

    /**
     * 获取当前进程name
     *
     * @param context
     * @return
     */
    private static String getCurrentProcessName(Context context) {
        // Scans the running processes for this pid. The loop does not stop at a match, so the last
        // matching entry wins, and "" is returned when none matches.
        int pid = android.os.Process.myPid();

        String processName = "";

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // This is checked only when assertions are enabled for the runtime; otherwise a null
        // manager fails at the loop below.
        assert manager != null;

        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {

            if (process.pid == pid) {

                processName = process.processName;

            }

        }

        return processName;

    }

    /**
     * 网络是否连接
     *
     * @param context 上下文
     * @return true:连接,false:无连接
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;
        try {
            ConnectivityManager cManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cManager == null) {
                isAvailable = false;
            } else {
                NetworkInfo info = cManager.getActiveNetworkInfo();
                // No active network gives null info, and both isConnected and state CONNECTED must
                // hold; any exception leaves the result false.
                isAvailable = info != null && info.isConnected()
                        && info.getState() == NetworkInfo.State.CONNECTED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAvailable;
    }

    /**
     * 判断应用是否安装
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return true:安装,false:不安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Fetches every installed package and collects the names into a list, so the lookup is a
        // linear scan; a null list gives an empty name list and thus false.
        List<PackageInfo> pInfo = context.getPackageManager()
                .getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                pName.add(pInfo.get(i).packageName);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * 得到App的版本号
     *
     * @param context 上下文
     * @param pkgName 包名
     * @return App版本号
     */
    public static int getAppVersionCode(Context context, String pkgName) {
        // Stays 0 when the package is not installed or the lookup throws, so 0 also means "not
        // found".
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取包名
     *
     * @param context 上下文
     * @return 包名
     */
    public static String getPackageName(Context context) {
        String packageName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            // Asks PackageManager for the app's own package and returns its packageName; returns
            // "" if that lookup fails.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * 获取版本名
     *
     * @param context 上下文
     * @return 版本名
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // Adds a "V" prefix, so versionName "1.2.0" becomes "V1.2.0". Only
            // NameNotFoundException is caught here, and it leaves "".
            versionName = "V" + pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取versionCode
     *
     * @param context 上下文
     * @return versionCode
     */
    public static int getVersionCode(Context context) {
        // Same lookup as getAppVersionCode, but always for the calling app's own package; returns
        // 0 on failure.
        int versionCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取绑定帐号时候用的参数deviceToken，根据不同rom，获取的地方不一样
     *
     * @return deviceToken
     */
    public static String getDeviceToken(Context context) {
        String deviceToken;
        // Tokens are read from the "push" preferences file, one key per ROM family. The checks run
        // in the order EMUI, MIUI, Flyme, and the first match picks the key; any other ROM reads
        // device_token_xinge. A missing key returns "".
        SharedPreferencesHelper sph = new SharedPreferencesHelper(context, "push");
        if (OSUtils.isEMUI()) {
            deviceToken = (String) sph.getSharedPreference("device_token", "");
        } else if (OSUtils.isMIUI()) {
            deviceToken = (String) sph.getSharedPreference("device_token_xiaomi", "");
        } else if (OSUtils.isFlymeOS()) {
            deviceToken = (String) sph.getSharedPreference("device_token_meizu", "");
        } else {
            deviceToken = (String) sph.getSharedPreference("device_token_xinge", "");
        }
        Timber.i("dev 获取deviceToken结果 " + deviceToken);
        return deviceToken;
    }

    /**
     * 获取设备ID
     *
     * @param context 上下文
     * @return 设备ID
     */
    public static String getDeviceId(final Context context) {
        // A cached id stored in the "data" preferences file under "device" is returned directly;
        // only an empty value starts the permission request.
        final SharedPreferencesHelper sph = new SharedPreferencesHelper(context, "data");
        String device = (String) sph.getSharedPreference("device", "");
        if ("".equals(device)) {
            // Single-element arrays let the anonymous callback assign values, because captured
            // locals must be effectively final.
            final String[] deviceId = {null};
            final TelephonyManager[] telephonyHolder = {null};
            // Requests READ_PHONE_STATE. On grant, the callback reads the telephony id and stores
            // it under "device" so later calls hit the cache; on denial it only shows a toast.
            AndPermissionHelper.getInstance().configAndPermission(context, new AndPermissionCallBack() {
                @Override
                public String[] applyPermissions() {
                    return new String[]{Manifest.permission.READ_PHONE_STATE};
                }

                @Override
                @SuppressLint("MissingPermission")
                public void onPermissionGranted() {
                    telephonyHolder[0] = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    deviceId[0] = telephonyHolder[0].getDeviceId();
                    sph.put("device", deviceId[0]);
                }

                @Override
                public void onPermissionDenied() {
                    Toast.makeText(context, "app需要电话/手机权限才能使用，请在设置中打开",Toast.LENGTH_SHORT).show();
                }
            });
            // Takes whatever deviceId[0] holds when configAndPermission returns: the id if
            // onPermissionGranted has already run by then, otherwise null.
            device = deviceId[0];
        }
        return device;
    }

    /**
     * 判断是否在通刷助手里
     *
     * @return true 是, false 否
     */
    public static boolean isInVirtual(Context context) {
        // Builds "me.telnozo.mdm.virtual/virtual/data" with the platform separator and tests
        // whether the APK resource path contains it.
        String virtualDataPath = "me.telnozo.mdm.virtual" + File.separator + "virtual" + File.separator + "data";
        String path = context.getPackageResourcePath();
        return !TextUtils.isEmpty(path) && path.contains(virtualDataPath);
    }

    /**
     * 获取系统默认铃声
     *
     * @return
     */
    public static Ringtone getDefaultRingtone(Context context) {
        // Resolves the default ringtone URI and returns a Ringtone for it without playing it.
        Uri notification = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        return RingtoneManager.getRingtone(context, notification);
    }

    /**
     * 震动500ms
     *
     * @param context
     */
    public static void vibrate(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
    }

    /**
     * 播放系统默认通知声音并震动
     */
    public static void playNotification(Context context) {
        // Uses the default notification sound rather than the ringtone, plays it, then vibrates
        // for 500 ms.
        Uri notification = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(context, notification);
        r.play();
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
    }

}
