package com.belrolin.zipu.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.ibeiliao.badgenumberlibrary.BadgeNumberManager;
import com.ibeiliao.badgenumberlibrary.BadgeNumberManagerXiaoMi;

/**
 * Sets the launcher icon's badge: on Xiaomi it rides on the notification, which is posted when
 * the count is not 0; elsewhere it is set directly.
 */
public class DifferentNotifications {

    public static void showBubble(Context context, Notification notification, int notificationId, int number) {
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            BadgeNumberManagerXiaoMi.setBadgeNumber(notification, number);
            if (number > 0) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(notificationId, notification);
            }
        } else {
            BadgeNumberManager.from(context).setBadgeNumber(number);
        }
    }
}
