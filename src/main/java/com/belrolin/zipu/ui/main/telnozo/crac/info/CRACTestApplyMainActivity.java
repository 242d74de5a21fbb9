/*
 * Shows the exam information screen as two fragments in a ViewPager, with tabs from a TabLayout
 * linked to the pager. onCreate builds both fragments, keeps them in fragmentList and in their own
 * fields, and gives the list to an inner FragmentPagerAdapter that serves pages and tab titles by
 * position. onActivityResult forwards a device name and ip from a matching result to both
 * fragments and returns to the first tab.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.fragment.CracTestInfooneFragment;
import com.belrolin.zipu.ui.main.telnozo.crac.fragment.CracTestInfotwoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 【考试信息】
 */

public class CRACTestApplyMainActivity extends CRACBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;

    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;

    @BindView(R.id.more_text)
    TextView morentext;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private TelnozoDeviceCollocationAdapter adapter;
    private List<Fragment> fragmentList = new ArrayList<>();

    @BindView(R.id.tl)
    TabLayout tl;
    /**
     * Tab titles by page position; its length must match fragmentList, because getPageTitle
     * indexes it with positions counted from fragmentList.
     */
    private String[] pageTitle = new String[]{"通知公告", "考试通知"};
    /**
     * Kept apart from the list so onActivityResult can call refresh on each fragment directly.
     */
    private CracTestInfooneFragment cracTestInfooneFragment;
    private CracTestInfotwoFragment cracTestInfotwoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_test_main);
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "考试信息");
        // Hides the more text, so this screen offers no popup menu.
        morentext.setVisibility(View.GONE);

        cracTestInfooneFragment = new CracTestInfooneFragment();
        cracTestInfotwoFragment = new CracTestInfotwoFragment();
        fragmentList.add(cracTestInfooneFragment);
        fragmentList.add(cracTestInfotwoFragment);

        adapter = new TelnozoDeviceCollocationAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive while the other tab is shown.
        viewPager.setOffscreenPageLimit(pageTitle.length);
        // Linking after setAdapter lets the TabLayout build one tab per page, titled by
        // getPageTitle.
        tl.setupWithViewPager(viewPager);
    }

    /*
    * 此防范用于刷新Fragment
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 777 together with result code 701 triggers the refresh; other results
        // are ignored.
        if (777 == requestCode && 701 == resultCode) {
            String deviceName = data.getStringExtra("deviceName");
            String ip = data.getStringExtra("ip");
            if (cracTestInfooneFragment != null)
                cracTestInfooneFragment.refresh(deviceName, ip);
            if (cracTestInfotwoFragment != null)
                cracTestInfotwoFragment.refresh(deviceName, ip);
            // Switches back to the first tab once both pages have been refreshed.
            viewPager.setCurrentItem(0);
        }
    }

    class TelnozoDeviceCollocationAdapter extends FragmentPagerAdapter {

        public TelnozoDeviceCollocationAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 map to the two fragments added in onCreate, in that order.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitle[position];
        }
    }
}
