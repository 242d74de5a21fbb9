/*
 * Drives the home tab. On lazy view creation it sets the layout, starts the scrolling-notice and
 * user-detail requests, shows built-in marquee items, fills three four-column tile grids and
 * starts a location request. The first fix that carries a city uploads the position, matches the
 * city against a list in the assets and fetches a forecast, which fills the weather strip and
 * backs a detail dialog. Each lazy start reattaches the presenters and requests banners and
 * favourites again, and each lazy stop halts the animations and detaches the presenters. mDatas,
 * the favourites list, is shared by its grid, that grid's click handler, onFragmentStartLazy and
 * the favourites and failure callbacks.
 */
package com.belrolin.zipu.ui.main.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.allure.lbanners.LMBanners;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.belrolin.zipu.MyApplication;
import com.belrolin.zipu.R;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.bean.City;
import com.belrolin.zipu.bean.FloatingBean;
import com.belrolin.zipu.bean.GetloveBean;
import com.belrolin.zipu.bean.MaterialBen;
import com.belrolin.zipu.bean.Model01;
import com.belrolin.zipu.bean.Time;
import com.belrolin.zipu.bean.UtilsBean;
import com.belrolin.zipu.customView.text.UPMarqueeView;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.IModular.lAdduseripPresenter;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.CardActivity;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeAddPresenter;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeContract;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeimagePresenter;
import com.belrolin.zipu.ui.main.home.adapter.AdvertiseAdapter;
import com.belrolin.zipu.ui.main.home.addModular.ModelActivity;
import com.belrolin.zipu.ui.main.home.authority.AuthorityActivity;
import com.belrolin.zipu.ui.main.home.bean.HomeimageBean;
import com.belrolin.zipu.ui.main.home.divide.PartitionActivity;
import com.belrolin.zipu.ui.main.home.foreign.ForeignActivity;
import com.belrolin.zipu.ui.main.home.frequency.FrequencyActivity;
import com.belrolin.zipu.ui.main.home.impartial.ImpartialActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.InterferenceCaseActivity;
import com.belrolin.zipu.ui.main.home.laws.LawsActivity;
import com.belrolin.zipu.ui.main.home.model.ExamineActivity;
import com.belrolin.zipu.ui.main.home.radio.RadioActivity;
import com.belrolin.zipu.ui.main.home.semaphore.SemaphoreActivity;
import com.belrolin.zipu.ui.main.home.study.StudyActivity;
import com.belrolin.zipu.ui.main.home.system.SystemActivity;
import com.belrolin.zipu.ui.main.home.technical.TechnicalActivity;
import com.belrolin.zipu.ui.main.my.mesh.MaterialContract;
import com.belrolin.zipu.ui.main.my.mesh.MaterialPresenter;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeBannerBean;
import com.belrolin.zipu.ui.main.utils.adapter.MyUtilsItemAdapter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @describe 主页
 */

