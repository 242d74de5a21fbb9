/*
 * Sets up the managed-data screen: it inflates the layout, binds the header views, passes them to
 * the base class's handleActionBar with the title text and search icon resource, then hides the
 * search icon.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.managed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;

/**
 * @description 托管页面
 */
public class TelnozoManagedActivity extends TelnozoBaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.search)
    ImageView searchIv;



    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_managed);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before handleActionBar, which receives the bound fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "托管数据", searchIv, R.mipmap.telnozo_sousuo);
        searchIv.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
