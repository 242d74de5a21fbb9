/*
 * Shows the current user's device warning records as a list, with a line chart of summary counts,
 * inside a pull-to-refresh container. After the activity is created, the fragment shows the
 * spinner and calls requestData. requestData posts for page startIndex of 20 warnings and then
 * also fires requestOverView. The warnings reply stops the spinner and passes the list to
 * Extension.handleCollection, whose return value becomes the next startIndex. The overview reply
 * rebuilds the shared axisXValues and mPointValues lists and redraws the chart. Pulling to refresh
 * resets startIndex to 1 and repeats both requests.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.unusual.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.bean.OverViewBean;
import com.belrolin.zipu.ui.main.telnozo.bean.UnusualRuleBean;
import com.belrolin.zipu.ui.main.telnozo.cloud.unusual.TelnozoUnusualDetailActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

import me.telnozo.basiclib.utils.TimeUtils;

import rx.functions.Action1;

public class UnusualAllFragment extends TelnozoBaseFragment {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.line_chart_view)
    LineChartView line_chart_view;
    private UnusualAdapter adapter;
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> axisXValues = new ArrayList<>();
    /**
     * Page number sent with the next warnings request; it starts at 1, refresh sets it back to 1,
     * and otherwise it is replaced by handleCollection's return value.
     */
    private int startIndex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telnozo_unusual_all, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startIndex = 1;
                requestData();
            }
        });
        // The spinner is shown for the first load and is cleared only by the warnings reply, never
        // by the overview reply.
        swipe_refresh_layout.setRefreshing(true);
        adapter = new UnusualAdapter();
        // With load-more turned off, no scroll-driven request is made; warnings are requested only
        // by the initial call and by pull-to-refresh.
        adapter.setEnableLoadMore(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        requestData();
    }

    /**
     * Builds one straight, filled line through mPointValues with a dot at each point and no value
     * labels. It puts the labels from axisXValues under it and a count axis with grid lines on the
     * left, then shows the chart. It reads the two shared lists as they stand, so it runs after
     * requestOverView has refilled them.
     */
    private void handleLineChart(){
        List<Line> lines=new ArrayList<>();
        Line line=new Line(mPointValues).setColor(Color.parseColor("#0A6BFD"));
        line.setStrokeWidth(1);
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setFilled(true);
        line.setHasLabels(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);
        LineChartData lineChartData=new LineChartData();
        lineChartData.setLines(lines);

        Axis axisX=new Axis();
        axisX.setName("日期");
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.GRAY);
        axisX.setTextSize(10);
        axisX.setValues(axisXValues);
        lineChartData.setAxisXBottom(axisX);

        Axis axisY=new Axis();
        axisY.setName("次数");
        axisY.setTextColor(Color.GRAY);
        axisY.setTextSize(10);
        axisY.setHasLines(true);
        lineChartData.setAxisYLeft(axisY);
        line_chart_view.setLineChartData(lineChartData);
        line_chart_view.setVisibility(View.VISIBLE);

    }

    /**
     * Sends the user id from preferences, page startIndex and page size 20. A reply with null res
     * is passed on as a null list with 0 total pages.
     */
    private void requestData() {
        String userId = SPUtils.get("User_id", "");
        Map<String, String> params = Extension.getCloudDefaultParams(userId, startIndex, 20);
        HttpHelper.getInstance().post("http://203.0.113.41:8080/zhipu/app/customerDevice/getDeviceWarnInfo", params, new
                TypeToken<UnusualRuleBean.ResBean>() {
                }.getType()).compose(this.<BaseResp<UnusualRuleBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<UnusualRuleBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<UnusualRuleBean.ResBean> objectBaseResp) {
                        swipe_refresh_layout.setRefreshing(false);
                        startIndex = Extension.handleCollection(objectBaseResp, objectBaseResp.getRes() == null ?
                                null : objectBaseResp.getRes().getList(), getContext(), objectBaseResp.getRes() !=
                                null ? objectBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                    }
                });
        // The overview is requested on every call, so each pull-to-refresh reloads the chart
        // together with the first page.
        requestOverView();
    }

    private void requestOverView(){
        String userId = SPUtils.get("User_id", "");
        Map<String, String> params = Extension.getDefaultParams(userId);
        HttpHelper.getInstance().post("http://203.0.113.41:8080/zhipu/app/customerDevice/getSigOverview", params, new TypeToken<OverViewBean.ResBean>(){}.getType())
                .compose(this.<BaseResp<OverViewBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<OverViewBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<OverViewBean.ResBean> objectBaseResp) {
                        // With a null res, the lists and the chart keep their previous contents.
                        if(objectBaseResp.getRes()!=null){
                            List<String> stringX=objectBaseResp.getRes().getxArray();
                            List<String> stringy=objectBaseResp.getRes().getyArray();
                            axisXValues.clear();
                            mPointValues.clear();
                            // Label i and point i share index i, so each label sits under its
                            // point; the two lists are filled independently. For example, xArray
                            // [a,b,c] with yArray ["4","7"] gives labels at 0, 1 and 2 but only
                            // the points (0,4) and (1,7). A non-numeric y string makes
                            // Float.valueOf throw NumberFormatException.
                            for(int i=0;i<stringX.size();i++){
                                axisXValues.add(new AxisValue(i).setLabel(stringX.get(i)));
                            }
                            for(int i=0;i<stringy.size();i++){
                                mPointValues.add(new PointValue(i,Float.valueOf(stringy.get(i))));
                            }
                            handleLineChart();
                        }

                    }
                });

    }

    private void alertAll(String url) {
    }

    /**
     * Converts a frequency string in Hz to whole megahertz by long division, dropping the
     * remainder: "2412500000" gives "2412 MHz" and "999999" gives "0 MHz". A non-numeric string
     * makes Long.parseLong throw NumberFormatException.
     */
    @NonNull
    private String formatHz(String freq) {
        long m = Long.parseLong(freq)/1000000;
        return String.valueOf(m) + " MHz";
    }


    /**
     * Fills each warning row with device number, formatted start time and frequency. Tapping the
     * row's content area opens the detail activity with that item.
     */
    class UnusualAdapter extends BaseQuickAdapter<UnusualRuleBean.ResBean.ListBean, BaseViewHolder> {
        public UnusualAdapter() {
            super(R.layout.item_telnozo_fragment_device_coiiocation);
        }

        @Override
        protected void convert(BaseViewHolder helper, final UnusualRuleBean.ResBean.ListBean item) {
            helper.setText(R.id.tv_title, item.getDEVNO());
            String time = TimeUtils.timestampToDate(Long.parseLong(item.getTIMESTAMP()));
            helper.setText(R.id.tv_device_state, time);
            helper.setText(R.id.tv_ip, formatHz(item.getFREQ()));
            helper.setText(R.id.tv_top, "告警开始时间：");
            helper.setText(R.id.tv_bottom, "频率：");

            helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Extension.jump(getActivity(), TelnozoUnusualDetailActivity.class, false, item);
                }
            });
        }
    }

}
