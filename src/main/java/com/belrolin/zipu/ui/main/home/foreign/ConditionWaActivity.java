/*
 * Shows search results as a TabLayout of pages backed by a ForeignAdapter, using filter strings
 * read from the launching Intent. initViews picks one of two paths: with neither keyword nor xh
 * set it asks ICountryPresenter for countries and builds one tab per country in onSuccess,
 * otherwise it builds a single hidden tab at once. Both paths give every filter plus the country
 * list, or null, to the adapter.
 */
package com.belrolin.zipu.ui.main.home.foreign;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hitomi.cslibrary.CrazyShadow;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.CountryBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.ICountryPresenter;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeContract;
import com.belrolin.zipu.ui.main.home.adapter.ForeignAdapter;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.ShadeUtli;

import java.util.List;

/**
 * 描述:  信息~外国情况~搜索结果
 */

public class ConditionWaActivity extends BaseActivity implements lModularContract.IModularView, IhomeContract.ICountryView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Created only on the country-list path, so onDestroy checks it for null.
     */
    private ICountryPresenter iCountryPresenter;
    /**
     * Overlay drawn over the tab strip on the country-list path; onDestroy removes it when set.
     */
    private CrazyShadow show;
    private ForeignAdapter adapter;
    /**
     * Filter values copied from the Intent extras of the same names, begainTimes and endTimes
     * included; any extra the caller did not put stays null.
     */
    private String title;
    private String puborg;
    private String begainTimes;
    private String endTimes;
    private String keyword;
    private String keywords;
    private String plsx;
    private String plxx;
    private String status;
    private String bbh;
    private String xh;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("外国情况");
        // The right-hand header text calls CaCheActivity.finishActivity(), while the back button
        // below only finishes this screen.
        TextView right_tv = (TextView) findViewById(R.id.right_text);
        right_tv.setText("关闭");
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);

        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(ConditionWaActivity.this,"信息，外国情况结果（进入）");

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        puborg = intent.getStringExtra("puborg");
        begainTimes = intent.getStringExtra("begainTimes");
        endTimes = intent.getStringExtra("endTimes");
        keyword = intent.getStringExtra("keyword");
        keywords = intent.getStringExtra("keywords");
        plsx = intent.getStringExtra("plsx");
        plxx = intent.getStringExtra("plxx");
        xh = intent.getStringExtra("xh");
        status = intent.getStringExtra("status");
        bbh = intent.getStringExtra("bbh");

        // Example: ForeignActivity starts this screen with only title, puborg, begainTimes and
        // endTimes, so keyword and xh are both null and this branch loads the country tabs; a
        // caller that sets keyword or xh gets the single-tab path.
        if (keyword == null && xh == null) {
            if (iCountryPresenter == null) {
                iCountryPresenter = new ICountryPresenter();
            }
            iCountryPresenter.attachView(this);
            iCountryPresenter.loadCountry(this);
            //遮罩
            show = ShadeUtli.getInstance().showdrawCrazy(this, tablayout);
            show.show();
        } else {
            // The tab strip is hidden and given one tab before the adapter is built, so
            // getTabCount() includes it and the country list passed is null.
            tablayout.setVisibility(View.GONE);
            tablayout.setVisibility(View.GONE);
            tablayout.addTab(tablayout.newTab().setText("美国"));
            adapter = new ForeignAdapter(getSupportFragmentManager(), tablayout.getTabCount(), title, puborg, begainTimes, endTimes, keyword, keywords, plsx, plxx, xh, status, bbh, null);
            viewpager.setAdapter(adapter);
            // Tab and pager are kept in step only when keyword or keywords is null; with both set
            // no listeners are added.
            if (keyword == null || keywords == null) {
                // Page swipes update the selected tab, and the listener below moves the pager when
                // a tab is tapped, so each side follows the other.
                viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
                tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewpager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_condition;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (show != null) {
            show.remove();
        }
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (iCountryPresenter != null) {
            iCountryPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause sends the exit label to the same presenter that received the entry label in
        // initViews.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(ConditionWaActivity.this,"信息，外国情况结果（退出）");
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Called by ICountryPresenter once the country list arrives. Each country adds one tab in list
     * order, so a list of three countries adds three tabs, and an empty list adds none.
     */
    @Override
    public void onSuccess(CountryBean countryBean) {
        List<CountryBean.ResBean.ListBean> list = countryBean.getRes().getList();

        for (int i = 0; i < list.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(list.get(i).getCountry()));
        }

        // The adapter is built only after every country tab is added, so getTabCount() already
        // counts them, and the same list is passed in.
        adapter = new ForeignAdapter(getSupportFragmentManager(), tablayout.getTabCount(), title, puborg, begainTimes, endTimes, keyword, keywords, plsx, plxx, xh, status, bbh, list);
        viewpager.setAdapter(adapter);
        // Same rule as in initViews: tab and pager are linked only when keyword or keywords is
        // null.
        if (keyword == null || keywords == null) {
            viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
            tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewpager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }
}
