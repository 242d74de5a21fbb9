/*
 * Builds a bottom action sheet in code from a list of BottomMenuItem. Each item becomes a
 * fixed-height text row in a vertical layout, styled and wired by its style string, and a cancel
 * row that always closes the sheet comes last. setBottomMenuItems must be called before the view
 * is created, because onCreateView reads the list once. onCreateDialog drops the title, and
 * onStart stretches the window along the bottom edge with a transparent background.
 */
package me.telnozo.basicres.bottommenu;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Action sheet at the bottom of the screen: the items in order, then a cancel row.
 */
public class BottomMenuFragment extends DialogFragment {
    /**
     * Starts empty, so a sheet shown without items has only the cancel row.
     */
    private List<BottomMenuItem> bottomMenuItems = new ArrayList<>();

    public void setBottomMenuItems(List<BottomMenuItem> bottomMenuItems) {
        this.bottomMenuItems = bottomMenuItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFEEEEEE);
        for (final BottomMenuItem item : bottomMenuItems) {
            TextView row = row(item.getText());
            // ALERT rows get no click listener at all, so tapping them neither acts nor closes the
            // sheet.
            if ("ALERT".equals(item.getStyle())) {
                row.setTextColor(0xFF999999);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            } else {
                if ("STRESS".equals(item.getStyle())) {
                    row.setTextColor(0xFFE53935);
                }
                // A row without its own listener still closes the sheet when tapped.
                if (item.getBaseMenuItemOnClickListener() != null) {
                    row.setOnClickListener(item.getBaseMenuItemOnClickListener());
                } else {
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                }
            }
            layout.addView(row);
        }
        // The cancel row sits 6dp below the items, which leaves a band of the layout background
        // between them.
        TextView cancel = row("取消");
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(6);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private TextView row(String text) {
        TextView row = new TextView(getActivity());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(0xFF333333);
        row.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // The 1px bottom margin lets the layout background show as a thin divider between rows.
        params.bottomMargin = 1;
        row.setLayoutParams(params);
        return row;
    }

    /**
     * Converts dp to pixels by screen density, truncating: 50dp at density 2.625 gives 131.25, so
     * 131 px.
     */
    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
