/*
 * Row that swipes horizontally to reveal menu views placed past its right edge. onMeasure sizes
 * the first child to the full width and the rest to the row height, summing their widths into
 * mMenuWidth, and onLayout places the children side by side. onInterceptTouchEvent takes over a
 * gesture once it is mostly horizontal. onTouchEvent then scrolls the row with the finger, clamped
 * to 0..mMenuWidth, and on release a Scroller driven through computeScroll settles it fully open
 * or closed.
 */
package me.telnozo.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Row that swipes left to uncover a menu. The first child is the content and fills the width;
 * the following children form the menu, laid out one after another beyond the right edge.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * Touch-down point, used to decide whether the gesture is a horizontal drag.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Last x seen, so each move scrolls only by the change since the previous event.
     */
    private float mLastX;
    private boolean mDragging;
    /**
     * Total width of the visible menu children, recomputed on each measure; the scroll range is 0
     * to this value.
     */
    private int mMenuWidth;

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        // An exact height from the parent overrides the content's own height, and the menu
        // children are then stretched to whatever height results.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        mMenuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Menu children get at most the row width and exactly the row height.
            measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            mMenuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content child takes the row's whole width, so each later child starts past the
            // right edge and is seen only by scrolling.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // A drag starts only when horizontal travel exceeds both the touch slop and the
                // vertical travel; e.g. with a slop of 16, a move of 20 across and 30 down stays
                // with the children and the parent.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    // Stops a scrolling parent such as a list from taking the gesture back.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll x: from scroll 50, last x 300 and new x
                // 280, the result is 70.
                int x = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(mMenuWidth, x)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Release snaps open past half the menu width: with a 200 px menu, scroll 120
                // opens to 200 and scroll 90 closes to 0.
                smoothScrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Closes the menu.
     */
    public void resetStatus() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Animates over 250 ms from the current offset; computeScroll applies each frame.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            // Each invalidate leads to another computeScroll until the Scroller reports it has
            // finished.
            invalidate();
        }
    }
}
