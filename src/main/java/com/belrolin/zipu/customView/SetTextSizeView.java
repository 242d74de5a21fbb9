/*
 * pointX is the single source of geometry: onDraw and onTouchEvent both call it, so the bar,
 * ticks, thumb and hit-testing stay aligned at any view size. Every touch event that lands nearer
 * another stop moves progress and redraws at once. The listener is called only when the finger
 * lifts, with the stop current at that moment.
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
 * A font-size scale of five points (small to largest). Tapping or dragging snaps the thumb to the
 * nearest point and reports its position, 0 to 4.
 */
public class SetTextSizeView extends View {
    private static final int POINTS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stop index of the thumb, from 0 to 4; pointX places any other value beyond the ends of the
     * bar.
     */
    private int progress = 1;
    private OnPointResultListener onPointResultListener;

    public SetTextSizeView(Context context) {
        super(context);
    }

    public SetTextSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPointResultListener(OnPointResultListener listener) {
        onPointResultListener = listener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    private float pointX(int i) {
        float margin = getHeight() / 2f;
        // A width of 400 and a height of 40 give an inset of 20 and a step of 360 / 4 = 90, so the
        // stops sit at 20, 110, 200, 290 and 380.
        return margin + i * (getWidth() - 2 * margin) / (POINTS - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(3);
        canvas.drawLine(pointX(0), cy, pointX(POINTS - 1), cy, paint);
        for (int i = 0; i < POINTS; i++) {
            canvas.drawLine(pointX(i), cy - 10, pointX(i), cy + 10, paint);
        }
        paint.setColor(Color.parseColor("#1883DD"));
        canvas.drawCircle(pointX(progress), cy, getHeight() / 4f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int nearest = 0;
        for (int i = 1; i < POINTS; i++) {
            // Strict less-than keeps the lower stop on a tie. In the example above, a touch at x
            // 150 is 40 from stop 1 and 50 from stop 2, so stop 1 wins.
            if (Math.abs(event.getX() - pointX(i)) < Math.abs(event.getX() - pointX(nearest))) {
                nearest = i;
            }
        }
        if (nearest != progress) {
            setProgress(nearest);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && onPointResultListener != null) {
            onPointResultListener.onPointResult(progress);
        }
        return true;
    }

    public interface OnPointResultListener {
        void onPointResult(int position);
    }
}
