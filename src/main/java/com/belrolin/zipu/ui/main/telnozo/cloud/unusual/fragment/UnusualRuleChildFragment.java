/*
 * Shows one tab's list of unusual-rule entries in a swipe-to-refresh RecyclerView that loads more
 * pages as the user scrolls. instance() stores the tab type in the arguments, and
 * onActivityCreated reads it back, wires the refresh and load-more listeners, and starts the first
 * request. requestData posts the user id, startIndex and a page size, then gives the reply to
 * Extension.handleCollection, which fills the adapter and returns the next startIndex. Refresh and
 * load-more share that one startIndex field. Tapping a row opens TelnozoUnusualDetailActivity with
 * that row's item.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.unusual.fragment;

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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.bean.UnusualRuleBean;
import com.belrolin.zipu.ui.main.telnozo.cloud.unusual.TelnozoUnusualDetailActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import me.telnozo.basiclib.utils.TimeUtils;

import rx.functions.Action1;

/**
 * 异常规则
 */

public class UnusualRuleChildFragment extends TelnozoBaseFragment {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private UnusualAdapter adapter;
    /**
     * Page number of the next request: it starts at 1, is reset to 1 on pull-to-refresh, and is
     * replaced by handleCollection's return value after each response.
     */
    private int startIndex = 1;
    private String type;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        // The unbinder is kept so that onDestroyView can null the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView skip unbinding, because unbind
        // throws when it is called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The type goes into the arguments under "_entity", so it is still there when the fragment is
     * recreated; onActivityCreated reads it from that key.
     */
    public static UnusualRuleChildFragment instance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("_entity", type);
        UnusualRuleChildFragment unusualRuleChildFragment = new UnusualRuleChildFragment();
        unusualRuleChildFragment.setArguments(bundle);
        return unusualRuleChildFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        type = getArguments().getString("_entity");

        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next response rebuild the list from the start
                // instead of appending to it.
                startIndex = 1;
                requestData(type);
            }
        });

        adapter = new UnusualAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData(type);
            }
        }, recycler_view);

        // Shows the spinner for the first load; the response callback turns it off.
        swipe_refresh_layout.setRefreshing(true);
        requestData(type);


    }

    private void requestData(String type) {
        // Only the "" and "signal" types send a request; any other type sends nothing.
        if ("".equals(type) || "signal".equals(type)) {//请求异常信号规则列表
                // Each page asks for 20 rows for the user id stored under "User_id".
                Map<String, String> params = Extension.getCloudDefaultParams(SPUtils.get("User_id", ""), startIndex, 20);
                HttpHelper.getInstance().post("http://192.168.1.41:8080/zhipu/app/customerDevice/getDeviceWarnInfo",
                        params, new TypeToken<UnusualRuleBean.ResBean>() {
                        }.getType()
                ).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<UnusualRuleBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<UnusualRuleBean.ResBean> resBeanBaseResp) {
                        // Any response, including an error reply, stops the spinner.
                        swipe_refresh_layout.setRefreshing(false);
                        // When getRes() is null, a null list and 0 total pages are passed instead
                        // of dereferencing it.
                        startIndex = Extension.handleCollection(resBeanBaseResp,
                                resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(),
                                getContext(),
                                resBeanBaseResp.getRes() == null ? 0 : resBeanBaseResp.getRes().getTotal_page(),
                                startIndex,
                                adapter);
                    }
                });
        }
    }

    class UnusualAdapter extends BaseQuickAdapter<UnusualRuleBean.ResBean.ListBean, BaseViewHolder> {

        public UnusualAdapter() {
            super(R.layout.item_telnozo_fragment_device_coiiocation);
        }

        @Override
        protected void convert(BaseViewHolder helper, final UnusualRuleBean.ResBean.ListBean item) {
            helper.setText(R.id.tv_title, item.getDEVNO());

            // TIMESTAMP is a numeric string, and Long.parseLong throws NumberFormatException if it
            // is null or not a number.
            String time = TimeUtils.timestampToDate(Long.parseLong(item.getTIMESTAMP()));
            helper.setText(R.id.tv_device_state, time);
            helper.setText(R.id.tv_ip, formatHz(item.getFREQ()));

            helper.setText(R.id.tv_top, "告警开始时间：");
            helper.setText(R.id.tv_bottom, "频率：");

            helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Extension.jump(getActivity(), TelnozoUnusualDetailActivity.class, false, item);
                    switch (type) {
                        case "signal":
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @NonNull
    private String formatHz(String freq) {
        // Integer division drops the fraction, so "2450000000" shows as "2450 MHz" and "999999"
        // shows as "0 MHz".
        long l = Long.parseLong(freq) / 1000000L;
        return String.valueOf(l) + " MHz";
    }

}
