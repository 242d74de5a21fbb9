// Stands in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): a layout around one content
// view. Pulling down at the top of the content and the list in it (or autoRefresh) starts a
// refresh, pulling up at their bottom (or scrolling a RecyclerView content to its end) loads more;
// the listeners are called and the header or footer shows until finishRefresh/finishLoadmore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private int state = STATE_NONE;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean enableAutoLoadmore = true;
    private boolean enableOverScrollBounce = true;
    private boolean loadmoreFinished;

    private View headerView;
    private View contentView;
    private TextView footerView;

    private final int touchSlop;
    private final int triggerDistance;
    private float downX;
    private float downY;
    private int dragMode = STATE_NONE;

    private final Runnable finishRefreshTask = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_REFRESHING) {
                state = STATE_NONE;
                if (headerView != null) {
                    headerView.setVisibility(GONE);
                }
            }
        }
    };

    private final Runnable finishLoadmoreTask = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_LOADING) {
                state = STATE_NONE;
                if (footerView != null) {
                    footerView.setVisibility(GONE);
                }
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (70 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialHeader) {
                if (headerView == null) {
                    headerView = child;
                }
            } else if (contentView == null) {
                contentView = child;
            }
        }
        setUpParts();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (contentView == null && !(child instanceof MaterialHeader) && child != footerView) {
            contentView = child;
        }
    }

    /** Creates the header and footer when the layout did not name them, and watches the content. */
    private void setUpParts() {
        if (headerView == null) {
            headerView = new MaterialHeader(getContext());
            addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        } else {
            ((LayoutParams) headerView.getLayoutParams()).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            headerView.bringToFront();
        }
        headerView.setVisibility(GONE);
        if (footerView == null) {
            footerView = new TextView(getContext());
            footerView.setText("正在加载...");
            footerView.setTextColor(0xFF666666);
            footerView.setBackgroundColor(0xEEFFFFFF);
            footerView.setGravity(Gravity.CENTER);
            int padding = triggerDistance / 5;
            footerView.setPadding(0, padding, 0, padding);
            addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            footerView.setVisibility(GONE);
        }
        if (contentView instanceof RecyclerView) {
            ((RecyclerView) contentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadmore && !recyclerView.canScrollVertically(1)) {
                        startLoadmore();
                    }
                }
            });
        }
    }

    // ---- pulling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || contentView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragMode = STATE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                dragMode = dragModeFor(ev.getY() - downY);
                if (dragMode != STATE_NONE) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Pulling down with the content at its top refreshes; pulling up at its end loads more. The
     * content is at its top or end when neither it nor the list inside it under the finger (the
     * content is often a LinearLayout around that list) can scroll further that way.
     */
    private int dragModeFor(float dy) {
        if (state != STATE_NONE) {
            return STATE_NONE;
        }
        float x = downX - contentView.getLeft();
        float y = downY - contentView.getTop();
        if (dy > touchSlop && !canScroll(contentView, -1, x, y)) {
            return STATE_REFRESHING;
        }
        if (dy < -touchSlop && canLoadmore() && !canScroll(contentView, 1, x, y)) {
            return STATE_LOADING;
        }
        return STATE_NONE;
    }

    /** Whether the view, or a shown view inside it at (x, y) in the view's own coordinates, can scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                float childX = x + view.getScrollX() - child.getLeft();
                float childY = y + view.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || contentView == null) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragMode = STATE_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == STATE_NONE) {
                    dragMode = dragModeFor(dy);
                }
                if (dragMode == STATE_REFRESHING) {
                    headerView.setVisibility(VISIBLE);
                    headerView.setTranslationY(Math.min(dy / 2, triggerDistance) - triggerDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                headerView.setTranslationY(0);
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (up && dragMode == STATE_REFRESHING && dy / 2 >= triggerDistance) {
                    startRefresh();
                } else if (up && dragMode == STATE_LOADING && -dy >= triggerDistance / 2f) {
                    startLoadmore();
                } else if (state != STATE_REFRESHING) {
                    headerView.setVisibility(GONE);
                }
                dragMode = STATE_NONE;
                return true;
            default:
                return true;
        }
    }

    private boolean canLoadmore() {
        return enableLoadmore && !loadmoreFinished && loadmoreListener != null;
    }

    private void startRefresh() {
        if (state != STATE_NONE) {
            return;
        }
        removeCallbacks(finishRefreshTask);
        state = STATE_REFRESHING;
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh(1000, true);
        }
    }

    private void startLoadmore() {
        if (state != STATE_NONE || !canLoadmore()) {
            return;
        }
        removeCallbacks(finishLoadmoreTask);
        state = STATE_LOADING;
        if (footerView != null) {
            footerView.setVisibility(VISIBLE);
        }
        loadmoreListener.onLoadmore(this);
    }

    // ---- API ----

    public boolean autoRefresh() {
        // Always returns true here and starts the refresh on the next frame with no pull-down
        // animation; SmartRefreshLayout returns false when it is not idle and animates the header
        // down first.
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    /**
     * The success flag is ignored in this stub and the header simply hides; SmartRefreshLayout
     * passes it on to its header, which can show a success or failure state before closing.
     */
    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        removeCallbacks(finishRefreshTask);
        if (delayed <= 0) {
            finishRefreshTask.run();
        } else {
            postDelayed(finishRefreshTask, delayed);
        }
        return this;
    }

    public RefreshLayout finishLoadmore() {
        return finishLoadmore(0, true);
    }

    /**
     * The success flag is ignored here too and the footer just hides, while SmartRefreshLayout
     * hands it to its footer to show the outcome.
     */
    @Override
    public RefreshLayout finishLoadmore(int delayed, boolean success) {
        removeCallbacks(finishLoadmoreTask);
        if (delayed <= 0) {
            finishLoadmoreTask.run();
        } else {
            postDelayed(finishLoadmoreTask, delayed);
        }
        return this;
    }

    /** true: there is no more data, so loading more stops until resetNoMoreData. */
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        if (finished && state == STATE_LOADING) {
            finishLoadmore();
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        loadmoreFinished = false;
        return this;
    }

    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    public RefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    /**
     * This stub only stores the flag and nothing reads it, whereas SmartRefreshLayout uses it to
     * let the content bounce past its edges on over-scroll.
     */
    public RefreshLayout setEnableOverScrollBounce(boolean enable) {
        enableOverScrollBounce = enable;
        return this;
    }
}
