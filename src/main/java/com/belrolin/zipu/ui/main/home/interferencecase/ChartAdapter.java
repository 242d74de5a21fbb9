/*
 * Pager adapter that builds one ChartFragment per position. Each fragment receives the same chart
 * bean plus its own position as a type string, and the page count comes from the constructor.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belrolin.zipu.ui.main.home.interferencecase.mvp.NewChartBean;

public class ChartAdapter extends FragmentPagerAdapter {
    int nNumOfTabs;
    private NewChartBean ben;

    public ChartAdapter(FragmentManager fm, int nNumOfTabs, NewChartBean ben) {
        super(fm);
        this.nNumOfTabs = nNumOfTabs;
        this.ben = ben;
    }

    @Override
    public Fragment getItem(int position) {
        NewChartBean.ReqBean req = ben.getReq();

        ben.setReq(req);
        ChartFragment fragment = new ChartFragment();
        // Each new fragment is marked visible before the pager attaches it.
        fragment.setUserVisibleHint(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ben", ben);
        // The position is stored as text under "type", next to the bean under "ben", so page 1
        // gets type "1".
        bundle.putString("type", position + "");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return nNumOfTabs;
    }
}
