/*
 * Lets the user pick a place on a Baidu map and hands it back as a hemisphere-prefixed "lat,long"
 * string. LocationClient fixes drive the my-location layer, and the first accepted fix centers the
 * map and fills send. After that, each settled camera move writes the map center into send and
 * into one. The back and finish buttons both return send's text under "name" with RESULT_OK. Every
 * handler casts setBtn's tag to Boolean, so initViews must set that tag before any map or location
 * callback runs.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.utils.SPUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CRACHamAmendSelectPlaceActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.utilsmap)
    MapView utilsmap;
    @BindView(R.id.mapkey)
    ImageView mapkey;
    @BindView(R.id.edit_place)
    EditText editplace;
    @BindView(R.id.send)
    EditText send;
    @BindView(R.id.one_tv)
    Button setBtn;
    @BindView(R.id.create_pred)
    Button finish;

    /**
     * The camera listener skips its update while this is true and resets it to false after every
     * settled move, so it can suppress at most one move.
     */
    private boolean isLoad = false;
    /**
     * Once the first accepted fix clears this, later fixes still move the location dot but never
     * move the camera or overwrite send.
     */
    boolean isFirstLoc = true;// 是否首次定位
    private BaiduMap map;
    public MyLocationListenner myListener = new MyLocationListenner();
    LocationClient mLocClient;
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    private MyLocationData locData;
    private DotOptions dotOptions;
    BitmapDescriptor mCurrentMarker;
    private SensorManager mSensorManager;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * The currently selected point. It is set from the first fix or from the map center after a
     * move, and oneClick pans back to it.
     */
    private LatLng one;
    /**
     * setcov draws a marker here when the mode tag is true and this is non-null.
     */
    private LatLng two;

    @Override
    public void initViews() {
        titleTv.setText("增加位置");
        // The tag works as a Boolean mode flag. It is set before the listeners are attached
        // because each cast of a null tag would throw.
        setBtn.setTag(true);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // send's text, which may be empty, goes back to the caller as the "name" extra,
                // and then the activity closes.
                Intent intent = new Intent();
                intent.putExtra("name", send.getText().toString());
                setResult(Activity.RESULT_OK, intent);//这里的RESULT_OK是采用结果码的一种
                finish();
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                intent.putExtra("name", send.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        setBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                oneClick();
            }
        });
    }

    /**
     * Restores the button's text, tag and blue background, and pans to one only if a point has
     * already been chosen. It then redraws the overlays.
     */
    private void oneClick() {
        setBtn.setText("设置发射点");
        setBtn.setTag(true);
        setBtn.setBackgroundResource(R.drawable.button_blue);
        if (one != null) {
            //先定点位，然后移动地图
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(one);
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

        mapkey.setImageResource(R.mipmap.crac_ham_map_fride);
        setcov();
    }

    /**
     * Removes every overlay, then re-adds a single marker at two when the tag is true and two is
     * set. When two is null, no marker is left on the map.
     */
    private void setcov() {
        map.clear();
        if ((Boolean) setBtn.getTag()) {
            if (two != null) {
                BitmapDescriptor bitmap2 = BitmapDescriptorFactory
                        .fromResource(R.mipmap.crac_ham_map_fride);
                OverlayOptions option1 = new MarkerOptions()
                        .position(two)
                        .icon(bitmap2);
                map.addOverlay(option1);
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_crac_ham_amend_place;
    }

    @Override
    protected void onResume() {
        super.onResume();
        utilsmap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        utilsmap.onPause();
    }

    @Override
    protected void onDestroy() {
        utilsmap.onDestroy();
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Requires utilsmap to be bound already. Disabling overlooking keeps the map flat, in step
        // with the overlook(0) set in setLocalhost.
        map = utilsmap.getMap();
        utilsmap.showZoomControls(false);//设置缩放控件不可见
        map.getUiSettings().setOverlookingGesturesEnabled(false);

        setLocalhost();
        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Uses the map's current center target as the candidate point.
                if (!isLoad) {
                    LatLng ll = map.getMapStatus().target;
                    double longitude = ll.longitude;
                    double latitude = ll.latitude;
                    // Rounds to at most four decimals with a dot separator, whatever the device
                    // locale. For example, 39.91234 becomes N39.9123, and -116.40399 becomes
                    // W116.404 because the # pattern drops trailing zeros.
                    DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                    String formatlat = df.format(latitude);
                    String formatlong = df.format(longitude);

                    // The minus sign is swapped for the S or W prefix, so the text never carries a
                    // sign.
                    if (formatlat.contains("-")) {
                        String replace = formatlat.replace("-", "");
                        formatlat = "S" + replace;
                    } else {
                        formatlat = "N" + formatlat;
                    }

                    if (formatlong.contains("-")) {
                        String replace = formatlong.replace("-", "");
                        formatlong = "W" + replace;
                    } else {
                        formatlong = "E" + formatlong;
                    }
                    // A center with a latitude or longitude of exactly zero is treated as no
                    // position and is not stored.
                    if (latitude != 0 && longitude != 0) {
                        // Only in the tag-true mode does the center become the selected point and
                        // get written into send.
                        if ((Boolean) setBtn.getTag()) {
                            one = ll;
                            send.setText(formatlat + "," + formatlong);
                        }
                    }
                }
                isLoad = false;
            }

        });
    }

    private void setLocalhost() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // 开启定位图层
        map = utilsmap.getMap();
        map.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(CRACHamAmendSelectPlaceActivity.this);
        // The listener is registered before start() so it is in place when updates begin.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a repeating fix every 1000 ms, and each fix arrives in onReceiveLocation.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);//反地址解析
        option.setAddrType("all");//返回的定位结果包含地址信息
        option.setEnableSimulateGps(true);//允许使用模拟位置
        mLocClient.setLocOption(option);
        mLocClient.start();

        // 定位图层初始化
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        MyLocationConfiguration config = new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker);
        map.setMyLocationConfigeration(config);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0f); //俯视角度[-45~0]
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        dotOptions = new DotOptions();
        dotOptions.color(0x664990E2);
    }

    /**
     * Updates the my-location layer on every fix and does the one-time centering and selection on
     * the first accepted fix.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || utilsmap == null) {
                // utilsmap becomes null once the view binder's unbinder has cleared the fields, so
                // fixes that arrive after that are ignored.
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            // The accuracy radius and mCurrentDirection go into the layer data alongside the raw
            // fix coordinates.
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            map.setMyLocationData(locData);
            // Centering happens only if SPUtils.get for SavePrediction returns a value equal to
            // its empty default. If it doesn't, isFirstLoc stays true and the check repeats on
            // every later fix.
            if (isFirstLoc && "".equals(SPUtils.get("SavePrediction", ""))) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // Centers on the fix at zoom level 18 and records it as the selected point.
                builder.target(ll).zoom(18f);
                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                one = ll;
                // 获取经纬度
                DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                String formatlat = df.format(one.latitude);
                String formatlong = df.format(one.longitude);

                if (formatlat.contains("-")) {
                    String replace = formatlat.replace("-", "");
                    formatlat = "S" + replace;
                } else {
                    formatlat = "N" + formatlat;
                }

                if (formatlong.contains("-")) {
                    String replace = formatlong.replace("-", "");
                    formatlong = "W" + replace;
                } else {
                    formatlong = "E" + formatlong;
                }

                // Unlike the camera listener, this path has no zero-coordinate check, so a fix at
                // exactly 0 is still written into send.
                if ((Boolean) setBtn.getTag()) {
                    send.setText(formatlat + "," + formatlong);
                }
            }
        }
    }
}
