/*
 * Shows frequency-division results as one tab per entry returned by DivisionPresenter. initViews
 * reads the search criteria from the Intent, shows the loading dialog and sends the request.
 * onSuccess sorts the entries by bbh, adds a tab for each, and hands the list and criteria to
 * DivAdapter for the ViewPager, with tabs and pages kept in step both ways. Either callback
 * dismisses the loading dialog. lModularPresenter gets entry and exit labels on resume and pause,
 * and the search icon forwards taps to a static listener.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hitomi.cslibrary.CrazyShadow;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.DivisionBean;
import com.belrolin.zipu.ui.main.home.adapter.DivAdapter;
import com.belrolin.zipu.ui.main.home.bean.Beant;
import com.belrolin.zipu.ui.main.home.laws.DivisionPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.utils.CaCheActivity;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.ShadeUtli;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 描述：频率划分
 */


public class DivideActivity extends BaseActivity implements lawsContract.IDivisionView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.search_iv)
    ImageView searchIv;

    private DivisionPresenter presenter;
    /**
     * Copied from the Intent in initViews. All except nfxz are passed unchanged to DivAdapter, and
     * nfxz is used only for the request.
     */
    private String keyword1,xh,status,bbh,intermodu,nfxz;
    private lModularPresenter lModularPresenter;
    private Beant beant;
    private CrazyShadow show;


    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("频率划分");
        searchIv.setVisibility(View.VISIBLE);
        searchIv.setImageResource(R.mipmap.telnozo_pinlv_tongji);
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static listener is set through setOnClickListener; until then it is null
                // and a tap does nothing. The position passed is always 0.
                if (listener != null) {
                    listener.onItemClick(view,0);
                }
            }
        });
        TextView right_text = (TextView) findViewById(R.id.right_text);
        right_text.setText("关闭");
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);
        Intent intent = getIntent();
        String ywdm = intent.getStringExtra("ywdm");
        String plxx = intent.getStringExtra("plxx");
        String plsx = intent.getStringExtra("plsx");
        String zyyw = intent.getStringExtra("zyyw");
        keyword1 = intent.getStringExtra("keywords");
        xh=intent.getStringExtra("xh");
        status=intent.getStringExtra("status");
        bbh=intent.getStringExtra("bbh");
        intermodu = intent.getStringExtra("intermodu");
        nfxz = intent.getStringExtra("nfxz");
        // ywdm, plxx, plsx and zyyw go into beant for DivAdapter as well as into the request.
        beant = new Beant();
        beant.setYwdm(ywdm);
        beant.setPlsx(plsx);
        beant.setPlxx(plxx);
        beant.setZyyw(zyyw);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter is reused if it already exists, and it is detached in onDestroy.
        if (presenter == null) {
            presenter = new DivisionPresenter();
        }
        presenter.attachView(this);
        // Dismissed by dismissTelnozoLoadingDialog in both onSuccess and onFailed.
        showTelnozoLoadingDialog(DivideActivity.this);
        // Empty strings are sent only when all five criteria are missing. If any one is present,
        // the others are passed as they are, nulls included.
        if (nfxz==null&&ywdm==null&&plxx==null&&plsx==null&&zyyw==null) {
            presenter.loadDivision(this,"", SPUtils.get("User_id",""),"", "","","");
        }else{
            presenter.loadDivision(this,nfxz, SPUtils.get("User_id",""),ywdm, plxx, plsx, zyyw);
        }

    }

    /**
     * Because this is static, one listener is shared by every DivideActivity and stays set after
     * this activity is gone.
     */
    public static OnItemClickListener listener;

    //自定义一个接口, 定义点击事件
    public interface OnItemClickListener {
        /**
         * 点击事件
         */
        void onItemClick(View view, int pos);
    }

    //传入一个接口对象
    public void setOnClickListener(OnItemClickListener listener) {
        // Although this is an instance method, it replaces the listener for all instances.
        DivideActivity.listener = listener;
    }
    @Override
    public void initData() {
     // Shadow drawn around the tab bar and shown at once; onDestroy removes it.
     show =   ShadeUtli.getInstance().showdrawCrazy(this,tablayout);
        show.show();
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
        if (presenter != null) {
            presenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // lModularPresenter is created in initData, so the entry label is sent only once it
        // exists.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，频率划分结果（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，频率划分结果（退出）");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_divide;
    }

    /**
     * These are left empty; loading is shown through showTelnozoLoadingDialog instead.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(DivisionBean homeimageBean) {
        dismissTelnozoLoadingDialog();
        List<DivisionBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        // An empty list only shows a toast, and the tab bar and pager stay empty.
        if (list.size()==0){
            Toast.makeText(DivideActivity.this,"暂无数据",Toast.LENGTH_SHORT).show();
        }else {
            Collections.sort(list, new Comparator<DivisionBean.ResBean.ListBean>() {
                @Override
                public int compare(DivisionBean.ResBean.ListBean o1, DivisionBean.ResBean.ListBean o2) {
                    // Sorts by bbh parsed as an integer, largest first. For bbh "3" and "5" it
                    // returns 5 - 3 = 2, so "5" comes first. A non-numeric bbh makes
                    // Integer.valueOf throw.
                    return Integer.valueOf(o2.getBbh()) - Integer.valueOf(o1.getBbh());
                }
            });
            for (int i = 0; i < list.size(); i++) {
                // Tabs are added in sorted order, so tab i matches list entry i given to
                // DivAdapter.
                tablayout.addTab(tablayout.newTab().setText(list.get(i).getBbmc()));
            }
            // The tab count is read after all tabs are added, so it equals list.size().
            DivAdapter adapter = new DivAdapter(getSupportFragmentManager(), tablayout.getTabCount(), list, beant, keyword1,xh,status,bbh,intermodu);
            viewPager.setAdapter(adapter);
            // Pager swipes select the matching tab, and the listener below moves the pager when a
            // tab is tapped.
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
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        dismissTelnozoLoadingDialog();
        // The failure message is shown as it is, and no tabs are added.
        Toast.makeText(DivideActivity.this,msg,Toast.LENGTH_SHORT).show();
    }
}
