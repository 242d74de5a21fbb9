/*
 * Shows frequency prediction results passed in through the launching Intent. The Intent carries a
 * title, a JSON "list" that Gson parses into a FrequencyBean, and a mode flag "text". When the
 * flag is "2", rows whose second column is empty are dropped, the nosted container is hidden, and
 * the rows go to reycl. Otherwise all rows go to reycler, and columns 1 to 3 of each row are drawn
 * as three lines. The presenter is attached here, logs entry and exit in onResume and onPause, and
 * is detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.utils.prediction;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belrolin.zipu.ui.main.utils.Bean.FrequencyBean;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class ResultActivity extends BaseActivity implements lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.chart)
    LineChartView chartView;
    @BindView(R.id.reycler)
    RecyclerView reycler;
    @BindView(R.id.nosted)
    NestedScrollView nosted;
    @BindView(R.id.reycl)
    RecyclerView reycl;
    private lModularPresenter lModularPresenter;
     /**
      * Highest column-3 value seen while building the chart; it starts at 0, so if every value is
      * negative the chart top ends up at 5.
      */
     float maxValue = 0f;
    private int totalDays = 20;
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        backBtn.setVisibility(View.VISIBLE);
        Intent intent = getIntent();

        // Both lists give up nested scrolling and focus, so they scroll with the surrounding
        // container and do not pull the scroll position toward themselves when filled.
        reycler.setNestedScrollingEnabled(false);
        reycl.setNestedScrollingEnabled(false);
        reycler.setFocusable(false);
        reycl.setFocusable(false);
        if (lModularPresenter == null){
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        headNameTv.setText(intent.getStringExtra("title"));
        String listJson = intent.getStringExtra("list");
        String text = intent.getStringExtra("text");
        Gson gson = new Gson();
        // Each row is a list of strings read by index. Mode "2" needs at least two entries per
        // row, and the chart path needs at least four, each parseable as a float.
        FrequencyBean frequencyBean = gson.fromJson(listJson, FrequencyBean.class);
        List<List<String>> resultList = frequencyBean.getRet().getResultList();
      if (text.equals("2")){
          nosted.setVisibility(View.GONE);
          // Indexes are collected first and removed afterwards, because removing during the
          // forward loop would shift the rows still to be checked.
          ArrayList arrayList = new ArrayList();
          for (int i = 0; i < resultList.size(); i++) {
              List<String> row = resultList.get(i);
              if (row.get(1).toString().equals("")){
                  arrayList.add(i);
              }
          }
          // Removal runs from the highest index down: with empty rows at 1 and 3, removing 3 first
          // leaves row 1 in place. The int cast selects remove(int index); without it,
          // remove(Object) would search for an Integer element.
          for (int i = arrayList.size()-1; i >= 0 ; i--) {
              resultList.remove((int)arrayList.get(i));
          }
          // In this mode the rows go in the adapter's third argument, while the chart path below
          // passes them in the second.
          ResultAdapter resultAdapter = new ResultAdapter(this,null,resultList);
          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
          reycl.setLayoutManager(linearLayoutManager);
          reycl.setAdapter(resultAdapter);
          // Returns early so that no chart is built in this mode.
          return;
      }
        ResultAdapter resultAdapter = new ResultAdapter(this,resultList,null);
        reycler.setLayoutManager(new LinearLayoutManager(this));
        reycler.setAdapter(resultAdapter);

        //初始化图表
        ArrayList<PointValue> values = new ArrayList<PointValue>();
        ArrayList<PointValue> values1 = new ArrayList<PointValue>();
        ArrayList<PointValue> values2 = new ArrayList<PointValue>();
        // Row index i is the x value on all three lines, and columns 1, 2 and 3 give the y values
        // of the red, blue and yellow lines.
        for (int i = 0; i < resultList.size(); i++) {
            if (resultList.get(i).get(1).equals("2")){
                values.add(new PointValue(i, Float.parseFloat(resultList.get(i).get(1)+'1')));
            }else {
                values.add(new PointValue(i, Float.parseFloat(resultList.get(i).get(1))));
            }
            values1.add(new PointValue(i, Float.parseFloat(resultList.get(i).get(2))));
            values2.add(new PointValue(i, Float.parseFloat(resultList.get(i).get(3))));
            // For example, column-3 values of 12.5, 18 and 9 leave maxValue at 18.
            if ((Float.parseFloat(resultList.get(i).get(3))) > maxValue){
                maxValue = (Float.parseFloat(resultList.get(i).get(3)));
            }
        }
          Line line = new Line(values).setColor(getResources().getColor(R.color.common_red));
        line.setCubic(false);//设置是否为平滑的线条
         Line line1 = new Line(values1).setColor(getResources().getColor(R.color.color_blue));
        line1.setCubic(false);//设置是否为平滑的线条

        Line line2 = new Line(values2).setColor(getResources().getColor(R.color.color_yellow));
        line2.setCubic(false);//设置是否为平滑的线条

        List<Line> lines = new ArrayList<Line>();
        lines.add(line);
        lines.add(line1);
        lines.add(line2);
        line.setHasLabels(false);//设置是否显示标签
        line.setHasPoints(false);//设置是否显示坐标点
        line.setStrokeWidth(2);

        line1.setHasLabels(false); //曲线的数据坐标是否加上备注
        line1.setHasPoints(false);//设置数据坐标是否为点/圆圈
        line1.setStrokeWidth(2);

        line2.setHasLabels(false); //曲线的数据坐标是否加上备注
        line2.setHasPoints(false);//设置数据坐标是否为点/圆圈
        line2.setStrokeWidth(2);

        // Touch zoom and scrolling are turned off, so the viewport set below stays as shown.
        chartView.setInteractive(false);


        //设置坐标轴
        LineChartData chartData = new LineChartData();
        Axis axisX = new Axis();  //X轴
        Axis axisY = new Axis();  //Y轴
        axisY.setName("MHz");           //设置坐标轴的名字
        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);
        chartData.setLines(lines);     //把线添加到坐标轴中
        chartView.setLineChartData(chartData);
        // Starts from the viewport computed for the data and changes its vertical bounds: with
        // maxValue 18 the top becomes 23, leaving 5 units above the highest yellow point, and the
        // bottom is fixed at 1. Setting it as the maximum viewport as well keeps the chart from
        // extending past these bounds.
        Viewport v = chartView.getCurrentViewport();
        v.top = maxValue+5;
        v.bottom = 1;
        chartView.setMaximumViewport(v);
        chartView.setCurrentViewport(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null){
            // Records entry into this screen; the matching exit string is sent in onPause.
            lModularPresenter.loadModular(this,"工具，短波频率预报计算结果(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null){
            lModularPresenter.loadModular(this,"工具，短波频率预报计算结果（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null){
            lModularPresenter.detachView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
