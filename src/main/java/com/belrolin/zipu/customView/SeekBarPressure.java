/*
 * Maps values 0 to 3000 onto the width between one thumb radius in from each edge, so a thumb at
 * either end stays fully inside the view. radius() depends on the current height, so toX and
 * toValue need the view to be laid out. On a touch, DOWN chooses a thumb, each MOVE updates low or
 * high and reports both, and UP or CANCEL reports the end. low never exceeds high.
 */
package com.belrolin.zipu.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider with two thumbs choosing a low and a high value between 0 and 3000 (the spectrum
 * points shown). The thumb nearer the touch follows the finger.
 */
public class SeekBarPressure extends View {
    private static final double MAX = 3000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double low = 0;
    private double high = MAX;
    private boolean movingLow;
    private OnSeekBarChangeListener listener;

    public SeekBarPressure(Context context) {
        super(context);
    }

    public SeekBarPressure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return getHeight() / 3f;
    }

    private float toX(double value) {
        // Example: width 330 and height 45 give a radius of 15 and a track of 300, so value 1500
        // is drawn at 15 + 0.5*300 = 165.
        return (float) (radius() + value / MAX * (getWidth() - 2 * radius()));
    }

    private double toValue(float x) {
        double value = (x - radius()) / (getWidth() - 2 * radius()) * MAX;
        // Clamping keeps a touch past either end of the track at 0 or 3000.
        return Math.max(0, Math.min(MAX, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(6);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius(), cy, getWidth() - radius(), cy, paint);
        paint.setColor(Color.parseColor("#1883DD"));
        canvas.drawLine(toX(low), cy, toX(high), cy, paint);
        canvas.drawCircle(toX(low), cy, radius(), paint);
        canvas.drawCircle(toX(high), cy, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is chosen, and exact ties go to high. When the thumbs coincide,
                // low moves if the touch is to its left or both sit at 3000, so coinciding thumbs
                // can always be pulled apart.
                movingLow = Math.abs(value - low) < Math.abs(value - high)
                        || (low == high && (value < low || high >= MAX));
                if (listener != null) {
                    listener.onProgressBefore();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (movingLow) {
                    // Each thumb is limited by the other, so dragging low past high stops it at
                    // high.
                    low = Math.min(value, high);
                } else {
                    high = Math.max(value, low);
                }
                if (listener != null) {
                    listener.onProgressChanged(this, low, high);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onProgressAfter();
                }
                break;
        }
        return true;
    }

    public interface OnSeekBarChangeListener {
        void onProgressBefore();

        void onProgressChanged(SeekBarPressure seekBar, double progressLow, double progressHigh);

        void onProgressAfter();
    }
}
