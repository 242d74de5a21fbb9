// Stands in for LMBanners (com.allure.lbanners): a ViewPager of pages made by an LBaseAdapter,
// with a row of dots at the bottom and optional timed paging (wrapping round when it may loop).
package com.allure.lbanners;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allure.lbanners.adapter.LBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class LMBanners extends FrameLayout {

    private final ViewPager pager;
    private final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> pages = new ArrayList<>();
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean playing;
    private int duration = 3000;
    private int selectIndicatorRes;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            if (!playing || count < 2) {
                return;
            }
            int next = pager.getCurrentItem() + 1;
            if (next >= count) {
                if (!canLoop) {
                    playing = false;
                    return;
                }
                next = 0;
            }
            pager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, duration);
        }
    };

    public LMBanners(Context context) {
        this(context, null);
    }

    public LMBanners(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        indicators.setPadding(pad, pad, pad, pad);
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
            }
        });
    }

    public <T> void setAdapter(LBaseAdapter<T> adapter, List<T> data) {
        pages.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                pages.add(adapter.getView(this, getContext(), i, data.get(i)));
            }
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicators();
        if (autoPlay) {
            startImageTimerTask();
        }
    }

    private void buildIndicators() {
        indicators.removeAllViews();
        int size = (int) (7 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            indicators.addView(dot, lp);
        }
        markIndicator(pager.getCurrentItem());
    }

    private void markIndicator(int selected) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ImageView dot = (ImageView) indicators.getChildAt(i);
            if (i == selected && selectIndicatorRes != 0) {
                dot.setImageDrawable(null);
                dot.setBackgroundResource(selectIndicatorRes);
            } else {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(i == selected ? 0xFFFFFFFF : 0x88FFFFFF);
                dot.setBackground(circle);
            }
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopImageTimerTask();
        }
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setDurtion(int duration) {
        this.duration = duration;
    }

    public void setSelectIndicatorRes(int res) {
        this.selectIndicatorRes = res;
        markIndicator(pager.getCurrentItem());
    }

    public void showIndicatorLayout() {
        indicators.setVisibility(VISIBLE);
    }

    public void hideIndicatorLayout() {
        indicators.setVisibility(GONE);
    }

    public void startImageTimerTask() {
        handler.removeCallbacks(nextPage);
        if (!autoPlay) {
            return;
        }
        playing = true;
        handler.postDelayed(nextPage, duration);
    }

    public void stopImageTimerTask() {
        playing = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopImageTimerTask();
        super.onDetachedFromWindow();
    }
}
