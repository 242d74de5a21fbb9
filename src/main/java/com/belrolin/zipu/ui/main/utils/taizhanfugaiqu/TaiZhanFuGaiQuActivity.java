/*
 * Screen where the user picks a transmitter location on a map, enters radio parameters, and sees a
 * returned image laid over the map. The map center drives a marker and the coordinate text in
 * send; typing coordinates and tapping the set button moves the map the other way. Tapping create
 * validates the inputs in jisuan, serializes them as JSON and passes them to YwfgtoolsPresenter;
 * onSuccess draws a returned result and onFailed reports an error. A location client and the
 * orientation sensor feed the my-location layer, and the lifecycle methods start and stop them in
 * step with the MapView.
 */
package com.belrolin.zipu.ui.main.utils.taizhanfugaiqu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.TaiZhan;
import com.belrolin.zipu.bean.YwfgtoolsBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.path.PathContract;
import com.belrolin.zipu.ui.main.utils.path.YwfgtoolsPresenter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public class TaiZhanFuGaiQuActivity extends BaseActivity implements SensorEventListener, PathContract.IYwfgtoolsView
        , lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;
    @BindView(R.id.send)
    EditText send;
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.job)
    EditText job;
    @BindView(R.id.mast)
    EditText mast;
    @BindView(R.id.gain)
    EditText gain;
    @BindView(R.id.altitude)
    EditText altitude;
    @BindView(R.id.show_fl)
    FrameLayout showFl;
    @BindView(R.id.show_ll)
    LinearLayout showLL;
    @BindView(R.id.gone_fl)
    FrameLayout goneFl;
    @BindView(R.id.jiesho)
    EditText jiesho;
    @BindView(R.id.utilsmap)
    MapView utilsmap;
    @BindView(R.id.create)
    Button create;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.mapkey)
    ImageView key;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;
    @BindView(R.id.iv_tools)
    ImageView ivTools;
    LocationClient mLocClient;
    /**
     * Created with the activity, so the same instance is registered in setLocalhost and
     * unregistered in onDestroy.
     */
    public MyLocationListener myListener = new MyLocationListener();
    private BaiduMap map;
    private MyLocationData locData;
    private SensorManager mSensorManager;
    /**
     * Last orientation reading, updated on every sensor event and compared with the next one to
     * skip small changes.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    /**
     * Latest fix from the location client, reused by onSensorChanged so a heading change redraws
     * the my-location dot at the same place.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    BitmapDescriptor mCurrentMarker;
    /**
     * True until the first location arrives; only that fix recenters the map and fills the
     * coordinate field.
     */
    boolean isFirstLoc = true;
    private lModularPresenter lModularPresenter;
    private YwfgtoolsPresenter presenter;
    /**
     * The center marker; mapChange and setPoint remove it before adding a new one, so the field
     * tracks one marker at a time.
     */
    private Overlay overlay;
    private DotOptions dotOptions;
    /**
     * Tool panel state toggled by ivTools: true means the condition card and its controls are
     * hidden.
     */
    private boolean isClose = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taizhan_fugaiqu;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("台站覆盖区分析");
        utilsmap.setVisibility(View.VISIBLE);
        map = utilsmap.getMap();
        rightText.setText("清除");
        utilsmap.showZoomControls(false);
        setLocalhost();
        if (lModularPresenter == null)
            lModularPresenter = new lModularPresenter();
        lModularPresenter.attachView(this);
        // loadModular gets a label naming this tool and the event; the same kind of call is made
        // on the calculate click and in onPause.
        lModularPresenter.loadModular(this, "工具，台站覆盖区分析(进入)");
        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }


            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                // Fires on every step of a pan or zoom, so the marker follows the map center while
                // the map moves.
                mapChange(mapStatus);
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LatLng latLng1 = map.getMapStatus().target;
                if (latLng1 != null) {
                    // Locale.US keeps the decimal separator a dot whatever the device locale,
                    // which isPattern and Double.parseDouble need; "#.####" keeps at most four
                    // decimals and drops trailing zeros.
                    DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                    String formatlat = df.format(latLng1.latitude);
                    String formatlong = df.format(latLng1.longitude);
                    // The sign becomes a hemisphere letter: -33.45 formats as "-33.45" and becomes
                    // "S33.45", while 116.4074 becomes "E116.4074".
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
                    // Written only when the gesture finishes, so the field holds the final center,
                    // e.g. "N39.9042,E116.4074".
                    send.setText(formatlat + "," + formatlong);
                }
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear removes every overlay on the map, including the center marker and any
                // drawn result.
                map.clear();
            }
        });
        ivTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClose = !isClose;
                // Hiding also collapses showLL; reopening shows only goneFl, so the form stays
                // collapsed until goneFl is tapped.
                if (isClose) {
                    ivTools.setImageResource(R.drawable.telnozo_gj_zk);
                    cv_condition_content.setVisibility(View.GONE);
                    goneFl.setVisibility(View.GONE);
                    showLL.setVisibility(View.GONE);
                } else {
                    ivTools.setImageResource(R.drawable.telnozo_gj_sq);
                    cv_condition_content.setVisibility(View.VISIBLE);
                    goneFl.setVisibility(View.VISIBLE);
                }
            }
        });
        // tv_set is not bound by the view binder, so it is looked up here.
        findViewById(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                String trim = send.getText().toString().trim();
                boolean pattern = isPattern(trim);
                if (pattern) {
                    setPoint(trim);
                } else {
                    Toast.makeText(TaiZhanFuGaiQuActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * isPattern has already checked the shape, which allows one latitude letter and one longitude
     * letter, so exactly one branch applies; the letters found decide which tags the
     * three-argument setPoint strips and which signs it applies.
     */
    private void setPoint(String trim) {
        if (trim.contains("N") && trim.contains("E") && trim.contains(",")) {
            setPoint(trim, "N", "E");
        } else if (trim.contains("N") && trim.contains("W") && trim.contains(",")) {
            setPoint(trim, "N", "W");
        } else if (trim.contains("S") && trim.contains("E") && trim.contains(",")) {
            setPoint(trim, "S", "E");
        } else if (trim.contains("S") && trim.contains("W") && trim.contains(",")) {
            setPoint(trim, "S", "W");
        }
    }

    /**
     * Checks that the string is a latitude letter and number, a comma, then a longitude letter
     * and number, with optional spaces. matches() needs the whole string to fit, so the numbers
     * are checked here too.
     */
    private boolean isPattern(String trim) {
        // Example: "N39.9, E116.4" matches; "39.9,116.4" and "E116.4,N39.9" do not, since the
        // latitude letter must come first.
        return Pattern.compile("[NS]\\s*(\\d+\\.?\\d*|\\.\\d+)\\s*,\\s*[EW]\\s*(\\d+\\.?\\d*|\\.\\d+)")
                .matcher(trim).matches();
    }

    /**
     * Removes both hemisphere letters and splits at the first comma, so the part before it is the
     * latitude. S and W make the value negative: "S33.5,W70.1" gives -33.5 and -70.1. The
     * camera animation then fires status changes, and mapChange moves this marker to the new
     * center.
     */
    private void setPoint(String trim, String tag1, String tag2) {
        String replace1 = trim.replace(tag1, "").replace(tag2, "");
        int i = replace1.indexOf(",");
        String send1 = replace1.substring(0, i);
        String send2 = replace1.substring(i + 1);
        LatLng latLng;
        try {
            double lat = Double.parseDouble(send1);
            double lng = Double.parseDouble(send2);
            latLng = new LatLng("S".equals(tag1) ? -lat : lat, "W".equals(tag2) ? -lng : lng);
        } catch (NumberFormatException ex) {
            Toast.makeText(TaiZhanFuGaiQuActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // The old marker goes before the new one is added, so the map keeps a single center
        // marker.
        if (overlay != null)
            overlay.remove();
        MapStatus.Builder builder1 = new MapStatus.Builder();
        builder1.target(latLng);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(
                R.mipmap.icon_me);
        overlay = map.addOverlay(new MarkerOptions().position(latLng).icon(bitmap));
    }

    /**
     * Re-creates the center marker at the target of the given status, removing the previous marker
     * when there is one; with no target nothing changes. Called on map movement, on each location
     * fix and after a result is drawn.
     */
    private void mapChange(MapStatus mapStatus) {
        LatLng target = mapStatus.target;
        if (target != null && overlay != null) {
            overlay.remove();
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(
                    R.mipmap.icon_me);
            overlay = map.addOverlay(new MarkerOptions().position(target).icon(bitmap));
        } else {
            if (target != null) {
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(
                        R.mipmap.icon_me);
                overlay = map.addOverlay(new MarkerOptions().position(target).icon(bitmap));
            }
        }
    }

    /**
     * Checks the seven inputs in order and stops at the first problem with a toast, so one message
     * shows per tap: empty checks first, then parsing the six numbers, then range checks, then the
     * coordinate format.
     */
    private void jisuan() {
        if (lModularPresenter != null)
            lModularPresenter.loadModular(this, "工具，台站防护距离计算(点击)");
        String sen = send.getText().toString().trim();
        String powe = power.getText().toString().trim();
        String jo = job.getText().toString().trim();
        String mas = mast.getText().toString().trim();
        String jiesh = jiesho.getText().toString().trim();
        String gai = gain.getText().toString().trim();
        String alti = altitude.getText().toString().trim();
        if (sen.equals("")) {
            Extension.toast(getContext(), "请选择辐射源位置");
        } else if (powe.equals("")) {
            Extension.toast(getContext(), "请输入发射功率");
        } else if (jo.equals("")) {
            Extension.toast(getContext(), "请输入工作频率");
        } else if (mas.equals("")) {
            Extension.toast(getContext(), "请输入发射天线高度");
        } else if (jiesh.equals("")) {
            Extension.toast(getContext(), "请输入接收天线高度");
        } else if (gai.equals("")) {
            Extension.toast(getContext(), "请输入发射天线增益");
        } else if (alti.equals("")) {
            Extension.toast(getContext(), "请输入灵敏度");
        } else {
            // Boxed values; the range comparisons below unbox them.
            Double aDouble3, aDouble4, aDouble5, aDouble6, aDouble7, aDouble8;
            try {
                aDouble3 = Double.valueOf(powe);
                aDouble4 = Double.valueOf(jo);
                aDouble5 = Double.valueOf(mas);
                aDouble6 = Double.valueOf(jiesh);
                aDouble7 = Double.valueOf(gai);
                aDouble8 = Double.valueOf(alti);
            } catch (NumberFormatException ex) {
                Toast.makeText(TaiZhanFuGaiQuActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            // Bounds are inclusive: a power of 0.1 or 100000 passes, 0.09 fails.
            if (aDouble3 < 0.1 || aDouble3 > 100000) {
                Extension.toast(getContext(), "发射功率不能小于0.1大于100000");
            } else if (aDouble4 < 30 || aDouble4 > 50000) {
                Extension.toast(getContext(), "工作频率不能小于30大于50000");
            } else if (aDouble5 < 1 || aDouble5 > 20000) {
                Extension.toast(getContext(), "发射天线高度不能小于1大于20000");
            } else if (aDouble6 < 1 || aDouble6 > 20000) {
                Extension.toast(getContext(), "接收天线高度不能小于1大于20000");
            } else if (aDouble7 < 0 || aDouble7 > 100) {
                Extension.toast(getContext(), "天线增益不能小于0大于100");
            } else if (aDouble8 > -50 || aDouble8 < -200) {
                Extension.toast(getContext(), "灵敏度不能大于-50小于-200");
            } else {
                boolean pattern = isPattern(sen);
                if (pattern) {
                    TaiZhan taiZhan = new TaiZhan();
                    // isPattern allows exactly one comma, so the split gives two parts with the
                    // latitude first.
                    String[] split = sen.split(",");
                    // Letters are removed and S or W become a minus sign, so "S33.45" turns into
                    // "-33.45"; both parts get the same four replacements.
                    String replace = split[0].replace("N", "");
                    String replace1 = replace.replace("S", "-");
                    String replace2 = replace1.replace("W", "-");
                    String trim = replace2.replace("E", "");
                    String replace3 = split[1].replace("N", "");
                    String replace4 = replace3.replace("S", "-");
                    String replace5 = replace4.replace("W", "-");
                    String s = replace5.replace("E", "");
                    // The second (longitude) part goes to setJdInDegree and the first (latitude)
                    // part to setWdInDegree.
                    taiZhan.setJdInDegree(Double.parseDouble(s));
                    taiZhan.setWdInDegree(Double.parseDouble(trim));
                    // These strings already parsed in the try block above, so the parses here do
                    // not throw.
                    taiZhan.setPowerInW(Double.parseDouble(powe));
                    taiZhan.setFreqInMHz(Double.parseDouble(jo));
                    taiZhan.setFstxjgInM(Double.parseDouble(mas));
                    taiZhan.setJstxjgInM(Double.parseDouble(jiesh));
                    taiZhan.setFstxzy(Double.parseDouble(gai));
                    taiZhan.setJslmd(Double.parseDouble(alti));
                    Gson gson = new Gson();
                    String s1 = gson.toJson(taiZhan);
                    // The presenter is created once and reattached to this view on each tap.
                    if (presenter == null) {
                        presenter = new YwfgtoolsPresenter();
                    }
                    presenter.attachView(this);
                    presenter.loadYwfgtools(this, s1);
                } else {
                    Toast.makeText(TaiZhanFuGaiQuActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Starts location updates every 1000 ms in bd09ll coordinates with GPS and simulated GPS
     * allowed, sets the my-location layer to NORMAL mode and animates the overlook to 0. The
     * mSensorManager set here is used later by onResume and onStop.
     */
    private void setLocalhost() {
        //获取传感器管理服务
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        map = utilsmap.getMap();
        // 开启定位图层
        map.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        //设置坐标类型
        option.setCoorType("bd09ll");
        //设置网络定位时间间隔为1s
        option.setScanSpan(1000);
        //设置是否返回详细地址信息，默认不返回地址信息
        option.setIsNeedAddress(true);
        //设置返回类型，address：返回地址信息，all：返回详细信息
        option.setAddrType("all");
        //允许模拟GPS
        option.setEnableSimulateGps(true);
        mLocClient.setLocOption(option);
        //开启定位
        mLocClient.start();
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        map.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true,
                mCurrentMarker));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        dotOptions = new DotOptions();
        dotOptions.color(0x664990E2);

    }


    /**
     * Handles each fix from the location client: stores it, pushes it to the my-location layer
     * with the current heading, recenters the map on the first fix only, then re-places the center
     * marker.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // utilsmap is nulled in onDestroy, so a fix that arrives after that returns here
            // instead of touching the destroyed map.
            if (location == null || utilsmap == null) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            map.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // Zoom 11 is applied only with the first fix; later fixes leave the camera where
                // the user put it.
                builder.target(ll).zoom(11.0f);

                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                String formatlat = df.format(mCurrentLat);
                String formatlong = df.format(mCurrentLon);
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
                send.setText(formatlat + "," + formatlong);
            }
            // Runs for every fix and re-adds the marker at the current map center.
            mapChange(map.getMapStatus());
        }
    }

    /**
     * Handles the four views wired by the view binder; show_fl and gone_fl swap which of the two
     * panels is visible.
     */
    @OnClick({R.id.back_btn, R.id.create, R.id.gone_fl, R.id.show_fl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.show_fl:
                showLL.setVisibility(View.GONE);
                goneFl.setVisibility(View.VISIBLE);
                break;
            case R.id.gone_fl:
                goneFl.setVisibility(View.GONE);
                showLL.setVisibility(View.VISIBLE);
                break;
            case R.id.create:
                jisuan();
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // values[0] of the orientation sensor is the azimuth in degrees.
        double x = sensorEvent.values[SensorManager.DATA_X];
        // Redraws only when the reading moves more than one degree from the previous event, not
        // from the last drawn value: starting at 10.0, readings 10.8 and then 11.5 each differ by
        // less than one and never redraw.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy).direction(mCurrentDirection)
                    .latitude(mCurrentLat).longitude(mCurrentLon).build();
            map.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields once the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void showloadingDialog() {
        loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    @Override
    public void onSuccess(YwfgtoolsBean pathBean) {
        // The four bounds arrive as strings and are parsed with Double.valueOf, which throws on a
        // non-numeric value.
        Double latFrom = Double.valueOf(pathBean.getRet().getLatFrom());
        Double LatTo = Double.valueOf(pathBean.getRet().getLatTo());
        Double lontFrom = Double.valueOf(pathBean.getRet().getLontFrom());
        Double lontTo = Double.valueOf(pathBean.getRet().getLontTo());
        Logger.e("latFrom--> " + latFrom + "\n" +
                "latTo--> " + LatTo + "\n" +
                "lngFrom--> " + lontFrom + "\n" +
                "lngTo--> " + lontTo + "\n" +
                "lat--> " + (LatTo - latFrom) + "\n" +
                "lng--> " + (lontTo - lontFrom));
        // The From values form the southwest corner and the To values the northeast; the builder
        // includes both points, so the bounds cover them whichever way round they come.
        LatLng southwest = new LatLng(latFrom, lontFrom);
        LatLng northeast = new LatLng(LatTo, lontTo);
        LatLngBounds bounds = new LatLngBounds.Builder().include(northeast)
                .include(southwest).build();
        // Two Base64 images come back: one is stretched over the bounds at transparency 0.8, the
        // other is shown in the image view.
        BitmapDescriptor bdGround = BitmapDescriptorFactory.fromBitmap(stringToBitmap(pathBean.getRet().getImgBinaryStrB64()));
        OverlayOptions ooGround = new GroundOverlayOptions()
                .positionFromBounds(bounds).image(bdGround)
                .transparency(0.8f);
        image.setImageBitmap(stringToBitmap(pathBean.getRet().getTlBinaryStrB64()));
        map.addOverlay(ooGround);
        // Re-creates the center marker after the result overlay has been added.
        mapChange(map.getMapStatus());
    }

    /**
     * Decodes Base64 and then the image bytes; a Base64 failure is caught and gives null, and
     * decodeByteArray itself returns null when the bytes are not an image.
     */
    public Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // A failure while offline shows the network message; with a connection the same callback
        // means the calculation returned no result.
        if (!NetWorkUtils.isNetworkConnected(this)) {
            Extension.toast(getContext(), "网络异常");
        } else {
            Extension.toast(getContext(), "计算无结果");
        }
    }

    @Override
    protected void onPause() {
        // The MapView is paused here and resumed in onResume, in step with the activity.
        utilsmap.onPause();
        super.onPause();
        if (lModularPresenter != null)
            lModularPresenter.loadModular(this, "工具，台站防护距离(退出)");
    }

    @Override
    protected void onResume() {
        utilsmap.onResume();
        super.onResume();
        // Registered on every resume and removed in onStop, so heading updates run only while the
        // screen is shown.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(
                Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        //取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        mLocClient.unRegisterLocationListener(myListener);
        // The listener is removed and the client stopped before the MapView is destroyed; utilsmap
        // is then nulled so MyLocationListener ignores any late fix.
        mLocClient.stop();
        // 关闭定位图层
        map.setMyLocationEnabled(false);
        utilsmap.onDestroy();
        utilsmap = null;
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (presenter != null)
            presenter.detachView();
    }
}
