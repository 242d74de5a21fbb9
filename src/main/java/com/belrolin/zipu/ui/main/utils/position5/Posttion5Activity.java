/*
 * Shows a screen with five fixed tabs backed by a ViewPager, a fixed heading, and a visible back
 * button that finishes the activity. initViews builds the tabs first, then sizes the PagerAdapter
 * from the tab count and links the pager and the tabs in both directions. A presenter is attached
 * in initViews. onResume and onPause ask it to record an entry or exit event, and onDestroy
 * detaches it.
 */
package com.belrolin.zipu.ui.main.utils.position5;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

public class Posttion5Activity extends BaseActivity implements lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private lModularPresenter lModularPresenter;
    @Override
    public void initViews() {
       backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("台站防护距离");
        tabLayout.addTab(tabLayout.newTab().setText("航空无线电通信台站"));
        tabLayout.addTab(tabLayout.newTab().setText("航空无线电导航台"));
        tabLayout.addTab(tabLayout.newTab().setText("短波无线电收信台"));
        tabLayout.addTab(tabLayout.newTab().setText("对空情报雷达站"));
        tabLayout.addTab(tabLayout.newTab().setText("短波无线电测向台"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // An existing presenter is reused, so a repeated initViews call attaches the same instance
        // instead of creating a second one.
        if (lModularPresenter == null){
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        // The adapter receives 5 only because the tabs were added above; moving this line before
        // the addTab calls would pass 0.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swipes update the selected tab through this listener, while the tab listener below turns
        // tab taps into page changes.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // With five pages, a limit of 4 keeps every other page alive, so switching tabs never has
        // to rebuild a page.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_position_5;
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null){
            lModularPresenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check guards against onResume running before a presenter has been created.
        if (lModularPresenter != null){
            lModularPresenter.loadModular(this,"工具，台站防护距离(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null){
            // The exit event is sent from onPause, so each visible period is bracketed by the
            // entry string above and this one.
            lModularPresenter.loadModular(this,"工具，台站防护距离（退出）");
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
