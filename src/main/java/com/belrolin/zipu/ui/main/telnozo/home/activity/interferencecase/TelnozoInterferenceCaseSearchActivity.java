/*
 * Hosts two search tabs for interference cases in a ViewPager linked to a TabLayout, with a header
 * action that clears both tabs. onCreate binds views, sets up the header, and fills
 * searchConditionFragment before it attaches the adapter. The adapter reads that same list for
 * page count and items, and writes back whatever fragment instance the FragmentManager actually
 * uses. pageTitle runs parallel to the list by index.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.interferencecase;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.interferencecase.InterferenceCaseGraphSearchFragment;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.interferencecase.InterferenceCaseIntelligentSearchFragment;

import java.util.ArrayList;
import java.util.List;

public class TelnozoInterferenceCaseSearchActivity extends TelnozoBaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tl)
    TabLayout tl;

    /**
     * Index 0 must hold the intelligent-search fragment and index 1 the graph fragment, because
     * the clear listener casts by position.
     */
    private List<Fragment> searchConditionFragment = new ArrayList<>();
    /**
     * Titles are matched to fragments by index, so this array needs at least as many entries as
     * searchConditionFragment.
     */
    private String[] pageTitle = {"智能查询", "图形统计"};

    private TelnozoTechnicalSearchAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_interference_case_search);
        ButterKnife.bind(this);
        // Passes "清空" as the right-hand header text, which is the view the clear listener is
        // attached to below.
        handleActionBar(backBtn, titleTv, "干扰案例", rightText, "清空");
        updateModular("首页，干扰案例-综合查询(进入)");

        adapter = new TelnozoTechnicalSearchAdapter(getSupportFragmentManager());
        InterferenceCaseIntelligentSearchFragment interferenceCaseIntelligentSearchFragment = new InterferenceCaseIntelligentSearchFragment();
        InterferenceCaseGraphSearchFragment interferenceCaseGraphSearchFragment = new InterferenceCaseGraphSearchFragment();
        // The listener reads both fragment instances from the list the adapter keeps current, so
        // clearing resets each tab whether or not it is visible.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InterferenceCaseIntelligentSearchFragment) searchConditionFragment.get(0)).clear();
                ((InterferenceCaseGraphSearchFragment) searchConditionFragment.get(1)).clear();
            }
        });

        // The order of adding sets both the tab order and the indices the clear listener casts to.
        searchConditionFragment.add(interferenceCaseIntelligentSearchFragment);
        searchConditionFragment.add(interferenceCaseGraphSearchFragment);
        // The adapter is attached only after the list is filled, because getCount returns the list
        // size and would report zero pages if set earlier.
        viewPager.setAdapter(adapter);
        tl.setupWithViewPager(viewPager);

    }

    class TelnozoTechnicalSearchAdapter extends FragmentPagerAdapter {

        public TelnozoTechnicalSearchAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return searchConditionFragment.get(position);
        }

        /**
         * Replaces the list entry with the fragment the manager returns, which can be a restored
         * instance rather than the one created in onCreate, so that clear() reaches the fragment
         * actually shown.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            searchConditionFragment.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return searchConditionFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position of 2 or more would throw ArrayIndexOutOfBoundsException, because the
            // array holds two titles.
            return pageTitle[position];
        }
    }
}
