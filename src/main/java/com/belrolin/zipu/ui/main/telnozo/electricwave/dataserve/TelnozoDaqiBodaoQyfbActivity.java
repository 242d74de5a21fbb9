/*
 * Screen where the user picks a date and an hour in a collapsible condition panel. onCreate
 * inflates the layout, binds the views with ButterKnife and then wires the click listeners.
 * tv_hidden collapses the card into ll_condition_bar, and tapping the bar expands the card again.
 * tv_date opens a date picker that writes the formatted date back into tv_date. tv_hour offers a
 * 24-item list, and the chosen item is written into tv_hour. The chosen date and hour are kept
 * only as text in those two views.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.dataserve;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.Extension;

public class TelnozoDaqiBodaoQyfbActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.head_name_tv)
    TextView titleTv;

    @BindView(R.id.ll_condition_bar)
    LinearLayout ll_condition_bar;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;

    @BindView(R.id.tv_hidden)
    TextView tv_hidden;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_hour)
    TextView tv_hour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_daqi_bodao_qyfb);
        // This must come after setContentView, because binding looks up the ids in the inflated
        // layout; otherwise the required-view lookup fails.
        ButterKnife.bind(this);
        // The header title comes from the _title intent extra. It is null if the caller did not
        // supply it.
        String title = getIntent().getStringExtra("_title");
        handleActionBar(backBtn, titleTv, title);
        updateModular("首页，大气波导区域分布(进入)");
        // The two listeners set opposite visibilities, so after either click exactly one of the
        // card and the bar is shown.
        tv_hidden.setOnClickListener(v -> {
            cv_condition_content.setVisibility(View.GONE);
            ll_condition_bar.setVisibility(View.VISIBLE);
        });
        ll_condition_bar.setOnClickListener(v -> {
            cv_condition_content.setVisibility(View.VISIBLE);
            ll_condition_bar.setVisibility(View.GONE);
        });
        tv_date.setOnClickListener(v -> {
                    DatePickerDialog datePickerDialog = Extension.showDatePickerDialog(getContext(), new DatePickerDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(int[] dates) {
                            tv_date.setText(Extension.onDateSelectedString(dates));
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    datePickerDialog.show();
                }
        );

        tv_hour.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            final String[] hours = new String[24];
            // Index i holds hour i+1: i=0 gives 01, i=8 gives 09, i=9 gives 10 and i=23 gives 24.
            for (int i = 0; i < hours.length; i++) {
                // two-digit hour labels 01..24
                hours[i] = i + 1 < 10 ? "0" + (i + 1) : "" + (i + 1);
            }
            builder.setItems(hours, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the position of the tapped item, so it indexes straight into the
                    // same hours array the dialog shows.
                    tv_hour.setText(hours[which]);
                }
            });
            builder.create().show();
        });
        findViewById(R.id.search).setOnClickListener(v -> {
        });
    }
}
