/*
 * Screen where the user picks one of two roles and then leaves. onCreate inflates the territory
 * layout, binds the views, sets the header through handleActionBar and wires the click handlers.
 * The two role buttons work as a pair. Tapping one stores its role string in type and swaps text
 * color and background so that only the tapped one looks selected. join finishes the activity.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;

public class CRACSelectTerritoryActivity extends CRACBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.crac_fan)
    TextView fan;
    @BindView(R.id.crac_manage)
    TextView manage;
    @BindView(R.id.btn_join)
    TextView join;

    /**
     * Starts as the first role so it matches the initial styling that setclick applies before any
     * tap.
     */
    String type="爱好者";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_territory);
        // Binding must come before handleActionBar and setclick, because both use the bound
        // fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn,titleTv,"领域·群组选择");
        setclick();
    }
    private void setclick(){
        // Initial state: fan is shown selected with white text on the search background, and
        // manage is dimmed to grey.
        fan.setTextColor(Color.parseColor("#ffffff"));
        fan.setBackgroundResource(R.drawable.crac_inquire_search_bg);
        manage.setTextColor(Color.parseColor("#999999"));
        manage.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
        fan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each role handler sets type and restyles both buttons, so the selected look and
                // type always change together.
                type="爱好者";
                fan.setTextColor(Color.parseColor("#ffffff"));
                fan.setBackgroundResource(R.drawable.crac_inquire_search_bg);
                manage.setTextColor(Color.parseColor("#999999"));
                manage.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
            }
        });
        manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type="管理者";
                manage.setTextColor(Color.parseColor("#ffffff"));
                manage.setBackgroundResource(R.drawable.crac_inquire_search_bg);
                fan.setTextColor(Color.parseColor("#999999"));
                fan.setBackgroundResource(R.drawable.crac_layout_test_selecter_s);
            }
        });
        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
