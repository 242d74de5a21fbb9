/*
 * Gives every tab view of a TabLayout equal side margins in dp and clears its padding, which takes
 * that width away from each tab. The work is posted so that it runs once the layout has built its
 * tab strip.
 */
package com.belrolin.zipu.customView;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Narrows a TabLayout's indicator by giving every tab left and right margins (in dp).
 */
public class TabLayoutView {
    private static final TabLayoutView INSTANCE = new TabLayoutView();

    public static TabLayoutView getInstance() {
        return INSTANCE;
    }

    public void setIndicator(final TabLayout tabs, final int leftDip, final int rightDip) {
        tabs.post(new Runnable() {
            @Override
            public void run() {
                // The strip is the layout's first child; if that child is absent or is not a
                // group, nothing changes.
                if (!(tabs.getChildAt(0) instanceof ViewGroup)) {
                    return;
                }
                ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
                int left = dp(leftDip);
                int right = dp(rightDip);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View child = strip.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // The strip's children must carry LinearLayout parameters, or this cast
                    // throws.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                    params.leftMargin = left;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        });
    }

    private static int dp(int dip) {
        // Converts with the system display metrics: 10 dp at density 2.0 becomes 20 px, and the
        // cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }
}
