/*
 * Shows stations returned by the presenter as markers on a map, centres the map on the device's
 * first location fix, and hosts the list fragment in a container that two toggle frames show or
 * hide. onCreateViewLazy reads the stored user id, asks IStationPresenter for stations and starts
 * location updates; the presenter answers through onSuccess or onFailed. onSuccess clears the map
 * and adds one marker per station carrying its bean. A marker tap calls intmak, which shows the
 * station name in an info window and remembers that bean; tapping the window opens
 * DetectionActivity with it. Pause, resume and view destruction are forwarded to the MapView and
 * the location client.
 */
package com.belrolin.zipu.ui.main.utils.myAttention;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.StationBean;
import com.belrolin.zipu.ui.main.utils.Iposition.IStationPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

//关注 --- 地图
public class MyAttentionOneFragment extends LazyFragment implements IpositionContract.IStationView {
    //------------------------- 地图数据  ----------------------------
    @BindView(R.id.mTexturemap)
    MapView mapView;
    /**
     * Registered with the location client in onCreateViewLazy and unregistered in
     * onDestroyViewLazy.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    private MyLocationData locData;//定位数据
    LocationClient mLocClient;
    BaiduMap mBaiduMap;
    /**
     * True until the first fix arrives; it keeps later fixes from re-centring the map.
     */
    boolean isFirstLoc = true;
    private DotOptions dotOptions;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Station of the last tapped marker, read when its info window is clicked.
     */
    StationBean.ResBean.ListBean listBean;
    List<StationBean.ResBean.ListBean> listBeen = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.station)
    TextView station;
    @BindView(R.id.gone_fl)
    FrameLayout goneFl;
    @BindView(R.id.show_fl)
    FrameLayout showFl;
    @BindView(R.id.frameatt)
    FrameLayout frameatt;
    @BindView(R.id.show_ll)
    LinearLayout showLl;


    //--------------------  基站数据  ------------------------------
    IStationPresenter stationPresenter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_my_attention_one);

        // Opens StationActivity with no extras.
        station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StationActivity.class);
                startActivity(intent);
            }
        });

        // Read before initDa so the station request carries the stored user id.
        user_id = SPUtils.get("User_id", "");
        mapView.showZoomControls(false);
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);

        initDa();

        // 定位初始化
        mLocClient = new LocationClient(getActivity());
        mLocClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix every 1000 ms. Every fix updates mCurrentLat and mCurrentLon, but only
        // the first one moves the camera.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);//是否需要地址信息
        option.setAddrType("all");
        option.setEnableSimulateGps(true);//是否需要返回模拟gps数据
        mLocClient.setLocOption(option);
        mLocClient.start();

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        //设置地图构建参数
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //设置地图点击事件，点击时隐藏气泡弹窗
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            //点击地图图层有poi兴趣点时执行
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                mBaiduMap.hideInfoWindow();

                return true;
            }
            //点击地图图层时执行
            @Override
            public void onMapClick(LatLng latLng) {
                mBaiduMap.hideInfoWindow();
            }

        });

        // goneFl and showFl toggle each other: tapping goneFl hides it and shows showLl, and
        // tapping showFl brings goneFl back and hides showLl.
        goneFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneFl.setVisibility(View.GONE);
                showLl.setVisibility(View.VISIBLE);
            }
        });
        showFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneFl.setVisibility(View.VISIBLE);
                showLl.setVisibility(View.GONE);
            }
        });

        // The list fragment is added into frameatt through the activity's fragment manager. This
        // happens each time this view is created, replacing any list fragment already there.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameatt, new MyAttentionTwoFragment()).commit();
    }

    // 基站
    private String user_id ;
    private void initDa() {
        if (stationPresenter == null) {
            stationPresenter = new IStationPresenter();
        }
        // attachView runs on every call while the presenter is created only once; the remaining
        // request arguments are passed through as they stand.
        stationPresenter.attachView(this);
        stationPresenter.attStation(getActivity(), user_id, "", "1", 1, 15);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void showloadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void onSuccess(StationBean stationBean) {
        // Each station's lat and lng must be numeric strings, because Double.parseDouble throws
        // NumberFormatException otherwise.
        List<StationBean.ResBean.ListBean> list = stationBean.getRes().getList();
        //-------------------基站信息  --------------
        listBeen.addAll(list);
        // Markers from an earlier response are removed before the new ones are added, so a
        // repeated response does not leave duplicates on the map.
        mBaiduMap.clear();
        for (int i = 0; i < list.size(); i++) {
            double lat = Double.parseDouble(list.get(i).getLat());
            double lng = Double.parseDouble(list.get(i).getLng());

            addOverlay(lat, lng, list.get(i));
        }
    }
///------------------------基站添加--------------

    private void addOverlay(double lat, double lng, StationBean.ResBean.ListBean s) {
        //添加覆盖物
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.taizhan2);
        LatLng ll = new LatLng(lat, lng);
        OverlayOptions options = new MarkerOptions()
                .position(ll)
                .icon(bitmap)
                .zIndex(9)
                .draggable(true);
        // 在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(options);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", s);
        // The bean travels in the marker's extra Bundle, so the click listener can recover the
        // station from whichever marker was tapped.
        marker.setExtraInfo(bundle);
        // The listener reads the station from the tapped marker's extras, so its result does not
        // depend on the station passed to this call.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                StationBean.ResBean.ListBean info = (StationBean.ResBean.ListBean) marker.getExtraInfo().get("info");
                intmak(info);
                return false;
            }
        });
    }

    //基站跳转
    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
        // Dismisses the bubble, then opens DetectionActivity with the station chosen by the last
        // marker tap. Nothing opens if no marker has been tapped yet.
        @Override
        public void onInfoWindowClick() {
            mBaiduMap.hideInfoWindow();
            if (listBean != null) {
                Intent intent = new Intent(getActivity(), DetectionActivity.class);
                intent.putExtra("station", listBean);
                getActivity().startActivity(intent);
            }
        }
    };
    //百度地图定位
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // mapView is null after onDestroyViewLazy, so a fix delivered after the view is gone
            // is ignored.
            if (location == null || mapView == null) {
                return;
            }

            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            if (isFirstLoc) {
                isFirstLoc = false;
                MapStatus.Builder builder = new MapStatus.Builder();
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                // On the first fix the camera animates to that position at zoom level 18.
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }
        }

    }
    //使气泡弹窗文字信息显示出来
    public void intmak(final StationBean.ResBean.ListBean info) {
        // Saved first so the info-window click handler knows which station the bubble belongs to.
        this.listBean = info;
        double lat = Double.parseDouble(info.getLat());
        double lng = Double.parseDouble(info.getLng());
        LatLng latLng = new LatLng(lat, lng);
        TextView tv = new TextView(getActivity());
        tv.setBackgroundResource(R.drawable.map);
        tv.setPadding(12, 5, 12, 5);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setText(info.getSname());
        // The TextView is never added to a layout; it is rendered into a bitmap that the info
        // window displays.
        BitmapDescriptor mMarker = BitmapDescriptorFactory.fromView(tv);
        InfoWindow mInfoWindow = new InfoWindow(mMarker, latLng, -37, listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }
    @Override
    public void onFailed(String msg) {
        // The presenter's failure message is shown as a short toast, and the map keeps whatever
        // markers it already had.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
    @Override
    protected void onPauseLazy() {
        // The MapView is kept in step with the host's lifecycle: it pauses here and resumes in
        // onResumeLazy.
        mapView.onPause();
        super.onPauseLazy();
    }
    @Override
    protected void onResumeLazy() {
        mapView.onResume();
        super.onResumeLazy();
    }
    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
    }
    @Override
    protected void onDestroyViewLazy() {
        // 退出时销毁定位
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);

        // Location updates stop before the map is destroyed, and mapView is nulled so any late
        // listener call returns early.
        mapView.onDestroy();
        mapView = null;
        super.onDestroyViewLazy();
        // Unlinks this fragment from the presenter once its view is gone; initDa attaches it again
        // when the view is next created.
        if (stationPresenter != null)
            stationPresenter.detachView();
    }
}
