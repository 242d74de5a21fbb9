/*
 * Hosts a two-tab TabLayout over a ViewPager whose pages come from MoreTaskPageAdapter. initViews
 * adds the tabs before creating the adapter, because the adapter's page count is read from the tab
 * count. Swiping the pager moves the tab selection and tapping a tab moves the pager, so the two
 * stay in step. The shadow created in initViews is removed in onDestroy.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.moreTaskScheduling;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hitomi.cslibrary.CrazyShadow;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.customView.TabLayoutView;
import com.belrolin.zipu.utils.ShadeUtli;

/**
 * 指挥调度
 */
public class MoreTaskSchedulingActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.task_view)
    View taskView;

    private CrazyShadow show;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_task_scheduling;
    }

    @Override
    public void initViews() {

        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("指挥调度");
        tablayout.addTab(tablayout.newTab().setText("我的任务"));
        tablayout.addTab(tablayout.newTab().setText("全部任务"));
        show = ShadeUtli.getInstance().show(this, tablayout);
        show.show();
        // The tab count is 2 at this point, giving one page per tab.
        final MoreTaskPageAdapter adapter = new MoreTaskPageAdapter(getSupportFragmentManager(), tablayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Pager-to-tab direction: a swipe updates the selected tab and its indicator.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab-to-pager direction: tapping a tab switches the visible page.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        TabLayoutView.getInstance().setIndicator(tablayout,50,50);

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // show is assigned only in initViews, so this line relies on initViews having run.
        show.remove();
    }

    @OnClick({R.id.back_btn, R.id.search_iv})
    public void onViewClicked(View view) {
        // Only the back button has an action. A search click falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

            default:
                break;
        }
    }
}
