/*
 * Pager adapter that returns a new ImpartialFragment for every position; the page count is fixed
 * by the constructor.
 */
package com.belrolin.zipu.ui.main.home.impartial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ImpartialAdapter extends FragmentPagerAdapter {
    int nNumOfTabs;

    public ImpartialAdapter(FragmentManager fm, int nNumOfTabs) {
        super(fm);
        this.nNumOfTabs = nNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        ImpartialFragment.newInstance(false);
        ImpartialFragment newInstance;
        // Every branch, including default for positions 2 and above, creates the same fragment
        // type with no arguments.
        switch (position) {
            case 0:
                newInstance = new ImpartialFragment();
                break;
            case 1:
                newInstance = new ImpartialFragment();
                break;
            default:
                newInstance = new ImpartialFragment();
                break;
        }
        return newInstance;
    }

    /**
     * Returns the count given at construction, which is three when ImpartialActivity builds the
     * adapter.
     */
    @Override
    public int getCount() {
        return nNumOfTabs;
    }
}
