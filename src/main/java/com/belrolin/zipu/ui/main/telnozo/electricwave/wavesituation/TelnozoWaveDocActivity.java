/*
 * Shows a month calendar that marks the days on which a daily ("type" "1") or weekly ("type" "2")
 * document exists, and opens a selected document. initData and the month picker set `year`,
 * `month` and `date` (yyyyMM). getDay then fetches the available days, and setSchemeDate marks
 * them and records them in `map`. Tapping a marked day runs loadData, then requestData, and a
 * reply with code 501 makes jumpToRead open TelnozoDocDisplayActivity. Month swiping is turned
 * off, so the picker is the only way to change month, which keeps the string fields matched to the
 * month on screen.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.liangmutian.mypicker.DatePickerNodayDialog;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.TelnozoDocDisplayActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.DayByMonthAndFunc;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Description :电波环境-文档
 */

public class TelnozoWaveDocActivity extends TelnozoBaseActivity implements CalendarView.OnCalendarSelectListener {

    private CalendarView mCalendarView;
    /**
     * Keyed by Calendar.toString() of each marked day; onCalendarSelect looks keys up the same
     * way, so a day loads only if it was marked for the month last fetched.
     */
    private Map<String, Calendar> map;
    /**
     * Cached from the "type" extra; loadData, requestData and jumpToRead branch on it, while
     * getDay reads the extra again.
     */
    private String type;
    /**
     * 选择时间textView
     */
    private TextView tvDateSelect;
    /**
     * 日期
     */
    private String date = "";
    /**
     * 日
     */
    private String day = "";

    private List<String> dayList = new ArrayList<>();

    /**
     * Kept as strings with a two-digit month, so they can be joined straight into `date`;
     * setSchemeDate parses them back to ints.
     */
    private String year = "";

