/*
 * Screen with a back button, a title and two tabs whose pages are held in a ViewPager. initData
 * builds the tabs, attaches a shadow to the tab bar and keeps tabs and pages in step in both
 * directions: tab selection drives the pager through the OnTabSelectedListener, and page swipes
 * drive the tabs through TabLayoutOnPageChangeListener. The matching view binder fills the view
 * fields and routes back-button taps to onViewClicked.
 */
package com.belrolin.zipu.ui.main.utils.myAttention;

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

//关注
public class MyAttentionOneActivity extends BaseActivity{

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.attentio)
    View attentio;
    CrazyShadow shadow;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        //显示返回按钮
        backBtn.setVisibility(View.VISIBLE);
        //设置头部名称
        headNameTv.setText("所有共享站");

        // The pager adapter is sized from getTabCount, so it must be built after these tabs are
        // added; here that gives two pages.
        tablayout.addTab(tablayout.newTab().setText("地图"));
        tablayout.addTab(tablayout.newTab().setText("列表"));
        // The shadow is created only once per activity instance; a repeated initData call reuses
        // it and shows it again.
        if (shadow==null){
            shadow = ShadeUtli.getInstance().showdrawCrazy(this,tablayout);
        }
        shadow.show();

       PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),tablayout.getTabCount());
        //ViewPager设置Adapter
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        TabLayoutView. getInstance().setIndicator(tablayout,50,50);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention_one;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shadow is assigned in initData. This assumes initData has run.
        shadow.remove();
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // Closes this screen. The back button reaches this method through the binder's debounced
        // click listener.
        finish();
    }
}
