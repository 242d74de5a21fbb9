/*
 * Reports whether an app with the given package name is the base of any task that ActivityManager
 * returns. It scans at most 100 running tasks, stops at the first base activity whose package
 * matches, and returns false when the list is empty or nothing matches.
 */
package com.belrolin.zipu.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtils {
    public static boolean isAPPALive(Context mContext, String packageName) {
        boolean isAPPRunning = false;
        // 获取activity管理对象
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取正在运行的任务
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        if (list.size() > 0) {
            for (ActivityManager.RunningTaskInfo info : list) {
                if (info.baseActivity.getPackageName().equals(packageName)) {
                    isAPPRunning = true;
                    break;
                }
            }
        }
        return isAPPRunning;
    }
}
