/*
 * Shows one tab per country, each holding a ForeignFragment, in a TabLayout tied to a ViewPager.
 * onCreate wires the pager, then requestData fetches the country list and adds a fragment and its
 * tab title for each country in matching order. The search icon opens TelnozoForeignSearchActivity
 * for a result, and a search result passes the same criteria to every fragment's refresh. The two
 * lists hold the state the pager reads, and the adapter reads them live.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.foreign;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.CountryBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.ForeignFragment;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class TelnozoForeignActivity extends TelnozoBaseActivity {


    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search)
    ImageView searchIv;
    @BindView(R.id.head_name_tv)
    TextView titleTv;

    /**
     * These two lists run in parallel: index i in each is the same country, and the adapter reads
     * both by the same position.
     */
    private List<ForeignFragment> forumFragmentList = new ArrayList<>();
    private List<String> tabIndicators = new ArrayList<>();
    private TelnozoForeignAdapter forumAdapter;


    private String title;
    private String puborg;
    private String beginTime;
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_foreign);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "海外情况", searchIv, R.mipmap.telnozo_sousuo);
        updateModular("首页，海外情况(进入)");
        searchIv.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Request code 777 must match the check in onActivityResult, or search results are
                // ignored.
                Extension.jumpForResult(getActivity(), TelnozoForeignSearchActivity.class, 777);
            }
        });

        // Linking the tabs before the adapter is set lets the TabLayout rebuild its tabs when the
        // adapter is attached and on each notifyDataSetChanged.
        tl.setupWithViewPager(viewPager);
        // Keeps up to five pages on each side of the current one alive instead of destroying them
        // when they scroll out of range.
        viewPager.setOffscreenPageLimit(5);
        forumAdapter = new TelnozoForeignAdapter(getSupportFragmentManager());
        viewPager.setAdapter(forumAdapter);
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 777 request returning result code 701 counts as a search. Any other code, such as
        // the user backing out, leaves the criteria unchanged.
        if(777 == requestCode) {
            if (resultCode == 701) { //搜索
                // data is read without a null check, so a 701 result must always come with an
                // Intent. The extra names begainTimes and endTimes are kept as written.
                title = data.getStringExtra("title");
                puborg = data.getStringExtra("puborg");
                beginTime = data.getStringExtra("begainTimes");
                endTime = data.getStringExtra("endTimes");
                // With no countries loaded yet, there are no fragments to refresh, and the
                // criteria stay only in these fields.
                if(forumFragmentList.size()>0) {
                    for (ForeignFragment fragment : forumFragmentList) {
                        fragment.refresh(title, puborg, beginTime, endTime);
                    }
                }
            }
        }
    }

    private void requestData() {
        // The list is fetched once with arguments 1 and 20. No later page is requested, so the
        // tabs come from this single response.
        Map<String, String> params = Extension.getDefaultParams(1, 20);
        params.put("user_id", SPUtils.get("User_id", ""));
        HttpHelper.getInstance()
                .post("zhipu/app/zpForeignResearch/getCountryList", params, new TypeToken<CountryBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<CountryBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CountryBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CountryBean.ResBean> resBeanBaseResp) {
                        // On a failed response nothing is added, and the pager stays at zero
                        // pages.
                        if (RequestUtil.ok(resBeanBaseResp)) {
                            List<CountryBean.ResBean.ListBean> countries = resBeanBaseResp.getRes().getList();
                            if (countries != null) {
                                for (CountryBean.ResBean.ListBean bean : countries) {
                                    // Fragment and title are appended together, which keeps the
                                    // two lists the same length.
                                    forumFragmentList.add(ForeignFragment.instance(bean.getCountrycode()));
                                    tabIndicators.add(bean.getCountry());
                                }
                                // A single notify after the loop updates the page count and the
                                // tab titles at once.
                                forumAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    class TelnozoForeignAdapter extends FragmentPagerAdapter {
        public TelnozoForeignAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return forumFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return forumFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The size check returns an empty title when the list is empty. Because both lists
            // grow together, getCount is zero then anyway.
            return tabIndicators.size()>0 ? tabIndicators.get(position) : "";
        }
    }
}
