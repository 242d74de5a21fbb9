/*
 * Shows a three-tab pager. onCreate binds the views, sets the header title, builds one
 * PgdtFragment per tab keyed "0" to "2", and wires a FragmentPagerAdapter to the ViewPager and
 * TabLayout. The adapter reads the shared pgdtFragmentList for pages and tabIndicators for titles,
 * so both must keep the same length and order.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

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
import com.belrolin.zipu.ui.main.telnozo.home.fragment.PgdtFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 频谱动态Activity
 */

public class TelnozoPgdtActivity extends TelnozoBaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;

    private List<Fragment> pgdtFragmentList = new ArrayList<>();
    private TelnozoPgdtAdapter adapter;

    private String[] tabIndicators = new String[]{"权威发布", "工作资讯", "行业动态"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_pgdt);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "频谱动态");
        updateModular("首页，频谱动态(进入)");
        // The index strings line up with the titles at the same positions in tabIndicators.
        pgdtFragmentList.add(PgdtFragment.instance("0"));
        pgdtFragmentList.add(PgdtFragment.instance("1"));
        pgdtFragmentList.add(PgdtFragment.instance("2"));

        // With three pages, a limit of 3 on each side of the current page keeps all of them
        // attached, so switching tabs does not tear down the others.
        viewPager.setOffscreenPageLimit(3);

        adapter = new TelnozoPgdtAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // Runs after setAdapter so the TabLayout can create one tab per adapter page, titled by
        // getPageTitle.
        tl.setupWithViewPager(viewPager);

    }


    private class TelnozoPgdtAdapter extends FragmentPagerAdapter {

        TelnozoPgdtAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pgdtFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return pgdtFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the array directly, so a fragment list longer than tabIndicators would throw
            // here.
            return tabIndicators[position];
        }
    }

}
