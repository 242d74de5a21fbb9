/*
 * Drives a frequency-prediction screen. The user places a transmit point and a receive point,
 * either by panning the map or by typing hemisphere-prefixed coordinates such as N39.9,E116.4.
 * They then fill in power, bandwidth and SNR, pick a time and submit. When a pan ends, the map
 * centre is written into whichever point is active, as marked by the Boolean tags on oneTv and
 * twoTv. The markers are then redrawn and a line is drawn between the two points. Submitting
 * validates the form, converts the coordinates to signed decimals and sends a JSON CRACPrediction
 * through FrequencyPresenter; a non-null result list opens CRACFrequencyResultActivity. The form
 * and map state are saved as JSON under the SavePrediction key in onDestroy and restored by
 * initData, while location fixes and the orientation sensor feed the my-location marker.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.Spinner;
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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.liangmutian.mypicker.Datepicker;
import com.example.liangmutian.mypicker.TimeDatePickerDialog;
import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACFrequencyBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACPrediction;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.utils.Bean.FrequencyBean;
import com.belrolin.zipu.ui.main.utils.Bean.SavePrediction;
import com.belrolin.zipu.ui.main.utils.Iport.FrequencyPresenter;
import com.belrolin.zipu.ui.main.utils.Iport.UtilsContract;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Acts as the frequency view for the presenter's callbacks, as the orientation sensor listener and
 * as the view for the page enter/exit reporting presenter.
 */
