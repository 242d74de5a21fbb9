/*
 * Lets the user place a transmitter and a receiver on a map, or type them as text like
 * "N39.9,E116.4", enter frequency, power, antenna heights and gain, and get field strength and
 * propagation loss from CbshtoolsPresenter. The Boolean tags on oneTv and twoTv say which point
 * follows the map centre. mapStatusChange writes that point, draws the line and calls jisuan,
 * which validates the inputs and sends them as JSON; results return through onSuccess or onFailed.
 * Location fixes and orientation readings drive the my-location marker. On destroy the inputs are
 * saved or erased depending on the exit dialog, and loadSaveData restores them.
 */
package com.belrolin.zipu.ui.main.utils.loss;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.Cbshtools;
import com.belrolin.zipu.bean.CbshtoolsBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.AnalysisResultsContract;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.dicUsingAnalysisListActivity.CbshtoolsPresenter;
import com.belrolin.zipu.ui.main.utils.Bean.SaveLossForecast;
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

/**
 * @display 传播损耗预测
 */
public class LossForecastActivity extends BaseActivity implements SensorEventListener
        , AnalysisResultsContract.ICbshtoolsView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    /**
     * Holds the transmitter as text such as "N39.9,E116.4"; isPattern, setPoint, mapStatusChange
     * and jisuan all read or write this form, and adopt uses the same one.
     */
    @BindView(R.id.send)//发射点
            EditText send;
    @BindView(R.id.adopt)//接收点
            EditText adopt;
    @BindView(R.id.job)     //工作频率
    EditText job;
    @BindView(R.id.power)   //发射功率
    EditText power;
    @BindView(R.id.mast)    //发射天线高度
    EditText mast;
    @BindView(R.id.gain)    //接收天线高度
    EditText gain;
    @BindView(R.id.altitude)                //发射天线增益
            EditText altitude;
    /**
     * Filled only by onSuccess or from the saved text on restore, with the unit suffix included,
     * so saveResult stores it with the unit.
     */
    @BindView(R.id.density)                 //场强计算值
            TextView density;
    @BindView(R.id.spoilage)                //传播损耗
            TextView spoilage;
    @BindView(R.id.utilsmap)
    MapView mapView;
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
    @BindView(R.id.mapkey)
    ImageView mapkey;
    @BindView(R.id.iv_tools)
    ImageView ivTools;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;

    /**
     * Created on the first complete calculation in jisuan; onDestroy detaches it only if it
     * exists.
     */
    private CbshtoolsPresenter presenter;
    private  lModularPresenter lModularPresenter;
    /**
     * Flipped by each ivTools tap; true means the condition panel is collapsed.
     */
    private boolean isClose;
    BaiduMap mBaiduMap;
    public MyLocationListener myListener = new MyLocationListener();
    LocationClient mLocClient;
    /**
     * Previous orientation reading; onSensorChanged compares each new reading with it, and it is
     * also saved and restored.
     */
    private Double lastX = 0.0;
    /**
     * Integer heading given to the my-location marker by both the sensor and the location
     * listener.
     */
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Cleared on the first fix that centres the map, so later fixes only move the marker.
     */
    boolean isFirstLoc = true;// 是否首次定位
    private float mCurrentAccracy;
    private MyLocationData locData;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    BitmapDescriptor mCurrentMarker;
    /**
     * Transmitter and receiver positions; null until set by a map pick, typed text, the first
     * location fix (one only) or a restore. Line drawing and jisuan run only when both are
     * non-null.
     */
    private LatLng one, two;
    private DotOptions dotOptions;
    private Polyline polyline;
    /**
     * Scratch list that callers fill with one then two just before drawLines, which empties it
     * again.
     */
    private List<LatLng> points;
    private SensorManager mSensorManager;
    /**
     * isSave tells saveResult to store or erase; isLoad is true from a restore until the next
     * mapStatusChange, which then redraws without calling jisuan.
     */
    private boolean isSave = true, isLoad = false;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("传播损耗预测");
        ivTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing hides the card and both toggles, but expanding brings back only the
                // card and goneFl, so showLL stays hidden until goneFl is tapped.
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
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the back arrow through onBackPressed, so it shows the same confirm dialog
                // as the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        twoTv.setText("设置接收点");
        oneTv.setText("设置发射点");
        // points must exist before loadSaveData fills it.
        points = new ArrayList<>();
        mapView.setVisibility(View.VISIBLE);
        mBaiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        UiSettings settings = mBaiduMap.getUiSettings();
        settings.setOverlookingGesturesEnabled(false);
        // Starts location updates; the first fix centres the map only when nothing is saved.
        setLocalhost();
        loadSaveData();// 加载之前保存的数据
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // Transmitter mode first. From here on exactly one tag is true, and mapStatusChange,
        // setcov and the location listener cast these tags to boolean, so they must be set before
        // any of those run.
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
                // Only the end of a pan or zoom is handled, so the point text updates once per
                // gesture rather than on every frame.
                mapStatusChange();
            }
        });

        // Any edit to these five fields recalculates once both points exist; send and adopt have
        // no watcher, so typed coordinates take effect only through tv_set.
        job.addTextChangedListener(new BottomConditionTextWatcher());
        power.addTextChangedListener(new BottomConditionTextWatcher());
        mast.addTextChangedListener(new BottomConditionTextWatcher());
        altitude.addTextChangedListener(new BottomConditionTextWatcher());
        gain.addTextChangedListener(new BottomConditionTextWatcher());

        //设置经纬度
        findViewById(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                String sendText = send.getText().toString().trim();
                final String adoptText = adopt.getText().toString().trim();
                // Both texts must pass isPattern before either point is applied.
                if (isPattern(sendText) && isPattern(adoptText)) {
                    setPoint(sendText, true);
                    // The receiver is applied 500 ms after the transmitter, each call panning the
                    // map to its point; twoClick runs last, so receiver mode is left active.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setPoint(adoptText, false);
                        }
                    }, 500);
                } else {
                    Toast.makeText(LossForecastActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setPoint(String text, boolean isSend) {
        // Tests the letter pairs in the order N/E, N/W, S/E, S/W and takes the first match; text
        // with no such pair plus a comma changes nothing.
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

    private void setPoint(String sendText, String tag1, String tag2, boolean isSend) {
        // Removes both letters and splits at the first comma, so "N39.9,E116.4" gives lat 39.9 and
        // lng 116.4; a non-number shows the format toast and leaves the point unchanged.
        String s = sendText.replace(tag1, "").replace(tag2, "");
        int i = s.indexOf(",");
        String send1 = s.substring(0, i);
        String send2 = s.substring(i + 1);
        double lat, lng;
        try {
            lat = Double.parseDouble(send1);
            lng = Double.parseDouble(send2);
        } catch (NumberFormatException ex) {
            Toast.makeText(LossForecastActivity.this, "格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }

        // Switching to this point's mode and panning to it means the pan's end goes through
        // mapStatusChange like a map pick.
        if (isSend) {
            one = new LatLng(lat, lng);
            oneClick();
        } else {
            two = new LatLng(lat, lng);
            twoClick();
        }
    }

    /**
     * matches() needs the whole string to fit, so the text must start with N or S and have a comma
     * followed later by E or W. "N39.9,E116.4" passes and "39.9,116.4" fails. The numbers are
     * checked later by setPoint's parse.
     */
    private boolean isPattern(String text) {
        Pattern yPattern = Pattern.compile("S.*,.*W.*");
        Matcher yMatcher = yPattern.matcher(text);
        Pattern yPattern2 = Pattern.compile("S.*,.*E.*");
        Matcher yMatcher2 = yPattern2.matcher(text);

        Pattern yPattern3 = Pattern.compile("N.*,.*W.*");
        Matcher yMatcher3 = yPattern3.matcher(text);
        Pattern yPattern4 = Pattern.compile("N.*,.*E.*");
        Matcher yMatcher4 = yPattern4.matcher(text);

        return yMatcher.matches() || yMatcher2.matches() || yMatcher3.matches() || yMatcher4.matches();
    }

    private void mapStatusChange() {
        // A normal move writes the centre into the active point and recalculates; right after a
        // restore only the saved line is redrawn.
        if (!isLoad) {
            LatLng target = mBaiduMap.getMapStatus().target; // 地图中心的坐标(lng,lat)
            double longitude = target.longitude;  //经度
            double latitude = target.latitude;  //纬度

            // Four decimals with Locale.US keep a dot as separator for the later parse. For
            // example, -33.86882 formats as "-33.8688" and becomes "S33.8688".
            DecimalFormat df = new DecimalFormat("#.####", new DecimalFormatSymbols(Locale.US));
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

            // A centre of exactly 0 on either axis is taken as no position yet, so neither point
            // changes.
            if (latitude != 0.0 && longitude != 0.0) {
                // Only the point whose button tag is true follows the map centre.
                if ((boolean) oneTv.getTag()) {
                    one = target;
                    send.setText(formatlat + "," + formatlong);
                }
                if ((boolean) twoTv.getTag()) {
                    two = target;
                    adopt.setText(formatlat + "," + formatlong);
                }
            }
            if (two != null && one != null) {
                // Refilled on each call because drawLines empties the list.
                points.clear();
                points.add(one);
                points.add(two);
                drawLines();
                jisuan();
            }
        } else {
            if (two != null && one != null) {
                points.clear();
                points.add(one);
                points.add(two);
                drawLines();
            }
        }
        // Reset after every call, so only the first status change after a restore skips jisuan.
        isLoad = false;
    }

    private void oneClick() {
        // Makes the transmitter the point that follows the map, pans to it if known and lets
        // setcov mark the receiver; twoClick is the mirror case.
        oneTv.setText("设置发射点");
        oneTv.setTag(true);
        twoTv.setTag(false);
        oneTv.setBackgroundResource(R.drawable.button_blue);
        twoTv.setBackgroundResource(R.drawable.button_gry);
        if (one != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(one);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        // The centre pin shows which point is being placed, since setcov draws a marker only for
        // the other one.
        mapkey.setImageResource(R.mipmap.point_qi);
        setcov();
    }

    private void twoClick() {
        twoTv.setText("设置接收点");
        oneTv.setTag(false);
        twoTv.setTag(true);
        oneTv.setBackgroundResource(R.drawable.button_gry);
        twoTv.setBackgroundResource(R.drawable.button_blue);
        if (two != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(two);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        mapkey.setImageResource(R.mipmap.point_zhong);
        setcov();
    }

    /**
     * An empty string under "SaveLossForecast" means nothing is saved. It is written when the
     * screen closes through the dialog's confirm. The restore ends, 500 ms later, with the
     * transmitter active, the same as a fresh start.
     */
    private void loadSaveData() {
        String data = SPUtils.get("SaveLossForecast", "");
        if (!"".equals(data)) {
            // Set first so the first map status change after the restore redraws the saved line
            // without recalculating.
            isLoad = true;
            SaveLossForecast bean = new Gson().fromJson(data, SaveLossForecast.class);
            send.setText(bean.getSend());
            adopt.setText(bean.getAdopt());
            // The text watchers are added only after this method returns in initData, so these
            // setText calls trigger no calculation.
            power.setText(bean.getPower());
            job.setText(bean.getJob());
            mast.setText(bean.getMast());
            gain.setText(bean.getGain());
            altitude.setText(bean.getAltitude());
            lastX = bean.getLastX();
            mCurrentDirection = bean.getmCurrentDirection();
            mCurrentLat = bean.getmCurrentLat();
            mCurrentLon = bean.getmCurrentLon();
            mCurrentAccracy = bean.getmCurrentAccracy();
            density.setText(bean.getDensity());
            spoilage.setText(bean.getSpoilage());
            // Only the zoom is restored here; the centre comes from the pans in twoClick and
            // oneClick.
            MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(bean.getZoom());
            mBaiduMap.setMapStatus(update);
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
     * super is not called, so the screen closes only from the dialog. Confirm sets isSave false,
     * so onDestroy writes "" and the next visit starts empty; cancel keeps the inputs for it.
     */
    @Override
    public void onBackPressed() {
        final MaterialDialog dialog = DialogUtils.getInstance().showClearDialog(this);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs on both buttons; the buttons differ only in this flag, which
                // onDestroy passes on to saveResult.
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

    /**
     * 计算
     */
    private void jisuan() {
        //发射点
        String sen = send.getText().toString().trim();
        //接收点
        String adop = adopt.getText().toString().trim();
        //发射功率
        String spowe = power.getText().toString().trim();
        //工作频率
        String jo = job.getText().toString().trim();
        //发射天线高度
        String mas = mast.getText().toString().trim();
        //接收天线高度
        String gai = gain.getText().toString().trim();
        //发射天线增益
        String altitu = altitude.getText().toString().trim();
        // Empty fields are checked in this order, and only the first missing one gets a toast.
        if (sen.equals("")) {
            Extension.toast(getContext(), "请输入发射点位置");
        } else if (adop.equals("")) {
            Extension.toast(getContext(), "请输入接收点位置");
        } else if (jo.equals("")) {
            Extension.toast(getContext(), "请输入工作频率");
        } else if (spowe.equals("")) {
            Extension.toast(getContext(), "请输入发射功率");
        } else if (mas.equals("")) {
            Extension.toast(getContext(), "请输入发射天线高度");
        } else if (altitu.equals("")) {
            Extension.toast(getContext(), "请输入发射天线增益");
        } else if (gai.equals("")) {
            Extension.toast(getContext(), "请输入接收天线高度");
        } else if (sen.equals("0") || adop.equals("0")) {
        } else {
            /**
             * 对输入的值做判断
             */
            Double freqValue, powerValue, mastValue, gainValue, altitudeValue;
            // Text that is not a number ends the calculation without a message.
            try {
                freqValue = Double.valueOf(jo);
                powerValue = Double.valueOf(spowe);
                mastValue = Double.valueOf(mas);
                gainValue = Double.valueOf(gai);
                altitudeValue = Double.valueOf(altitu);
            } catch (NumberFormatException ex) {
                return;
            }

            // Each range check stops at the first bad value with a toast; for example, a frequency
            // of 0.005 ends here and no request is sent.
            if (freqValue < 0.009 || freqValue > 100000) {
                Extension.toast(getContext(), "工作频率不能小于0.009大于100000");
                return;
            }
            if (powerValue < 1 || powerValue > 1000000) {
                Extension.toast(getContext(), "发射功率不能小于1大于1000000");
                return;
            }
            if (mastValue < 1 || mastValue > 1000) {
                Extension.toast(getContext(), "发射天线高度不能小于1大于1000");
                return;
            }
            if (gainValue < 1 || gainValue > 1000) {
                Extension.toast(getContext(), "接收天线高度不能小于1大于1000");
                return;
            }
            if (altitudeValue < 0 || altitudeValue > 100) {
                Extension.toast(getContext(), "发射天线增益不能小于0大于100");
                return;
            }

            //解析发射点
            String n = sen.replace("N", "");
            // Hemisphere letters become signs: "S33.8688,W70.6" turns into "-33.8688,-70.6", while
            // "N39.9,E116.4" becomes "39.9,116.4".
            String s = n.replace("S", "-");
            String we = s.replace("W", "-");
            String e = we.replace("E", "");

            //解析接收点
            String n1 = adop.replace("N", "");
            String s1 = n1.replace("S", "-");
            String w = s1.replace("W", "-");
            String e1 = w.replace("E", "");

            // In both arrays index 0 is the latitude and index 1 the longitude, matching the text
            // order.
            String[] fasplit = e.split(",");
            String[] jssplit1 = e1.split(",");
            Cbshtools cbshtools = new Cbshtools();
            //工作频率
            cbshtools.setFreqInMHz(Double.parseDouble(jo));
            //发射经度
            cbshtools.setFsjdInDegree(Double.parseDouble(fasplit[1].toString()));
            //发射天线高度
            cbshtools.setFstxgdInM(Double.parseDouble(mas));
            //发射天线增益
            cbshtools.setFstxzy(Double.parseDouble(altitu));
            //发射纬度
            cbshtools.setFswdInDegree(Double.parseDouble(fasplit[0].toString()));
            //接收经度
            cbshtools.setJsjdInDegree(Double.parseDouble(jssplit1[1].toString()));
            //接收天线高度
            cbshtools.setJstxgdInM(Double.parseDouble(gai));
            //接收纬度
            cbshtools.setJswdInDegree(Double.parseDouble(jssplit1[0].toString()));
            //发射功率
            cbshtools.setPowerInW(Double.parseDouble(spowe));
            //转json
            Gson gson = new Gson();
            //获取传播损耗预测参数
            String json = gson.toJson(cbshtools);
            // Created once and reattached on each call; the answer arrives in
            // onSuccess(CbshtoolsBean) or onFailed.
            if (presenter == null) {
                presenter = new CbshtoolsPresenter();
            }
            presenter.attachView(this);
            presenter.loadCbshtools(this, json);
        }
    }

    private void setcov() {
        // Removes every overlay, then marks only the point that is not being placed, because the
        // placed one is shown by mapkey.
        mBaiduMap.clear();
        if ((boolean) twoTv.getTag()) {
            if (one != null) {
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.point_qi);
                mBaiduMap.addOverlay(new MarkerOptions().position(one)
                        .icon(bitmap));
            }
        }

        if ((boolean) oneTv.getTag()) {
            if (two != null) {
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.point_zhong);
                OverlayOptions option = new MarkerOptions().position(two)
                        .icon(bitmap);
                mBaiduMap.addOverlay(option);
            }
        }
    }

    /**
     * 设置定位信息
     */
    private void setLocalhost() {
        // mSensorManager is created here, and onResume and onStop depend on it.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap = mapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();

        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix every 1000 ms; each fix is delivered to myListener.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setAddrType("all");
        option.setEnableSimulateGps(true);

        mLocClient.setLocOption(option);
        mLocClient.start();

        // 定位图标
        mCurrentMode = com.baidu.mapapi.map.MyLocationConfiguration.LocationMode.NORMAL;

        mBaiduMap
                .setMyLocationConfigeration(new com.baidu.mapapi.map.MyLocationConfiguration(
                        mCurrentMode, true, mCurrentMarker));
        // 俯角归零
        MapStatus.Builder builder = new MapStatus.Builder();
        // Resets any tilt to zero; initData also turns off tilt gestures, so the map stays flat.
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));

        dotOptions = new DotOptions();
        dotOptions.color(1716097250);

    }

    // 标线
    public void drawLines() {

        // Removes the previous line first, so at most one line between the points is on the map.
        if (null != polyline) {
            polyline.remove();
        }

        OverlayOptions ooPolyline = new PolylineOptions().width(10).color(-1426128896).points(points);
        polyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
        // Emptied after use, so callers refill both endpoints before each call.
        points.clear();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_loss_forecast;
    }

    @OnClick({R.id.back_btn, R.id.gone_fl, R.id.show_fl})
    public void onViewClicked(View view) {
        // show_fl and gone_fl swap which of showLL and goneFl is visible; back_btn finishes
        // without the dialog.
        switch (view.getId()) {
            case R.id.show_fl:
                showLL.setVisibility(View.GONE);
                goneFl.setVisibility(View.VISIBLE);
                break;
            case R.id.gone_fl:
                goneFl.setVisibility(View.GONE);
                showLL.setVisibility(View.VISIBLE);
                break;
            case R.id.back_btn://返回
                finish();
                break;
        }
    }

    /**
     * 定位结果
     **/
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // mapView is nulled in onDestroy, so fixes arriving after that are ignored.
            if (location == null || mapView == null) {
                return;
            }
            // The latest fix is kept so onSensorChanged can rebuild the marker data with a new
            // heading.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Only the first fix, and only when nothing is saved, centres the map at zoom 18 and
            // presets the transmitter; a restored session keeps its own points.
            if (isFirstLoc && "".equals(SPUtils.get("SaveLossForecast", ""))) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
                // one is set directly, but the text is written only into the field whose tag is
                // true; with the initial tags that is send.
                one = ll;

                DecimalFormat df = new DecimalFormat("#.####", new DecimalFormatSymbols(Locale.US));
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
                if ((boolean) oneTv.getTag()) {
                    send.setText(formatlat + "," + formatlong);
                }
                if ((boolean) twoTv.getTag()) {
                    adopt.setText(formatlat + "," + formatlong);
                }
            }
        }

    }

    /**
     * 底部的条件输入框的文本监听器
     */
    private class BottomConditionTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit, each keystroke included, once both points exist; incomplete or
            // out-of-range values are stopped inside jisuan.
            if (two != null && one != null) {
                jisuan();
            }
        }
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
        if (lModularPresenter != null){
            // Reports leaving the screen; onResume reports entering it.
            lModularPresenter.loadModular(this,"工具，传播损耗预测（退出）");
        }
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
        if (lModularPresenter != null){
            lModularPresenter.loadModular(this,"工具，传播损耗预测(进入)");
        }
        // The orientation listener is registered here and removed in onStop, so readings stop
        // while the screen is not visible.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Saves first, while the fields, points and map zoom still hold their values.
        saveResult();

        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Nulling mapView makes any later location callback return early.
        mapView = null;
        super.onDestroy();
        if(lModularPresenter != null){
            lModularPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void saveResult() {
        if (isSave) {
            String sen = send.getText().toString().trim();
            String adop = adopt.getText().toString().trim();
            String spowe = power.getText().toString().trim();
            String jo = job.getText().toString().trim();
            String mas = mast.getText().toString().trim();
            String gai = gain.getText().toString().trim();
            String altitu = altitude.getText().toString().trim();
            // Bundles the texts, the last sensor and location values, the zoom, the result texts
            // and both points into one JSON string that loadSaveData reads back.
            SaveLossForecast bean = new SaveLossForecast(sen, adop, spowe, jo, mas, gai, altitu, lastX
                    , mCurrentDirection, mCurrentLat, mCurrentLon, mCurrentAccracy);
            bean.setZoom(mBaiduMap.getMapStatus().zoom);
            bean.setSpoilage(spoilage.getText().toString().trim());
            bean.setDensity(density.getText().toString().trim());
            bean.setOne(one);
            bean.setTwo(two);
            SPUtils.put("SaveLossForecast", new Gson().toJson(bean));
        } else {
            SPUtils.put("SaveLossForecast", "");
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Uses the first orientation value as the heading and rebuilds the marker only when it
        // moved more than one unit; lastX takes every reading, so each comparison is with the
        // previous event.
        double x = event.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSuccess(CbshtoolsBean par) {
        // es goes to density and ls to spoilage, each with its unit; these texts are what
        // saveResult later stores.
        double es = par.getRet().getEs();
        double ls = par.getRet().getLs();
        density.setText(es + "(dBμV/m)");
        spoilage.setText(ls + "(dB)");
    }

    @Override
    public void onSuccess(SAgetBean modularBean) {

    }

    @Override
    public void onFailed(String msg) {
        // Separates a missing connection from a request that came back without a result.
        if (!NetWorkUtils.isNetworkConnected(this)) {
            Extension.toast(getContext(), "网络异常");
        } else {
            Extension.toast(getContext(), "计算无结果");
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }
}
