package com.belrolin.zipu.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the open detail screens of a search chain, so that a new search can close them all.
 */
public class CaCheActivity {

    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Finishes every registered activity and empties the registry.
     */
    public static void finishActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    public static void finishSingleActivity(Activity activity) {
        if (activity != null) {
            activityList.remove(activity);
            activity.finish();
        }
    }
}
