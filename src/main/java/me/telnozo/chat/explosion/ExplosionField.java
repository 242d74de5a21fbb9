/*
 * Adds a full-screen transparent view over an activity's content and draws particle bursts on it.
 * explode samples a 15 by 15 grid of colours from a bitmap into an Explosion of 225 particles with
 * random directions and distances. A ValueAnimator then drives its progress from 0 to 1 over one
 * second. onDraw moves each particle along its offset scaled by progress, fading and shrinking it,
 * and the animator removes the explosion when it ends.
 */
package me.telnozo.chat.explosion;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Transparent overlay over a whole window that plays "explosions": a bitmap breaks into coloured
 * particles that fly out from the centre of a view and fade (burn-after-reading messages).
 */
public class ExplosionField extends View {
    private static final int GRID = 15;
    private static final long DURATION = 1000;

    private final List<Explosion> mExplosions = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();

    public ExplosionField(Context context) {
        super(context);
    }

    /**
     * Call this once per activity; each call adds another overlay on top of the content root.
     */
    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField explosionField = new ExplosionField(activity);
        rootView.addView(explosionField, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return explosionField;
    }

    /**
     * Blows the bitmap up over the centre of the given view.
     */
    public void explode(Bitmap bitmap, View view) {
        Rect bound = new Rect();
        view.getGlobalVisibleRect(bound);
        Rect self = new Rect();
        getGlobalVisibleRect(self);
        // Both rects are in screen coordinates, so subtracting the field's own origin moves the
        // view's bounds into this view's drawing space.
        bound.offset(-self.left, -self.top);
        final Explosion explosion = new Explosion(bitmap, bound.exactCenterX(), bound.exactCenterY());
        mExplosions.add(explosion);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                explosion.progress = (float) animation.getAnimatedValue();
                // Removing the finished explosion stops it from being drawn, and invalidate below
                // redraws the field without it.
                if (explosion.progress >= 1f) {
                    mExplosions.remove(explosion);
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Explosion explosion : mExplosions) {
            float p = explosion.progress;
            for (Particle particle : explosion.particles) {
                mPaint.setColor(particle.color);
                // Alpha and size both fall with progress: at p = 0.5, alpha is 127 and the radius
                // is three quarters of its start.
                mPaint.setAlpha((int) (255 * (1f - p)));
                canvas.drawCircle(explosion.cx + particle.vx * p, explosion.cy + particle.vy * p,
                        particle.radius * (1f - p / 2), mPaint);
            }
        }
    }

    private class Explosion {
        final float cx;
        final float cy;
        final List<Particle> particles = new ArrayList<>();
        float progress;

        Explosion(Bitmap bitmap, float cx, float cy) {
            this.cx = cx;
            this.cy = cy;
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            float spread = Utils.dp2Px(120);
            for (int i = 0; i < GRID; i++) {
                for (int j = 0; j < GRID; j++) {
                    Particle particle = new Particle();
                    // Samples at 1/16 to 15/16 of each side, away from the edges: for a bitmap 160
                    // px wide, x runs from 10 to 150.
                    particle.color = bitmap.getPixel(Math.min(w - 1, (j + 1) * w / (GRID + 1)),
                            Math.min(h - 1, (i + 1) * h / (GRID + 1)));
                    double angle = mRandom.nextDouble() * 2 * Math.PI;
                    // The final offset is 0.3 to 1.3 times 120dp, so particles end between 36dp
                    // and 156dp from the centre.
                    float distance = spread * (0.3f + mRandom.nextFloat());
                    particle.vx = (float) (Math.cos(angle) * distance);
                    particle.vy = (float) (Math.sin(angle) * distance);
                    particle.radius = Utils.dp2Px(2) + mRandom.nextFloat() * Utils.dp2Px(3);
                    particles.add(particle);
                }
            }
        }
    }

    private static class Particle {
        int color;
        float vx;
        float vy;
        float radius;
    }
}
