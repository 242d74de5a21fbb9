package com.belrolin.zipu.ui.main.utils.position5;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * One TabFragment1 per station-type tab; the page position is the fragment's tab id.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
    private final int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        return TabFragment1.getInstance(position);
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
