// Stands in for FingerTransparentView (me.drakeet.fingertransparentview): an opaque cover over
// the content that turns see-through in a circle of the finger radius around a touching finger;
// with setCanScale(true) a second finger's spread changes the radius.
package me.drakeet.fingertransparentview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class FingerTransparentView extends View {

    private static final int COVER_COLOR = 0xFF303030;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int fingerRadius;
    private boolean canScale = true;
    private boolean touching;
    private float touchX;
    private float touchY;
    private float startSpan;
    private int startRadius;

    public FingerTransparentView(Context context) {
        this(context, null);
    }

    public FingerTransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int fallback = (int) (60 * context.getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FingerTransparentView);
        try {
            fingerRadius = a.getDimensionPixelSize(R.styleable.FingerTransparentView_transparent_radius, fallback);
        } finally {
            a.recycle();
        }
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setFingerRadius(int radius) {
        fingerRadius = radius;
        invalidate();
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(COVER_COLOR);
        if (touching) {
            canvas.drawCircle(touchX, touchY, fingerRadius, clearPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                touchX = event.getX(0);
                touchY = event.getY(0);
                if (canScale && event.getPointerCount() > 1 && startSpan > 0) {
                    fingerRadius = (int) Math.max(10, startRadius * span(event) / startSpan);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpan = span(event);
                startRadius = fingerRadius;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                startSpan = 0;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
