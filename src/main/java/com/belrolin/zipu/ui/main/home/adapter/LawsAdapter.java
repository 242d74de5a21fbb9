/*
 * Pages between two LazyFragment types. Position 0 gives a CapacityFragment and every other
 * position a ConditionFragment, so with a tab count of 3, pages 1 and 2 are separate
 * ConditionFragment instances.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.ui.main.home.laws.CapacityFragment;
import com.belrolin.zipu.ui.main.home.laws.ConditionFragment;

public class LawsAdapter extends FragmentPagerAdapter {


    int nNumOfTabs;

    public LawsAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.nNumOfTabs = NumOfTabs ;
    }

    @Override
    public Fragment getItem(int position) {

        LazyFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new CapacityFragment();
                break;
            case 1:
                fragment = new ConditionFragment();
                break;
            default:
                fragment = new ConditionFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Returns the constructor's count unchanged; getItem's choice of fragment does not depend
        // on it.
        return nNumOfTabs ;
    }
}
