// Stands in for MyPicker (com.example.liangmutian.mypicker): a wheel of text items, here on the
// platform NumberPicker; it loops unless setNotLoop() is called.
package com.example.liangmutian.mypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the item list beside a NumberPicker whose values are list positions. An empty list shows
 * one blank entry, and blocking descendant focus keeps the entries from being typed into.
 */
public class LoopView extends NumberPicker {

    private final List<String> items = new ArrayList<>();

    public LoopView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setArrayList(ArrayList<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
    }

    public void setCurrentItem(int position) {
        setValue(position);
    }

    public void setNotLoop() {
        setWrapSelectorWheel(false);
    }

    public String getCurrentItemValue() {
        return items.isEmpty() ? "" : items.get(getValue());
    }
}
