/*
 * Shows a paged list of devices with status "F" in a pull-to-refresh list, using the same
 * device-hosting list service and the same page size of 20 as the other device tab.
 * onActivityCreated sets up the listeners and the adapter, turns the spinner on and sends the
 * first request; refresh(name, ip) replaces the filters and starts again at page 1. The fields
 * startIndex, deviceName and ip are shared by every request. After each response, startIndex holds
 * the value handleCollection returned. Rows bind collapsed and switch between the collapsed and
 * expanded looks through two tap targets.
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

public class DeviceUseFragment extends TelnozoBaseFragment {

    /**
     * Page index for the next request. It is reset to 1 by pull-to-refresh and refresh(), and is
     * otherwise only changed by the response callback.
     */
    private int startIndex = 1;
    /**
     * Filter values sent with every page; empty strings until refresh supplies others.
     */
    private String deviceName = "";
    private String ip = "";
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private DeviceAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding right after inflation fills the two view fields before onActivityCreated reads
        // them.
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The spinner is turned on only after the adapter and listeners exist, just before the
        // first request.
        super.onActivityCreated(savedInstanceState);
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with whatever filters are stored.
                startIndex = 1;
                requestData();
            }
        });
        adapter = new DeviceAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Load-more reuses the current startIndex as the last response left it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recycler_view);

        swipe_refresh_layout.setRefreshing(true);
        requestData();


    }

    /**
     * Only acts while the fragment is added; otherwise the call is ignored and its filters are
     * lost. A call while added replaces both filters, so passing an empty ip clears that filter.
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
        // Builds the default map for page startIndex with 20 rows per page, then adds the user and
        // filters.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        // Requires the stored login bean under "_user_"; its id goes out as user_id.
        params.put("user_id", ((LoginBean.ResBean) SPUtils.get("_user_", null)).getId());
        // The name and ip given to refresh, empty until then.
        params.put("jsjmc", deviceName);
        params.put("ip", ip);
        // Only this tab's status is asked for, so no other device comes back as a row.
        params.put("jsjStatus", "F");
        // Parses into DeviceBean.ResBean, and bindToLifecycle stops delivery once the fragment's
        // lifecycle reaches the matching end event.
        HttpHelper.getInstance().post("http://192.168.1.41:8080/zhipu/app/cloudmonitor/devicehosting/list", params, new TypeToken<DeviceBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<DeviceBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<DeviceBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<DeviceBean.ResBean> resp) {
                        // The spinner is cleared first. With no res, a null list and a count of 0
                        // are passed on, and the return becomes the next startIndex.
                        swipe_refresh_layout.setRefreshing(false);
                        startIndex = Extension.handleCollection(resp, (resp.getRes() == null ? null : resp.getRes().getList()), getContext(), (resp.getRes() != null ? resp.getRes().getcount() : 0), startIndex, adapter);
                    }
                });
    }


    /**
     * Row adapter for this tab; the layout is the shared device item, with blue icons and a blue
     * header.
     */
    class DeviceAdapter extends BaseQuickAdapter<DeviceInfoBean, BaseViewHolder> {

        public DeviceAdapter() {
            super(R.layout.item_cloud_fragment_device_all);
        }


        @Override
        protected void convert(final BaseViewHolder helper, DeviceInfoBean item) {

            // Text is filled only when the status is exactly "F". The icon, colours and
            // visibility are reset to the collapsed state on bind.
            if (item.getjsjStatus() != null && item.getjsjStatus().equals("F")) {
                helper.setText(R.id.item_device_name, item.getjsjmc());
                helper.setText(R.id.item_device_ip, item.getip());
                helper.setText(R.id.item_device_state, item.getjsjStatus());
                helper.setText(R.id.item_device_dk, item.getport());
                helper.setText(R.id.item_device_jc, item.getjsjmc());
                helper.setText(R.id.item_device_bianhao, item.getjsjxh());
                helper.setText(R.id.item_device_sx, item.getplsx());
                helper.setText(R.id.item_device_xx, item.getplxx());
                helper.setText(R.id.item_device_jt, item.getjbgn());
                helper.setText(R.id.item_device_xy, item.getjbgn());

            } else {
                helper.setText(R.id.item_device_name, "");
                helper.setText(R.id.item_device_ip, "");
                helper.setText(R.id.item_device_state, "");
                helper.setText(R.id.item_device_dk, "");
                helper.setText(R.id.item_device_jc, "");
                helper.setText(R.id.item_device_bianhao, "");
                helper.setText(R.id.item_device_sx, "");
                helper.setText(R.id.item_device_xx, "");
                helper.setText(R.id.item_device_jt, "");
                helper.setText(R.id.item_device_xy, "");
            }

            showCollapsed(helper);
            // The expand-control colour is set on bind as well as in both handlers, so a reused
            // holder never keeps another colour.
            helper.setTextColor(R.id.item_device_open, Color.parseColor("#579eff"));

            // Expand: blue header and icon, white header text, item_content visible, and the
            // expand control hidden in favour of the collapse one. Because only the views change,
            // a later bind of this holder shows the row collapsed.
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
            // Collapse: resets the look, then has the adapter redraw this holder's current
            // position so convert runs again.
            helper.setOnClickListener(R.id.layout_state_2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollapsed(helper);
                    helper.setTextColor(R.id.item_device_open, Color.parseColor("#579eff"));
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
         * Turns the status codes A to E into display labels and passes any other code through
         * unchanged. A null argument throws, since a switch on a null string does.
         */
        private String getStatus(String s) {
            String status = s;
            switch (s) {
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
