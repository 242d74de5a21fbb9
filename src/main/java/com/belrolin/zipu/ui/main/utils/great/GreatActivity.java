/*
 * Lets the user place a transmit point and a receive point on a map, enter two antenna heights,
 * and shows the distance and angle results a presenter returns for them. Two buttons choose which
 * point is active: after each finished map move, the map centre is written into that point and its
 * text field, a line is drawn between the points and, once both exist, jisuna validates the inputs
 * and passes them to GreatPresenter, whose answer arrives in onSuccess. The coordinate texts,
 * results, heights, zoom and both points are stored as JSON in preferences on destroy and restored
 * by loadSaveData on the next start, unless the back dialog's confirm cleared them. A location
 * client and an orientation sensor feed the user's own position marker, and the first fix seeds
 * the transmit point when nothing is saved.
 */
package com.belrolin.zipu.ui.main.utils.great;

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
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.Bean.CirclecountBean;
import com.belrolin.zipu.ui.main.utils.Bean.SaveGreat;
import com.belrolin.zipu.ui.main.utils.Iport.GreatPresenter;
import com.belrolin.zipu.ui.main.utils.Iport.UtilsContract;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class GreatActivity extends BaseActivity implements UtilsContract.ICirclecountView, SensorEventListener,lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.greatsend)
    EditText send;
    @BindView(R.id.greatadopt)
    EditText adopt;
    @BindView(R.id.greatmap)
    MapView mapView;
    @BindView(R.id.great)
    EditText great;
    @BindView(R.id.greatjob)
    EditText greatjob;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.issue)
    TextView issue;
    @BindView(R.id.collect)
    TextView collect;
    @BindView(R.id.issuebend)
    TextView issuebend;
    @BindView(R.id.collectbend)
    TextView collectbend;
    @BindView(R.id.ing)
    LinearLayout ing;
    @BindView(R.id.show_fl)
    FrameLayout showFl;
    @BindView(R.id.show_ll)
    LinearLayout showLL;
    @BindView(R.id.gone_fl)
    FrameLayout goneFl;



    // 定位相关
    LocationClient mLocClient;
    /**
     * Registered with the location client in setLocalhost and unregistered in onDestroy.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    private MyLocationConfiguration.LocationMode mCurrentMode;
    BitmapDescriptor mCurrentMarker;
    BaiduMap mBaiduMap;
    private GreatPresenter greatPresenter;
    private SensorManager mSensorManager;/// 方向传感器
    /**
     * Previous orientation reading; onSensorChanged compares each new reading with it to skip
     * changes of one degree or less. It is also persisted and restored.
     */
    private Double lastX = 0.0;
    /**
     * Direction, latitude, longitude and accuracy are cached so a sensor update can rebuild the
     * location marker data without waiting for a new fix.
     */
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    private MyLocationData locData;
    /**
     * Cleared only by a fix that arrives while no state is saved, so while saved state exists
     * every fix checks preferences again.
     */
    boolean isFirstLoc = true;// 是否首次定位
    private DotOptions dotOptions;
    @BindView(R.id.one_tv)
    Button oneTv;
    @BindView(R.id.two_tv)
    Button twoTv;
    @BindView(R.id.mapkey)
    ImageView mapkey;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;

    @BindView(R.id.iv_tools)
    ImageView ivTools;// 工具栏开关
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content; // 底部条件栏
    /**
     * Whether the bottom toolbar is collapsed; flipped on each tap of ivTools.
     */
    private boolean isClose = false;
    /**
     * Read by saveResult: true writes the current state and false writes an empty string. It
     * starts true, so any exit other than the dialog's confirm keeps the state.
     */
    private boolean isSave = true;
    private lModularPresenter lModularPresenter;

    /**
     * The single line overlay between the two points; drawLines removes it before adding a
     * replacement.
     */
    private Polyline polyline;
    /**
     * Scratch list that is refilled with one and two before each drawLines call, which empties it
     * afterwards.
     */
    private List<LatLng> points;
    /**
     * Transmit and receive points; null until set by a location fix, a finished map move, typed
     * text or saved state.
     */
    private LatLng one;
    private LatLng two;
    /**
     * Set after state is restored so the next finished map move redraws the line instead of
     * overwriting the active point with the map centre; it is reset after every finished move.
     */
    private boolean isLoad = false;

    @Override
    public void initViews() {
        // 设置键名
        twoTv.setText("设置接收点");
        oneTv.setText("设置发射点");

        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("大圆距离分析");
        mapView.setVisibility(View.VISIBLE);
        mBaiduMap = mapView.getMap();
        mapView.showZoomControls(false);	// 隐藏百度自带地图缩放控件
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        // The button tags record which point is active, and exactly one holds true; transmit
        // starts active. requestData, setcov and the location listener read these tags through an
        // unboxing cast, so both tags must be set before any of them runs.
        oneTv.setTag(true);
        twoTv.setTag(false);

        oneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneClick();
            }
        });

        twoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoClick();
            }
        });
        // Must exist before loadSaveData, which adds the restored points to it.
        points = new ArrayList<LatLng>();
        // Runs before loadSaveData so the map and the location client are set up before the saved
        // zoom and points are applied.
        setLocalhost();

        loadSaveData();

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
             *
             * @param status 地图状态改变开始时的地图状态
             */
            @Override
            public void onMapStatusChangeStart(MapStatus status) {

            }

            /**
             * 地图状态变化中
             *
             * @param status 当前地图状态
             */
            @Override
            public void onMapStatusChange(MapStatus status) {

            }

            /**
             * 地图状态改变结束
             *
             * @param status 地图状态改变结束后的地图状态
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // Example: after a restore, the zoom change from loadSaveData finishes with isLoad
                // true, so the saved one and two are kept and only the line is redrawn; a later
                // pan goes through requestData and moves the active point to the new centre.
                if(!isLoad) {
                    requestData();
                }else{
                    if(two != null && one != null) {
                        points.clear();
                        points.add(one);
                        points.add(two);
                        drawLines();
                    }
                }
                isLoad = false;
            }

            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
             *
             * @param status 地图状态改变开始时的地图状态
             * @param reason 地图状态改变的原因
             */
            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {

            }
        });

        ivTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing hides the condition card, goneFl and showLL; expanding shows the card
                // and goneFl but leaves showLL hidden, so the results panel stays closed until
                // gone_fl is tapped.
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

        // Any edit to either height reruns the calculation, but only once both points exist.
        greatjob.addTextChangedListener(new BottomConditionTextWatcher());
        great.addTextChangedListener(new BottomConditionTextWatcher());


        findViewById(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                final String sendText = send.getText().toString().trim();
                final  String adoptText = adopt.getText().toString().trim();
                // isPattern only checks the layout of hemisphere letters and the comma; number
                // errors are caught later in setPoint.
                if(isPattern(sendText)&&isPattern(adoptText)) {
                    setPoint(sendText, true);
                    // The receive point is applied 500 ms later, after oneClick has started moving
                    // the map to the transmit point. The sequence therefore ends with the receive
                    // button active and the map moving to the receive point.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setPoint(adoptText, false);
                        }
                    }, 500);
                }else{
                    Toast.makeText(GreatActivity.this,"格式不正确", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Picks the hemisphere letters to strip. For example, "N39.9,E116.4" takes the first branch;
     * text with no comma or no matching letter pair changes nothing.
     */
    private void setPoint(String text, boolean isSend) {
        if (text.contains("N") && text.contains("E") && text.contains(",")) {
            setPoint(text, "N", "E",isSend);
        } else if (text.contains("N") && text.contains("W")&& text.contains(",")) {
            setPoint(text, "N", "W", isSend);
        } else if (text.contains("S") && text.contains("E")&& text.contains(",") ) {
            setPoint(text, "S", "E", isSend);
        } else if (text.contains("S") && text.contains("W")&& text.contains(",")) {
            setPoint(text, "S", "W", isSend);
        }
    }

    /**
     * matches() must cover the whole string, so the text has to begin with N or S and have a comma
     * later followed by W or E. "N39.9,E116.4" passes, but "39.9N,116.4E" fails because it does
     * not begin with a hemisphere letter.
     */
    private boolean isPattern(String text) {
         return
                  Pattern.compile("S.*,.*W.*").matcher(text).matches() || Pattern.compile("S.*,.*E.*").matcher(text).matches()||
                 Pattern.compile("N.*,.*W.*").matcher(text).matches() || Pattern.compile("N.*,.*E.*").matcher(text).matches();
    }

    /**
     * Example: "N39.9,E116.4" with N and E gives "39.9,116.4"; the comma sits at index 4, so the
     * parts are "39.9" and "116.4" and the point becomes LatLng(39.9, 116.4). The callers only
     * reach this with a comma present, so indexOf is never -1 here.
     */
    private void setPoint(String sendText, String tag1, String tag2, boolean isSend) {
        String s = sendText.replace(tag1, "").replace(tag2, "");
        int i = s.indexOf(",");
        String send1 = s.substring(0, i);
        String send2 = s.substring(i + 1);
        try {
        if (isSend) {
            one = new LatLng(Double.parseDouble(send1), Double.parseDouble(send2));
            oneClick();

        } else {
            two = new LatLng(Double.parseDouble(send1), Double.parseDouble(send2));
            twoClick();
        }
        } catch (NumberFormatException ex) {
            Toast.makeText(GreatActivity.this,"格式不正确", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns the finished map centre into the active point and its text. The centre is formatted to
     * at most four decimals with a dot separator, then a minus sign becomes S or W. Example:
     * latitude -33.86882 and longitude 151.20929 give "S33.8688,E151.2093".
     */
    private void requestData() {

        LatLng target = mBaiduMap.getMapStatus().target;
        double longitude = target.longitude;
        double latitude = target.latitude;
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
        // The centre is stored only when neither coordinate is exactly 0, and only into the point
        // whose button is active.
        if(latitude != 0 && longitude != 0) {
            if ((boolean) oneTv.getTag()) {
                one = target;
                send.setText(formatlat + "," + formatlong);
            }
            if ((boolean) twoTv.getTag()) {
                two = target;
                adopt.setText(formatlat + "," + formatlong);
            }
        }
        // The line is drawn and the calculation requested whenever both points exist, even if this
        // move stored nothing.
        if(two != null && one != null) {
            points.clear();
            points.add(one);
            points.add(two);
            drawLines();
            jisuna();
        }
    }

    /**
     * Sets the tags before setOne, because setcov reads them to decide which marker to draw.
     */
    private void oneClick(){

        oneTv.setText("设置发射点");

        oneTv.setTag(true);
        twoTv.setTag(false);

        oneTv.setBackgroundResource(R.drawable.button_blue);
        twoTv.setBackgroundResource(R.drawable.button_gry);

        setOne();
    }
    /**
     * The fixed centre icon shows the point being placed, while setcov draws a map marker only for
     * the other point.
     */
    private void setOne(){
        if(one != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(one);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

        mapkey.setImageResource(R.mipmap.point_qi);
        setcov();
    }

    private void twoClick(){
        twoTv.setText("设置接收点");

        oneTv.setTag(false);
        twoTv.setTag(true);

        oneTv.setBackgroundResource(R.drawable.button_gry);
        twoTv.setBackgroundResource(R.drawable.button_blue);
        setTwo();
    }
    private void setTwo(){
        if(two != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(two);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

        mapkey.setImageResource(R.mipmap.point_zhong);
        setcov();
    }

    /**
     * An empty stored string means no saved state, matching what saveResult writes when leaving
     * through the back dialog's confirm.
     */
    private void loadSaveData() {
        // Restores the two coordinate texts, the result labels, the heights, the sensor and
        // location cache, the zoom and both points, and sets isLoad first so the map moves it
        // causes do not overwrite them.
        String data = SPUtils.get("SaveGreat", "");
        if(!"".equals(data)) {
            isLoad =true;
            Gson gson = new Gson();
            SaveGreat bean = gson.fromJson(data, SaveGreat.class);

            send.setText(bean.getSend());
            adopt.setText(bean.getAdopt());

            lastX = bean.getLastX();
            mCurrentDirection = bean.getmCurrentDirection();
            mCurrentLat = bean.getmCurrentLat();
            mCurrentLon = bean.getmCurrentLon();
            mCurrentAccracy = bean.getmCurrentAccracy();
            distance.setText(bean.getDistance());
            issue.setText(bean.getIssue());
            collect.setText(bean.getCollect());
            issuebend.setText(bean.getIssuebend());
            collectbend.setText(bean.getCollectbend());
            greatjob.setText(bean.getGreatjob());
            great.setText(bean.getGreat());
            // Applying the saved zoom fires onMapStatusChangeFinish, which sees isLoad still true.
            MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(bean.getZoom());
            mBaiduMap.setMapStatus(update);
            one = bean.getOne();
            two = bean.getTwo();
            points.clear();
            points.add(one);
            points.add(two);
            // Activates the receive point, then the transmit point 500 ms later, so the restore
            // ends with transmit active, the map moving to the transmit point and a marker at the
            // receive point.
            twoClick();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    oneClick();
                }
            }, 500);
        }else{
            isLoad = false;
        }
    }

    /**
     * Each keystroke in a height field can trigger jisuna, so clearing a field shows the
     * empty-height toast right away.
     */
    private class BottomConditionTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(two != null && one != null) {
                jisuna();
            }
        }
    }

    /**
     * Clears every overlay on the map, then adds a marker only for the inactive point, since the
     * active one is shown by the centre icon. Example: with receive active and a transmit point
     * set, only the transmit marker is added.
     */
    private void setcov(){
        mBaiduMap.clear();
        if((boolean) twoTv.getTag()&&one!= null){
            BitmapDescriptor bitmap =BitmapDescriptorFactory.fromResource(R.mipmap.point_qi);
            // 构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option1 = new MarkerOptions()
                    .position(one)
                    .icon(bitmap);

            // 在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option1);
        }
        if((boolean) oneTv.getTag()&&two!=null){
            BitmapDescriptor bitmap2 =BitmapDescriptorFactory.fromResource(R.mipmap.point_zhong);
            OverlayOptions option11 = new MarkerOptions()
                    .position(two)
                    .icon(bitmap2);

            // 在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option11);
        }
    }

    @Override
    public void initData() {

    }


    //初始化数据
    private void setLocalhost(){
        // 初始化方向传感器
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap = mapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setAddrType("all");
        option.setEnableSimulateGps(true); // 可以模拟定位，用于测试
        mLocClient.setLocOption(option);
        mLocClient.start();
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap
                .setMyLocationConfigeration(new MyLocationConfiguration(
                        mCurrentMode, true, mCurrentMarker));
        dotOptions = new DotOptions();
        dotOptions.color(0x664990E2);
    }


    /**
     * Draws the line through the current contents of points and then empties the list, so every
     * caller refills it with one and two first.
     */
    public void drawLines() {
        // 添加Polyline绘制一条直线
        if (polyline != null) {
            polyline.remove();
        }
        OverlayOptions ooPolyline = new PolylineOptions().width(10).color(0xAAFF0000).points(points);
        polyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
        points.clear();
    }
    /**
     * Both dialog buttons finish. Confirm clears isSave, so leaving that way stores an empty state;
     * cancel keeps the saved state.
     */
    @Override
    public void onBackPressed() {

        // The dialog's own buttons close the screen; the back press itself does not call super, so
        // leaving depends on one of these two handlers.
        final MaterialDialog dialog = DialogUtils.getInstance().showClearDialog(this);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSave =false;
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_great;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * The labelled texts written here, with km and degree units, are what saveResult stores and
     * loadSaveData puts back verbatim.
     */
    @Override
    public void onSuccess(CirclecountBean circlecountBean) {
       // 赋值
        distance.setText("大圆距离："+circlecountBean.getRet().getDyjl()+"km");
        issue.setText("发到收方位角："+circlecountBean.getRet().getF2sFwj()+"°");
        collect.setText("收到发方位角："+circlecountBean.getRet().getS2fFwj()+"°");
        issuebend.setText("发到收俯仰角："+circlecountBean.getRet().getF2sFyj()+"°");
        collectbend.setText("收到发俯仰角："+circlecountBean.getRet().getS2fFyj()+"°");
    }

    @Override
    public void onSuccess(SAgetBean result) {
    }

    @Override
    public void onFailed(String msg) {
        // Reports a network problem when there is no connection, and otherwise an empty
        // calculation result.
        if(!NetWorkUtils.isNetworkConnected(this)){
            Toast.makeText(this,"网络异常",Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, "计算无结果", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * show_fl collapses the results panel and shows goneFl, gone_fl does the reverse, and back_btn
     * closes without the save dialog.
     */
    @OnClick({R.id.back_btn, R.id.gone_fl,R.id.show_fl})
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
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null) {
                // onDestroy nulls mapView, so fixes that arrive after that are ignored here.
                return;
            }
            // Cached for onSensorChanged, which rebuilds the marker data from these values on each
            // direction change.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc ) {
               // The map is centred at zoom 14 and the transmit point is seeded only when nothing
               // is saved; with saved state the restored points win.
               if(("").equals(SPUtils.get("SaveGreat",""))) {
                   isFirstLoc = false;
                   LatLng ll = new LatLng(location.getLatitude(),
                           location.getLongitude());
                   MapStatus.Builder builder = new MapStatus.Builder();
                   builder.target(ll).zoom(14.0f);
                   mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                   // The fix always becomes the transmit point, but its text goes into whichever
                   // field's button is active, formatted like requestData's output.
                   one = ll;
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
                   if ((boolean) oneTv.getTag()) {
                       send.setText(formatlat + "," + formatlong);
                   }
                   if ((boolean) twoTv.getTag()) {
                       adopt.setText(formatlat + "," + formatlong);
                   }
               }
            }
        }
    }
    /**
     * 传感器监听
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Reads the first orientation value, the heading in degrees. Example: lastX 10.0 and x
        // 10.6 are skipped, while x 11.5 sets the direction to 11. lastX takes every reading, so
        // each comparison is against the previous event.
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

    /**
     * Requires both heights (non-empty, > 0) and both coordinate texts. Non-numeric heights or
     * malformed coordinate texts are reported as a format error.
     */
    private void jisuna(){

        // Checks run in order: transmit height, receive height, transmit text, receive text, then
        // positive heights. The first failure shows its toast and no request is sent.
        String sen = send.getText().toString();
        String adop = adopt.getText().toString();
        String jop = greatjob.getText().toString();
        String grea = great.getText().toString();
        if(jop.equals("")){
            Toast.makeText(this,"发射天线高度不能为空", Toast.LENGTH_SHORT).show();}
        else if(grea.equals("")){
            Toast.makeText(this,"接收天线高度不能为空", Toast.LENGTH_SHORT).show();
        }
        else if(jop.equals("")||grea.equals("")){
            Toast.makeText(this,"参数不能为空", Toast.LENGTH_SHORT).show();
        }else{
            if (sen.equals("")) {
                Toast.makeText(this,"请选择发射点位置", Toast.LENGTH_SHORT).show();
            } else if (adop.equals("")) {
                Toast.makeText(this,"请选择接收点位置", Toast.LENGTH_SHORT).show();
            } else {
                try {
                Double jopDouble = Double.valueOf(jop);
                Double greaDouble = Double.valueOf(grea);
                if (jopDouble <= 0) {
                    Toast.makeText(this,"发射天线高度不能等于或小于0", Toast.LENGTH_SHORT).show();
                } else if (greaDouble <= 0) {
                    Toast.makeText(this,"接收天线高度不能等于或小于0", Toast.LENGTH_SHORT).show();
                } else {
                    // Example: "S33.8688,E151.2093" has N removed, S turned into a minus sign, W
                    // turned into a minus sign and E removed, giving "-33.8688,151.2093". The
                    // first part is the latitude and the second the longitude.
                    String n = sen.replace("N", "");
                    String s1 = n.replace("S", "-");
                    String w = s1.replace("W", "-");
                    String e = w.replace("E","");
                    String n1 = adop.replace("N", "");
                    String s4 = n1.replace("S", "-");
                    String s2 = s4.replace("W", "-");
                    String e1 = s2.replace("E","");

                    String[] senArray = e.split(",");
                    String[] adopArray = e1.split(",");
                    double senar = Double.parseDouble(senArray[0]);
                    double senarray = Double.parseDouble(senArray[1]);
                    double adopa = Double.parseDouble(adopArray[0]);
                    double adopaarray = Double.parseDouble(adopArray[1]);
                    double jopd = Double.parseDouble(jop);
                    double gre = Double.parseDouble(grea);
                    // Created on first use and attached again on each request.
                    if (greatPresenter == null) {
                        greatPresenter = new GreatPresenter();
                    }
                    greatPresenter.attachView(this);
                    // The presenter receives longitude before latitude for each point, then the
                    // transmit and receive heights, and answers through onSuccess or onFailed.
                    greatPresenter.attCirclecount(this, senarray, senar, adopaarray, adopa, jopd, gre);
                }
                } catch (NumberFormatException ex) {
                    Toast.makeText(this,"格式不正确", Toast.LENGTH_SHORT).show();
                } catch (ArrayIndexOutOfBoundsException ex) {
                    Toast.makeText(this,"格式不正确", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    /**
     * 生命周期监听
     */
    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调mapView.onPause()
        mapView.onPause();
        super.onPause();
        // Reports the exit from this screen to the module counter; onResume reports the entry.
        if(lModularPresenter != null){
            lModularPresenter.loadModular(this, "工具，大圆距离分析（退出）");
        }
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
        if(lModularPresenter != null){
            // 模块计数
            lModularPresenter.loadModular(this, "工具，大圆距离分析(进入)");
        }
        // 为系统的方向传感器注册监听器
        mSensorManager.registerListener(this,
                mSensorManager
                        .getDefaultSensor(Sensor.TYPE_ORIENTATION),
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
        // Runs first, while the views and the map are still usable, because it reads their texts
        // and the current zoom.
        saveResult();
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Nulling mapView stops the location listener from touching the map after destruction.
        mapView = null;
        super.onDestroy();
        if(lModularPresenter != null) {
            lModularPresenter.detachView();
        }

        if (greatPresenter != null) {
            greatPresenter.detachView();
        }
    }

    private void saveResult() {
        // isSave is false only after the back dialog's confirm, and then an empty string is
        // stored, which loadSaveData and the location listener read as no saved state.
        if(isSave) {
            String sen = send.getText().toString().trim();
            String adop = adopt.getText().toString().trim();
            String dis = distance.getText().toString().trim();
            String coll = collect.getText().toString().trim();
            String issu = issuebend.getText().toString().trim();
            String collec = collectbend.getText().toString().trim();
            String issu1 = issue.getText().toString().trim();
            String grej = greatjob.getText().toString().trim();
            String gre = great.getText().toString().trim();

            SaveGreat bean = new SaveGreat(dis, issu1, coll,
                    issu, collec, sen, adop, grej, gre, lastX,
                    mCurrentDirection, mCurrentLat, mCurrentLon, mCurrentAccracy,one,two);
            // The zoom is set separately from the constructor and restored by loadSaveData through
            // zoomTo.
            bean.setZoom(mBaiduMap.getMapStatus().zoom);
            Gson gson = new Gson();
            SPUtils.put("SaveGreat", gson.toJson(bean));
        }else {
            SPUtils.put("SaveGreat","");
        }
    }
}
