/*
 * Shows a month calendar that marks the days for which a report exists and opens the report for a
 * tapped marked day. The intent extra "type" picks one of three report kinds, and that choice
 * drives both the day query in getDay and the report URL in loadData. getDay sends the current
 * year-month to the server, and initDayData with setSchemeDate turn the returned day numbers into
 * green "有" marks stored in map. onCalendarSelect opens a report only when the tapped date is in
 * map, then loadData and requestData check it and jumpToRead opens the document screen. The year,
 * month, date and day fields are shared across these steps.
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

public class TelnozoWavePdfActivity extends TelnozoBaseActivity implements CalendarView.OnCalendarSelectListener {
    private CalendarView mCalendarView;
    /**
     * Marked days keyed by Calendar.toString(), so onCalendarSelect can test whether a tapped date
     * has data.
     */
    private Map<String, Calendar> map;
    private TextView tvDateSelect;
    private String type;
    /**
     * Year and month as six characters with no separator, sent as the "date" query parameter and
     * reused in the document title.
     */
    private String date = "";
    private String day = "";
    private List<String> dayList = new ArrayList<>();
    private String year = "";
    private String month = "";


    @Override
    public void initViews() {
        ImageView backBtn = findViewById(R.id.back_btn);
        TextView headName = findViewById(R.id.head_name_tv);
        handleActionBar(backBtn, headName, getIntent().getStringExtra("name"));
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        tvDateSelect = (TextView) findViewById(R.id.tv_date_select);
        type = getIntent().getStringExtra("type");
        initListener();
        updateModular("首页，短波环境详情(进入)");
    }

    @Override
    public void initData() {
        map = new HashMap<>();
        // The month is zero-padded so that date keeps a fixed yyyyMM length, for example month 3
        // becomes "03".
        year = String.valueOf(mCalendarView.getCurYear());
        int curMonth = mCalendarView.getCurMonth();
        month = curMonth < 10 ? "0" + curMonth : String.valueOf(curMonth);
        date = year + month;
        tvDateSelect.setText(year + "-" + month);
        getDay();
    }

    private void initListener() {
        mCalendarView.setOnCalendarSelectListener(this);
        //设置不可滑动
        mCalendarView.setMonthViewScrollable(false);
        tvDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerNodayDialog noday = Extension.showDatePickerNodayDialog(getContext(), new DatePickerNodayDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] i) {
                        String[] s = Extension.onDateSelected(i);
                        tvDateSelect.setText(s[0] + "-" + s[1]);
                        // year and month must change together with date, because setSchemeDate
                        // parses them when it builds the marks for the new month.
                        date = s[0] + s[1];
                        year = s[0];
                        month = s[1];
                        // 选择时间后跳转到对应的时间节点
                        mCalendarView.scrollToCalendar(Integer.parseInt(s[0]), Integer.parseInt(s[1]), 0);
                        getDay();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                noday.show();
            }
        });
    }


    /**
     * Builds a calendar entry for one day that carries the given colour and label, so the view can
     * draw it as marked.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    private void setSchemeDate(List<String> list) {
        // Clears the previous month's marks from both the view and map first, so days from an
        // earlier query are not left marked or clickable.
        mCalendarView.clearSchemeDate();
        map.clear();
        int y = Integer.parseInt(year);
        int m = Integer.parseInt(month);
        for (String s : list) {
            // Each entry is parsed as a decimal day number, for example "07" gives 7, so the
            // server must return numeric strings.
            int day = Integer.parseInt(s);
            Calendar oCalendar = getSchemeCalendar(y, m, day, 0xFF40db25, "有");
            // The key uses the same toString form that onCalendarSelect looks up.
            map.put(oCalendar.toString(), oCalendar);
        }
        mCalendarView.setSchemeDate(map);
    }

    private void initDayData(List<String> list) {
        // dayList is refilled with a copy of the server list rather than replaced by it.
        dayList.clear();
        for (String s : list) {
            dayList.add(s);
        }
        setSchemeDate(list);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        int selectedDay = calendar.getDay();
        int selectedMonth = calendar.getMonth();
        // A day of 0 is skipped, which includes the day-0 selection made by the month scroll after
        // a picker choice.
        if (selectedDay != 0) {
            if (selectedDay < 10) {
                day = "0" + String.valueOf(selectedDay);
            } else {
                day = String.valueOf(selectedDay);
            }
            // The month field is stored zero-padded here, as initData also stores it;
            // Integer.parseInt in setSchemeDate accepts both forms.
            if (selectedMonth < 10) {
                month = "0" + String.valueOf(selectedMonth);
            } else {
                month = String.valueOf(selectedMonth);
            }
            // A report is requested only for dates that the last getDay response marked; any other
            // date just shows a toast.
            if (map.containsKey(calendar.toString())) {
                loadData(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            } else {
                Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadData(int year, int month, int day) {
        Map<String, String> params = new HashMap<>();
        // Builds a yyyyMMdd string, so month 3 and day 7 become "03" and "07" and are appended to
        // the four-digit year. This local date hides the yyyyMM field of the same name.
        String d = String.valueOf(day);
        String m = String.valueOf(month);
        if (day < 10) {
            d = "0" + d;
        }
        if (month < 10) {
            m = "0" + m;
        }
        String date = String.valueOf(year) + m + d;
        params.put("date", date);
        // A type outside "1" to "3" sends no request.
        switch (type) {
            case "1":
                requestData(params, "https://api.example:8443/YWCL/radiowaveES/shortwaveCommAbnomalReport?", date);
                break;
            case "2":
                requestData(params, "https://api.example:8443/YWCL/radiowaveES/starEarthCommAbnomalReport?", date);
                break;
            case "3":
                requestData(params, "https://api.example:8443/YWCL/radiowaveES/groundCommAbnomalReport?", date);
                break;
            default:
                break;
        }
    }

    private void getDay() {
        Map<String, String> params = new HashMap<>();
        params.put("date", date);
        // The function name chosen here must belong to the same report kind as the URL that
        // loadData picks for the same type.
        switch (getIntent().getStringExtra("type")) {
            case "1":
                params.put("funcString", "shortwaveCommAbnomalReport");
                break;
            case "2":
                params.put("funcString", "starEarthCommAbnomalReport");
                break;
            case "3":
                params.put("funcString", "groundCommAbnomalReport");
                break;
            default:
                params.put("funcString", "");
                break;
        }
        HttpHelper.getInstance().get("https://api.example:8443/YWCL/queryData/getDayByMonthAndFunc?", params, new TypeToken<DayByMonthAndFunc>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<DayByMonthAndFunc>>() {
            @Override
            public void call(BaseResp<DayByMonthAndFunc> bean) {
                // 10000 is treated as success, and only then are the days applied. Any other code
                // leaves the existing marks as they are.
                if (bean.getCode() == 10000) {
                    initDayData(bean.getRes().getDays());
                } else {
                    Toast.makeText(TelnozoWavePdfActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Checks the report for the given date and opens it when available.
     *
     * @param params
     * @param url
     * @param date
     */
    private void requestData(Map<String, String> params, String url, String date) {
        HttpHelper.getInstance().get(url, params, new TypeToken<String>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<String>>() {
            @Override
            public void call(BaseResp<String> bean) {
                // Only response code 501 leads to opening the document. Any other code shows a
                // toast.
                if (bean.getCode() == 501) {
                    // The URL already ends in "?", so appending "date=" gives a query with the
                    // single date parameter.
                    jumpToRead(getIntent().getStringExtra("name"), url + "date=" + date);
                } else {
                    Toast.makeText(TelnozoWavePdfActivity.this, "文件损坏", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void jumpToRead(String title, String url) {
        // The title combines a prefix for the report type with the field date (yyyyMM) and day
        // (two digits), so it depends on onCalendarSelect having set day first. The title
        // parameter is not used.
        String name = "";
        if ("1".equals(type)) {
            name = "shortwave_" + date + day;
        } else if ("2".equals(type)) {
            name = "starlink_" + date + day;
        } else {
            name = "groundlink_" + date + day;
        }
        Intent intent = new Intent(getActivity(), TelnozoDocDisplayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", name);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain back_btn, head_name_tv, calendarView and tv_date_select, because
        // initViews looks them up.
        return R.layout.activity_telnozo_wave_doc;
    }
}
