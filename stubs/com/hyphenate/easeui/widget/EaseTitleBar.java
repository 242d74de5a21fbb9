// Stands in for the EaseUI chat UI module (com.hyphenate.easeui.widget): the chat title bar, built in code:
// a back area on the left, the title in the middle and an image button area on the right. The right area
// carries the app's id "right_layout" when the app declares it, so the app can look it up.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class EaseTitleBar extends RelativeLayout {
    private final RelativeLayout leftLayout;
    private final TextView titleView;
    private final RelativeLayout rightLayout;
    private final ImageView rightImage;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    /**
     * XML attributes such as a title or images are ignored here, unlike the library's title bar,
     * which reads them.
     */
    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());

        leftLayout = new RelativeLayout(context);
        leftLayout.setPadding(padding, 0, padding, 0);
        TextView back = new TextView(context);
        // A text arrow replaces the library's left image view.
        back.setText("<");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        RelativeLayout.LayoutParams backParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        backParams.addRule(CENTER_VERTICAL);
        leftLayout.addView(back, backParams);
        LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftLayout, leftParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightLayout = new RelativeLayout(context);
        rightLayout.setPadding(padding, 0, padding, 0);
        // The library's layout already gives the right area this id. Here it is looked up by name
        // and set only when the app's resources define it, so otherwise findViewById finds
        // nothing.
        int rightId = getResources().getIdentifier("right_layout", "id", context.getPackageName());
        if (rightId != 0) {
            rightLayout.setId(rightId);
        }
        rightImage = new ImageView(context);
        RelativeLayout.LayoutParams imageParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(CENTER_VERTICAL);
        rightLayout.addView(rightImage, imageParams);
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightLayout, rightParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }
}
