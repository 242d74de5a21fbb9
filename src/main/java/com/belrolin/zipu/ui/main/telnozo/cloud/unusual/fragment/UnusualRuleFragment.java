/*
 * Hosts four UnusualRuleChildFragment pages in a ViewPager with a matching TabLayout, passing the
 * types "", "signal", "devdisc" and "devbreak" in that order. onActivityCreated builds the page
 * list and a FragmentPagerAdapter on the child fragment manager, then links the tabs to the pager.
 * The adapter reads fragmentList and pageTitle by the same position, so the two arrays must stay
 * the same length and in the same order.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.unusual.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常规则主fragment
 */

public class UnusualRuleFragment extends TelnozoBaseFragment {

    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private UnusualRuleAdapter adapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Titles match fragmentList by index: position 1, "异常信号", is the "signal" page.
     */
    private String[] pageTitle = new String[]{"全部", "异常信号", "设备断联", "设备故障"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telnozo_unusual_rule, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new UnusualRuleAdapter(getChildFragmentManager());

        // Clearing first keeps a repeat onActivityCreated on the same instance from adding a
        // second set of four pages.
        fragmentList.clear();
        fragmentList.add(UnusualRuleChildFragment.instance(""));
        fragmentList.add(UnusualRuleChildFragment.instance("signal"));
        fragmentList.add(UnusualRuleChildFragment.instance("devdisc"));
        fragmentList.add(UnusualRuleChildFragment.instance("devbreak"));

        viewPager.setAdapter(adapter);
        // A limit of 4 with only four pages keeps every child page alive, so switching tabs does
        // not destroy a page or send its request again.
        viewPager.setOffscreenPageLimit(4);
        tl.setupWithViewPager(viewPager);
    }

    class UnusualRuleAdapter extends FragmentPagerAdapter {

        public UnusualRuleAdapter(FragmentManager fm) {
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
            // An out-of-range position throws ArrayIndexOutOfBoundsException, so getCount must
            // never exceed pageTitle's four entries.
            return pageTitle[position];
        }
    }

}
