/*
 * Shows the details of a station record passed in the intent, together with a column chart
 * refreshed from a remote JSON endpoint. initViews fills a two-column grid of four tiles, attaches
 * the header list adapter and copies the station's fields into text views. Each tile opens a
 * dialog with date pickers and a chart filled with random demo data. initData attaches the seek
 * bar that sets the index window (origin, terminus) and starts a Timer. Each tick of that timer
 * fetches JSON over OkHttp and passes the parsed list, on the UI thread, to inthua, which rebuilds
 * the chart and refreshes the shared fiveHeader list. Lifecycle and rotation callbacks cancel and
 * restart that timer.
 */
package com.belrolin.zipu.ui.main.utils.myAttention;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.base.ScreenBaseActivity;
import com.belrolin.zipu.bean.DevicrBean;
import com.belrolin.zipu.bean.StationBean;
import com.belrolin.zipu.customView.SeekBarPressure;
import com.belrolin.zipu.ui.main.utils.Bean.Excavate;
import com.belrolin.zipu.ui.main.utils.adapter.CurrentAdapter;
import com.belrolin.zipu.ui.main.utils.adapter.ExcavateAdapter;
import com.belrolin.zipu.utils.DialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fields annotated with BindView are filled by DetectionActivity$$ViewBinder. They stay
 * package-visible so that binder can assign them.
 */
