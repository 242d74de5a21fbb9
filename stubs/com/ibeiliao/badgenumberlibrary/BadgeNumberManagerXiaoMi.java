// Stands in for BadgeNumberLibrary (com.ibeiliao.badgenumberlibrary): the Xiaomi launcher badge, which rides
// on a notification. The count is put in the notification's number and kept as the badge number.
package com.ibeiliao.badgenumberlibrary;

import android.app.Notification;

public class BadgeNumberManagerXiaoMi {

    public static void setBadgeNumber(Notification notification, int number) {
        notification.number = number;
        BadgeNumberManager.badgeNumber = number;
    }
}
