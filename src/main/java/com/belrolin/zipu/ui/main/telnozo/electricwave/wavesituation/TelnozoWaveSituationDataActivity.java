/*
 * Shows one of five ionosphere radio-wave charts for a chosen site and day, with the chart kind
 * set by the "type" intent extra, and lets the user change the site, month and day. initViews
 * sends a first request with an empty date and site. Each response handler copies the returned
 * site and yyyyMMdd date back into the pickers, then calls getDay to load which days of that month
 * have data. Picking a site or a day clicks the hidden search view, which checks all three
 * selections and calls requestData; requestData routes by type to one of five fetch methods. Each
 * fetch turns its lists into quoted JavaScript array literals, loads a bundled chart page into the
 * WebView and, once the page has finished, calls a chart function with those arrays.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liangmutian.mypicker.DatePickerNodayDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.DayByMonthAndFunc;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.PositionBean;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.Wave24Histoty;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.Wave72Histoty;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.WaveTwinkle24;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 无线电波状况分析
 */

public class TelnozoWaveSituationDataActivity extends TelnozoBaseActivity {


    private TextView tvDateSelect;
    private TextView tvDateSelectDay;
    private TextView tvPositionSelect;
    private TextView tvSearch;
    /**
     * The six fixed sites offered in the site dialog; every response's siteNo is also looked up
     * here to turn it back into a name.
     */
    private List<PositionBean> positions;
    /**
     * Year and month as six digits, e.g. "201903". It is empty until the month picker or a
     * response sets it, and it is sent joined with day.
     */
    private String date = "";
    /**
     * Two-digit day of the month, taken from the day dialog or a response. It is cleared whenever
     * a new month is picked, so a day from one month is never sent with another.
     */
    private String day = "";
    /**
     * The selected site. It is null until the user picks one or a response's siteNo matches a
     * listed site; while null, requestData sends an empty siteNo.
     */
    private PositionBean pbean;
    /**
     * Days of the current month that have data. initDayData refills this same list in place, and
     * the day dialog refuses to open while it is empty.
     */
    private List<String> dayList = new ArrayList<>();
    private WebView webView;

    /**
     * Chart arrays shared between setLine and its onPageFinished callback. The callback reads them
     * only once the page has loaded, so it sends whatever the latest setLine call built.
     */
    private StringBuffer bufferX;
    private StringBuffer bufferY1;
    private StringBuffer bufferY2;
    /**
     * Expected to be "1" to "5"; it chooses both the data endpoint in requestData and the
     * funcString in getDay.
     */
    private String type;

    /**
     * Order matters here: the WebView and type must be set before requestData, which dispatches on
     * type and draws into the WebView. The listeners and the site list must also exist before the
     * first response fills the pickers. The search view is hidden, but the dialogs still trigger
     * it through performClick, which runs its click listener whatever its visibility.
     */
    @Override
    public void initViews() {
        ImageView back_btn = findViewById(R.id.back_btn);
        TextView head_name_tv = findViewById(R.id.head_name_tv);
        tvSearch = findViewById(R.id.tv_search);
        initWebView();
        type = getIntent().getStringExtra("type");
        handleActionBar(back_btn, head_name_tv, getIntent().getStringExtra("name"));
        tvDateSelect = findViewById(R.id.tv_date_select);
        tvDateSelectDay = findViewById(R.id.tv_date_select_day);
        tvPositionSelect = findViewById(R.id.tv_position_select);
        initListener();
        initPositionData();
        tvSearch.setVisibility(View.GONE);
        requestData();
        updateModular("首页，闪烁过去24小时数据(进入)");
    }

    void initWebView() {
        webView = findViewById(R.id.webvew);
        webView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        webView.getSettings().setJavaScriptEnabled(true);//设置是否支持JavaScript
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_telnozo_wave_situation_data;
    }

    @Override
    public void initData() {

    }

