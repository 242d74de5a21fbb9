/*
 * Shows a detail screen with a fixed header title and a visible back button that finishes the
 * activity; getLayoutId names its layout and initData loads nothing. headNameTv and backBtn are
 * filled by ApplacionFlowActivity$$ViewBinder, and initViews dereferences both, so they must be
 * bound before it runs.
 */
package com.belrolin.zipu.ui.main.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;

public class ApplacionFlowActivity extends BaseActivity {


    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.back_btn)
    ImageView backBtn;

    @Override
    public void initViews() {
        headNameTv.setText("流程详细");
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_applicationflow;
    }
}
