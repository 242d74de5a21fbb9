/*
 * Lets the user place a transmit point and a receive point on a Baidu map, enter antenna heights
 * and a frequency, and request a path calculation whose result opens ChartActivity as JSON. After
 * each map move, the map centre becomes whichever point is active (the Boolean tags on oneTv and
 * twoTv). Its position is shown as N/S,E/W text, and coordinates typed into the fields can be
 * applied back with tv_set. A location client and the orientation sensor keep the my-location
 * marker current. The fields, the points and the zoom are written to SPUtils under "SavePath" in
 * onDestroy and restored in initViews, where a set isLoad flag keeps the first map move from
 * overwriting the restored points.
 */
package com.belrolin.zipu.ui.main.utils.path;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.Bean.PathBean;
import com.belrolin.zipu.ui.main.utils.Bean.SavePath;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.telnozo.basiclib.helper.SharedPreferencesHelper;

/**
 * Acts as its own sensor listener and as the view for both the path presenter and the modular
 * presenter.
 */
public class PathActivity extends BaseActivity implements SensorEventListener, PathContract.ILPathView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.send)
    EditText send;
    @BindView(R.id.adopt)
    EditText adopt;
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.mast)
    EditText mast;
    @BindView(R.id.job)
    EditText job;
    @BindView(R.id.calculate)
    Button calculate;
    @BindView(R.id.show_fl)
    FrameLayout showFl;
    @BindView(R.id.show_ll)
    LinearLayout showLL;
    @BindView(R.id.gone_fl)
    FrameLayout goneFl;
    @BindView(R.id.one_tv)
    Button oneTv;
    @BindView(R.id.two_tv)
    Button twoTv;
    @BindView(R.id.utilsmap)
    MapView utilsmap;
    @BindView(R.id.mapkey)
    ImageView mapkey;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;
    @BindView(R.id.iv_tools)
    ImageView ivTools;

    private PathContract.IPathPresenter pathPresenter;
    private lModularPresenter lModularPresenter;
    /**
     * Request parameters for the path presenter; the keys carry literal double quotes.
     */
    private HashMap<String, String> par;
    private Gson gson;

    private BaiduMap map;
    private MyLocationData locData;
    private float mCurrentAccracy;
    LocationClient mLocClient;
    private SensorManager mSensorManager;

    /**
     * one is the transmit point (shown in send) and two the receive point (shown in adopt); each
     * stays null until set by the map, typed text, the first location fix or saved data.
     */
    private LatLng one, two;
    /**
     * Scratch list for drawLines: callers refill it with one and two before every call, and
     * drawLines empties it again.
     */
    private List<LatLng> points;
    /**
     * The single line drawn on the map; drawLines removes it before adding a new one.
     */
    private Polyline polyline;
    private DotOptions dotOptions;

    /**
     * Wires the panel toggle, the point buttons, the map, location and saved state, and the
     * map-move listener that turns the map centre into the active point.
     */
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("链路通视分析");
        ivTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing hides the condition card and both panels. Expanding shows the card
                // and goneFl but leaves showLL hidden.
                isClose = !isClose;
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

        // points must exist before loadSaveData adds the restored pair to it.
        points = new ArrayList<>();
        if (lModularPresenter == null) {
            lModularPresenter = new com.belrolin.zipu.ui.IModular.lModularPresenter();
        }
        // The same presenter later gets the exit label in onPause and the calculate label in
        // onViewClicked.
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "工具，链路通视分析(进入)");
        // The tags mark the active point; oneClick and twoClick always set one true and the other
        // false. Every (Boolean) cast in this class depends on the tags being set here first.
        oneTv.setTag(true);
        twoTv.setTag(false);
        oneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oneClick();
            }
        });
        twoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twoClick();
            }
        });
        utilsmap.setVisibility(View.VISIBLE);
        map = utilsmap.getMap();
        utilsmap.showZoomControls(false);
        UiSettings setting = map.getUiSettings();
        setting.setOverlookingGesturesEnabled(false);
        // Starts location updates and sets the map's my-location style before any saved state is
        // applied.
        setLocalhost();
        // Sets isLoad when saved data exists, so the listener below skips the first map move.
        loadSaveData();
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
                // The map center becomes the active point, except for the move caused by restoring saved data
                if (!isLoad) {
                    LatLng target = map.getMapStatus().target;
                    double longitude = target.longitude;
                    double latitude = target.latitude;
                    // Locale.US keeps '.' as the decimal separator that isPattern and
                    // Double.parseDouble expect, and "#.####" keeps at most four decimals; for
                    // example, latitude -33.86882 formats to "-33.8688" and then becomes
                    // "S33.8688".
                    DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                    String formatlat = df.format(latitude);
                    String formatlong = df.format(longitude);
                    if (formatlat.contains("-")) {
                        formatlat = formatlat.replace("-", "");
                        formatlat = "S" + formatlat;
                    } else {
                        formatlat = "N" + formatlat;
                    }
                    if (formatlong.contains("-")) {
                        formatlong = formatlong.replace("-", "");
                        formatlong = "W" + formatlong;
                    } else {
                        formatlong = "E" + formatlong;
                    }
                    // A centre with exactly 0 on either axis changes neither the points nor the
                    // text.
                    if (latitude != 0 && longitude != 0) {
                        if ((Boolean) oneTv.getTag()) {
                            one = target;
                            send.setText(formatlat + "," + formatlong);
                        }
                        if ((Boolean) twoTv.getTag()) {
                            two = target;
                            adopt.setText(formatlat + "," + formatlong);
                        }
                    }
                    // The line is redrawn after every move once both points exist.
                    if (two != null && one != null) {
                        points.clear();
                        points.add(one);
                        points.add(two);
                        drawLines();
                    }
                } else {
                    // Restore path: the centre is not captured, and only the restored line is
                    // drawn.
                    if (two != null && one != null) {
                        points.clear();
                        points.add(one);
                        points.add(two);
                        drawLines();
                    }
                }
                // Cleared after every finished move, so only the first move after a restore is
                // skipped.
                isLoad = false;
            }
        });
        findViewById(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                final String sen = send.getText().toString().trim();
                final String adop = adopt.getText().toString().trim();
                // Both fields are checked before either is applied, so a bad receiver leaves the
                // transmitter unchanged as well.
                if (!isPattern(sen) || !isPattern(adop)) {
                    Toast.makeText(PathActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The transmitter is applied first; each setPoint ends in oneClick or twoClick,
                // which moves the map and switches the active point. The receiver follows after
                // 500 ms on a Handler of the current thread, so its switch comes after the
                // transmitter's.
                setPoint(sen, true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setPoint(adop, false);
                    }
                }, 500);
            }
        });
    }

    /**
     * Any string that passed isPattern contains a comma, N or S, and E or W, so one of these
     * branches matches; the first match in the order NE, NW, SE, SW is used.
     */
    private void setPoint(String sen, boolean send) {
        if (sen.contains("N") && sen.contains("E") && sen.contains(",")) {
            setPoint(sen, "N", "E", send);
        } else if (sen.contains("N") && sen.contains("W") && sen.contains(",")) {
            setPoint(sen, "N", "W", send);
        } else if (sen.contains("S") && sen.contains("E") && sen.contains(",")) {
            setPoint(sen, "S", "E", send);
        } else if (sen.contains("S") && sen.contains("W") && sen.contains(",")) {
            setPoint(sen, "S", "W", send);
        }
    }

    /**
     * Accepts a whole string that starts with N or S, has a comma, and has E or W somewhere after
     * it. "N39.9,E116.4" passes and "39.9,116.4" fails. The numbers themselves are checked
     * later, by setPoint.
     */
    private boolean isPattern(String adop) {
        Pattern pattern = Pattern.compile("S.*,.*W.*");
        Matcher matcher = pattern.matcher(adop);
        if (matcher.matches()) {
            return true;
        }
        pattern = Pattern.compile("S.*,.*E.*");
        matcher = pattern.matcher(adop);
        if (matcher.matches()) {
            return true;
        }
        pattern = Pattern.compile("N.*,.*W.*");
        matcher = pattern.matcher(adop);
        if (matcher.matches()) {
            return true;
        }
        pattern = Pattern.compile("N.*,.*E.*");
        matcher = pattern.matcher(adop);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * Removes every occurrence of both letters and splits at the first comma. Example:
     * "N39.9042,E116.4074" becomes "39.9042,116.4074", giving lat 39.9042 and lon 116.4074. S and
     * W make their number negative, and a part that is no number shows 格式不正确.
     */
    private void setPoint(String sends, String tag1, String tag2, boolean send) {
        String s = sends.replace(tag1, "");
        String s1 = s.replace(tag2, "");
        // The comma survives the letter removal, so i is not -1 for strings that passed isPattern.
        int i = s1.indexOf(",");
        String one = s1.substring(0, i);
        String two = s1.substring(i + 1);
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(one);
            lon = Double.parseDouble(two);
        } catch (NumberFormatException e) {
            Toast.makeText(PathActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("S".equals(tag1)) {
            lat = -lat;
        }
        if ("W".equals(tag2)) {
            lon = -lon;
        }
        // The new point becomes active, and the map animates to it; the next move then fills its
        // text field in the same format.
        if (send) {
            this.one = new LatLng(lat, lon);
            oneClick();
        } else {
            this.two = new LatLng(lat, lon);
            twoClick();
        }
    }

    /**
     * Makes the receive point active: labels, tags, button colours, a map move to two if it is
     * set, and the centre marker icon; setcov then draws the other point.
     */
    private void twoClick() {
        oneTv.setText("设置发射点");
        twoTv.setText("设置接收点");
        oneTv.setTag(false);
        twoTv.setTag(true);
        this.oneTv.setBackgroundResource(R.drawable.button_gry);
        this.twoTv.setBackgroundResource(R.drawable.button_blue);
        if (two != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(two);
            MapStatusUpdate u = MapStatusUpdateFactory
                    .newMapStatus(builder.build());
            map.animateMapStatus(u);
        }
        // mapkey is the fixed centre marker. point_zhong marks the receive point and point_qi the
        // transmit point, matching the markers in setcov.
        mapkey.setImageResource(R.mipmap.point_zhong);
        setcov();
    }

    private void oneClick() {
        twoTv.setText("设置接收点");
        oneTv.setText("设置发射点");
        oneTv.setTag(true);
        twoTv.setTag(false);
        this.oneTv.setBackgroundResource(R.drawable.button_blue);
        this.twoTv.setBackgroundResource(R.drawable.button_gry);
        if (one != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(one);
            MapStatusUpdate u = MapStatusUpdateFactory
                    .newMapStatus(builder.build());
            map.animateMapStatus(u);
        }
        mapkey.setImageResource(R.mipmap.point_qi);
        setcov();
    }

    /**
     * map.clear removes every overlay, the line included. Only the inactive point gets a marker,
     * because the active one is shown by mapkey at the centre. The line returns on the next
     * finished move when both points exist.
     */
    private void setcov() {
        map.clear();
        if ((Boolean) twoTv.getTag() && one != null) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.point_qi);
            OverlayOptions option = new MarkerOptions()
                    .position(one)
                    .icon(bitmap);
            map.addOverlay(option);
        }
        if ((Boolean) oneTv.getTag() && two != null) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.point_zhong);
            OverlayOptions option = new MarkerOptions()
                    .position(two)
                    .icon(bitmap);
            map.addOverlay(option);
        }
    }

    /**
     * The location client uses GPS and bd09ll coordinates, sends a fix about every 1000 ms to
     * myListener, and shows my location in NORMAL mode with mCurrentMarker.
     */
    private void setLocalhost() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mCurrentMode = LocationMode.NORMAL;
        map = utilsmap.getMap();
        map.setMyLocationEnabled(true);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setAddrType("all");
        option.setEnableSimulateGps(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
        mCurrentMode = LocationMode.NORMAL;
        map.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker));
        MapStatus.Builder builder = new MapStatus.Builder();
        // Overlook 0 keeps the map flat, matching the overlooking gesture disabled in initViews.
        builder.overlook(0);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        dotOptions = new DotOptions();
        dotOptions.color(0x664990E2);
    }

    /**
     * Replaces the previous polyline with a new one through the current points, width 10.
     */
    public void drawLines() {
        if (polyline != null) {
            polyline.remove();
        }
        OverlayOptions ooPolyline = new PolylineOptions().width(10)
                .color(0xAAFF0000).points(points);
        polyline = (Polyline) map.addOverlay(ooPolyline);
        points.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_path;
    }

    @Override
    public void initData() {

    }

    /**
     * An empty "SavePath" means nothing was saved, or the user chose to clear on leaving.
     * Otherwise the fields, the sensor and location values, the zoom and both points are restored
     * from JSON.
     */
    private void loadSaveData() {
        String savePath = SPUtils.get("SavePath", "");
        if (!"".equals(savePath)) {
            isLoad = true;
            Gson gson = new Gson();
            SavePath bean = gson.fromJson(savePath, SavePath.class);
            send.setText(bean.getSend());
            adopt.setText(bean.getAdopt());
            lastX = bean.getLastX();
            mCurrentAccracy = bean.getmCurrentAccracy();
            mCurrentDirection = bean.getmCurrentDirection();
            mCurrentLat = bean.getmCurrentLat();
            mCurrentLon = bean.getmCurrentLon();
            job.setText(bean.getJob());
            power.setText(bean.getPower());
            mast.setText(bean.getMast());
            MapStatusUpdate u = MapStatusUpdateFactory
                    .zoomTo(bean.getZoom());
            map.setMapStatus(u);
            one = bean.getOne();
            two = bean.getTwo();
            // The restored pair goes into points, and the map-move listener then draws the line.
            points.clear();
            points.add(one);
            points.add(two);
            // The receiver is made active first and the transmitter 500 ms later, so the screen
            // ends in its default state with the transmitter active. The first of these moves hits
            // the isLoad skip, and the second captures the centre, which is one.
            twoClick();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    oneClick();
                }
            }, 500);
        } else {
            isLoad = false;
        }
    }

    /**
     * Runs from onDestroy. isSave comes from the back dialog and defaults to true; false stores
     * "", which loadSaveData and the first-fix check both treat as no saved data.
     */
    private void saveResult() {
        if (isSave) {
            String sen = send.getText().toString().trim();
            String adop = adopt.getText().toString().trim();
            String spowe = power.getText().toString().trim();
            String jo = job.getText().toString().trim();
            String mas = mast.getText().toString().trim();
            SavePath bean = new SavePath(sen, adop, spowe, jo, mas, lastX, mCurrentDirection, mCurrentLat, mCurrentLon, mCurrentAccracy);
            // The zoom is read from the map, so this must run before the map is destroyed.
            bean.setZoom(map.getMapStatus().zoom);
            bean.setOne(one);
            bean.setTwo(two);
            SPUtils.put("SavePath", new Gson().toJson(bean));
        } else {
            SPUtils.put("SavePath", "");
        }
    }

    /**
     * Bound to these four ids by the view binder, which adds debouncing.
     */
    @OnClick({R.id.show_fl, R.id.gone_fl, R.id.calculate, R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // show_fl and gone_fl swap the two panels; at most one of them is visible after either
            // click.
            case R.id.show_fl:
                showLL.setVisibility(View.GONE);
                goneFl.setVisibility(View.VISIBLE);
                break;
            case R.id.gone_fl:
                goneFl.setVisibility(View.GONE);
                showLL.setVisibility(View.VISIBLE);
                break;
            // Checks run in order, and the first failure shows its toast and returns: the point
            // texts, then empty heights and frequency, then both points set, then the format, then
            // the limits.
            case R.id.calculate:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "工具，链路通视分析计算(点击)");
                }
                if (send.getText().toString().equals("0")) {
                    Extension.toast(getContext(), "请选择发射点收位置");
                    return;
                }
                if (adopt.getText().toString().equals("0")) {
                    Extension.toast(getContext(), "请选择接点收位置");
                    return;
                }
                if (SPUtils.isNoString(power.getText().toString())) {
                    Extension.toast(getContext(), "发射天线高度不能为空");
                    return;
                }
                if (SPUtils.isNoString(mast.getText().toString())) {
                    Extension.toast(getContext(), "接收天线高度不能为空");
                    return;
                }
                if (SPUtils.isNoString(job.getText().toString())) {
                    Extension.toast(getContext(), "工作频率不可能空");
                    return;
                }
                if (send.getText().toString().equals("0") || adopt.getText().toString().equals("0")) {
                    return;
                }
                String powers = power.getText().toString();
                String masts = mast.getText().toString();
                String jobs = job.getText().toString();
                if ((one == null || two == null)) {
                    return;
                }
                String sen = send.getText().toString();
                String adop = adopt.getText().toString();
                if (!isPattern(sen) || !isPattern(adop)) {
                    Toast.makeText(PathActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                Double a = Double.valueOf(powers);
                Double b = Double.valueOf(masts);
                Double c = Double.valueOf(jobs);
                // Each height may be at most 1000, and the frequency must lie between 0.003 and
                // 30000 inclusive; for example, a frequency of 0.002 or a height of 1000.5 is
                // rejected.
                if (a > 1000) {
                    Extension.toast(getContext(), "发射天线高度不能大于1000");
                    return;
                }
                if (b > 1000) {
                    Extension.toast(getContext(), "接收天线高度不能大于1000");
                    return;
                }
                if (c < 0.003 || c > 30000) {
                    Extension.toast(getContext(), "工作频率不能小于0.003大于30000");
                    return;
                }
                // The points are sent as signed decimal degrees from String.valueOf; for example,
                // latitude -33.86882 gives "-33.86882". The N/S/E/W text in the fields is not
                // sent.
                double latitude = one.latitude;
                String oneLat = String.valueOf(latitude);
                oneLat = oneLat.replace("N", "");
                oneLat = oneLat.replace("S", "-");
                double lon = one.longitude;
                String oneLon = String.valueOf(lon);
                oneLon = oneLon.replace("W", "-");
                oneLon = oneLon.replace("E", "");
                double twolatitude = two.latitude;
                String twoLat = String.valueOf(twolatitude);
                twoLat = twoLat.replace("N", "");
                twoLat = twoLat.replace("S", "-");
                double twolon = two.longitude;
                String twoLon = String.valueOf(twolon);
                twoLon = twoLon.replace("W", "-");
                twoLon = twoLon.replace("E", "");
                // Created on first use and attached before each request, since onDestroy detaches
                // it.
                if (pathPresenter == null) {
                    pathPresenter = new PathPresenter();
                }
                pathPresenter.attachView(this);
                // These locals shadow the EditText fields for the rest of this case.
                String send = oneLat + "," + oneLon;
                String adopt = twoLat + "," + twoLon;
                String power = this.power.getText().toString();
                String mast = this.mast.getText().toString();
                String job = this.job.getText().toString();
                par = new HashMap<>();
                // Index 1 of each pair is the longitude and index 0 the latitude.
                par.put("\"fsjdInDegree\"", send.split(",")[1]);
                par.put("\"fswdInDegree\"", send.split(",")[0]);
                par.put("\"jsjdInDegree\"", adopt.split(",")[1]);
                par.put("\"jswdInDegree\"", adopt.split(",")[0]);
                par.put("\"fstxgdInM\"", power);
                par.put("\"jstxgdInM\"", mast);
                par.put("\"freqInMHz\"", job);
                // The answer arrives in onSuccess(PathBean) or onFailed.
                pathPresenter.loadPath(this, par);
                break;
            case R.id.back_btn:
                onBackPressed();
                break;
        }
    }

    /**
     * Receives each location fix, updates the my-location marker, and seeds the active point from
     * the first fix when nothing is saved.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // utilsmap is null after onDestroy, so callbacks that arrive late stop here.
            if (location == null || utilsmap == null) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            map.setMyLocationData(locData);
            // Only the first fix without saved data seeds the active point
            if (isFirstLoc && "".equals(SPUtils.get("SavePath", ""))) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // The first fix would centre the map at zoom 18.
                builder.target(ll).zoom(18.0f);
                // When the "data" preferences hold any value under "PathActivity", the camera
                // stays where it is, but the fix still becomes the active point.
                String path = (String) new SharedPreferencesHelper(PathActivity.this.getContext(), "data").getSharedPreference("PathActivity", null);
                if (path == null) {
                    map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
                // The fix is stored as whichever point is active. Its text goes into that
                // point's field.
                if ((Boolean) twoTv.getTag()) {
                    two = ll;
                } else {
                    one = ll;
                }
                DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                String formatlat = df.format(ll.latitude);
                String formatlong = df.format(ll.longitude);
                if (formatlat.contains("-")) {
                    formatlat = formatlat.replace("-", "");
                    formatlat = "S" + formatlat;
                } else {
                    formatlat = "N" + formatlat;
                }
                if (formatlong.contains("-")) {
                    formatlong = formatlong.replace("-", "");
                    formatlong = "W" + formatlong;
                } else {
                    formatlong = "E" + formatlong;
                }
                if ((Boolean) oneTv.getTag()) {
                    send.setText(formatlat + "," + formatlong);
                }
                if ((Boolean) twoTv.getTag()) {
                    adopt.setText(formatlat + "," + formatlong);
                }
            }
        }

    }

    /**
     * Last orientation reading; it is saved and restored with the rest of the state.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;

    /**
     * SensorManager.DATA_X selects values[0] of the orientation sensor registered in onResume. The
     * marker direction changes only when x moves more than 1 from the previous reading, but lastX
     * updates every time; for example, with lastX 10.0, a reading of 10.8 changes nothing, and a
     * next reading of 12.0 sets the direction to 12.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            map.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Cleared on the first fix that seeds a point, so the seeding runs at most once per activity.
     */
    boolean isFirstLoc = true;
    private LocationMode mCurrentMode;
    BitmapDescriptor mCurrentMarker;
    public MyLocationListenner myListener = new MyLocationListenner();
    private boolean isClose = false;
    /**
     * Read by saveResult in onDestroy, so leaving without the back dialog keeps the state.
     */
    private boolean isSave = true;
    private boolean isLoad = false;

    /**
     * Passes getRet as JSON in the "path" extra; FLAG_ACTIVITY_SINGLE_TOP reuses a ChartActivity
     * already at the top instead of stacking another.
     */
    @Override
    public void onSuccess(PathBean pathBean) {
        Intent intent = new Intent(this, ChartActivity.class);
        gson = new Gson();
        String json = gson.toJson(pathBean.getRet());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("path", json);
        startActivity(intent);
    }

    /**
     * msg is not shown; the toast depends only on whether the network is connected.
     */
    @Override
    public void onFailed(String msg) {
        if (!NetWorkUtils.isNetworkConnected(this)) {
            Extension.toast(getContext(), "网络异常");
        } else {
            Extension.toast(getContext(), "收发两点距离太近，请重新选择");
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * The map is paused before super, and the exit label is sent on every pause.
     */
    @Override
    protected void onPause() {
        utilsmap.onPause();
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "工具，链路通视分析(退出)");
        }
    }

    @Override
    protected void onResume() {
        utilsmap.onResume();
        super.onResume();
        // Depends on setLocalhost having set mSensorManager; registration here is undone in
        // onStop.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        mSensorManager.unregisterListener(this);
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // Saving comes first, while the fields and the map can still be read.
        saveResult();
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        map.setMyLocationEnabled(false);
        utilsmap.onDestroy();
        // Nulling the view makes late location callbacks return early.
        utilsmap = null;
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (pathPresenter != null) {
            pathPresenter.detachView();
        }
    }

    /**
     * super is not called, so the activity finishes only through the dialog. Confirm sets isSave
     * to false and discards the saved state, while cancel keeps it.
     */
    @Override
    public void onBackPressed() {
        final MaterialDialog dialog = DialogUtils.getInstance().showClearDialog(this);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveResult reads this later, in onDestroy, after finish.
                isSave = false;
                dialog.dismiss();
                finish();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSave = true;
                dialog.dismiss();
                finish();
            }
        });
    }
}
