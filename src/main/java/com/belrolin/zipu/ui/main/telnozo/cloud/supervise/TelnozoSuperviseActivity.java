/*
 * Hosts three list pages in a tabbed ViewPager and opens TelnozoSuperviseTaskActivity from the
 * header's right text. onCreate must bind the views before restoredPage reads the pager id. It
 * must also fill fragmentList before the adapter is set, since the adapter reads that list. When
 * the task screen returns with request code 0X309 and result 0X2BD, the device name and ip it sent
 * back go to every page's refresh, and the first tab is shown.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.supervise;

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
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.supervise.fragment.SuperviseAllFragment;
import com.belrolin.zipu.ui.main.telnozo.cloud.supervise.fragment.SuperviseOtherFragment;
import com.belrolin.zipu.ui.main.telnozo.cloud.supervise.fragment.SuperviseUserFragment;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.List;

/**
 * 云监测-->监测
 */

public class TelnozoSuperviseActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tl)
    TabLayout tl;

    private TelnozoDeviceCollocationAdapter adapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles by position; must match fragmentList in length and order, since getPageTitle
     * indexes this array with the pager position.
     */
    private String pageTitle[] = {"全部", "使用中", "其他"};
    private SuperviseAllFragment superviseAllFragment;
    private SuperviseUserFragment superviseUserFragment;
    private SuperviseOtherFragment superviseOtherFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_supervise);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "掌上监测", right_text, "下发任务");
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Extension.jumpForResult(getActivity(), TelnozoSuperviseTaskActivity.class, 0X309);
            }
        });
        // After a recreation the FragmentManager already holds the pages, so reusing them keeps
        // these fields pointing at the fragments actually on screen, which onActivityResult later
        // refreshes.
        superviseAllFragment = (SuperviseAllFragment) restoredPage(0, new SuperviseAllFragment());
        superviseUserFragment = (SuperviseUserFragment) restoredPage(1, new SuperviseUserFragment());
        superviseOtherFragment = (SuperviseOtherFragment) restoredPage(2, new SuperviseOtherFragment());
        fragmentList.add(superviseAllFragment);
        fragmentList.add(superviseUserFragment);
        fragmentList.add(superviseOtherFragment);
        adapter = new TelnozoDeviceCollocationAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps every one of the three pages alive while another tab is shown.
        viewPager.setOffscreenPageLimit(3);
        tl.setupWithViewPager(viewPager);
    }

    /**
     * Looks up the fragment under the tag FragmentPagerAdapter gives a page position, for example
     * android:switcher:<pager id>:1 for position 1. Returns fallback when no such fragment exists.
     */
    private Fragment restoredPage(int position, Fragment fallback) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + viewPager.getId() + ":" + position);
        return fragment != null ? fragment : fallback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; data must then be non-null, because its extras are read directly.
        if (0X309 == requestCode && 0X2BD == resultCode) {
            String deviceName = data.getStringExtra("deviceName");
            String ip = data.getStringExtra("ip");
            if (superviseAllFragment != null)
                superviseAllFragment.refresh(deviceName, ip);
            if (superviseUserFragment != null)
                superviseUserFragment.refresh(deviceName, ip);
            if (superviseOtherFragment != null)
                superviseOtherFragment.refresh(deviceName, ip);
            // Switches back to the first tab after all pages got the new filter.
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Serves pages and titles from fragmentList and pageTitle by position.
     */
    class TelnozoDeviceCollocationAdapter extends FragmentPagerAdapter {

        public TelnozoDeviceCollocationAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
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
