// Stands in for Umeng Push (com.umeng.message): the handler the push agent calls when a notification
// whose action is the app's own is tapped. No push service is reachable, so it is never called here.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
