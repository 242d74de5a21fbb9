// Stands in for MyPicker (com.example.liangmutian.mypicker): a dialog picking year, month, day, hour and minute;
// confirm hands the values to OnDateSelectedListener.onDateSelected, cancel calls onCancel.
package com.example.liangmutian.mypicker;

import android.content.Context;

/**
 * Builds a WheelDateDialog with all five wheels, and confirm delivers {year, month, day, hour,
 * minute} with a 1-based month and day. Hour and minute are plain values clamped to 0–23 and 0–59.
 * Each is 0 unless it is set.
 */
public class TimeDatePickerDialog extends WheelDateDialog {

    private final OnDateSelectedListener listener;

    private TimeDatePickerDialog(Builder builder) {
        super(builder.context, true, true, builder.selectYear, builder.selectMonth, builder.selectDay, builder.selectHour, builder.selectMinute);
        this.listener = builder.listener;
    }

    @Override
    void onSelected(int[] values) {
        if (listener != null) {
            listener.onDateSelected(values);
        }
    }

    @Override
    void onCancelled() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        // today unless set
        private int selectYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1;
        private int selectMonth = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH);
        private int selectDay = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) - 1;
        private int selectHour;
        private int selectMinute;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int year) {
            this.selectYear = year;
            return this;
        }

        public Builder setSelectMonth(int month) {
            this.selectMonth = month;
            return this;
        }

        public Builder setSelectDay(int day) {
            this.selectDay = day;
            return this;
        }

        public Builder setSelectHour(int hour) {
            this.selectHour = hour;
            return this;
        }

        public Builder setSelectMinute(int minute) {
            this.selectMinute = minute;
            return this;
        }

        public TimeDatePickerDialog create() {
            return new TimeDatePickerDialog(this);
        }
    }
}
