/*
 * Holds the labels as EasySection objects. onDraw splits the view's height into equal cells, one
 * per label, and onTouchEvent maps a touch's y position onto the same cells. A down or move into a
 * new cell shows that label in a PopupWindow built around the float view and tells the listener.
 * Lifting or cancelling hides the popup and resets touchIndex, so the next touch reports again.
 * setFloatView must be called before touches for the popup to appear.
 */
package com.belrolin.zipu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A vertical index beside a list: the section labels are spread over its height, and touching or
 * sliding over one reports it and shows it large in the float view in the middle of the screen.
 */
public class EasyRecyclerViewSidebar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts empty, so drawing and touches do nothing until setSections is called.
     */
    private EasySection[] sections = new EasySection[0];
    private OnTouchSectionListener onTouchSectionListener;
    private View floatView;
    private TextView floatText;
    private PopupWindow floatWindow;
    /**
     * -1 means no touch is in progress. Keeping the current cell here makes a slide within one
     * cell report only once.
     */
    private int touchIndex = -1;

    public EasyRecyclerViewSidebar(Context context) {
        super(context);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * letters must not be null because its length is read. A null entry inside it is drawn as an
     * empty label.
     */
    public void setSections(String[] letters) {
        sections = new EasySection[letters.length];
        for (int i = 0; i < letters.length; i++) {
            sections[i] = new EasySection(letters[i]);
        }
        invalidate();
    }

    public void setFloatView(View floatView) {
        this.floatView = floatView;
        floatText = new TextView(getContext());
        floatText.setTextSize(24);
        floatText.setTextColor(Color.WHITE);
        floatText.setBackgroundColor(Color.parseColor("#99000000"));
        floatText.setGravity(Gravity.CENTER);
        floatText.setPadding(24, 24, 24, 24);
        // floatText is added only when floatView is a ViewGroup. Otherwise the popup shows
        // floatView without the letter.
        if (floatView instanceof ViewGroup) {
            ((ViewGroup) floatView).addView(floatText);
        }
    }

    public void setOnTouchSectionListener(OnTouchSectionListener listener) {
        onTouchSectionListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sections.length == 0) {
            return;
        }
        // Example: a height of 520 px with 26 sections gives cells of 20 px and a text size of
        // min(14, 28) = 14.
        float cell = getHeight() / (float) sections.length;
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(cell * 0.7f, 28f));
        for (int i = 0; i < sections.length; i++) {
            String letter = sections[i].letter == null ? "" : sections[i].letter;
            // The baseline is placed at the cell's middle plus a third of the text size, which
            // centres the glyphs roughly. For i = 0 in the example above it is 10 + 4.67 = 14.67.
            canvas.drawText(letter, getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sections.length == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: y = 130 with a height of 520 and 26 sections gives 6.5, truncated to 6.
                // Casting truncates toward zero, so a y slightly above the top still maps to 0. A
                // y at or below the bottom gives an index of sections.length or more, which the
                // range check drops.
                int index = (int) (event.getY() / getHeight() * sections.length);
                if (index != touchIndex && index >= 0 && index < sections.length) {
                    touchIndex = index;
                    showFloat(sections[index].letter);
                    if (onTouchSectionListener != null) {
                        onTouchSectionListener.onTouchLetterSection(index, sections[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (floatWindow != null) {
                    floatWindow.dismiss();
                }
                break;
        }
        // Returning true keeps the move and up events coming to this view.
        return true;
    }

    private void showFloat(String letter) {
        if (floatView == null) {
            return;
        }
        floatText.setText(letter);
        if (floatWindow == null) {
            // The popup is created on first use and reused afterwards.
            floatWindow = new PopupWindow(floatView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The popup is only shown once this view is attached to a window and while it is not
        // already showing.
        if (!floatWindow.isShowing() && getWindowToken() != null) {
            floatWindow.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
    }

    public interface OnTouchSectionListener {
        /**
         * This class never calls onTouchImageSection; it only calls onTouchLetterSection.
         */
        void onTouchImageSection(int sectionIndex, EasyImageSection imageSection);

        void onTouchLetterSection(int sectionIndex, EasySection letterSection);
    }
}
