/*
 * Lets the user pick a point on a Baidu map and save it under a name. Location fixes move the map
 * to the device and fill the coordinate field, and each finished pan or zoom writes the map centre
 * there as a hemisphere-prefixed string such as N39.9042,E116.4074. The finish button checks both
 * text fields and passes them to reqdate. reqdate turns the string back into signed numbers and
 * posts them with the stored user's id, and a success code sets RESULT_OK and closes the screen.
 * The setBtn tag gates every write into the coordinate field and the marker drawn by setcov.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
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
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.utils.SPUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action1;

public class CRACHamAddplaceActivity extends CRACBaseActivity {
    /**
     * While true, the next finished map movement does not update the coordinate field; it is reset
     * to false after every finish event.
     */
    private boolean isLoad = false;
    /**
     * Null until initData takes it from utilsmap; the map and location listeners both use it.
     */
    private BaiduMap map;


    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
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


    @Override
    public void initViews() {
        titleTv.setText("增加位置");
        // Map and location callbacks read this tag with a boolean cast, so it must be set before
        // they run; a null tag would fail that unboxing.
        setBtn.setTag(true);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String place =send.getText().toString();
                String  placeName=editplace.getText().toString();
                // Both fields must be non-empty; text made only of spaces still passes this check.
                if(place.equals("") || placeName.equals("")){
                    Toast.makeText(CRACHamAddplaceActivity.this,"信息不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    reqdate(place,placeName);
                }
            }
        });
        setBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oneClick();
            }
        });
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACHamAddplaceActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "3_3_3");
                                startActivity(intent);
                                break;

                        }
                        // Returning false reports the item as not consumed; the help screen has
                        // already been started by then.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * Restores the button's text, true tag and blue background, recentres the map on the last
     * chosen point, then redraws the overlays.
     */
    private void oneClick() {
        setBtn.setText("设置发射点");
        setBtn.setTag(true);
        setBtn.setBackgroundResource(R.drawable.button_blue);
        // one stays null until a location fix or a map movement has set it, so until then the map
        // is not moved.
        if (one != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(one);
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        mapkey.setImageResource(R.mipmap.crac_ham_map_me);
        setcov();
    }
    private void reqdate(String place,String name ) {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String,String> params = new HashMap<>();
        //截取经纬度
        String coordinateX="";
        String coordinateY="";
        // Example: "N39.9042,E116.4074" gives "39.9042" and "116.4074", and "S33.8688,W151.2093"
        // gives "-33.8688" and "-151.2093". Text without a comma sends both coordinates as empty
        // strings.
        if(place.indexOf(",")!=-1){
             // Dropping N and E and turning S and W into minus signs reverses the format built in
             // onMapStatusChangeFinish. The letters are replaced anywhere in the text, not only at
             // the start.
             String[] senArray = place.replace("N","").replace("S","-").replace("W","-").replace("E","").split(",", -1);
            coordinateX=senArray[0];
            coordinateY=senArray[1];
        }
        params.put("customerId",user.getId());
        params.put("name",name);
        params.put("coordinateX",coordinateX);
        params.put("coordinateY",coordinateY);
        HttpHelper.getInstance().post("https://service.example:9528/CRAC/app/myComm/cracPosition/addAppPosition",params,new TypeToken<CRACBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {
                // Only code 10000 counts as success; any other code leaves the screen open and
                // shows no message.
                if(resBeanBaseResp.getCode()==10000){
                    Toast.makeText(CRACHamAddplaceActivity.this, "位置添加成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }

    /**
     * Removes every overlay, then draws the marker at two only while the tag is true and two is
     * set.
     */
    private void setcov() {
        map.clear();
        if ((boolean) setBtn.getTag() && two != null) {
            BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.mipmap.crac_ham_map_me);
            OverlayOptions option11 = new MarkerOptions().position(two).icon(bitmap2);
            map.addOverlay(option11);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crac_ham_addplace;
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
        // The MapView is released, and the location listener is unregistered and the client
        // stopped, before the base class is destroyed. The null check covers a destroy that comes
        // before setLocalhost has created the client.
        utilsmap.onDestroy();
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        map = utilsmap.getMap();
        utilsmap.showZoomControls(false);
        // Turns off tilt gestures; with overlook(0) in setLocalhost, the map stays flat.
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
                // Example: a centre latitude of 39.904235 formats as "39.9042" and becomes
                // "N39.9042", and a longitude of -151.20934 becomes "W151.2093". "#.####" keeps at
                // most four decimals and drops trailing zeros, and Locale.US forces a dot
                // separator, so the comma split in reqdate still finds two parts.
                if (!isLoad) {
                    LatLng target = map.getMapStatus().target;
                    double longitude = target.longitude;
                    double latitude = target.latitude;
                    DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                    String formatlat = df.format(latitude);
                    String formatlong = df.format(longitude);
                    if(formatlat.contains("-")){
                        String replace = formatlat.replace("-", "");
                        formatlat="S"+replace;
                    }else{
                        formatlat="N"+formatlat;
                    }
                    if(formatlong.contains("-")){
                        String replace = formatlong.replace("-", "");
                        formatlong="W"+replace;
                    }else{
                        formatlong="E"+formatlong;
                    }
                    // A centre with latitude or longitude of exactly zero is skipped, so points on
                    // the equator or the prime meridian are never written.
                    if (latitude != 0 && longitude != 0) {
                        if ((boolean) setBtn.getTag()) {
                            one = target;
                            send.setText(formatlat+","+formatlong);
                        }
                    }
                }
                isLoad = false;
            }
        });
    }


    private LatLng one;
    private LatLng two;

    /**
     * Sets up the location client: GPS on, bd09ll coordinates (the datum the Baidu map uses), a
     * 1000 ms scan span so fixes arrive about once a second, and address lookup. Fixes go to
     * myListener.
     */
    private void setLocalhost() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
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
        option.setPriority(2);
        mLocClient.setLocOption(option);
        mLocClient.start();
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // Shows the device position in normal mode with direction enabled, using mCurrentMarker as
        // the custom icon.
        map.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        dotOptions =new DotOptions();
        dotOptions.color(0x664990E2);

    }


    private SensorManager mSensorManager;
    BitmapDescriptor mCurrentMarker;
    /**
     * Cleared only inside the SavePrediction branch of onReceiveLocation.
     */
    boolean isFirstLoc = true;// 是否首次定位
    private MyLocationData locData;
    private DotOptions dotOptions;
    private float mCurrentAccracy;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Kept in a field so onDestroy can unregister the same listener object that setLocalhost
     * registered.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    LocationClient mLocClient;

    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive while there is no location or map view are ignored.
            if (location == null || utilsmap == null) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // Every fix updates the my-location indicator, whether or not it is the first.
            map.setMyLocationData(locData);
            if (isFirstLoc) {
                // The first-fix centring happens only while the stored "SavePrediction" value is
                // empty. Otherwise isFirstLoc stays true and each later fix is checked again.
                if ("".equals(SPUtils.get("SavePrediction", ""))) {
                    isFirstLoc = false;
                    LatLng ll = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    // Centres on the fix at zoom 18 and records it as one, so oneClick can return
                    // to it later.
                    builder.target(ll).zoom(18.0f);
                    map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    one = ll;
                    // Uses the same format as onMapStatusChangeFinish; both must stay in step with
                    // the parsing in reqdate.
                    DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                    String formatlat = df.format(one.latitude);
                    String formatlong = df.format(one.longitude);
                    if(formatlat.contains("-")){
                        String replace = formatlat.replace("-", "");
                        formatlat="S"+replace;
                    }else{
                        formatlat="N"+formatlat;
                    }
                    if(formatlong.contains("-")){
                        String replace = formatlong.replace("-", "");
                        formatlong="W"+replace;
                    }else{
                        formatlong="E"+formatlong;
                    }
                    if ((boolean) setBtn.getTag()) {
                        send.setText(formatlat+","+formatlong);
                    }
                }
            }
        }
    }
}
