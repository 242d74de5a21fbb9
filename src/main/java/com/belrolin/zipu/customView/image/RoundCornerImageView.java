/*
 * Clips the image drawing in onDraw to a rounded rectangle the size of the view, rebuilt on each
 * draw so it follows size changes; a 300 by 200 view gets radius 20. save and restore keep the
 * clip from reaching anything drawn after the image.
 */
package com.belrolin.zipu.customView.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView with rounded corners (a tenth of its shorter side).
 */
public class RoundCornerImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF rect = new RectF();

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 10f;
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
