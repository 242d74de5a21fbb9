/*
 * Supplies the task list fragments to a ViewPager, one per tab. The page count is fixed when the
 * adapter is constructed.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.moreTaskScheduling;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belrolin.zipu.base.LazyFragment;

/**
 * 适配器
 */
public class MoreTaskPageAdapter extends FragmentPagerAdapter {
    int nNumOfTabs;

    public MoreTaskPageAdapter(FragmentManager fm, int nNumOfTabs) {
        super(fm);
        this.nNumOfTabs = nNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 gives MoreTaskTwoFragment. Position 0 and any other position give
        // MoreTaskOneFragment. FragmentPagerAdapter calls this only when no fragment exists yet
        // for that position.
        LazyFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new MoreTaskOneFragment();
                break;
            case 1:
                fragment = new MoreTaskTwoFragment();
                break;
            default:
                fragment = new MoreTaskOneFragment();
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return nNumOfTabs;
    }
}
