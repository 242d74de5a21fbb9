/*
 * Drives a screen that predicts usable short-wave frequency bands for a chosen link and hour. The
 * user picks a link, a year-month, a day and an hour, and each choice narrows the next: a
 * year-month fetches the days that have data, and a day fetches that day's hours. Picking a link
 * or an hour fires the search listener, which calls requestData only when all four are set.
 * requestData also runs once with everything empty when the views are built; its reply is written
 * back into the four selectors, the day and hour options are refetched, and the result cells fill
 * a four-column grid. The date, day, time and link fields are shared by all three requests, which
 * join them into their date parameters.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.DayByMonthAndFunc;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.HourByMonthAndFunc;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.LinkSelect;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.ShortWavePrediction;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * @ClassName TelnozoShortWavePredictActivity
 * @Description 首页，短波可用频段预测
 */
public class TelnozoShortWavePredictActivity extends TelnozoBaseActivity {

    /**
     * Result grid; it holds every entry of the reply's data list after the first two, which go to
     * the header views instead.
     */
    private RecyclerView recyclerView;

    private TextView tvDateSelect;
    private TextView tvDateSelectDay;
    private TextView tvTimeSelect;
    private TextView tvLinkSelect;
    private RelativeLayout layout;
    /**
     * Hidden in initViews, but its listener still runs through performClick from the link and hour
     * dialogs, because performClick calls the listener whatever the visibility.
     */
    private TextView tvSearch;
    private TextView tvTitle;
    private WavePredictAdapter adapter;

    /**
     * Year and month joined with no separator, six characters when taken from a reply, and empty
     * until one is chosen. getDay sends it alone, getTime appends day, and requestData appends day
     * and time.
     */
    private String date = "";
    /**
     * Two-character day from the day dialog or from the reply; cleared whenever a new year-month
     * is picked.
     */
    private String day = "";
    /**
     * Hour from the hour dialog or from the reply; cleared whenever a new year-month is picked.
     */
    private String time = "";

