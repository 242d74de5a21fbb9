// Stands in for ryan baselib (com.ryan.baselib.util): system services of the running application.
package com.ryan.baselib.util;

import android.app.Application;

public class AppUtils {

    public static Object getSystemService(String name) {
        return application().getSystemService(name);
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
