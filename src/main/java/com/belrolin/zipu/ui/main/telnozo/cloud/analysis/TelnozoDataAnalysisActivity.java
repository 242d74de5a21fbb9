/*
 * Screen for monitoring-data analysis that currently shows only a header bar. onCreate sets the
 * layout, binds the three header views, sets up the back button, title and search icon, and then
 * hides the search icon. onActivityResult only defers to the base class.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;

public class TelnozoDataAnalysisActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search)
    ImageView searchIv;
    @BindView(R.id.head_name_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_data_analysis);
        // Must follow setContentView, since the views are looked up in the inflated layout and are
        // used on the next line.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "监测数据分析", searchIv, R.mipmap.telnozo_sousuo);
        // Runs after handleActionBar configures the search icon, so the header ends up with no
        // visible search button.
        searchIv.setVisibility(View.GONE);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
