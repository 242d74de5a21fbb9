package com.belrolin.zipu.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities (MyApplication registers it): mShowingActivity is the activity in
 * front, null when none; getAppStatus is 0 before any activity started, 1 while one is in front
 * and 2 while the app is in the background.
 */
public class AppStatusTrackerUtils implements Application.ActivityLifecycleCallbacks {

    public static final int STATUS_STARTING = 0;
    public static final int STATUS_FOREGROUND = 1;
    public static final int STATUS_BACKGROUND = 2;

    private static final AppStatusTrackerUtils instance = new AppStatusTrackerUtils();

    public Activity mShowingActivity;
    private int appStatus = STATUS_STARTING;
    private int startedCount = 0;

    public static AppStatusTrackerUtils getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        appStatus = STATUS_FOREGROUND;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mShowingActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (mShowingActivity == activity) {
            mShowingActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount <= 0) {
            startedCount = 0;
            appStatus = STATUS_BACKGROUND;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
