/*
 * Supplies fragments to the ExamineActivity pager. Position 0 yields an ExamineFragment, and
 * position 1 or any higher one yields a TechExamineFragment. The page count is fixed at
 * construction.
 */
package com.belrolin.zipu.ui.main.home.model;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ExamineAdapter extends FragmentPagerAdapter {


    int nNumOfTabs;

    public ExamineAdapter(FragmentManager fm, int nNumOfTabs){
        super(fm);
        this.nNumOfTabs = nNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
        // position, so a fresh instance here is created once per page.
        switch (position){
            case 0:
                ExamineFragment tab1 = new ExamineFragment();
                return tab1;
            case 1:
                TechExamineFragment tab2 = new TechExamineFragment();
                return tab2;
            // Catches positions past 1; for example, a count of 3 would show a TechExamineFragment
            // at position 2.
            default:
                TechExamineFragment tab3 = new TechExamineFragment();
                return tab3;
        }

    }

    @Override
    public int getCount() {
        return nNumOfTabs;
    }

}