    /**
     * Wires four views: the month picker, the day dialog, the site dialog, and the hidden search
     * view that the two dialogs click to start a new request.
     */
    private void initListener() {
        tvDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerNodayDialog dialog = Extension.showDatePickerNodayDialog(getContext(), new DatePickerNodayDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dates) {

                        // Extension.onDateSelected yields the year and month strings; the label
                        // shows them with a dash, e.g. "2019-03".
                        String[] dateStr = Extension.onDateSelected(dates);
                        tvDateSelect.setText(dateStr[0] + "-" + dateStr[1]);
                        // Year and month are joined without a separator, e.g. "2019" and "03" give
                        // "201903". The chosen day is cleared, and getDay refreshes the days offered
                        // for the new month.
                        date = dateStr[0] + dateStr[1];
                        day = "";
                        tvDateSelectDay.setText("");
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
                // Checks the month label rather than the date field. The picker and every response
                // always set the two together.
                if (tvDateSelect.getText().toString().trim().isEmpty()) {
                    Toast.makeText(TelnozoWaveSituationDataActivity.this, "请先选择年月", Toast.LENGTH_SHORT).show();
                } else {
                    // An empty dayList means getDay has not answered yet for this month, or it
                    // answered with a non-10000 code before any days were loaded.
                    if (dayList.size() == 0) {
                        Toast.makeText(TelnozoWaveSituationDataActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                        RecyclerView rl = (RecyclerView) materialDialog.findViewById(R.id.rl);
                        TextView titleTv = (TextView) materialDialog.findViewById(R.id.title_tv);
                        titleTv.setText("日期选择");
                        rl.setLayoutManager(new LinearLayoutManager(getContext()));
                        final WavePredictAdapter wavePredictAdapter = new WavePredictAdapter();
                        rl.setAdapter(wavePredictAdapter);
                        wavePredictAdapter.setNewData(dayList);
                        wavePredictAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Picking a day stores it and clicks the search view, so a single
                                // day pick starts a request once a site and month are also set. A
                                // null item only closes the dialog.
                                String day = wavePredictAdapter.getItem(position);
                                if (day != null) {
                                    TelnozoWaveSituationDataActivity.this.day = day;
                                    tvDateSelectDay.setText(TelnozoWaveSituationDataActivity.this.day);
                                    tvSearch.performClick();
                                }
                                materialDialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
        tvPositionSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists the fixed positions. As with the day dialog, a pick stores the site and
                // starts a search at once.
                final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                RecyclerView rl = (RecyclerView) materialDialog.findViewById(R.id.rl);
                TextView titleTv = (TextView) materialDialog.findViewById(R.id.title_tv);
                rl.setLayoutManager(new LinearLayoutManager(getContext()));
                final PositionAdapter positionAdapter = new PositionAdapter();
                rl.setAdapter(positionAdapter);
                positionAdapter.setNewData(positions);
                titleTv.setText("站点");
                positionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PositionBean bean = positionAdapter.getItem(position);
                        if (bean != null) {
                            TelnozoWaveSituationDataActivity.this.pbean = bean;
                            tvPositionSelect.setText(bean.getName());
                            tvSearch.performClick();
                        }
                        materialDialog.dismiss();
                    }
                });
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in the order site, month, day, and only the first missing one is
                // reported. The request starts only when all three are set.
                if (pbean == null) {
                    Toast.makeText(TelnozoWaveSituationDataActivity.this, "请选择站点", Toast.LENGTH_SHORT).show();
                } else if ("".equals(date)) {
                    Toast.makeText(TelnozoWaveSituationDataActivity.this, "请选择年月", Toast.LENGTH_SHORT).show();
                } else if ("".equals(day)) {
                    Toast.makeText(TelnozoWaveSituationDataActivity.this, "请选择日", Toast.LENGTH_SHORT).show();
                } else {
                    requestData();

                }

            }
        });

    }

    /**
     * 站点
     */
    private void initPositionData() {
        // Each site pairs a display name with the id that is sent as siteNo and compared against
        // the siteNo of every response.
        positions = new ArrayList<>();
        positions.add(new PositionBean("昆明", "110"));
        positions.add(new PositionBean("满洲里", "205"));
        positions.add(new PositionBean("长春", "206"));
        positions.add(new PositionBean("重庆", "211"));
        positions.add(new PositionBean("广州", "212"));
        positions.add(new PositionBean("海口", "213"));
    }

    /**
     * 日期
     */
    private void initDayData(List<String> list) {
        // Clears and refills the existing list instead of replacing it, so the dayList reference
        // held by this activity stays the same.
        dayList.clear();
        for (String day : list) {
            dayList.add(day);
        }
    }

    /**
     * Asks the server which days of the month in date have data, for the same data kind that type
     * selects in requestData (for example type "1" maps to "iono"). Only code 10000 refills
     * dayList. Any other code shows a no-data toast and keeps the previous days, and an unknown
     * type sends an empty funcString.
     */
    private void getDay() {
        Map<String, String> map = new HashMap<>();
        map.put("date", date);
        switch (getIntent().getStringExtra("type")) {
            case "1":
                map.put("funcString", "iono");
                break;
            case "2":
                map.put("funcString", "fof2Futuer72hour");
                break;
            case "3":
                map.put("funcString", "TECLast24hour");
                break;
            case "4":
                map.put("funcString", "TECFutuer24hour");
                break;
            case "5":
                map.put("funcString", "sintLLast24hour");
                break;
            default:
                map.put("funcString", "");
        }

        HttpHelper.getInstance().get("https://data.example:8443/YWCL/queryData/getDayByMonthAndFunc?", map, new TypeToken<DayByMonthAndFunc>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<DayByMonthAndFunc>>() {
                    @Override
                    public void call(BaseResp<DayByMonthAndFunc> bean) {
                        // A success here is judged by code 10000 directly, unlike the fetch
                        // methods, which use RequestUtil.ok.
                        if (bean.getCode() == 10000) {
                            initDayData(bean.getRes().getDays());
                        } else {
                            Toast.makeText(TelnozoWaveSituationDataActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    /**
     * Sends date followed by day, e.g. "201903" and "15" give "20190315". On the first call from
     * initViews both are empty, and siteNo is empty because no site has been chosen yet. The
     * loading dialog shown here is dismissed inside each fetch method's response handler. Only
     * types "1" to "5" send a request.
     */
    private void requestData() {

        Map<String, String> map = new HashMap<>();
        map.put("date", date + day);
        map.put("siteNo", pbean != null ? pbean.getId() : "");
        showTelnozoLoadingDialog(getContext());

        switch (type) {
            case "1":

                wave72history(map);
                break;
            case "2":
                wave72prediction(map);
                break;
            case "3":
                wave24history(map);
                break;
            case "4":

                wave24prediction(map);
                break;
            case "5":

                waveTwinkle24(map);
                break;
        }

    }

    /**
     * 闪烁过去24小时
     */
    private void waveTwinkle24(Map<String, String> map) {
        // On success the response's site and date are written back to the pickers, and handleLine
        // charts the thirty series. The other four fetch methods follow the same steps and differ
        // only in their endpoint, their response type and the way they chart.
        HttpHelper.getInstance().get("https://data.example:8443/YWCL/radiowaveES/sintLLast24hour?", map, new TypeToken<WaveTwinkle24>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<WaveTwinkle24>>() {
                    @Override
                    public void call(BaseResp<WaveTwinkle24> bean) {
                        dismissTelnozoLoadingDialog();
                        if (RequestUtil.ok(bean)) {
                            // Picks the listed site whose id equals the response's siteNo. If none
                            // matches, the previous site and label stay as they were.
                            for (PositionBean b : positions) {
                                if (bean.getRes().getSiteNo().equals(b.getId())) {
                                    tvPositionSelect.setText(b.getName());
                                    pbean = b;
                                }
                            }
                            //日期
                            tvDateSelect.setText(bean.getRes().getDate().substring(0, 4) + "-" + bean.getRes().getDate().substring(4, 6));
                            // The response date must be at least eight characters, yyyyMMdd, or
                            // substring throws. For example "20190315" gives the label "2019-03",
                            // date "201903" and day "15".
                            date = bean.getRes().getDate().substring(0, 6);
                            tvDateSelectDay.setText(bean.getRes().getDate().substring(6, 8));
                            day = tvDateSelectDay.getText().toString().trim();
                            // Refreshes the day list for the month the response returned, so the
                            // day dialog offers that month's days even on the first load.
                            getDay();

                            handleLine(bean.getRes());

                        } else {
                            Toast.makeText(TelnozoWaveSituationDataActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    /**
     * 无线电波状况未来24小时预测
     */
    private void wave24prediction(Map<String, String> map) {
        // The response carries a single series, tec_val. The two-list setLine draws it against
        // xData using createTEC24Chart and the forecast title.
        HttpHelper.getInstance().get("https://data.example:8443/YWCL/radiowaveES/TECFutuer24hour?", map, new TypeToken<Wave24Histoty>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<Wave24Histoty>>() {
                    @Override
                    public void call(BaseResp<Wave24Histoty> bean) {
                        dismissTelnozoLoadingDialog();
                        if (RequestUtil.ok(bean)) {
                            for (PositionBean b : positions) {
                                if (bean.getRes().getSiteNo().equals(b.getId())) {
                                    tvPositionSelect.setText(b.getName());
                                    pbean = b;
                                }
                            }
                            //日期
                            tvDateSelect.setText(bean.getRes().getDate().substring(0, 4) + "-" + bean.getRes().getDate().substring(4, 6));
                            date = bean.getRes().getDate().substring(0, 6);
                            tvDateSelectDay.setText(bean.getRes().getDate().substring(6, 8));
                            day = tvDateSelectDay.getText().toString().trim();
                            getDay();
                            List<String> stringx = bean.getRes().getxData();
                            List<String> stringy = bean.getRes().getTec_val();
                            setLine(stringx, stringy, "javascript:createTEC24Chart(['TEC 24小时预报'],");

                        } else {
                            Toast.makeText(TelnozoWaveSituationDataActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }


    /**
     * 无线电波状况过去24小时
     */
    private void wave24history(Map<String, String> map) {
        // Same as wave24prediction except for the past-24-hour endpoint and title. Both share the
        // Wave24Histoty response type and the createTEC24Chart page function.
        HttpHelper.getInstance().get("https://data.example:8443/YWCL/radiowaveES/TECLast24hour?", map, new TypeToken<Wave24Histoty>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<Wave24Histoty>>() {
                    @Override
                    public void call(BaseResp<Wave24Histoty> bean) {
                        dismissTelnozoLoadingDialog();
                        if (RequestUtil.ok(bean)) {
                            for (PositionBean b : positions) {
                                if (bean.getRes().getSiteNo().equals(b.getId())) {
                                    tvPositionSelect.setText(b.getName());
                                    pbean = b;
                                }
                            }
                            //日期
                            tvDateSelect.setText(bean.getRes().getDate().substring(0, 4) + "-" + bean.getRes().getDate().substring(4, 6));
                            date = bean.getRes().getDate().substring(0, 6);
                            tvDateSelectDay.setText(bean.getRes().getDate().substring(6, 8));
                            day = tvDateSelectDay.getText().toString().trim();
                            getDay();
                            List<String> stringx = bean.getRes().getxData();
                            List<String> stringy = bean.getRes().getTec_val();
                            setLine(stringx, stringy, "javascript:createTEC24Chart(['TEC过去24小时数据'],");

                        } else {
                            Toast.makeText(TelnozoWaveSituationDataActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * 无线电波状况未来72小时预测
     */
    private void wave72prediction(Map<String, String> map) {
        // The 72-hour responses carry two series, milddle_val and real_time_val, so the three-list
        // setLine is used with createlineChart.
        HttpHelper.getInstance().get("https://data.example:8443/YWCL/radiowaveES/fof2Futuer72hour?", map, new TypeToken<Wave72Histoty>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<Wave72Histoty>>() {
                    @Override
                    public void call(BaseResp<Wave72Histoty> bean) {
                        dismissTelnozoLoadingDialog();
                        if (RequestUtil.ok(bean)) {
                            for (PositionBean b : positions) {
                                if (bean.getRes().getSiteNo().equals(b.getId())) {
                                    tvPositionSelect.setText(b.getName());
                                    pbean = b;
                                }
                            }
                            //日期
                            tvDateSelect.setText(bean.getRes().getDate().substring(0, 4) + "-" + bean.getRes().getDate().substring(4, 6));
                            date = bean.getRes().getDate().substring(0, 6);
                            tvDateSelectDay.setText(bean.getRes().getDate().substring(6, 8));
                            day = tvDateSelectDay.getText().toString().trim();
                            getDay();
                            List<String> stringx = bean.getRes().getXData();
                            List<String> stringy = bean.getRes().getMilddle_val();
                            List<String> stringRealy = bean.getRes().getReal_time_val();
                            setLine(stringx, stringy, stringRealy, "javascript:createlineChart(['FoF2 72小时预报'],");

                        } else {
                            Toast.makeText(TelnozoWaveSituationDataActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();

                        }
                    }


                });
    }

    /**
     * 无线电波状况过去72小时
     */
    private void wave72history(Map<String, String> map) {
        // The only fetch on the realTimeData path. Apart from that path and the chart title, it
        // matches wave72prediction.
        HttpHelper.getInstance().get("https://data.example:8443/YWCL/realTimeData/iono?", map, new TypeToken<Wave72Histoty>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<Wave72Histoty>>() {
                    @Override
                    public void call(BaseResp<Wave72Histoty> bean) {
                        dismissTelnozoLoadingDialog();
                        if (RequestUtil.ok(bean)) {
                            for (PositionBean b : positions) {
                                if (bean.getRes().getSiteNo().equals(b.getId())) {
                                    tvPositionSelect.setText(b.getName());
                                    pbean = b;
                                }
                            }
                            //日期
                            tvDateSelect.setText(bean.getRes().getDate().substring(0, 4) + "-" + bean.getRes().getDate().substring(4, 6));
                            date = bean.getRes().getDate().substring(0, 6);
                            tvDateSelectDay.setText(bean.getRes().getDate().substring(6, 8));
                            day = tvDateSelectDay.getText().toString().trim();
                            getDay();

                            List<String> stringx = bean.getRes().getXData();
                            List<String> stringy = bean.getRes().getMilddle_val();
                            List<String> stringRealy = bean.getRes().getReal_time_val();
                            setLine(stringx, stringy, stringRealy, "javascript:createlineChart(['FoF2过去72小时数据'],");

                        } else {
                            Toast.makeText(TelnozoWaveSituationDataActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();

                        }
                    }


                });
    }

    /**
     * Builds three JavaScript array literals of quoted strings: bufferX from stringx, bufferY1
     * from stringRealy and bufferY2 from stringy. The page function therefore receives x, then
     * real-time, then middle values, even though stringy is passed before stringRealy. An empty
     * list gives "[]".
     */
    private void setLine(List<String> stringx, List<String> stringy, List<String> stringRealy, String tag) {
        bufferX = new StringBuffer();
        bufferX.append("[");
        bufferY1 = new StringBuffer();
        bufferY1.append("[");
        bufferY2 = new StringBuffer();
        bufferY2.append("[");
        // The last element is appended without a trailing comma so that the array literal stays
        // valid; e.g. "00" and "01" become "['00','01']".
        for (int i = 0; i < stringx.size(); i++) {
            if ((stringx.size() - 1) == i) {
                bufferX.append(jsString(stringx.get(i)));
            } else {
                bufferX.append(jsString(stringx.get(i)) + ",");

            }
        }
        for (int i = 0; i < stringRealy.size(); i++) {
            if ((stringRealy.size() - 1) == i) {
                bufferY1.append(jsString(stringRealy.get(i)));
            } else {
                bufferY1.append(jsString(stringRealy.get(i)) + ",");

            }
        }
        for (int i = 0; i < stringy.size(); i++) {
            if ((stringy.size() - 1) == i) {
                bufferY2.append(jsString(stringy.get(i)));
            } else {
                bufferY2.append(jsString(stringy.get(i)) + ",");

            }
        }

        bufferX.append("]");
        bufferY1.append("]");
        bufferY2.append("]");
        // The chart page is reloaded for every chart, and a new client replaces the previous one.
        // The chart call has to wait for onPageFinished because the page's functions exist only
        // once wave.html has loaded.
        webView.loadUrl("file:///android_asset/echart/wave.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL the page navigates to is loaded in this same WebView.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Reads the shared buffers at callback time and runs a call such as
                // "javascript:createlineChart(['FoF2 72小时预报'],['00'],['1.2'],['1.1']);" in the
                // page.
                webView.loadUrl(tag + bufferX.toString() + "," + bufferY1.toString() + "," + bufferY2.toString() + ");");
            }
        });
    }


    /**
     * Same as the three-list form but sends only two arrays: the call is tag + bufferX + "," +
     * bufferY2 + ");".
     */
    private void setLine(List<String> stringx, List<String> stringy, String tag) {
        bufferX = new StringBuffer();
        bufferX.append("[");
        bufferY1 = new StringBuffer();
        bufferY1.append("[");
        bufferY2 = new StringBuffer();
        bufferY2.append("[");
        for (int i = 0; i < stringx.size(); i++) {
            if ((stringx.size() - 1) == i) {
                bufferX.append(jsString(stringx.get(i)));
            } else {
                bufferX.append(jsString(stringx.get(i)) + ",");

            }
        }
        for (int i = 0; i < stringy.size(); i++) {
            if ((stringy.size() - 1) == i) {
                bufferY2.append(jsString(stringy.get(i)));
            } else {
                bufferY2.append(jsString(stringy.get(i)) + ",");

            }
        }

        bufferX.append("]");
        bufferY1.append("]");
        bufferY2.append("]");
        webView.loadUrl("file:///android_asset/echart/wave.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webView.loadUrl(tag + bufferX.toString() + "," + bufferY2.toString() + ");");
            }
        });
    }

    /**
     * Builds the arguments for createTwinkle24Chart: the x array, then the thirty series val_1 to
     * val_30 in order, each as its own array, with missing readings replaced by setYValue. With x
     * ['00','01'] and a first series of "0.1" and "999", the text after the title starts
     * ['00','01'],['0.1','0.00'] and is followed by the other twenty-nine arrays.
     */
    private void handleLine(WaveTwinkle24 bean) {
        List<String> stringx = bean.getxData();
        final List<StringBuffer> list = new ArrayList<>();
        List<List<String>> y = new ArrayList<List<String>>();
        y.add(bean.getVal_1());
        y.add(bean.getVal_2());
        y.add(bean.getVal_3());
        y.add(bean.getVal_4());
        y.add(bean.getVal_5());
        y.add(bean.getVal_6());
        y.add(bean.getVal_7());
        y.add(bean.getVal_8());
        y.add(bean.getVal_9());
        y.add(bean.getVal_10());
        y.add(bean.getVal_11());
        y.add(bean.getVal_12());
        y.add(bean.getVal_13());
        y.add(bean.getVal_14());
        y.add(bean.getVal_15());
        y.add(bean.getVal_16());
        y.add(bean.getVal_17());
        y.add(bean.getVal_18());
        y.add(bean.getVal_19());
        y.add(bean.getVal_20());
        y.add(bean.getVal_21());
        y.add(bean.getVal_22());
        y.add(bean.getVal_23());
        y.add(bean.getVal_24());
        y.add(bean.getVal_25());
        y.add(bean.getVal_26());
        y.add(bean.getVal_27());
        y.add(bean.getVal_28());
        y.add(bean.getVal_29());
        y.add(bean.getVal_30());


        // The x array is closed with "]," because at least one series always follows it.
        final StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        for (int i = 0; i < stringx.size(); i++) {
            if ((stringx.size() - 1) == i) {
                buffer.append(jsString(stringx.get(i)));
            } else {
                buffer.append(jsString(stringx.get(i)) + ",");

            }
        }
        buffer.append("],");
        // Always builds thirty arrays, one for each list added to y above, in the same order.
        for (int i = 0; i < 30; i++) {
            list.add(new StringBuffer());
            list.get(i).append("[");
            setYValue(y.get(i), list.get(i));
            list.get(i).append("]");
        }
        for (int i = 0; i < list.size(); i++) {
            if ((list.size() - 1) == i) {
                buffer.append(list.get(i).toString());
            } else {
                buffer.append(list.get(i).toString() + ",");

            }
        }


        // Loads the page and waits for onPageFinished, exactly as in setLine.
        webView.loadUrl("file:///android_asset/echart/wave.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // buffer is a final local, so the callback sends exactly the text built by this
                // call rather than shared fields.
                String result = buffer.toString();
                webView.loadUrl("javascript:createTwinkle24Chart(['闪烁过去24小时数据']," + result + ");");
            }
        });
    }

    // 999 marks a missing value and is plotted as 0.00
    private void setYValue(List<String> strings, StringBuffer stringBuffer) {
        // Each value must parse as a float, or Float.parseFloat throws NumberFormatException. The
        // test is numeric, so "999", "999.0" and "999.00" are all replaced.
        for (int i = 0; i < strings.size(); i++) {
            String value = strings.get(i);
            if (Float.parseFloat(value) == 999.0f) {
                value = "0.00";
            }
            if ((strings.size() - 1) == i) {
                stringBuffer.append(jsString(value));
            } else {
                stringBuffer.append(jsString(value) + ",");

            }
        }
    }

    // Quotes a value as a JavaScript string literal for a javascript: URL
    private static String jsString(String value) {
        // String.valueOf turns a null value into the text "null", so a null element is sent as
        // 'null' instead of throwing.
        String s = String.valueOf(value);
        // The capacity is only a starting size; each escape adds five characters beyond the one it
        // replaces.
        StringBuilder sb = new StringBuilder(s.length() + 2);
        sb.append('\'');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c == '&' || c == 0x2028 || c == 0x2029 || c >= 0x7f) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        sb.append('\'');
        return sb.toString();
    }


    /**
     * Shows each site's name in the shared item_area row. The click handler in initListener reads
     * the PositionBean back by its position.
     */
    private class PositionAdapter extends BaseQuickAdapter<PositionBean, BaseViewHolder> {
        PositionAdapter() {
            super(R.layout.item_area);
        }

        @Override
        protected void convert(BaseViewHolder helper, PositionBean item) {
            helper.setText(R.id.count_tv, item.getName());
        }
    }

    /**
     * Uses the same row layout to show each day string unchanged.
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
