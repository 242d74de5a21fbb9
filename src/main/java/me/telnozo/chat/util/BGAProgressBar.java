/*
 * Progress bar that always draws in the horizontal style, determinate, with a range of 0 to 100
 * set in its constructor.
 */
package me.telnozo.chat.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal 0-100 progress bar (video decryption progress).
 */
public class BGAProgressBar extends ProgressBar {

    public BGAProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
    }
}
