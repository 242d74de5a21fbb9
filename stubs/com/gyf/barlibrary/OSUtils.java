// Stands in for ImmersionBar's OSUtils (com.gyf.barlibrary): tells the vendor ROM from the
// system properties it sets.
package com.gyf.barlibrary;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class OSUtils {

    public static boolean isEMUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"));
    }

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean isFlymeOS() {
        String display = getSystemProperty("ro.build.display.id");
        return display != null && display.toLowerCase().contains("flyme");
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
