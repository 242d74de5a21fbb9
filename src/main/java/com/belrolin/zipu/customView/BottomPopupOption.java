/*
 * Builds a bottom menu entirely in code, with no layout file. Callers set the item texts, optional
 * colours and a listener, then call showPopupWindow. Each call builds a fresh view tree and
 * PopupWindow from the current arrays. Dimming follows the window's lifetime: alpha drops to 0.5
 * just before showing and goes back to 1 in the dismiss listener, so any way of closing restores
 * it.
 */
package com.belrolin.zipu.customView;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A menu that rises from the bottom of the activity: one row per item text, coloured by the
 * matching colour resource, and a cancel row. The window behind is dimmed while it shows.
 */
public class BottomPopupOption {
    private final Activity mContext;
    /**
     * The empty default lets showPopupWindow run before any setter is called; it then shows only
     * the cancel row.
     */
    private String[] itemsName = new String[0];
    /**
     * These are colour resource ids, matched to items by index. If there are fewer colours than
     * items, the remaining rows keep the default text colour.
     */
    private int[] colors = new int[0];
    private PopupWindow mPopupWindow;
    private onPopupWindowItemClickListener itemClickListener;

    public BottomPopupOption(Activity context) {
        mContext = context;
    }

    public void setItemText(String... items) {
        itemsName = items;
    }

    public void setColors(int... color) {
        colors = color;
    }

    public void setItemClickListener(onPopupWindowItemClickListener listener) {
        itemClickListener = listener;
    }

    public void showPopupWindow() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.parseColor("#EEEEEE"));
        for (int i = 0; i < itemsName.length; i++) {
            // position is copied into a final local so that each listener reports its own row's
            // index.
            final int position = i;
            TextView item = row(itemsName[i]);
            if (i < colors.length) {
                item.setTextColor(ContextCompat.getColor(mContext, colors[i]));
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Picking an item does not close the menu; the listener must call dismiss
                        // if the menu should close.
                        itemClickListener.onItemClick(position, itemsName[position]);
                    }
                }
            });
            layout.addView(item);
        }
        TextView cancel = row("取消");
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = 12;
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel);
        // Passing focusable true lets the popup receive touches and the back key. Together with
        // the transparent background and outside touch, a tap outside the popup dismisses it.
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        setWindowAlpha(0.5f);
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing before the first show or once the window is closed.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Each row is white with a 1-pixel bottom margin, so the grey layout shows through as a thin
     * divider between rows.
     */
    private TextView row(String text) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 36, 0, 36);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = 1;
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Changes the activity window's attributes, which dims the whole screen behind the popup.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = alpha;
        mContext.getWindow().setAttributes(params);
    }

    public interface onPopupWindowItemClickListener {
        void onItemClick(int position, String text);
    }
}
