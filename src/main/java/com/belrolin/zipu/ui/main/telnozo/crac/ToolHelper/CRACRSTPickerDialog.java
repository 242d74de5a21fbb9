package com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Picks an RST signal report: readability 1-5, strength 1-9, tone 1-9. The builder keeps the
 * date-picker names: year, month and day are the zero-based R, S and T positions.
 */
public class CRACRSTPickerDialog {
    private static final int[] MAX = {5, 9, 9};

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        private final int[] select = new int[3];

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int r) {
            select[0] = r;
            return this;
        }

        public Builder setSelectMonth(int s) {
            select[1] = s;
            return this;
        }

        public Builder setSelectDay(int t) {
            select[2] = t;
            return this;
        }

        public Dialog create() {
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER);
            final NumberPicker[] pickers = new NumberPicker[3];
            for (int i = 0; i < 3; i++) {
                pickers[i] = new NumberPicker(context);
                pickers[i].setMinValue(1);
                pickers[i].setMaxValue(MAX[i]);
                pickers[i].setValue(Math.max(1, Math.min(MAX[i], select[i] + 1)));
                layout.addView(pickers[i]);
            }
            return new AlertDialog.Builder(context)
                    .setTitle("R  S  T")
                    .setView(layout)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.onDateSelected(new int[]{pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue()});
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.onCancel();
                            }
                        }
                    })
                    .create();
        }
    }
}