    /**
     * Fixed link options filled by initLinkData. The link dialog shows them, and requestData
     * matches the reply's link id against them. A local list in requestData's callback shadows
     * this field.
     */
    private List<LinkSelect> list = new ArrayList<>();
    /**
     * Day options for the current year-month, refilled in place by initDayData. The day dialog
     * refuses to open while this list is empty.
     */
    private List<String> dayList = new ArrayList<>();
    /**
     * Hour options for the current day. The list is emptied when a new year-month is picked, so
     * the hour dialog reports no data until a day is chosen and getTime succeeds.
     */
    private List<String> timeList = new ArrayList<>();
    /**
     * Id of the selected link, sent as the link parameter; empty until chosen or set from a reply.
     */
    private String link = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_telnozo_short_wave_predition;
    }

    @Override
    public void initViews() {
        ImageView backBtn = (ImageView) findViewById(R.id.back_btn);
        TextView titleTv = (TextView) findViewById(R.id.head_name_tv);
        handleActionBar(backBtn, titleTv, "短波可用频段预测");

        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        tvLinkSelect = (TextView) findViewById(R.id.tv_link_select);
        tvDateSelect = (TextView) findViewById(R.id.tv_date_select);
        tvDateSelectDay = (TextView) findViewById(R.id.tv_date_select_day);
        tvTimeSelect = (TextView) findViewById(R.id.tv_time_select);
        layout = (RelativeLayout) findViewById(R.id.rl_content);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        adapter = new WavePredictAdapter();
        // Four columns, so the result cells are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        initListener();
        tvSearch.setVisibility(View.GONE);
        // First request, sent with empty date, day, time and link and without the search checks;
        // its reply gives the selectors their starting values.
        requestData();

        updateModular("首页，短波可用频段预测(进入)");
    }

    private void initListener() {
        // 链路选择
        tvLinkSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog layout provides a RecyclerView with id rl and a title view with id
                // title_tv, both looked up below.
                MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                title.setText("链路选择");
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                final LinkAdapter wavePredictAdapter = new LinkAdapter();

                recyclerView.setAdapter(wavePredictAdapter);
                wavePredictAdapter.setNewData(list);
                wavePredictAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        LinkSelect itemBean = wavePredictAdapter.getItem(position);
                        if (itemBean != null) {
                            // The link is stored before the search click, so the search sees it.
                            // The search still runs only if date, day and time are set; otherwise
                            // a toast names the first one missing.
                            link = itemBean.getId();
                            tvLinkSelect.setText(itemBean.getName());
                            tvSearch.performClick();
                        }
                        // The dialog closes after every tap, including one whose item is null.
                        materialDialog.dismiss();

                    }
                });
            }
        });
        // 年月
        tvDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerNodayDialog dialog = Extension.showDatePickerNodayDialog(
                        getContext(),
                        new DatePickerNodayDialog.OnDateSelectedListener() {
                            @Override
                            public void onDateSelected(int[] dates) {
                                // The first two parts are joined with a dash for display and
                                // without one for the date field, so both stay in step.
                                String[] dateStr = Extension.onDateSelected(dates);
                                tvDateSelect.setText(dateStr[0] + "-" + dateStr[1]);
                                date = dateStr[0] + dateStr[1];
                                // The day and hour already chosen are cleared, along with the hour
                                // options, and the day options are reloaded.
                                day = "";
                                time = "";
                                tvDateSelectDay.setText("");
                                tvTimeSelect.setText("");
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
        // 日
        tvDateSelectDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the shown text rather than the date field; the date listener and
                // requestData set both together.
                if (tvDateSelect.getText().toString().trim().isEmpty()) {
                    Toast.makeText(TelnozoShortWavePredictActivity.this, "请先选择年月", Toast.LENGTH_SHORT).show();
                } else if (dayList.size() == 0) {
                    Toast.makeText(TelnozoShortWavePredictActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
                    RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                    TextView title = (TextView) materialDialog.findViewById(R.id.title_tv);
                    title.setText("日期选择");
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    final WavePredictAdapter wavePredictAdapter = new WavePredictAdapter();

                    recyclerView.setAdapter(wavePredictAdapter);
                    wavePredictAdapter.setNewData(dayList);
                    wavePredictAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            String itemBean = wavePredictAdapter.getItem(position);
                            if (itemBean != null) {
                                // Picking a day fetches its hours but does not search, and the
                                // hour chosen earlier is kept.
                                day = itemBean;
                                tvDateSelectDay.setText(day);
                                getTime();
                            }
                            materialDialog.dismiss();

                        }
                    });
                }
            }
        });
        //  时刻
        tvTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hour dialog depends on a day being shown, because timeList is fetched for
                // date plus day.
                if (tvDateSelectDay.getText().toString().trim().isEmpty()) {
                    Toast.makeText(TelnozoShortWavePredictActivity.this, "请先选择日", Toast.LENGTH_SHORT).show();
                } else
                if (timeList.size() == 0) {
                    Toast.makeText(TelnozoShortWavePredictActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(getContext());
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
                            String itemBean = wavePredictAdapter.getItem(position);
                            if (itemBean != null) {
                                time = itemBean;
                                tvTimeSelect.setText(time);
                                // Choosing an hour starts the search at once, as choosing a link
                                // does.
                                tvSearch.performClick();

                            }
                            materialDialog.dismiss();

                        }
                    });
                }
            }
        });
        // 查询
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order (date, day, time, link), so only the first missing
                // value is reported.
                if ("".equals(date)) {
                    Toast.makeText(TelnozoShortWavePredictActivity.this, "请选择年月", Toast.LENGTH_SHORT).show();
                } else if ("".equals(day)) {
                    Toast.makeText(TelnozoShortWavePredictActivity.this, "请选择日", Toast.LENGTH_SHORT).show();
                } else if ("".equals(time)) {
                    Toast.makeText(TelnozoShortWavePredictActivity.this, "请选择时刻", Toast.LENGTH_SHORT).show();
                } else if ("".equals(link)) {
                    Toast.makeText(TelnozoShortWavePredictActivity.this, "请选择链路", Toast.LENGTH_SHORT).show();
                } else {
                    requestData();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Only the fixed link options are loaded here; the day and hour options come from the
        // server.
        initLinkData();
    }

    /**
     * Refills the existing list object instead of assigning a new one, so the field keeps
     * referring to the same list.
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
     * Shows plain strings, one per cell or row. It is used for the result grid and for the day and
     * hour dialogs.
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
     * Shows each link by its name; the link dialog reads the id back through getItem.
     */
    private class LinkAdapter extends BaseQuickAdapter<LinkSelect, BaseViewHolder> {

        LinkAdapter() {
            super(R.layout.item_area);
        }

        @Override
        protected void convert(BaseViewHolder helper, LinkSelect item) {
            helper.setText(R.id.count_tv, item.getName());
        }
    }

    private void getDay() {
        Map<String, String> params = new HashMap<>();
        // At this step only the year-month is sent, with a fixed function name that getTime also
        // uses.
        params.put("date", date);
        params.put("funcString", "HFAvaiableFrePre");
        HttpHelper.getInstance().get("https://api.service.example:8443/YWCL/queryData/getDayByMonthAndFunc?", params,
                new TypeToken<DayByMonthAndFunc>() {
                }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<DayByMonthAndFunc>>() {
                    @Override
                    public void call(BaseResp<DayByMonthAndFunc> bean) {
                        // 10000 is the only code treated as success. On any other code a toast is
                        // shown and dayList keeps its previous contents.
                        if (bean.getCode() == 10000) {
                            initDayData(bean.getRes().getDays());
                        } else {
                            Toast.makeText(TelnozoShortWavePredictActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void getTime() {
        Map<String, String> params = new HashMap<>();
        // Day is appended to the year-month, so "202105" and "12" give "20210512".
        params.put("date", date + day);
        params.put("funcString", "HFAvaiableFrePre");
        HttpHelper.getInstance().get("https://api.service.example:8443/YWCL/queryData/getHourByMonthAndFunc?", params,
                new TypeToken<HourByMonthAndFunc>() {
                }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<HourByMonthAndFunc>>() {
                    @Override
                    public void call(BaseResp<HourByMonthAndFunc> bean) {
                        // On success the hour list is replaced; on any other code it is left as it
                        // was.
                        if (bean.getCode() == 10000) {
                            initTimeData(bean.getRes().getHours());
                        } else {
                            Toast.makeText(TelnozoShortWavePredictActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void requestData() {
        Map<String, String> params = new HashMap<>();
        // Joins all three parts, so "202105", "12" and "08" give "2021051208". The first call from
        // initViews sends an empty date and link.
        params.put("date", date + day + time);
        params.put("link", link);
        HttpHelper.getInstance().get("https://api.service.example:8443/YWCL/starEarth/HFAvaiableFrePre?", params,
                new TypeToken<ShortWavePrediction>() {
                }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<ShortWavePrediction>>() {
                    @Override
                    public void call(BaseResp<ShortWavePrediction> bean) {
                        if (bean.getCode() == 10000) {
                            layout.setVisibility(View.VISIBLE);
                            // Copies the reply's link into the field and label only when its id is
                            // in the fixed list; with no match, both keep their previous values.
                            for (LinkSelect linkSelect : list) {
                                if (linkSelect.getId().equals(bean.getRes().getLink())) {
                                    link = linkSelect.getId();
                                    tvLinkSelect.setText(linkSelect.getName());
                                }
                            }
                            // The reply date must have at least ten characters, read as a
                            // four-character year, then two characters each for month, day and
                            // hour. "2021051208" shows "2021-05", "12" and "08"; a shorter date
                            // throws StringIndexOutOfBoundsException.
                            tvDateSelect.setText(bean.getRes().getDate().substring(0, 4) + "-" + bean.getRes().getDate().substring(4, 6));
                            date = bean.getRes().getDate().substring(0, 6);
                            tvDateSelectDay.setText(bean.getRes().getDate().substring(6, 8));
                            // The day and time fields are read back from the views, so fields and
                            // labels hold the same trimmed values.
                            day = tvDateSelectDay.getText().toString().trim();
                            tvTimeSelect.setText(bean.getRes().getDate().substring(8, 10));
                            time = tvTimeSelect.getText().toString().trim();
                            // The fields are assigned first because both requests read them. The
                            // two replies arrive separately, so their order is not fixed.
                            getDay();
                            getTime();

                            // The title is shown only when a day is displayed, with the screen
                            // name, year-month-day and hour filled into predict_title.
                            if (tvDateSelectDay.getText().toString().trim().isEmpty()) {
                                tvTitle.setVisibility(View.GONE);
                            } else {
                                tvTitle.setVisibility(View.VISIBLE);
                                tvTitle.setText(getString(R.string.predict_title, "短波可用频段预测", tvDateSelect.getText().toString().trim() + "-" + tvDateSelectDay.getText().toString().trim(), time));
                            }

                            // 前两项为表头，其余为列表数据
                            List<String> dataList = bean.getRes().getDataList();
                            // This local list shadows the link-options field; the link loop above
                            // has already used the field.
                            List<String> list = new ArrayList<>();
                            // Entries 0 and 1 are column headers, and the rest are grid cells. For
                            // example, ["A", "B", "c1", "c2"] sets headers A and B and fills the
                            // grid with c1 and c2. If the list has fewer than two entries, the
                            // headers it lacks keep their old text.
                            for (int i = 0; i < dataList.size(); i++) {
                                if (i > 1) {
                                    list.add(dataList.get(i));
                                } else if (i == 0) {
                                    ((TextView) findViewById(R.id.tv_title1)).setText(dataList.get(0));
                                } else if (i == 1) {
                                    ((TextView) findViewById(R.id.tv_title2)).setText(dataList.get(1));
                                }
                            }

                            // Replaces the grid's contents, so cells from an earlier search do not
                            // remain.
                            adapter.replaceData(list);
                        } else {
                            Toast.makeText(TelnozoShortWavePredictActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Appends 25 fixed links without clearing first, so each call adds them again. Each entry's
     * getId is what is sent as the link parameter, and getName is what the dialog shows.
     */
    private void initLinkData() {

        list.add(new LinkSelect("兰州-昆明", "LZ2KM"));
        list.add(new LinkSelect("重庆-昆明", "CQ2KM"));
        list.add(new LinkSelect("广州-昆明", "GZ2KM"));
        list.add(new LinkSelect("海口-昆明", "HK2KM"));
        list.add(new LinkSelect("昆明-拉萨", "KM2LS"));
        list.add(new LinkSelect("青岛-新乡", "QD2XX"));
        list.add(new LinkSelect("北京-新乡", "BJ2XX"));
        list.add(new LinkSelect("新乡-兰州", "XX2LZ"));
        list.add(new LinkSelect("新乡-重庆", "XX2CQ"));
        list.add(new LinkSelect("新乡-苏州", "XX2SZ"));
        list.add(new LinkSelect("长春-青岛", "CC2QD"));
        list.add(new LinkSelect("北京-青岛", "BJ2QD"));
        list.add(new LinkSelect("青岛-苏州", "QD2SZ"));
        list.add(new LinkSelect("满洲里-长春", "MZL2CC"));
        list.add(new LinkSelect("满洲里-北京", "MZL2BJ"));
        list.add(new LinkSelect("长春-北京", "CC2BJ"));
        list.add(new LinkSelect("北京-兰州", "BJ2LZ"));
        list.add(new LinkSelect("兰州-乌鲁木齐", "LZ2WLMQ"));
        list.add(new LinkSelect("兰州-拉萨", "LZ2LS"));
        list.add(new LinkSelect("兰州-重庆", "LZ2CQ"));
        list.add(new LinkSelect("拉萨-乌鲁木齐", "LS2WLMQ"));
        list.add(new LinkSelect("重庆-广州", "CQ2GZ"));
        list.add(new LinkSelect("重庆-海口", "CQ2HK"));
        list.add(new LinkSelect("广州-海口", "GZ2HK"));
        list.add(new LinkSelect("广州-苏州", "GZ2SZ"));

    }

}
