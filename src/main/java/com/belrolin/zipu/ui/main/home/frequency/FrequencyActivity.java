/*
 * Shows a map that draws an online tile layer, follows the device location and plots supervision
 * data as labelled markers at two levels of detail. initViews wires up the map, the location
 * client, a filter fragment and the list adapter, then requests town-level data. The presenter
 * callbacks refill the shared lists and redraw the markers. Zooming out past 7 or back in past 7
 * switches between the coarse and the town datasets, tracked by the judge, level and supervisbool
 * fields. Tapping a town marker loads its detail list into the bottom sheet, and onTherSuccess
 * relies on bottomSheetBehavior, which initData creates.
 */
package com.belrolin.zipu.ui.main.home.frequency;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Tile;
import com.baidu.mapapi.map.TileOverlay;
import com.baidu.mapapi.map.TileOverlayOptions;
import com.baidu.mapapi.map.UrlTileProvider;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.SupervilistBean;
import com.belrolin.zipu.bean.Supervise;
import com.belrolin.zipu.bean.SupervisetownBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.SuperviseBean;
import com.belrolin.zipu.ui.main.home.interferencecase.InterferenceCaseDesationActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.InterferenceCaseOneAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.InterferenceCaseTwoFragment;
import com.belrolin.zipu.ui.main.home.supervise.IsuperviseContract;
import com.belrolin.zipu.ui.main.home.supervise.IsupervisePresenter;
import com.belrolin.zipu.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：用频监管地图主界面
 */
