package me.telnozo.basiclib.utils;

import timber.log.Timber;

/**
 * Switches Timber logging on.
 */
public class TimberUtil {

    public static void setLogDebug() {
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
