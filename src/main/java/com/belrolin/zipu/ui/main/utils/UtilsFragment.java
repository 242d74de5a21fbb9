/*
 * Runs the tools tab: it shows a fixed catalogue of tool entries, the signed-in user's followed
 * tools in a four-column grid ending in a "more" entry, and up to two task rows, and routes taps
 * on any of these to the matching activity. onCreateViewLazy inflates the layout, builds the
 * catalogue map via initcontrol and wires the static click handlers. Each onFragmentStartLazy
 * re-reads the stored user id, attaches three presenters and requests data; their callbacks
 * onGetloveSuccess and onSuccess(TasklistBean) refill mDatas and tasklist. onFragmentStopLazy
 * detaches the presenters again. Many taps first pass a label string to
 * lModularPresenter.loadModular before starting an activity.
 */
package com.belrolin.zipu.ui.main.utils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.bean.GetloveBean;
import com.belrolin.zipu.bean.UtilsBean;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeAddPresenter;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeContract;
import com.belrolin.zipu.ui.main.utils.Bean.TasklistBean;
import com.belrolin.zipu.ui.main.utils.Icreate.CreateContract;
import com.belrolin.zipu.ui.main.utils.Icreate.TasklistPresenter;
import com.belrolin.zipu.ui.main.utils.adapter.HoldAllItemAdapter;
import com.belrolin.zipu.ui.main.utils.adapter.MyUtilsItemAdapter;
import com.belrolin.zipu.ui.main.utils.addUtils.AdddUtilsActivity;
import com.belrolin.zipu.ui.main.utils.broadband.BroadbandActivity;
import com.belrolin.zipu.ui.main.utils.commanddispatch.moreTaskScheduling.MoreTaskSchedulingActivity;
import com.belrolin.zipu.ui.main.utils.common.CommonActivity;
import com.belrolin.zipu.ui.main.utils.conduct.EstablishActivity;
import com.belrolin.zipu.ui.main.utils.conduct.TaskActivity;
import com.belrolin.zipu.ui.main.utils.contrast.ContrastActivity;
import com.belrolin.zipu.ui.main.utils.conversion.ConversionActivity;
import com.belrolin.zipu.ui.main.utils.fixation.FixationActivity;
import com.belrolin.zipu.ui.main.utils.great.GreatActivity;
import com.belrolin.zipu.ui.main.utils.intermodulation.IntermodulationActivity;
import com.belrolin.zipu.ui.main.utils.loss.LossForecastActivity;
import com.belrolin.zipu.ui.main.utils.mast.MastActivity;
import com.belrolin.zipu.ui.main.utils.myAttention.MyAttentionOneActivity;
import com.belrolin.zipu.ui.main.utils.palQuery.PalmQueryNewOneActivity;
import com.belrolin.zipu.ui.main.utils.path.PathActivity;
import com.belrolin.zipu.ui.main.utils.position5.Posttion5Activity;
import com.belrolin.zipu.ui.main.utils.prediction.PredictionActivity;
import com.belrolin.zipu.ui.main.utils.selectionOfCommunicationTypes.NewSelectionOfCommunicationTypesActivity;
import com.belrolin.zipu.ui.main.utils.star.StarActivity;
import com.belrolin.zipu.ui.main.utils.taizhanfugaiqu.TaiZhanFuGaiQuActivity;
import com.belrolin.zipu.ui.main.utils.term.TermActivity;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UtilsFragment extends LazyFragment implements CreateContract.ITasklistView, IhomeContract.IAddloveView, lModularContract.IModularView {
    /**
     * The view fields are assigned by the view binder after setContentView, and set back to null
     * when its unbinder runs, so they are usable only between those two points.
     */
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.head)
    FrameLayout head;
    @BindView(R.id.my_utils_rl)
    RecyclerView myUtilsRl;
    @BindView(R.id.holdall_rl)
    RecyclerView holdallRl;
    @BindView(R.id.recy_zhi)
    RelativeLayout recyZhi;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.zhi)
    LinearLayout zhi;
    @BindView(R.id.linear_yu)
    LinearLayout linearYu;
    @BindView(R.id.addzhih)
    ImageView addzhih;

    Unbinder unbinder;
    /**
     * Entries of the four-column grid; once filled by a callback or the logged-out path its last
     * element is the "more" entry with code -1, which the grid click listener relies on. Passed
     * whole to AdddUtilsActivity.
     */
    private ArrayList<UtilsBean> mDatas = new ArrayList<>();
    /**
     * A field rather than a local, so initcontrol clears it first to avoid doubling the titles if
     * the view is created again.
     */
    private ArrayList<String> palmtitle = new ArrayList<>();
    /**
     * Read from SPUtils with "" as the default, so an empty string is the logged-out state checked
     * by the click handlers.
     */
    private String user_id;
    /**
     * Adapter for the followed-tools grid; the catalogue list uses a separate local adapter of the
     * same name inside onCreateViewLazy, which shadows this field there.
     */
    private MyUtilsItemAdapter itemAdapter;
    @BindView(R.id.my_one_fl)
    FrameLayout myOneFl;
    @BindView(R.id.my_two_fl)
    FrameLayout myTwoFl;
    @BindView(R.id.my_three_fl)
    FrameLayout myThreeFl;
    @BindView(R.id.one_fl)
    FrameLayout oneFl;
    @BindView(R.id.two_fl)
    FrameLayout twoFl;
    @BindView(R.id.three_fl)
    FrameLayout threeFl;
    @BindView(R.id.diyi)
    TextView diyi;
    @BindView(R.id.dier)
    TextView dier;
    /**
     * Created on first start and reused afterwards, since onFragmentStopLazy only detaches it.
     */
    IhomeAddPresenter addPresenter;
    @BindView(R.id.live_gj)
    CardView liveGj;
    @BindView(R.id.msg_number)
    TextView msgNumber;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.zhi_cardv)
    CardView zhiCardv;
    /**
     * Created only once a user id is present, so it stays null for a logged-out user and
     * onFragmentStopLazy checks it before detaching.
     */
    private TasklistPresenter tasklistPresenter;
    /**
     * Latest task results; the two row click handlers read index 0 and index 1 from it.
     */
    private List<TasklistBean.ResBean.ListBean> tasklist = new ArrayList<>();

    /**
     * The field has the same name as its class; each loadModular call passes the current activity
     * and a label string for the action.
     */
    private lModularPresenter lModularPresenter;
    Boolean Number = true;

    /**
     * Puts isLazyLoad into the arguments bundle under the key intent_boolean_lazyLoad; arguments
     * survive fragment recreation by the framework, which constructor parameters would not.
     */
    public static UtilsFragment newInstance(boolean isLazyLoad) {

        Bundle args = new Bundle();
        args.putBoolean("intent_boolean_lazyLoad", isLazyLoad);
        UtilsFragment fragment = new UtilsFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Must run before any view field is used, since the fields are bound from this layout.
        setContentView(R.layout.fragment_utils);
        // Must come before the HoldAllItemAdapter below, because palmMap stays null until
        // initcontrol assigns it.
        initcontrol();

        headNameTv.setText(R.string.utils);
        // Read here so the addzhih handler has a value even before the first onFragmentStartLazy
        // refresh.
        user_id = SPUtils.get("User_id", "");

        holdallRl.setFocusable(false);
        // Four columns, so for example five entries in mDatas lay out as two rows of four and one.
        myUtilsRl.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // Opens the first task's detail screen with its name and id; the size check keeps a tap on
        // an empty list from reading index 0.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 列表 1
                if (tasklist.size() > 0) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(getActivity(), "工具,指挥调度");
                    }
                    Intent intent = new Intent(getActivity(), TaskActivity.class);
                    intent.putExtra("name", tasklist.get(0).getName());
                    intent.putExtra("id", tasklist.get(0).getId());
                    startActivity(intent);
                }

            }
        });

        // Reads index 1; onSuccess makes this row visible only when the returned list has more
        // than one entry.
        zhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 列表 2
                if (tasklist.size() > 0) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(getActivity(), "工具,指挥调度");
                    }
                    Intent intent = new Intent(getActivity(), TaskActivity.class);
                    intent.putExtra("name", tasklist.get(1).getName());
                    intent.putExtra("id", tasklist.get(1).getId());
                    startActivity(intent);
                }
            }
        });

        addzhih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a user id the tap goes to the login screen instead of task creation.
                if (user_id.equals("")) { //如果用户id为空 则跳转登录界面
                    Intent intent = new Intent(getActivity(), TelnozoLoginActivity.class);
                    startActivity(intent);
                } else {
                    // Creation is allowed when the profile object exists and any one of the
                    // command, manager or VIP flags equals "1"; for example flags "0", "0", "1"
                    // open EstablishActivity, while all three "0" shows the refusal toast.
                    if (AppConstants.resBean != null && (AppConstants.resBean.getIsCommandAuth().equals("1") ||
                            AppConstants.resBean.getIsManager().equals("1") || "1".equals(AppConstants.resBean.getIsVip()))) {
                        Intent intent = new Intent(getContext(), EstablishActivity.class);
                        getContext().startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "没有权限创建任务", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });


        // A vertical single-column list, unlike the four-column grid above.
        holdallRl.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built from the four lists initcontrol placed in palmMap.
        HoldAllItemAdapter itemAdapter = new HoldAllItemAdapter(getActivity(),palmMap);
        itemAdapter.setOnClickListener(new HoldAllItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( View v, int position) {
                // Positions are indices into palmtitle. Indices 0, 9 and 16 hold the three section
                // titles that also appear in classify, so they have no case and fall to default;
                // for example position 10 is "传播模型选择" and opens the model-selection activity.
                switch (position){
                    case 1:
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,单位换算（点击）");
                        }
                        // Each case passes its label to the presenter before starting the tool's
                        // activity, and the null check skips only the label when the presenter has
                        // not been created yet.
                        startActivity(new Intent(getActivity(), ConversionActivity.class));


                        break;
                    case 2:
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,对星参数（点击）");
                        }
                        startActivity(new Intent(getActivity(), StarActivity.class));

                        break;
                    case 3:
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,互调计算（点击）");
                        }
                        startActivity(new Intent(getActivity(), IntermodulationActivity.class));
                        break;
                    case 4:
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,频段代码对照表（点击）");
                        }
                        startActivity(new Intent(getActivity(), ContrastActivity.class));
                        break;
                    case  5:
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,常用字母代码和业务频段对应表（点击）");
                        }
                        startActivity(new Intent(getActivity(),CommonActivity.class));
                        break;
                    case 6:
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,台站防护距离（点击）");
                        }
                        startActivity(new Intent(getActivity(), Posttion5Activity.class));
                        break;
                    case 7:
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,天线方向性（点击）");
                        }
                        startActivity(new Intent(getActivity(), MastActivity.class));
                        break;
                    case 8:
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,无线电管理术语(点击)");
                        }
                        startActivity(new Intent(getActivity(), TermActivity.class));
                        break;
                    case  10:
                        // 传播模型

                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,传播模型选择（点击）");
                        }
                        startActivity(new Intent(getActivity(), NewSelectionOfCommunicationTypesActivity.class));
                        break;
                    case 11:
                        // 跳转传播损耗预测

                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,传播损耗预测(点击)");
                        }
                        startActivity(new Intent(getActivity(), LossForecastActivity.class));
                        break;
                    case 12:
                        // 跳转大圆距离分析

                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,大圆距离分析(点击)");
                        }
                        startActivity(new Intent(getActivity(), GreatActivity.class));
                        break;
                    case 13:
                        // 跳转 短波频率预报
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,短波频率预报(点击)");
                        }
                        startActivity(new Intent(getActivity(), PredictionActivity.class));
                        break;
                    case 14:
                        // 跳转 链路通视分析
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,链路通视分析(点击)");
                        }
                        startActivity(new Intent(getActivity(), PathActivity.class));
                        break;
                    case 15:
                        // 跳转 台站覆盖区分析
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,台站覆盖区分析(点击)");
                        }
                        startActivity(new Intent(getActivity(), TaiZhanFuGaiQuActivity.class));
                        break;
                    case 17:
                        // 跳转 发射标识和必要带宽
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,发射标识和必要带宽（点击）");
                        }
                        startActivity(new Intent(getActivity(), FaSeBiaoSeActivity.class));

                        break;
                    case 18:
                        // 跳转 发射机频率容限
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,发射机频率容限（点击）");
                        }
                        startActivity(new Intent(getActivity(), TransmitterToleranceActivity.class));
                        break;
                    case 19:
                        // 跳转 杂散和带外发射功率限值
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,杂散/带外发射功率限值");
                        }
                        startActivity(new Intent(getActivity(), TransmitterToleranceTwoActivity.class));

                        break;
                    case 20:
                        // 跳转 固定业务参考测量带宽
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,固定业务参考测量带宽");
                        }
                        startActivity(new Intent(getActivity(), FixationActivity.class));
                        break;
                    case 21:
                        // 跳转 陆地移动业务参考测量带宽
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,陆地移动业务参考测量带宽");
                        }
                        startActivity(new Intent(getActivity(), BroadbandActivity.class));
                        break;

                    // Covers the section-title positions 0, 9 and 16 and any position past 21, so
                    // such taps do nothing.
                    default:
                        break;
                }
            }
        });
        holdallRl.setAdapter(itemAdapter);
    }

    /**
     * Fills palmMap with four lists for the catalogue adapter: palmtitle and character with 22
     * entries each, where indices 0, 9 and 16 are section titles, picture with 19 icons (22 minus
     * those 3), and classify with the 3 section titles.
     */
    private void initcontrol() {
        // Only palmtitle is a field; the other three lists are new locals on every call.
        palmtitle.clear();
        palmtitle.add("基础工具");
        palmtitle.add("单位换算");
        palmtitle.add("对星参数");
        palmtitle.add("互调计算");
        palmtitle.add("频带波段对照表");
        palmtitle.add("常用字母代码和业务频段对应表");
        palmtitle.add("台站防护距离");
        palmtitle.add("天线方向性");
        palmtitle.add("无线电管理术语");

        palmtitle.add("电波传播");
        palmtitle.add("传播模型选择");
        palmtitle.add("传播损耗预测");
        palmtitle.add("大圆距离分析");
        palmtitle.add("短波频率预报");
        palmtitle.add("链路通视分析");
        palmtitle.add("台站覆盖区分析");
        palmtitle.add("发射要求");
        palmtitle.add("发射标识和必要带宽");
        palmtitle.add("发射机频率容限");
        palmtitle.add("杂散/带外发射功率限值");
        palmtitle.add("固定业务参考测量带宽");
        palmtitle.add("陆地移动业务参考测量带宽");

        // Icons follow the tool order with the section titles skipped: 8 basic tools, 6
        // propagation tools, 5 emission tools, 19 in total.
        ArrayList<Integer> picture = new ArrayList<>();
        picture.add(R.mipmap.danwei);
        picture.add(R.mipmap.duixing);
        picture.add(R.mipmap.hitiao);
        picture.add(R.mipmap.pinduan);
        picture.add(R.mipmap.utile_new);
        picture.add(R.mipmap.taizhan);
        picture.add(R.mipmap.tianxina);
        picture.add(R.mipmap.wuxian);

        picture.add(R.mipmap.chaunbo);
        picture.add(R.mipmap.chaunbo_xiaohao);
        picture.add(R.mipmap.heizhantai);
        picture.add(R.mipmap.daunbo);
        picture.add(R.mipmap.lianlu);
        picture.add(R.mipmap.tanzhan_fugai);

        picture.add(R.mipmap.fase);
        picture.add(R.mipmap.fase_2);
        picture.add(R.mipmap.zasan);
        picture.add(R.mipmap.guding);
        picture.add(R.mipmap.broad);

        // Same length and order as palmtitle, so character.get(i) is the subtitle for
        // palmtitle.get(i).
        ArrayList<String> character = new ArrayList<>();
        character.add("基础工具");
        character.add("功率场强单位换算");
        character.add("地面点对卫星的对接参数及接收信号强度");
        character.add("多频率互调产物计算及结果分析");
        character.add("频带波段与频率范围对照查询");
        character.add("相应代码及频段范围非正式标准查询");
        character.add("台站电磁环境对于各类干扰的防护要求");
        character.add("常用天线方位增益计算");
        character.add("无线电管理中常用术语的中英文对照及定义");

        character.add("电波传播");
        character.add("提供传播模型选择参考");
        character.add("全波段传播分析工具");
        character.add("地球表面两点间最短路径长度");
        character.add("天波传播可通频段优质频段的预测");
        character.add("收发两点间通视情况和费涅尔区分析");
        character.add("发射台站最大覆盖范围分析");
        character.add("发射要求");
        character.add("发射标识和必要带宽对照查询");
        character.add("依据台站类别与频段提供发射机频率容限");
        character.add("规定业务的最大杂散发射功率限值要求");
        character.add("频谱过渡区各测量频段的推荐规定值");
        character.add("频谱过渡区各测量频段的推荐规定值");


        // These strings match palmtitle entries 0, 9 and 16.
        ArrayList<String> classify = new ArrayList<>();
        classify.add("基础工具");
        classify.add("电波传播");
        classify.add("发射要求");


        // A new map on every call replaces the previous one, which an already-built adapter would
        // still hold.
        palmMap = new HashMap<>();
        palmMap.put("palmtitle", palmtitle);
        palmMap.put("picture", picture);
        palmMap.put("character", character);
        palmMap.put("classify", classify);

    }

    /**
     * The view binder attaches this same method to each of these seven ids, so the switch on view
     * id decides what a tap does.
     */
    @OnClick({R.id.one_fl, R.id.two_fl, R.id.three_fl, R.id.my_one_fl, R.id.my_two_fl, R.id.my_three_fl, R.id.more_task_tv})
    public void onViewClicked(View view) {
        // Created up front but only the one_fl, two_fl and three_fl cases start it, each after
        // adding its own "title" extra.
        Intent intent = new Intent(getActivity(), PalmQueryNewOneActivity.class);

        switch (view.getId()) {

            case R.id.more_task_tv:

                // The more-tasks screen needs a signed-in user; otherwise the login screen opens.
                if (user_id.equals("")) {
                    Intent intent1 = new Intent(getActivity(), TelnozoLoginActivity.class);
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(getActivity(), MoreTaskSchedulingActivity.class));
                }

                break;
            case R.id.one_fl:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(), "工具,伪基站监查");
                }

                // The target activity receives the same title for all three monitoring entries
                // except this string, so the title is what tells them apart.
                intent.putExtra("title", "伪基站监查");
                startActivity(intent);
                break;
            case R.id.two_fl:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(), "工具,黑广播监查");
                }

                intent.putExtra("title", "黑广播监查");
                startActivity(intent);
                break;
            case R.id.three_fl:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(), "工具,黑台站监查");
                }

                intent.putExtra("title", "黑台站监查");
                startActivity(intent);
                break;
            // Starts MyAttentionOneActivity without extras, after passing its label.
            case R.id.my_three_fl: //   云监测
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(), "工具,云监测");
                }
                startActivity(new Intent(getActivity(), MyAttentionOneActivity.class));
                break;
        }
    }

    /**
     * Runs on every start, so it refreshes login-dependent visibility and data each time the tab
     * is shown again.
     */
    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        head.setBackgroundResource(R.mipmap.inco_gj);

        // Writes 3 into the shared static AppConstants.TOP, which other code can read.
        AppConstants.TOP = 3;
        // Re-read here because the user may have logged in or out while this tab was not shown.
        user_id = SPUtils.get("User_id", "");
        // Shows the command card for managers or VIP users; isVip is compared with "1".equals so a
        // null VIP flag counts as not VIP.
        if (AppConstants.resBean != null && (AppConstants.resBean.getIsManager().equals("1") ||
                "1".equals(AppConstants.resBean.getIsVip()))) {
            zhiCardv.setVisibility(View.VISIBLE);
        }
        // A logged-out user sees neither the task card nor the task area.
        if (user_id.equals("")) {
            liveGj.setVisibility(View.GONE);
            recyZhi.setVisibility(View.GONE);
        } else {
            liveGj.setVisibility(View.VISIBLE);
            recyZhi.setVisibility(View.VISIBLE);
        }

        // The task presenter is created once and attached again on every start, because
        // onFragmentStopLazy detaches it.
        if (user_id != null && !user_id.equals("")) {
            if (tasklistPresenter == null) {
                tasklistPresenter = new TasklistPresenter();
            }
            tasklistPresenter.attachView(this);
            tasklistPresenter.attTasklist(getActivity(), "1",
                    user_id, 1, 3);
        }

        // Attached before the entry label is passed, since the label goes through this presenter.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(getActivity(), "工具，主页面（进入）");


        if (addPresenter == null) {
            addPresenter = new IhomeAddPresenter();
        }
        // Attached even when logged out, so the detach in onFragmentStopLazy always has a matching
        // attach.
        addPresenter.attachView(this);


        // A signed-in user triggers the followed-tools request; the adapter is created now over
        // mDatas, whose contents onGetloveSuccess replaces when the response arrives.
        if (!user_id.equals("")) {
            addPresenter.loadGetlove(getActivity(), user_id, "1"); // 我的关注
            itemAdapter = new MyUtilsItemAdapter(mDatas);
            myUtilsRl.setAdapter(itemAdapter);
        } else {
            // The size check adds the "more" entry only when mDatas is empty, so repeated starts
            // while logged out do not stack several "more" entries.
            if (mDatas.size() <= 0) {
                UtilsBean utilsBean = new UtilsBean();
                utilsBean.setIcon(R.mipmap.icon_more);
                utilsBean.setCode(-1);
                utilsBean.setValue("更多");
                mDatas.add(utilsBean);
            }
            // Reuses the existing adapter and just refreshes it.
            if (itemAdapter == null) {
                itemAdapter = new MyUtilsItemAdapter(mDatas);
                myUtilsRl.setAdapter(itemAdapter);
            } else {
                itemAdapter.notifyDataSetChanged();
            }
        }


        // Set on every start because the logged-in branch makes a new adapter each time.
        itemAdapter.setOnClickListener(new MyUtilsItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Taps on any grid entry, including "more", send a logged-out user to login.
                if (user_id.equals("")) { //如果用户id为空 则跳转登录界面
                    Intent intent = new Intent(getActivity(), TelnozoLoginActivity.class);
                    startActivity(intent);
                } else {
                    // The last element is always the "more" entry; with three followed tools
                    // mDatas has size 4, so position 3 opens the add-tools screen with the current
                    // list.
                    if (position == mDatas.size() - 1) { // 跳转到 工具添加页面
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具,我的工具更多（点击）");
                        }
                        Intent intent = new Intent(getActivity(), AdddUtilsActivity.class);
                        intent.putExtra("mDatas", mDatas);
                        startActivity(intent);
                    } else {
                        UtilsBean utilsBean = mDatas.get(position);
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(), "工具," + utilsBean.getValue() + "（点击）");
                        }
                        // The codes are those assigned in onGetloveSuccess: 11–13 monitoring pages
                        // with a title extra, 21–28 basic tools, 31–36 propagation tools, 41–45
                        // emission-requirement tools; any other code starts nothing.
                        switch (utilsBean.getCode()) {
                            // 基站监查
                            case 11:
                                Intent intent = new Intent(getActivity(), PalmQueryNewOneActivity.class);
                                // The title is the entry's display value, the same string used
                                // when the entry was built.
                                intent.putExtra("title", utilsBean.getValue());
                                startActivity(intent);
                                break;
                            case 12:
                                // 黑广播监查
                                Intent intent1 = new Intent(getActivity(), PalmQueryNewOneActivity.class);
                                intent1.putExtra("title", utilsBean.getValue());
                                startActivity(intent1);
                                break;
                            case 13:
                                // 黑台站监查
                                Intent intent2 = new Intent(getActivity(), PalmQueryNewOneActivity.class);
                                intent2.putExtra("title", utilsBean.getValue());
                                startActivity(intent2);
                                break;
                            case 21:
                                startActivity(new Intent(getActivity(), ConversionActivity.class));
                                break;
                            case 22:
                                startActivity(new Intent(getActivity(), StarActivity.class));
                                break;
                            case 23:
                                startActivity(new Intent(getActivity(), IntermodulationActivity.class));
                                break;
                            case 24:
                                startActivity(new Intent(getActivity(), ContrastActivity.class));
                                break;
                            case 25:
                                startActivity(new Intent(getActivity(), Posttion5Activity.class));
                                break;
                            case 26:
                                startActivity(new Intent(getActivity(), MastActivity.class));
                                break;
                            case 27:
                                startActivity(new Intent(getActivity(), TermActivity.class));
                                break;
                            case 28:
                                startActivity(new Intent(getActivity(), CommonActivity.class));
                                break;
                            // 工具中电波传播
                            case 31:
                                // 传播模型选择 --- 点击进入选择界面
                                startActivity(new Intent(getActivity(), NewSelectionOfCommunicationTypesActivity.class));
                                break;
                            case 32:
                                // 传播损耗预测
                                startActivity(new Intent(getActivity(), LossForecastActivity.class));
                                break;
                            case 33:
                                // 大圆距离分析
                                startActivity(new Intent(getActivity(), GreatActivity.class));
                                break;
                            case 34:
                                // 短波频率预报
                                startActivity(new Intent(getActivity(), PredictionActivity.class));
                                break;
                            case 35:
                                // 链路通视分析
                                startActivity(new Intent(getActivity(), PathActivity.class));
                                break;
                            case 36:
                                // 台站覆盖区分析
                                startActivity(new Intent(getActivity(), TaiZhanFuGaiQuActivity.class));
                                break;
                            case 41:
                                //  发射标识和必要带宽
                                startActivity(new Intent(getActivity(), FaSeBiaoSeActivity.class));
                                break;
                            case 42:
                                //发射机频率容限
                                startActivity(new Intent(getActivity(), TransmitterToleranceActivity.class));
                                break;
                            case 43:
                                // 杂散/带外发射功率限值
                                startActivity(new Intent(getActivity(), TransmitterToleranceTwoActivity.class));
                                break;
                            case 44:
                                // 固定业务参考测量带宽
                                startActivity(new Intent(getActivity(), FixationActivity.class));
                                break;
                            case 45:
                                // 陆地移动业务参考测量带宽
                                startActivity(new Intent(getActivity(), BroadbandActivity.class));
                                break;

                        }
                    }
                }
            }
        });

    }

    @Override
    protected void onResumeLazy() {
        // Only delegates to the base class.
        super.onResumeLazy();
    }

    /**
     * Rebuilds the grid from the server's followed list: each recognised modular id becomes a
     * UtilsBean with a fixed value, code and icon, unrecognised ids are skipped, and the "more"
     * entry is appended last. For ids "单位换算" and "链路通视分析" the result is codes 21, 35, -1, size 3.
     */
    @Override
    public void onGetloveSuccess(GetloveBean getloveBean) {
        // Cleared first so a repeated response replaces the previous entries instead of appending
        // to them.
        mDatas.clear();

        List<GetloveBean.ResBean.ListBean> list = getloveBean.getRes().getList();
        // A null list leaves mDatas with only the "more" entry added below.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                switch (list.get(i).getModularId()) {
                    case "伪基站监查": {
                        UtilsBean utilsBean = new UtilsBean();
                        utilsBean.setValue("伪基站监查");
                        utilsBean.setCode(11);
                        utilsBean.setIcon(R.mipmap.h_jizhan);
                        mDatas.add(utilsBean);
                        break;
                    }
                    case "黑广播监查": {
                        UtilsBean utilsBean = new UtilsBean();
                        utilsBean.setValue("黑广播监查");
                        utilsBean.setCode(12);
                        utilsBean.setIcon(R.mipmap.h_guangbo);
                        mDatas.add(utilsBean);
                        break;
                    }
                    case "黑台站监查": {
                        UtilsBean utilsBean = new UtilsBean();
                        utilsBean.setValue("黑台站监查");
                        utilsBean.setCode(13);
                        utilsBean.setIcon(R.mipmap.h_taizhan);
                        mDatas.add(utilsBean);
                        break;
                    }

                    case "单位换算": {
                        UtilsBean utilsBean = new UtilsBean();
                        utilsBean.setValue("单位换算");
                        utilsBean.setCode(21);
                        utilsBean.setIcon(R.mipmap.danwei);
                        mDatas.add(utilsBean);
                        break;
                    }
                    case "对星参数":
                        // Cases without braces share one switch scope, so each such case declares
                        // its bean under a different name (utilsBean3, utilsBean4 and so on) to
                        // avoid a duplicate declaration.
                        UtilsBean utilsBean = new UtilsBean();
                        utilsBean.setValue("对星参数");
                        utilsBean.setCode(22);
                        utilsBean.setIcon(R.mipmap.duixing);
                        mDatas.add(utilsBean);
                        break;
                    case "互调计算":
                        UtilsBean utilsBean3 = new UtilsBean();
                        utilsBean3.setValue("互调计算");
                        utilsBean3.setCode(23);
                        utilsBean3.setIcon(R.mipmap.hitiao);
                        mDatas.add(utilsBean3);
                        break;
                    case "频带波段对照表":
                        UtilsBean utilsBean4 = new UtilsBean();
                        utilsBean4.setValue("频带波段对照表");
                        utilsBean4.setCode(24);
                        utilsBean4.setIcon(R.mipmap.pinduan);
                        mDatas.add(utilsBean4);
                        break;
                    case "台站防护距离":
                        UtilsBean utilsBean5 = new UtilsBean();
                        utilsBean5.setValue("台站防护距离");
                        utilsBean5.setCode(25);
                        utilsBean5.setIcon(R.mipmap.taizhan);
                        mDatas.add(utilsBean5);

                        break;

                    case "天线方向性": {
                        UtilsBean utilsBean6 = new UtilsBean();
                        utilsBean6.setValue("天线方向性");
                        utilsBean6.setCode(26);
                        utilsBean6.setIcon(R.mipmap.tianxina);
                        mDatas.add(utilsBean6);
                    }
                    break;

                    case "无线电管理术语":
                        UtilsBean utilsBean7 = new UtilsBean();
                        utilsBean7.setValue("无线电管理术语");
                        utilsBean7.setCode(27);
                        utilsBean7.setIcon(R.mipmap.wuxian);
                        mDatas.add(utilsBean7);
                        break;


                    case "常用字母代码和业务频段对应表": {
                        UtilsBean utilsBean8 = new UtilsBean();
                        utilsBean8.setValue("常用字母代码和业务频段对应表");
                        utilsBean8.setCode(28);
                        utilsBean8.setIcon(R.mipmap.utile_new);
                        mDatas.add(utilsBean8);
                    }
                    break;

                    case "传播模型选择":
                        UtilsBean utilsBean11 = new UtilsBean();
                        utilsBean11.setValue("传播模型选择");
                        utilsBean11.setCode(31);
                        utilsBean11.setIcon(R.mipmap.chaunbo);
                        mDatas.add(utilsBean11);
                        break;
                    case "传播损耗预测":
                        UtilsBean utilsBean12 = new UtilsBean();
                        utilsBean12.setValue("传播损耗预测");
                        utilsBean12.setCode(32);
                        utilsBean12.setIcon(R.mipmap.chaunbo_xiaohao);
                        mDatas.add(utilsBean12);
                        break;
                    case "大圆距离分析":
                        UtilsBean utilsBean13 = new UtilsBean();
                        utilsBean13.setValue("大圆距离分析");
                        utilsBean13.setCode(33);
                        utilsBean13.setIcon(R.mipmap.heizhantai);
                        mDatas.add(utilsBean13);
                        break;
                    case "短波频率预报":
                        UtilsBean utilsBean14 = new UtilsBean();
                        utilsBean14.setValue("短波频率预报");
                        utilsBean14.setCode(34);
                        utilsBean14.setIcon(R.mipmap.daunbo);
                        mDatas.add(utilsBean14);
                        break;
                    case "链路通视分析":
                        UtilsBean utilsBean15 = new UtilsBean();
                        utilsBean15.setValue("链路通视分析");
                        utilsBean15.setCode(35);
                        utilsBean15.setIcon(R.mipmap.lianlu);
                        mDatas.add(utilsBean15);
                        break;
                    case "台站覆盖区分析":

                        UtilsBean utilsBean16 = new UtilsBean();
                        utilsBean16.setValue("台站覆盖区分析");
                        utilsBean16.setIcon(R.mipmap.tanzhan_fugai);
                        utilsBean16.setCode(36);
                        mDatas.add(utilsBean16);
                        break;
                    case "发射标识和必要带宽":
                        UtilsBean utilsBean17 = new UtilsBean();
                        utilsBean17.setValue("发射标识和必要带宽");
                        utilsBean17.setCode(41);
                        utilsBean17.setIcon(R.mipmap.fase);
                        mDatas.add(utilsBean17);
                        break;

                    case "发射机频率容限":
                        UtilsBean utilsBean18 = new UtilsBean();
                        utilsBean18.setValue("发射机频率容限");
                        utilsBean18.setIcon(R.mipmap.fase_2);
                        utilsBean18.setCode(42);
                        mDatas.add(utilsBean18);
                        break;

                    case "杂散/带外发射功率限值":
                        UtilsBean utilsBean19 = new UtilsBean();
                        utilsBean19.setValue("杂散/带外发射功率限值");
                        utilsBean19.setCode(43);
                        utilsBean19.setIcon(R.mipmap.zasan);
                        mDatas.add(utilsBean19);
                        break;

                    case "固定业务参考测量带宽":
                        UtilsBean utilsBean20 = new UtilsBean();
                        utilsBean20.setValue("固定业务参考测量带宽");
                        utilsBean20.setCode(44);
                        utilsBean20.setIcon(R.mipmap.guding);
                        mDatas.add(utilsBean20);
                        break;

                    case "陆地移动业务参考测量带宽":
                        UtilsBean utilsBean21 = new UtilsBean();
                        utilsBean21.setValue("陆地移动业务参考测量带宽");
                        utilsBean21.setCode(45);
                        utilsBean21.setIcon(R.mipmap.broad);
                        mDatas.add(utilsBean21);
                        break;

                }
            }
        }
        // Appended after the loop in every response so it stays at the last index, which the grid
        // click listener treats as the add-tools entry.
        UtilsBean utilsBean = new UtilsBean();
        utilsBean.setIcon(R.mipmap.icon_more);
        utilsBean.setCode(-1);
        utilsBean.setValue("更多");
        mDatas.add(utilsBean);
        // Creates the adapter if none exists yet, otherwise refreshes the existing one.
        if (itemAdapter == null) {
            itemAdapter = new MyUtilsItemAdapter(mDatas);
            myUtilsRl.setAdapter(itemAdapter);
        } else {
            itemAdapter.notifyDataSetChanged();
        }

    }

    /**
     * These interface callbacks need no action on this screen.
     */
    @Override
    public void onAddloveSuccess(AddloveBean addloveBean) {

    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Resets the task area from the response: badges hidden, then up to two rows shown. With three
     * tasks both rows show the first two names; with one task only the first row shows; with an
     * empty or null list both rows are hidden.
     */
    @Override
    public void onSuccess(TasklistBean tasklistBean) {
        tasklist.clear();

        Number = true;
        // Both badges are hidden at the start of every refresh, so numbers from an earlier
        // response are not left on screen.
        msgNumber.setVisibility(View.GONE);
        number.setVisibility(View.GONE);
        List<TasklistBean.ResBean.ListBean> list = tasklistBean.getRes().getList();
        if (list != null && list.size() != 0) {
            if (list.size() > 1) {
                linearLayout.setVisibility(View.VISIBLE);
                zhi.setVisibility(View.VISIBLE);
                diyi.setText(list.get(0).getName());
                dier.setText(list.get(1).getName());

                String zhilingSum = list.get(0).getZhilingSum();
                String sum = list.get(1).getZhilingSum();
                // The first task's sum, badge view and the two ids from the same list entry are
                // passed together.
                numse(zhilingSum, msgNumber, list.get(0).getGroupEaseId(), list.get(0).getChatEaseId());
                numse(sum, number, list.get(1).getGroupEaseId(), list.get(1).getChatEaseId());
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                zhi.setVisibility(View.GONE);
                diyi.setText(list.get(0).getName());
                String zhilingSum = list.get(0).getZhilingSum();
                numse(zhilingSum, msgNumber, list.get(0).getGroupEaseId(), list.get(0).getChatEaseId());
            }
        } else {
            linearLayout.setVisibility(View.GONE);
            zhi.setVisibility(View.GONE);
        }
        // tasklist is filled with the complete list after the rows are set, so the row handlers
        // read the same entries whose names are displayed.
        if (list != null) {
            tasklist.addAll(list);
        }

    }

    public void numse(String zhilingSum, TextView msgNumber, String EaseId, String Chatid) {
    }

    @Override
    public void onSuccess(SAgetBean result) {
    }


    /**
     * Passes the exit label on every pause, matching the entry label passed on start.
     */
    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(getActivity(), "工具,主页面（退出）");
        }
    }

    /**
     * Detaches all three presenters, matching the attach calls in onFragmentStartLazy; since each
     * is created only when null, the same instances are reattached on the next start.
     */
    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }

        if (addPresenter != null) {
            addPresenter.detachView();
        }
        if (tasklistPresenter != null) {
            tasklistPresenter.detachView();
        }
    }

    /**
     * Only the exact message "网络异常" resets the grid to just the "more" entry; any other failure
     * message leaves mDatas unchanged.
     */
    @Override
    public void onFailed(String msg) {
        if (msg.equals("网络异常")) {
            mDatas.clear();
            UtilsBean utilsBean = new UtilsBean();
            utilsBean.setIcon(R.mipmap.icon_more);
            utilsBean.setCode(-1);
            utilsBean.setValue("更多");
            mDatas.add(utilsBean);
            itemAdapter.notifyDataSetChanged();
        }
    }


    /**
     * No initializer, so it is null until initcontrol assigns it; the catalogue adapter receives
     * it in onCreateViewLazy.
     */
    private HashMap<String, ArrayList> palmMap;


}
