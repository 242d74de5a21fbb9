/*
 * Reports the start and end of a touch to an optional listener, then passes every event on to
 * WebView's own handling unchanged. Moves and cancels are not reported.
 */
package com.belrolin.zipu.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that tells a listener when a finger goes down on it and when it is lifted.
 */
public class MyWebView extends WebView {
    private OnTouchScreenListener onTouchScreenListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchScreenListener(OnTouchScreenListener listener) {
        onTouchScreenListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onTouchScreenListener != null) {
            // getAction() is compared as a whole, without masking. A second finger's pointer-down
            // or pointer-up therefore does not match; only the first finger down and the last
            // finger up are reported.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                onTouchScreenListener.onTouchScreen();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                onTouchScreenListener.onReleaseScreen();
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnTouchScreenListener {
        void onTouchScreen();

        void onReleaseScreen();
    }
}
