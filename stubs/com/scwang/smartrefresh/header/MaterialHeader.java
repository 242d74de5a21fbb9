// Stands in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): the refresh header, a white
// disc with a turning arc, shown by SmartRefreshLayout while it refreshes.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class MaterialHeader extends View {

    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final int discSize;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        discSize = (int) (40 * density);
        discPaint.setColor(0xFFFAFAFA);
        arcPaint.setColor(0xFF2196F3);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        setPadding(0, (int) (12 * density), 0, (int) (12 * density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(discSize, widthMeasureSpec),
                resolveSize(discSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getPaddingTop() + discSize / 2f;
        float radius = discSize / 2f;
        canvas.drawCircle(cx, cy, radius, discPaint);
        float inset = radius * 0.45f;
        arcBounds.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        // The arc here keeps a fixed 270-degree sweep and only turns once per second, while the
        // library's header also grows and shrinks its arc.
        canvas.drawArc(arcBounds, start, 270, false, arcPaint);
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(16);
        }
    }
}
