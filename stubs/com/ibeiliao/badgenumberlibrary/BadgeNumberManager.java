// Stands in for BadgeNumberLibrary (com.ibeiliao.badgenumberlibrary): the launcher icon badge. No launcher
// is reached; the badge keeps the number it is set to.
package com.ibeiliao.badgenumberlibrary;

import android.content.Context;

public class BadgeNumberManager {
    static int badgeNumber;

    private BadgeNumberManager() {
    }

    public static BadgeNumberManager from(Context context) {
        return new BadgeNumberManager();
    }

    public void setBadgeNumber(int number) {
        badgeNumber = number;
    }
}
