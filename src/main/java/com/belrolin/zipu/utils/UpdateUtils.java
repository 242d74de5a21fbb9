/*
 * Offers an app update. showUpdate reads the installed version name from PackageManager and, when
 * it differs from the server's, builds a MaterialDialog with a custom layout. The dialog's check
 * box and confirm view record the user's choice under the key update through SPUtils, and a forced
 * update hides the opt-out area. The shared instance keeps the last version it read in its fields
 * between calls.
 */
package com.belrolin.zipu.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoSettingActivity;

public class UpdateUtils {

    private int localVersionCode;
    private String localVersionName;
    private static UpdateUtils updateUtils;

    public static UpdateUtils getInstance(){
        if (updateUtils == null) {
            updateUtils = new UpdateUtils();
        }
        return updateUtils;
    }

    /**
     * The comparison is plain string inequality, so any difference shows the dialog: local "1.2"
     * against server "1.2.0" counts as new, and so would a lower server version.
     */
    public void showUpdate(Context context, String serverVersionName, String text, Boolean isForced) {
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            localVersionName = info.versionName;
            localVersionCode = info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        if (!localVersionName.equals(serverVersionName)) {
            showUpdateDialog(context,serverVersionName,text,isForced);
        }
    }

    private MaterialDialog showUpdateDialog(final Context context, final String serverVersionName, final String text, final Boolean isForced) {
        // show() is called inside the builder chain, so the views below are looked up, and the
        // listeners attached, on a dialog that is already visible.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_update, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.white_color))
                .canceledOnTouchOutside(false)
                .contentGravity(GravityEnum.CENTER)
                .show();

        final CheckBox checkBox = (CheckBox)dialog.findViewById(R.id.chack);
        // When forced, the lin view is hidden and the confirm handler writes nothing, so only a
        // non-forced dialog can change the stored value.
        if (isForced) {
            dialog.findViewById(R.id.lin).setVisibility(View.GONE);
        }

        dialog.findViewById(R.id.fins).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isForced) {
                    // Writes the same value as the check box listener, so the stored key matches
                    // the box state at close: checked stores the server version and unchecked
                    // stores an empty string.
                    if (checkBox.isChecked()) {
                        SPUtils.put("update", serverVersionName);
                    }else {
                        SPUtils.put("update","");
                    }
                }
                dialog.dismiss();
            }
        });
        // Saves on every toggle, so the choice is kept even if the dialog closes without the fins
        // view being pressed.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isChecked()) {
                    SPUtils.put("update", serverVersionName);
                }else {
                    SPUtils.put("update","");
                }
            }
        });

        TextView titleView = (TextView)dialog.findViewById(R.id.title_tv);
        titleView.setText("发现新版本:V" + serverVersionName + "请去应用市场下载更新?\n"+ text);

        // The context must be a TelnozoSettingActivity; any other context throws
        // ClassCastException.
        TelnozoSettingActivity baseActivity  = (TelnozoSettingActivity)context;
        WindowManager windowManager = baseActivity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.layout);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Sizes the dialog to 80% of the display width after it is shown: on a screen 1080 pixels
        // wide, 1080 * 0.8 = 864 pixels, and setAttributes applies the change to the open window.
        params.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);
        return dialog;
    }
}
