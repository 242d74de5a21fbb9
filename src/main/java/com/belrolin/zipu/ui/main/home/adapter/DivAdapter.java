/*
 * Supplies the pages of a ViewPager, each a new ChinaFragment configured through a Bundle. Every
 * page gets the same frequency and filter arguments from beant and the constructor, plus an id and
 * a name taken from the list entry at its position. The page count is the number passed in, not
 * the list size.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belrolin.zipu.ui.main.forum.Bean.DivisionBean;
import com.belrolin.zipu.ui.main.home.bean.Beant;
import com.belrolin.zipu.ui.main.home.divide.ChinaFragment;

import java.util.List;

public class DivAdapter extends FragmentPagerAdapter {
    private final List<DivisionBean.ResBean.ListBean> list;
    private final Beant beant;
    private String keyword1;
    private String bbh;
    /**
     * Must not exceed list.size(), because getItem reads list.get(position) for every position
     * below it.
     */
    int nNumOfTabs;
    private String status;
    private String xh;
    private final String intermodu;

    public DivAdapter(FragmentManager fm, int i, List<DivisionBean.ResBean.ListBean> list, Beant beant, String keyword1, String xh, String status, String bbh, String intermodu) {
        super(fm);
        this.nNumOfTabs = i;
        this.list = list;
        this.beant = beant;
        this.keyword1 = keyword1;
        this.bbh = bbh;
        this.status = status;
        this.xh = xh;
        this.intermodu = intermodu;

    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so each
     * page's Bundle is built once.
     */
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("ywdm", beant.getYwdm());
        bundle.putString("plsx", beant.getPlsx());
        bundle.putString("plxx", beant.getPlxx());
        bundle.putString("zyyw", beant.getZyyw());
        bundle.putString("keyword1", keyword1);
        bundle.putString("xh", xh);
        bundle.putString("status", status);
        bundle.putString("bbh", bbh);
        bundle.putString("intermodu", intermodu);
        bundle.putString("version","old");
        ChinaFragment mFragment1 = new ChinaFragment();
        // The switch has only a default branch, so every position is handled the same way.
        switch (position) {
            default:
                bundle.putString("id",list.get(position).getBbh());
                bundle.putString("name",list.get(position).getBbmc());
                mFragment1.setArguments(bundle);
                return mFragment1;
        }
    }

    @Override
    public int getCount() {
        return nNumOfTabs;
    }
}
