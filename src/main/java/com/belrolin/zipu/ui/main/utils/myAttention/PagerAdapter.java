/*
 * Supplies fragment pages for a tab pager; the page count is whatever number of tabs the caller
 * passes in.
 */
package com.belrolin.zipu.ui.main.utils.myAttention;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The two tabs of 云监测: the map (MyAttentionOneFragment) and the list (MyAttentionTwoFragment).
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
    private final int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment; every position other than 0, such as 1 or 2, gets the
        // second type.
        return position == 0 ? new MyAttentionOneFragment() : new MyAttentionTwoFragment();
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
