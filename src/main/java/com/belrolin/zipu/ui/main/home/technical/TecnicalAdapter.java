/*
 * Supplies the pages of a tab pager. Position 0 builds a TechnicalFragment and every other
 * position builds a TechnicalstripFragment. The page count is the tab count passed to the
 * constructor.
 */
package com.belrolin.zipu.ui.main.home.technical;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belrolin.zipu.base.LazyFragment;

public class TecnicalAdapter extends FragmentPagerAdapter {
    int nNumOfTabs;

    public TecnicalAdapter(FragmentManager fm, int nNumOfTabs) {
        super(fm);
        this.nNumOfTabs = nNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        LazyFragment fragment;

        switch (position) {
            case 0:
                fragment = new TechnicalFragment();
                break;
            // Because default shares this branch, a tab count above two gives extra
            // TechnicalstripFragment pages rather than a failure.
            case 1: default:
                fragment = new TechnicalstripFragment();
                break;

        }

        return fragment;
    }

    @Override
    public int getCount() {
        return nNumOfTabs;
    }


}