public class DetectionActivity extends ScreenBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.my_love_rl)
    RecyclerView myLoveRl;
    @BindView(R.id.current)
    RecyclerView current;

    @BindView(R.id.chart)
    ColumnChartView chart;
    @BindView(R.id.one_ll)
    LinearLayout oneLL;
    @BindView(R.id.two_ll)
    LinearLayout twoLL;

    @BindView(R.id.seekBar_tg2)
    SeekBarPressure seekBarTg2;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.wgdw)
    TextView wgdw;
    @BindView(R.id.lxr)
    TextView lxr;
    @BindView(R.id.lxdh)
    TextView lxdh;
    @BindView(R.id.textvie)
    TextView textvie;
    @BindView(R.id.shibe)
    TextView shibe;
    @BindView(R.id.zd)
    TextView zd;
    @BindView(R.id.fw)
    TextView fw;
    @BindView(R.id.zseng)
    TextView zseng;
    @BindView(R.id.plzqd)
    TextView plzqd;
    @BindView(R.id.saomiao)
    TextView saomiao;
    @BindView(R.id.gon)
    TextView gon;
    @BindView(R.id.weiidu)
    TextView weiidu;
    @BindView(R.id.xing)
    TextView xing;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.guan)
    TextView guan;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.head)
    FrameLayout head;
    private ExcavateAdapter excavateAdapter;
    private CurrentAdapter currentAdapter;
    /**
     * Replaced with a new Random each time a demo chart is built, and shared by the line, column
     * and availability demos.
     */
    private Random random;
    /**
     * The only handle to the polling timer. Each startTimer call overwrites it, so callers cancel
     * the old timer first; otherwise the old timer would keep running with no reference left to
     * stop it.
     */
    private Timer timer;
    /**
     * The same list instance is handed to currentAdapter. inthua therefore refreshes it by
     * clearing and refilling it in place, and reassigning this field would leave the adapter
     * showing the old list.
     */
    List<DevicrBean.FiveHeaderBean> fiveHeader = new ArrayList<>();
    List<DevicrBean> devicrBeen = new ArrayList<>();
    Dialog dateDialog;
    /**
     * Scratch list for one column's subcolumn values, reused by every chart builder. Each column
     * gets a fresh list, so earlier columns are not affected.
     */
    List<SubcolumnValue> values;
    /**
     * Today's date, with the month 1-based (Calendar.MONTH plus one). These fields are set in
     * initViews and seed every date picker opened from the dialogs.
     */
    private int mMonth;
    private int mDay;
    private int mYear;
    /**
     * Read from the intent extra "station" in initViews. If it is null, the detail text views keep
     * whatever the layout gives them.
     */
    private StationBean.ResBean.ListBean station;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detection;
    }


    /**
     * Builds the four tiles in a fixed order. The position switch in the click listener relies on
     * that order, so inserting a tile changes which dialog each tile opens.
     */
    @Override
    public void initViews() {


        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Excavate> list = new ArrayList<>();
        Excavate excavate = new Excavate();
        excavate.setImage(R.mipmap.yun);
        excavate.setName("大信号统计");
        list.add(excavate);
        Excavate excavate1 = new Excavate();
        excavate1.setImage(R.mipmap.yun_pin);
        excavate1.setName("频率占用规律");
        list.add(excavate1);
        Excavate excavate2 = new Excavate();
        excavate2.setImage(R.mipmap.yun_xin);
        excavate2.setName("信号强度变化");
        list.add(excavate2);
        Excavate excavate3 = new Excavate();
        excavate3.setImage(R.mipmap.yun_he);
        excavate3.setName("可用频率分布");
        list.add(excavate3);

        Intent intent = getIntent();
        // Captured here and reused as the preselected date for every picker opened later from this
        // screen.
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        station = (StationBean.ResBean.ListBean) intent.getSerializableExtra("station");

        excavateAdapter = new ExcavateAdapter(this, list);
        // Two grid columns lay the four tiles out as a 2x2 block.
        myLoveRl.setLayoutManager(new GridLayoutManager(this, 2));
        myLoveRl.setAdapter(excavateAdapter);
        excavateAdapter.setOnClickListener(new ExcavateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions outside 0 to 3 match no case and do nothing.
                switch (position) {
                    case 0://大信号统计
                        MaterialDialog sjda = DialogUtils.getInstance().showsjda(DetectionActivity.this);
                        TextView titleTv = (TextView) sjda.findViewById(R.id.title_tv);
                        EditText qitime = (EditText) sjda.findViewById(R.id.qitime);
                        EditText ztime = (EditText) sjda.findViewById(R.id.ztime);

                        // The field is cleared before the picker opens. Because onCancel does
                        // nothing, a cancelled pick leaves the field empty.
                        qitime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                qitime.setText("");
                                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay), qitime);
                            }
                        });
                        ztime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ztime.setText("");
                                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay), ztime);
                            }
                        });
                        NestedScrollView nest = (NestedScrollView) sjda.findViewById(R.id.nest);
                        // In this dialog, tapping the title only reveals the scroll view; no data
                        // is loaded.
                        titleTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                nest.setVisibility(View.VISIBLE);

                            }
                        });

                        break;
                    case 1://频率占用规律
                        MaterialDialog showsjpl = DialogUtils.getInstance().showsjpl(DetectionActivity.this);
                        ColumnChartView columnChart = (ColumnChartView) showsjpl.findViewById(R.id.chart);
                        EditText qitime1 = (EditText) showsjpl.findViewById(R.id.qitime);
                        EditText ztime1 = (EditText) showsjpl.findViewById(R.id.ztime);
                        qitime1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                qitime1.setText("");
                                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay), qitime1);
                            }
                        });
                        ztime1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ztime1.setText("");
                                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay), ztime1);
                            }
                        });
                        // The chart is filled only when the title is tapped. Each tap regenerates
                        // 200 random columns through inttDa.
                        showsjpl.findViewById(R.id.title_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                columnChart.setVisibility(View.VISIBLE);
                                inttDa(columnChart);
                            }
                        });
                        break;
                    case 2://信号强度变化
                        MaterialDialog showsjxh = DialogUtils.getInstance().showsjxh(DetectionActivity.this);
                        LineChartView lineChart = (LineChartView) showsjxh.findViewById(R.id.chart);
                        showsjxh.findViewById(R.id.title_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Demo curve: 50 points at x 0 to 49 with random heights 0 to 49.
                                // They are drawn as straight segments without point markers or
                                // labels, and interaction is switched off so the chart cannot be
                                // zoomed or scrolled.
                                lineChart.setVisibility(View.VISIBLE);
                                List<PointValue> values = new ArrayList<PointValue>();

                                random = new Random();

                                for (int i = 0; i < 50; i++) {

                                    values.add(new PointValue(i, random.nextInt(50)));

                                }

                                //In most cased you can call data model methods in builder-pattern-like manner.

                                Line line2 = new Line(values).setColor(getResources().getColor(R.color.color_yellow));

                                line2.setCubic(false);

                                List<Line> lines = new ArrayList<>();

                                lines.add(line2);

                                line2.setHasLabels(false);

                                line2.setHasPoints(false);

                                line2.setStrokeWidth(2);

                                lineChart.setInteractive(false);

                                LineChartData data = new LineChartData();

                                Axis axisX = new Axis();

                                Axis axisY = new Axis();

                                axisY.setName("dB");

                                axisX.setName("小时");

                                data.setAxisXBottom(axisX);

                                data.setAxisYLeft(axisY);

                                data.setLines(lines);

                                lineChart.setLineChartData(data);

                            }
                        });
                        break;
                    case 3://可用频率分布
                        MaterialDialog showsjky = DialogUtils.getInstance().showsjky(DetectionActivity.this);
                        ColumnChartView column = (ColumnChartView) showsjky.findViewById(R.id.chart);
                        EditText showsjkyqitime = (EditText) showsjky.findViewById(R.id.qitime);
                        EditText showsjkyztime = (EditText) showsjky.findViewById(R.id.ztime);
                        showsjkyqitime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showsjkyqitime.setText("");
                                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay), showsjkyqitime);
                            }
                        });
                        showsjkyztime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showsjkyztime.setText("");
                                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay), showsjkyztime);
                            }
                        });
                        // Each tap rebuilds the on/off pattern through inttDaview with fresh
                        // random values.
                        showsjky.findViewById(R.id.title_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                column.setVisibility(View.VISIBLE);
                                inttDaview(column);
                            }
                        });

                        break;
                }
            }
        });
        // The adapter starts with the empty fiveHeader list, which inthua fills on each successful
        // poll.
        currentAdapter = new CurrentAdapter(this, fiveHeader);
        current.setLayoutManager(new LinearLayoutManager(this));
        current.setAdapter(currentAdapter);


        // Every detail view is filled from one of the station's getters. The header title and the
        // name view both show the station name.
        if (station != null) {
            headNameTv.setText(station.getSname());
            name.setText(station.getSname());

            wgdw.setText(station.getMaintenanceunit());
            lxr.setText(station.getContacts());
            lxdh.setText(station.getTelephone());


            shibe.setText(station.getSingaltype());
            zd.setText(station.getBandwidth());
            fw.setText(station.getBandlimit());
            zseng.setText(station.getNoise());

            plzqd.setText(station.getAccuracy());
            saomiao.setText(station.getScanningspeed());
            gon.setText(station.getPowersupply());

            weiidu.setText(station.getTemperature());
            xing.setText(station.getPerformance());
        }
    }

    /**
     * Opens a picker preselected on date and writes the picked date into zhtime. The date list
     * holds year, 1-based month and day, as produced by Datepicker.getDateForString. Each part is
     * passed to the builder minus one.
     */
    private void showDateDialog(List<Integer> date, EditText zhtime) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder
                .setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {

                    @Override
                    public void onDateSelected(int[] date) {
                        // Zero-pads month and day below 10. For example, year Y with month 3 and
                        // day 7 becomes Y-03-07, while values such as 11 or 12 are written as they
                        // are.
                        zhtime.setText(date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-" + (date[2] > 9 ? date[2] : ("0" + date[2])));

                    }

                    @Override
                    public void onCancel() {


                    }
                })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);
        // Stored in dateDialog, which each call overwrites.
        dateDialog = builder.create();

        dateDialog.show();
    }


    /**
     * Fills the given chart with 200 single-bar columns of random height 0 to 99, drawn green on a
     * black background. Labels appear only for the selected bar, and zoom is off. It is called
     * only from the title of tile position 1.
     */
    private void inttDa(ColumnChartView MyChartView) {
        MyChartView.setZoomEnabled(false);
        List<Column> columns = new ArrayList<>();
        random = new Random();
        for (int j = 0; j < 200; j++) {
            values = new ArrayList<SubcolumnValue>();
            values.add(new SubcolumnValue(random.nextInt(100),
                    Color.parseColor("#00fb4d")));
            Column column = new Column(values);
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(true);
            columns.add(column);
        }
        ColumnChartData mcolumnChartData = new ColumnChartData(columns);
        Axis axisX = new Axis().setHasLines(false);
        Axis axisY = new Axis().setHasLines(false);
        axisX.setName("MHz");
        List<AxisValue> axisValueListY = new ArrayList<>();
        List<AxisValue> axisValueListX = new ArrayList<>();
        mcolumnChartData.setAxisXBottom(axisX); //横坐标
        mcolumnChartData.setAxisYLeft(axisY);

        MyChartView.setBackgroundColor(Color.parseColor("#000000"));

        MyChartView.setColumnChartData(mcolumnChartData);

    }

    /**
     * Builds 200 columns, each of which independently, with even odds, is either a green bar of
     * height 20 or a zero-height black bar. The result is an on/off strip along the MHz axis. It
     * is called from the title of tile position 3.
     */
    private void inttDaview(ColumnChartView MyChartView) {
        MyChartView.setZoomEnabled(false);
        List<Column> columns = new ArrayList<>();
        random = new Random();
        for (int j = 0; j < 200; j++) {
            values = new ArrayList<SubcolumnValue>();
            if (random.nextInt(2) == 1) {
                values.add(new SubcolumnValue(20,
                        Color.parseColor("#00fb4d")));
            } else {
                values.add(new SubcolumnValue(0,
                        Color.parseColor("#000000")));
            }

            Column column = new Column(values);
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(true);
            columns.add(column);
        }
        ColumnChartData mcolumnChartData = new ColumnChartData(columns);
        Axis axisX = new Axis().setHasLines(false);
        Axis axisY = new Axis().setHasLines(false);
        axisX.setName("MHz");
        List<AxisValue> axisValueListY = new ArrayList<>();
        List<AxisValue> axisValueListX = new ArrayList<>();


        mcolumnChartData.setAxisXBottom(axisX);
        mcolumnChartData.setAxisYLeft(axisY);

        MyChartView.setBackgroundColor(Color.parseColor("#000000"));


        MyChartView.setColumnChartData(mcolumnChartData);

    }

    /**
     * Sets up the main chart and the range seek bar, then starts polling. The rotation handler
     * calls it again after cancelling the old timer, because it always starts a new one.
     */
    @Override
    public void initData() {

        chart.setOnValueTouchListener(new ValueTouchListener());
        chart.setZoomType(ZoomType.HORIZONTAL);
        chart.setZoomEnabled(false);
        // The lookup goes through findViewById, so after a landscape switch it reaches the new
        // layout's seek bar rather than the stale seekBarTg2 field. Whichever layout is current
        // must therefore contain this id.
        SeekBarPressure rangeSeekBar = (SeekBarPressure) findViewById(R.id.seekBar_tg2);
        rangeSeekBar.setOnSeekBarChangeListener(new SeekBarPressure.OnSeekBarChangeListener() {
            @Override
            public void onProgressBefore() {

            }

            @Override
            public void onProgressChanged(SeekBarPressure seekBar, double progress1, double progress2) {
                // Progress values are truncated to ints and only staged here. The window the chart
                // uses changes only when the drag ends.
                progressLow = (int) progress1;
                progressHigh = (int) progress2;
            }

            @Override
            public void onProgressAfter() {
                // The low end is offset by 30. For example, dragging to 100 and 500 gives origin
                // 130 and terminus 500, so the next poll keeps indices 130 through 500 and the
                // label reads 130MHz~500MHz.
                origin = progressLow + 30;
                terminus = progressHigh;
            }
        });


        startTimer();

    }


    /**
     * The chart window as value indices, shown as MHz in the label. inthua reads these on every
     * poll, and only the seek bar's onProgressAfter writes them.
     */
    int origin = 30;
    int terminus = 3000;
    /**
     * Staging values set in onProgressChanged and applied in onProgressAfter.
     */
    int progressLow = 0;
    int progressHigh = 0;

    /**
     * Schedules the first poll after 2000 ms and then one every 3000 ms on the Timer's background
     * thread. Each tick enqueues its own asynchronous request, so a slow response does not hold
     * back the next tick, and responses can arrive overlapping or out of order.
     */
    private void startTimer() {
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each tick derives a new client from the shared HttpHelper client, with connect,
                // write and read timeouts all set to TIMEOUT.
                OkHttpClient mOkHttpClient = HttpHelper.getInstance().getClient().newBuilder()
                        .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                        .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                        .build();


                Request request = new Request.Builder()
                        .url("https://datacenter.example:443/UDPServers/DataCenter")
                        .build();

                Call call = mOkHttpClient.newCall(request);
                // Network failures are ignored, so the chart keeps its last data until a later
                // tick succeeds.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // The body is read on OkHttp's callback thread. Only parsing and view
                        // updates move to the UI thread, because inthua touches views.
                        final String bodyJson = response.body().string();

                        DetectionActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                devicrBeen.clear();
                                Gson gson = new Gson();
                                // Any exception from parsing or from inthua is swallowed, which
                                // leaves the previous chart and header list in place.
                                try {

                                    List<DevicrBean> devicr = gson.fromJson(bodyJson, new TypeToken<List<DevicrBean>>() {
                                }.getType());
                                    inthua(devicr);
                                } catch (Exception e) {

                                }


                            }


                        });


                    }


                });
            }


        }, 2000, 3000);
    }

    /**
     * Turns the parsed list into one green column per kept value, concatenated across entries in
     * list order. It then replaces the chart data and the range label. An empty list leaves
     * fiveHeader untouched and draws an empty chart.
     */
    private void inthua(List<DevicrBean> devicrBeen) {
        TextView rangeLabel = this.textvie;
        chart.setBackgroundColor(Color.parseColor("#000000"));
        List<Column> columns = new ArrayList<>();
        for (int i = 0; i < devicrBeen.size(); i++) {
            List<DevicrBean.FiveHeaderBean> fiveHeader1 = devicrBeen.get(i).getFiveHeader();
            // The list is cleared for each entry, so after the loop fiveHeader holds only the last
            // entry's headers.
            this.fiveHeader.clear();
            this.fiveHeader.addAll(fiveHeader1);
            List<DevicrBean.ValuesBean> values1 = devicrBeen.get(i).getValues();
            // Only the exact pair 30 and 2970 keeps every value. Any other window, including the
            // starting 30 and 3000, filters by index. For example, a window of 130 to 500 over
            // 3000 values keeps 371 columns per entry.
            if (origin == 30 && terminus == 2970) {

                for (int j = 0; j < values1.size() ; j++) {
                    values = new ArrayList<>();
                    values.add(new SubcolumnValue(values1.get(j).getV(),
                            Color.parseColor("#00fb4d")));
                    Column column = new Column(values);
                    column.setHasLabels(true);
                    column.setHasLabelsOnlyForSelected(true);
                    columns.add(column);
                }


            } else {
                for (int j = 0; j < values1.size(); j++) {
                    if (origin <= j && j <= terminus) {
                        values = new ArrayList<>();
                        values.add(new SubcolumnValue(values1.get(j).getV(),
                                Color.parseColor("#00fb4d")));
                        Column column = new Column(values);
                        column.setHasLabels(true);
                        column.setHasLabelsOnlyForSelected(true);
                        columns.add(column);
                    }
                }
            }

        }
        // Notified after the loop, because fiveHeader was changed in place.
        currentAdapter.notifyDataSetChanged();
        ColumnChartData data = new ColumnChartData(columns);
        Axis axisX = new Axis().setHasLines(false);
        axisX.setLineColor(Color.BLACK);
        axisX.setTextColor(Color.BLACK);
        Axis axisY = new Axis().setHasLines(false);
        // Shows the window in force for this poll, for example 30MHz~3000MHz before any drag.
        rangeLabel.setText(origin + "MHz" + "~" + terminus + "MHz");
        ArrayList<AxisValue> axisValueListX = new ArrayList<>();
        // The bottom axis gets a single value at 0 with an empty label, so no frequency ticks are
        // printed.
        axisValueListX.add(new AxisValue(0).setValue(0).setLabel(""));

        List<AxisValue> axisValueListY = new ArrayList<>();

        axisY.setName("dBμV/m");
        axisX.setValues(axisValueListX);
        data.setAxisXBottom(axisX); //横坐标
        data.setAxisYLeft(axisY);
        chart.setColumnChartData(data);
    }


    /**
     * Stops polling while the screen is paused. The timer is null only if startTimer has not run
     * yet.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();

        }
    }

    /**
     * Cancels whatever timer the field holds before starting a new one, so resuming does not leave
     * a second schedule running alongside the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (timer != null) {
            timer.cancel();

        }
        startTimer();
    }

    /**
     * Handles rotation in place. Landscape switches to the detection layout and rebinds only chart
     * and textvie by hand, so the other bound fields still point at the old views. Portrait
     * re-inflates the full layout, rebinds everything with ButterKnife and reruns initViews before
     * initData. Both paths cancel the current timer first, because initData starts a new one.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.detection);
            if (timer != null) {
                timer.cancel();

            }
            chart = findViewById(R.id.chart);
            textvie = findViewById(R.id.textvie);

            initData();

        } else {

            setContentView(R.layout.activity_detection);
            ButterKnife.bind(DetectionActivity.this);
            if (timer != null) {
                timer.cancel();

            }
            initViews();
            initData();

        }
    }

    /**
     * Selection callbacks on the main chart do nothing. Column labels still appear for the
     * selected bar through setHasLabelsOnlyForSelected.
     */
    private class ValueTouchListener implements ColumnChartOnValueSelectListener {

        @Override
        public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {

        }

        @Override
        public void onValueDeselected() {

        }
    }

    /**
     * In milliseconds; used for the connect, write and read timeouts of each tick's client.
     */
    public static final int TIMEOUT = 60000;

}
