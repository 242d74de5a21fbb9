/*
 * Shows the stored user's stations page by page in a pull-to-refresh RecyclerView and opens
 * DetectionActivity for a tapped row. initViews sets up the header, the refresh and load-more
 * listeners, and one adapter over listbean. initData starts a location request; its first fix is
 * passed to the adapter and triggers a refresh. Both listeners go through initDa to
 * IStationPresenter, which reports back through onSuccess or onFailed. The shared page field
 * decides whether a response replaces the list or extends it. onDestroy detaches the presenter and
 * stops the location client.
 */
package com.belrolin.zipu.ui.main.utils.myAttention;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.StationBean;
import com.belrolin.zipu.ui.main.utils.Iposition.IStationPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.ui.main.utils.adapter.StationAdapter;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StationActivity extends BaseActivity implements IpositionContract.IStationView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.recy_view)
    RecyclerView recyView;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    private String user_id;
    private IStationPresenter stationPresenter;
    private StationAdapter stationAdapter;
    List<StationBean.ResBean.ListBean> listbean = new ArrayList<>();
    private double latitude;
    private double longitude;
    private LocationClient mLocationClient;
    private LocationClientOption option;


    /**
     * Next page to request; it stays 0 until the refresh listener sets it to 2, and onSuccess
     * reads 2 as a first-page response.
     */
    int page;

    @Override
    public void initViews() {
        headNameTv.setText("站点排行");
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        user_id = SPUtils.get("User_id", "");
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initDa(1);
                wayRefresh.setEnableLoadmore(true);
                // Page 1 was just requested, so load more continues at page 2, and with page 2
                // onSuccess clears listbean before appending.
                page = 2;
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initDa(page);
                // Example: load more sends page 3 and page becomes 4; onFailed brings it back to
                // 3, while a failed first page leaves it at 2.
                page++;
            }
        });
        // The adapter is built once on listbean, so onSuccess must keep changing that same list
        // instance. Latitude and longitude are still 0 here; the location listener hands the fix
        // to the adapter.
        stationAdapter = new StationAdapter(this, listbean, latitude, longitude);
        recyView.setLayoutManager(new LinearLayoutManager(this));
        recyView.setAdapter(stationAdapter);
        stationAdapter.setOnClickListener(new StationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(StationActivity.this, DetectionActivity.class);
                intent.putExtra("station", listbean.get(position));
                startActivity(intent);

            }
        });
    }

    /**
     * The presenter is made once and re-attached before every request so that its responses reach
     * this activity.
     */
    private void initDa(int page) {
        if (stationPresenter == null) {
            stationPresenter = new IStationPresenter();
        }
        stationPresenter.attachView(this);
        stationPresenter.attStation(this, user_id, "", "1", page, 15);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (stationPresenter != null) {
            stationPresenter.detachView();
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    public void initData() {
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类实例并配置定位参数
        mLocationClient.registerLocationListener(new StationActivity.MyLocationListener());

        option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式为高精度

        option.setOpenGps(true);
        //设置使用gps

        option.setCoorType("bd09ll");
        //设置返回经纬度坐标类型为百度经纬度坐标

        option.setIsNeedAddress(true);
        //设置需要地址信息

        option.setAddrType("all");
        //设置是否需要地址描述

        option.setEnableSimulateGps(true);
        //设置GPS仿真结果选项

        mLocationClient.setLocOption(option);

        mLocationClient.start();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_station;
    }

    /**
     * The generated binder routes back_btn clicks here through a debouncing listener.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(StationBean stationBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();

        if (page == 2) {
            listbean.clear();
        }
        int total_page = stationBean.getRes().getTotal_page();
        // Example: with total_page 2, page is 3 once page 2 has been requested; 3 > 2 holds, so
        // load more stops.
        if (page > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }


        List<StationBean.ResBean.ListBean> list = stationBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            // Rows whose sname equals this literal are not shown.
            if (!list.get(i).getSname().equals("站点名称")) {
                StationBean.ResBean.ListBean listBean = list.get(i);
                listbean.add(listBean);
            }

        }

        // The adapter holds listbean itself, so changing the list in place and notifying is
        // enough.
        stationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // A failed load more asks for the same page next time.
        if (page > 2) {
            page--;
        }
    }

    public class MyLocationListener implements BDLocationListener {
        /**
         * 定位请求回调接口
         */

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The client stops on the first fix, so no later updates are delivered.
            mLocationClient.stop();

            StationActivity.this.latitude = location.getLatitude();
            StationActivity.this.longitude = location.getLongitude();
            // Requires the stationAdapter built in initViews; the adapter takes the coordinates
            // without being rebuilt.
            stationAdapter.setLocation(latitude, longitude);

            // Fires the refresh listener, which reloads page 1 now that the adapter has the
            // coordinates.
            wayRefresh.autoRefresh();

        }
    }
}
