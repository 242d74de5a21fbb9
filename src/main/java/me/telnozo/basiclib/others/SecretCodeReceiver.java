/*
 * Responds to any broadcast it receives. Logging is switched on and the toast is shown before any
 * permission check, so both happen even when storage permission is denied. The database copy runs
 * only in the granted callback, and a denial just shows a toast.
 */
package me.telnozo.basiclib.others;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

import me.telnozo.basiclib.Constants;
import me.telnozo.basiclib.helper.AndPermissionHelper;
import me.telnozo.basiclib.interfaces.AndPermissionCallBack;
import me.telnozo.basiclib.utils.TimberUtil;
import me.telnozo.basiclib.utils.Utils;

/**
 * Turns on debug logging and copies the local database to external storage.
 */
public class SecretCodeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        TimberUtil.setLogDebug();
        Toast.makeText(context, "开启日志", Toast.LENGTH_SHORT).show();
        AndPermissionHelper.getInstance().configAndPermission(context, new AndPermissionCallBack() {
            @Override
            public String[] applyPermissions() {
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            }

            @Override
            public void onPermissionGranted() {
                // The copy goes to a file of the same name under the app's external files
                // directory for Constants.IM_Dir. getExternalFilesDir can return null when that
                // storage is unavailable.
                File imFile = new File(context.getExternalFilesDir(Constants.IM_Dir),"telnozo-db");
                // A false result from copyFile is the only failure shown to the user.
                if (!Utils.copyFile(context.getDatabasePath("telnozo-db"),imFile)) {
                    Toast.makeText(context, "复制数据库失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(context, "请检查存储权限", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
