/*
 * Shows one wave-environment report on a map for a date the user picks. The date picker fills
 * `date`, and the search button sends a request only once `date` is non-empty. `requestData` picks
 * its endpoint from the "type" intent extra. On success it draws the returned base64 image as a
 * semi-transparent ground overlay between the two returned corner coordinates, and loads a second
 * image from a returned path. The Baidu map view is created in `initViews`, gets its pause, resume
 * and destroy calls from the matching activity callbacks, and is set to null on destroy.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.WeightedLatLng;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.ShortWaveAbsorb;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.telnozo.basiclib.utils.StringtoBitmap;
import me.telnozo.basicres.utils.ImageLoadUtils;

import rx.functions.Action1;

public class TelnozoWaveDetailActivity extends TelnozoBaseActivity {


    /**
     * 选择时间textView
     */
    private TextView tvDateSelect;
    /**
     * 查询textView
     */
    private TextView tvSearch;
    /**
     * 日期
     */
    private String date = "";
    /**
     * 时间
     */
    private String time = "";
    /**
     * 时间列表
     */
    private List<String> timeList = new ArrayList<>();

    private List<WeightedLatLng> latLngs = new ArrayList<>();

    /**
     * 内容布局
     */
    private RelativeLayout layout;

    /**
     * Set to null in onDestroy, so no map call may run after that point.
     */
    private MapView mapView;
    /**
     * Fetched in initViews and fetched again in setLocalhost; zoom, the location layer and the
     * report overlay all go through this map.
     */
    BaiduMap mBaiduMap;
    private TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_telnozo_wave_detail;
    }

    @Override
    public void initViews() {
        ImageView backBtn = findViewById(R.id.back_btn);
        TextView titleTv = findViewById(R.id.head_name_tv);
        // The "name" extra titles the action bar and is read again for the result title in
        // requestData.
        handleActionBar(backBtn, titleTv, getIntent().getStringExtra("name"));
        tvDateSelect = findViewById(R.id.tv_date_select);
        layout = findViewById(R.id.rl_content);
        tvSearch = findViewById(R.id.tv_search);
        tvTitle = findViewById(R.id.tv_title);
        mapView = findViewById(R.id.mv_map);
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(5));//设置地图缩放层级为5
        mapView.showZoomControls(false);//隐藏缩放控件
        // Must run after mapView and mBaiduMap are assigned, because it registers a listener on
        // mBaiduMap and calls setLocalhost.
        initListener();
        updateModular("首页，短波环境详情(进入)");
    }

    private void initListener() {
        /*
        点击日期，选择查询日期
         */
        tvDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = Extension.showDatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dateInt) {
                        // The display text joins the three parts with dashes, while `date` joins
                        // them with no separator; that joined form is what requestData sends as
                        // the "date" parameter.
                        String[] timeDate = Extension.onDateSelected(dateInt);
                        tvDateSelect.setText(timeDate[0] + "-" + timeDate[1] + "-" + timeDate[2]);
                        date = timeDate[0] + timeDate[1] + timeDate[2];
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                datePickerDialog.show();
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty `date` means the picker has not set one yet, so only a toast is shown
                // and no request goes out.
                if ("".equals(date)) {
                    Toast.makeText(TelnozoWaveDetailActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();
                } else {
                    requestData();
                }
            }
        });

        setLocalhost();


        // Every callback is empty, so moving or zooming the map triggers nothing.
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

            }
        });


    }

    @Override
    public void initData() {

    }

    /**
     * Turns on the location layer; onDestroy turns it off again before releasing the view.
     */
    private void setLocalhost() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);//打开定位图层
    }


    @Override
    protected void onPause() {
        super.onPause();
        // MapView needs the activity's pause and resume forwarded, so it can stop and restart its
        // rendering together with the activity.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The location layer is switched off before mapView.onDestroy, and the reference is
        // cleared only afterwards, because both calls still need the view.
        mBaiduMap.setMyLocationEnabled(false);//关闭定位图层
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    /**
     * The "date" parameter is `date` with `time` appended.
     */
    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("date", date + time);
        String baseUrl = "";
        // "1", "2" and "3" select the shortwaveComm, starEarthComm and groundComm abnormal-report
        // endpoints; any other value falls back to the shortwave endpoint.
        switch (getIntent().getStringExtra("type")) {
            case "1":
                baseUrl = "https://service.example:8443/YWCL/radiowaveES/shortwaveCommAbnomalReport?";
                break;
            case "2":
                baseUrl = "https://service.example:8443/YWCL/radiowaveES/starEarthCommAbnomalReport?";
                break;
            case "3":
                baseUrl = "https://service.example:8443/YWCL/radiowaveES/groundCommAbnomalReport?";
                break;
            default:
                baseUrl = "https://service.example:8443/YWCL/radiowaveES/shortwaveCommAbnomalReport?";
                break;
        }
        // bindToLifecycle ties the subscription to this activity, so no result is delivered once
        // the activity's lifecycle has ended.
        HttpHelper.getInstance().get(baseUrl, map, new TypeToken<ShortWaveAbsorb>() {
        }.getType())
                .compose(this.<BaseResp<ShortWaveAbsorb>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ShortWaveAbsorb>>() {
                    @Override
                    public void call(BaseResp<ShortWaveAbsorb> shortWaveAbsorbBaseResp) {
                        // Only code 10000 counts as success; any other code shows a "no data"
                        // toast and leaves the map and content as they were.
                        if (shortWaveAbsorbBaseResp.getCode() == 10000) {
                            // The content layout, with its title, map and image, is shown only
                            // after a successful response.
                            layout.setVisibility(View.VISIBLE);
                            // The title is formatted from the "name" extra, the date text shown on
                            // screen, and `time`.
                            tvTitle.setText(getString(R.string.predict_title,
                                    getIntent().getStringExtra("name"),
                                    tvDateSelect.getText().toString().trim(),
                                    time));


                            //定义Ground显示的左下角、右上角坐标
                            LatLng p1 = new LatLng(Double.parseDouble(shortWaveAbsorbBaseResp.getRes().getLatFrom()),
                                    Double.parseDouble(shortWaveAbsorbBaseResp.getRes().getLontFrom()));
                            // Corner values arrive as strings; Double.parseDouble throws on null
                            // or non-numeric input.
                            LatLng p2 = new LatLng(Double.parseDouble(shortWaveAbsorbBaseResp.getRes().getLatTo()),
                                    Double.parseDouble(shortWaveAbsorbBaseResp.getRes().getLontTo()));
                            //定义Ground显示范围
                            LatLngBounds bounds = new LatLngBounds.Builder()
                                    .include(p1)
                                    .include(p2)
                                    .build();
                            //定义Ground显示的图标
                            BitmapDescriptor bdGround = BitmapDescriptorFactory
                                    .fromBitmap(StringtoBitmap.string2bitmap(shortWaveAbsorbBaseResp.getRes().getImgBinaryStrB64()));
                            // The overlay is stretched over the bounds built from both corners,
                            // and its transparency is set to 0.6.
                            OverlayOptions ooGround = new GroundOverlayOptions()
                                    .positionFromBounds(bounds)
                                    .image(bdGround)
                                    .transparency(0.6f);

                            //在地图中添加Ground覆盖物
                            mBaiduMap.clear();
                            // clear() runs first, so each successful search replaces the previous
                            // overlay instead of stacking on top of it.
                            mBaiduMap.addOverlay(ooGround);

                            ImageView iv_tl = (ImageView) findViewById(R.id.iv_tl);
                            // getTlPath is loaded as an image source, with the launcher icon as
                            // the placeholder.
                            ImageLoadUtils.loadImage(getContext(), iv_tl, shortWaveAbsorbBaseResp.getRes().getTlPath(), R.mipmap.ic_launcher);
                        } else {
                            Toast.makeText(TelnozoWaveDetailActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Binds each string item to count_tv in the item_area layout.
     */
    private class WavePredictAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        WavePredictAdapter() {
            super(R.layout.item_area);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.count_tv, item);
        }
    }
}
