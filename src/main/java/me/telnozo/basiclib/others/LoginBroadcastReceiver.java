/*
 * A broadcast receiver whose onReceive takes no action on the context or intent it receives.
 */
package me.telnozo.basiclib.others;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The type Login broadcast receiver.
 */
public class LoginBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
