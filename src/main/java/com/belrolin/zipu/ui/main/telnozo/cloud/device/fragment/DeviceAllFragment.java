/*
 * Lists hosted devices in pages, with pull-to-refresh, load-more paging and a name and ip filter.
 * startIndex is the shared page cursor. Pull-to-refresh and refresh reset it to 1 before calling
 * requestData, while load-more calls requestData with its current value, and each usable response
 * stores the value returned by Extension.handleCollection back into it. deviceName and ip persist
 * between requests, so every later page and reload keeps the last filter. DeviceAdapter renders
 * each DeviceInfoBean as a card that expands and collapses in place.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.device.fragment;

import android.graphics.Color;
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
import com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean.DeviceBean;
import com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean.DeviceInfoBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

public class DeviceAllFragment extends TelnozoBaseFragment {


    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Page cursor sent with each request; it starts at 1 and is reset to 1 whenever the list
     * reloads from the top.
     */
    private int startIndex = 1;
    private DeviceAdapter adapter;
    /**
     * Filter values, empty strings until refresh sets them, and sent as they are on every request.
     */
    private String deviceName = "";
    private String ip = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        // Binding against the inflated view fills the two fields before onActivityCreated uses
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor first makes the pull reload page one with the current
                // filter, instead of fetching the next page.
                startIndex = 1;
                requestData();
            }
        });
        adapter = new DeviceAdapter();
        // 列表初始化
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        // Load-more leaves startIndex alone, so it relies on the previous response having advanced
        // the cursor through handleCollection.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recycler_view);
        // Row taps are handled by the expand and collapse controls inside each row; this
        // listener's body is empty.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Shows the spinner for the first load. It stops when a response arrives.
        swipe_refresh_layout.setRefreshing(true);

        requestData();
    }

    /**
     * Applies a new name and ip filter and reloads from page one. If the fragment is not added,
     * the call is ignored and the stored filter stays as it was, so a filter passed too early is
     * lost.
     */
    public void refresh(String deviceName, String ip) {
        if (isAdded()) {
            this.deviceName = deviceName;
            this.ip = ip;
            startIndex = 1;
            requestData();
        }
    }

    private void requestData() {
        // The map starts from Extension.getDefaultParams, built from the current cursor and 20;
        // the user id and the filters are added to it.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        // Reads the stored user bean under the key '_user_'; its id is sent as user_id.
        LoginBean.ResBean userBean = (LoginBean.ResBean) SPUtils.get("_user_", null);
        params.put("user_id", userBean.getId());
        // The name and ip given to refresh, empty until then.
        params.put("jsjmc", deviceName);
        params.put("ip", ip);
        // The response is parsed as DeviceBean.ResBean through the TypeToken and arrives wrapped
        // in BaseResp. bindToLifecycle links the subscription to this fragment's lifecycle.
        HttpHelper.getInstance()
                .post("http://192.168.1.41:8080/zhipu/app/cloudmonitor/devicehosting/list", params, new TypeToken<DeviceBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<DeviceBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<DeviceBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<DeviceBean.ResBean> objectBaseResp) {
                        // 停止swipe_refresh_layout动画
                        swipe_refresh_layout.setRefreshing(false);
                        // A response with no res or no list ends the current load-more as failed.
                        // Inside this branch the null checks below always take the non-null side.
                        if ((objectBaseResp.getRes() != null) && (objectBaseResp.getRes().getList() != null)) {
                            // handleCollection receives the list, the total count, the cursor and
                            // the adapter, and its return value becomes the cursor for the next
                            // load-more.
                            startIndex = Extension.handleCollection(
                                    objectBaseResp,
                                    objectBaseResp.getRes() == null
                                            ? null : objectBaseResp.getRes().getList(),
                                    getContext(),
                                    objectBaseResp.getRes() == null ? 0 : objectBaseResp.getRes().getcount(),
                                    startIndex, adapter);
                        } else {
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * An inner, non-static class, so its click listeners can reach the fragment's adapter field.
     */
    class DeviceAdapter extends BaseQuickAdapter<DeviceInfoBean, BaseViewHolder> {

        public DeviceAdapter() {
            super(R.layout.item_cloud_fragment_device_all);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DeviceInfoBean item) {
            // Each bind sets every label, so a reused holder shows this row's values rather than
            // the previous row's.
            helper.setText(R.id.item_device_name, item.getjsjmc());
            helper.setText(R.id.item_device_ip, item.getip());
            // The null check is needed because a switch on a null String throws
            // NullPointerException; a null code passes null text instead.
            helper.setText(R.id.item_device_state, item.getjsjStatus() == null ? null : getStatus(item.getjsjStatus()));
            helper.setText(R.id.item_device_dk, item.getport());
            helper.setText(R.id.item_device_jc, item.getjsjmc());
            helper.setText(R.id.item_device_bianhao, item.getjsjxh());
            helper.setText(R.id.item_device_sx, item.getplsx());
            helper.setText(R.id.item_device_xx, item.getplxx());
            helper.setText(R.id.item_device_jt, item.getjbgn());
            helper.setText(R.id.item_device_xy, item.getjbgn());

            // Every bind starts collapsed, because the expanded state is kept only in the row's
            // views and not in the item.
            showCollapsed(helper);

            // Expand switches the header to the highlighted background, the icon and white text.
            // It then shows item_content and swaps the expand control for the collapse control.
            helper.setOnClickListener(R.id.layout_state_1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helper.setBackgroundRes(R.id.item_device_layout_top, R.drawable.cloud_device_toplayout_blue_bg);
                    helper.setBackgroundRes(R.id.item_device_img, R.mipmap.cloud_device_img_blue1_2x);
                    helper.setTextColor(R.id.item_device_name, Color.parseColor("#ffffff"));
                    helper.setTextColor(R.id.item_device_state, Color.parseColor("#ffffff"));
                    helper.setBackgroundColor(R.id.item_device_shu, Color.parseColor("#ffffff"));
                    helper.setTextColor(R.id.item_device_ip, Color.parseColor("#ffffff"));

                    helper.setBackgroundRes(R.id.layout_state_1, R.drawable.cloud_device__all_item_bg);
                    helper.setTextColor(R.id.item_device_open, Color.parseColor("#579eff"));
                    helper.setVisible(R.id.item_content, true);
                    helper.setVisible(R.id.layout_state_1, false);
                    helper.setVisible(R.id.layout_state_2, true);
                }
            });
            helper.setOnClickListener(R.id.layout_state_2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapse restores the collapsed look and then asks the adapter to rebind
                    // this position, which runs convert again and reapplies the collapsed state.
                    showCollapsed(helper);
                    helper.setTextColor(R.id.item_device_open, Color.parseColor("#579eff"));

                    // getAdapterPosition is read at click time, so the right row is rebound even
                    // if rows moved after this holder was bound.
                    adapter.refreshNotifyItemChanged(helper.getAdapterPosition());
                }
            });
        }

        /**
         * The collapsed look: default header colours and icon, item_content hidden and the expand
         * control shown. Set on every bind, since holders are reused, and by the collapse control.
         */
        private void showCollapsed(BaseViewHolder helper) {
            helper.setBackgroundRes(R.id.item_device_layout_top, R.drawable.cloud_device__all_item_bg);
            helper.setBackgroundRes(R.id.item_device_img, R.mipmap.cloud_device_img_blue_2x);
            helper.setTextColor(R.id.item_device_name, Color.parseColor("#333333"));
            helper.setTextColor(R.id.item_device_state, Color.parseColor("#999999"));
            helper.setBackgroundColor(R.id.item_device_shu, Color.parseColor("#999999"));
            helper.setTextColor(R.id.item_device_ip, Color.parseColor("#999999"));
            helper.setBackgroundRes(R.id.layout_state_1, R.drawable.cloud_device_toptext_bg1);
            helper.setVisible(R.id.item_content, false);
            helper.setVisible(R.id.layout_state_1, true);
            helper.setVisible(R.id.layout_state_2, false);
        }

        /**
         * The same code-to-label mapping as the detail screen: codes A to E become labels, and any
         * other code is shown unchanged.
         */
        private String getStatus(String status) {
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
