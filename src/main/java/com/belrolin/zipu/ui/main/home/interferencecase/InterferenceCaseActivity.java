/*
 * Entry screen for interference cases, with a two-tab pager and two entry views that open
 * CaseActivity or AuxiliaryAnalysisActivity. initViews builds the header, close action, tabs,
 * shadow and pager; initData creates and attaches lModularPresenter. onViewClicked reports a label
 * through the presenter before starting the chosen screen, but only if the presenter exists.
 * onDestroy removes the shadow, detaches the presenter and passes the activity to
 * CaCheActivity.finishSingleActivity.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hitomi.cslibrary.CrazyShadow;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.customView.TabLayoutView;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.CaseActivity;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.ShadeUtli;

public class InterferenceCaseActivity extends BaseActivity implements lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * The view for view_tem5 is bound and cleared, but no code here reads it.
     */
    @BindView(R.id.view_tem5)
    View view;
    @BindView(R.id.one_tv)
    LinearLayout oneTv;
    @BindView(R.id.two_tv)
    LinearLayout twoTv;

    /**
     * Assigned in initViews and removed in onDestroy, so onDestroy needs initViews to have run.
     */
    private CrazyShadow show;
    /**
     * Created in initData; the click handler checks it for null, so clicks before initData still
     * open the screens but send no label.
     */
    private lModularPresenter lModularPresenter;


    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("干扰案例");

        // right_text is not a bound field here; it is looked up directly and given the close
        // action that calls CaCheActivity.finishActivity.
        TextView viewById = findViewById(R.id.right_text);
        viewById.setText("关闭");
        viewById.setVisibility(View.VISIBLE);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);
        // Two tabs are added before the adapter is built, so getTabCount() gives it two pages, and
        // the tab at index 0 matches pager page 0.
        tablayout.addTab(tablayout.newTab().setText("智能查询"));
        tablayout.addTab(tablayout.newTab().setText("图形统计"));
        show = ShadeUtli.getInstance().show(this, tablayout);
        show.show();
        final PagerInterferenceCaseAdapter adapter = new PagerInterferenceCaseAdapter(getSupportFragmentManager(), tablayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swipes update the selected tab, and the OnTabSelectedListener below moves the pager on
        // taps, so both stay on the same index.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Applied after the tabs exist and the listeners are set.
        TabLayoutView.getInstance().setIndicator(tablayout, 50, 50);
    }

    @Override
    public void initData() {
        // The null check reuses an existing presenter, while attachView runs on every call.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        show.remove();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interference_case;
    }



    /**
     * Bound by InterferenceCaseActivity$$ViewBinder for these three ids, so an id added here also
     * needs a matching listener in that binder.
     */
    @OnClick({ R.id.two_tv,R.id.one_tv, R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.two_tv:
                //model 操作  信息，干扰案例我有案例（点击）
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InterferenceCaseActivity.this,
                            "信息，干扰案例我有案例（点击）");
                }
                // The screen is started whether or not the presenter exists; only the label report
                // depends on it.
                startActivity(new Intent(InterferenceCaseActivity.this, CaseActivity.class));
                break;
            case R.id.one_tv:
                //model 操作  信息，干扰案例辅助分析（点击）
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(InterferenceCaseActivity.this,
                            "信息，干扰案例辅助分析（点击）");
                }
                startActivity(new Intent(InterferenceCaseActivity.this, AuxiliaryAnalysisActivity.class));
                break;
            case R.id.back_btn:
                // The back button closes only this activity, while the right text's close action
                // goes through CaCheActivity.
                finish();
                break;
        }
    }
}
