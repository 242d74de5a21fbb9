/*
 * Shows a titled screen with two tabs whose pages come from TecnicalAdapter in a ViewPager, kept
 * in step in both directions by a page listener and a tab listener. initViews wires the header, a
 * close text, a shadow around the tab bar and the tabs, and registers the activity with
 * CaCheActivity. initData attaches a presenter that sends a usage label on every pause. onDestroy
 * undoes this setup: it removes the shadow, detaches the presenter and drops the activity from the
 * cache.
 */
package com.belrolin.zipu.ui.main.home.technical;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hitomi.cslibrary.CrazyShadow;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.customView.TabLayoutView;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.ShadeUtli;

public class TechnicalActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view_tem9)
    View view;
    private CrazyShadow show;
    private lModularPresenter lModularPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_technical;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("技术标准");

        // Not a bound field, so it is looked up here; findViewById returns null if the layout
        // lacks this id, and the next line would then throw.
        TextView right_text = (TextView)findViewById(R.id.right_text);
        right_text.setText("关闭");
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes through the CaCheActivity cache instead of calling finish(), which is
                // what the back button uses.
                CaCheActivity.finishActivity();

            }
        });
        CaCheActivity.addActivity(this);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //阴影设置
        show = ShadeUtli.getInstance().show(this, tablayout);
        show.show();
        tablayout.addTab(tablayout.newTab().setText("智能搜索"));
        tablayout.addTab(tablayout.newTab().setText("条件查询"));
        // The page count is read from the tab bar, so both tabs must be added first; here it is 2.
        TecnicalAdapter adapter = new TecnicalAdapter(getSupportFragmentManager(), tablayout.getTabCount());
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        TabLayoutView.getInstance().setIndicator(tablayout, 50, 50);

    }

    @Override
    public void initData() {
        // Reuses an existing presenter, so a repeat call attaches the same instance.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(TechnicalActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        show.remove();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            // onPause also runs when another screen covers this one, so this label is sent then
            // too, not only on leaving.
            lModularPresenter.loadModular(this, "信息，技术标准（退出)");

        }
    }
}