public class HomeFragment extends LazyFragment implements IhomeContract.IHomeimageView,
        MaterialContract.ILoginView, IhomeContract.IAddloveView, lModularContract.IModularView,
        lModularContract.IAdduseripView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.guan)
    TextView guan;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.wei1)
    TextView wei1;
    @BindView(R.id.shjian)
    TextView shjian;
    @BindView(R.id.wei)
    TextView wei;
    @BindView(R.id.relat)
    RelativeLayout relat;
    @BindView(R.id.my_love_rl)
    RecyclerView myLoveRl;
    @BindView(R.id.dynamic_rl)
    RecyclerView dynamicRl;
    @BindView(R.id.frequency)
    FrameLayout frequency;
    @BindView(R.id.gz)
    FrameLayout gz;
    @BindView(R.id.banners_two)
    LMBanners bannersTwo;
    @BindView(R.id.station)
    TextView station;
    @BindView(R.id.situation)
    TextView situation;
    @BindView(R.id.facility)
    TextView facility;
    @BindView(R.id.assignment)
    TextView assignment;
    @BindView(R.id.landform)
    FrameLayout landform;
    @BindView(R.id.scene)
    FrameLayout scene;
    @BindView(R.id.weather)
    FrameLayout weather;
    @BindView(R.id.condition)
    FrameLayout condition;
    @BindView(R.id.ocean)
    FrameLayout ocean;
    @BindView(R.id.radio)
    FrameLayout radio;
    /**
     * Stays true until the listener gets its first fix with a city; onFragmentStartLazy reads it
     * to decide whether to start locating again.
     */
    boolean awaitingFirstLocation=true;
    @BindView(R.id.find_rl)
    RecyclerView findRl;
    @BindView(R.id.upview1)
    UPMarqueeView upMarqueeView;
    @BindView(R.id.banners)
    LMBanners banners;
    @BindView(R.id.live)
    LinearLayout live;
    @BindView(R.id.head)
    FrameLayout head;

    /**
     * Supplies the user details that onSuccess(MaterialBen) writes to SPUtils; it is created once
     * in initMy and detached on each lazy stop.
     */
    MaterialPresenter presenter;

    private IhomeimagePresenter iHomeimagePresenter;

    private lModularPresenter lModularPresenter;

    /**
     * Read from SPUtils in onCreateViewLazy and again on each lazy start; an empty value means no
     * logged-in user, which hides live, leaves only the 更多 tile and sends favourites clicks to the
     * login screen.
     */
    private String user_id;

    private IhomeAddPresenter addPresenter;

    /**
     * Adapter for the favourites grid myLoveRl over mDatas; it is created in onCreateViewLazy, and
     * onFragmentStartLazy and the favourites callbacks call notifyDataSetChanged on it.
     */
    private MyUtilsItemAdapter itemAdapter;
    /**
     * Adapter for dynamicRl over the three tiles in palmtopQueryDatas.
     */
    private MyUtilsItemAdapter itemAdapterOne;
    /**
     * Adapter for findRl over the nine tiles in baseUtilsDatas.
     */
    private MyUtilsItemAdapter itemAdapterTwo;
    /**
     * Created and given myListener in onCreateViewLazy; initLocation configures and starts it, and
     * the listener unregisters itself and stops the client once a fix with a city arrives.
     */
    public LocationClient mLocationClient = null;
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Set from the fix, then replaced by the first asset entry it contains; the weather request
     * URL is built from the result.
     */
    private String city;
    private Gson gson;
    private lAdduseripPresenter lAdduseripPresenter;

    /**
     * Posts from the last floating result; marquee items built from posts store an index into this
     * list, so newData and postList must come from the same result.
     */
    private List<FloatingBean.ResBean.PostListBean> postList;
    /**
     * Milliseconds applied to connect, write and read on the weather client, one minute each.
     */
    public static final int TIMEOUT = 60000;
    /**
     * Favourites tiles; when it is not empty its last entry is the 更多 tile, which the favourites
     * click handler relies on.
     */
    private ArrayList<UtilsBean> mDatas=new ArrayList<>();
    /**
     * The three fixed tiles for dynamicRl, codes 11 to 13.
     */
    private ArrayList<UtilsBean> palmtopQueryDatas = new ArrayList<>();
    /**
     * The nine fixed tiles for findRl, codes 21 to 29.
     */
    private ArrayList<UtilsBean> baseUtilsDatas = new ArrayList<>();


    /**
     * Puts the lazy-load flag into the fragment arguments under intent_boolean_lazyLoad, so it is
     * kept when the system recreates the fragment.
     */
    public static HomeFragment newInstance(boolean isLazyLoad){
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_boolean_lazyLoad", isLazyLoad);
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }


    /**
     * Marquee rows built by setView; row i shows newData item i, and the marquee click handler
     * looks up newData by the same position.
     */
    List<View> views=new ArrayList<>();

    /**
     * Marquee items: a PDF URL for reports, or "0" plus an index into postList for posts.
     */
    private List<Model01> newData;

    String string=null;
    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        AppConstants.TOP=1;//首页
        user_id = SPUtils.get("User_id", "");

        if (user_id.equals("")) {
            live.setVisibility(View.GONE);
        } else {
            live.setVisibility(View.VISIBLE);
        }
        // Both animations restart here because onFragmentStopLazy stops them.
        banners.startImageTimerTask();
        upMarqueeView.startFlipping();
        // Location is restarted only while the first city fix is still awaited and the weather
        // text still shows the loading placeholder, that is, before any weather has been displayed.
        if (awaitingFirstLocation && shjian.getText().toString().equals("正在加载中")) {
            initLocation();
        }

        // Banners are requested only while imgList is empty; once onSuccess(HomeimageBean) has
        // filled it, later starts keep the banners already shown.
        if (imgList.size() <= 0) {

            if (iHomeimagePresenter == null) {
                iHomeimagePresenter = new IhomeimagePresenter();
            }
            // Reattached on every start because onFragmentStopLazy detaches it; the reattach
            // happens only when a banner request is about to be made.
            iHomeimagePresenter.attachView(this);
            iHomeimagePresenter.loadHomeimage(getActivity());
        }
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // The 进入 label is sent on each lazy start, and onPauseLazy sends the matching 退出 label.
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(getActivity(),"信息，主页面（进入）");


        head.setBackgroundResource(R.mipmap.aptop);


        if (addPresenter == null) {
            addPresenter = new IhomeAddPresenter();
        }
        // Reattached on each start for the same reason as the other presenters: the stop handler
        // detaches it.
        addPresenter.attachView(this);
        // Logged-in users get their favourites list from the server, and onGetloveSuccess replaces
        // mDatas with it and a closing 更多 tile.
        if (!user_id.equals("")) {
            addPresenter.loadGetlove(getActivity(), user_id, "0");
        }else{
            // The size check keeps repeated starts from adding a second 更多 tile; its code -1
            // matches no case in tiaozhuna.
            if(mDatas.size()<=0) {
                UtilsBean utilsBean = new UtilsBean();
                utilsBean.setIcon(R.mipmap.icon_more);
                utilsBean.setCode(-1);
                utilsBean.setValue("更多");
                mDatas.add(utilsBean);
                // itemAdapter is created in onCreateViewLazy, so this branch depends on the view
                // having been created before the first lazy start.
                itemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Configures high-accuracy fixes with GPS, address lookup and bd09ll coordinates, then starts
     * the client; mLocationClient must already exist, so this may only run after onCreateViewLazy
     * has created it.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setAddrType("all");
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setEnableSimulateGps(true);
        option.setIsNeedAddress(true);
        option.setIgnoreKillProcess(false);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }


    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(getActivity(),"信息，主页面（退出）");
        }
    }

    /**
     * Seventeen view ids in the weather dialog; the forecast loop chooses what to write into each
     * id by its index in this array.
     */
    private int[] forecastCellIds = new int[]{R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.a5, R.id.a6, R.id.a7, R.id.a8, R.id.a9,
            R.id.a10, R.id.a11, R.id.a12, R.id.a13, R.id.a14, R.id.a15, R.id.a16, R.id.a17,};

    /**
     * Rebuilds newData: each wave becomes an item with its PDF URL and an icon chosen by type,
     * then each post becomes an item with URL "0" and its index in postList. For example, waves of
     * types 1, 2 and 5 plus two posts give five items, and the last two carry positions 0 and 1. A
     * null argument instead loads five built-in report items.
     */
    private void initdata(FloatingBean floatingBean) {
        newData = new ArrayList<>();
        if(floatingBean!=null) {
            newData.clear();
            List<FloatingBean.ResBean.WaveListBean> waveList = floatingBean.getRes().getWaveList();
            postList = floatingBean.getRes().getPostList();
            for (int i = 0; i < waveList.size(); i++) {
                String type = waveList.get(i).getType();
                // Types 1 and 2 have their own icons; every other type value takes the third icon.
                if(type.equals("1")) {
                    newData.add(new Model01(waveList.get(i).getTitle(), R.mipmap.d, waveList.get(i).getUrl(),0));
                }else if(type.equals("2")){
                    newData.add(new Model01(waveList.get(i).getTitle(), R.mipmap.zao, waveList.get(i).getUrl(),0));
                }else{
                    newData.add(new Model01(waveList.get(i).getTitle(), R.mipmap.t, waveList.get(i).getUrl(),0));
                }
            }
            if(postList!=null) {
                for (int i = 0; i < postList.size(); i++) {
                    // The "0" URL marks a post, and i is its index in postList, which the click
                    // handler reads back.
                    newData.add(new Model01(postList.get(i).getTitle(), R.mipmap.tie, "0",i));
                }
            }
        }else{
            // The built-in items all have real URLs, so no post branch is reached, and postList
            // keeps whatever value it had.
            newData.clear();
            newData.add(new Model01("[2017]第10号电波环境日报", R.mipmap.d, "https://reports.radio-info.example:443/file/wave/wave1.pdf",0));
            newData.add(new Model01("[2017]第2号电波环境周报", R.mipmap.zao, "https://reports.radio-info.example:443/file/wave/wave2.pdf",0));
            newData.add(new Model01("[2017]第2号地面链路传播环境通报", R.mipmap.t, "https://reports.radio-info.example:443/file/wave/wave3.pdf",0));
            newData.add(new Model01("[2017]第2号短波传播环境通报", R.mipmap.t, "https://reports.radio-info.example:443/file/wave/wave4.pdf",0));
            newData.add(new Model01("[2017]第2号星地链路传播环境通报", R.mipmap.t, "https://reports.radio-info.example:443/file/wave/wave5.pdf",0));

        }
    }

    /**
     * Rebuilds the marquee from newData and installs its click handler; it runs once from
     * onCreateViewLazy with the built-in items and again for each floating result.
     */
    private void initView() {
        setView();
        upMarqueeView.setViews(views);
        upMarqueeView.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {

                if (lModularPresenter != null) {
                    // The label is passed to lModularPresenter before navigating, only when that
                    // presenter exists.
                    lModularPresenter.loadModular(getActivity(),"信息，滚动信息（点击）");
                }

                // A real URL opens the PDF reader with the item's title; "0" marks a post and
                // opens CardActivity with details from postList.
                if(!newData.get(position).getPdfUrl().equals("0")) {
                    Intent intent2 = new Intent(getActivity(), ReadPdfActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent2.putExtra("type", "type");
                    intent2.putExtra("name", newData.get(position).getText());
                    intent2.putExtra("pdf", newData.get(position).getPdfUrl());
                    getActivity().startActivity(intent2);
                }else{
                    Intent intent =new Intent(getActivity(), CardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Each extra reads the same postList entry, found through the item's stored
                    // position, not through the marquee position; with one wave ahead of it, the
                    // post at marquee position 1 reads postList index 0.
                    intent.putExtra("luiid",postList.get(newData.get(position).getPosition()).getForumId());//版id
                    intent.putExtra("id",postList.get(newData.get(position).getPosition()).getId());//帖子id
                    intent.putExtra("name",postList.get(newData.get(position).getPosition()).getCustomerName());//帖子作者
                    intent.putExtra("image",postList.get(newData.get(position).getPosition()).getCustomerPhoto());//帖子作者头像
                    intent.putExtra("img",postList.get(newData.get(position).getPosition()).getForumIcon());//版头像
                    intent.putExtra("nam",postList.get(newData.get(position).getPosition()).getForumName());//版名
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Inflates one vertica row per newData item, without a parent, and sets its icon and title;
     * views is cleared first, so each call replaces the old rows instead of adding to them.
     */
    private void setView() {
        views.clear();
        for (int i = 0; i < newData.size(); i++) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.vertica, null);
            ImageView viewById = (ImageView) inflate.findViewById(R.id.iv);
            TextView viewtext = (TextView) inflate.findViewById(R.id.tv_02);
            viewById.setImageResource(newData.get(i).getIcon());
            viewtext.setText(newData.get(i).getText());
            views.add(inflate);
        }
    }

    /**
     * Runs when the lazy view is created. The layout is set first, since every view field used
     * below is read after setContentView. It then starts the floating and user-detail requests,
     * shows the built-in marquee, sets up the three grids and their clicks, and starts locating.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_home);
        searchIv.setVisibility(View.VISIBLE);
        headNameTv.setText("信息");

        user_id = SPUtils.get("User_id", "");

        if (iHomeimagePresenter == null) {
            iHomeimagePresenter = new IhomeimagePresenter();
        }
        iHomeimagePresenter.attachView(this);
        // The reply arrives in onFloatingSuccess, which replaces the built-in items that
        // initdata(null) shows a few lines below.
        iHomeimagePresenter.loadFloating(getActivity(), "");

        initMy();
        // Built-in items fill the marquee at once, so it has rows to show while the floating
        // request is pending.
        initdata(null);
        initView();


        // All three grids use four columns; the nine base tiles, for example, take three rows of
        // 4, 4 and 1.
        myLoveRl.setLayoutManager(new GridLayoutManager(getContext(), 4));
        dynamicRl.setLayoutManager(new GridLayoutManager(getContext(), 4));
        findRl.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The radio tile opens RadioActivity directly and is not routed through tiaozhuna.
        radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，电波环境（点击）");
                }
                Intent intent = new Intent(getActivity(), RadioActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        
        // The indicator is hidden, and 3000 is passed to setDurtion.
        banners.hideIndicatorLayout();
        banners.setDurtion(3000);

        //初始化定位对象  
        mLocationClient = new LocationClient(getActivity());
        //注册sdk定位监听接口  
        mLocationClient.registerLocationListener(myListener);
        //启动定位请求  
        initLocation();



        // Codes 11 to 13 match the values tiaozhuna and onGetloveSuccess use for these modules,
        // although this grid's click switches on position, not code.
        UtilsBean utilsBean11 = new UtilsBean();
        utilsBean11.setValue("权威发布");
        utilsBean11.setCode(11);
        utilsBean11.setIcon(R.mipmap.icon_quanwei);

        UtilsBean utilsBean12 = new UtilsBean();
        utilsBean12.setValue("工作资讯");
        utilsBean12.setCode(12);
        utilsBean12.setIcon(R.mipmap.icon_zixun);

        UtilsBean utilsBean13 = new UtilsBean();
        utilsBean13.setValue("行业动态");
        utilsBean13.setCode(13);
        utilsBean13.setIcon(R.mipmap.icon_hangye);

        palmtopQueryDatas.clear();
        palmtopQueryDatas.add( utilsBean11);
        palmtopQueryDatas.add( utilsBean12);
        palmtopQueryDatas.add( utilsBean13 );

        itemAdapterOne = new MyUtilsItemAdapter(palmtopQueryDatas);
        dynamicRl.setAdapter( itemAdapterOne);

        itemAdapterOne.setOnClickListener(new MyUtilsItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions 0, 1 and 2 follow the insertion order of utilsBean11, 12 and 13;
                // reordering palmtopQueryDatas without this switch would open the wrong section.
                switch (position){
                    case 0:
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(),"信息，权威发布（点击）");
                        }
                        Intent intent = new Intent(getContext(), AuthorityActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("text","权威发布");
                        startActivity(intent);
                        break;
                    case 1:
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(),"信息，工作资讯（点击）");
                        }
                        Intent intent1 = new Intent(getContext(), AuthorityActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent1.putExtra("text","工作资讯");
                        startActivity(intent1);
                        break;
                    case 2:
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(),"信息，行业动态（点击）");
                        }
                        Intent intent2 = new Intent(getContext(), AuthorityActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent2.putExtra("text","行业动态");
                        startActivity(intent2);
                        break;

                }
            }
        });

        // These four tiles show the VIP notice and open no screen.
        station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Extension.toast(getContext(), "VIP用户专属功能");
            }
        });
        situation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Extension.toast(getContext(), "VIP用户专属功能");
            }
        });
        facility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Extension.toast(getContext(), "VIP用户专属功能");
            }
        });
        assignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Extension.toast(getContext(), "VIP用户专属功能");
            }
        });

        // Codes 21 to 29 follow the tile order; tiaozhuna has one case for each of them.
        UtilsBean utilsBean21 = new UtilsBean();
        utilsBean21.setValue("法规政策");
        utilsBean21.setCode(21);
        utilsBean21.setIcon(R.mipmap.icon_fagui);

        UtilsBean utilsBean22 = new UtilsBean();
        utilsBean22.setValue("技术标准");
        utilsBean22.setCode(22);
        utilsBean22.setIcon(R.mipmap.icon_jishu);

        UtilsBean utilsBean23 = new UtilsBean();
        utilsBean23.setValue("频率划分");
        utilsBean23.setCode(23);
        utilsBean23.setIcon(R.mipmap.icon_pinlv);

        UtilsBean utilsBean24 = new UtilsBean();
        utilsBean24.setValue("在用系统");
        utilsBean24.setCode(24);
        utilsBean24.setIcon(R.mipmap.icon_zaiyong);

        UtilsBean utilsBean25 = new UtilsBean();
        utilsBean25.setValue("典型信号");
        utilsBean25.setCode(25);
        utilsBean25.setIcon(R.mipmap.icon_dianxin);

        UtilsBean utilsBean26 = new UtilsBean();
        utilsBean26.setValue("干扰案例");
        utilsBean26.setCode(26);
        utilsBean26.setIcon(R.mipmap.icon_ganrao);

        UtilsBean utilsBean27 = new UtilsBean();
        utilsBean27.setValue("研究报告");
        utilsBean27.setCode(27);
        utilsBean27.setIcon(R.mipmap.icon_yanjiubaogao);

        UtilsBean utilsBean28 = new UtilsBean();
        utilsBean28.setValue("海外情况");
        utilsBean28.setCode(28);
        utilsBean28.setIcon(R.mipmap.icon_waijun);

        UtilsBean utilsBean29 = new UtilsBean();
        utilsBean29.setValue("型号核准");
        utilsBean29.setCode(29);
        utilsBean29.setIcon(R.mipmap.icon_xinghao);

        // The find grid's click passes the tile itself to tiaozhuna, so changing the order here
        // changes only the layout, not the routing.
        baseUtilsDatas.clear();
        baseUtilsDatas.add( utilsBean21);
        baseUtilsDatas.add( utilsBean22);
        baseUtilsDatas.add( utilsBean23 );
        baseUtilsDatas.add( utilsBean24);
        baseUtilsDatas.add( utilsBean25 );
        baseUtilsDatas.add( utilsBean26 );
        baseUtilsDatas.add( utilsBean27 );
        baseUtilsDatas.add( utilsBean28 );
        baseUtilsDatas.add( utilsBean29);

        itemAdapterTwo = new MyUtilsItemAdapter(baseUtilsDatas);

        // The frequency tile opens FrequencyActivity directly, after passing its label.
        frequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，用频监管地图（点击）");
                }
                Intent inten = new Intent(getActivity(), FrequencyActivity.class);
                inten.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(inten);
            }
        });
        findRl.setAdapter(itemAdapterTwo);
        itemAdapterTwo.setOnClickListener(new MyUtilsItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                tiaozhuna(baseUtilsDatas.get(position));
            }
        });

        // The adapter is created only once per fragment instance; when the view is created again,
        // the existing adapter is refreshed instead of replaced.
        if(itemAdapter==null) {
            itemAdapter = new MyUtilsItemAdapter(mDatas);
            myLoveRl.setAdapter(itemAdapter);
        }else{
            itemAdapter.notifyDataSetChanged();
        }

        // Logged-out users are sent to login from any tile. For logged-in users the last position
        // is the 更多 tile, which opens ModelActivity with mDatas as an extra, and any other tile is
        // routed by its code. With three favourites plus 更多, position 3 opens ModelActivity and
        // positions 0 to 2 go to tiaozhuna.
        itemAdapter.setOnClickListener(new MyUtilsItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if(user_id.equals("")){
                    Intent intent = new Intent(getActivity(),TelnozoLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }else{
                    if(position==mDatas.size()-1){
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(getActivity(),"信息，更多我的最爱（点击）");
                        }
                        Intent intent = new Intent(getActivity(), ModelActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("mDatas",mDatas);
                        startActivity(intent);
                    }else{
                        tiaozhuna(mDatas.get(position));
                    }
                }
            }
        });

    }
    /**
     * Reads the user id into a local that shadows the field and passes it as both request
     * arguments; the reply lands in onSuccess(MaterialBen).
     */
    private void initMy(){
        String user_id = SPUtils.get("User_id", "");
        if(presenter==null) {
            presenter = new MaterialPresenter();
        }
        presenter.attachView(this);
        presenter.loadPersonage(getActivity(), user_id, user_id);
    }


    /**
     * Handles the five info tiles and the search icon. One WebViewActivity intent is built first
     * and used by the three cases that add a name and a site; the weather, ocean and search cases
     * start their own activity, and each case passes its label first.
     */
    @OnClick({R.id.landform, R.id.scene, R.id.weather, R.id.condition, R.id.ocean, R.id.search_iv})
    public void onViewClicked(View view) {

        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        switch (view.getId()) {
            //地形地貌
            case R.id.landform:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，地形地貌（点击）");
                }
                intent.putExtra("name", "地形地貌");
                intent.putExtra("site", "http://www.webmap.cn/main.do?method=index");
                startActivity(intent);
                break;
            //地面气象
            case R.id.scene:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，地面气象（点击）");
                }
                intent.putExtra("name", "地面气象");
                intent.putExtra("site", "http://www.nmc.cn/");
                startActivity(intent);
                break;
            //空间天气
            case R.id.weather:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，空间天气（点击）");
                }
                Intent intent11 = new Intent(getActivity(), WebActivity.class);
                intent11.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent11);
                break;
            //地震情况
            case R.id.condition:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，地震情况（点击）");
                }
                intent.putExtra("name", "地震情况");
                intent.putExtra("site", "http://www.cenc.ac.cn/");
                startActivity(intent);
                break;
            case R.id.ocean:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，海洋情况（点击）");
                }
                Intent intent2 = new Intent(getActivity(), SeaActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent2);
                break;
            case R.id.search_iv:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，搜索（点击）");
                }
                startActivity(new Intent(getContext(), SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
                
        }

    }


    /**
     * The last banner list; onFragmentStartLazy requests banners only while it is empty.
     */
    private List<HomeBannerBean> imgList = new ArrayList<>();



    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

    }

    /**
     * Undoes the per-start work: it stops the banner timer and the marquee, then detaches each
     * presenter that exists. Each detach has a null check because lAdduseripPresenter is created
     * only after the first location fix.
     */
    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        banners.stopImageTimerTask();
        upMarqueeView.setStop();


        if(lModularPresenter!=null) {
            lModularPresenter.detachView();
        }
        if(lAdduseripPresenter!=null) {
            lAdduseripPresenter.detachView();
        }
        if (addPresenter != null) {
            addPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (iHomeimagePresenter != null) {
            iHomeimagePresenter.detachView();
        }

    }

    Unbinder unbinder2;
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds mDatas from the server list and ends it with the 更多 tile, which the grid's click
     * takes its last position for. A label matching none of the cases is skipped, and a null list
     * leaves only the 更多 tile.
     */
    @Override
    public void onGetloveSuccess(GetloveBean getloveBean) {
        mDatas.clear();
        List<GetloveBean.ResBean.ListBean> list = getloveBean.getRes().getList();
        if(list!=null) {
            for (int i = 0; i < list.size(); i++) {
                // Each known label gets the same code and icon as its tile in the other grids, so
                // tiaozhuna routes a favourite exactly like that tile.
                switch (list.get(i).getModularId()) {
                    case "工作资讯":
                        mDatas.add(new UtilsBean(12, list.get(i).getModularId(), R.mipmap.icon_zixun, true));
                        break;
                    case "权威发布":
                        mDatas.add(new UtilsBean(11, list.get(i).getModularId(), R.mipmap.icon_quanwei, true));
                        break;
                    case "行业动态":
                        mDatas.add(new UtilsBean(13, list.get(i).getModularId(), R.mipmap.icon_hangye, true));
                        break;
                    case "法规政策":
                        mDatas.add(new UtilsBean(21, list.get(i).getModularId(), R.mipmap.icon_fagui, true));
                        break;
                    case "技术标准":
                        mDatas.add(new UtilsBean(22, list.get(i).getModularId(), R.mipmap.icon_jishu, true));
                        break;
                    case "频率划分":
                        mDatas.add(new UtilsBean(23, list.get(i).getModularId(), R.mipmap.icon_pinlv, true));
                        break;
                    case "在用系统":
                        mDatas.add(new UtilsBean(24, list.get(i).getModularId(), R.mipmap.icon_zaiyong, true));
                        break;
                    case "典型信号":
                        mDatas.add(new UtilsBean(25, list.get(i).getModularId(), R.mipmap.icon_dianxing, true));
                        break;
                    case "干扰案例":
                        mDatas.add(new UtilsBean(26, list.get(i).getModularId(), R.mipmap.icon_ganrao, true));
                        break;
                    case "研究报告":
                        mDatas.add(new UtilsBean(27, list.get(i).getModularId(), R.mipmap.icon_yanjiubaogao, true));
                        break;
                    case "海外情况":
                        mDatas.add(new UtilsBean(28, list.get(i).getModularId(), R.mipmap.icon_waijun, true));
                        break;
                    case "型号核准":
                        mDatas.add(new UtilsBean(29, list.get(i).getModularId(), R.mipmap.icon_xinghao, true));
                        break;
                
                }
            }
        }
        mDatas.add(new UtilsBean(-1, "更多", R.mipmap.icon_more, false));
        // The refresh covers both paths, a filled list and a null list that leaves only the 更多
        // tile.
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Routes a tile by its code. Codes 11 to 13 open AuthorityActivity with the section name as
     * the "text" extra, and 21 to 29 each open their own screen. Any other code, such as -1 for
     * 更多, matches no case and does nothing. Each case passes its label first when
     * lModularPresenter exists.
     */
    private void tiaozhuna( UtilsBean utilsBean) {
        switch (utilsBean.getCode()){
            //权威发布
            case 11:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，权威发布（点击）");
                }
                Intent intent = new Intent(getContext(), AuthorityActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("text","权威发布");
                startActivity(intent);
                break;
            //工作资讯
            case 12:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，工作资讯（点击）");
                }
                Intent intent1 = new Intent(getContext(), AuthorityActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.putExtra("text","工作资讯");
                startActivity(intent1);
                break;
            //行业动态
            case 13 :
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，行业动态（点击)");
                }
                Intent inten = new Intent(getContext(), AuthorityActivity.class);
                inten.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                inten.putExtra("text","行业动态");
                startActivity(inten);
                break;
            //法规政策
            case 21:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，法规政策(点击)");
                }
                startActivity(new Intent(getActivity(), LawsActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            //技术标准
            case 22:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，技术标准(点击)");
                }
                startActivity(new Intent(getActivity(), TechnicalActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            //频率划分
            case 23:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，频率划分(点击)");
                }
                startActivity(new Intent(getActivity(), PartitionActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            //在用系统
            case 24:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，在用系统(点击)");
                }
                startActivity(new Intent(getActivity(), SystemActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            //典型信号
            case 25:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，典型信号(点击)");
                }
                startActivity(new Intent(getActivity(), SemaphoreActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            //干扰案例
            case 26:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，干扰案例(点击)");
                }
                startActivity(new Intent(getActivity(), InterferenceCaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            //研究报告
            case 27:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，研究报告(点击)");
                }
                startActivity(new Intent(getActivity(), StudyActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            //海外情况
            case 28:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，海外情况(点击)");
                }
                startActivity(new Intent(getActivity(), ForeignActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            //型号核准
            case 29:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，型号核准(点击)");
                }
                startActivity(new Intent(getActivity(), ExamineActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;

        }
    }


    @Override
    public void showloadingDialog() {


    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(HomeimageBean homeimageBean) {
        // imgList keeps a copy for the empty check in onFragmentStartLazy, and the banner view
        // gets the same list with a new AdvertiseAdapter.
        imgList.clear();
        List<HomeBannerBean> list = homeimageBean.getRes().getList();
        imgList.addAll(list);
        banners.setAdapter(new AdvertiseAdapter(), list);

    }

    @Override
    public void onFloatingSuccess(FloatingBean floatingBean) {

        // initdata must run before initView, because setView builds its rows from newData.
        initdata(floatingBean);
        initView();
    }

    @Override
    public void onSuccess(MaterialBen userInfoBean) {
        // Stores the name, photo and real name under the keys name, image and reallyname for other
        // screens to read.
        SPUtils.put("name", userInfoBean.getRes().getName());
            SPUtils.put("image", userInfoBean.getRes().getPhoto());
            SPUtils.put("reallyname", userInfoBean.getRes().getReallyname());

    }

    @Override
    public void onAddloveSuccess(AddloveBean addloveBean) {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // Only the 网络异常 message empties the favourites grid; any other message leaves mDatas
        // unchanged.
        if(msg.equals("网络异常")) {
            mDatas.clear();
            itemAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.gz})
    public void onViewClicked() {

        // gz opens ImpartialActivity and, unlike the other tiles, passes no label first.
        Intent intent = new Intent(getActivity(), ImpartialActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
    /**
     * An inner class, so it reads and writes the fragment's city, gson, awaitingFirstLocation and
     * presenter fields directly.
     */
    public class MyLocationListenner implements BDLocationListener {


        /**
         * 定位请求回调函数      
         * @param location 定位结果       
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            // A fix without a city is ignored and the client keeps running, so locating goes on
            // until a fix with a city arrives.
            if (location.getCity() != null) {
                city = location.getCity();
                // awaitingFirstLocation is cleared first, so the upload and the weather request happen once per
                // fragment instance even if further fixes arrive.
                if(awaitingFirstLocation){
                    //发送经纬度
                    awaitingFirstLocation=false;
                    if(lAdduseripPresenter==null){

                        lAdduseripPresenter = new lAdduseripPresenter();
                    }
                    lAdduseripPresenter.attachView(HomeFragment.this);
                    // The address is sent as province, city and district joined by commas, and the
                    // position as longitude then latitude, for example "116.4,39.9".
                    String add=location.getProvince()+","+location.getCity()+","+location.getDistrict();
                    lAdduseripPresenter.loadAdduserip(getActivity(),"1", MyApplication.Token,location.getLongitude()+","+location.getLatitude()
                            ,user_id,add);

                    // city.json is read from the assets and parsed into City, then compared with
                    // the fix's city.
                    String json = getJson("city.json");
                    if(gson==null){
                        gson = new Gson();
                    }
                    City cityjson=gson.fromJson(json, City.class);

                    // The first listed name that the fix's city contains replaces it; with no
                    // match, city stays as the fix gave it.
                    for (int i = 0; i < cityjson.getList().size(); i++) {
                        if(city.contains(cityjson.getList().get(i).toString())){
                            city=cityjson.getList().get(i).toString();
                            break;
                        }

                    }
                        OkHttpClient client;
                        // Derived from the shared HttpHelper client, so it keeps that client's
                        // other settings and changes only the three timeouts.
                        client = HttpHelper.getInstance().getClient().newBuilder().connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                                .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                                .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS).build();

                        final Request request = new Request.Builder()
                                .url("https://www.sojson.com/open/api/weather/json.shtml?city=" + city)
                                .build();

                        // enqueue runs the request away from the main thread; onFailure does
                        // nothing, so a failed fetch leaves the weather strip as it was.
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(final Call call, final IOException e) {
                            }

                            @Override
                            public void onResponse(final Call call, final Response response) throws IOException {
                                // The body is read on the callback thread before any view is
                                // touched.
                                final String responseBody = response.body().string();
                                final Activity activity = getActivity();
                                // If the fragment no longer has an activity when the reply
                                // arrives, the result is dropped.
                                if (activity == null) {
                                    return;
                                }
                                // The views are updated only inside runOnUiThread; the surrounding
                                // try turns any parse, null or index failure into no update at
                                // all.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                                if(gson==null){
                                                     gson = new Gson();
                                                }
                                                Time time = gson.fromJson(responseBody, Time.class);
                                                // The views are checked for null because the reply
                                                // can arrive after unbind has cleared them.
                                                if (shjian != null && wei != null && time != null) {
                                                    if (time.getData().getForecast().get(0).getDate() != null) {
                                                        if (time.getData().getForecast().get(0).getType() != null) {
                                                            time.getData().getForecast().get(0).getDate();
                                                            shjian.setText((time.getData().getForecast().get(0).getType()));
                                                            String low = time.getData().getForecast().get(0).getLow();
                                                            String high = time.getData().getForecast().get(0).getHigh();
                                                            // Removes the first two and last three characters of
                                                            // each bound; for a 9-character value, substring(2,
                                                            // 6) keeps four characters.
                                                            low=low.substring(2,low.length()-3);
                                                            high=high.substring(2,high.length()-3);
                                                            wei1.setText(time.getData().getWendu() + "°");
                                                            // The strip shows the current temperature in wei1
                                                            // and today's trimmed range in wei as "low° /high°".
                                                            wei.setText(low + "° /" + high + "°");
                                                            // The dialog opens on relat taps only after a
                                                            // forecast has been parsed; before that, tapping
                                                            // relat does nothing here.
                                                            relat.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {

                                                                    if (lModularPresenter != null) {
                                                                        lModularPresenter.loadModular(getActivity(),"信息，天气(点击)");
                                                                    }
                                                                    // A new dialog is built on each tap from the
                                                                    // captured result. The icon comes from the first
                                                                    // keyword that matches, so 阵雨 is tested before 雨,
                                                                    // and a type that contains both gets the 阵雨 icon.
                                                                    MaterialDialog showWeater = DialogUtils.getInstance().showWeater(getActivity());
                                                                    ImageView viewById = (ImageView) showWeater.findViewById(R.id.tian);
                                                                    String type = time.getData().getForecast().get(0).getType();
                                                                    if(type.contains("多云")){
                                                                         viewById.setImageResource(R.mipmap.w_02);
                                                                    }else if(type.contains("阴")){
                                                                        viewById.setImageResource(R.mipmap.w_06);
                                                                    }else if(type.contains("阵雨")){
                                                                        viewById.setImageResource(R.mipmap.w_08);
                                                                    }else if(type.contains("雨")){
                                                                        viewById.setImageResource(R.mipmap.w_07);
                                                                    }else if(type.contains("雪")){
                                                                        viewById.setImageResource(R.mipmap.w_05);
                                                                    }else{
                                                                        viewById.setImageResource(R.mipmap.w_01);
                                                                    }
                                                                    TextView qu = (TextView) showWeater.findViewById(R.id.qu);
                                                                    // Shows the district of the fix that started this
                                                                    // fetch, taken from the listener's location
                                                                    // argument.
                                                                    qu.setText(location.getDistrict());
                                                                    TextView du = (TextView) showWeater.findViewById(R.id.du);
                                                                    du.setText(time.getData().getWendu() + "°C");
                                                                    TextView qing0 = (TextView) showWeater.findViewById(R.id.qing0);
                                                                    qing0.setText(time.getData().getForecast().get(0).getDate());
                                                                    TextView qing1 = (TextView) showWeater.findViewById(R.id.qing1);
                                                                    qing1.setText(time.getData().getForecast().get(0).getFx() + " " + time.getData().getForecast().get(0).getFl());
                                                                    TextView qing2 = (TextView) showWeater.findViewById(R.id.qing2);
                                                                    // Today's range is shown with the raw low and high
                                                                    // values, including their prefixes, unlike the cells
                                                                    // below.
                                                                    qing2.setText(time.getData().getForecast().get(0).getLow()  + "~" + time.getData().getForecast().get(0).getHigh() );
                                                                    TextView qing3 = (TextView) showWeater.findViewById(R.id.qing3);
                                                                    qing3.setText(time.getData().getForecast().get(0).getType());

                                                                    // Fills the 17 forecast cells by index. Cells 0–3
                                                                    // take forecast day 1 (date, type, low~high, wind),
                                                                    // cells 4–7 take day 2, 8–11 take day 3 and 12–15
                                                                    // take day 4. Cell 16 takes the notice of day 0. For
                                                                    // example, i = 9 is the weather type of day 3, so
                                                                    // reordering forecastCellIds changes which text lands in which
                                                                    // cell.
                                                                    for (int i = 0; i < forecastCellIds.length; i++) {
                                                                        TextView ivew = (TextView) showWeater.findViewById(forecastCellIds[i]);
                                                                        switch (i) {
                                                                            case 0:
                                                                                // Only the first two characters of the date text are
                                                                                // kept, as the short day label.
                                                                                ivew.setText(time.getData().getForecast().get(1).getDate().toString().substring(0,2));
                                                                                break;
                                                                            case 1:
                                                                                ivew.setText(time.getData().getForecast().get(1).getType().toString());
                                                                                break;
                                                                            case 2:
                                                                                // The 低温 and 高温 prefixes are removed, so a cell
                                                                                // shows just the two values around the tilde.
                                                                                ivew.setText(time.getData().getForecast().get(1).getLow().toString().replace("低温","") + "~"
                                                                                        + time.getData().getForecast().get(1).getHigh().toString().replace("高温",""));
                                                                                break;
                                                                            case 3:
                                                                                ivew.setText(time.getData().getForecast().get(1).getFx() + " " + time.getData().getForecast().get(1).getFl());
                                                                                break;
                                                                            case 4:
                                                                                ivew.setText(time.getData().getForecast().get(2).getDate().toString().substring(0, 2));
                                                                                break;
                                                                            case 5:
                                                                                ivew.setText(time.getData().getForecast().get(2).getType().toString());
                                                                                break;
                                                                            case 6:
                                                                                ivew.setText(time.getData().getForecast().get(2).getLow().toString().replace("低温","") + "~" + time.getData().getForecast().get(2).getHigh().toString().replace("高温",""));
                                                                                break;
                                                                            case 7:
                                                                                ivew.setText(time.getData().getForecast().get(2).getFx() + " " + time.getData().getForecast().get(2).getFl());
                                                                                break;
                                                                            case 8:
                                                                                ivew.setText(time.getData().getForecast().get(3).getDate().toString().substring(0, 2));
                                                                                break;
                                                                            case 9:
                                                                                ivew.setText(time.getData().getForecast().get(3).getType().toString());
                                                                                break;
                                                                            case 10:
                                                                                ivew.setText(time.getData().getForecast().get(3).getLow().toString().replace("低温","") + "~" + time.getData().getForecast().get(3).getHigh().toString().replace("高温",""));
                                                                                break;
                                                                            case 11:
                                                                                ivew.setText(time.getData().getForecast().get(3).getFx() + " " + time.getData().getForecast().get(3).getFl());
                                                                                break;
                                                                            case 12:
                                                                                ivew.setText(time.getData().getForecast().get(4).getDate().toString().substring(0, 2));
                                                                                break;
                                                                            case 13:
                                                                                ivew.setText(time.getData().getForecast().get(4).getType().toString());
                                                                                break;
                                                                            case 14:
                                                                                ivew.setText(time.getData().getForecast().get(4).getLow().toString().replace("低温","") + "~" + time.getData().getForecast().get(4).getHigh().toString().replace("高温",""));
                                                                                break;
                                                                            case 15:
                                                                                ivew.setText(time.getData().getForecast().get(4).getFx() + " " + time.getData().getForecast().get(4).getFl());
                                                                                break;
                                                                            case 16:
                                                                                ivew.setText(time.getData().getForecast().get(0).getNotice());
                                                                                break;
                                                                        }
                                                                    }
                                                                    // The dialog is shown after all 17 cells are filled;
                                                                    // an exception during filling skips the show.
                                                                    showWeater.show();

                                                                }
                                                            });
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {

                                        }
                                    }
                                });
                            }
                        });
                    }
                //关闭定位
                mLocationClient.unRegisterLocationListener(myListener);
                // The client is stopped after the first fix with a city, so the upload and the
                // weather fetch happen once for each location start.
                mLocationClient.stop();
            }
        }

        /**
         * Reads an asset line by line and joins the lines with no separator, so line breaks are
         * dropped. On a read failure the error is printed and the text read so far is returned.
         * The reader is closed in finally on both paths.
         */
        public String getJson(String filename) {
            StringBuilder sb = new StringBuilder();
            BufferedReader bf = null;
            try {
                AssetManager assets = getActivity().getAssets();
                bf = new BufferedReader(new InputStreamReader(assets.open(filename)));
                String line;
                while ((line = bf.readLine()) != null) {
                    sb.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bf != null) {
                    try {
                        bf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return sb.toString();
        }
    }

}
