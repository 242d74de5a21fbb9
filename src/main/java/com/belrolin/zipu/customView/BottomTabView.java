/*
 * Lays out TabItemView children from a caller-supplied list, giving each zero width and weight 1
 * so they share the bar's width equally. Selection state lives in lastPosition. updatePosition
 * marks exactly one tab as selected and records which. Click handling ignores a tap on the
 * already-selected tab, so the listener hears only real changes. setTabItemViews rebuilds the bar
 * and selects tab 0 without notifying the listener.
 */
package com.belrolin.zipu.customView;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A bottom bar of equal-width tabs, each an icon over a title, with an optional view in the
 * middle. Tapping a tab selects it and tells the listener its position.
 */
public class BottomTabView extends LinearLayout {
    /**
     * The list is kept so updatePosition can restyle every tab. It is null until setTabItemViews
     * runs.
     */
    private List<TabItemView> tabItemViews;
    private OnTabItemSelectListener onTabItemSelectListener;
    /**
     * -1 means no tab is chosen yet; it becomes 0 once tabs are set.
     */
    private int lastPosition = -1;

    public BottomTabView(Context context) {
        super(context);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        onTabItemSelectListener = listener;
    }

    public void setTabItemViews(List<TabItemView> tabItemViews) {
        setTabItemViews(tabItemViews, null);
    }

    /**
     * The center view, when given, sits between the first and second half of the tabs.
     */
    public void setTabItemViews(List<TabItemView> tabItemViews, View centerView) {
        this.tabItemViews = tabItemViews;
        // Removes the previous tabs and centre view, so a second call replaces the contents
        // instead of appending to them.
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (int i = 0; i < tabItemViews.size(); i++) {
            // Integer division places the centre view before index size/2. With 4 tabs it sits
            // between tabs 1 and 2. With 5 tabs it also sits before index 2, leaving two tabs on
            // the left and three on the right.
            if (centerView != null && i == tabItemViews.size() / 2) {
                // The centre view gets the same weight as a tab, so it takes an equal share of the
                // width.
                addView(centerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            final int position = i;
            TabItemView item = tabItemViews.get(i);
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == lastPosition) {
                        return;
                    }
                    // Restyling happens before the listener is called, so the listener sees the
                    // new tab already selected.
                    updatePosition(position);
                    if (onTabItemSelectListener != null) {
                        onTabItemSelectListener.onTabItemSelect(position);
                    }
                }
            });
        }
        // This runs on every rebuild, so tab 0 is selected again even if another tab was selected
        // before.
        updatePosition(0);
    }

    public void updatePosition(int position) {
        // Positions out of range, or calls before any tabs are set, leave both the styling and
        // lastPosition unchanged.
        if (tabItemViews == null || position < 0 || position >= tabItemViews.size()) {
            return;
        }
        for (int i = 0; i < tabItemViews.size(); i++) {
            tabItemViews.get(i).setStatus(i == position);
        }
        lastPosition = position;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

    /**
     * One tab: the icon and title colour switch between the normal and selected resources.
     */
    public static class TabItemView extends LinearLayout {
        private ImageView iconView;
        private TextView titleView;
        private int colorNormal;
        private int colorSelected;
        private int iconNormal;
        private int iconSelected;

        /**
         * Tabs built with this constructor have no icon or title views, so setStatus returns
         * without doing anything for them.
         */
        public TabItemView(Context context) {
            super(context);
        }

        public TabItemView(Context context, int title, int colorNormal, int colorSelected, int iconNormal, int iconSelected) {
            super(context);
            this.colorNormal = colorNormal;
            this.colorSelected = colorSelected;
            this.iconNormal = iconNormal;
            this.iconSelected = iconSelected;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setPadding(0, 8, 0, 8);
            iconView = new ImageView(context);
            addView(iconView, new LayoutParams(64, 64));
            titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(12);
            addView(titleView);
            setStatus(false);
        }

        public void setStatus(boolean selected) {
            if (iconView == null) {
                return;
            }
            iconView.setImageResource(selected ? iconSelected : iconNormal);
            // Colour resource ids are resolved through ContextCompat on each change.
            titleView.setTextColor(ContextCompat.getColor(getContext(), selected ? colorSelected : colorNormal));
        }
    }
}
