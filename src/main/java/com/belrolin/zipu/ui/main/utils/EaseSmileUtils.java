package com.belrolin.zipu.ui.main.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * Message text for display with its emoticons; the app ships no emoticon images, so the text is
 * shown as written.
 */
public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
