/*
 * Shows the stored user's stations page by page in a pull-to-refresh RecyclerView and opens
 * DetectionActivity for a tapped row. onCreateViewLazy inflates the layout, wires the refresh and
 * load-more listeners and starts a location request. Both listeners and the location fix call
 * initDa, which asks IStationPresenter for a page of 15, and the presenter answers through
 * onSuccess or onFailed. Those callbacks share page, the next page number, and loadingMore, which
 * marks that the pending request came from load more. onDestroy detaches the presenter and stops
 * the location client.
 */
package com.belrolin.zipu.ui.main.utils.myAttention;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.StationBean;
import com.belrolin.zipu.ui.main.utils.Iposition.IStationPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.ui.main.utils.adapter.StationAdapter;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionTwoFragment extends LazyFragment implements IpositionContract.IStationView {

    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.image_wl)
    ImageView imageWl;
    private String user_id;
    private IStationPresenter stationPresenter;
    private StationAdapter stationAdapter;
    /**
     * This is the list the adapter displays and the click handler indexes, so onSuccess clears it
     * and appends to it in place rather than replacing it.
     */
    List<StationBean.ResBean.ListBean> listbean = new ArrayList<>();
    private double latitude;
    private double longitude;
    private LocationClient mLocationClient;
    /**
     * Next page to request. After a first-page load it is set to 2, and onSuccess reads 2 as the
     * sign that the response replaces the list.
     */
    int page = 1;
    private boolean loadingMore;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_my_attention_two);
        // An empty string is used when no user id is stored, and it goes to the presenter
        // unchanged.
        user_id = SPUtils.get("User_id", "");
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);

        // Load more starts only on an explicit pull, not when the list is scrolled to its end.
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadingMore = false;
                initDa(1);
                wayRefresh.setEnableLoadmore(true);
                // Schedules the header to close after 4000 ms even if no response arrives;
                // onSuccess and onFailed close it directly.
                wayRefresh.finishRefresh(4000, true);
                // Page 1 has just been requested, so the next load more asks for page 2.
                page = 2;
                // Clears an earlier no-more-data state so that load more works again after a
                // refresh.
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadingMore = true;
                initDa(page);
                wayRefresh.finishLoadmore(4000, true);
                // page advances after the request is sent, and onFailed steps it back when
                // loadingMore is set. Example: load more sends page 3 and page becomes 4; a
                // failure returns it to 3.
                page++;
            }
        });

        // The listener stops the client on its first callback, so only one fix is taken. That fix
        // then loads the first page again.
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类实例并配置定位参数
        mLocationClient.registerLocationListener(new MyLocationListener());

        LocationClientOption option = new LocationClientOption();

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

    /**
     * The presenter is created once and re-attached on every call, so its response always reaches
     * this fragment.
     */
    private void initDa(int page) {
        if (stationPresenter == null) {
            stationPresenter = new IStationPresenter();
        }
        stationPresenter.attachView(this);
        stationPresenter.attStation(getActivity(), user_id, "", "1", page, 15);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stationPresenter != null) {
            stationPresenter.detachView();

        }
        if (mLocationClient != null) {
            mLocationClient.stop();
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
        imageWl.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        // page reads 2 after either first-page path (refresh or location fix), so the old rows are
        // dropped before the new ones are appended.
        if (page == 2) {
            listbean.clear();
        }
        int total_page = stationBean.getRes().getTotal_page();
        // Example: with total_page 3, page is 4 once page 3 has been requested; 4 > 3 holds and
        // load more is switched off.
        if (page > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }

        List<StationBean.ResBean.ListBean> list = stationBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            // Entries whose sname equals this literal are left out of the list.
            if (!list.get(i).getSname().equals("站点名称")) {
                StationBean.ResBean.ListBean listBean = list.get(i);
                listbean.add(listBean);
            }

        }

        // A new adapter per first-page response picks up the coordinates stored at that moment;
        // later pages are added to it. Clicks index listbean, the same list the adapter shows.
        if (stationAdapter == null || page == 2) {
            stationAdapter = new StationAdapter(getActivity(), listbean, latitude, longitude);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerview.setAdapter(stationAdapter);
            stationAdapter.setOnClickListener(new StationAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent(getActivity(), DetectionActivity.class);
                    intent.putExtra("station", listbean.get(position));
                    startActivity(intent);

                }
            });
        } else {
            // Later pages were appended to listbean, which this adapter already holds, so a change
            // notice is enough.
            stationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(String msg) {
        // Only a failed load more undoes the page advance; a failed first-page load leaves page at
        // 2.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // Only this exact message swaps the list for imageWl; other failures leave the current
        // rows on screen.
        if (msg.equals("网络异常")) {
            imageWl.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }

    public class MyLocationListener implements BDLocationListener {
        /**
         * 定位请求回调接口
         */

        @Override
        public void onReceiveLocation(BDLocation location) {
            mLocationClient.stop();

            MyAttentionTwoFragment.this.latitude = location.getLatitude();
            MyAttentionTwoFragment.this.longitude = location.getLongitude();

            // These are the same values a refresh sets: page 2 makes onSuccess clear listbean and
            // build a fresh adapter, and the no-more-data flag is cleared before page 1 is
            // requested again.
            loadingMore = false;
            page = 2;
            wayRefresh.resetNoMoreData();
            initDa(1);

        }
    }
}
