/*
 * Hosts the frequency allocation screen: a two-tab TabLayout kept in step with a ViewPager whose
 * pages come from DivideAdapter. initViews sets up the header, the close and back buttons, a
 * CrazyShadow drawn on the tab bar, the tabs and the two-way tab and page sync. initData attaches
 * the lModularPresenter, which reports an exit label in onPause. onDestroy removes the shadow,
 * detaches the presenter and drops the activity from the CaCheActivity group that the close button
 * finishes.
 */
package com.belrolin.zipu.ui.main.home.divide;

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
import com.belrolin.zipu.ui.main.home.adapter.DivideAdapter;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.ShadeUtli;

/**
 * 频率划分
 */
public class PartitionActivity extends BaseActivity implements lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view_co)
    View view;
    private CrazyShadow show;
    private lModularPresenter lModularPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_partition;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("频率划分");
        TextView viewById = (TextView) findViewById(R.id.right_text);
        viewById.setText("关闭");
        viewById.setVisibility(View.VISIBLE);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();//结束该工作区所有的Activity
            }
        });
        CaCheActivity.addActivity(this);//部分Activity结束工作区--将该Activity加入到工作区
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The shadow is kept in a field because onDestroy calls remove on it. It is only created
        // here, so onDestroy relies on initViews having run.
        show = ShadeUtli.getInstance().showdrawCrazy(this, tablayout);
        show.show();
        tablayout.addTab(tablayout.newTab().setText("划分数据查询"));
        tablayout.addTab(tablayout.newTab().setText("脚注查询"));
        // Built after both tabs are added, so getTabCount returns 2 and the adapter gets one page
        // per tab.
        DivideAdapter adapterVPs = new DivideAdapter(getSupportFragmentManager(), tablayout.getTabCount());
        viewpager.setAdapter(adapterVPs);
        // Swiping the pager selects the matching tab. The listener below handles the other
        // direction and moves the pager when a tab is tapped.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
        TabLayoutView.getInstance().setIndicator(tablayout, 40, 40);
    }

    @Override
    public void initData() {
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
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
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，频率划分（退出）");
        }
    }

    /**
     * The presenter's success result is not used on this screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }
}
