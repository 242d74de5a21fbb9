/*
 * Shows a pageable, pull-to-refresh list of record entries fetched from the server for the stored
 * user. Pull-to-refresh and refresh() reset startIndex to 1 before calling requestData. The
 * adapter's load-more callback calls requestData with the current startIndex. Each response goes
 * through Extension.handleCollection, whose return value becomes the next startIndex. The view
 * fields must be bound in onCreateView before onActivityCreated wires the listeners and the
 * adapter.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.record.fragment;

import android.os.Bundle;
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
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean.RecordBean;
import com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean.RecordListBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.Map;

import rx.functions.Action1;

/**
 * 使用者
 */

public class RecordUserFragment extends TelnozoBaseFragment {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Created in onActivityCreated and handed to Extension.handleCollection with every response.
     */
    private DeviceAdapter adapter;
    /**
     * Page index sent with each request; 1 asks for the first page, and handleCollection's return
     * value replaces it after each response.
     */
    private int startIndex = 1;
    private String deviceName = "";
    private String ip = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the request fetch the first page again rather than the next
                // one.
                startIndex = 1;
                requestData();
            }
        });
        adapter = new DeviceAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        // Load more keeps the current startIndex, so it asks for whatever page the last
        // handleCollection call left it at.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recycler_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        swipe_refresh_layout.setRefreshing(true);
    }

    public void refresh(String deviceName, String ip) {
        // Returns early while the fragment is not attached, leaving deviceName, ip and startIndex
        // unchanged.
        if (!isAdded()) return;
        this.deviceName = deviceName;
        this.ip = ip;
        startIndex = 1;
        requestData();
    }

    //询求数据
    private void requestData() {
        // Asks for a page of 20 items starting at startIndex. A logged-in user must be stored
        // under the _user_ key, because its id is read without a null check.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        LoginBean.ResBean resBean = (LoginBean.ResBean) SPUtils.get("_user_", null);
        params.put("customerId", resBean.getId());
        // The anonymous TypeToken subclass keeps the generic RecordBean.ResBean type at runtime
        // for parsing the response.
        Type type = new TypeToken<RecordBean.ResBean>() {
        }.getType();
        HttpHelper.getInstance().post("http://192.168.1.41:8080/zhipu/app/cloudmonitor/record/list", params, type)
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<RecordBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<RecordBean.ResBean> resp) {
                        // Stops the spinner first, whether the request came from pull-to-refresh,
                        // load more or refresh().
                        swipe_refresh_layout.setRefreshing(false);
                        // When res is null, the list and count passed on are null and 0; otherwise
                        // both come from res. After a pull-to-refresh, startIndex is 1 here, and
                        // the result decides the index used by the next load more.
                        startIndex = Extension.handleCollection(resp, resp.getRes() == null ? null : resp.getRes().getList(), getContext(), resp.getRes() != null ? resp.getRes().getcount() : 0, startIndex, adapter);

                    }
                });
    }

    /**
     * Renders item_record_name as module and content joined by a hyphen; for example, module X and
     * content Y give X-Y.
     */
    class DeviceAdapter extends BaseQuickAdapter<RecordListBean, BaseViewHolder> {

        public DeviceAdapter() {
            super(R.layout.item_cloud_fragment_record_all);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecordListBean item) {
            helper.setText(R.id.item_record_name, item.getmodule() + "-" + item.getcontent());
            helper.setText(R.id.item_record_date, getStatus(item.getcreateDate()));
        }

        //获取设备当前状态
        private String getStatus(String status) {
            // Maps the single-letter codes A to E to fixed display labels and returns any other
            // string unchanged. A null argument throws NullPointerException, as any switch on a
            // null String does.
            switch (status) {
                case "A":
                    status = "空闲";
                    break;
                case "B":
                    status = "运行";
                    break;
                case "C":
                    status = "异常";
                    break;
                case "D":
                    status = "未知";
                    break;
                case "E":
                    status = "未使用";
                    break;
            }
            return status;
        }
    }
}
