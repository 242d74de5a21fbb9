// Stands in for CalendarView (com.haibin.calendarview): a month grid built in code (week names,
// six rows of days). Marked days show their scheme text in their colour; tapping a day selects it
// and calls OnCalendarSelectListener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    /**
     * Weeks always start on Sunday here, while the library can be set to start on Monday or
     * Saturday.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView[] cells = new TextView[42];
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;
    /**
     * Only stored: this grid has no swiping between months, unlike the library's paged month view,
     * so the flag changes nothing.
     */
    private boolean monthViewScrollable = true;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout week = newRow();
        for (String name : WEEK) {
            TextView text = newCell();
            text.setText(name);
            text.setTextColor(0xFF999999);
            week.addView(text, new LayoutParams(0, (int) (32 * density), 1));
        }
        addView(week);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = newRow();
            for (int c = 0; c < 7; c++) {
                final TextView cell = newCell();
                cells[r * 7 + c] = cell;
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = v.getTag();
                        if (tag instanceof Calendar) {
                            select((Calendar) tag, true);
                        }
                    }
                });
                row.addView(cell, new LayoutParams(0, (int) (46 * density), 1));
            }
            addView(row);
        }
        render();
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView newCell() {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(14);
        return text;
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            // Days of the neighbouring months stay blank here, where the library by default fills
            // these cells with them.
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackground(null);
                continue;
            }
            Calendar calendar = new Calendar();
            calendar.setYear(shownYear);
            calendar.setMonth(shownMonth);
            calendar.setDay(day);
            Calendar scheme = schemes.get(calendar.toString());
            if (scheme != null) {
                calendar.setScheme(scheme.getScheme());
                calendar.setSchemeColor(scheme.getSchemeColor());
            }
            cell.setTag(calendar);
            boolean isSelected = selected != null && selected.toString().equals(calendar.toString());
            boolean isToday = shownYear == curYear && shownMonth == curMonth && day == curDay;
            if (scheme != null && scheme.getScheme() != null) {
                cell.setText(day + "\n" + scheme.getScheme());
            } else {
                cell.setText(String.valueOf(day));
            }
            int textColor = scheme != null ? scheme.getSchemeColor() : (isToday ? 0xFF2196F3 : 0xFF333333);
            cell.setTextColor(isSelected ? 0xFFFFFFFF : textColor);
            if (isSelected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(scheme != null ? scheme.getSchemeColor() : 0xFF2196F3);
                cell.setBackground(circle);
            } else {
                cell.setBackground(null);
            }
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        render();
        if (listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    /** Shows the month of the given date and reports that date as selected. */
    public void scrollToCalendar(int year, int month, int day) {
        shownYear = year;
        shownMonth = month;
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        select(calendar, false);
    }

    /** false keeps the shown month until scrollToCalendar changes it. */
    public void setMonthViewScrollable(boolean monthViewScrollable) {
        this.monthViewScrollable = monthViewScrollable;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes.clear();
        if (schemeDate != null) {
            schemes.putAll(schemeDate);
        }
        render();
    }

    public void clearSchemeDate() {
        schemes.clear();
        render();
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which sets no limit on the range of dates.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
