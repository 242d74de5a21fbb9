/*
 * Takes the permission list from the callback and checks each one against the context. It then
 * either answers at once or hands the list and callback to a PermissionFragment added to the
 * activity. That fragment asks the system, answers once the result arrives, then removes itself.
 */
package me.telnozo.basiclib.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import me.telnozo.basiclib.interfaces.AndPermissionCallBack;

/**
 * Runtime permissions: granted ones call back at once; otherwise, from a FragmentActivity, the
 * system dialog is shown through a headless fragment that reports the answer. Without an activity
 * to ask from, a missing permission counts as denied.
 */
public class AndPermissionHelper {
    private static final String TAG = "AndPermissionHelper";
    /**
     * Code sent with the request; onRequestPermissionsResult answers without comparing it.
     */
    private static final int REQUEST_CODE = 0x2a7;

    private AndPermissionHelper() {
    }

    public static AndPermissionHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The holder class defers creating the singleton until getInstance first runs.
     */
    private static class Holder {
        private static final AndPermissionHelper INSTANCE = new AndPermissionHelper();
    }

    public void configAndPermission(Context context, AndPermissionCallBack callBack) {
        String[] permissions = callBack.applyPermissions();
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // There is no early exit: one missing permission makes the whole set count as
                // missing.
                granted = false;
            }
        }
        if (granted) {
            callBack.onPermissionGranted();
        } else if (context instanceof FragmentActivity) {
            PermissionFragment fragment = new PermissionFragment();
            // Set as plain fields, not arguments, so a fragment the system recreates has them
            // null; onCreate handles that case.
            fragment.permissions = permissions;
            fragment.callBack = callBack;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG).commitAllowingStateLoss();
        } else {
            callBack.onPermissionDenied();
        }
    }

    public static class PermissionFragment extends Fragment {
        String[] permissions;
        AndPermissionCallBack callBack;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // recreated by the system without its request: nothing to report to
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Starts false for an empty result, as when the request is cancelled, so that case
            // counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                callBack.onPermissionGranted();
            } else {
                callBack.onPermissionDenied();
            }
            // The fragment may already be detached, which leaves no manager to remove it with.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
