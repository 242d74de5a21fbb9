/*
 * Shows a pull-to-refresh screen with grouped tool grids, up to two ongoing task shortcuts, and
 * buttons to list or create tasks. onResume and pull-to-refresh call requestLove, whose response
 * or failure rebuilds the grids through showDefaultLoveView, and loadMyTask, which fills the two
 * task slots. Any activity result re-runs requestLove, and RxBus events re-run loadMyTask. A tool
 * tap goes through ToolsOnItemChildClickListener, which stores the chosen class in pendingTarget
 * before requestPermission, so the permission callback can open it later. The RxBus subscription
 * is kept in mCompositeSubscription and unsubscribed in onDestroy.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.GetloveBean;
import com.belrolin.zipu.bean.ModeratorBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.HomeEntity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogPlanDialog;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoToolsEditActivity;
import com.belrolin.zipu.ui.main.telnozo.home.widget.HomeBlockView;
import com.belrolin.zipu.ui.main.telnozo.login.DialogfirstQXDialog;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.utils.Bean.TasklistBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.moreTaskScheduling.MoreTaskSchedulingActivity;
import com.belrolin.zipu.ui.main.utils.conduct.EstablishActivity;
import com.belrolin.zipu.ui.main.utils.conduct.TaskActivity;
import com.belrolin.zipu.ui.main.utils.myAttention.MyAttentionOneActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.util.DaoUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ToolsFragment extends TelnozoBaseFragment {
    /**
     * These fields are filled through ButterKnife.bind in onCreateView, so they can only be used
     * once the view exists.
     */
    @BindView(R.id.tv_create_task)
    TextView tv_create_task;
    @BindView(R.id.tv_all_task)
    TextView tv_all_task;
    @BindView(R.id.tv_xtrwbs_left)
    TextView tv_xtrwbs_left;
    @BindView(R.id.tv_xtrwbs_right)
    TextView tv_xtrwbs_right;
    @BindView(R.id.ll_tools_content)
    LinearLayout llToolsContent;
    @BindView(R.id.head_name_tv)
    TextView tvTitle;
    @BindView(R.id.tv_gxyjc)
    TextView tv_gxyjc;
    @BindView(R.id.cl_vip_card)
    ConstraintLayout cl_vip_card;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.tv_right_red)TextView tvRightRed;
    @BindView(R.id.tv_left_red)TextView tvLeftRed;

    /**
     * Subscription to the app-wide RxBus stream, created in onActivityCreated and registered with
     * mCompositeSubscription in onStart.
     */
    private Subscription mSubscription;
    /**
     * Created lazily by addSubscription and unsubscribed as a whole in onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;
    String dingweikey = "0";
    /**
     * Activity class to open once location permission is granted; the tool click listener sets it
     * just before calling requestPermission.
     */
    Class pendingTarget;

    /**
     * Request code passed to requestPermissions in dialog and matched again in
     * onRequestPermissionsResult.
     */
    private final static int REQUEST_LOCATION_PERMISSION = 222;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telnozo_tools, null);
        // Fills the @BindView fields; onActivityCreated attaches listeners to them, so it depends
        // on this binding having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result, including a cancelled one, so returning from the
        // tool editor (request code 777) rebuilds the tool grids.
        requestLove();
    }

    private void rxBusObservers() {
        // Events are observed on the main thread, so onNext can change views directly.
        mSubscription = RxBus.getInstance().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onNext(Object event) {
                        // A Message event or the string "UI_REFRESH" reloads the task slots; every
                        // other event is ignored.
                        if (event instanceof Message) {
                            loadMyTask();
                        } else if (event instanceof String) {
                            String tag = (String) event;
                            if ("UI_REFRESH".equals(tag)) {
                                loadMyTask();
                            }
                        }

                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called first so that mSubscription exists before onStart passes it to addSubscription.
        rxBusObservers();
        handleActionBar(tvTitle, "工具");
        tv_all_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored User_id is treated as not logged in and sends the user to the
                // login screen instead.
                if ("".equals(SPUtils.get("User_id", ""))) {
                    Extension.jump(getActivity(), TelnozoLoginActivity.class);
                } else {
                    Extension.jump(getActivity(), MoreTaskSchedulingActivity.class);
                }
            }
        });
        tv_create_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(SPUtils.get("User_id", ""))) {
                    Extension.jump(getActivity(), TelnozoLoginActivity.class);
                } else {
                    // Creating a task also needs the moderator check done in requestModerator.
                    requestModerator();
                }
            }
        });
        tv_gxyjc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the comma-joined click path to updateModular before opening the
                // monitoring screen.
                updateModular("工具,云监测");
                startActivity(new Intent(getActivity(), MyAttentionOneActivity.class));
            }
        });
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestLove();
                loadMyTask();
            }
        });
        // Shows the spinner at once; only requestLove's callback clears it (loadMyTask does not),
        // and onResume triggers that callback.
        swipe_refresh_layout.setRefreshing(true);
    }

    /**
     * Fetches the user's moderator record and opens EstablishActivity only when isCommandAuth or
     * isManager is "1" or isVip is "1"; otherwise it shows a no-permission toast. A failed or
     * empty response shows the server message instead.
     */
    private void requestModerator() {
        String userId = SPUtils.get("User_id", "");
        Map<String, String> params = Extension.getDefaultParams(userId);
        params.put("customerId", userId);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().post("zhipu/app/moderator/getModerator", params, new TypeToken<ModeratorBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<ModeratorBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ModeratorBean.ResBean> resBeanBaseResp) {
                        // The loading dialog is dismissed first in the callback, before any branch
                        // runs.
                        dismissTelnozoLoadingDialog();
                        if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                            // Kept in the static AppConstants.resBean, replacing any earlier
                            // value.
                            AppConstants.resBean = resBeanBaseResp.getRes();
                            // Any one flag is enough: isCommandAuth "0", isManager "0" and isVip
                            // "1" still opens the create screen.
                            if (AppConstants.resBean != null && (AppConstants.resBean.getIsCommandAuth().equals("1") || AppConstants.resBean.getIsManager().equals("1") || "1".equals(AppConstants.resBean.getIsVip()))) {
                                Extension.jump(getActivity(), EstablishActivity.class);
                            } else {
                                Extension.toast(getContext(), "没有权限创建任务");
                            }
                        }else {
                            Extension.toast(getContext(),resBeanBaseResp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        requestLove();
        loadMyTask();
    }

    /**
     * Creates the composite on first use, so the first add works whether it comes from onStart or
     * from the subscriber callbacks.
     */
    public void addSubscription(Subscription s) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(s);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the RxBus subscription is added again each time the fragment
        // starts.
        addSubscription(mSubscription);
    }

    /**
     * Fetches the user's favourite tools (type "1") and rebuilds the tool grids; the user id is
     * sent under both customerId and costomerId.
     */
    private void requestLove() {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("customerId", SPUtils.get("User_id", ""));
        params.put("costomerId", SPUtils.get("User_id", ""));
        params.put("type", "1");
        HttpHelper.getInstance()
                .post("zhipu/app/zpMyLove/getLoveList", params, new TypeToken<GetloveBean.ResBean>() {
                }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<GetloveBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<GetloveBean.ResBean> resBeanBaseResp) {
                        // Stops the pull-to-refresh spinner whatever the result.
                        swipe_refresh_layout.setRefreshing(false);
                        if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                            showDefaultLoveView(resBeanBaseResp.getRes().getList());
                        } else if (RequestUtil.empty(resBeanBaseResp)) {
                            showDefaultLoveView(null);
                        } else {
                            showDefaultLoveView(null);
                        }
                    }
                });
    }

    /**
     * Requests ongoing tasks (state "1") for the stored user and shows at most the first two, in
     * the left and right slots. When the response is not ok or has no res, nothing changes and the
     * slots keep their last state.
     */
    private void loadMyTask() {
        Map<String, String> params = Extension.getDefaultParams(1, 3);
        params.put("state", "1");
        params.put("user_id", SPUtils.get("User_id", ""));
        HttpHelper.getInstance().post("zhipu/app/command_task/getTaskByCustomerId0122", params, new TypeToken<TasklistBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<TasklistBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<TasklistBean.ResBean> resBeanBaseResp) {
                        if (RequestUtil.ok(resBeanBaseResp) && resBeanBaseResp.getRes() != null) {
                            TasklistBean.ResBean res = resBeanBaseResp.getRes();
                            List<TasklistBean.ResBean.ListBean> list = res.getList();
                            // An empty or missing list hides both task labels and both red dots.
                            if (list == null || list.size() == 0) {
                                tv_xtrwbs_left.setVisibility(View.GONE);
                                tv_xtrwbs_right.setVisibility(View.GONE);
                                tvRightRed.setVisibility(View.GONE);
                                tvLeftRed.setVisibility(View.GONE);
                            }
                            // Setting up the first slot also hides the right slot; the next block
                            // shows it again when a second task exists, so these two checks must
                            // run in this order.
                            if (list != null && list.size() >= 1) {
                                tv_xtrwbs_left.setVisibility(View.VISIBLE);
                                TasklistBean.ResBean.ListBean listBean = list.get(0);
                                // The red dot sums unread counts of kind "2" over every
                                // comma-separated group id. For example, "a,b" with 2 and 0 unread
                                // gives count 2, so the dot shows.
                                String[] split = listBean.getGroupEaseId().split(",");
                                int count = 0;
                                if (split.length > 0) {
                                    for (String id : split) {
                                        count += DaoUtil.getNumberOfUnreadByUserId(id, "2");
                                    }
                                }
                                tv_xtrwbs_left.setText(listBean.getName());
                                tvLeftRed.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                                tvRightRed.setVisibility(View.GONE);
                                tv_xtrwbs_right.setVisibility(View.GONE);
                                // Listeners are bound again on each load, so taps use the newest
                                // list.
                                leftClick(list);
                            }
                            if (list != null && list.size() >= 2) {
                                tv_xtrwbs_left.setVisibility(View.VISIBLE);
                                tv_xtrwbs_right.setVisibility(View.VISIBLE);
                                TasklistBean.ResBean.ListBean listBean = list.get(1);
                                tv_xtrwbs_right.setText(listBean.getName());
                                String[] split = listBean.getGroupEaseId().split(",");
                                int count = 0;
                                if (split.length > 0) {
                                    for (String id : split) {
                                        count += DaoUtil.getNumberOfUnreadByUserId(id, "2");
                                    }
                                }
                                tvRightRed.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                                // Both listeners capture the same list; index 0 feeds the left
                                // label and index 1 the right.
                                leftClick(list);
                                rightClick(list);
                            }
                        }

                    }
                });
    }

    /**
     * Opens TaskActivity for the second task, passing its name and id as extras; it is bound only
     * when the list has at least two items.
     */
    private void rightClick(List<TasklistBean.ResBean.ListBean> list) {
        tv_xtrwbs_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaskActivity.class);
                intent.putExtra("name", list.get(1).getName());
                intent.putExtra("id", list.get(1).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Works like rightClick but for the first task; each call replaces the previous listener.
     */
    private void leftClick(List<TasklistBean.ResBean.ListBean> list) {
        tv_xtrwbs_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaskActivity.class);
                intent.putExtra("name", list.get(0).getName());
                intent.putExtra("id", list.get(0).getId());
                startActivity(intent);

            }
        });
    }

    /**
     * Shows the feature-not-available dialog used for the location tools on Android R and above;
     * either button only dismisses it, and tapping outside does not close it.
     */
    private void show() {
        DialogPlanDialog dialoginfo = new DialogPlanDialog(getActivity(), R.style.dialoginfo, new DialogPlanDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("此功能暂未开启");
        dialoginfo.show();
        dialoginfo.setCancelableUtil(true);
        dialoginfo.setCanceledOnTouchOutsideUtil(false);
    }

    /**
     * The target class opened after a later grant comes from pendingTarget, not from this argument.
     */
    private void requestPermission(Class target) {
        // With fine location already granted, the target opens at once; otherwise the explanation
        // dialog comes first.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //申请定位权限
            dialog();
        } else {
            Extension.jump(getActivity(), target);
        }
    }

    /**
     * Explanation dialog shown before the system prompt; only its confirm button requests fine and
     * coarse location under REQUEST_LOCATION_PERMISSION, and cancel just closes it.
     */
    private void dialog() {
        DialogfirstQXDialog dialoginfo = new DialogfirstQXDialog(getActivity(), R.style.dialoginfo, new DialogfirstQXDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            REQUEST_LOCATION_PERMISSION);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }

            }
        }).setTitle("");
        dialoginfo.show();
        dialoginfo.setCancelableUtil(true);
        dialoginfo.setCanceledOnTouchOutsideUtil(true);
    }

    /**
     * Rebuilds llToolsContent from scratch with one four-column HomeBlockView per group from
     * ConstantEntity.getToolsEntities, in that map's iteration order. With a non-empty favourite
     * list, the recommended block shows the tools from getToolsEntityList whose title equals a
     * favourite's modular id, followed by an add tile. With null or empty input, the default
     * recommended list is used. In both cases the list shown there is stored through
     * ConstantEntity.setWntj.
     */
    private void showDefaultLoveView(List<GetloveBean.ResBean.ListBean> myLoveList) {
        llToolsContent.removeAllViews();
        Map<String, GetloveBean.ResBean.ListBean> myLoveMap = new HashMap<>();
        //组装myLoveMap
        if (myLoveList != null && myLoveList.size() > 0) {
            for (GetloveBean.ResBean.ListBean myBean : myLoveList) {
                // Keyed by modular id, so a duplicate id keeps the last item; later code only
                // checks whether a key is present.
                myLoveMap.put(myBean.getModularId(), myBean);
            }
        }
        //遍历所有的数据
        Map<String, List<HomeEntity>> data = ConstantEntity.getToolsEntities();
        for (Map.Entry<String, List<HomeEntity>> entry : data.entrySet()) {
            HomeBlockView homeBlockView = new HomeBlockView(getContext());
            // The recommended group is titled "最常使用", the other known keys keep their own name,
            // and an unknown key leaves setTitle uncalled.
            switch (entry.getKey()) {
                case "为您推荐":
                    homeBlockView.setTitle("最常使用");
                    break;
                case "基础工具":
                    homeBlockView.setTitle("基础工具");
                    break;
                case "电波传播":
                    homeBlockView.setTitle("电波传播");
                    break;
                case "发射要求":
                    homeBlockView.setTitle("发射要求");
                    break;
            }
            if ("为您推荐".equals(entry.getKey())) {
                if (myLoveList != null && myLoveList.size() > 0) {
                    //生成新的
                    List<HomeEntity> allList = ConstantEntity.getToolsEntityList();
                    List<HomeEntity> myList = new ArrayList<>();
                    if (allList != null && allList.size() > 0) {
                        for (HomeEntity allBean : allList) {
                            // The order follows getToolsEntityList, not the server's order, and a
                            // favourite that matches no title is dropped.
                            if (myLoveMap.get(allBean.getTitle()) != null) {
                                myList.add(allBean);
                            }
                        }
                    }
                    // The add tile is always appended last and opens TelnozoToolsEditActivity
                    // through the listener's "添加" branch.
                    myList.add(new HomeEntity("添加", R.mipmap.zp2022_gj_add3, TelnozoToolsEditActivity.class.getName(), true));
                    ConstantEntity.setWntj(myList);
                    // The listener gets a new entry that wraps myList, so click positions index
                    // the same list shown in this grid rather than the default list.
                    homeBlockView.setData(myList, 4, new ToolsOnItemChildClickListener(new AbstractMap.SimpleEntry<>(entry.getKey(), myList)));
                } else {
                    ConstantEntity.setWntj(entry.getValue());
                    homeBlockView.setData(entry.getValue(), 4, new ToolsOnItemChildClickListener(entry));
                }
            } else {
                homeBlockView.setData(entry.getValue(), 4, new ToolsOnItemChildClickListener(entry));
            }
            llToolsContent.addView(homeBlockView);
        }
    }

    @Override
    public void onDestroy() {
        if (this.mCompositeSubscription != null) {
            // Unsubscribing the composite ends the RxBus subscription, so events no longer reach
            // this fragment once it is destroyed.
            this.mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result decides, which is fine location because dialog requests it
        // first; a denial or an empty result shows a toast.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Opens pendingTarget, which was set by the tap that led to this request.
                Extension.jump(getActivity(), pendingTarget);//权限同意
            } else {    //用户不同意
                Toast.makeText(getActivity(), "此功能需要开启定位权限", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Handles taps in one tool block; position indexes the entry's list, which must be the same
     * list that was given to that block's setData.
     */
    private class ToolsOnItemChildClickListener implements BaseQuickAdapter.OnItemClickListener {

        private Map.Entry<String, List<HomeEntity>> entry;

        ToolsOnItemChildClickListener(Map.Entry<String, List<HomeEntity>> entry) {
            this.entry = entry;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            HomeEntity homeEntity = entry.getValue().get(position);
            String className = homeEntity.getClassName();
            try {
                if (className != null) {
                    // An unknown class name throws ClassNotFoundException, which is only printed,
                    // so neither navigation nor updateModular happens.
                    Class clazz = Class.forName(homeEntity.getClassName());
                    if ("添加".equals(homeEntity.getTitle())) {
                        // The add tile is started for a result with code 777, so returning from it
                        // triggers onActivityResult and refreshes the grids.
                        startActivityForResult(new Intent(getActivity(), clazz), 777);
                    } else {
                        String title = homeEntity.getTitle();
                        // For these seven titles, Android R and above only get the not-available
                        // dialog; below R they go through the location permission like every other
                        // tool.
                        if (title.equals("对星参数") || title.equals("台站防护距离") || title.equals("传播损耗预测") || title.equals("大圆距离分析") || title.equals("短波频率预报") || title.equals("链路通视分析") || title.equals("台站覆盖区分析")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                show();
                            } else {
                                // Must be set before requestPermission, because
                                // onRequestPermissionsResult opens pendingTarget once the permission
                                // is granted.
                                pendingTarget = clazz;
                                requestPermission(clazz);
                            }
                        } else {
                            // Every other tool also needs fine location before it opens.
                            pendingTarget = clazz;
                            requestPermission(clazz);
                        }
                    }
                    // Logged after every click that resolves a class, including the add tile and
                    // the not-available dialog, with the path "工具,<block>,<title>(点击)".
                    updateModular("工具," + entry.getKey() + "," + homeEntity.getTitle() + "(点击)");
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

    }
}
