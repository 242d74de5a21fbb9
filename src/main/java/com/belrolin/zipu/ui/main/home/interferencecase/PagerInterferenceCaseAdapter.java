/*
 * Pager adapter for the interference case tabs. Position 1 creates InterferenceCaseTwoFragment
 * with key "0", so that tab uses the second layout and opens ChartinterActivity on search.
 * Position 0 and every other position create InterferenceCaseOneFragment.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belrolin.zipu.base.LazyFragment;

public class PagerInterferenceCaseAdapter extends FragmentPagerAdapter {

    /**
     * Tab count from the constructor, returned unchanged by getCount; positions past 1 still get a
     * fragment from the default case.
     */
    int nNumOfTabs;

    public PagerInterferenceCaseAdapter(FragmentManager fragmentManager, int nNumOfTabs) {

        super(fragmentManager);

        this.nNumOfTabs = nNumOfTabs;

    }

    @Override

    public Fragment getItem(int position) {

        LazyFragment fragment;

        switch (position){

            case 0:

                fragment = new InterferenceCaseOneFragment();
                break;

            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("key","0");
                InterferenceCaseTwoFragment twoFragment = new InterferenceCaseTwoFragment();
                fragment = twoFragment;
                twoFragment.setArguments(bundle);
                break;

            default:

                fragment = new InterferenceCaseOneFragment();
                break;

        }

        return fragment;

    }

    @Override

    public int getCount() {

        return nNumOfTabs;

    }


}
