/*
 * Shows one star-ground link product for a chosen year-month, day and hour as a semi-transparent
 * image laid over a Baidu map, plus a second image below it. The intent extra "type" ("1" to "6")
 * picks both the endpoint that requestData calls and the funcString sent to the day and hour
 * lookups. The first requestData call sends an empty date; the date string in the response is cut
 * at fixed positions into the month, day and hour selectors and the matching fields, and these
 * seed getDay and getTime. The selectors form a chain: a month choice clears day and hour and
 * reloads the days, a day choice reloads the hours, and an hour choice clicks the hidden search
 * view, which calls requestData again with the joined date.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.stargroundlink;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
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
import com.example.liangmutian.mypicker.DatePickerNodayDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.DayByMonthAndFunc;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.HourByMonthAndFunc;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.ShortWaveAbsorb;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.telnozo.basiclib.utils.StringtoBitmap;
import me.telnozo.basicres.utils.ImageLoadUtils;

import rx.functions.Action1;

public class TelnozoStarGroundLinkDetailActivity extends TelnozoBaseActivity {

    private TextView tvDateSelect;
    private TextView tvDateSelectDay;
    private TextView tvTimeSelect;
    private RelativeLayout layout;
    private TextView tvSearch;
    /**
     * Year then month as six characters with no separator; day and time are appended to it in that
     * order to build each query date, so all three must keep their fixed widths.
     */
    private String date = "";
    private String day = "";
    private String time = "";
    /**
     * Filled from the day and hour lookups and passed straight to the picker adapters; they are
     * cleared and refilled in place, never replaced by new lists.
     */
    private List<String> dayList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    private MapView mapView;
    private TextView tvTitle;

    @Override
    public int getLayoutId() {
        // The layout must provide every view id looked up in initViews and in the requestData
        // callback, including iv_tl.
        return R.layout.activity_telnozo_short_wave_aborb;
    }

    @Override
    public void initViews() {
        ImageView backBtn = findViewById(R.id.back_btn);
        TextView titleTv = findViewById(R.id.head_name_tv);
        handleActionBar(backBtn, titleTv, getIntent().getStringExtra("title"));
        tvDateSelect = findViewById(R.id.tv_date_select);
        tvDateSelectDay = findViewById(R.id.tv_date_select_day);
        tvTimeSelect = findViewById(R.id.tv_time_select);
        layout = findViewById(R.id.rl_content);
        tvSearch = findViewById(R.id.tv_search);
        tvTitle = findViewById(R.id.tv_title);
        mapView = findViewById(R.id.mv_map);
        // mBaiduMap has to be set before initListener runs, because initListener registers the map
        // status listener on it.
        mBaiduMap = mapView.getMap();
        // The map starts at zoom level 5, and with overlooking gestures disabled it stays flat.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(5f));
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // 不显示百度地图缩放按钮
        mapView.showZoomControls(false);
        initListener();
        // The search view is hidden but still used: the hour picker triggers it with performClick,
        // and its listener validates the fields and reloads.
        tvSearch.setVisibility(View.GONE);
        // date, day and time are still empty here, so this first query sends an empty "date"; the
        // response then fills the three selectors.
        requestData();
        updateModular("首页，电波环境-星地链路详情(进入)");
    }

    @Override
    public void initData() {

    }


    /**
     * Copies into the existing dayList, which the day picker reads each time it opens; a null list
     * throws in the loop.
     */
    private void initDayData(List<String> days) {
        dayList.clear();
        for (String day : days) {
            dayList.add(day);
        }
    }

    private void initTimeData(List<String> hours) {
        timeList.clear();
        for (String hour : hours) {
            timeList.add(hour);
        }
    }

    /**
     * Asks which days of the month held in date have data for the current product. The
     * type-to-funcString mapping is repeated in getTime and mirrors the endpoint names in
     * requestData, so a new type needs all three changed together. A missing "type" extra makes
     * the String switch throw a NullPointerException.
     */
    private void getDay() {
        Map<String, String> params = new HashMap<>();
        params.put("date", date);
        switch (getIntent().getStringExtra("type")) {
            case "1": {
                params.put("funcString", "SatelliteSigDelay");
                break;
            }
            case "2": {
                params.put("funcString", "satelliteSignalBreak");
                break;
            }
            case "3": {
                params.put("funcString", "zenithDirDelayPre");
                break;
            }
            case "4": {
                params.put("funcString", "kukaSatellitePre");
                break;
            }
            case "5": {
                params.put("funcString", "atmosphererea");
                break;
            }
            case "6": {
                params.put("funcString", "LineOfSigh");
                break;
            }
            default: {
                params.put("funcString", "");
                break;
            }
        }
        HttpHelper.getInstance().get("https://server.example:8443/YWCL/queryData/getDayByMonthAndFunc?", params, new TypeToken<DayByMonthAndFunc>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<DayByMonthAndFunc>>() {
            @Override
            public void call(BaseResp<DayByMonthAndFunc> bean) {
                // Only code 10000 fills the list; any other code shows a toast and leaves dayList
                // as it was, which after a month change means empty, because the month picker
                // cleared it.
                if (bean.getCode() == 10000) {
                    initDayData(bean.getRes().getDays());
                } else {
                    Toast.makeText(TelnozoStarGroundLinkDetailActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same lookup as getDay, but for hours: the date sent is the six-character year-month plus the
     * two-character day, eight characters in all. It runs after each successful load and after
     * each day choice.
     */
    private void getTime() {
        Map<String, String> params = new HashMap<>();
        // If day is still empty, only the year-month is sent.
        params.put("date", date + day);
        switch (getIntent().getStringExtra("type")) {
            case "1": {
                params.put("funcString", "SatelliteSigDelay");
                break;
            }
            case "2": {
                params.put("funcString", "satelliteSignalBreak");
                break;
            }
            case "3": {
                params.put("funcString", "zenithDirDelayPre");
                break;
            }
            case "4": {
                params.put("funcString", "kukaSatellitePre");
                break;
            }
            case "5": {
                params.put("funcString", "atmosphererea");
                break;
            }
            case "6": {
                params.put("funcString", "LineOfSigh");
                break;
            }
            default: {
                params.put("funcString", "");
                break;
            }
        }
        HttpHelper.getInstance().get("https://server.example:8443/YWCL/queryData/getHourByMonthAndFunc?", params, new TypeToken<HourByMonthAndFunc>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<HourByMonthAndFunc>>() {
            @Override
            public void call(BaseResp<HourByMonthAndFunc> bean) {
                if (bean.getCode() == 10000) {
                    initTimeData(bean.getRes().getHours());
                } else {
                    Toast.makeText(TelnozoStarGroundLinkDetailActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the product for date + day + time, which is empty on the first call and ten characters
     * (yyyyMMddHH) after a search. Unknown types fall back to the type "1" endpoint, while the
     * lookups send an empty funcString for them. On success it rewrites all three fields from the
     * response, so the fields always match what is drawn.
     */
    private void requestData() {
        Map<String, String> params = new HashMap<>();
        params.put("date", date + day + time);
        String url;
        switch (getIntent().getStringExtra("type")) {
            case "1": {
                url = "https://server.example:8443/YWCL/starEarth/SatelliteSigDelay?";
                break;
            }
            case "2": {
                url = "https://server.example:8443/YWCL/starEarth/satelliteSignalBreak?";
                break;
            }
            case "3": {
                url = "https://server.example:8443/YWCL/starEarth/zenithDirDelayPre?";
                break;
            }
            case "4": {
                url = "https://server.example:8443/YWCL/starEarth/kukaSatellitePre?";
                break;
            }
            case "5": {
                url = "https://server.example:8443/YWCL/starEarth/atmosphererea?";
                break;
            }
            case "6": {
                url = "https://server.example:8443/YWCL/starEarth/LineOfSigh?";
                break;
            }
            default:
                url = "https://server.example:8443/YWCL/starEarth/SatelliteSigDelay?";
                break;
        }
        HttpHelper.getInstance().get(url, params, new TypeToken<ShortWaveAbsorb>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<ShortWaveAbsorb>>() {
            @Override
            public void call(BaseResp<ShortWaveAbsorb> bean) {
                if (bean.getCode() == 10000) {
                    layout.setVisibility(View.VISIBLE);
                    // The response date is read as yyyyMMddHH: characters 0–4 and 4–6 become
                    // "yyyy-MM" on screen, 0–6 become date, 6–8 the day and 8–10 the hour. A
                    // string shorter than ten characters throws StringIndexOutOfBoundsException
                    // here.
                    tvDateSelect.setText(bean.getRes().getDate().substring(0, 4) + "-" + bean.getRes().getDate().substring(4, 6));
                    date = bean.getRes().getDate().substring(0, 6);
                    tvDateSelectDay.setText(bean.getRes().getDate().substring(6, 8));
                    // day and time are read back from the views after setText, so they hold the
                    // trimmed two-character substrings.
                    day = tvDateSelectDay.getText().toString().trim();
                    tvTimeSelect.setText(bean.getRes().getDate().substring(8, 10));
                    time = tvTimeSelect.getText().toString().trim();

                    // Both lookups run after each successful load, so the picker lists match the
                    // month and day just shown. They run independently, and each one touches only
                    // its own list.
                    getDay();
                    getTime();
                    // The title is shown only when the day text is non-empty. It fills
                    // predict_title with the intent title, "yyyy-MM-dd" built from the two date
                    // views, and the hour.
                    if (tvDateSelectDay.getText().toString().trim().isEmpty()) {
                        tvTitle.setVisibility(View.GONE);
                    } else {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(getString(R.string.predict_title, getIntent().getStringExtra("title"),
                                tvDateSelect.getText().toString().trim() + "-" + tvDateSelectDay.getText().toString().trim(),
                                time));
                    }

                    // Corners come from latFrom/lontFrom and latTo/lontTo parsed as doubles; a
                    // non-numeric value throws NumberFormatException inside the callback.
                    LatLng southwest = new LatLng(Double.parseDouble(bean.getRes().getLatFrom()), Double.parseDouble(bean.getRes().getLontFrom()));
                    LatLng northeast = new LatLng(Double.parseDouble(bean.getRes().getLatTo()), Double.parseDouble(bean.getRes().getLontTo()));
                    // Because the builder includes both points, the bounds cover them even if the
                    // "from" values are not the smaller ones.
                    LatLngBounds bounds = new LatLngBounds.Builder().include(southwest).include(northeast).build();

                    // 由Base64字符串构造覆盖物图片
                    BitmapDescriptor bdGround = BitmapDescriptorFactory.fromBitmap(StringtoBitmap.string2bitmap(bean.getRes().getImgBinaryStrB64()));
                    //构造OverlayOptions
                    OverlayOptions ooGround = new GroundOverlayOptions()
                            .positionFromBounds(bounds).image(bdGround).transparency(0.6f);
                    // 清除旧覆盖物并添加地面覆盖物
                    mBaiduMap.clear();
                    mBaiduMap.addOverlay(ooGround);

                    // The second image, at tlPath, goes into iv_tl on every successful load.
                    ImageView iv_tl = findViewById(R.id.iv_tl);
                    ImageLoadUtils.loadImage(getContext(), iv_tl, bean.getRes().getTlPath(), R.mipmap.ic_launcher);

                } else {
                    Toast.makeText(TelnozoStarGroundLinkDetailActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Assigned in initViews and again in setLocalhost, both times from the same mapView.
     */
    BaiduMap mBaiduMap;
    private List<WeightedLatLng> latLngs = new ArrayList<>();

    /**
     * Wires the month, day and hour selectors into the chain, plus the hidden search trigger, then
     * enables the location layer and registers the map listener. It needs mBaiduMap and every view
     * field set, so initViews calls it only after the lookups.
     */
    private void initListener() {
        tvDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month picker gives year and month strings through Extension.onDateSelected;
                // dateStr[0] is the year and dateStr[1] the month, joined as on screen with "-".
                DatePickerNodayDialog dialog = Extension.showDatePickerNodayDialog(getContext(), new DatePickerNodayDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        String[] dateStr = Extension.onDateSelected(dates);
                        tvDateSelect.setText(dateStr[0] + "-" + dateStr[1]);
                        // Joined without a separator, in the same form as the 6-character prefix
                        // taken from the response date. A month change reloads the day list and
                        // clears day and time, which must be picked again for the new month.
                        date = dateStr[0] + dateStr[1];
                        day = "";
                        time = "";
                        tvDateSelectDay.setText("");
                        tvTimeSelect.setText("");
                        dayList.clear();
                        timeList.clear();
                        getDay();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
        tvDateSelectDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day picker opens only once a month is shown and dayList has entries; an
                // empty list shows the "no data" toast, whether the lookup failed or has not
                // answered yet.
                if (tvDateSelect.getText().toString().trim().isEmpty()) {
                    Toast.makeText(TelnozoStarGroundLinkDetailActivity.this, "请先选择年月", Toast.LENGTH_SHORT).show();
                } else {
                    if (dayList.size() == 0) {
                        Toast.makeText(TelnozoStarGroundLinkDetailActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                        TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                        title.setText("日期选择");
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        // A new adapter is built each time the dialog opens and given the current
                        // dayList.
                        final WavePredictAdapter wavePredictAdapter = new WavePredictAdapter();
                        recyclerView.setAdapter(wavePredictAdapter);
                        wavePredictAdapter.setNewData(dayList);
                        wavePredictAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                String item = wavePredictAdapter.getItem(position);
                                // Only a non-null item sets day and reloads the hours; the dialog
                                // closes in either case.
                                if (item != null) {
                                    day = item;
                                    tvDateSelectDay.setText(day);
                                    getTime();
                                }
                                materialDialog.dismiss();
                            }
                        });
                    }
                }
            }
        });

        tvTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hour picker requires a day on screen, just as the day picker requires a
                // month.
                if (tvDateSelectDay.getText().toString().trim().isEmpty()) {
                    Toast.makeText(TelnozoStarGroundLinkDetailActivity.this, "请先选择日", Toast.LENGTH_SHORT).show();
                } else {
                    if (timeList.size() == 0) {
                        Toast.makeText(TelnozoStarGroundLinkDetailActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                        TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                        title.setText("时刻选择");
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        final WavePredictAdapter wavePredictAdapter = new WavePredictAdapter();
                        recyclerView.setAdapter(wavePredictAdapter);
                        wavePredictAdapter.setNewData(timeList);
                        wavePredictAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                String item = wavePredictAdapter.getItem(position);
                                if (item != null) {
                                    time = item;
                                    tvTimeSelect.setText(time);
                                    // Clicking the hidden search view runs its listener, which
                                    // checks the fields and calls requestData with the new hour.
                                    tvSearch.performClick();
                                }
                                materialDialog.dismiss();
                            }
                        });
                    }
                }
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order month, day, hour, and the first empty field shows its
                // own toast; only when all three are set is requestData called.
                if ("".equals(date)) {
                    Toast.makeText(TelnozoStarGroundLinkDetailActivity.this, "请选择年月", Toast.LENGTH_SHORT).show();
                } else {
                    if ("".equals(day)) {
                        Toast.makeText(TelnozoStarGroundLinkDetailActivity.this, "请选择日", Toast.LENGTH_SHORT).show();
                    } else {
                        if ("".equals(time)) {
                            Toast.makeText(TelnozoStarGroundLinkDetailActivity.this, "请选择时刻", Toast.LENGTH_SHORT).show();
                        } else {
                            requestData();
                        }
                    }
                }
            }
        });

        // The location layer is enabled on the map before the status listener is attached.
        setLocalhost();

        // 地图状态改变相关监听
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            public void onMapStatusChangeStart(MapStatus status) {
            }

            public void onMapStatusChangeStart(MapStatus status, int reason) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
            }
        });
    }

    /**
     * A one-column list of strings: each day or hour is written into count_tv of an item_area row.
     * The day picker and the hour picker both use it.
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


    /**
     * Fetches the map from mapView again and turns on the location layer; onDestroy turns it off.
     */
    private void setLocalhost() {
        mBaiduMap = mapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mapView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The location layer is switched off while mapView is still alive; mapView is destroyed
        // and then nulled before super.onDestroy, so nothing may use it after this point.
        mBaiduMap.setMyLocationEnabled(false);
        // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.onDestroy()
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

}
