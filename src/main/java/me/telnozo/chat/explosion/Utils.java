package me.telnozo.chat.explosion;

import android.content.res.Resources;

/**
 * Pixel helpers of the explosion view.
 */
public class Utils {

    public static int dp2Px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
