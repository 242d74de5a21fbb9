/*
 * Lets the user choose a transmit point and a receive point on a Baidu map, fill in numeric
 * parameters and request a shortwave frequency forecast, whose result opens ResultActivity. Points
 * come from the first location fix, from the map centre after a move finishes, or from typed text
 * such as N32.4,E3.1. The oneTv and twoTv tags record which point is being edited. initData
 * creates the map and then restores the last session from SPUtils. onDestroy saves the form again
 * unless the back dialog was confirmed. Orientation readings and location fixes both update the
 * my-location marker.
 */
package com.belrolin.zipu.ui.main.utils.prediction;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACFrequencyBean;
import com.belrolin.zipu.ui.main.utils.Bean.FrequencyBean;
import com.belrolin.zipu.ui.main.utils.Bean.Prediction;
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
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class PredictionActivity extends BaseActivity implements SensorEventListener, lModularContract.IModularView, UtilsContract.IFrequencyView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.send)
    EditText send;
    @BindView(R.id.adopt)
    EditText adopt;
    @BindView(R.id.utilsmap)
    MapView utilsmap;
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
    @BindView(R.id.one_tv)
    Button oneTv;
    @BindView(R.id.two_tv)
    Button twoTv;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;
    private BaiduMap map;
    private lModularPresenter lModularPresenter;
    private FrequencyPresenter frequencyPresenter;
    /**
     * one is the transmit point and two is the receive point. Both stay null until a location fix,
     * a finished map move, typed text or restored data sets them.
     */
    private LatLng one, two;
    /**
     * Scratch list for drawLines: callers clear it and add one and then two just before each draw,
     * and drawLines empties it afterwards.
     */
    private ArrayList<LatLng> points;
    /**
     * The line currently on the map, kept so drawLines can remove it before adding the next one.
     */
    private Polyline polyline;


    private MyLocationData locData;
    public MyLocationListenner myListener = new MyLocationListenner();
    private SensorManager mSensorManager;
    /**
     * Last orientation reading. onSensorChanged pushes a new direction only when a reading differs
     * from this by more than one degree. The value is also saved and restored with the form.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Accuracy radius of the latest fix, reused when a sensor update rebuilds the my-location
     * marker.
     */
    private float mCurrentAccracy;
    /**
     * Also skipped entirely when a saved session exists, because onReceiveLocation checks the
     * stored SavePrediction value as well.
     */
    boolean isFirstLoc = true; // 是否首次定位
    private MyLocationConfiguration.LocationMode mCurrentMode;
    BitmapDescriptor mCurrentMarker;
    private DotOptions dotOptions;
    LocationClient mLocClient;
    /**
     * True while the condition panel is collapsed; toggled by the tools icon.
     */
    private boolean isClose = false;
    /**
     * Cleared by the back dialog's confirm, so leaving through it makes onDestroy write an empty
     * "SavePrediction"; its cancel keeps the saved state.
     */
    private boolean isSave = true;
    /**
     * True from loadSaveData until the next map move finishes. That move, caused by the restore,
     * then redraws the line without overwriting one, two or the text fields with the map centre.
     */
    private boolean isLoad = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prediction;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("短波频率预报");
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // The spinner position plus one is sent as hjlx, so the order of these four entries fixes
        // which code from 1 to 4 the request carries.
        ArrayList<String> waylist = new ArrayList<>();
        waylist.add("工业区");
        waylist.add("农业区");
        waylist.add("农村");
        waylist.add("寂静农村");


        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.myspinner, waylist);
        adapter1.setDropDownViewResource(R.layout.myspinner);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        formSpinner.setAdapter(adapter1);
        // The tags mark which point is being edited and are cast to Boolean by setcov and by the
        // location and map listeners. They start with the transmit point active, and oneClick and
        // twoClick always set one tag true and the other false.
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
        ivTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing hides the condition card, the expanded panel and its toggle.
                // Expanding restores the card and the toggle but leaves showLL hidden, so the
                // panel returns collapsed.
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
        // Both fields must pass isPattern before either is applied. The receive point is set 500
        // ms after the transmit point, so the last camera move and the active tag end on the
        // receive point. As each move finishes, the map listener writes the centre back into the
        // active field in four-decimal form.
        findViewById(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                final String sendText = send.getText().toString().trim();
                final String adoptText = adopt.getText().toString().trim();
                if (isPattern(sendText) && isPattern(adoptText)) {
                    setPoint(sendText, true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setPoint(adoptText, false);
                        }
                    }, 500);
                } else
                    Toast.makeText(PredictionActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Picks the hemisphere letters by which N/S and E/W pair appears together with a comma. Text
     * matching none of the four pairs is ignored without a message.
     */
    private void setPoint(String text, boolean isSend) {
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
     * Accepts text that starts with N or S and has a comma, followed later by a W or E. The parts
     * in between are not checked, so N1x,E2 passes here and only fails later at number parsing.
     * Empty text fails.
     */
    private boolean isPattern(String text) {
        String regString5 = "S.*,.*W.*";
        String regString6 = "S.*,.*E.*";
        String regString1 = "N.*,.*W.*";
        String regString2 = "N.*,.*E.*";

        Pattern pattern3 = Pattern.compile(regString5);
        Pattern pattern4 = Pattern.compile(regString6);
        Pattern pattern5 = Pattern.compile(regString1);
        Pattern pattern6 = Pattern.compile(regString2);

        return pattern3.matcher(text).matches() || pattern4.matcher(text).matches() ||
                pattern5.matcher(text).matches() || pattern6.matcher(text).matches();
    }

    /**
     * Turns the hemisphere letters into signs and splits at the first comma. For example,
     * S33.24,W72.27 becomes -33.24,-72.27, giving latitude -33.24 and longitude -72.27. A parse
     * failure shows a toast and leaves both points unchanged. Success stores the point and makes
     * it the active one, which redraws the markers and moves the map there.
     */
    private void setPoint(String sendText, String tag1, String tag2, boolean isSend) {
        // southern latitudes and western longitudes are negative
        sendText = sendText.replace(tag1, "S".equals(tag1) ? "-" : "")
                .replace(tag2, "W".equals(tag2) ? "-" : "");
        int i = sendText.indexOf(",");
        String send1 = sendText.substring(0, i);
        String send2 = sendText.substring(i + 1);
        LatLng point;
        try {
            point = new LatLng(Double.parseDouble(send1), Double.parseDouble(send2));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isSend) {
            one = point;
            oneClick();
        } else {
            two = point;
            twoClick();
        }
    }

    /**
     * Back does not close the screen by itself; it only opens the clear dialog. Both of the
     * dialog's buttons close the screen, and they differ only in whether onDestroy keeps the saved
     * form.
     */
    @Override
    public void onBackPressed() {
        final MaterialDialog dialog = DialogUtils.getInstance().showClearDialog(this);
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
            public void onClick(View view) {
                isSave = true;
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Restores the text fields, the sensor and location values, the zoom, the radio choice, the
     * spinner position and both points from the saved JSON. The restored points are shown by
     * switching to the receive point and then, 500 ms later, back to the transmit point. The map
     * therefore ends centred on the transmit point, with the receive marker drawn.
     */
    private void loadSaveData() {
        String data = SPUtils.get("SavePrediction", "");
        // An empty string means nothing is saved; saveResult writes it when the back dialog was
        // confirmed.
        if (!"".equals(data)) {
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

            // Only need's state is saved, and excellent gets the opposite, so exactly one radio
            // button is checked after a restore.
            need.setChecked(bean.isChecked());
            excellent.setChecked(!bean.isChecked());

            formSpinner.setSelection(bean.getId());
            MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(bean.getZoom());
            map.setMapStatus(update);

            one = bean.getOne();
            two = bean.getTwo();
            points.clear();
            points.add(one);
            points.add(two);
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
     * Makes the transmit point active: sets both tags, highlights oneTv, centres the map on one
     * when it is set and switches mapkey to the transmit icon. setcov then redraws the marker of
     * the other point. When this map move finishes, the listener writes the centre into one.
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
     * Mirror of oneClick for the receive point: it sets two and, through the map listener, the
     * adopt field.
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

    /**
     * points and map must exist before setLocalhost and loadSaveData, which both use them.
     */
    @Override
    public void initData() {
        twoTv.setText("设置接收点");
        oneTv.setText("设置发射点");
        points = new ArrayList<>();

        utilsmap.setVisibility(View.VISIBLE);
        map = utilsmap.getMap();
        utilsmap.showZoomControls(false);
        map.getUiSettings().setOverlookingGesturesEnabled(false);

        setLocalhost();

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

            // After a move that is not a restore, the map centre becomes the active point. It is
            // written into that point's field, rounded to four decimals with a hemisphere letter:
            // latitude -33.242889 and longitude 72.275658 give S33.2429,E72.2757. A centre with a
            // zero latitude or longitude is not taken. Once both points exist, the line between
            // them is redrawn.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

                if (!isLoad) {
                    LatLng target = map.getMapStatus().target;
                    double longitude = target.longitude;
                    double latitude = target.latitude;
                    // Locale.US keeps the decimal separator a dot, so the text parses back with
                    // Double.parseDouble whatever the device locale.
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
                // Cleared after every finished move, so only the first move after a restore is
                // treated as driven by the restore.
                isLoad = false;

            }
        });
    }

    /**
     * Clears every overlay on the map, the line included, then draws a marker only for the point
     * not being edited: one while the receive point is active, two while the transmit point is
     * active.
     */
    private void setcov() {
        map.clear();
        if ((Boolean) twoTv.getTag()) {
            if (one != null) {
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.point_qi);
                OverlayOptions option1 = new MarkerOptions()
                        .position(one)
                        .icon(bitmap);
                map.addOverlay(option1);
            }
        }

        if ((Boolean) oneTv.getTag()) {
            if (two != null) {
                BitmapDescriptor bitmap2 = BitmapDescriptorFactory
                        .fromResource(R.mipmap.point_zhong);
                OverlayOptions option2 = new MarkerOptions()
                        .position(two)
                        .icon(bitmap2);
                map.addOverlay(option2);
            }
        }
    }

    /**
     * Starts the location client with a fix every 1000 ms in bd09ll coordinates, turns on the
     * my-location layer and resets the overlook to flat. onResume and onStop use the sensor
     * manager fetched here.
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
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);    //设置发起定位请求的间隔时间为1000ms
        option.setIsNeedAddress(true); //获取具体地址信息
        option.setAddrType("all");  //设置地址信息，仅设置为“all”时有地址信息，默认无地址信息
        option.setEnableSimulateGps(true);//设置是否需要过滤GPS仿真结果，默认需要，即参数为false。
        mLocClient.setLocOption(option);
        mLocClient.start();

        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        map.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker));

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        dotOptions = new DotOptions();
        dotOptions.color(0x664990E2);
    }

    /**
     * Replaces the previous line with a red line through points, then empties points. Each caller
     * must therefore refill points with one and two before the next draw.
     */
    public void drawLines() {
        if (polyline != null) {
            polyline.remove();
        }
        OverlayOptions ooPolyline = new PolylineOptions().width(10).color(0xaaFF0000).points(points);
        polyline = (Polyline) map.addOverlay(ooPolyline);
        points.clear();
    }

    /**
     * Reached through the bound debouncing listeners for the two frame layouts, the create button
     * and the back button.
     */
    @OnClick({R.id.show_fl, R.id.gone_fl, R.id.create_pred, R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.show_fl: {
                showLL.setVisibility(View.GONE);
                goneFl.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.gone_fl: {
                goneFl.setVisibility(View.GONE);
                showLL.setVisibility(View.VISIBLE);
            }
            break;
            // Validates the input in order: empty fields, a bare 0, coordinate format, numeric
            // parsing and then ranges. It stops at the first failure with a toast. Otherwise it
            // posts the request as JSON through FrequencyPresenter, and the answer arrives in
            // onSuccess or onFailed.
            case R.id.create_pred: {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "工具，短波频率预报计算(点击)");
                }
                String sen = send.getText().toString();
                String adop = adopt.getText().toString();
                String jop = job.getText().toString();
                String powe = power.getText().toString();
                String SnrInDB = mast.getText().toString();

                int id = formSpinner.getSelectedItemPosition();
                if (sen.equals("") || adop.equals("") || jop.equals("")
                        || powe.equals("") || SnrInDB.equals("")) {
                    Extension.toast(getContext(), "参数不能为空");
                    return;
                }
                if (sen.equals("0")) {
                    Extension.toast(getContext(), "请选择发射点位置");
                    return;
                }
                if (adop.equals("0")) {
                    Extension.toast(getContext(), "请选择接收点位置");
                    return;
                }
                if (!isPattern(sen) || !isPattern(adop)) {
                    Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Text that is not a number is reported as a format error.
                Double dBwInKHz;
                Double dPowerInKW;
                Double dSnrInDB;
                try {
                    dBwInKHz = Double.valueOf(jop);
                    dPowerInKW = Double.valueOf(powe);
                    dSnrInDB = Double.valueOf(SnrInDB);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The job value must be above 0 and at most 100, the power value from 0 to 100,
                // and the mast value from -100 to 100. For example, a power of 0 passes but a job
                // of 0 is rejected.
                if (dBwInKHz <= 0 || dBwInKHz > 100) {
                    Extension.toast(getContext(), "发射功率不能小于等于0或大于100");
                    return;
                }
                if (dPowerInKW > 100 || dPowerInKW < 0) {
                    Extension.toast(getContext(), "接收机带宽不能大于100或小于0");
                    return;
                }
                if (dSnrInDB > 100 || dSnrInDB < -100) {
                    Extension.toast(getContext(), "信噪比不能大于100或小于-100");
                    return;
                }

                Prediction prediction = new Prediction();

                //N32.402889,W12.899326 //N32.414224,E3.144528 //S33.242889,E72.275658
                sen = sen.replace("N", "");
                // Same sign rule as setPoint: S and W become a minus sign and N and E are dropped.
                // So S33.242889,E72.275658 splits into -33.242889 and 72.275658.
                sen = sen.replace("S", "-");
                sen = sen.replace("W", "-");
                sen = sen.replace("E", "");
                adop = adop.replace("N", "");
                adop = adop.replace("S", "-");
                adop = adop.replace("W", "-");
                adop = adop.replace("E", "");

                String[] senArray = sen.split(",");
                String[] adopArray = adop.split(",");

                double senar;
                double senarray;
                double adopa;
                double adopaarray;
                try {
                    senar = Double.parseDouble(senArray[0]);
                    senarray = Double.parseDouble(senArray[1]);
                    adopa = Double.parseDouble(adopArray[0]);
                    adopaarray = Double.parseDouble(adopArray[1]);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The job text is sent as PowerInKW and the power text as BwInKHz. All three
                // values already parsed above, so these parses cannot fail.
                double PowerInKW = Double.parseDouble(jop);
                double bwinkhz = Double.parseDouble(powe);
                double snrindb = Double.parseDouble(SnrInDB);

                // The receive point goes to the Js setters and the transmit point to the Fs
                // setters, with longitude going to the Jd ones and latitude to the Wd ones.
                prediction.setJsjdInDegree(adopaarray);
                prediction.setJswdInDegree(adopa);
                prediction.setFsjdInDegree(senarray);
                prediction.setFswdInDegree(senar);
                prediction.setBwInKHz(bwinkhz);
                // The spinner position plus one, so the first entry sends 1 and the fourth sends
                // 4.
                prediction.setHjlx((id + 1) + "");
                // jglx is 0 when need is checked and 1 when excellent is checked; with neither
                // checked it is left unset.
                if (need.isChecked())
                    prediction.setJglx("0");
                else if (excellent.isChecked())
                    prediction.setJglx("1");

                prediction.setPowerInKW(PowerInKW);
                prediction.setSnrInDB(snrindb);

                Gson gson = new Gson();
                String s = gson.toJson(prediction);

                if (frequencyPresenter == null) {
                    frequencyPresenter = new FrequencyPresenter();
                }
                frequencyPresenter.attachView(this);
                frequencyPresenter.attFrequency(this, s);
            }

            break;
            case R.id.back_btn: {
                finish();
            }

            break;
        }
    }

    /**
     * Dialog显示
     */
    @Override
    public void showloadingDialog() {
        // A new dialog is created only when none is showing, so repeated calls do not stack
        // dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
        }
    }

    /**
     * Dialog消失
     */
    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    /**
     * 请求成功返回
     *
     * @param frequencyBean
     */
    @Override
    public void onSuccess(FrequencyBean frequencyBean) {
        // Opens ResultActivity only when the result list is non-null. It passes the whole bean as
        // JSON, plus text 1 when need is checked and 2 otherwise. A null list gives no visible
        // response.
        List<List<String>> resultList = frequencyBean.getRet().getResultList();
        if (resultList != null) {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("title", "短波频率预报结果");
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

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * 请求失败返回
     *
     * @param msg
     */
    @Override
    public void onFailed(String msg) {
        // msg is not shown; the toast only tells a missing network apart from a request that
        // returned no result.
        if (!NetWorkUtils.isNetworkConnected(this)) {
            Extension.toast(getContext(), "网络异常");
        } else {
            Extension.toast(getContext(), "计算无结果");
        }
    }

    @Override
    public void onFailed1(String msg) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //获取手机方向
        double x = event.values[SensorManager.DATA_X];

        // values[0] is the orientation azimuth. The marker is refreshed with the last fix's
        // position only on a change of more than one degree: 120.4 after 119.8 is skipped, but
        // 121.2 is applied. Because lastX updates on every reading, a drift under one degree per
        // reading never moves the marker.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;

            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon)
                    .build();
            map.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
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

            if (isFirstLoc && "".equals(SPUtils.get("SavePrediction", ""))) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                one = ll;

                DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                String formatlat = df.format(one.latitude);
                String formatlong = df.format(one.longitude);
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

    @Override
    protected void onPause() {
        // Each pause reports an exit event and each resume an entry event through
        // lModularPresenter.
        utilsmap.onPause();
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "工具，短波频率预报（退出）");
        }
    }

    @Override
    protected void onResume() {
        // The orientation listener is registered on every resume and unregistered in onStop, so
        // the pair stays balanced across trips to the background.
        utilsmap.onResume();
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "工具，短波频率预报(进入)");
        }
        // 为系统的方向传感器注册监听器
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        // 取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // saveResult runs first, while the text fields and the map still exist, because it reads
        // both. utilsmap is nulled afterwards, so a late location callback returns early.
        saveResult();

        mLocClient.unRegisterLocationListener(myListener);
        // 停止定位服务
        mLocClient.stop();
        // 关闭定位图层
        map.setMyLocationEnabled(false);
        utilsmap.onDestroy();
        utilsmap = null;
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (frequencyPresenter != null) {
            frequencyPresenter.detachView();
        }
    }

    private void saveResult() {
        // When isSave is true, writes the form, both points, the zoom, the spinner position, the
        // radio flag and the sensor and location values as JSON. Otherwise it writes an empty
        // string, which loadSaveData and the first-fix check treat as no saved session.
        if (isSave) {
            String sen = send.getText().toString().trim();
            String adop = adopt.getText().toString().trim();
            String spowe = power.getText().toString().trim();
            String jo = job.getText().toString().trim();
            String mas = mast.getText().toString().trim();
            SavePrediction bean = new SavePrediction(sen, adop, spowe, jo, mas, lastX,
                    mCurrentDirection, mCurrentLat, mCurrentLon, mCurrentAccracy);
            bean.setZoom(map.getMapStatus().zoom);
            bean.setOne(one);
            bean.setTwo(two);
            bean.setId(formSpinner.getSelectedItemPosition());
            bean.setChecked(need.isChecked());
            SPUtils.put("SavePrediction", new Gson().toJson(bean));
        } else {
            SPUtils.put("SavePrediction", "");
        }
    }
}