    private String month = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_telnozo_wave_doc;
    }

    @Override
    public void initViews() {
        ImageView backBtn = findViewById(R.id.back_btn);
        TextView titleTv = findViewById(R.id.head_name_tv);
        handleActionBar(backBtn, titleTv, getIntent().getStringExtra("name"));
        mCalendarView = findViewById(R.id.calendarView);
        tvDateSelect = findViewById(R.id.tv_date_select);
        type = getIntent().getStringExtra("type");
        map = new HashMap<>();
        initListener();
        updateModular("首页，短波环境文档(进入)");
    }

    @Override
    public void initData() {
        // getCurMonth is not zero-padded, so the month is padded here; for month 3 date ends in "03".
        year = String.valueOf(mCalendarView.getCurYear());
        month = (mCalendarView.getCurMonth() < 10 ? "0" : "") + mCalendarView.getCurMonth();
        date = year + month;
        tvDateSelect.setText(year + "-" + month);
        getDay();
    }

    /**
     * 标记
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // CalendarView draws a day carrying this scheme text and color as marked.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 数据完成后设置标点
     */
    private void setSchemeDate(List<String> timeList) {
        // Old marks and keys are cleared first, so days from the previous month neither stay drawn
        // nor remain selectable.
        mCalendarView.clearSchemeDate();
        map.clear();
        // These locals hide the fields. Each day string from the server is parsed as an int, so
        // "05" becomes 5, and non-numeric input throws NumberFormatException.
        int year = Integer.parseInt(this.year);
        int month = Integer.parseInt(this.month);
        for (String s : timeList) {
            Calendar scheme = getSchemeCalendar(year, month, Integer.parseInt(s), 0xFF40db25, "有");
            map.put(scheme.toString(), scheme);
        }
        mCalendarView.setSchemeDate(map);
    }

    private void initListener() {
        mCalendarView.setOnCalendarSelectListener(this);
        // With swiping off, only the picker can change the shown month, and it also updates the
        // fields that getDay uses.
        mCalendarView.setMonthViewScrollable(false);
        tvDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerNodayDialog datePickerDialog = Extension.showDatePickerNodayDialog(getContext(), new DatePickerNodayDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] dateInt) {
                        String[] timeDate = Extension.onDateSelected(dateInt);
                        tvDateSelect.setText(timeDate[0] + "-" + timeDate[1]);
                        date = timeDate[0] + timeDate[1];
                        year = timeDate[0];
                        month = timeDate[1];
                        // The calendar is scrolled to the picked month first, then getDay
                        // refreshes the marks for it.
                        mCalendarView.scrollToCalendar(Integer.parseInt(timeDate[0]), Integer.parseInt(timeDate[1]), 0);
                        getDay();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                datePickerDialog.show();
            }
        });
    }

    /**
     * dayList keeps a copy of the server's days; the marks themselves come from setSchemeDate.
     */
    private void initDayData(List<String> days) {
        dayList.clear();
        for (String day : days) {
            dayList.add(day);
        }
        setSchemeDate(days);
    }

    /**
     * 获取日期
     */
    private void getDay() {
        // A local query map, separate from the field `map` that holds the calendar marks.
        Map<String, String> map = new HashMap<>();
        map.put("date", date);
        String baseUrl = "";
        // All three branches use the same endpoint; only funcString changes: "dailyReport",
        // "weekReport", or empty for any other type.
        switch (getIntent().getStringExtra("type")) {
            case "1":
                map.put("funcString", "dailyReport");
                baseUrl = "https://service.example:8443/YWCL/queryData/getDayByMonthAndFunc?";
                break;
            case "2":
                map.put("funcString", "weekReport");
                baseUrl = "https://service.example:8443/YWCL/queryData/getDayByMonthAndFunc?";
                break;
            default:
                map.put("funcString", "");
                baseUrl = "https://service.example:8443/YWCL/queryData/getDayByMonthAndFunc?";
                break;
        }
        HttpHelper.getInstance().get(baseUrl, map, new TypeToken<DayByMonthAndFunc>() {
        }.getType())
                .compose(this.<BaseResp<DayByMonthAndFunc>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<DayByMonthAndFunc>>() {
                    @Override
                    public void call(BaseResp<DayByMonthAndFunc> shortWaveAbsorbBaseResp) {
                        // Only 10000 is success; on any other code the previous marks stay as they
                        // were and a "no data" toast is shown.
                        if (shortWaveAbsorbBaseResp.getCode() == 10000) {
                            initDayData(shortWaveAbsorbBaseResp.getRes().getDays());
                        } else {
                            Toast.makeText(TelnozoWaveDocActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Pads month and day to two digits, so month 3, day 7 become "03" and "07" after the year,
     * giving yyyyMMdd. Types other than "1" and "2" send nothing.
     */
    private void loadData(int year, int month, int day) {
        Map<String, String> map = new HashMap<>();
        String dayStr = String.valueOf(day);
        String monthStr = String.valueOf(month);
        if (day < 10)
            dayStr = "0" + dayStr;
        if (month < 10)
            monthStr = "0" + monthStr;
        String date = String.valueOf(year) + monthStr + dayStr;
        map.put("date", date);
        switch (type) {
            case "1":
                requestData(map, "https://service.example:8443/YWCL/radiowaveES/dailyReport?", date);
                break;
            case "2":
                requestData(map, "https://service.example:8443/YWCL/radiowaveES/weekReport?", date);
                break;
        }
    }

    /**
     * The parameter `type` holds the yyyyMMdd date from loadData, while
     * TelnozoWaveDocActivity.this.type holds the report kind.
     */
    private void requestData(Map<String, String> map, String baseUrl, final String type) {
        HttpHelper.getInstance().get(baseUrl, map, new TypeToken<String>() {
        }.getType())
                .compose(this.<BaseResp<String>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<String>>() {
                    @Override
                    public void call(BaseResp<String> stringBaseResp) {
                        // Code 501 opens the viewer with the same report URL plus "date=" and the
                        // date; any other code shows a "file damaged" toast.
                        if (stringBaseResp.getCode() == 501) {
                            switch (TelnozoWaveDocActivity.this.type) {
                                case "1":
                                    jumpToRead(type, "https://service.example:8443/YWCL/radiowaveES/dailyReport?date=" + type);
                                    break;
                                case "2":
                                    jumpToRead(type, "https://service.example:8443/YWCL/radiowaveES/weekReport?date=" + type);
                                    break;
                            }
                        } else {
                            Toast.makeText(TelnozoWaveDocActivity.this, "文件损坏", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The viewer title is "daily" or "week" followed by the date; the viewer receives the title
     * and URL as the "title" and "url" extras.
     */
    private void jumpToRead(String type, String url) {
        String title;
        if ("1".equals(this.type)) {
            title = "daily" + type;
        } else {
            title = "week" + type;
        }

        Intent aboutUs = new Intent(getActivity(), TelnozoDocDisplayActivity.class);
        aboutUs.putExtra("url", url);
        aboutUs.putExtra("title", title);
        startActivity(aboutUs);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        // Day 0 is ignored. Otherwise the day is zero-padded into the `day` field, but only days
        // present in `map` trigger a request; any other day shows "no data".
        int day = calendar.getDay();
        if (day != 0) {
            if (day < 10) {
                this.day = "0" + String.valueOf(day);
            } else {
                this.day = String.valueOf(day);
            }
            if (map.containsKey(calendar.toString())) {
                loadData(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            } else {
                Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
