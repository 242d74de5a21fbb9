/*
 * Lists the current user's device warning records page by page, with pull-to-refresh and load-more
 * on scroll. Both the refresh listener and the load-more listener call requestData; the refresh
 * path first resets startIndex to 1. Each reply stops the spinner and passes the page to
 * Extension.handleCollection, whose return value becomes the next page number. Rows show device
 * number, start time and frequency, and tapping one opens the detail activity with that item.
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

public class UnusualHistoryFragment extends TelnozoBaseFragment {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private UnusualAdapter adapter;
    /**
     * Next page to request; it starts at 1, refresh sets it back to 1, and otherwise it takes
     * handleCollection's return value.
     */
    private int startIndex = 1;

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
                // Resetting the page before the request makes a refresh fetch the first page again
                // instead of continuing after the last loaded one.
                startIndex = 1;
                requestData("");
            }
        });
        adapter = new UnusualAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        // Load-more fires as the list nears its end and requests page startIndex, as the previous
        // reply left it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData("");
            }
        }, recycler_view);
        swipe_refresh_layout.setRefreshing(true);
        requestData("");
    }

    /**
     * Posts the user id from preferences, page startIndex and page size 20. On reply it clears the
     * spinner and lets handleCollection place the list. A null res is passed on as a null list
     * with 0 total pages.
     */
    private void requestData(String type) {
        String userId = SPUtils.get("User_id", "");
        Map<String, String> params = Extension.getCloudDefaultParams(userId, startIndex, 20);
        HttpHelper.getInstance().post("http://203.0.113.41:8080/zhipu/app/customerDevice/getDeviceWarnInfo", params, new TypeToken<UnusualRuleBean
                .ResBean>() {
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
    }

    /**
     * Same paging flow as requestData, but as a GET to the given url, with parameters built from
     * page and size plus a fixed groupId.
     */
    private void alertHistory(String url) {
        Map<String, String> params = Extension.getDefaultParams(startIndex,20);
        params.put("groupId", "GROUP_CYSQ");
        HttpHelper.getInstance().get(url, params, new TypeToken<UnusualRuleBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<UnusualRuleBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<UnusualRuleBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<UnusualRuleBean.ResBean> objectBaseResp) {
                        swipe_refresh_layout.setRefreshing(false);
                        startIndex = Extension.handleCollection(objectBaseResp, objectBaseResp.getRes() == null
                                        ? null : objectBaseResp.getRes().getList(), getContext(),
                                objectBaseResp.getRes() != null ? objectBaseResp.getRes().getTotal_page() : 0, startIndex,
                                adapter);
                    }
                });
    }

    /**
     * Whole megahertz from a Hz string by long division: "433920000" gives "433 MHz", and the
     * remainder is dropped.
     */
    @NonNull
    private String formatHz(String freq) {
        long m = Long.parseLong(freq) / 1000000;
        return String.valueOf(m) + " MHz";
    }


    /**
     * Binds each warning item into the shared device row layout and makes its content area open
     * the detail activity for that item.
     */
    class UnusualAdapter extends BaseQuickAdapter<UnusualRuleBean.ResBean.ListBean, BaseViewHolder> {
        public UnusualAdapter() {
            super(R.layout.item_telnozo_fragment_device_coiiocation);
        }

        @Override
        protected void convert(BaseViewHolder helper, final UnusualRuleBean.ResBean.ListBean item) {
            helper.setText(R.id.tv_title, item.getDEVNO());
            // TIMESTAMP arrives as a numeric string and is parsed to long before formatting; a
            // non-numeric value makes parseLong throw.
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
