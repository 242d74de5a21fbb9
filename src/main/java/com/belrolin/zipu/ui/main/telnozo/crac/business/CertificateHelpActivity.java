/*
 * Prepares the screen header, then moves straight on to CRACInquireActivity. onCreate binds the
 * three annotated views, gives the back button and title view to handleActionBar with a fixed
 * title, starts CRACInquireActivity and finishes. Because it finishes, pressing back on the next
 * screen does not return here.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACInquireActivity;

public class CertificateHelpActivity extends TelnozoBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_help);
        // This has to follow setContentView, since the views are looked up in the inflated layout;
        // backBtn and titleTv are null until it runs.
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "CRAC 操作证查询");
        Intent intent = new Intent();
        intent.setClass(CertificateHelpActivity.this, CRACInquireActivity.class);
        startActivity(intent);
        finish();
    }

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.help_wel)
    TextView titleTv1;


    }
