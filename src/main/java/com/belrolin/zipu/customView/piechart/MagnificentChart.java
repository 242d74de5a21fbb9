/*
 * onDraw fits a circle into the largest centred square and lays the items end to end as filled
 * sectors from the top, each in its item's colour. The progress field is 1 when idle and is moved
 * from 0 to 1 by the animator; it caps the total angle, so during the animation earlier wedges
 * fill before later ones appear.
 */
package com.belrolin.zipu.customView.piechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart: each item is a slice of value / maxValue of the circle, in the item's colour.
 * With the animation on, the slices sweep in clockwise from the top.
 */
public class MagnificentChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<MagnificentChartItem> chartItemsList = new ArrayList<>();
    private int maxValue = 100;
    private float progress = 1f;

    public MagnificentChart(Context context) {
        super(context);
    }

    public MagnificentChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChartItemsList(List<MagnificentChartItem> chartItemsList) {
        // Copies the list, so later changes to the caller's list show only after another call.
        this.chartItemsList = new ArrayList<>(chartItemsList);
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setAnimationState(boolean animation) {
        if (!animation) {
            progress = 1f;
            invalidate();
            return;
        }
        // Each call starts a new one-second animator from zero, and the view redraws on every
        // frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        // With zero or a negative maxValue each share would be infinite or reversed, so nothing is
        // drawn.
        if (maxValue <= 0) {
            return;
        }
        float start = -90f;
        float limit = 360f * progress;
        for (MagnificentChartItem item : chartItemsList) {
            // The second term is the angle left under the cap. With items 30 and 50, maxValue 100
            // and progress 0.5, the cap is 180; the first wedge takes 108 and the second min(180,
            // 72) = 72.
            float sweep = Math.min(360f * item.value / maxValue, limit - (start + 90f));
            // Items of zero value and every item past the cap are skipped.
            if (sweep <= 0) {
                continue;
            }
            paint.setColor(item.color);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