public class FrequencyActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback, IsuperviseContract.IInterferenceCaseView, lModularContract.IModularView {
    @BindView(R.id. mTexturemap)
    MapView mTexturemap;
    @BindView( R.id.bottom_sheet)
    RecyclerView bottomSheet;
    @BindView(R.id.sheet)
    LinearLayout sheet;
    @BindView(R.id.jian_sheet)
    ImageView jianSheet;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.drame)
    FrameLayout drame;
    /**
     * Container for the filter fragment; its visibility is toggled against goneFreq, so at most
     * one of the two is shown after any toggle.
     */
    @BindView( R.id.frame)
    FrameLayout frame;
    @BindView(R.id.gone_freq)
    FrameLayout goneFreq;
    @BindView(R.id.search_iv)
    ImageView searchIv;

    private BitmapDescriptor bitmap;
    /**
     * Marker options collected for the current dataset; they are only pushed to the map after the
     * whole list has been built. Each reload clears this list together with the map overlays.
     */
    private List<OverlayOptions> listview;
    /**
     * One inflated marker layout is reused for every marker. Its image, text and sum views are
     * overwritten before each snapshot is taken.
     */
    private View inflate;
    private TextView sum;
    private TextView view;
    private ImageView image;
    private BaiduMap mBaiduMap;
    private TileOverlay tileOverlay;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    /**
     * Passed to the location data as the heading, in clockwise degrees from 0 to 360.
     */
    private int mCurrentDirection = 0;
    InterferenceCaseOneAdapter adapter;
    /**
     * Coarse-level items; a marker title at level 0 indexes into this list.
     */
    List<SuperviseBean.ResBean.ListBean> listbean = new ArrayList<> ();
    /**
     * Town-level items from the latest onTwoSuccess; a marker title at level 1 indexes into this
     * list by position.
     */
    List<SupervisetownBean.ResBean.ListBean> twolist = new ArrayList<> ();
    /**
     * Backing list for the bottom-sheet adapter; it is replaced wholesale on each onTherSuccess.
     */
    private ArrayList<SupervilistBean.ResBean.ListBean> datas = new ArrayList<>();
    private IsupervisePresenter isupervisePresenter;
    /**
     * Current query filter, sent with every load. The filter fragment replaces it, and onFailed
     * resets its request to an empty one.
     */
    private Supervise supervise;
    private MapStatus update;
    MapStatusUpdate mMapStatusUpdate;
    private LocationClient mLocClient;
    private lModularPresenter lModularPresenter;
    Bitmap sharebitmap;

    /**
     * Disk cache limit for the tile overlay: 20971520 equals 20 × 1024 × 1024.
     */
    private static final int TILE_TMP = 20971520;

    /**
     * Zoom range used both by the tile provider and by the map's zoom limits, so tiles exist at
     * every level the user can reach.
     */
    private static final int MIN_LEVEL = 3;
    private static final int MAX_LEVEL = 21;
    Tile offlineTile;
    Double zoom = 0.0;//存储图层的等级
    int level = 2;//标记点击时所用的数据层级
    int judge = 0;//缩放时切换的数据层级
    public MyLocationListenner myListener = new MyLocationListenner();
    private final String onlineUrl = "http://api0.map.bdimg.com/customimage/tile?&x={x}&y={y}&z={z}&udt=20150601&customid=light";
    /**
     * Selects between the two branches in onlineTile.
     */
    private boolean mapLoaded = false;

    /**
     * Replaces any existing tile overlay with one fed by the URL template, where the map fills in
     * {x}, {y} and {z} per tile. It then clamps the zoom range and panned area to the same bounds.
     * The old overlay is removed first so that repeated calls do not stack layers.
     */
    private void onlineTile() {

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        if (tileOverlay != null && mBaiduMap != null) {
            tileOverlay.removeTileOverlay();
        }
        UrlTileProvider urlTileProvider = new UrlTileProvider() {

            @Override
            public String getTileUrl() {
                return "http://api0.map.bdimg.com/customimage/tile?&x={x}&y={y}&z={z}&udt=20150601&customid=light";
            }

            @Override
            public int getMinDisLevel() {
                return MIN_LEVEL;
            }

            @Override
            public int getMaxDisLevel() {
                return MAX_LEVEL;
            }

        };

        // 自定义图层
        TileOverlayOptions tileOverlayOptions1 = new TileOverlayOptions();
        // The corners at ±80° latitude and ±180° longitude cover nearly the whole globe. They
        // serve both as the overlay position and as the panning limit.
        LatLng latLngNE = new LatLng(80.0, 180.0);
        LatLng latLngSW = new LatLng(-80.0, -180.0);
        tileOverlay = mBaiduMap.addTileLayer(tileOverlayOptions1
                .tileProvider(urlTileProvider)
                .setMaxTileTmp(TILE_TMP) //设置磁盘缓存图片的最大空间
                .setPositionFromBounds(new LatLngBounds.Builder().include(latLngNE).include(latLngSW).build()));

        if (mapLoaded) {
            mBaiduMap.setMaxAndMinZoomLevel(MAX_LEVEL, MIN_LEVEL);
            mBaiduMap.setMapStatusLimits(
                    new LatLngBounds.Builder().include(latLngNE).include(latLngSW).build());
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        } else {
            //设置地图显示的层级，若超出限制范围，则重新set
            mBaiduMap.setMaxAndMinZoomLevel(MAX_LEVEL, MIN_LEVEL);
            mBaiduMap.setMapStatusLimits(
                    new LatLngBounds.Builder().include(latLngNE).include(latLngSW).build());
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    /**
     * True while the coarse dataset is on screen. onSuperviseClick uses it to re-query the same
     * level with a new filter instead of jumping levels.
     */
    private boolean supervisbool = false;

    @Override
    public void initViews() {
        searchIv.setImageResource(R.mipmap.zp2022_sy_gis_xl);
        searchIv.setVisibility(View.VISIBLE);
        headNameTv.setText("用频监管地图");

        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        mTexturemap.showZoomControls(false);
        if (isupervisePresenter == null) {
            isupervisePresenter = new IsupervisePresenter();
        }
        isupervisePresenter.attachView(this);
        bottomSheet.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            // The adapter wraps datas directly, so refilling datas and calling
            // notifyDataSetChanged is enough to refresh the sheet.
            adapter = new InterferenceCaseOneAdapter(null, datas,null,null);
        }
        // 获得地图实例
        mBaiduMap = mTexturemap.getMap();
        // onlineTile, called next, resets the type to MAP_TYPE_NORMAL.
        mBaiduMap.setMapType(3);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);

        onlineTile();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a location update every 1000 ms, with coordinates in the bd09ll system used by
        // the map.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        bottomSheet.setAdapter(adapter);
        adapter.setOnClickListener(new InterferenceCaseOneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(FrequencyActivity.this, "信息，用频监管地图列表（点击）");
                }
                Intent intent = new Intent(FrequencyActivity.this, InterferenceCaseDesationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Sends the tapped row to the detail screen as a JSON string under the key "s".
                // position indexes datas, which is the same list the adapter shows.
                SupervilistBean.ResBean.ListBean listBean = datas.get(position);
                Gson gson = new Gson();
                intent.putExtra("s", gson.toJson(listBean));
                startActivity(intent);
            }
        });
        // Inflated without a parent, because the layout is never attached. It is only rendered
        // into marker bitmaps by initD.
        inflate = LayoutInflater.from(this).inflate(R.layout.freq, null);
        image = (ImageView) inflate.findViewById(R.id.image);
        view = (TextView) inflate.findViewById(R.id.text);
        sum = (TextView) inflate.findViewById(R.id.sum);
        listview = new ArrayList<OverlayOptions>();
        // The first load uses an empty request, so the screen starts with the town dataset and no
        // filter.
        supervise = new Supervise();
        Supervise.ReqBean reqBean = new Supervise.ReqBean();
        supervise.setReq(reqBean);
        isupervisePresenter.loadSupervisetown(this, supervise);
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String title = marker.getTitle();
                // Marker titles are the list indexes written by initD, for example "2" for the
                // third town. Parsing one gives back the position in listbean or twolist,
                // depending on level.
                int i = Integer.parseInt(title);
                // At the coarse level, a tap centres on that item at zoom 10, clears all markers
                // and reloads town data. onTwoSuccess then switches the state to level 1.
                if (level == 0) {
                    init(listbean.get(i).getWd(), listbean.get(i).getJd());
                    mBaiduMap.clear();
                    listview.clear();
                    supervisbool = false;
                    isupervisePresenter.loadSupervisetown(FrequencyActivity.this, supervise);
                }else if (level==1){
                    // At town level, a tap asks for the detail list of that town's code. The
                    // result arrives in onTherSuccess and fills the bottom sheet.
                    isupervisePresenter.loadSupervilist(FrequencyActivity.this, twolist.get(i).getDmdm(),supervise);
                }
                return false;
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }
            ///地图状态改变开始
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // The zoom is read from the map at the start of a gesture. The zoom field keeps
                // the last value that caused a reload, so the same level does not reload twice.
                double zoomLevel = mBaiduMap.getMapStatus().zoom;
                // While town data is shown (judge 0), zooming out below 7 swaps to the coarse
                // dataset. At exactly 7 neither branch fires.
                if (judge == 0 && zoomLevel < 7 && zoom != zoomLevel) {
                    mBaiduMap.clear();
                    listview.clear();
                    zoom = zoomLevel;
                    supervisbool = true;
                    isupervisePresenter.loadSupervise(FrequencyActivity.this, supervise);
                }
                // While coarse data is shown (judge 1), zooming in above 7 swaps back to town
                // data.
                if (judge == 1 && zoomLevel > 7 && zoom != zoomLevel) {
                    mBaiduMap.clear();
                    listview.clear();
                    zoom = zoomLevel;
                    supervisbool = false;
                    isupervisePresenter.loadSupervisetown(FrequencyActivity.this, supervise);

                }
            }

            ///地图状态改变中
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                double zoomLevel = mBaiduMap.getMapStatus().zoom;
            }

            //地图状态改变结束
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

            }
        });

        //创建FragmentManager对象
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启事务
        android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The filter fragment is placed in frame. The string "1" under "key" is passed as its
        // argument.
        InterferenceCaseTwoFragment caseTwoFragment = new InterferenceCaseTwoFragment();
        Bundle arguments = new Bundle();
        arguments.putString("key", "1");
        caseTwoFragment.setArguments(arguments);
        transaction.add(R.id.frame, caseTwoFragment);
        transaction.commit();

        // The fragment reports two events: a request to collapse the filter panel, and a new query
        // to run.
        caseTwoFragment.setOnClickListener(new InterferenceCaseTwoFragment.OnItemClickListener() {
            @Override
            public void onItemClick() {
                frame.setVisibility(View.GONE);
                goneFreq.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuperviseClick(Supervise supervis) {
                // Keeps the new filter so that later zoom-driven reloads and marker taps use it
                // too.
                supervise = supervis;
                mBaiduMap.clear();
                listview.clear();
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(FrequencyActivity.this, "信息，用频监管地图（查询）");
                }
                // Reloads whichever level is currently shown, so the filter does not change the
                // level of detail.
                if (supervisbool) {
                    isupervisePresenter.loadSupervise(FrequencyActivity.this, supervis);
                } else {
                    isupervisePresenter.loadSupervisetown(FrequencyActivity.this, supervis);
                }
            }
        });

        goneFreq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frame.setVisibility(View.VISIBLE);
                goneFreq.setVisibility(View.GONE);
            }
        });
        // Toggles between the filter panel and the collapsed goneFreq bar, based on frame's
        // current visibility.
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int visibility = frame.getVisibility();
                if (visibility == View.VISIBLE) {
                    frame.setVisibility(View.GONE);
                    goneFreq.setVisibility(View.VISIBLE);
                } else {
                    frame.setVisibility(View.VISIBLE);
                    goneFreq.setVisibility(View.GONE);

                }

            }
        });
    }

    /**
     * Ensures only the first location fix moves the camera. Later fixes only update the location
     * dot.
     */
    boolean isFirstLoc = true;


    /**
     * Takes latitude and longitude as strings, as stored in the beans, and animates the camera to
     * that point at zoom 10. A malformed string throws NumberFormatException.
     */
    private void init(String wd, String jd) {
        LatLng point = new LatLng(Double.parseDouble(wd), Double.parseDouble(jd));
        update = new MapStatus.Builder().target(point).zoom(10.0f).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(update);
        mBaiduMap.animateMapStatus(mMapStatusUpdate);
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Receives the location fixes requested every 1000 ms. Each fix updates the location dot
         * with its accuracy radius and heading.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mTexturemap == null)
                return;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                double longitude = ll.longitude;

                double latitude = ll.latitude;
                // Calls init with the same point, so the first fix ends up centred at zoom 10, not
                // 18. For example, latitude 30.5 becomes "30.5" and is parsed back to 30.5.
                init(String.valueOf(latitude), String.valueOf(longitude));
            }
        }
    }


    @Override
    protected void onResume() {
        // The MapView must receive the activity's resume, pause and destroy events to manage its
        // own rendering.
        mTexturemap.onResume();
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，用频监管地图（进入）");
        }
    }


    @Override
    protected void onPause() {
        mTexturemap.onPause();
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，用频监管地图（退出）");
        }

    }

    /**
     * Location updates are stopped and the listener removed before the map is destroyed and
     * mBaiduMap is set to null. Presenters are detached last.
     */
    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mTexturemap.onDestroy();
        mBaiduMap = null;
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (isupervisePresenter != null) {
            isupervisePresenter.detachView();
        }

    }


    @Override
    public void showloadingDialog() {
        // Avoids opening a second dialog while one is already showing.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    @Override
    public void onSuccess(SuperviseBean superviseBean) {
        // Marks the coarse level as active. judge 1 arms the zoom-in switch, and level 0 routes
        // marker taps to listbean.
        supervisbool = true;
        judge = 1;
        level = 0;
        listbean.clear();
        superviseBean.getRes().getList();
    }

    /**
     * Sets the template's text, snapshots the inflated view into a bitmap and queues a marker with
     * that bitmap and the given title. Because the snapshot is taken here, later edits to the
     * template do not change markers already queued.
     */
    private void initD(Double wd, Double jd, String markerTitle, String name, String sumText) {
        view.setText(name);
        sum.setText(sumText);
        bitmap = BitmapDescriptorFactory.fromView(inflate);
        LatLng point = new LatLng(wd, jd);
        OverlayOptions option =
                new MarkerOptions().position(point).icon(bitmap).title(markerTitle);
        listview.add(option);
    }

    @Override
    public void onTwoSuccess(SupervisetownBean supervisetownBean) {
        supervisbool = false;
        judge = 0;
        level = 1;
        twolist.clear();
        List<SupervisetownBean.ResBean.ListBean> list = supervisetownBean.getRes().getList();
        if (list != null) {
            twolist.addAll(list);
        } else {
            return;
        }
        Drawable drawableRight = getResources().getDrawable(R.mipmap.yuan);
        // An alpha of 204 out of 255 gives the marker background 80% opacity.
        drawableRight.setAlpha(204);
        for (int i = 0; i < list.size(); i++) {
            double w = Double.parseDouble(list.get(i).getWd());
            double j = Double.parseDouble(list.get(i).getJd());
            image.setImageDrawable(drawableRight);
            view.setText(list.get(i).getDm().toString());
            sum.setText(list.get(i).getSum());
            // The title is the loop index i, which must match the item's position in twolist for
            // marker taps to resolve correctly.
            initD(w, j, i + "", list.get(i).getDm(), list.get(i).getSum());
        }
        // Markers are added only after all snapshots are built. listview was cleared by the caller
        // that started this load.
        for (int i = 0; i < listview.size(); i++) {
            mBaiduMap.addOverlay(listview.get(i));
        }
    }
    @Override
    public void onTherSuccess(SupervilistBean supervilistBean) {
        // Raises the collapsed height from 12 to 450 px so the loaded list becomes visible without
        // dragging.
        bottomSheetBehavior.setPeekHeight(450);
        datas.clear();
        List<SupervilistBean.ResBean.ListBean> list = supervilistBean.getRes().getList();
        datas.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // Drops the failed filter by giving supervise a fresh, empty request, so the next load
        // runs without it. The message is then shown as a toast.
        Supervise.ReqBean reqBean = new Supervise.ReqBean();
        supervise.setReq(reqBean);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData() {

        WindowManager wm1 = this.getWindowManager();
        wm1.getDefaultDisplay().getHeight();
        // Collapsed height of the sheet in px, kept just large enough to show a handle before any
        // list is loaded.
        final int collapsedPeekHeight = 12;
        //绑定控件
        bottomSheetBehavior = BottomSheetBehavior.from(sheet);
        // 设置BottomSheetBehavior的peekHeight,当state == STATE_COLLAPSED时，BottomSheet高度
        bottomSheetBehavior.setPeekHeight(collapsedPeekHeight);
        //监听隐藏信息栏并做出反应
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Hiding is not allowed to stick. A hidden sheet is put back to the collapsed
                // state at the small peek height.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setPeekHeight(collapsedPeekHeight);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                }
                // Once expanded, the handle icon is switched to the expanded image.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {//判断是否展开
                    jianSheet.setImageResource(R.mipmap.line_iconxia);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen; onDestroy then releases the location client and the map.
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frequency;
    }


}
