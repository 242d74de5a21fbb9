/*
 * Shows a chart of five series and two text blocks built from a calculation result that arrives as
 * a JSON string in the launching intent's "path" extra. initViews parses that string into
 * PathBean.RetBean and passes it straight to onSuccess. onSuccess turns each series into its own
 * chart line and fills the two text views. The activity is also a view for lModularPresenter: it
 * attaches it in initViews, reports entering and leaving the screen through it in onResume and
 * onPause, and detaches it in onDestroy.
 */
package com.belrolin.zipu.ui.main.utils.path;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.Bean.PathBean;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

public class ChartActivity extends BaseActivity implements lModularContract.IModularView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.value)
    TextView textView;
    @BindView(R.id.value_two)
    TextView textViewTwo;



    float max = 0.0f;
    float main = 0.0f;


    @BindView(R.id.chart)
    LineChartView chartView;


    private lModularPresenter lModularPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_chart;
    }


    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("链路通视分析计算结果");
        // The extra carries the whole result as JSON, and nothing else in this class supplies
        // chart data.
        String path = getIntent().getStringExtra("path");
        // The null check reuses an existing presenter if initViews runs again, but attachView is
        // still called each time.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        Gson gson = new Gson();
        PathBean.RetBean retBean = gson.fromJson(path, PathBean.RetBean.class);
        // Rendering happens synchronously here, so the bound views must already exist when
        // initViews runs.
        onSuccess(retBean);
    }

    @Override
    public void initData() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "工具，链路通视分析计算结果(进入)");
        }
    }

    /**
     * Exit is reported on every pause, paired with the entry that onResume reports.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "工具，链路通视分析计算结果（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            // Detaching in onDestroy ends the presenter's link to this activity after onPause has
            // sent the last exit report.
            lModularPresenter.detachView();
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Builds one Line per series, in order series0 to series4, from each bean's x and y. The info
     * text is shown with 黑色 replaced by 黄色 and 蓝色 replaced by 绿色, and the result text is shown
     * unchanged.
     */
    public void onSuccess(PathBean.RetBean retBean) {

        List<PathBean.RetBean.Series0Bean> series0 = retBean.getSeries0();
        List<PathBean.RetBean.Series1Bean> series1 = retBean.getSeries1();
        List<PathBean.RetBean.Series2Bean> series2 = retBean.getSeries2();
        List<PathBean.RetBean.Series3Bean> series3 = retBean.getSeries3();
        List<PathBean.RetBean.Series4Bean> series4 = retBean.getSeries4();

        List<PointValue> mPointValues0 = new ArrayList<>();

        // Each entry becomes one PointValue in list order. For example, entries (0, 12) and (2.5,
        // 30) give the points (0,12) then (2.5,30). An empty series gives an empty line.
        for (int i = 0; i < series0.size(); i++) {
            mPointValues0.add(new PointValue(series0.get(i).getX(), series0.get(i).getY()));
        }
        List<PointValue> mPointValuess1 = new ArrayList<>();
        List<PointValue> mPointValues2 = new ArrayList<>();
        List<PointValue> mPointValues3 = new ArrayList<>();
        List<PointValue> mPointValues4 = new ArrayList<>();


        for (int i = 0; i < series1.size(); i++) {
            mPointValuess1.add(new PointValue(series1.get(i).getX(), series1.get(i).getY()));
        }
        for (int i = 0; i < series2.size(); i++) {
            mPointValues2.add(new PointValue(series2.get(i).getX(), series2.get(i).getY()));
        }
        for (int i = 0; i < series3.size(); i++) {
            mPointValues3.add(new PointValue(series3.get(i).getX(), series3.get(i).getY()));
        }
        for (int i = 0; i < series4.size(); i++) {
            mPointValues4.add(new PointValue(series4.get(i).getX(), series4.get(i).getY()));
        }

        // Every line is drawn straight rather than cubic, and line2 and line3 are given the same
        // red color.
        Line line0 = new Line(mPointValues0).setColor(Color.parseColor("#ffa200"));
        line0.setCubic(false);
        Line line1 = new Line(mPointValuess1).setColor(Color.parseColor("#02b272"));
        line1.setCubic(false);
        Line line2 = new Line(mPointValues2).setColor(Color.parseColor("#ff2e2e"));
        line2.setCubic(false);
        Line line3 = new Line(mPointValues3).setColor(Color.parseColor("#ff2e2e"));
        line3.setCubic(false);
        Line line4 = new Line(mPointValues4).setColor(Color.parseColor("#eaff00"));
        line4.setCubic(false);



        List<Line> lines = new ArrayList<Line>();
        lines.add(line0);
        lines.add(line1);
        lines.add(line2);
        lines.add(line3);
        lines.add(line4);


        // All five lines get the same styling: no value labels, no point markers and a stroke
        // width of 2, so only the plain polyline shows.
        line0.setHasLabels(false); //线上面的文本
        line0.setHasPoints(false); //是否显示圆点
        line0.setStrokeWidth(2);

        line1.setHasLabels(false);
        line1.setHasPoints(false);
        line1.setStrokeWidth(2);

        line2.setHasLabels(false);
        line2.setHasPoints(false);
        line2.setStrokeWidth(2);

        line3.setHasLabels(false);
        line3.setHasPoints(false);
        line3.setStrokeWidth(2);

        line4.setHasLabels(false);
        line4.setHasPoints(false);
        line4.setStrokeWidth(2);


        // With interaction turned off, the chart cannot be zoomed or scrolled by touch.
        chartView.setInteractive(false);

        LineChartData chartData = new LineChartData();
        // The bottom axis is named km and the left axis m, so x values read as kilometres and y
        // values as metres; both axes use white text.
        Axis axisX = new Axis();
        axisX.setName("km");
        axisX.setTextColor(getResources().getColor(R.color.white));

        Axis axisY = new Axis();
        axisY.setName("m");
        axisY.setTextColor(getResources().getColor(R.color.white));


        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);


        chartData.setLines(lines);
        chartView.setLineChartData(chartData);



        //get_info
        textView.setText(retBean.getInfo().replaceAll("黑色", "黄色").replaceAll("蓝色", "绿色"));
        textViewTwo.setText(retBean.getResultInfo());
    }

    /**
     * Required by the lModularContract view interface; results of this type are ignored on this
     * screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }


}
