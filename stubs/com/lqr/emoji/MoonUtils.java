// Stands in for LQREmojiLibrary (com.lqr.emoji): shows a message in a TextView. Emoji are plain
// Unicode characters here, so they need no image spans; web addresses become links for a screen
// that implements HttpTextView.OnUrlClick.
package com.lqr.emoji;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class MoonUtils {

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (!(textView instanceof TextView)) {
            return;
        }
        TextView view = (TextView) textView;
        CharSequence text = HttpTextView.linkify(context, value == null ? "" : value);
        view.setText(text);
        if (text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length > 0) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
