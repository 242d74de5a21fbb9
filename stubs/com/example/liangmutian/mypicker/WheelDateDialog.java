// Part of the MyPicker replacement (com.example.liangmutian.mypicker): a bottom dialog with
// year/month[/day][/hour/minute] wheels and cancel/confirm buttons. The setSelect* values are
// 0-based positions counted from 1 (selectYear 2024 shows 2025, selectMonth 0 shows January);
// hour and minute are the plain values.
package com.example.liangmutian.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Builds its layout in code: a button row above one wheel per field, with years limited to
 * 1900–2100 and days to the length of the chosen month. Each wheel value is an offset from its
 * first label, so yearValue adds 1900 and monthValue adds 1. When a day wheel exists, changing the
 * year or month rebuilds its labels and keeps the old position where it still fits: day 31 becomes
 * 29 on moving to February 2024. Both buttons dismiss the dialog before they call the subclass
 * hook.
 */
abstract class WheelDateDialog extends Dialog {

    static final int MIN_YEAR = 1900;
    static final int MAX_YEAR = 2100;

    private final LoopView year;
    private final LoopView month;
    private final LoopView day;
    private final LoopView hour;
    private final LoopView minute;
    private final int fixedDay;

    WheelDateDialog(Context context, boolean withDay, boolean withTime,
                    int selectYear, int selectMonth, int selectDay, int selectHour, int selectMinute) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (14 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, "取消", 0xFF999999, pad);
        TextView confirm = button(context, "确定", 0xFF2196F3, pad);
        buttons.addView(cancel);
        buttons.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        buttons.addView(confirm);
        root.addView(buttons);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(context, wheels, MIN_YEAR, MAX_YEAR, "年", clamp(selectYear + 1, MIN_YEAR, MAX_YEAR));
        month = wheel(context, wheels, 1, 12, "月", clamp(selectMonth + 1, 1, 12));
        int days = daysIn(yearValue(), monthValue());
        fixedDay = clamp(selectDay + 1, 1, days);
        day = withDay ? wheel(context, wheels, 1, days, "日", fixedDay) : null;
        hour = withTime ? wheel(context, wheels, 0, 23, "时", clamp(selectHour, 0, 23)) : null;
        minute = withTime ? wheel(context, wheels, 0, 59, "分", clamp(selectMinute, 0, 59)) : null;
        root.addView(wheels);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (day != null) {
            NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    int keep = day.getValue();
                    day.setArrayList(labels(1, daysIn(yearValue(), monthValue()), "日"));
                    day.setCurrentItem(Math.min(keep, day.getMaxValue()));
                }
            };
            year.setOnValueChangedListener(monthChanged);
            month.setOnValueChangedListener(monthChanged);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancelled();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSelected(values());
            }
        });
    }

    abstract void onSelected(int[] values);

    abstract void onCancelled();

    private int[] values() {
        int d = day != null ? day.getValue() + 1 : Math.min(fixedDay, daysIn(yearValue(), monthValue()));
        if (hour != null) {
            return new int[]{yearValue(), monthValue(), d, hour.getValue(), minute.getValue()};
        }
        return new int[]{yearValue(), monthValue(), d};
    }

    private int yearValue() {
        return MIN_YEAR + year.getValue();
    }

    private int monthValue() {
        return month.getValue() + 1;
    }

    private static LoopView wheel(Context context, LinearLayout parent, int from, int to, String unit, int selected) {
        LoopView view = new LoopView(context);
        view.setArrayList(labels(from, to, unit));
        view.setCurrentItem(selected - from);
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    private static ArrayList<String> labels(int from, int to, String unit) {
        ArrayList<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            labels.add((i < 10 ? "0" + i : String.valueOf(i)) + unit);
        }
        return labels;
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
