/*
 * Shows three alarm pages in a swipeable pager with matching tabs. onCreate binds the views, sets
 * the header title, builds one instance of each page fragment into fragmentList, and attaches the
 * pager adapter, which reads that list and the pageTitle array by position. The tab layout then
 * takes its tabs from the pager.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.unusual;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.unusual.fragment.UnusualAllFragment;
import com.belrolin.zipu.ui.main.telnozo.cloud.unusual.fragment.UnusualHistoryFragment;
import com.belrolin.zipu.ui.main.telnozo.cloud.unusual.fragment.UnusualRuleFragment;

import java.util.ArrayList;
import java.util.List;

public class TelnozoDetectionUnusualAlarmActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tl)
    TabLayout tl;

    private List<Fragment> fragmentList = new ArrayList<>();
    private TelnozoDetectionUnusualAlarmAdapter adapter;
    private UnusualAllFragment unusualAllFragment;
    private UnusualRuleFragment unusualRuleFragment;
    private UnusualHistoryFragment unusualHistoryFragment;
    /**
     * Titles are indexed by pager position, so their order must match the order in which fragments
     * are added to fragmentList.
     */
    private String[] pageTitle = {"总览", "告警规则", "告警历史"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_detection_unusual_alarm);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "监测异常告警");


        adapter = new TelnozoDetectionUnusualAlarmAdapter(getSupportFragmentManager());
        unusualAllFragment = new UnusualAllFragment();
        unusualRuleFragment = new UnusualRuleFragment();
        unusualHistoryFragment = new UnusualHistoryFragment();

        // The list is filled after the adapter is built but before it is set on the pager, so the
        // adapter sees all three pages when the pager first asks for its count.
        fragmentList.add(unusualAllFragment);
        fragmentList.add(unusualRuleFragment);
        fragmentList.add(unusualHistoryFragment);

        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive once created instead of letting
        // the pager drop far-off ones.
        viewPager.setOffscreenPageLimit(3);
        tl.setupWithViewPager(viewPager);




    }



    private class TelnozoDetectionUnusualAlarmAdapter extends FragmentPagerAdapter {

        TelnozoDetectionUnusualAlarmAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance instead of creating a new one, so the activity keeps
            // direct references to each page.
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
