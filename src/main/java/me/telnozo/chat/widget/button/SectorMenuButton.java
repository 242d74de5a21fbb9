/*
 * Vertical column of icon buttons built from a list of ButtonData, with button 0 at the bottom and
 * the others hidden until it is clicked. Clicks pass through a QuickClickChecker and are dropped
 * when it reports them as quick. A click on button 0 toggles expansion; a click on any other
 * reports its index to the ButtonEventListener and collapses. setExpanded shows or hides buttons 1
 * and up and reports onExpand or onCollapse only on a real change.
 */
package me.telnozo.chat.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Floating mode button of the chat input. Button 0 is the main button: a click expands the other
 * buttons above it or collapses them; clicking one of those reports its index and collapses. A
 * long press on the main button, while a mode is on (burn), returns to the default mode.
 */
public class SectorMenuButton extends LinearLayout {
    /**
     * Views in the same order as the data list, index 0 being the main button, even though they
     * are added to the layout in reverse.
     */
    private final List<ImageView> mButtons = new ArrayList<>();
    /**
     * Clicks for which this checker reports isQuick are ignored, whichever button they hit.
     */
    private final QuickClickChecker mClickChecker = new QuickClickChecker(300);
    private List<ButtonData> mButtonDatas = new ArrayList<>();
    private ButtonEventListener mListener;
    private boolean mExpanded;
    private boolean mBurn;

    public SectorMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    public void setButtonDatas(List<ButtonData> buttonDatas) {
        mButtonDatas = buttonDatas;
        removeAllViews();
        mButtons.clear();
        float density = getResources().getDisplayMetrics().density;
        // the main button goes last, at the bottom
        for (int i = buttonDatas.size() - 1; i >= 0; i--) {
            // Captured per button so each click listener reports its own data index; e.g. with
            // three entries the views are added for 2, 1, 0, and the bottom one reports 0.
            final int index = i;
            ButtonData data = buttonDatas.get(i);
            ImageView button = new ImageView(getContext());
            int padding = (int) (data.getIconPaddingDp() * density);
            button.setPadding(padding, padding, padding, padding);
            data.bind(button);
            button.setVisibility(index == 0 ? VISIBLE : GONE);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickChecker.isQuick()) {
                        return;
                    }
                    if (index == 0) {
                        setExpanded(!mExpanded);
                    } else {
                        if (mListener != null) {
                            mListener.onButtonClicked(index);
                        }
                        setExpanded(false);
                    }
                }
            });
            if (index == 0) {
                button.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning false when no mode is on lets the long press go unhandled, so
                        // onDefault fires only in burn mode.
                        if (!mBurn) {
                            return false;
                        }
                        setExpanded(false);
                        if (mListener != null) {
                            mListener.onDefault();
                        }
                        return true;
                    }
                });
            }
            // Inserting at the front undoes the reverse loop, so mButtons.get(i) matches
            // buttonDatas.get(i).
            mButtons.add(0, button);
            addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // A new list always starts collapsed, matching the visibility just set.
        mExpanded = false;
    }

    public void setButtonEventListener(ButtonEventListener listener) {
        mListener = listener;
    }

    /**
     * Marks that a mode (no-shot or burn) is on.
     */
    public void setBurn(boolean burn) {
        mBurn = burn;
    }

    private void setExpanded(boolean expanded) {
        // Repeated requests for the same state do nothing, so listeners never get two onCollapse
        // calls in a row.
        if (mExpanded == expanded) {
            return;
        }
        mExpanded = expanded;
        for (int i = 1; i < mButtons.size(); i++) {
            mButtons.get(i).setVisibility(expanded ? VISIBLE : GONE);
        }
        if (mListener != null) {
            if (expanded) {
                mListener.onExpand();
            } else {
                mListener.onCollapse();
            }
        }
    }
}
