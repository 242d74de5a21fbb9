// Stands in for MyPicker (com.example.liangmutian.mypicker): a dialog picking year, month and day;
// confirm hands the values to OnDateSelectedListener.onDateSelected, cancel calls onCancel.
package com.example.liangmutian.mypicker;

import android.content.Context;

/**
 * Builds a WheelDateDialog with year, month and day wheels seeded from the builder. Confirm
 * delivers {year, month, day} with a 1-based month and day, and cancel calls onCancel. With no
 * listener set, both buttons only close the dialog.
 */
public class DatePickerDialog extends WheelDateDialog {

    private final OnDateSelectedListener listener;

    private DatePickerDialog(Builder builder) {
        super(builder.context, true, false, builder.selectYear, builder.selectMonth, builder.selectDay, 0, 0);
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

        public DatePickerDialog create() {
            return new DatePickerDialog(this);
        }
    }
}
