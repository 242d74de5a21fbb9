// Stands in for LQREmojiLibrary (com.lqr.emoji): a TextView whose web addresses are links; a tap
// on one goes to onUrlClick of the screen (context) that implements OnUrlClick.
package com.lqr.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;

public class HttpTextView extends TextView {

    public HttpTextView(Context context) {
        super(context);
    }

    public HttpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(linkify(getContext(), text), type);
        if (getContext() instanceof OnUrlClick) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Marks the web addresses in text as links to the context's OnUrlClick, when it has one. */
    static CharSequence linkify(Context context, CharSequence text) {
        if (text == null || !(context instanceof OnUrlClick)) {
            return text;
        }
        final OnUrlClick listener = (OnUrlClick) context;
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            final String url = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onUrlClick(url);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public interface OnUrlClick {
        void onUrlClick(String url);
    }
}
