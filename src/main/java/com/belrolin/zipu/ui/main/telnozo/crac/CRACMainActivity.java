package com.belrolin.zipu.ui.main.telnozo.crac;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACTestApplyActivity;
import com.belrolin.zipu.utils.Extension;

/**
 * Home of the CRAC section: CRACFragment (banner and tiles, each opening its CRAC screen) above a
 * bar with 考证报名 (CRACTestApplyActivity) and 我的信息 (CRACMyInfoActivity, which shows the manager
 * block for managers). The "isManager" extra ("是" / "否") reaches setCRAC as 1 / 0.
 */
public class CRACMainActivity extends CRACBaseActivity implements CRACFragment.CRACListener {

    private CRACFragment cracFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.content);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.WHITE);
        bar.addView(tab("考证报名", CRACTestApplyActivity.class), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tab("我的信息", CRACMyInfoActivity.class), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        setContentView(root);

        cracFragment = (CRACFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (cracFragment == null) {
            cracFragment = new CRACFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.content, cracFragment).commit();
        }
    }

    /**
     * The fragment's views exist from here on.
     */
    @Override
    protected void onStart() {
        super.onStart();
        cracFragment.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setCRAC("是".equals(getIntent().getStringExtra("isManager")) ? 1 : 0);
    }

    private TextView tab(String title, final Class screen) {
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(14);
        tab.setTextColor(Color.parseColor(Extension.COLOR_TELNOZO_BLUE));
        tab.setPadding(0, 30, 0, 30);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Extension.jump(CRACMainActivity.this, screen);
            }
        });
        return tab;
    }

    /**
     * 1: entered as a manager, whose CRAC home is titled for the management body; 0: as a hobbyist.
     */
    @Override
    public void setCRAC(int isManager) {
        cracFragment.titleTv.setText(isManager == 1 ? "业余无线电管理机构" : "业余无线电");
    }
}
