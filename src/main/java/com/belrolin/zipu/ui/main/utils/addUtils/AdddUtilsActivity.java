/*
 * Shows a tools screen with one grid of the user's liked tools above four fixed grids of tools,
 * each grid four columns wide. initViews builds the fixed grids from hard-coded UtilsBean entries,
 * attaches two presenters and asks addPresenter for the liked list. onGetloveSuccess then rebuilds
 * likeDatas from the names the server returns and refreshes every grid. Tapping a fixed-grid tool
 * that is not yet liked sends an add request, and an accepted reply reloads the liked list, so
 * each change makes a round trip through the server. onResume and onPause report entry and exit,
 * and onDestroy detaches both presenters.
 */
package com.belrolin.zipu.ui.main.utils.addUtils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.bean.GetloveBean;
import com.belrolin.zipu.bean.UtilsBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeAddPresenter;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeContract;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加工具界面
 */
public class AdddUtilsActivity extends BaseActivity implements MyLikeAdapter.OnItemClickListener,
        IhomeContract.IAddloveView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.my_like_rl)
    RecyclerView myLikeRl;
    @BindView(R.id.palmtop_query_rl)
    RecyclerView palmtopQueryRl;
    @BindView(R.id.basic_utils_rl)
    RecyclerView basicUtilsRl;
    @BindView(R.id.dianbo_rl)
    RecyclerView dianboRl;
    @BindView(R.id.fase_rl)
    RecyclerView faseRl;
    /**
     * The user's liked tools, rebuilt on each liked-list reply. The same list object is handed to
     * every adapter constructor and is only cleared and refilled, never reassigned.
     */
    private ArrayList<UtilsBean> likeDatas;

    /**
     * Drives the liked-tools grid. onGetloveSuccess replaces it with a new instance on every
     * reply.
     */
    private MyLikeAdapter myLikeAdapter;
    private PalmtopQueryAdapter palmtopQueryAdapter;

    /**
     * Items of the first fixed grid (codes 11 to 13). Each fixed grid keeps its own list, and its
     * click listener indexes that list by position.
     */
    private ArrayList<UtilsBean> palmtopQueryDatas;
    
    /**
     * The second grid uses codes 21 to 28; the lists below use 31 to 36 and 41 to 45. The tens
     * digit of each code matches its grid.
     */
    private ArrayList<UtilsBean> baseUtilsDatas;
    private PalmtopQueryAdapter palmtopQueryAdapter2;

    private ArrayList<UtilsBean> dianboDatas;
    private PalmtopQueryAdapter palmtopQueryAdapter3;

    private ArrayList<UtilsBean> faseDatas;
    private PalmtopQueryAdapter palmtopQueryAdapter4;


    /**
     * Read from SPUtils in initViews and sent with every liked-list and add request. It falls back
     * to an empty string when nothing is stored under the key.
     */
    private String user_id;

    /**
     * Serves both requests: loadGetlove fetches the liked list and loadAddlove adds one tool.
     * Replies arrive through this activity's IAddloveView callbacks.
     */
    IhomeAddPresenter addPresenter;

    @Override
    public void initData() {

    }
    /**
     * Used only to report entry and exit in onResume and onPause. It is created in initViews, so
     * the null checks there skip reporting until it exists.
     */
    private com.belrolin.zipu.ui.IModular.lModularPresenter lModularPresenter;
    @Override
    public void initViews() {
        // The shared header's back button is made visible here; its click finishes the activity
        // through onViewClicked.
        backBtn.setVisibility(android.view.View.VISIBLE);
        headNameTv.setText("更多");
        likeDatas = new ArrayList<>();
        palmtopQueryDatas = new ArrayList<>();
        baseUtilsDatas = new ArrayList<>();

        dianboDatas=new ArrayList<>();
        faseDatas=new ArrayList<>();

        // The null checks keep existing presenters if initViews runs again, but attachView is
        // still called each time.
        if (lModularPresenter == null) {
            lModularPresenter = new com.belrolin.zipu.ui.IModular.lModularPresenter();
        }
        lModularPresenter.attachView(this);

        user_id = SPUtils.get("User_id", "");

        if (addPresenter == null) {
            addPresenter = new IhomeAddPresenter();
        }
        addPresenter.attachView(this);
        // The liked list is requested before the grid adapters below are built. onGetloveSuccess
        // dereferences all four fixed-grid adapters, so it relies on initViews having created
        // them.
        addPresenter.loadGetlove(this, user_id, "1");
        /*--------------------------------------我的工具-----------------------------------------*/
        myLikeRl.setLayoutManager(new GridLayoutManager(this, 4));
        // Built over likeDatas while that list is still empty. The liked grid fills only after
        // onGetloveSuccess swaps in a new adapter.
        if (myLikeAdapter == null) {
            myLikeAdapter = new MyLikeAdapter(likeDatas);
            myLikeRl.setAdapter(myLikeAdapter);
        }
        // This activity is the click listener, so taps in the liked grid reach onItemClick.
        myLikeAdapter.setOnClickListener(this);


        /*-----------------------------------掌上查询工具-----------------------------------------*/
        UtilsBean utilsBean11 = new UtilsBean();
        // The value string doubles as the tool's identity: liked checks match on it, it is the
        // name sent to the server, and it is the key that onGetloveSuccess switches on. Changing
        // it here means changing the matching case there.
        utilsBean11.setValue("伪基站监查");
        utilsBean11.setCode(11);
        utilsBean11.setIcon(R.mipmap.h_jizhan);
        UtilsBean utilsBean12 = new UtilsBean();
        utilsBean12.setValue("黑广播监查");
        utilsBean12.setCode(12);
        utilsBean12.setIcon(R.mipmap.h_guangbo);
        UtilsBean utilsBean13 = new UtilsBean();
        utilsBean13.setValue("黑台站监查");
        utilsBean13.setCode(13);
        utilsBean13.setIcon(R.mipmap.h_taizhan);

        // Insertion order sets grid order and the positions the click listener indexes.
        palmtopQueryDatas.add(utilsBean11);
        palmtopQueryDatas.add(utilsBean12);
        palmtopQueryDatas.add(utilsBean13);


        palmtopQueryRl.setLayoutManager(new GridLayoutManager(this, 4));
        if (palmtopQueryAdapter == null) {
            // Each fixed-grid adapter also receives likeDatas, the list that onGetloveSuccess
            // refreshes.
            palmtopQueryAdapter = new PalmtopQueryAdapter(palmtopQueryDatas, likeDatas);
            palmtopQueryRl.setAdapter(palmtopQueryAdapter);

        }
        // The tapped item's value is compared with every liked value, and a request is sent only
        // when no liked item has the same name. For example, if likeDatas holds only the second
        // tool of this grid, tapping position 1 finds a match and does nothing, while tapping
        // position 0 sends an add request for the first tool's name. A tap on an already liked
        // tool is silently ignored.
        palmtopQueryAdapter.setOnClickListener(new PalmtopQueryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                boolean isLike = false;
                for (int i = 0; i < likeDatas.size(); i++) {
                    if (likeDatas.get(i).getValue().equals(palmtopQueryDatas.get(position).getValue())) {
                        isLike=true;
                        break;
                    }
                }
                // No local change is made here. The liked list updates only after the server
                // accepts and onAddloveSuccess reloads it.
                if(!isLike){
                    addPresenter.loadAddlove(AdddUtilsActivity.this, user_id, "1", palmtopQueryDatas.get(position).getValue());
                }
            }
        });


        /*---------------------------------------基础工具-------------------------------------------*/
        UtilsBean utilsBean21 = new UtilsBean();
        utilsBean21.setValue("单位换算");
        utilsBean21.setCode(21);
        utilsBean21.setIcon(R.mipmap.danwei);

        UtilsBean utilsBean22 = new UtilsBean();
        utilsBean22.setValue("对星参数");
        utilsBean22.setCode(22);
        utilsBean22.setIcon(R.mipmap.duixing);

        UtilsBean utilsBean23 = new UtilsBean();
        utilsBean23.setValue("互调计算");
        utilsBean23.setCode(23);
        utilsBean23.setIcon(R.mipmap.hitiao);

        UtilsBean utilsBean24 = new UtilsBean();
        utilsBean24.setValue("频带波段对照表");
        utilsBean24.setCode(24);
        utilsBean24.setIcon(R.mipmap.pinduan);

        UtilsBean utilsBean25 = new UtilsBean();
        utilsBean25.setValue("台站防护距离");
        utilsBean25.setCode(25);
        utilsBean25.setIcon(R.mipmap.taizhan);

        UtilsBean utilsBean26 = new UtilsBean();
        utilsBean26.setValue("天线方向性");
        utilsBean26.setCode(26);
        utilsBean26.setIcon(R.mipmap.tianxina);

        UtilsBean utilsBean27 = new UtilsBean();
        utilsBean27.setValue("无线电管理术语");
        utilsBean27.setCode(27);
        utilsBean27.setIcon(R.mipmap.wuxian);

        UtilsBean utilsBean28 = new UtilsBean();
        utilsBean28.setValue("常用字母代码和业务频段对应表");
        utilsBean28.setCode(28);
        utilsBean28.setIcon(R.mipmap.utile_new);




        // Eight entries, codes 21 to 28, shown in this order.
        baseUtilsDatas.add(utilsBean21);
        baseUtilsDatas.add(utilsBean22);
        baseUtilsDatas.add(utilsBean23);
        baseUtilsDatas.add(utilsBean24);
        baseUtilsDatas.add(utilsBean25);
        baseUtilsDatas.add(utilsBean26);
        baseUtilsDatas.add(utilsBean27);
        baseUtilsDatas.add(utilsBean28);


        basicUtilsRl.setLayoutManager(new GridLayoutManager(this, 4));
        if (palmtopQueryAdapter2 == null) {
            palmtopQueryAdapter2 = new PalmtopQueryAdapter(baseUtilsDatas, likeDatas);
            basicUtilsRl.setAdapter(palmtopQueryAdapter2);
        }
        // Same duplicate check as the first grid, but indexed into baseUtilsDatas. Each listener
        // must read the list its own adapter was built from, or positions would name the wrong
        // tool.
        palmtopQueryAdapter2.setOnClickListener(new PalmtopQueryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                boolean isLike = false;
                for (int i = 0; i < likeDatas.size(); i++) {
                    if (likeDatas.get(i).getValue().equals(baseUtilsDatas.get(position).getValue())) {
                        isLike=true;
                        break;
                    }
                }
                if(!isLike){
                    addPresenter.loadAddlove(AdddUtilsActivity.this, user_id, "1", baseUtilsDatas.get(position).getValue());
                }
            }
        });



        /*---------------------------------------电波传播工具-----------------*/
        UtilsBean utilsBean31 = new UtilsBean();
        utilsBean31.setValue("传播模型选择");
        utilsBean31.setCode(31);
        utilsBean31.setIcon(R.mipmap.chaunbo);

        UtilsBean utilsBean32 = new UtilsBean();
        utilsBean32.setValue("传播损耗预测");
        utilsBean32.setCode(32);
        utilsBean32.setIcon(R.mipmap.chaunbo_xiaohao);

        UtilsBean utilsBean33 = new UtilsBean();
        utilsBean33.setValue("大圆距离分析");
        utilsBean33.setCode(33);
        utilsBean33.setIcon(R.mipmap.heizhantai);

        UtilsBean utilsBean34 = new UtilsBean();
        utilsBean34.setValue("短波频率预报");
        utilsBean34.setCode(34);
        utilsBean34.setIcon(R.mipmap.daunbo);

        UtilsBean utilsBean35 = new UtilsBean();
        utilsBean35.setValue("链路通视分析");
        utilsBean35.setCode(35);
        utilsBean35.setIcon(R.mipmap.lianlu);

        UtilsBean utilsBean36 = new UtilsBean();
        utilsBean36.setValue("台站覆盖区分析");
        // The icon is set before the code here, which makes no difference to the bean.
        utilsBean36.setIcon(R.mipmap.tanzhan_fugai);
        utilsBean36.setCode(36);


        dianboDatas.add(utilsBean31);
        dianboDatas.add(utilsBean32);
        dianboDatas.add(utilsBean33);
        dianboDatas.add(utilsBean34);
        dianboDatas.add(utilsBean35);
        dianboDatas.add(utilsBean36);
        // Six entries, codes 31 to 36.
        dianboRl.setLayoutManager(new GridLayoutManager(this, 4));
        if (palmtopQueryAdapter3 == null) {
            palmtopQueryAdapter3 = new PalmtopQueryAdapter(dianboDatas, likeDatas);
            dianboRl.setAdapter(palmtopQueryAdapter3);
        }
        // Same check-then-add logic, reading dianboDatas by position.
        palmtopQueryAdapter3.setOnClickListener(new PalmtopQueryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                boolean isLike = false;
                for (int i = 0; i < likeDatas.size(); i++) {
                    if (likeDatas.get(i).getValue().equals(dianboDatas.get(position).getValue())) {
                        isLike=true;
                        break;
                    }
                }
                if(!isLike){
                    addPresenter.loadAddlove(AdddUtilsActivity.this, user_id, "1", dianboDatas.get(position).getValue());
                }
            }
        }); 
        /*----------------------------------发射台站工具--------------------------------*/
        UtilsBean utilsBean41= new UtilsBean();
        utilsBean41.setValue("发射标识和必要带宽");
        utilsBean41.setCode(41);
        utilsBean41.setIcon(R.mipmap.fase);

        UtilsBean utilsBean42 = new UtilsBean();
        utilsBean42.setValue("发射机频率容限");
        // Setter order differs from its neighbours with no effect on the result.
        utilsBean42.setIcon(R.mipmap.fase_2);
        utilsBean42.setCode(42);

        UtilsBean utilsBean43 = new UtilsBean();
        utilsBean43.setValue("杂散/带外发射功率限值");
        utilsBean43.setCode(43);
        utilsBean43.setIcon(R.mipmap.zasan);

        UtilsBean utilsBean44 = new UtilsBean();
        utilsBean44.setValue("固定业务参考测量带宽");
        utilsBean44.setCode(44);
        utilsBean44.setIcon(R.mipmap.guding);

        UtilsBean utilsBean45 = new UtilsBean();
        utilsBean45.setValue("陆地移动业务参考测量带宽");
        utilsBean45.setCode(45);
        // Codes 44 and 45 share one icon; only the value and code tell them apart.
        utilsBean45.setIcon(R.mipmap.guding);

        faseDatas.add(utilsBean41);
        faseDatas.add(utilsBean42);
        faseDatas.add(utilsBean43);
        faseDatas.add(utilsBean44);
        faseDatas.add(utilsBean45);
        // Five entries, codes 41 to 45.
        faseRl.setLayoutManager(new GridLayoutManager(this, 4));
        if (palmtopQueryAdapter4 == null) {
            palmtopQueryAdapter4 = new PalmtopQueryAdapter(faseDatas, likeDatas);
            faseRl.setAdapter(palmtopQueryAdapter4);
        }
        // Same check-then-add logic, reading faseDatas by position.
        palmtopQueryAdapter4.setOnClickListener(new PalmtopQueryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                boolean isLike = false;
                for (int i = 0; i < likeDatas.size(); i++) {
                    if (likeDatas.get(i).getValue().equals(faseDatas.get(position).getValue())) {
                        isLike=true;
                        break;
                    }
                }
                if(!isLike){
                    addPresenter.loadAddlove(AdddUtilsActivity.this, user_id, "1", faseDatas.get(position).getValue());
                }
            }
        });
    }




    /**
     * Both presenters are detached here so that replies arriving after destruction are not
     * delivered to this view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (addPresenter != null) {
            addPresenter.detachView();
        }
    }

    /**
     * The entry label is sent on every resume, including returns from other screens, so one visit
     * can report several entries.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"工具，我的工具（进入）");
        }
    }

    /**
     * Mirrors onResume with the exit label, so each resume is paired with a pause report.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"工具，我的工具（退出）");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_utils;
    }

    /**
     * Bound by the generated binder through a debounced listener; it closes the screen.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * 判断列表中是否已有与给定工具同名的项
     *
     * @param list
     * @param utilsBean
     * @return
     */
    public static boolean removeDuplicateWithOrder(List<UtilsBean> list, UtilsBean utilsBean) {
        // The check is a linear scan by value, returning true at the first match. An empty list
        // returns false. A listed item whose value is null would throw on the equals call.
        boolean isCommon = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equals(utilsBean.getValue())) {
                return isCommon = true;
            }
        }
        return isCommon;
    }

    /**
     * Unlike the fixed grids, taps in the liked grid send the request without any duplicate check,
     * because every item here is already liked. The server's reply message decides what happens
     * next in onAddloveSuccess.
     */
    @Override
    public void onItemClick(View v, int position) {
        addPresenter.loadAddlove(this, user_id, "1", likeDatas.get(position).getValue());
    }

    /**
     * The loading callbacks are left empty, so requests show no progress indicator.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onGetloveSuccess(GetloveBean getloveBean) {
        // Cleared first, so the list always mirrors the latest reply rather than adding to earlier
        // results.
        likeDatas.clear();
        // A null list leaves likeDatas empty, but all grids are still refreshed below.
        List<GetloveBean.ResBean.ListBean> list = getloveBean.getRes().getList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                UtilsBean utilsBean;
                // Each server name is mapped to the same value, code and icon used in initViews.
                // Names without a case are dropped, and repeated names are added more than once.
                // For example, a reply holding the third basic tool and an unknown name yields one
                // bean with code 23. Server order is kept.
                switch (list.get(i).getModularId()) {
                    case "伪基站监查":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("伪基站监查");
                        utilsBean.setCode(11);
                        utilsBean.setIcon(R.mipmap.h_jizhan);
                        likeDatas.add(utilsBean);
                        break;
                    case "黑广播监查":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("黑广播监查");
                        utilsBean.setCode(12);
                        utilsBean.setIcon(R.mipmap.h_guangbo);
                        likeDatas.add(utilsBean);
                        break;
                    case "黑台站监查":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("黑台站监查");
                        utilsBean.setCode(13);
                        utilsBean.setIcon(R.mipmap.h_taizhan);
                        likeDatas.add(utilsBean);
                        break;
                    case "单位换算":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("单位换算");
                        utilsBean.setCode(21);
                        utilsBean.setIcon(R.mipmap.danwei);
                        likeDatas.add(utilsBean);
                        break;
                    case "对星参数":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("对星参数");
                        utilsBean.setCode(22);
                        utilsBean.setIcon(R.mipmap.duixing);
                        likeDatas.add(utilsBean);
                        break;
                    case "互调计算":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("互调计算");
                        utilsBean.setCode(23);
                        utilsBean.setIcon(R.mipmap.hitiao);
                        likeDatas.add(utilsBean);
                        break;
                    case "频带波段对照表":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("频带波段对照表");
                        utilsBean.setCode(24);
                        utilsBean.setIcon(R.mipmap.pinduan);
                        likeDatas.add(utilsBean);
                        break;
                    case "台站防护距离":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("台站防护距离");
                        utilsBean.setCode(25);
                        utilsBean.setIcon(R.mipmap.taizhan);
                        likeDatas.add(utilsBean);
                        break;
                    case "天线方向性":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("天线方向性");
                        utilsBean.setCode(26);
                        utilsBean.setIcon(R.mipmap.tianxina);
                        likeDatas.add(utilsBean);
                        break;
                    case "无线电管理术语":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("无线电管理术语");
                        utilsBean.setCode(27);
                        utilsBean.setIcon(R.mipmap.wuxian);
                        likeDatas.add(utilsBean);
                        break;
                    case "常用字母代码和业务频段对应表":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("常用字母代码和业务频段对应表");
                        utilsBean.setCode(28);
                        utilsBean.setIcon(R.mipmap.utile_new);
                        likeDatas.add(utilsBean);
                        break;

                    case "传播模型选择":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("传播模型选择");
                        utilsBean.setCode(31);
                        utilsBean.setIcon(R.mipmap.chaunbo);
                        likeDatas.add(utilsBean);
                        break;
                    case "传播损耗预测":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("传播损耗预测");
                        utilsBean.setCode(32);
                        utilsBean.setIcon(R.mipmap.chaunbo_xiaohao);
                        likeDatas.add(utilsBean);
                        break;
                    case "大圆距离分析":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("大圆距离分析");
                        utilsBean.setCode(33);
                        utilsBean.setIcon(R.mipmap.heizhantai);
                        likeDatas.add(utilsBean);
                        break;
                    case "短波频率预报":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("短波频率预报");
                        utilsBean.setCode(34);
                        utilsBean.setIcon(R.mipmap.daunbo);
                        likeDatas.add(utilsBean);
                        break;
                    case "链路通视分析":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("链路通视分析");
                        utilsBean.setCode(35);
                        utilsBean.setIcon(R.mipmap.lianlu);
                        likeDatas.add(utilsBean);
                        break;
                    case "台站覆盖区分析":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("台站覆盖区分析");
                        utilsBean.setIcon(R.mipmap.tanzhan_fugai);
                        utilsBean.setCode(36);
                        likeDatas.add(utilsBean);
                        break;


                    case "发射标识和必要带宽":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("发射标识和必要带宽");
                        utilsBean.setCode(41);
                        utilsBean.setIcon(R.mipmap.fase);
                        likeDatas.add(utilsBean);
                        break;

                    case "发射机频率容限":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("发射机频率容限");
                        utilsBean.setIcon(R.mipmap.fase_2);
                        utilsBean.setCode(42);
                        likeDatas.add(utilsBean);
                        break;

                    case "杂散/带外发射功率限值":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("杂散/带外发射功率限值");
                        utilsBean.setCode(43);
                        utilsBean.setIcon(R.mipmap.zasan);
                        likeDatas.add(utilsBean);
                        break;

                    case "固定业务参考测量带宽":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("固定业务参考测量带宽");
                        utilsBean.setCode(44);
                        utilsBean.setIcon(R.mipmap.guding);
                        likeDatas.add(utilsBean);
                        break;

                    case "陆地移动业务参考测量带宽":
                        utilsBean = new UtilsBean();
                        utilsBean.setValue("陆地移动业务参考测量带宽");
                        utilsBean.setCode(45);
                        utilsBean.setIcon(R.mipmap.guding);
                        likeDatas.add(utilsBean);
                        break;

                }
            }
        }
        // The fixed grids are refreshed so they reflect the new likeDatas contents.
        palmtopQueryAdapter.notifyDataSetChanged();
        palmtopQueryAdapter2.notifyDataSetChanged();
        palmtopQueryAdapter3.notifyDataSetChanged();
        palmtopQueryAdapter4.notifyDataSetChanged();
        // The liked grid gets a brand-new adapter and listener on every reply instead of a notify
        // on the old one, so no listener from an earlier adapter is carried over.
        myLikeAdapter=new MyLikeAdapter(likeDatas);
        myLikeRl.setAdapter(myLikeAdapter);
        myLikeAdapter.setOnClickListener(this);
        myLikeAdapter.notifyDataSetChanged();
    }

    /**
     * An accepted reply triggers a full reload of the liked list rather than a local edit, so the
     * grids always show the server's state.
     */
    @Override
    public void onAddloveSuccess(AddloveBean addloveBean) {
        // Only these two exact message strings count as accepted. Any other text is shown to the
        // user unchanged and the list is not reloaded.
        if (addloveBean.getMsg().equals("添加成功") || addloveBean.getMsg().equals("取消关注")) {
            addPresenter.loadGetlove(this, user_id, "1");

        } else {
            Toast.makeText(this, addloveBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The remaining view callbacks are empty, so their results and failures are ignored on this
     * screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }

}
