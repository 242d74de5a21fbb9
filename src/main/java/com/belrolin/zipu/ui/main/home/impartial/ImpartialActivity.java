/*
 * Screen with a back button, a title and three tabs (2G, 3G, 4G) backed by a fragment pager.
 * initViews adds the tabs, sizes the adapter from the tab count, and links the pager and tab
 * layout so each follows the other. A shadow drawn under the tab layout is removed again in
 * onDestroy.
 */
package com.belrolin.zipu.ui.main.home.impartial;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hitomi.cslibrary.CrazyShadow;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.utils.ShadeUtli;

/**
 * 公众移动服务页面
 */

public class ImpartialActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.vieww)
    View view;

    private CrazyShadow show;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("公众移动服务");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // These three tabs fix the pager size: getTabCount() returns 3 here, so the adapter serves
        // positions 0 to 2.
        tablayout.addTab(tablayout.newTab().setText("2G"));
        tablayout.addTab(tablayout.newTab().setText("3G"));
        tablayout.addTab(tablayout.newTab().setText("4G"));

        final ImpartialAdapter adapter = new ImpartialAdapter
                (getSupportFragmentManager(), tablayout.getTabCount());
        viewpager.setAdapter(adapter);

        // The shadow handle is kept in a field because onDestroy must remove it, so onDestroy
        // relies on initViews having run first.
        show = ShadeUtli.getInstance().show(this, tablayout);
        show.show();

        // Swiping the pager selects the matching tab through this listener, and the tab listener
        // below moves the pager when a tab is tapped, keeping the two in step.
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
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        show.remove();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_impartial;
    }
}
