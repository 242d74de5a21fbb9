/*
 * Shows a map of the short-wave absorption spread for a chosen year-month, day and hour, drawn as
 * a translucent image over a latitude and longitude box. On start it requests the map before
 * anything is picked. The reply's date string then fills the three selectors and reloads the day
 * and hour lists. Picking a month fetches its days, picking a day fetches its hours, and picking
 * an hour fires the hidden search control, which checks all three and requests the map again. The
 * fields date, day and time hold the current pick; every listener and request reads and writes
 * them.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation;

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

/**
 * 短波吸收分布
 */
public class TelnozoShortWaveAbsorbActivity extends TelnozoBaseActivity {

    private TextView tvDateSelect;
    private TextView tvDateSelectDay;
    private TextView tvTimeSelect;
    private RelativeLayout layout;
    private TextView tvSearch;
    private TextView tvTitle;
    private MapView mapView;
    BaiduMap mBaiduMap;
    /**
     * Year and month joined with no separator. After a reply whose date is "2021031514" it holds
     * "202103", day holds "15" and time holds "14".
     */
    private String date = "";
    private String day = "";
    private String time = "";
    /**
     * Filled only by initDayData and initTimeData from server replies, and handed to a new adapter
     * each time a picker dialog opens. While empty, the matching selector shows a no-data toast
     * instead of a dialog.
     */
    private List<String> dayList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    private List<WeightedLatLng> latLngs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_telnozo_short_wave_aborb;
    }

    @Override
    public void initViews() {
        // handleActionBar receives the back button, the header text view and the "title" intent
        // extra; requestData reuses that extra in the map title.
        ImageView backBtn = (ImageView) findViewById(R.id.back_btn);
        TextView titleTv = (TextView) findViewById(R.id.head_name_tv);
        handleActionBar(backBtn, titleTv, getIntent().getStringExtra("title"));
        tvDateSelect = (TextView) findViewById(R.id.tv_date_select);
        tvDateSelectDay = (TextView) findViewById(R.id.tv_date_select_day);
        tvTimeSelect = (TextView) findViewById(R.id.tv_time_select);
        layout = (RelativeLayout) findViewById(R.id.rl_content);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        // The map is fetched here, before initListener, because initListener sets a listener on
        // mBaiduMap and setLocalhost reads mapView.
        mapView = (MapView) findViewById(R.id.mv_map);
        mBaiduMap = mapView.getMap();
        // Starts at zoom level 5 until the first overlay arrives; adding the overlay does not move
        // or zoom the map.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(5));
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);//禁用俯视手势
        mapView.showZoomControls(false);//关闭缩放键

        initListener();
        // The search control stays hidden, and the hour picker reaches it through performClick,
        // which still runs its listener while the view is GONE.
        tvSearch.setVisibility(View.GONE);
        // This first request goes out with date, day and time all empty; the selectors are filled
        // from whatever date the reply carries.
        requestData();
        updateModular("首页，短波吸收分布(进入)");
    }

    private void initListener() {
        tvDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker returns year and month parts that Extension.onDateSelected turns into
                // strings. They are shown as "yyyy-MM" and stored joined in date.
                DatePickerNodayDialog dialog = Extension.showDatePickerNodayDialog(getContext(), new DatePickerNodayDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {
                        String[] date1 = Extension.onDateSelected(dates);
                        tvDateSelect.setText(date1[0] + "-" + date1[1]);
                        date = date1[0] + date1[1];
                        // Changing the month clears the day and time already chosen, along with the
                        // hour options, and reloads the day list.
                        day = "";
                        time = "";
                        tvDateSelectDay.setText("");
                        tvTimeSelect.setText("");
                        timeList.clear();
                        // Fetches the days for the new month. dayList keeps its old entries until
                        // the reply arrives, or if the reply fails.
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
                // Checks the month label, not the date field, so a month must appear on screen
                // before days can be picked.
                if (tvDateSelect.getText().toString().trim().isEmpty()) {
                    Toast.makeText(TelnozoShortWaveAbsorbActivity.this, "请先选择年月", Toast.LENGTH_SHORT).show();
                } else {
                    // dayList fills asynchronously, so it may still be empty if getDay has not
                    // answered yet.
                    if (dayList.size()==0){
                        Toast.makeText(TelnozoShortWaveAbsorbActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }else {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                        TextView textView = (TextView) materialDialog.findViewById(R.id.title_tv);
                        textView.setText("日期选择");
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        final WavePredictAdapter wavePredictAdapter = new WavePredictAdapter();
                        recyclerView.setAdapter(wavePredictAdapter);
                        wavePredictAdapter.setNewData(dayList);

                        wavePredictAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // A null item leaves day and the label unchanged; the dialog is
                                // dismissed either way.
                                String it = wavePredictAdapter.getItem(position);
                                if (it != null) {
                                    day = it;
                                    tvDateSelectDay.setText(day);
                                    // Asks for the hours of the chosen day. The previous hour
                                    // stays in time and on its label until a new one is picked.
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
                // Needs a day label first, so the hour list is only offered after a day is shown.
                if (tvDateSelectDay.getText().toString().trim().isEmpty()) {
                    Toast.makeText(TelnozoShortWaveAbsorbActivity.this, "请先选择日", Toast.LENGTH_SHORT).show();
                } else {
                    if (timeList.size()==0){
                        Toast.makeText(TelnozoShortWaveAbsorbActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }else {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                        RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                        TextView textView = (TextView) materialDialog.findViewById(R.id.title_tv);
                        textView.setText("时刻选择");
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        final WavePredictAdapter wavePredictAdapter = new WavePredictAdapter();
                        recyclerView.setAdapter(wavePredictAdapter);
                        wavePredictAdapter.setNewData(timeList);

                        wavePredictAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                String it = wavePredictAdapter.getItem(position);
                                if (it != null) {
                                    time = it;
                                    tvTimeSelect.setText(time);
                                    // Sends the new pick through the same checks as the search
                                    // control, so the map request is made from the hour dialog.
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
                // Checks month, then day, then hour, and only the first missing one is reported.
                // requestData runs only when all three are set.
                if ("".equals(date)) {
                    Toast.makeText(TelnozoShortWaveAbsorbActivity.this, "请选择年月", Toast.LENGTH_SHORT).show();
                } else if ("".equals(day)) {
                    Toast.makeText(TelnozoShortWaveAbsorbActivity.this, "请选择日", Toast.LENGTH_SHORT).show();
                } else if ("".equals(time)) {
                    Toast.makeText(TelnozoShortWaveAbsorbActivity.this, "请选择时刻", Toast.LENGTH_SHORT).show();
                } else {
                    requestData();
                }
            }
        });

        // Turns on the location layer on the same map object before the status listener is
        // attached. That listener's callbacks do nothing.
        setLocalhost();
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus arg0) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus arg0, int arg1) {

            }

            @Override
            public void onMapStatusChange(MapStatus arg0) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus arg0) {

            }
        });
    }

    @Override
    public void initData() {
    }

    private void setLocalhost() {
        // Reads the map from mapView again; it is the same view initViews used, so mBaiduMap keeps
        // pointing at that view's map.
        mBaiduMap = mapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause(); // 当activity执行onPause时必须调用mapView. onPause ()
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume(); // 当activity执行onResume时必须调用mapView. onResume ()
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Turns off the location layer while the map still exists, then destroys the MapView and drops
     * the reference before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    /**
     * Copies into the existing list rather than replacing it, so the field always refers to one
     * list. A null days list would throw here.
     */
    private void initDayData(List<String> days) {
        dayList.clear();
        for (String a : days) {
            dayList.add(a);
        }
    }

    private void initTimeData(List<String> hours) {
        timeList.clear();
        for (String a : hours) {
            timeList.add(a);
        }
    }

    /**
     * Sends the stored year-month, e.g. "202103", with the function name. A code of 10000 is taken
     * as success; any other code shows a toast and leaves dayList as it was.
     */
    private void getDay() {
        Map<String, String> params = new HashMap<>();
        params.put("date", date);
        params.put("funcString", "HFAbsorptionSpread");
        HttpHelper.getInstance().get("https://spectrum.example:8443/YWCL/queryData/getDayByMonthAndFunc?", params, new TypeToken<DayByMonthAndFunc>() {
        }.getType()).compose(this.<BaseResp<DayByMonthAndFunc>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<DayByMonthAndFunc>>() {
                    @Override
                    public void call(BaseResp<DayByMonthAndFunc> bean) {
                        if (bean.getCode() == 10000) {
                            initDayData(bean.getRes().getDays());
                        } else {
                            Toast.makeText(TelnozoShortWaveAbsorbActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getTime() {
        Map<String, String> params = new HashMap<>();
        // Year-month plus day, e.g. "202103" + "15" gives "20210315".
        params.put("date", date + day);
        params.put("funcString", "HFAbsorptionSpread");
        HttpHelper.getInstance().get("https://spectrum.example:8443/YWCL/queryData/getHourByMonthAndFunc?", params, new TypeToken<HourByMonthAndFunc>() {
        }.getType()).compose(this.<BaseResp<HourByMonthAndFunc>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<HourByMonthAndFunc>>() {
                    @Override
                    public void call(BaseResp<HourByMonthAndFunc> bean) {
                        if (bean.getCode() == 10000) {
                            initTimeData(bean.getRes().getHours());
                        } else {
                            Toast.makeText(TelnozoShortWaveAbsorbActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sends date + day + time, e.g. "2021031514", or an empty string on the first call. On success
     * it refreshes the selectors, the lists, the title and the overlay from the reply.
     */
    private void requestData() {
        Map<String, String> params = new HashMap<>();
        params.put("date", date + day + time);
        HttpHelper.getInstance().get("https://spectrum.example:8443/YWCL/starEarth/HFAbsorptionSpread?", params, new TypeToken<ShortWaveAbsorb>() {
        }.getType()).compose(this.<BaseResp<ShortWaveAbsorb>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ShortWaveAbsorb>>() {
                    @Override
                    public void call(BaseResp<ShortWaveAbsorb> bean) {
                        if (bean.getCode() == 10000) {
                            layout.setVisibility(View.VISIBLE);
                            // The reply's date must have at least 10 characters; characters 0-4
                            // are the year, 4-6 the month, 6-8 the day and 8-10 the hour, and a
                            // shorter string throws from substring.
                            tvDateSelect.setText(bean.getRes().getDate().substring(0, 4) + "-" + bean.getRes().getDate().substring(4, 6));
                            date = bean.getRes().getDate().substring(0, 6);
                            tvDateSelectDay.setText(bean.getRes().getDate().substring(6, 8));
                            day = tvDateSelectDay.getText().toString().trim();
                            tvTimeSelect.setText(bean.getRes().getDate().substring(8, 10));
                            time = tvTimeSelect.getText().toString().trim();
                            // Reloads both lists for the date the reply actually returned, so the
                            // pickers match what is drawn even after the first, empty-date
                            // request.
                            getDay();
                            getTime();

                            if (tvDateSelectDay.getText().toString().trim().isEmpty()) {
                                tvTitle.setVisibility(View.GONE);
                            } else {
                                tvTitle.setVisibility(View.VISIBLE);
                                // R.string.predict_title is given the "title" extra, the date as
                                // "yyyy-MM-dd" and the hour, e.g. "2021-03-15" and "14".
                                tvTitle.setText(getString(R.string.predict_title, getIntent().getStringExtra("title"),
                                        tvDateSelect.getText().toString().trim() + "-" + tvDateSelectDay.getText().toString().trim(),
                                        time));
                            }

                            // Each corner value is a string in the reply. parseDouble throws on
                            // text that is not a number, and on null.
                            Double latFrom = Double.parseDouble(bean.getRes().getLatFrom());
                            Double lontFrom = Double.parseDouble(bean.getRes().getLontFrom());
                            Double latTo = Double.parseDouble(bean.getRes().getLatTo());
                            Double lontTo = Double.parseDouble(bean.getRes().getLontTo());

                            // Latitude -90 becomes -80 and 90 becomes 80, while longitudes pass
                            // through unchanged. A full -90..90, -180..180 box is drawn as SW
                            // (-80, -180) to NE (80, 180).
                            LatLng southwest = new LatLng(latFrom == -90 ? latFrom + 10 : latFrom, lontFrom == -180 ? lontFrom + 0 : lontFrom);// 西南
                            LatLng northeast = new LatLng(latTo == 90 ? latTo - 10 : latTo, lontTo == 180 ? lontTo - 0 : lontTo);// 东北
                            // The bounds come from these two corners only; the image is stretched
                            // to fill that box.
                            LatLngBounds bounds = new LatLngBounds.Builder()
                                    .include(southwest)
                                    .include(northeast).build();

                            // The image arrives as a string in the reply and
                            // StringtoBitmap.string2bitmap turns it into the bitmap that is drawn.
                            BitmapDescriptor bdGround = BitmapDescriptorFactory.fromBitmap(StringtoBitmap.string2bitmap(bean.getRes().getImgBinaryStrB64()));

                            OverlayOptions ooGround = new GroundOverlayOptions().positionFromBounds(bounds).image(bdGround).transparency(0.6f);
                            // Clearing first removes the previous overlay, so the map shows just
                            // one result at a time.
                            mBaiduMap.clear();
                            mBaiduMap.addOverlay(ooGround);

                            ImageView iv_tl = (ImageView) findViewById(R.id.iv_tl);
                            // Loads the image at the reply's getTlPath path into iv_tl, passing
                            // R.mipmap.ic_launcher as the default image.
                            ImageLoadUtils.loadImage(getContext(), iv_tl, bean.getRes().getTlPath(), R.mipmap.ic_launcher);
                        } else {
                            Toast.makeText(TelnozoShortWaveAbsorbActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Lists the day or hour strings in a picker dialog, one item_area row each, with the text
     * placed in count_tv.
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
