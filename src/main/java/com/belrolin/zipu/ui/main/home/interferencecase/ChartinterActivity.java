/*
 * Shows a four-tab chart screen whose pages come from a ChartAdapter built from a NewChartBean
 * passed in the launching intent. initViews sets up the header, attaches lModularPresenter and
 * reports the entry label, adds both close actions, applies the CrazyShadow to the tab strip, then
 * builds the tabs and pager. The TabLayout and ViewPager listen to each other so that a swipe and
 * a tap keep one position. onPause reports the exit label every time the screen is paused, and
 * onDestroy removes the shadow, detaches the presenter and hands the activity to
 * CaCheActivity.finishSingleActivity.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hitomi.cslibrary.CrazyShadow;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.NewChartBean;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.ShadeUtli;

import java.util.ArrayList;

public class ChartinterActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.Pager_layout)
    ViewPager PagerLayout;
    /**
     * Tab titles, built in initTabLayout; their count sets the number of pager pages.
     */
    private ArrayList<String> strings;
    /**
     * Set in initViews and removed in onDestroy, so onDestroy relies on initViews having run
     * first.
     */
    private CrazyShadow show;
    /**
     * Created lazily in initViews; onPause and onDestroy skip it while it is still null.
     */
    private lModularPresenter lModularPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chartinter;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headNameTv.setText("图形统计");
        //model 操作  信息，干扰案例图形统计结果（进入）
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // Sent right after attachView, so the presenter already has this view when the entry label
        // is loaded.
        lModularPresenter.loadModular(ChartinterActivity.this,
                "信息，干扰案例图形统计结果（进入）");

        // Looks up the same id as the bound rightText field and gives it the close action, which
        // calls CaCheActivity.finishActivity rather than finish().
        TextView viewById = findViewById(R.id.right_text);
        viewById.setText("关闭");
        viewById.setVisibility(View.VISIBLE);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        // The activity passed here is passed again to CaCheActivity.finishSingleActivity in
        // onDestroy.
        CaCheActivity.addActivity(this);
        show = ShadeUtli.getInstance().show(this, tabLayout);
        show.show();
        // Runs last, after the shadow has been attached to tabLayout.
        initTabLayout();
    }

    private void initTabLayout() {
        strings = new ArrayList<>();
        strings.add("按年份");
        strings.add("按受扰系统");
        strings.add("按干扰源类型");
        strings.add("按干扰通道");
        // Adds four tabs in list order, so position 0 is the first title and position 3 the last.
        for (int i = 0; i < strings.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(strings.get(i)));
        }
        // getSerializableExtra returns null when the launching intent has no "ben" extra, and
        // ChartAdapter then receives null.
        NewChartBean ben = (NewChartBean) getIntent().getSerializableExtra("ben");
        // Built after the tabs are added, so getTabCount() is 4 and the adapter is given four
        // pages.
        ChartAdapter adapter = new ChartAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), ben);
        PagerLayout.setAdapter(adapter);
        // Page swipes move the tab selection, and the tab listener below moves the pager on taps;
        // together they keep both on the same index.
        PagerLayout.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                PagerLayout.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes initViews set show; the presenter below has its own null check.
        show.remove();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause also fires when another screen covers this one, so the exit label can be sent
        // more than once during one visit.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(ChartinterActivity.this,
                    "信息，干扰案例图形统计结果（退出）");
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }
}
