/*
 * Presents a menu screen of tiles, each of which opens another screen and passes it a label and a
 * type code in the Intent. onCreate binds the views with ButterKnife, sets up the header, installs
 * listeners on eight tiles, then fills three menu lists from ConstantEntity. Four of those tiles
 * reach the first group of menuBeanList through jump, and the other four read the first group of
 * shortWaveMenus or groundLinkMenus directly. The ten remaining tiles go through onViewClicked,
 * which builds its MenuBean from a fixed switch instead of a list.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

//电波环境
public class TelnozoWavesEnvironmentActivity extends TelnozoBaseActivity {

    /**
     * These fields are filled by the generated TelnozoWavesEnvironmentActivity$$ViewBinder when
     * ButterKnife.bind(this) runs. The binder looks up every one as required, so a missing id in
     * activity_telnozo_wave_environment throws during onCreate.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.iv_telnozo_dbhjts_dzdbhj_fsj)
    RelativeLayout iv_telnozo_dbhjts_dzdbhj_fsj;
    @BindView(R.id.iv_telnozo_dbhjts_dzdbhj_fyb)
    RelativeLayout iv_telnozo_dbhjts_dzdbhj_fyb;
    @BindView(R.id.iv_telnozo_dbhjts_dzdbhj_sssj)
    RelativeLayout iv_telnozo_dbhjts_dzdbhj_sssj;
    @BindView(R.id.iv_telnozo_dbhjts_dzdbhj_tec)
    RelativeLayout iv_telnozo_dbhjts_dzdbhj_tec;
    @BindView(R.id.iv_telnozo_dbhjts_dzdbhj_tsj)
    RelativeLayout iv_telnozo_dbhjts_dzdbhj_tsj;
    @BindView(R.id.iv_telnozo_dbhjts_hjzs_dbhjrb)
    RelativeLayout iv_telnozo_dbhjts_hjzs_dbhjrb;
    @BindView(R.id.iv_telnozo_dbhjts_hjzs_dbhjzb)
    RelativeLayout iv_telnozo_dbhjts_hjzs_dbhjzb;
    @BindView(R.id.iv_telnozo_dbhjts_sjyb_dbcb)
    RelativeLayout iv_telnozo_dbhjts_sjyb_dbcb;
    @BindView(R.id.iv_telnozo_dbhjts_sjyb_dmll)
    RelativeLayout iv_telnozo_dbhjts_sjyb_dmll;
    @BindView(R.id.iv_telnozo_dbhjts_sjyb_xdll)
    RelativeLayout iv_telnozo_dbhjts_sjyb_xdll;
    @BindView(R.id.iv_telnozo_dmll_ywzc_dqbd)
    RelativeLayout iv_telnozo_dmll_ywzc_dqbd;
    @BindView(R.id.iv_telnozo_dmll_ywzc_hjts)
    RelativeLayout iv_telnozo_dmll_ywzc_hjts;
    @BindView(R.id.iv_telnozo_dmll_ywzc_qyfb)
    RelativeLayout iv_telnozo_dmll_ywzc_qyfb;
    @BindView(R.id.iv_telnozo_dmll_ywzc_sjcb)
    RelativeLayout iv_telnozo_dmll_ywzc_sjcb;
    @BindView(R.id.iv_telnozo_xdll_ywzc_sjyb)
    RelativeLayout iv_telnozo_xdll_ywzc_sjyb;
    @BindView(R.id.iv_telnozo_xdll_ywzc_slfb)
    RelativeLayout iv_telnozo_xdll_ywzc_slfb;
    @BindView(R.id.iv_telnozo_xdll_ywzc_ysfb)
    RelativeLayout iv_telnozo_xdll_ywzc_ysfb;
    @BindView(R.id.iv_telnozo_xdll_ywzc_zdgl)
    RelativeLayout iv_telnozo_xdll_ywzc_zdgl;
    @BindView(R.id.head_name_tv)
    TextView titleTv;//主标题


    /**
     * Each of the three lists is filled in onCreate by its request method. The click handlers read
     * only element 0 and that element's children, so each list must hold at least one group with
     * enough children for the indices used.
     */
    private List<MenuBean> menuBeanList = new ArrayList<>();//星地链路菜单
    private List<MenuBean> shortWaveMenus = new ArrayList<>(); //短波菜单
    private List<MenuBean> groundLinkMenus = new ArrayList<>();//地面链路菜单
    String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.ACCESS_WIFI_STATE", "android.permission.INTERNET"};
    List mpermissionsList = new ArrayList<>();
    int mRequestCode = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, since the binder looks the views up in
        // the inflated layout. Binding must also precede the setOnClickListener calls below, which
        // need the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_wave_environment);
        ButterKnife.bind(this);
        // handleActionBar, from the base class, is given the back button, the title view and the
        // page title string.
        handleActionBar(backBtn, titleTv, "电波环境");
        updateModular("首页，电波环境-电波环境态势(进入)");

        // These four tiles pass fixed child positions 0 to 3 to jump, which reads them from the
        // first group of menuBeanList. Reordering the children that ConstantEntity returns changes
        // which screen each tile opens.
        iv_telnozo_xdll_ywzc_slfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jump(0);
            }
        });

        iv_telnozo_xdll_ywzc_zdgl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jump(1);
            }
        });

        iv_telnozo_xdll_ywzc_ysfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jump(2);
            }
        });

        iv_telnozo_xdll_ywzc_sjyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jump(3);
            }
        });


        // This uses the first group of shortWaveMenus, position 0. The next handler takes position
        // 1 of the same group.
        iv_telnozo_dmll_ywzc_qyfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws IndexOutOfBoundsException if shortWaveMenus is empty or its first group
                // has no child at this index. The list is filled at the end of onCreate, which
                // returns before any click can be delivered.
                MenuBean menuBean = shortWaveMenus.get(0).getChildren().get(0);
                // The target Activity class comes from the menu entry itself, so the screen that
                // opens is decided by ConstantEntity data, not by this activity.
                Intent intent = new Intent(TelnozoWavesEnvironmentActivity.this, menuBean.getClazz());
                intent.putExtra("title", menuBean.getName());
                intent.putExtra("type", menuBean.getType());
                startActivity(intent);

            }
        });

        iv_telnozo_dmll_ywzc_hjts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuBean menuBean = shortWaveMenus.get(0).getChildren().get(1);
                Intent intent = new Intent(TelnozoWavesEnvironmentActivity.this, menuBean.getClazz());
                intent.putExtra("title", menuBean.getName());
                intent.putExtra("type", menuBean.getType());
                startActivity(intent);

            }
        });

        // These two tiles read positions 0 and 1 of the first group in groundLinkMenus.
        iv_telnozo_dmll_ywzc_dqbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuBean menuBean = groundLinkMenus.get(0).getChildren().get(0);
                Intent intent = new Intent(TelnozoWavesEnvironmentActivity.this, menuBean.getClazz());
                intent.putExtra("title", menuBean.getName());
                intent.putExtra("type", menuBean.getType());
                startActivity(intent);
            }
        });

        iv_telnozo_dmll_ywzc_sjcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuBean menuBean = groundLinkMenus.get(0).getChildren().get(1);
                Intent intent = new Intent(TelnozoWavesEnvironmentActivity.this, menuBean.getClazz());
                intent.putExtra("title", menuBean.getName());
                intent.putExtra("type", menuBean.getType());
                startActivity(intent);
            }
        });
        // These run after the listeners are installed. The order is harmless because the listeners
        // can fire only after onCreate returns, by which time all three lists are filled.
        requestData();//星地链路
        requestShortWaveMenus();//短波
        requestGroundLinkMenus();//地面链路

    }


    private void requestData() {
        // Clearing before addAll means a repeat call replaces the contents instead of appending a
        // second copy of the ConstantEntity groups.
        menuBeanList.clear();
        menuBeanList.addAll(ConstantEntity.getElectricStarGroundLink());


    }


    private void requestShortWaveMenus() {
        shortWaveMenus.clear();
        shortWaveMenus.addAll(ConstantEntity.getElectricShortWave());
    }


    private void requestGroundLinkMenus() {

        groundLinkMenus.clear();
        groundLinkMenus.addAll(ConstantEntity.getElectricGroundLink());

    }




    /**
     * Example: the tile that calls jump(2) opens the class of
     * menuBeanList.get(0).getChildren().get(2), with that entry's name under "title" and its type
     * under "type". i must be a valid child index of that first group.
     */
    private void jump(int i) {
        MenuBean menuBean = menuBeanList.get(0).getChildren().get(i);
        Intent intent = new Intent(TelnozoWavesEnvironmentActivity.this, menuBean.getClazz());
        intent.putExtra("title", menuBean.getName());
        intent.putExtra("type", menuBean.getType());
        startActivity(intent);
    }


    /**
     * 电波环境 日报周报、传播环境、电离层数据及预报
     */
    @OnClick({R.id.iv_telnozo_dbhjts_hjzs_dbhjzb, R.id.iv_telnozo_dbhjts_hjzs_dbhjrb,
            R.id.iv_telnozo_dbhjts_sjyb_dbcb,
            R.id.iv_telnozo_dbhjts_sjyb_xdll, R.id.iv_telnozo_dbhjts_sjyb_dmll,
            R.id.iv_telnozo_dbhjts_dzdbhj_fsj, R.id.iv_telnozo_dbhjts_dzdbhj_tsj,
            R.id.iv_telnozo_dbhjts_dzdbhj_fyb, R.id.iv_telnozo_dbhjts_dzdbhj_tec, R.id.iv_telnozo_dbhjts_dzdbhj_sssj
    })
    public void onViewClicked(View view) {
        // The type codes are not unique. "1" goes to TelnozoWaveDocActivity for the daily report,
        // to TelnozoWavePdfActivity for short-wave, and to TelnozoWaveSituationDataActivity for
        // FoF2 past data. Each code only has meaning together with its target class.
        MenuBean menuBean = new MenuBean();
        // Each case fills the same new MenuBean with a type, a display name and a target class.
        // The three classes named in the cases are the only destinations this handler opens.
        switch (view.getId()) {
            // TelnozoWaveDocActivity gets "2" from this weekly-report tile and "1" from the
            // daily-report tile below.
            case R.id.iv_telnozo_dbhjts_hjzs_dbhjzb://电波环境周报
                menuBean.setType("2");
                menuBean.setName("电波环境周报");
                menuBean.setClazz(TelnozoWaveDocActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_hjzs_dbhjrb://电波环境日报
                menuBean.setType("1");
                menuBean.setName("电波环境日报");
                menuBean.setClazz(TelnozoWaveDocActivity.class);
                break;
            // TelnozoWavePdfActivity gets "1", "2" and "3" from the dbcb, xdll and dmll tiles
            // respectively.
            case R.id.iv_telnozo_dbhjts_sjyb_dbcb:  //短波传播环境
                menuBean.setType("1");
                menuBean.setName("短波传播环境");
                menuBean.setClazz(TelnozoWavePdfActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_sjyb_dmll: //地面链路传播环境
                menuBean.setType("3");
                menuBean.setName("地面链路传播环境");
                menuBean.setClazz(TelnozoWavePdfActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_sjyb_xdll: //星地链路传播环境
                menuBean.setType("2");
                menuBean.setName("星地链路传播环境");
                menuBean.setClazz(TelnozoWavePdfActivity.class);
                break;
            // TelnozoWaveSituationDataActivity gets a distinct code 1 to 5 from each of its five
            // tiles: fsj 1, fyb 2, tsj 3, tec 4 and sssj 5.
            case R.id.iv_telnozo_dbhjts_dzdbhj_fsj://FoF2过去72小时数据
                menuBean.setType("1");
                menuBean.setName("FoF2过去72小时数据");
                menuBean.setClazz(TelnozoWaveSituationDataActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_dzdbhj_tsj://TEC过去24小时数据
                menuBean.setType("3");
                menuBean.setName("TEC过去24小时数据");
                menuBean.setClazz(TelnozoWaveSituationDataActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_dzdbhj_sssj://闪烁过去24小时数据
                menuBean.setType("5");
                menuBean.setName("闪烁过去24小时数据");
                menuBean.setClazz(TelnozoWaveSituationDataActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_dzdbhj_fyb://FoF2 72小时预报
                menuBean.setType("2");
                menuBean.setName("FoF2 72小时预报");
                menuBean.setClazz(TelnozoWaveSituationDataActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_dzdbhj_tec://TEC 24小时预报
                menuBean.setType("4");
                menuBean.setName("TEC 24小时预报");
                menuBean.setClazz(TelnozoWaveSituationDataActivity.class);
                break;
        }
        // getContext() comes from the base class. The label is sent under the "name" key here,
        // whereas jump and the list-backed tiles send it under "title", so the key a receiving
        // screen finds depends on which path opened it.
        Intent intent = new Intent(getContext(), menuBean.getClazz());
        intent.putExtra("type", menuBean.getType());
        intent.putExtra("name", menuBean.getName());
        startActivity(intent);
    }





}
