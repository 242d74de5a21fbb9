/*
 * Screen titled 型号核准 (model approval) with two tabs, 智能搜索 (smart search) and 条件查询 (condition
 * query). A ViewPager backed by ExamineAdapter holds the pages, and listeners in both directions
 * keep the tab and the page in step. The activity registers itself with CaCheActivity during setup
 * and removes itself in onDestroy. Each onPause reports an exit label through lModularPresenter,
 * whose onSuccess result is ignored. initViews reads the bound fields, so binding must be done
 * before it runs.
 */
package com.belrolin.zipu.ui.main.home.model;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hitomi.cslibrary.CrazyShadow;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.customView.TabLayoutView;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.ShadeUtli;

public class ExamineActivity extends BaseActivity implements lModularContract.IModularView{

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view_tem2)
    View view;
    private CrazyShadow show;
    private lModularPresenter lModularPresenter;
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("型号核准");
        // The presenter is created only once, but attachView runs on every initViews call.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        TextView right_text = findViewById(R.id.right_text);
        right_text.setText("关闭");
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button delegates to CaCheActivity.finishActivity, whereas the back
                // button calls finish on this activity alone.
                CaCheActivity.finishActivity();
            }
        });

        // Paired with finishSingleActivity in onDestroy, which removes this entry again.
        CaCheActivity.addActivity(this);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tablayout.addTab(tablayout.newTab().setText("智能搜索"));
        tablayout.addTab(tablayout.newTab().setText("条件查询"));

        show = ShadeUtli.getInstance().show(this,tablayout);
        show.show();

        // The tab count is read after both tabs are added, so the adapter gets 2 pages; tabs added
        // later would not change its count.
        ExamineAdapter adapter = new ExamineAdapter(getSupportFragmentManager(), tablayout.getTabCount());
        viewpager.setAdapter(adapter);
        // This listener makes a swipe select the matching tab; the tab listener below does the
        // reverse, a tap moving the pager.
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

        TabLayoutView.getInstance().setIndicator(tablayout,50 ,50 );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // show is assigned only in initViews, so onDestroy assumes initViews has run.
        show.remove();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    public void initData() {


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            // Runs on every pause, not only when leaving, so the exit label is sent each time the
            // screen goes to the background.
            lModularPresenter.loadModular(ExamineActivity.this , "信息，型号核准（退出）");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examine;
    }


    @Override
    public void onSuccess(SAgetBean result) {

    }

}