public class CRACFrequencyActivity extends BaseActivity implements UtilsContract.IFrequencyView, SensorEventListener, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView morentext;
    @BindView(R.id.send)
    EditText send;
    @BindView(R.id.adopt)
    EditText adopt;
    @BindView(R.id.utilsmap)
    MapView utilsmap;
    /**
     * job is sent as PowerInKW, power as BwInKHz and mast as SnrInDB. The range checks in
     * onViewClicked use these same three fields.
     */
    @BindView(R.id.job)
    EditText job;
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.mast)
    EditText mast;
    @BindView(R.id.form_spinner)
    Spinner formSpinner;
    @BindView(R.id.need)
    RadioButton need;
    @BindView(R.id.excellent)
    RadioButton excellent;
    @BindView(R.id.create_pred)
    Button createPred;
    @BindView(R.id.mapkey)
    ImageView mapkey;
    @BindView(R.id.iv_tools)
    ImageView ivTools;
    @BindView(R.id.show_fl)
    FrameLayout showFl;
    @BindView(R.id.show_ll)
    LinearLayout showLL;
    @BindView(R.id.gone_fl)
    FrameLayout goneFl;
    /**
     * The Boolean tags on oneTv and twoTv record which point is being placed. They are read with a
     * (boolean) cast, so they must be set (initViews does this) before any map callback or
     * location fix reads them.
     */
    @BindView(R.id.one_tv)
    Button oneTv;
    @BindView(R.id.two_tv)
    Button twoTv;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;
    @BindView(R.id.time_end_tv)
    TextView timeTv;
    private FrequencyPresenter frequencyPresenter;
    private lModularPresenter lModularPresenter;
    BitmapDescriptor mCurrentMarker;
    /**
     * Created when the field is initialised, so the same instance is available both for
     * registration in setLocalhost and for unregistration in onDestroy.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    LocationClient mLocClient;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private MyLocationData locData;
    private SensorManager mSensorManager;
    /**
     * Holds the previous orientation reading, used by onSensorChanged's one-degree threshold. It
     * is also saved and restored together with the current position.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    private BaiduMap map;
    /**
     * Only the first location fix recentres the map and fills in a point, and only when no saved
     * state exists.
     */
    boolean isFirstLoc = true; // 是否首次定位
    private DotOptions dotOptions;
    private LatLng one, two;
    private boolean isClose = false;
    /**
     * Set by the back dialog and read by saveResult in onDestroy. It stays true when the activity
     * is destroyed without the dialog, so the form is kept in that case.
     */
    private boolean isSave = true;
    /**
     * Set to true while restoring saved state, so that the next map-change callback redraws the
     * restored points instead of overwriting them with the map centre. The callback then resets it
     * to false.
     */
    private boolean isLoad = false;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("选频支持");
        morentext.setText("···");
        morentext.setTextSize(26);
        // The presenter is created once and attached again on every call. onPause and onResume
        // guard their calls on it with a null check.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        // The spinner position is sent as position plus one (see setHjlx below) and is saved and
        // restored by index, so reordering these entries changes the value that is sent.
        ArrayList<String> waylist = new ArrayList<>();
        waylist.add("工业区");
        waylist.add("农业区");
        waylist.add("农村");
        waylist.add("寂静农村");

        ArrayAdapter<String> adapter1;
        adapter1 = new ArrayAdapter<>(this, R.layout.myspinner, waylist);
        adapter1.setDropDownViewResource(R.layout.myspinner);
        // setOnClickListener replaces any listener already on the view. Whichever of this handler
        // and the binder's listener is set last is the one that runs for the back button.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        formSpinner.setAdapter(adapter1);
        // The transmit point starts as the active one.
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
        //工具栏收起展开
        ivTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing hides the condition card, showLL and goneFl. Expanding shows the card
                // and goneFl but leaves showLL hidden, so the panel comes back in its compact
                // state.
                isClose = !isClose;
                if (isClose) {
                    ivTools.setImageResource(R.drawable.telnozo_gj_zk);
                    cv_condition_content.setVisibility(View.GONE);
                    showLL.setVisibility(View.GONE);
                    goneFl.setVisibility(View.GONE);
                } else {
                    ivTools.setImageResource(R.drawable.telnozo_gj_sq);
                    cv_condition_content.setVisibility(View.VISIBLE);
                    goneFl.setVisibility(View.VISIBLE);
                }
            }
        });
        // 设置一键定位
        findViewById(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                final String sendText = send.getText().toString().trim();
                final String adoptText = adopt.getText().toString().trim();
                //判断经纬度是否填写正确
                if (isPattern(sendText) && isPattern(adoptText)) {
                    setPoint(sendText, true);
                    // The receive point is set 500 ms later on a main-thread Handler. Its map
                    // animation and marker refresh therefore come after those for the transmit
                    // point, and the receive button ends up active.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setPoint(adoptText, false);
                        }
                    }, 500);
                } else
                    Toast.makeText(CRACFrequencyActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
            }
        });
        //时间
        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is cleared before the picker opens. If the picker is cancelled, the
                // field stays empty and create_pred rejects the form with its "choose a time"
                // message.
                timeTv.setText("");
                showTime(1);
            }
        });
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACFrequencyActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                // Only the help item is handled; it opens CRACHelpActivity with type "2_3".
                // Returning false leaves the click unconsumed.
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help: {
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "2_3");
                                startActivity(intent);
                                break;
                            }
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * 设置发射点、接收点
     *
     * @param text   发射点、接收点格式的文本
     * @param isSend true 表示发射点
     */
    private void setPoint(final String text, final boolean isSend) {
        // Picks the hemisphere pair by which letters appear. The first matching branch wins, and
        // text that contains none of the four pairs plus a comma is ignored. For example,
        // "N39.9,E116.4" takes the first branch.
        if (text.contains("N") && text.contains("E") && text.contains(","))
            setPoint(text, "N", "E", isSend);
        else if (text.contains("N") && text.contains("W") && text.contains(","))
            setPoint(text, "N", "W", isSend);
        else if (text.contains("S") && text.contains("E") && text.contains(","))
            setPoint(text, "S", "E", isSend);
        else if (text.contains("S") && text.contains("W") && text.contains(","))
            setPoint(text, "S", "W", isSend);
    }

    /**
     * 判断经纬度格式
     */
    private boolean isPattern(String myString) {
        // Each pattern must match the whole string: it starts with N or S, contains a comma, and
        // has W or E after the comma. "N39.9,E116.4" matches the last pattern, while "39.9,116.4"
        // matches none. Digits are not checked, so "Nx,Ey" passes here and is rejected later by
        // the number parsing.
        return Pattern.compile("S.*,.*W.*").matcher(myString).matches()
                || Pattern.compile("S.*,.*E.*").matcher(myString).matches()
                || Pattern.compile("N.*,.*W.*").matcher(myString).matches()
                || Pattern.compile("N.*,.*E.*").matcher(myString).matches();
    }

    /**
     * 解析文本并设置发射点或接收点
     *
     * @param text   文本格式
     * @param tag1   前标示
     * @param tag2   后标示
     * @param isSend 是否发射点
     */
    private void setPoint(String text, String tag1, String tag2, boolean isSend) {
        // Every occurrence of both hemisphere letters is removed, then the text is split at the
        // first comma. For example "N39.9,E116.4" becomes "39.9,116.4", giving latitude 39.9 and
        // longitude 116.4. Text that is not numeric is rejected with a format message.
        String replace = text.replace(tag1, "").replace(tag2, "");
        // Callers only reach this after a comma has been confirmed, so i is never negative here.
        int i = replace.indexOf(",");
        String send1 = replace.substring(0, i);
        String send2 = replace.substring(i + 1);
        double lat, lng;
        try {
            lat = Double.parseDouble(send1);
            lng = Double.parseDouble(send2);
        } catch (NumberFormatException ex) {
            Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // Storing the point and then calling oneClick or twoClick makes that point active, centres
        // the map on it and refreshes the markers.
        if (isSend) {//发送点
            one = new LatLng(lat, lng);
            oneClick();
        } else {//接收点
            two = new LatLng(lat, lng);
            twoClick();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity only closes through one of the two
        // buttons in the dialog.
        final MaterialDialog dialog = DialogUtils.getInstance().showClearDialog(this);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming clears the saved form, because saveResult writes an empty string when
                // isSave is false. Cancelling still closes the screen but keeps the form.
                isSave = false;
                dialog.dismiss();
                CRACFrequencyActivity.this.finish();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSave = true;
                dialog.dismiss();
                CRACFrequencyActivity.this.finish();
            }
        });
    }

    /**
     * 加载保存的数据
     */
    private void loadSaveData() {
        // An empty string means nothing was saved. saveResult writes exactly that value when the
        // user chose to clear the form.
        String data = SPUtils.get("SavePrediction", "");
        if (!"".equals(data)) {
            // isLoad must be set before the zoom below triggers a map-change callback, so that the
            // callback keeps the restored points instead of taking the map centre.
            isLoad = true;
            SavePrediction bean = new Gson().fromJson(data, SavePrediction.class);
            send.setText(bean.getSend());
            adopt.setText(bean.getAdopt());
            power.setText(bean.getPower());
            job.setText(bean.getJob());
            mast.setText(bean.getMast());
            lastX = bean.getLastX();
            mCurrentDirection = bean.getmCurrentDirection();
            mCurrentLat = bean.getmCurrentLat();
            mCurrentLon = bean.getmCurrentLon();
            mCurrentAccracy = bean.getmCurrentAccracy();
            // A single saved Boolean drives both radio buttons, so exactly one of them is checked
            // after a restore.
            need.setChecked(bean.isChecked());
            excellent.setChecked(!bean.isChecked());
            formSpinner.setSelection(bean.getId());
            MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(bean.getZoom());
            // map must already be assigned, which initData does before it calls this method.
            map.setMapStatus(update);
            one = bean.getOne();
            two = bean.getTwo();
            points.clear();
            points.add(one);
            points.add(two);
            // twoClick runs first and oneClick 500 ms later, so the map ends up centred on the
            // transmit point with the transmit button active.
            twoClick();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    oneClick();
                }
            }, 500);
        } else
            isLoad = false;
    }

    /**
     * Makes the transmit point active: it flips the tags, swaps the button backgrounds, centres
     * the map on the point if one exists, switches the mapkey icon and redraws the markers through
     * setcov.
     */
    private void oneClick() {
        oneTv.setText("设置发射点");
        oneTv.setTag(true);
        twoTv.setTag(false);
        oneTv.setBackgroundResource(R.drawable.button_blue);
        twoTv.setBackgroundResource(R.drawable.button_gry);
        if (one != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(one);
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        mapkey.setImageResource(R.mipmap.point_qi);
        setcov();
    }

    /**
     * The mirror of oneClick for the receive point. The order of the tag updates matters, because
     * setcov reads the tags straight afterwards.
     */
    private void twoClick() {
        twoTv.setText("设置接收点");
        oneTv.setTag(false);
        twoTv.setTag(true);
        oneTv.setBackgroundResource(R.drawable.button_gry);
        twoTv.setBackgroundResource(R.drawable.button_blue);
        if (two != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(two);
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        mapkey.setImageResource(R.mipmap.point_zhong);
        setcov();
    }

    @Override
    public void initData() {
        twoTv.setText("设置接收点");
        oneTv.setText("设置发射点");
        // points must exist before loadSaveData fills it, and map must be assigned before
        // setLocalhost and loadSaveData use it.
        points = new ArrayList<>();
        utilsmap.setVisibility(View.VISIBLE);
        map = utilsmap.getMap();
        utilsmap.showZoomControls(false);
        map.getUiSettings().setOverlookingGesturesEnabled(false);
        setLocalhost();
        loadSaveData();
        // The listener is registered after loadSaveData. Only onMapStatusChangeFinish does any
        // work; the other callbacks are left empty.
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
                if (!isLoad) {
                    LatLng target = map.getMapStatus().target;
                    double longitude = target.longitude;
                    double latitude = target.latitude;
                    // US symbols keep the decimal separator a dot regardless of the device locale,
                    // which matches the later Double.parseDouble. The pattern "#.####" keeps at
                    // most four decimals, so 39.915123 becomes "39.9151".
                    DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                    String formatlat, formatlong;
                    formatlat = df.format(latitude);
                    formatlong = df.format(longitude);
                    // The minus sign becomes a hemisphere prefix, so -33.86 becomes "S33.86" and
                    // 116.4 becomes "E116.4".
                    if (formatlat.contains("-")) {
                        String replace = formatlat.replace("-", "");
                        formatlat = "S" + replace;
                    } else
                        formatlat = "N" + formatlat;
                    if (formatlong.contains("-")) {
                        String replace = formatlong.replace("-", "");
                        formatlong = "W" + replace;
                    } else
                        formatlong = "E" + formatlong;
                    // The update is skipped when either coordinate is exactly zero, for example
                    // while the map centre has not yet been set.
                    if (latitude != 0.0 && longitude != 0.0) {
                        // Only the point whose tag is true takes the map centre; the inactive
                        // point keeps its value.
                        if ((boolean) oneTv.getTag()) {
                            one = target;
                            send.setText(formatlat + "," + formatlong);
                        }
                        if ((boolean) twoTv.getTag()) {
                            two = target;
                            adopt.setText(formatlat + "," + formatlong);
                        }
                    }
                    // The line is drawn only once both points exist. points is refilled first
                    // because drawLines empties it after every use.
                    if (two != null && one != null) {
                        points.clear();
                        points.add(one);
                        points.add(two);
                        drawLines();
                    }
                } else {
                    if (two != null && one != null) {
                        points.clear();
                        points.add(one);
                        points.add(two);
                        drawLines();
                    }
                }
                // Cleared after every callback, so the restored state is protected only for the
                // first callback after loading.
                isLoad = false;
            }
        });
    }

    /**
     * map.clear removes every overlay, including the line. A marker is then drawn only for the
     * inactive point; the active point is shown by the mapkey icon, which oneClick and twoClick
     * switch.
     */
    private void setcov() {
        map.clear();
        if ((boolean) twoTv.getTag() && one != null) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.point_qi);
            OverlayOptions option1 = new MarkerOptions()
                    .position(one)
                    .icon(bitmap);
            map.addOverlay(option1);
        }
        if ((boolean) oneTv.getTag() && two != null) {
            BitmapDescriptor bitmap2 = BitmapDescriptorFactory
                    .fromResource(R.mipmap.point_zhong);
            OverlayOptions option11 = new MarkerOptions()
                    .position(two)
                    .icon(bitmap2);
            map.addOverlay(option11);
        }
    }

    /**
     * Starts location tracking and the my-location layer. mSensorManager is assigned here, and
     * onResume depends on it when it registers the sensor listener.
     */
    private void setLocalhost() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        map = utilsmap.getMap();
        map.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll is the map SDK's latitude/longitude coordinate type. A scan span of 1000 ms
        // requests a fix about once a second.
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setAddrType("all");
        option.setEnableSimulateGps(true);//允许模拟定位
        mLocClient.setLocOption(option);
        mLocClient.start();
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        map.setMyLocationConfigeration(new MyLocationConfiguration(
                mCurrentMode, true, mCurrentMarker));
        MapStatus.Builder builder = new MapStatus.Builder();
        // An overlook of 0 sets the map back to a flat view. Overlooking gestures are disabled in
        // initData, so the user cannot tilt it again.
        builder.overlook(0);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        dotOptions = new DotOptions();
        dotOptions.color(0x664990E2);
    }

    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            // utilsmap is set to null in onDestroy, so any fix that arrives after the activity is
            // destroyed is ignored.
            if (location == null || utilsmap == null)
                return;
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            // Each fix is drawn using the latest compass direction from onSensorChanged. The fix's
            // position and radius are also stored so that sensor updates can redraw the marker.
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(
                            mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            map.setMyLocationData(locData);
            // Runs only once, and only when nothing is saved, so a restored form is not moved to
            // the current position. Zoom 18 is applied together with the recentring.
            if (isFirstLoc && "".equals(SPUtils.get("SavePrediction", ""))) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // The fix is stored in one, but the formatted text goes to whichever field's tag
                // is true.
                one = ll;
                DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                String formatlat, formatlong;
                formatlat = df.format(one.latitude);
                formatlong = df.format(one.longitude);
                if (formatlat.contains("-")) {
                    String replace = formatlat.replace("-", "");
                    formatlat = "S" + replace;
                } else
                    formatlat = "N" + formatlat;
                if (formatlong.contains("-")) {
                    String replace = formatlong.replace("-", "");
                    formatlong = "W" + replace;
                } else
                    formatlong = "E" + formatlong;
                if ((boolean) oneTv.getTag())
                    send.setText(formatlat + "," + formatlong);
                if ((boolean) twoTv.getTag())
                    adopt.setText(formatlat + "," + formatlong);
            }
        }
    }

    /**
     * Keeps the line currently drawn, so that the next drawLines call can remove it before adding
     * a new one.
     */
    private Polyline polyline;
    private ArrayList<LatLng> points;

    /**
     * Draws a line through the current points list and then empties it, so every caller must
     * refill the list before calling this method.
     */
    public void drawLines() {
        if (polyline != null) {
            polyline.remove();
        }
        OverlayOptions ooPolyline = new PolylineOptions().width(10).color(0xAAFF0000).points(points);
        polyline = (Polyline) map.addOverlay(ooPolyline);
        points.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crac_frequency;
    }

    @OnClick({R.id.back_btn, R.id.create_pred, R.id.gone_fl, R.id.show_fl})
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
            case R.id.back_btn:
                finish();
                break;
            case R.id.create_pred:
                // Checks run in this order: time, empty fields, "0" placeholders, coordinate
                // pattern, numeric fields, ranges, and coordinate parsing. The first failing check
                // shows a message and stops the submission.
                final String time = timeTv.getText().toString();
                if (time.equals("")) {
                    Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
                    break;
                }
                String sen = send.getText().toString();
                String adop = adopt.getText().toString();
                String jop = job.getText().toString();
                String powe = power.getText().toString();
                String SnrInDB = mast.getText().toString();
                int id = formSpinner.getSelectedItemPosition();
                if (sen.equals("") || adop.equals("") || jop.equals("") || powe.equals("") || SnrInDB.equals("")) {
                    Extension.toast(getContext(), "参数不能为空");
                    break;
                } else if (sen.equals("0")) {
                    Extension.toast(getContext(), "请选择发射点位置");
                    break;
                } else if (adop.equals("0")) {
                    Extension.toast(getContext(), "请选择接收点位置");
                    break;
                }
                /**
                 * 判断经纬度格式
                 */
                if (isPattern(sen) && isPattern(adop)) {
                } else {
                    Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Text that is not numeric shows the format message. Valid ranges: job must be
                // above 0 and at most 100, power from 0 to 100, mast from -100 to 100.
                Double anInt, anInt1, anInt2;
                try {
                    anInt = Double.valueOf(jop);
                    anInt1 = Double.valueOf(powe);
                    anInt2 = Double.valueOf(SnrInDB);
                } catch (NumberFormatException ex) {
                    Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (anInt <= 0 || anInt > 100) {
                    Extension.toast(getContext(), "发射功率不能小于等于0或大于100");
                    break;
                }
                if (anInt1 > 100 || anInt1 < 0) {
                    Extension.toast(getContext(), "接收机带宽不能大于100或小于0");
                    break;
                }
                if (anInt2 > 100 || anInt2 < -100) {
                    Extension.toast(getContext(), "信噪比不能大于100或小于-100");
                    break;
                }
                CRACPrediction cracPrediction = new CRACPrediction();
                // S and W become minus signs, and N and E are removed. For example, "S33.9,E151.2"
                // becomes "-33.9,151.2", which splits into latitude -33.9 and longitude 151.2.
                String[] senArray = sen.replace("N", "").replace("S", "-").replace("W", "-").replace("E", "").split(",");
                String[] adopArray = adop.replace("N", "").replace("S", "-").replace("W", "-").replace("E", "").split(",");
                // Guards the array indexing below; for example, text with nothing after the comma
                // splits into a single element.
                if (senArray.length < 2 || adopArray.length < 2) {
                    Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
                    break;
                }
                double sendLatitude, sendLongitude, adoptLatitude, adoptLongitude;
                try {
                    sendLatitude = Double.parseDouble(senArray[0]);
                    sendLongitude = Double.parseDouble(senArray[1]);
                    adoptLatitude = Double.parseDouble(adopArray[0]);
                    adoptLongitude = Double.parseDouble(adopArray[1]);
                } catch (NumberFormatException ex) {
                    Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
                    break;
                }
                // These three strings were already parsed successfully in the try block above, so
                // these calls cannot throw.
                double PowerInKW = Double.parseDouble(jop);
                double bwinkhz = Double.parseDouble(powe);
                double snrindb = Double.parseDouble(SnrInDB);
                cracPrediction.setJsjdInDegree(adoptLongitude);
                cracPrediction.setJswdInDegree(adoptLatitude);
                cracPrediction.setFsjdInDegree(sendLongitude);
                cracPrediction.setFswdInDegree(sendLatitude);
                cracPrediction.setBwInKHz(bwinkhz);
                // id + 1 is evaluated as an integer before the string concatenation, so spinner
                // position 2 is sent as "3".
                cracPrediction.setHjlx(id + 1 + "");
                cracPrediction.setyearString(timeTv.getText().toString());
                // need gives "0" and excellent gives "1". If neither radio button is checked, Jglx
                // is left unset.
                if (need.isChecked())
                    cracPrediction.setJglx("0");
                else if (excellent.isChecked())
                    cracPrediction.setJglx("1");
                cracPrediction.setPowerInKW(PowerInKW);
                cracPrediction.setSnrInDB(snrindb);
                Gson gson = new Gson();
                String s = gson.toJson(cracPrediction);
                // The presenter is created on the first submission and attached again before each
                // request.
                if (frequencyPresenter == null) {
                    frequencyPresenter = new FrequencyPresenter();
                }
                frequencyPresenter.attachView(this);
                frequencyPresenter.attFrequency1(this, s);
                break;
        }
    }

    @Override
    public void showloadingDialog() {
        // A new loading dialog is created only when none is showing, so repeated calls do not
        // stack dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    @Override
    public void onSuccess(FrequencyBean frequencyBean) {
        // Nothing happens when the result list is null. Otherwise the result activity gets the
        // whole bean as JSON, both coordinate texts under "send" and "adopt", and "text" set to
        // "1" for need or "2" otherwise.
        List<List<String>> resultList = frequencyBean.getRet().getResultList();
        if (resultList != null) {
            String sen = send.getText().toString();
            String adop = adopt.getText().toString();
            Intent intent = new Intent(this, CRACFrequencyResultActivity.class);
            intent.putExtra("title", "选频支持");
            intent.putExtra("send", sen);
            intent.putExtra("adopt", adop);
            Gson gson = new Gson();
            String result = gson.toJson(frequencyBean);
            intent.putExtra("list", result);
            if (need.isChecked()) {
                intent.putExtra("text", "1");
            } else {
                intent.putExtra("text", "2");
            }
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess1(CRACFrequencyBean cracFrequencyBean) {
        // Follows the same path as onSuccess, but with a different title and with the coordinates
        // under the keys "sen" and "adop". The result activity must read the keys that match the
        // path that opened it.
        List<List<String>> resultList = cracFrequencyBean.getRes().getResultList();
        if (resultList != null) {
            String sen = send.getText().toString();
            String adop = adopt.getText().toString();
            Intent intent = new Intent(this, CRACFrequencyResultActivity.class);
            intent.putExtra("title", "短波频率预报结果");
            Gson gson = new Gson();
            String result = gson.toJson(cracFrequencyBean);
            intent.putExtra("list", result);
            if (need.isChecked()) {
                intent.putExtra("text", "1");
            } else {
                intent.putExtra("text", "2");
            }
            intent.putExtra("sen", sen);
            intent.putExtra("adop", adop);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onFailed1(String msg) {
        // The network check decides between a network-error message and a message that no usable
        // frequency was found for the chosen points and time.
        if (!NetWorkUtils.isNetworkConnected(this)) {
            Extension.toast(getContext(), "网络异常");
        } else {
            Extension.toast(getContext(), "在业余无线电允许的短波频段内，您设定的收发点和设定时间，没有较好的通信频率");
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Updates the marker only when the reading moves more than one degree from the previous
        // event. With lastX at 10.0, a reading of 10.8 is skipped, while 11.5 redraws the marker
        // with direction 11. lastX is updated on every event, so a change of one degree or less
        // between events never redraws the marker.
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            map.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    protected void onPause() {
        // The map view is paused before super.onPause. The presenter then reports that the page
        // was left.
        utilsmap.onPause();
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "工具，短波频率预报（退出）");
        }
    }

    @Override
    protected void onResume() {
        utilsmap.onResume();
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "工具，短波频率预报(进入)");
        }
        // Registers the orientation sensor each time the activity resumes. It is unregistered in
        // onStop, not onPause, and mSensorManager must already have been set by setLocalhost.
        mSensorManager.registerListener(this,
                mSensorManager
                        .getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // saveResult runs first because it reads the map zoom and the view texts, and both are
        // torn down below.
        saveResult();
        // 退出时销毁定位
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        map.setMyLocationEnabled(false);
        utilsmap.onDestroy();
        // Setting utilsmap to null makes the location listener ignore any fixes that arrive late.
        utilsmap = null;
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (frequencyPresenter != null) {
            frequencyPresenter.detachView();
        }
    }

    private void showTime(int flag) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added. Both branches of the switch build the
        // same year-month-day-hour-minute string for Datepicker.getDate.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        switch (flag) {
            case 1:
                showDateDialog1(Datepicker.getDate(mYear + "-" + mMonth + "-" + mDay + "-" + mHour + "-" + mMinute));
                break;
            default:
                showDateDialog1(Datepicker.getDate(mYear + "-" + mMonth + "-" + mDay + "-" + mHour + "-" + mMinute));
                break;
        }
    }

    Dialog dateDialog;

    private void showDateDialog1(List<Integer> date) {
        TimeDatePickerDialog.Builder builder = new TimeDatePickerDialog.Builder(this)
                .setOnDateSelectedListener(
                        new TimeDatePickerDialog.OnDateSelectedListener() {
                            @Override
                            public void onDateSelected(int[] date) {
                                timeTv.setTextColor(ContextCompat.getColor(CRACFrequencyActivity.this, R.color.black));
                                // Month and day are padded to two digits, but hour and minute are
                                // not. For example, year Y, month 3, day 5, hour 9 and minute 7
                                // give "Y-03-05 9:7". This text is sent to the server unchanged as
                                // the year string.
                                String d = date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-"
                                        + ((date[2] > 9) ? date[2] : "0" + date[2]) + " " + date[3] + ":" + date[4];
                                timeTv.setText(d);
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .setSelectYear(date.get(0) - 1)
                        .setSelectMonth(date.get(1) - 1)
                        .setSelectDay(date.get(2) - 1)
                        .setSelectHour(date.get(3))
                        .setSelectMinute(date.get(4));
        dateDialog = builder.create();
        dateDialog.show();
    }

    private void saveResult() {
        // When isSave is false, an empty string is stored. loadSaveData and the first location fix
        // both treat an empty string as meaning nothing is saved.
        if (isSave) {
            String sen = send.getText().toString().trim();
            String adop = adopt.getText().toString().trim();
            String spowe = power.getText().toString().trim();
            String jo = job.getText().toString().trim();
            String mas = mast.getText().toString().trim();
            SavePrediction bean = new SavePrediction(sen, adop, spowe, jo, mas, lastX,
                    mCurrentDirection, mCurrentLat, mCurrentLon, mCurrentAccracy);
            // The zoom is stored so that loadSaveData can restore it with zoomTo. The spinner
            // index and the need flag restore the remaining controls.
            bean.setZoom(map.getMapStatus().zoom);
            bean.setOne(one);
            bean.setTwo(two);
            bean.setId(formSpinner.getSelectedItemPosition());
            bean.setChecked(need.isChecked());
            SPUtils.put("SavePrediction", new Gson().toJson(bean));
        } else
            SPUtils.put("SavePrediction", "");
    }

    private void ssss() {
    }
}
