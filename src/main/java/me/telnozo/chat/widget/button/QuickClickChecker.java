/*
 * Detects rapid repeat clicks. isQuick reports whether the previous call came within threshold
 * milliseconds, then records the current time. The very first call compares against 0, so it is
 * never quick. Quick calls also update the stored time, so a steady stream of taps stays quick.
 */
package me.telnozo.chat.widget.button;

public class QuickClickChecker {
    private long lastClickTime = 0;

    private int threshold;

    public QuickClickChecker(int threshold) {
        this.threshold = threshold;
    }


    public boolean isQuick() {
        boolean ret = false;
        long now = System.currentTimeMillis();
        if (now - lastClickTime <= threshold) {
           ret = true;
        }
        lastClickTime = System.currentTimeMillis();
        return ret;
    }

}
