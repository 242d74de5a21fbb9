/*
 * Screen with a two-tab TabLayout over a ViewPager whose pages come from a LawsAdapter. It has a
 * back button that finishes only this activity and a right-hand text button that closes through
 * CaCheActivity. initViews wires the tabs and pager to each other and draws a shadow under the
 * tabs; initData attaches an lModularPresenter. Every onPause reports a fixed exit label through
 * that presenter, and onDestroy removes the shadow, detaches the presenter and removes this
 * activity from CaCheActivity.
 */
package com.belrolin.zipu.ui.main.home.laws;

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
import com.belrolin.zipu.ui.main.home.adapter.LawsAdapter;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.ShadeUtli;

public class LawsActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_tem7)
    View view;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private CrazyShadow show;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("法规政策");

        // right_text is not a bound field, so it is looked up here; if the layout lacks it, the
        // null result throws on setText.
        TextView  rightBtn = (TextView) findViewById(R.id.right_text);
        rightBtn.setText("关闭");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CaCheActivity.finishActivity();
            }
        });
        // Registering here lets CaCheActivity close this screen along with the others; onDestroy
        // removes it again.
        CaCheActivity.addActivity(this);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The shadow is kept in a field because onDestroy calls remove on it without a null check,
        // so it must be set before the activity is destroyed.
        show = ShadeUtli.getInstance().show(this, tablayout);//画阴影
        show.show();

        tablayout.addTab(tablayout.newTab().setText("智能搜索"));
        tablayout.addTab(tablayout.newTab().setText("条件查询"));


        // The page count is read from the tab count, so both tabs must be added before the adapter
        // is built; here that count is 2.
        final LawsAdapter adapter = new LawsAdapter(getSupportFragmentManager(), tablayout.getTabCount());
        viewpager.setAdapter(adapter);
        // Swiping the pager updates the selected tab; the tab listener below does the reverse for
        // taps.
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

        // Called after both tabs exist, so the indicator setting applies to each of them.
        TabLayoutView.getInstance().setIndicator(tablayout, 50, 50);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_laws;
    }

    @Override
    public void initData() {

        // The null check keeps a single presenter if initData runs more than once, while
        // attachView still runs each time.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }
    @Override
    public void onSuccess(SAgetBean result) {

    }

    //销毁方法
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
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            // This runs on every pause, not only on exit, so sending the screen to the background
            // also sends the exit label.
            lModularPresenter.loadModular(LawsActivity.this, "信息，法规政策（退出）");
        }
    }
}
