// Stands in for the Baidu Map SDK (com.baidu.mapapi): keeps the application context the map classes need.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    /** The context given to initialize (or by the first map view); null before either. */
    public static Context getContext() {
        return context;
    }
}
