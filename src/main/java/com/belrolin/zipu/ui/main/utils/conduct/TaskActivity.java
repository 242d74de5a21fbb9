/*
 * Shows one task's screen: a map with the user's position, team members' positions and equipment
 * markers, plus a bottom-sheet list of the task's chat entries. Each onResume asks the server for
 * the task status, and the returned type decides which click handlers the list and toolbar get, or
 * closes the screen. It also reloads the list, notice and authorisation data and restarts location
 * updates. Every location fix reports the user's position and re-requests all member positions,
 * and that callback redraws the map according to the equipment mode chosen in the popup menu.
 * Presenter callbacks fill the shared lists datas, applist and listBeen and the strings type and
 * easeId.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.Notification;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.AuthBean;
import com.belrolin.zipu.bean.DeletefridendBean;
import com.belrolin.zipu.bean.RemarksBen;
import com.belrolin.zipu.bean.TaskdeBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.my.friendPresenter.FrienDeleterPresenter;
import com.belrolin.zipu.ui.main.my.friendPresenter.FriendaddContract;
import com.belrolin.zipu.ui.main.telnozo.bean.MyInstructBean;
import com.belrolin.zipu.ui.main.telnozo.bean.TaskBean;
import com.belrolin.zipu.ui.main.utils.Bean.AddequipmentBean;
import com.belrolin.zipu.ui.main.utils.Bean.EquipmentlistBean;
import com.belrolin.zipu.ui.main.utils.Bean.MyPositionBean;
import com.belrolin.zipu.ui.main.utils.Bean.NoticeBean;
import com.belrolin.zipu.ui.main.utils.Bean.PositionBean;
import com.belrolin.zipu.ui.main.utils.Iconduct.NoticePresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.TaskContract;
import com.belrolin.zipu.ui.main.utils.Iconduct.TaskPresenter;
import com.belrolin.zipu.ui.main.utils.Iequipment.EquipmentContract;
import com.belrolin.zipu.ui.main.utils.Iequipment.EquipmentPresenter;
import com.belrolin.zipu.ui.main.utils.Iinstruct.IMyinstructPresenter;
import com.belrolin.zipu.ui.main.utils.Iinstruct.InstructContract;
import com.belrolin.zipu.ui.main.utils.Iposition.IMypositionPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionPresenter;
import com.belrolin.zipu.ui.main.utils.adapter.TaskAdapter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.MytaskBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.CommandAndDispatchActivity;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.daolibrary.model.Message;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TaskActivity extends BaseActivity implements TaskContract.IMytaskView, IpositionContract.IPositionView, IpositionContract.IMyPositionView,
        TaskContract.INoticeView, InstructContract.IMyInstructView,
        EquipmentContract.IEquipmentView, FriendaddContract.IDeletefridendView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.mTexturemap)
    MapView mTexturemap;
    @BindView(R.id.jian_sheet)
    ImageView jianSheet;
    @BindView(R.id.sheet)
    LinearLayout sheet;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bottom_sheet)
    ListView bottomSheet;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.drame)
    FrameLayout drame;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.quan)
    TextView textView;
    private BottomSheetBehavior bottomSheetBehavior;
    private String name;
    private String user_id;
    private String taskid;
    private List<MytaskBean.ResBean.ListBean> datas;
    /**
     * 1 while a tap on drame has shrunk the sheet to a 60 px peek, 0 otherwise; the next tap
     * toggles it back.
     */
    int sheetShrunk = 0;
    private TaskAdapter adapter;
    private TaskPresenter taskPresenter;
    /**
     * Full display height, set in initData and used for the sheet's normal peek height of height /
     * 2 + 40.
     */
    private int height;
    private BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    private MyLocationListener myListener = new MyLocationListener();
    public static Activity activity;
    /**
     * Auth value from onAutSuccess. It is passed to the chat, dispatch, settings and position
     * requests, and stays empty until that callback arrives.
     */
    private String type = "";
    private IMyinstructPresenter myinstructPresenter;
    List<MyInstructBean.ResBean.ListBean> applist;
    private IpositionPresenter ipositionPresenter;
    private IMypositionPresenter mypositionPresenter;
    private LocationClientOption option;
    /**
     * One inflated marker layout reused for every person marker; markerName is the text view
     * inside it.
     */
    private View inflate;
    private TextView markerName;
    private List<OverlayOptions> options;
    private BitmapDescriptor bitmap;
    private FrienDeleterPresenter deleterPresenter;
    private NoticePresenter noticePresenter;
    /**
     * Group id from the notice callback, passed to SetMainActivity as emcid; it stays null until
     * onSuccess(NoticeBean) runs.
     */
    private String easeId;
    /**
     * Equipment cache. It is cleared in onResume and refilled by onEquipmentlistSuccess, so
     * that mode switches can redraw without a new request.
     */
    List<EquipmentlistBean.ResBean.ListBean> listBeen = new ArrayList<>();
    EquipmentPresenter equipmentPresenter;
    /**
     * Map display mode: 1 shows people and equipment, 2 only equipment, 3 only people. onResume
     * resets it to 1.
     */
    int equipment = 1;
    private Subscription mSubscription;  //RXbus
    private CompositeSubscription mCompositeSubscription;
    /**
     * When true, the next location fix moves the camera to the user. The listener clears it;
     * onResume and onDestroy set it again.
     */
    boolean recenterOnNextFix = true;

    private void rxBusObservers() {
        // Any Message posted on the app bus reloads the task list and instructions on the main
        // thread; other event types are ignored. initDa uses presenters that are created in
        // onResume.
        mSubscription = RxBus.getInstance().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // The subscription is also added to the composite here and in onError.
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onNext(Object event) {
                        if (event instanceof Message) {
                            initDa(1);
                        }
                    }
                });
        // Adding the subscription to the composite lets onDestroy unsubscribe it.
        addSubscription(mSubscription);
    }


    public void addSubscription(Subscription subscription) {
        // The composite is created on the first add, so onDestroy must check it for null.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus subscription is made once per instance here rather than in onResume, so repeated
        // resumes do not add subscribers.
        rxBusObservers();
    }

    @Override
    public void initViews() {
        activity = this;
        backBtn.setVisibility(View.VISIBLE);
        searchIv.setVisibility(View.VISIBLE);
        searchIv.setImageResource(R.mipmap.jia);
        search.setVisibility(View.VISIBLE);
        search.setImageResource(R.mipmap.nav_setup);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The user id comes from shared preferences; the task id and title come from the launching
        // intent's id and name extras.
        user_id = SPUtils.get("User_id", "");
        Intent intent = getIntent();
        taskid = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        headNameTv.setText(name);
        headNameTv.setMaxEms(10);
        headNameTv.setEllipsize(TextUtils.TruncateAt.END);
        // Presenters are created only once but attached again each time this runs.
        if (mypositionPresenter == null) {
            mypositionPresenter = new IMypositionPresenter();
        }
        mypositionPresenter.attachView(this);
        if (equipmentPresenter == null) {
            equipmentPresenter = new EquipmentPresenter();
        }
        equipmentPresenter.attachView(this);
        updateModular("工具，指挥调度(进入)");
        datas = new ArrayList<>();
        applist = new ArrayList<>();

        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(3000, true) closes the header after 3 seconds even if the reload
                // is slow; onSuccess closes it sooner when the list arrives.
                refreshlayout.finishRefresh(3000, true);
                initDa(1);
            }
        });
        // The adapter holds these same list objects, so later clear and addAll calls followed by
        // notifyDataSetChanged update the rows in place. Reassigning datas or applist would leave
        // the adapter showing the old lists.
        adapter = new TaskAdapter(this, datas, applist);
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // The list is half the screen height minus 30 px; on a 1920 px display that is 930 px.
        layoutParams.height = display.getHeight() / 2 - 30;
        bottomSheet.setLayoutParams(layoutParams);
        // Inflated without a parent and used as a template that onSuccess(MyPositionBean) renders
        // into marker icons.
        inflate = LayoutInflater.from(this).inflate(R.layout.place, null);
        markerName = (TextView) inflate.findViewById(R.id.weizhi);
        bottomSheet.setAdapter(adapter);
    }

    /**
     * These are the working handlers, installed only when the task status type is 0.
     */
    void initListener() {
        bottomSheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows of type 0 open the in-app group chat with this task's ids and the current
                // type. Other rows open the chat library's group chat, but only when their
                // customer photo is empty; otherwise a tap does nothing.
                if (datas.get(position).getType().equals("0")) {
                    Notification.getInstance().Time(TaskActivity.this, user_id, taskid, "0");
                    Intent intent = new Intent(TaskActivity.this, ChatActivity.class);
                    intent.putExtra("chatType", 2);
                    intent.putExtra("id", datas.get(position).getEaseId());
                    intent.putExtra("takeid", taskid);
                    intent.putExtra("shen", type);
                    intent.putExtra("name", datas.get(position).getName());
                    startActivity(intent);
                } else {
                    if (datas.get(position).getCustomerPhoto().equals("")) {
                        Intent intent = new Intent(TaskActivity.this, me.telnozo.chat.activity.ChatActivity.class);
                        intent.putExtra("type", "GROUP_CHAT");
                        intent.putExtra("targetId", datas.get(position).getEaseId());
                        intent.putExtra("targetName", datas.get(position).getName());
                        startActivity(intent);
                    }
                }
            }
        });
        bottomSheet.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long id) {
                // Only rows with a non-empty customer photo offer the delete menu. Returning true
                // consumes the long press, so no item click follows it.
                if (!datas.get(i).getCustomerPhoto().equals("")) {
                    showPopupMenu(view.findViewById(R.id.wezhi), datas.get(i).getEaseId());
                }
                return true;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current label, such as 全部, decides which menu showequiMenu builds.
                showequiMenu(view, textView.getText().toString());
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row of type 0 starts its own CommandAndDispatchActivity, so several such
                // rows start several screens; with none, the tap does nothing.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getType().equals("0")) {
                        Intent intent = new Intent(TaskActivity.this, CommandAndDispatchActivity.class);
                        intent.putExtra("id", taskid);
                        intent.putExtra("groupId", datas.get(i).getEaseId());
                        intent.putExtra("name", datas.get(i).getName());
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Replaces the same four handlers with ones that only show a not-yet-in-effect toast. Used for
     * status 2, and for status 3 with auth type 0, 1 or 2.
     */
    void initToastListener() {
        bottomSheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Toast.makeText(TaskActivity.this, "该任务尚未生效", Toast.LENGTH_SHORT).show();
            }
        });
        bottomSheet.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long id) {
                Toast.makeText(TaskActivity.this, "该任务尚未生效", Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(TaskActivity.this, "该任务尚未生效", Toast.LENGTH_SHORT).show();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(TaskActivity.this, "该任务尚未生效", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setTask() {
        // searchIv gets a handler only here, so it does nothing until a status reply of type 0, 2
        // or 3 (with auth type 0 to 2) arrives.
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the second entry's group id is passed on, so at least two entries are needed
                if (datas.size() > 1) {
                    Intent intent = new Intent(TaskActivity.this, SetMainActivity.class);
                    intent.putExtra("takeid", taskid);
                    intent.putExtra("emcid", easeId);
                    intent.putExtra("groupIdTwo", datas.get(1).getEaseId());
                    intent.putExtra("type", type);
                    intent.putExtra("shi", 1);
                    startActivity(intent);
                }
            }
        });
    }

    private void getTaskStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("taskId", taskid);
        params.put("user_id", SPUtils.get("User_id", ""));
        // compose(bindToLifecycle()) ties this request to the activity's lifecycle.
        HttpHelper.getInstance()
                .post("zhipu/app/command_task/selTaskType", params, new TypeToken<TaskBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<TaskBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<TaskBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<TaskBean.ResBean> resBeanBaseResp) {
                        if (RequestUtil.ok(resBeanBaseResp)) {
                            if (resBeanBaseResp.getRes() != null) {
                                String type = resBeanBaseResp.getRes().getType();
                                // Type 0 gets working handlers, type 1 closes the screen, and type
                                // 2 gets toast-only handlers. Type 3 gets toast-only handlers only
                                // for auth type 0, 1 or 2. Any other value, or a failed reply,
                                // leaves in place the handlers from an earlier resume, or none on
                                // the first.
                                switch (type) {
                                    case "0":
                                        initListener();
                                        setTask();
                                        break;
                                    case "1":
                                        finish();
                                        break;
                                    case "2":
                                        initToastListener();
                                        setTask();
                                        break;
                                    case "3":
                                        switch (resBeanBaseResp.getRes().getAuthType()) {
                                            case "0":
                                            case "1":
                                            case "2":
                                                initToastListener();
                                                setTask();
                                                break;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    @TargetApi(19)
    private void showequiMenu(View view, String name) {
        // The menu resource depends on the current label (全部, 装备, or anything else), and each
        // listener handles only the two titles other than the current one.
        final PopupMenu popupMenu = new PopupMenu(this, view, Gravity.CENTER_HORIZONTAL);
        if (name.equals("全部")) {
            popupMenu.getMenuInflater().inflate(R.menu.eqquan, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    String s = item.getTitle().toString();
                    switch (s) {
                        case "装备":
                            // Equipment-only mode stops location updates. Otherwise a fix would
                            // call attMyPosition, whose callback clears the map and in mode 2
                            // draws nothing back. Cached equipment is drawn at once; if the cache
                            // is empty, the list is requested and drawn by onEquipmentlistSuccess.
                            mBaiduMap.clear();
                            equipment = 2;
                            textView.setText("装备");
                            if (listBeen.size() > 0) {
                                mLocClient.stop();
                                for (int i = 0; i < listBeen.size(); i++) {
                                    addOverlay(Double.valueOf(listBeen.get(i).getLatitude()), Double.valueOf(listBeen.get(i).getLongitude()), listBeen.get(i));
                                }
                            } else {
                                mLocClient.stop();
                                equipmentPresenter.attEquipmentlist(TaskActivity.this, taskid);
                            }
                            break;
                        case "人员":
                            textView.setText("人员");
                            equipment = 3;
                            // In people or all mode, positions are requested now and location is
                            // restarted so later fixes keep refreshing them; each callback clears
                            // and redraws the map.
                            mypositionPresenter.attMyPosition(TaskActivity.this, user_id, taskid,
                                    type, user_id);
                            mLocClient.start();
                            break;
                    }
                    return false;
                }
            });
        } else if (name.equals("装备")) {
            popupMenu.getMenuInflater().inflate(R.menu.eqzhuang, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    String s = item.getTitle().toString();
                    switch (s) {
                        case "全部":
                            textView.setText("全部");
                            equipment = 1;
                            mypositionPresenter.attMyPosition(TaskActivity.this, user_id, taskid,
                                    type, user_id);
                            mLocClient.start();
                            break;
                        case "人员":
                            textView.setText("人员");
                            equipment = 3;
                            mypositionPresenter.attMyPosition(TaskActivity.this, user_id, taskid,
                                    type, user_id);
                            mLocClient.start();
                            break;
                    }
                    return false;
                }
            });
        } else {
            popupMenu.getMenuInflater().inflate(R.menu.eqren, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    String s = item.getTitle().toString();
                    switch (s) {
                        case "全部":
                            textView.setText("全部");
                            equipment = 1;
                            mypositionPresenter.attMyPosition(TaskActivity.this, user_id, taskid,
                                    type, user_id);
                            mLocClient.start();
                            break;
                        case "装备":
                            textView.setText("装备");
                            equipment = 2;
                            if (listBeen.size() > 0) {
                                mLocClient.stop();
                                mBaiduMap.clear();
                                for (int i = 0; i < listBeen.size(); i++) {
                                    addOverlay(Double.valueOf(listBeen.get(i).getLatitude()), Double.valueOf(listBeen.get(i)
                                            .getLongitude()), listBeen.get(i));
                                }
                            } else {
                                mLocClient.stop();
                                mBaiduMap.clear();
                                equipmentPresenter.attEquipmentlist(TaskActivity.this, taskid);
                            }
                            break;
                    }
                    return false;
                }
            });
        }

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
        popupMenu.show();
    }

    private void initmap() {
        mTexturemap.showZoomControls(false);
        mBaiduMap = mTexturemap.getMap();
        mBaiduMap.setMyLocationEnabled(true);//开启地图定位图层
        mLocClient = new LocationClient(this);//定位初始化
        mLocClient.registerLocationListener(myListener);
        // GPS fixes in bd09ll coordinates every 5000 ms. Each one reaches MyLocationListener, so
        // positions are sent and redrawn every five seconds while the client runs.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        option.setAddrType("all");//返回的定位结果包含地址信息
        option.setEnableSimulateGps(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @TargetApi(19)
    private void showPopupMenu(View view, final String position) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(this, view, Gravity.CENTER_HORIZONTAL);
        // menu布局
        popupMenu.getMenuInflater().inflate(R.menu.deta, popupMenu.getMenu());
        // menu的item点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any item in the deta menu deletes the long-pressed entry, identified by the ease
                // id passed as position, from this task; the result comes back in onappSuccess.
                if (deleterPresenter == null) {
                    deleterPresenter = new FrienDeleterPresenter();
                }
                deleterPresenter.attachView(TaskActivity.this);
                deleterPresenter.loadDeletecustomer(TaskActivity.this, position, taskid);
                return false;
            }
        });
        // PopupMenu关闭事件
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });

        popupMenu.show();
    }

    @Override
    protected void onResume() {
        mTexturemap.onResume();
        super.onResume();
        // Status is fetched on every resume, so the handlers are chosen again each time the screen
        // returns.
        getTaskStatus();
        // Resetting the flag, cache, mode and label makes each return start in 全部 mode, centred on
        // the next fix, with equipment reloaded.
        recenterOnNextFix = true;
        listBeen.clear();
        equipment = 1;
        textView.setText("全部");
        // The client is built on the first resume; later resumes only restart it, because onStop
        // stops it.
        if (mLocClient != null) {
            mLocClient.start();
        } else {
            initmap();
        }
        // Both presenters must be attached before initDa, which calls them.
        if (taskPresenter == null) {
            taskPresenter = new TaskPresenter();
        }
        taskPresenter.attachView(this);
        if (myinstructPresenter == null) {
            myinstructPresenter = new IMyinstructPresenter();
        }
        myinstructPresenter.attachView(this);
        initDa(1);
        if (noticePresenter == null) {
            noticePresenter = new NoticePresenter();
        }
        noticePresenter.attachView(this);
        // attNotice fills easeId and toAuth fills type through their callbacks; until these
        // arrive, both keep their previous values.
        noticePresenter.attNotice(this, user_id, taskid);
        noticePresenter.toAuth(this, taskid, user_id);
    }

    @Override
    protected void onPause() {
        mTexturemap.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // mLocClient exists here because the first onResume built it.
        mLocClient.stop();//关闭定位服务
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing ends the bus subscription made in onCreate.
        if (mCompositeSubscription != null) {
            this.mCompositeSubscription.unsubscribe();
        }
        // The map layer and view are shut down before super.onDestroy, and the location listener
        // is unregistered so no later fix reaches the destroyed map.
        mBaiduMap.setMyLocationEnabled(false);
        mTexturemap.onDestroy();
        mTexturemap = null;
        recenterOnNextFix = true;
        mLocClient.unRegisterLocationListener(myListener);//注销掉监听
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Each presenter is detached only if it was created, since several are created lazily.
        if (noticePresenter != null) {
            noticePresenter.detachView();
        }
        if (taskPresenter != null) {
            taskPresenter.detachView();
        }
        if (myinstructPresenter != null) {
            myinstructPresenter.detachView();
        }
        if (ipositionPresenter != null) {
            ipositionPresenter.detachView();
        }
        if (mypositionPresenter != null) {
            mypositionPresenter.detachView();
        }
        if (deleterPresenter != null) {
            deleterPresenter.detachView();
        }
        if (equipmentPresenter != null) {
            equipmentPresenter.detachView();
        }
    }

    private void initDa(int pageNo) {
        // Requests one page of the task list and the instruction list. The results arrive in
        // onSuccess(MytaskBean) and onSuccess(MyInstructBean), which both refresh the shared
        // adapter; every caller passes page 1.
        taskPresenter.attMytask(this, user_id, taskid, pageNo, 100000000, "");
        myinstructPresenter.attMyInstruct(this, user_id, taskid);
    }

    @Override
    public void initData() {
        drame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a 1920 px display the normal peek is 1000 px. A tap while the sheet is
                // collapsed or expanded shrinks the peek to 60 px and turns hiding off; the next
                // tap restores 1000 px and allows hiding. Taps in other states, such as dragging,
                // do nothing while the sheet is not shrunk.
                if (sheetShrunk != 1) {
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setPeekHeight(60);
                        bottomSheetBehavior.setHideable(false);//是否开启隐藏界面
                        jianSheet.setImageResource(R.mipmap.line_icon);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        sheetShrunk = 1;

                    }
                } else if (sheetShrunk == 1) {
                    sheetShrunk = 0;
                    bottomSheetBehavior.setHideable(true);
                    // height is read at click time, after initData has set it below.
                    bottomSheetBehavior.setPeekHeight(height / 2 + 40);
                    jianSheet.setImageResource(R.mipmap.line_iconxia);

                }
            }
        });
        WindowManager wm = this.getWindowManager();
        height = wm.getDefaultDisplay().getHeight();
        bottomSheetBehavior = BottomSheetBehavior.from(sheet);
        bottomSheetBehavior.setPeekHeight(height / 2 + 40);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // options must exist before the first position callback, which clears and refills it.
        options = new ArrayList<OverlayOptions>();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public void showloadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void onSuccess(MytaskBean mytaskBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // The contents are replaced rather than the list object, because the adapter holds this
        // same list.
        datas.clear();
        List<MytaskBean.ResBean.ListBean> list = mytaskBean.getRes().getList();
        datas.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(PositionBean positionBean) {
    }

    @Override
    public void onSuccess(MyPositionBean myPositionBean) {
        // Clearing the map removes every overlay, including equipment markers, so mode 1 redraws
        // the equipment below.
        mBaiduMap.clear();
        options.clear();
        List<MyPositionBean.ResBean.ListBean> list = myPositionBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            // The shared template view gets each name before fromView captures it, so each marker
            // keeps its own label.
            markerName.setText(list.get(i).getCustomerName());
            bitmap = BitmapDescriptorFactory.fromView(inflate);
            LatLng point;
            // Latitude comes from getDimension and longitude from getLongitude, both parsed from
            // strings; a non-numeric value throws NumberFormatException.
            point = new LatLng(Double.parseDouble(list.get(i).getDimension().toString()), Double.parseDouble(list.get(i).getLongitude()));
            OverlayOptions option1 = new MarkerOptions().position(point).icon(bitmap);
            options.add(option1);
        }
        // Modes 1 and 3 show people. Mode 2 builds the options but adds none, which leaves the map
        // empty.
        if (equipment == 1 || equipment == 3) {
            for (int i = 0; i < options.size(); i++) {
                mBaiduMap.addOverlay(options.get(i));
            }
        }
        // Mode 1 also draws equipment from the cache, or requests it when the cache is empty;
        // onEquipmentlistSuccess then fills the cache and draws it.
        if (equipment == 1) {
            if (listBeen.size() > 0) {
                for (int i = 0; i < listBeen.size(); i++) {
                    addOverlay(Double.valueOf(listBeen.get(i).getLatitude()), Double.valueOf(listBeen.get(i).getLongitude()), listBeen.get(i));
                }
            } else {
                equipmentPresenter.attEquipmentlist(TaskActivity.this, taskid);
            }
        }

    }

    @Override
    public void onSuccess(NoticeBean noticeBean) {
        easeId = noticeBean.getRes().getEaseId();
    }

    @Override
    public void onSuccess(MyInstructBean myInstructBean) {
        List<MyInstructBean.ResBean.ListBean> list = myInstructBean.getRes().getList();
        applist.clear();
        applist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEquipmentlistSuccess(EquipmentlistBean equipmentlistBean) {
        List<EquipmentlistBean.ResBean.ListBean> list = equipmentlistBean.getRes().getList();
        // Replaces the cache contents.
        listBeen.clear();
        listBeen.addAll(list);
        // Draws every item without checking the mode; the list is requested only from mode 1 and
        // mode 2 paths.
        for (int i = 0; i < list.size(); i++) {
            addOverlay(Double.valueOf(list.get(i).getLatitude()), Double.valueOf(list.get(i).getLongitude()), list.get(i));

        }
    }

    // 将图片按照指定的大小进行压缩  若不进行压缩 则图片元尺寸进行展示

    private Bitmap scaleWithWH(Bitmap b1, double w, double h) {
        // A zero target or a null bitmap is returned unchanged. Otherwise the scale factors are
        // the target size over the current size: a 100 x 50 bitmap with w 300 and h 150 scales by
        // 3 and 3 to 300 x 150.
        if (w == 0 || h == 0 || b1 == null) {
            return b1;
        } else {
            // 记录宽高
            int width = b1.getWidth();
            int height = b1.getHeight();
            // 创建操作
            Matrix matrix = new Matrix();
            // 进行缩放
            float scaleWidth = (float) (w / width);
            float scaleHeight = (float) (h / height);
            matrix.postScale(scaleWidth, scaleHeight);
            // 创建新图片
            Bitmap resizedBitmap = Bitmap.createBitmap(b1, 0, 0, width, height, matrix, true);
            return resizedBitmap;
        }
    }

    private void addOverlay1(double Latitude, double Longitude, EquipmentlistBean.ResBean.ListBean bean) {
        // The blank canvas is the taizhan2 icon size times the screen density; a 40 x 60 icon at
        // density 3 gives 120 x 180.
        float scale = getResources().getDisplayMetrics().density;
        Log.e("scale", "=" + scale);
        BitmapDescriptor mIconMarker = BitmapDescriptorFactory.fromResource(R.mipmap.taizhan2);
        int bitmapWidth = mIconMarker.getBitmap().getWidth();
        int bitmapHeight = mIconMarker.getBitmap().getHeight();
        Bitmap b1 = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444);


        // 图片宽高的缩放，参数1表示原bitmap，参数2表示目标宽，参数3表示目标高
        b1 = scaleWithWH(b1, bitmapWidth * scale, bitmapHeight * scale);


        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setColor(Color.parseColor("#999999"));
        paint.setTextSize(14 * scale);


        Rect bounds = new Rect();
        paint.getTextBounds(bean.getTitle(), 0, bean.getTitle().length(), bounds);

        // The text is centred horizontally using integer division. The vertical anchor is the
        // canvas height divided by density: with 180 and 3, the text baseline is at 60 - 37 = 23
        // and the icon's top is at 60, with its left edge at the text's x.
        float width = (b1.getWidth() - bounds.width()) / 2;
        float height = (b1.getHeight() / scale);
        Canvas canvas = new Canvas(b1);
        canvas.drawText(bean.getTitle(), width, (height - 37), paint);
        canvas.drawBitmap(mIconMarker.getBitmap(), width, height, null);


        OverlayOptions option = new MarkerOptions().position(new LatLng(Latitude, Longitude)).icon
                (BitmapDescriptorFactory.fromBitmap(b1));
        if (mBaiduMap != null) {
            mBaiduMap.addOverlay(option);
        }
    }

    private void addOverlay(double Latitude, double Longitude, EquipmentlistBean.ResBean.ListBean bean) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.taizhan2);
        LatLng latLng = new LatLng(Latitude, Longitude);
        OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmap).zIndex(9).draggable(true);
        Marker m = (Marker) mBaiduMap.addOverlay(option);
        Bundle b1 = new Bundle();
        // The bean is stored in the marker's extra bundle so the click handler can read the tapped
        // marker's own data.
        b1.putSerializable("info", bean);
        m.setExtraInfo(b1);
        // The map keeps one marker-click listener, and each call installs an equivalent one. It
        // serves every marker because it reads the tapped marker's bundle.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                EquipmentlistBean.ResBean.ListBean info = null;
                Bundle extraInfo = marker.getExtraInfo();
                // Person markers carry no bundle, so extraInfo is null; the resulting exception is
                // caught and printed, and no info window appears.
                try {
                    info = (EquipmentlistBean.ResBean.ListBean) extraInfo.getSerializable("info");
                    intmak(info.getTitle(), info.getLatitude(), info.getLongitude());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
    }

    /**
     * Tapping a shown info window hides it.
     */
    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick() {
            mBaiduMap.hideInfoWindow();
        }
    };

    public void intmak(String title, String latitude, String longitude) {
        // The coordinate strings are parsed, and a styled text view is rendered as the window; the
        // -37 y offset lifts it above the marker point.
        final LatLng latLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        TextView tv = new TextView(this);
        tv.setBackgroundResource(R.drawable.map);
        tv.setPadding(12, 5, 12, 5);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setText(title);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(tv);
        InfoWindow mInfoWindow = new InfoWindow(bitmapDescriptor, latLng, -37, listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each fix reports this user's position to attPosition as strings, longitude before
            // latitude, and then requests all members' positions, which redraws the map.
            double mCurrentLat = location.getLatitude();//获取纬度信息
            double mCurrentLon = location.getLongitude();
            // Only the first fix after creation or a resume recentres the map at zoom 15; later
            // fixes leave the camera where the user moved it.
            if (recenterOnNextFix) {
                recenterOnNextFix = false;
                MapStatus.Builder builder = new MapStatus.Builder();
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                builder.target(ll).zoom(15.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            if (ipositionPresenter == null) {
                ipositionPresenter = new IpositionPresenter();
            }
            ipositionPresenter.attachView(TaskActivity.this);
            ipositionPresenter.attPosition(TaskActivity.this, user_id, taskid, mCurrentLon + "", mCurrentLat + "");
            mypositionPresenter.attMyPosition(TaskActivity.this, user_id, taskid, type, user_id);
        }
    }

    @Override
    public void onAddequipmentSuccess(AddequipmentBean addequipmentBean) {
    }

    @Override
    public void onUpdateequipmentSuccess(AddequipmentBean addequipmentBean) {
    }

    @Override
    public void onDeleteequipmentSuccess(AddequipmentBean addequipmentBean) {
    }

    @Override
    public void onappSuccess(DeletefridendBean deletefridendBean) {
        // autoRefresh runs the refresh listener, which reloads the list so the deleted entry
        // disappears.
        refreshLayout.autoRefresh();
        Toast.makeText(TaskActivity.this, deletefridendBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(DeletefridendBean deletefridendBean) {
    }

    @Override
    public void onRemarks(RemarksBen remarksBen) {
    }

    @Override
    public void onFailed(String msg) {
    }

    @Override
    public void onAutSuccess(AuthBean authBean) {
        // Sets the type used by later chat, dispatch, settings and position requests; requests
        // already sent used the older value.
        type = authBean.getRes().getAuth();
    }

    @Override
    public void ontakeSuccess(TaskdeBean bean) {
    }
}
