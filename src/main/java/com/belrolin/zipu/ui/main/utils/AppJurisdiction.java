/*
 * Two static helpers that ask for runtime permissions through AndPermissionHelper: getdingwei asks
 * for coarse and fine location, and getduxie asks for external storage read and write. Each passes
 * a callback whose applyPermissions lists the permissions to request. A grant triggers nothing
 * further, and a denial shows a short toast naming the missing permission type.
 */
package com.belrolin.zipu.ui.main.utils;

import android.Manifest;
import android.content.Context;
import android.widget.Toast;

import me.telnozo.basiclib.helper.AndPermissionHelper;
import me.telnozo.basiclib.interfaces.AndPermissionCallBack;

public class AppJurisdiction {

    public static void getdingwei(Context mContext) {
        AndPermissionHelper.getInstance().configAndPermission(mContext, new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            }

            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(mContext, "此功能需要开启定位权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void getduxie(Context mContext) {
        AndPermissionHelper.getInstance().configAndPermission(mContext, new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }

            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(mContext, "此功能需要开启读写权限", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
