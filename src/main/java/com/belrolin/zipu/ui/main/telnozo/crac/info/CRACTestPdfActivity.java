/*
 * Shows a fixed screen: it inflates activity_crac_test_pdf, binds the three header views through
 * ButterKnife and sets a constant title.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;

public class CRACTestPdfActivity extends Activity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_test_pdf);
        // Must follow setContentView, because binding searches the inflated layout; called
        // earlier, the required-view lookups would fail.
        ButterKnife.bind(this);
        titleTv.setText("测试页面");
    }
}
