/*
 * Supplies fragments for a tabbed pager: position 0 shows a DividereferFragment and every other
 * position shows a FootnoteFragment.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.ui.main.home.divide.DividereferFragment;
import com.belrolin.zipu.ui.main.home.divide.FootnoteFragment;

public class DivideAdapter extends FragmentPagerAdapter {
    /**
     * The count passed in; with 2 the pager shows one page of each kind, and with more, every
     * extra page is another FootnoteFragment.
     */
    int nNumOfTabs;

    public DivideAdapter(FragmentManager fm, int i) {
        super(fm);
        this.nNumOfTabs = i;

    }

    @Override
    public Fragment getItem(int position) {
        LazyFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new DividereferFragment();
                break;
            default:
                fragment = new FootnoteFragment();
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return nNumOfTabs;
    }
}
