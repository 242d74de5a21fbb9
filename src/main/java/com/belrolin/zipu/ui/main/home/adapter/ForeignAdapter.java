/*
 * Supplies a fixed number of pages, each a new EnglandFragment whose argument Bundle carries the
 * filter strings given to the constructor. Only the id entry can differ per page. It is taken from
 * the country list at that position, but is overwritten with D001 whenever keywords or key is
 * non-null. getCount returns the tab count passed in, so a non-null list needs at least that many
 * entries for getItem to index it.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belrolin.zipu.bean.CountryBean;
import com.belrolin.zipu.ui.main.home.foreign.EnglandFragment;

import java.util.List;

public class ForeignAdapter extends FragmentPagerAdapter {
    private final String xh;
    private final String status;
    private final String bbh;
    private final String title;
    private final String puborg;
    private final String begainTimes;
    private final String endTimes;
    private final String key;
    private final String keywords;
    private final String plsx;
    private final String plxx;
    private final List<CountryBean.ResBean.ListBean> list;

    int nNumOfTabs;

    public ForeignAdapter(FragmentManager fm, int NumOfTabs, String title, String puborg, String begainTimes, String endTimes, String keyword, String keywords, String  plsx, String  plxx, String xh, String status, String bbh,List<CountryBean.ResBean.ListBean> list) {
        super(fm);
        this.nNumOfTabs = NumOfTabs;
        this.title=title;
        this.puborg=puborg;
        this.begainTimes=begainTimes;
        this.endTimes=endTimes;
        // The keyword parameter is stored as key and sent under the Bundle key "key", separately
        // from keywords.
        this.key=keyword;
        this.keywords=keywords;
        this.plsx=plsx;
        this.plxx=plxx;
        this.xh=xh;
        this.status=status;
        this.bbh=bbh;
        this.list=list;

    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();

        bundle.putString("title",title);
        bundle.putString("puborg",puborg);
        bundle.putString("begainTimes",begainTimes);
        bundle.putString("endTimes",endTimes);
        bundle.putString("key",key);
        bundle.putString("keywords",keywords);
        bundle.putString("plsx",plsx);
        bundle.putString("plxx",plxx);
        bundle.putString("xh",xh);
        bundle.putString("status",status);
        bundle.putString("bbh",bbh);
        // With a null list no id is set here, so the page gets an id only through the search-term
        // branch below.
        if(list!=null){
            bundle.putString("id",list.get(position).getCountrycode());
        }
        EnglandFragment englandFragment = new EnglandFragment();
        // Both branches call setArguments with the same Bundle and differ only in the id entry.
        // For example, with key non-null every page's id is D001, regardless of its country code.
        if (keywords !=null || key !=null){
            bundle.putString("id","D001");
            englandFragment.setArguments(bundle);
        }else {
            englandFragment.setArguments(bundle);
        }


        // A new fragment is built on each call. FragmentPagerAdapter calls getItem only when it
        // has no existing fragment for that position.
        return englandFragment;
    }

    @Override
    public int getCount() {
        return nNumOfTabs;
    }
}
