/*
 * Places an earth station and a sub-satellite point on a Baidu map and shows the azimuth and
 * elevation that UtilsPresenter returns for them and the height in job. The oneTv and twoTv tags
 * choose which point the map centre edits. When a pan ends, calculate passes the centre to onMap,
 * which stores it in one or two, writes it as text and requests the angles for onSuccess or
 * onFailed. The check box pins the sub-satellite point to the equator and enables longitude entry
 * in tpgd. State is saved as JSON in onDestroy and restored by loadSaveData, after setLocalhost
 * has set mBaiduMap.
 */
package com.belrolin.zipu.ui.main.utils.star;

import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.Bean.Parmeter;
import com.belrolin.zipu.ui.main.utils.Bean.SaveStar;
import com.belrolin.zipu.ui.main.utils.Iport.UtilsContract;
import com.belrolin.zipu.ui.main.utils.Iport.UtilsPresenter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.telnozo.basiclib.helper.SharedPreferencesHelper;

public class StarActivity extends BaseActivity implements UtilsContract.IParmeterView, SensorEventListener, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.iv_tools)
    ImageView ivTools;
    @BindView(R.id.head)
    FrameLayout head;
    @BindView(R.id.job)
    EditText job;
    @BindView(R.id.send)
    EditText send;
    @BindView(R.id.adopt)
    EditText adopt;
    @BindView(R.id.one_tv)
    Button oneTv;
    @BindView(R.id.two_tv)
    Button twoTv;
    @BindView(R.id.orientation)
    TextView orientation;
    @BindView(R.id.admire)
    TextView admire;
    @BindView(R.id.starmap)
    MapView starmap;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.mapkey)
    ImageView mapkey;
    @BindView(R.id.tpgd)
    EditText tpgd;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;

    private lModularPresenter IModularPresenter;

    /**
     * Created on the first angle request and attached again before every attParmeter call.
     */
    private UtilsPresenter utilsPresenter;

    private BaiduMap map;

    /**
     * one is the earth station, two the sub-satellite point, target the last point handed to
     * onMap. one and two stay null until set by a pan, typed text, the first location fix or saved
     * data, and the angle request waits for both.
     */
    private LatLng one, two, target;

    private DotOptions dotOptions;

    /**
     * Set to 1 when calculate animates the map itself, so the onMapStatusChangeFinish of that
     * animation skips calculate once and resets it to 0.
     */
    int suppressCalculate = 0;

    private List<LatLng> points;
    private Polyline polyline;

    /**
     * Same map object as map, both from starmap.getMap(); it is assigned in setLocalhost, so code
     * using it needs setLocalhost to have run.
     */
    BaiduMap mBaiduMap;
    LocationClient mLocClient;
    /**
     * Registered with the location client in setLocalhost and removed in onDestroy.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * lastX, mCurrentDirection and the three location values feed the my-location marker and are
     * also saved and restored with the result.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;

    private LatLng lng;
    /**
     * First location fix, set only when nothing is saved; while it is null, the pans to the device
     * position in the check-box listener and in twoClick are skipped.
     */
    private LatLng gpsLocation;
    private SensorManager mSensorManager;

    boolean isFirstLoc = true;

    private MyLocationConfiguration.LocationMode mCurrentMode;
    BitmapDescriptor mCurrentMarker;
    private MyLocationData locData;
    /**
     * True while the user edits tpgd by hand. It stops onMap from writing tpgd back and lets
     * tpgd's watcher act on longer text; calculate clears it once the keyboard is hidden.
     */
    private boolean typing = false;
    /**
     * Collapsed state of the condition card, toggled by ivTools.
     */
    private boolean isClose = false;
    /**
     * The confirm button in onBackPressed sets this to false, so saveResult stores an empty string
     * and the next start begins fresh; cancel keeps it true.
     */
    private boolean isSave = true;
    /**
     * Lets the height passed from loadSaveData replace the default only once.
     */
    private boolean firstIn = true;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        headNameTv.setText("对星参数");
        ivTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state: collapsed hides the card and shows the expand icon,
                // expanded shows the card again.
                isClose = !isClose;
                if (isClose) {
                    ivTools.setImageResource(R.drawable.telnozo_gj_zk);
                    cv_condition_content.setVisibility(View.GONE);
                } else {
                    ivTools.setImageResource(R.drawable.telnozo_gj_sq);
                    cv_condition_content.setVisibility(View.VISIBLE);
                }
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_star;
    }

    @Override
    public void initData() {
        points = new ArrayList<LatLng>();
        map = starmap.getMap();
        starmap.showZoomControls(false);
        // The tags mark the active point: oneTv true means pans edit the earth station. oneClick
        // and twoClick always set them as a pair, and several branches cast them to Boolean, so
        // they must be set before any listener fires.
        oneTv.setTag(true);
        twoTv.setTag(false);
        tpgd.setEnabled(false);
        if (IModularPresenter == null) {
            IModularPresenter = new lModularPresenter();
        }
        IModularPresenter.attachView(this);
        oneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneClick();
            }
        });
        twoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoClick("");
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Outside geostationary satellite mode the height falls back to 2000 and the map
                // returns to the device position; setting job also fires job's watcher, which
                // recomputes when both points exist.
                if (!b || !(Boolean) twoTv.getTag()) {
                    job.setText("2000");
                    tpgd.setEnabled(false);
                    // 移动到当前位置
                    if (gpsLocation != null) {
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(gpsLocation);
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }
                } else {
                    // Geostationary mode: height 35790 and longitude entry enabled, with the view
                    // moved to the equator at the longitude of two, or of one if two is unset.
                    job.setText("35790");
                    tpgd.setEnabled(true);
                    MapStatus.Builder builder = new MapStatus.Builder();
                    if (two != null) {
                        // 移动到同一经度的赤道点
                        lng = new LatLng(0, two.longitude);
                    } else if (one != null) {
                        lng = new LatLng(0, one.longitude);
                    }
                    builder.target(lng);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
        });
        tpgd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // A replacement starting at 0 while the keyboard is hidden comes from setText in
                // onMap or restore, so typing stays as it was.
                if (start == 0 && !isSoftShowing()) {
                    return;
                }
                typing = true;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // A lone minus sign is a partly typed number. Text of two or more characters
                // changed while typing is false came from onMap or a restore and must not move the
                // map back.
                if (s.equals("-") || (!typing && s.length() >= 2)) {
                    return;
                }
                if (!s.equals("")) {
                    // 移动到指定位置
                    Double aDouble;
                    try {
                        aDouble = Double.valueOf(s);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The bounds are exclusive, so 180.5 is accepted and 181 shows the
                    // out-of-range toast; the point is always placed on the equator.
                    if (aDouble > -181f && aDouble < 181f) {
                        target = new LatLng(0, aDouble);
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(target);
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        onMap(target);
                    } else {
                        Extension.toast(getContext(), "输入星下点经度超出范围");
                    }
                } else {
                    // 移动到默认点
                    target = new LatLng(0, 0);
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(target);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    onMap(target);
                }
            }
        });
        // setLocalhost must come first, because loadSaveData and the listener below use mBaiduMap,
        // which it assigns.
        setLocalhost();          // 初始化默认数据
        loadSaveData();          // 加载上次保留的结果
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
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
                // Only pans not started by calculate's own equator snap trigger a calculation.
                if (suppressCalculate == 0) {
                    calculate();
                } else {
                    suppressCalculate = 0;
                }
            }
        });
        job.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepted heights run from 200 to 1000000 inclusive: '150' shows the too-low
                // toast and '36000' requests the angles once both points exist. onMap repeats the
                // same checks.
                String jop = job.getText().toString().trim();
                if (!jop.equals("")) {
                    double jopd;
                    try {
                        jopd = Double.parseDouble(jop);
                    } catch (NumberFormatException e) {
                        Extension.toast(getContext(), "请输入卫星高度");
                        return;
                    }
                    if (jopd >= 200d) {
                        if (jopd <= 1000000d) {
                            if (one != null && two != null) {
                                if (utilsPresenter == null) {
                                    utilsPresenter = new UtilsPresenter();
                                }
                                utilsPresenter.attachView(StarActivity.this);
                                utilsPresenter.attParmeter(StarActivity.this, one.longitude, one.latitude, two.longitude, two.latitude, jopd);
                            }
                        } else {
                            Extension.toast(getContext(), "卫星高度不能大于1000000千米");
                        }
                    } else {
                        Extension.toast(getContext(), "卫星高度要大于或等于200千米");
                    }
                } else {
                    Extension.toast(getContext(), "请输入卫星高度");
                }
            }
        });
        findViewById(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                String sendText = send.getText().toString().trim();
                String adoptText = adopt.getText().toString().trim();
                // Both fields must pass isPattern before either point changes.
                if (isPattern(sendText) && isPattern(adoptText)) {
                    setPoint(sendText, true);
                    // The sub-satellite point is applied 500 ms later on a main-thread Handler,
                    // after setPoint has switched to earth-station mode and started its pan, so
                    // the screen ends in satellite mode.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setPoint(adoptText, false);
                        }
                    }, 500);
                } else {
                    Toast.makeText(StarActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 设置定位点
     */
    private void setPoint(String text, boolean isSend) {
        // Branches are tried in the order N/E, N/W, S/E, S/W, and text matching none is ignored.
        if (text.contains("N") && text.contains("E") && text.contains(",")) {
            setPoint(text, "N", "E", isSend);
        } else if (text.contains("N") && text.contains("W") && text.contains(",")) {
            setPoint(text, "N", "W", isSend);
        } else if (text.contains("S") && text.contains("E") && text.contains(",")) {
            setPoint(text, "S", "E", isSend);
        } else if (text.contains("S") && text.contains("W") && text.contains(",")) {
            setPoint(text, "S", "W", isSend);
        }
    }

    /**
     * 正则校验点
     *
     * @return
     */
    private boolean isPattern(String text) {
        // Each pattern must match the whole text: it starts with S or N and has a comma followed
        // later by W or E. 'N30.5,E120.2' passes, while '30.5N,120.2E' and 'E120,N30' fail.
        Pattern pat1 = Pattern.compile("S.*,.*W.*"); // 西南坐标系
        Matcher mat1 = pat1.matcher(text);

        Pattern pat2 = Pattern.compile("S.*,.*E.*"); // 东南坐标系
        Matcher mat2 = pat2.matcher(text);

        Pattern pat3 = Pattern.compile("N.*,.*W.*"); // 西北坐标系
        Matcher mat3 = pat3.matcher(text);

        Pattern pat4 = Pattern.compile("N.*,.*E.*"); // 东北坐标系
        Matcher mat4 = pat4.matcher(text);

        return mat1.matches() || mat2.matches() || mat3.matches() || mat4.matches();
    }

    /**
     * 设置定位点
     */
    private void setPoint(String sendText, String lat, String lon, boolean isSend) {
        // 去除字母
        String s = sendText.replace(lat, "").replace(lon, "");
        // Every occurrence of the two letters has been removed, and the text splits at the first
        // comma: 'N30.5,E120.25' gives 30.5 and 120.25.
        int i = s.indexOf(",");
        String send1 = s.substring(0, i);
        String send2 = s.substring(i + 1);
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(send1);
            longitude = Double.parseDouble(send2);
        } catch (NumberFormatException e) {
            Toast.makeText(StarActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // 南纬和西经为负值
        if ("S".equals(lat)) {
            // For example, 'S12,W45' yields latitude -12 and longitude -45.
            latitude = -latitude;
        }
        if ("W".equals(lon)) {
            longitude = -longitude;
        }
        // Storing the point and then switching modes pans the map to it and redraws the other
        // point's marker.
        if (isSend) {
            one = new LatLng(latitude, longitude);
            oneClick();
        } else {
            two = new LatLng(latitude, longitude);
            twoClick("");
        }
    }

    private void calculate() {
        // Typing counts only while the keyboard is up; once it is hidden, map pans drive tpgd
        // again.
        if (!isSoftShowing()) {
            typing = false;
        }
        if (!typing) {
            target = mBaiduMap.getMapStatus().target;
            // In geostationary satellite mode the centre is forced onto the equator at the same
            // longitude, and suppressCalculate makes the callback for that animation skip
            // calculate. Example: a pan ending at (23.1, 113.3) animates to (0, 113.3), and onMap
            // receives (0, 113.3).
            if (checkBox.isChecked() && (Boolean) twoTv.getTag() && suppressCalculate == 0) {
                target = new LatLng(0, target.longitude);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(target);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                suppressCalculate = 1;
            }
            onMap(target);
        }
    }

    /**
     * Earth-station mode: the tags and button backgrounds flip, tpgd is disabled, the map pans to
     * one if it is set, and setcov leaves only the sub-satellite marker as an overlay.
     */
    private void oneClick() {
        twoTv.setText("设置星下点");
        oneTv.setText("设置地球站");
        oneTv.setTag(true);
        twoTv.setTag(false);
        oneTv.setBackgroundResource(R.drawable.button_blue);
        twoTv.setBackgroundResource(R.drawable.button_gry);
        tpgd.setEnabled(false);
        if (one != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(one);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        mapkey.setImageResource(R.mipmap.point_di);
        setcov();
    }

    /**
     * Satellite mode resets the height for the current check-box state, and each job.setText fires
     * job's watcher. str is non-empty only from loadSaveData; there the saved height replaces the
     * default once, while isSave is true and firstIn is still set.
     */
    private void twoClick(String str) {
        oneTv.setText("设置地球站");
        twoTv.setText("设置星下点");
        oneTv.setTag(false);
        twoTv.setTag(true);
        oneTv.setBackgroundResource(R.drawable.button_gry);
        twoTv.setBackgroundResource(R.drawable.button_blue);
        if (checkBox.isChecked()) {
            // 设置为静止卫星高度
            job.setText("35790");
            if (firstIn && isSave && !"".equals(str)) {
                job.setText(str);
                firstIn = false;
            }
            tpgd.setEnabled(true);
            // 移动到当前位置经度上的赤道点
            if (gpsLocation != null) {
                MapStatus.Builder builder = new MapStatus.Builder();
                LatLng latLng = new LatLng(0, gpsLocation.longitude);
                builder.target(latLng).zoom(10f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        } else {
            // 设置为非静止卫星高度
            job.setText("2000");
            if (firstIn && isSave && !"".equals(str)) {
                job.setText(str);
                firstIn = false;
            }
            tpgd.setEnabled(false);
            // 移动到星下点
            if (two != null) {
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(two);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
        mapkey.setImageResource(R.mipmap.point_wei);
        setcov();
    }


    /**
     * 描绘连线
     */
    public void drawLines() {
        // The previous line is removed first so only one is drawn; points is emptied afterwards,
        // so the next call needs fresh points.
        if (polyline != null) {
            polyline.remove();
        }
        OverlayOptions ooPolyline = new PolylineOptions().width(10).color(0xAAFF0000).points(points);
        polyline = (Polyline) map.addOverlay(ooPolyline);
        points.clear();
    }

    @Override
    public void showloadingDialog() {

    }


    @Override
    public void hideLoadingDialog() {

    }

    /**
     * 显示方位角和仰角
     *
     * @param parmeter
     */
    @Override
    public void onSuccess(Parmeter parmeter) {
        // The two values from parmeter.getRet() go into orientation and admire, each followed by a
        // degree sign.
        orientation.setVisibility(View.VISIBLE);
        admire.setVisibility(View.VISIBLE);
        orientation.setText("方位角：" + parmeter.getRet().getFwj() + "°");
        admire.setText("仰角：" + parmeter.getRet().getYj() + "°");
    }

    @Override
    public void onSuccess(SAgetBean sAgetBean) {
    }

    @Override
    public void onFailed(String msg) {
        // Results reset to 0°, and the toast depends on connectivity: the distance message is used
        // whenever a network is present.
        orientation.setText("方位角：0°");
        admire.setText("仰角：0°");
        if (!NetWorkUtils.isNetworkConnected(this)) {
            Extension.toast(this, "网络异常");
        } else {
            Extension.toast(this, "地球站与卫星之间距离太近，请重新选择");
        }
    }

    /**
     * 根据地图位置更新坐标并请求计算参数
     *
     * @param target
     */
    public void onMap(LatLng target) {
        double longitude = target.longitude;
        double latitude = target.latitude;
        // Up to four decimals with a '.' separator whatever the device locale: latitude
        // -33.8688123 becomes '-33.8688' and is written as 'S33.8688'.
        DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
        String formatlat = df.format(latitude);
        String formatlong = df.format(longitude);
        if (formatlat.contains("-")) {
            String replace = formatlat.replace("-", "");
            formatlat = "S" + replace;
        } else {
            formatlat = "N" + formatlat;
        }
        if (formatlong.contains("-")) {
            String replace = formatlong.replace("-", "");
            // In geostationary satellite mode the longitude digits are mirrored into tpgd unless
            // it already holds them, the user is typing or the value is '0'; setSelection keeps
            // the cursor at the end.
            if ((Boolean) twoTv.getTag() && !tpgd.getText().toString().equals(replace) && !typing && checkBox.isChecked()) {
                if (!replace.equals("0")) {
                    tpgd.setText(replace);
                    tpgd.setSelection(replace.length());
                }
            }
            formatlong = "W" + replace;
        } else {
            if ((Boolean) twoTv.getTag() && !tpgd.getText().toString().equals(formatlong) && !typing && checkBox.isChecked() && !formatlong.equals("0")) {
                tpgd.setText(formatlong);
                tpgd.setSelection(formatlong.length());
            }
            formatlong = "E" + formatlong;
        }
        // The point goes into whichever of one and two is active, together with its text field;
        // each tag is checked on its own.
        if ((Boolean) oneTv.getTag()) {
            one = target;
            send.setText(formatlat + "," + formatlong);
        }
        if ((Boolean) twoTv.getTag()) {
            two = target;
            adopt.setText(formatlat + "," + formatlong);
        }
        // Same height limits as job's watcher, and the request goes out only once both points
        // exist.
        String jop = job.getText().toString().trim();
        if (!jop.equals("")) {
            double jopd = Double.parseDouble(jop);
            if (jopd >= 200d) {
                if (jopd <= 1000000d) {
                    if (one != null && two != null) {
                        if (utilsPresenter == null) {
                            utilsPresenter = new UtilsPresenter();
                        }
                        utilsPresenter.attachView(StarActivity.this);
                        utilsPresenter.attParmeter(StarActivity.this, one.longitude, one.latitude, two.longitude, two.latitude, jopd);
                    }
                } else {
                    Extension.toast(getContext(), "卫星高度不能大于1000000千米");
                }
            } else {
                Extension.toast(getContext(), "卫星高度要大于或等于200千米");
            }
        } else {
            Extension.toast(getContext(), "请输入卫星高度");
        }
    }

    private void setcov() {
        // All overlays are cleared, then only the inactive point gets a marker.
        map.clear();
        BitmapDescriptor bitmap;
        OverlayOptions option;
        if ((Boolean) twoTv.getTag() && one != null) {
            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.point_di);
            option = new MarkerOptions().position(one).icon(bitmap);
            map.addOverlay(option);
        }

        if ((Boolean) oneTv.getTag() && two != null) {
            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.point_wei);
            option = new MarkerOptions().position(two).icon(bitmap);
            map.addOverlay(option);
        }
    }

    /**
     * 初始化百度定位地图
     */
    private void setLocalhost() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // 默认为普通模式
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // 初始化百度地图控件
        mBaiduMap = starmap.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 禁用俯视手势
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // 定位初始化
        mLocClient = new LocationClient(getApplicationContext());
        // myListener receives every fix from this client.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // A scan span of 1000 asks for a fix about every second in bd09ll coordinates, with
        // address details and simulated GPS allowed.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setAddrType("all");
        option.setEnableSimulateGps(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
        // 默认为普通模式
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // dot
        dotOptions = new DotOptions();
        dotOptions.color(0x664990E2);
    }

    /**
     * 加载保存的数据
     */
    private void loadSaveData() {
        // An empty string means nothing is saved: either first use or an exit confirmed in the
        // back dialog.
        String data = SPUtils.get("SaveStar", "");
        if (!"".equals(data)) {
            SaveStar bean = new Gson().fromJson(data, SaveStar.class);   // 反序列化
            // Setting these texts fires their watchers while one and two are still unassigned, so
            // job's watcher sends no request here.
            send.setText(bean.getSend());
            adopt.setText(bean.getAdopt());
            job.setText(bean.getJob());
            tpgd.setText(bean.getTpgd());
            admire.setText(bean.getAdmire());
            orientation.setText(bean.getOrientation());
            lastX = bean.getLastX();
            mCurrentDirection = bean.getmCurrentDirection();
            mCurrentAccracy = bean.getmCurrentAccracy();
            mCurrentLat = bean.getmCurrentLat();
            mCurrentLon = bean.getmCurrentLon();
            MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(bean.getZoom());
            mBaiduMap.setMapStatus(update);
            one = bean.getOne();
            two = bean.getTwo();
            checkBox.setChecked(bean.isChecked());
            points.clear();
            points.add(one);
            points.add(two);
            // twoClick runs first so the saved height from bean.getJob() replaces its default;
            // oneClick 500 ms later returns to earth-station mode and pans to one.
            twoClick(bean.getJob());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    oneClick();
                }
            }, 500);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        double x = event.values[SensorManager.DATA_X];
        // Only a change of more than one degree from the previous reading updates the marker: 10.0
        // then 10.8 is ignored, while 10.0 then 11.5 sets direction 11.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder().accuracy(mCurrentAccracy).direction(mCurrentDirection).latitude(mCurrentLat).longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public class MyLocationListenner implements BDLocationListener {

        /**
         * 地图定位回调
         *
         * @param location
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // starmap is nulled in onDestroy, so fixes arriving after that are dropped.
            if (location == null || starmap == null) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(mCurrentDirection).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            // 是否第一次启动
            if (isFirstLoc && "".equals(SPUtils.get("SaveStar", ""))) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                one = ll;
                gpsLocation = ll;
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(16.0f);
                SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(getContext(), "data");
                String data = (String) sharedPreferencesHelper.getSharedPreference("StarActivity", null);
                if (data == null) {
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
                double longitude = ll.longitude;
                double latitude = ll.latitude;
                DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                String formatlat = df.format(latitude);
                String formatlong = df.format(longitude);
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
                // A fix whose latitude or longitude is exactly 0 is not written into the text
                // fields.
                if (latitude != 0 && longitude != 0) {
                    if ((Boolean) oneTv.getTag()) {
                        send.setText(formatlat + "," + formatlong);
                    }
                    if ((Boolean) twoTv.getTag()) {
                        adopt.setText(formatlat + "," + formatlong);
                    }
                }
            }
        }
    }

    @OnClick({R.id.back_btn})
    public void onViewClicked(View view) {
        // Reached through the binder's click listener; the back button opens the exit dialog.
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's content view; they stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    /**
     * 生命周期管理
     */
    @Override
    protected void onPause() {
        starmap.onPause();
        super.onPause();
        if (IModularPresenter != null) {
            // The map view follows the activity's pause and resume, and the presenter reports each
            // transition with a label string.
            IModularPresenter.loadModular(this, "工具，对星参数（退出）");
        }
    }

    @Override
    protected void onResume() {
        starmap.onResume();
        super.onResume();
        if (IModularPresenter != null) {
            IModularPresenter.loadModular(this, "工具，对星参数(进入)");
        }
        // The orientation sensor is registered at UI rate on every resume and unregistered in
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
        // saveResult must run before the map is destroyed, because it reads the map's zoom and the
        // views.
        saveResult();   // 保存结果
        // 取消监听 SDK
        mLocClient.unRegisterLocationListener(myListener);
        // 停止定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        starmap.onDestroy();
        // Nulling starmap makes late location callbacks return early.
        starmap = null;
        super.onDestroy();
        if (IModularPresenter != null) {
            IModularPresenter.detachView();
        }
        if (utilsPresenter != null) {
            utilsPresenter.detachView();
        }
    }

    /**
     * 保存结果
     */
    private void saveResult() {
        // The result is stored as JSON under "SaveStar"; after a back-button exit confirmed in the
        // dialog an empty string is stored instead.
        if (isSave) {
            String sen = send.getText().toString().trim();
            String adop = adopt.getText().toString().trim();
            String jo = job.getText().toString().trim();
            String tp = tpgd.getText().toString().trim();
            String adm = admire.getText().toString().trim();
            String ori = orientation.getText().toString().trim();
            SaveStar saveStar = new SaveStar(sen, adop, jo, tp, adm, ori, lastX, mCurrentDirection, mCurrentLat, mCurrentLon, mCurrentAccracy);
            // The zoom is read from map, the same object as mBaiduMap.
            saveStar.setZoom(map.getMapStatus().zoom);
            saveStar.setOne(one);
            saveStar.setTwo(two);
            saveStar.setChecked(checkBox.isChecked());
            SPUtils.put("SaveStar", new Gson().toJson(saveStar));
        } else {
            SPUtils.put("SaveStar", "");
        }
    }

    /**
     * 判断当前界面软件盘显示情况
     *
     * @return
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as shown when the visible bottom lies above two thirds of the decor
        // height: a height of 1800 with bottom 1000 gives 1200 > 1000, so true.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only through the dialog
        // buttons.
        MaterialDialog dialog = DialogUtils.getInstance().showClearDialog(this);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSave = false;
                dialog.dismiss();
                finish();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSave = true;
                dialog.dismiss();
                finish();
            }
        });
    }
}
