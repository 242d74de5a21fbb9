/*
 * Shows a paged, pull-to-refresh list of technical standards filtered by values passed in as
 * intent extras. onCreate binds the views, wires the refresh, load-more, search and item-click
 * listeners, reads the filters, then issues the first request. requestData posts the filters with
 * the current page, and its callback passes the response to Extension.handleCollection, which
 * fills the adapter and returns the value stored back into startIndex. Refresh resets the page to
 * 1, while load-more reuses whatever the last response left. Tapping an item opens ReadPdfActivity
 * with that item's fields.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.technical;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.ScienceBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.Map;

import rx.functions.Action1;

/**
 * 技术标准
 */

public class TelnozoTechnicalActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search)
    ImageView searchIv;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * This is a 1-based page number shared by refresh, load-more and the response callback, which
     * overwrites it after every reply.
     */
    private int startIndex = 1;
    private TelnozoTechnicalAdapter adapter;
    /**
     * These filter values stay null when the corresponding extra is absent from the launching
     * intent.
     */
    private String mc; //名称
    private String qcr; //起草人
    private String startTime;
    private String endTime;
    private String lb;
    private String fbdw;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_technical);
        // Binding must come before handleActionBar and the listener setup below, since both use
        // the bound view fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn,titleTv,"技术标准");
        updateModular("首页，技术标准(进入)");
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen is launched for a result under request code 777.
                Extension.jumpForResult(getActivity(), TelnozoTechnicalSearchActivity.class,777);
            }
        });
        adapter = new TelnozoTechnicalAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset before requesting, so a refresh reloads from the first page.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // startIndex is left unchanged here, so this relies on the previous response
                // having already advanced it.
                requestData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This reads from the outer adapter field rather than the callback parameter, but
                // both refer to the same list.
                ScienceBean.ResBean.ListBean item = TelnozoTechnicalActivity.this.adapter.getItem(position);
                Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                intent.putExtra("pdf", item.getWjlj());
                intent.putExtra("name", item.getMc());
                intent.putExtra("keywords", item.getGjzbh());
                intent.putExtra("type", "1");
                intent.putExtra("xh", item.getXh());
                intent.putExtra("status", "1");
                intent.putExtra("bbh", "");
                startActivity(intent);

            }
        });

        // The spinner is shown before the first request and is turned off in the response
        // callback.
        swipeRefreshLayout.setRefreshing(true);

        // The filters are read before requestData runs, so the very first request already carries
        // them.
        Intent intent = getIntent();
        mc = intent.getStringExtra("mc");
        qcr = intent.getStringExtra("qcr");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        lb = intent.getStringExtra("lb");
        fbdw = intent.getStringExtra("fbdw");

        requestData();
    }

    private void requestData() {
        // Each page holds 20 items.
        Map<String, String> map = Extension.getDefaultParams(startIndex,20);
        // Only mc and qcr are null-guarded and trimmed, while the remaining filters are put in
        // as-is and may be null.
        map.put("mc", mc == null ? "" : mc.trim());
        map.put("qcr", qcr == null ? "" : qcr.trim());
        map.put("lx", lb);
        map.put("fbdw", fbdw);
        map.put("sxsj1", startTime);
        map.put("sxsj2", endTime);
        map.put("user_id", SPUtils.get("User_id", ""));
        // The anonymous TypeToken subclass keeps the generic response type so Gson can build
        // ScienceBean.ResBean.
        Type type = new TypeToken<ScienceBean.ResBean>() {
        }.getType();
        // bindToLifecycle ties the subscription to the activity's lifecycle, so a reply arriving
        // after teardown is not delivered to these views.
        HttpHelper.getInstance().<ScienceBean.ResBean>post("zhipu/app/zpDicTeachnicalStandard/getTeachListByParam", map, type)
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<ScienceBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ScienceBean.ResBean> resBeanBaseResp) {
                        // Every delivered response stops the refresh spinner, including one with
                        // no result body.
                        swipeRefreshLayout.setRefreshing(false);
                        // When getRes() is null, a null list and a total page count of 0 are
                        // passed in.
                        startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(),
                                getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                    }
                });
    }


    class TelnozoTechnicalAdapter extends BaseQuickAdapter<ScienceBean.ResBean.ListBean, BaseViewHolder> {


        public TelnozoTechnicalAdapter() {
            // Each row is inflated from item_telnozo_home_technical.
            super(R.layout.item_telnozo_home_technical);
        }

        @Override
        protected void convert(BaseViewHolder helper, ScienceBean.ResBean.ListBean item) {
            helper.setText(R.id.tv_title, item.getMc());
            helper.setText(R.id.tv_technical_qcr, item.getQcr());
            helper.setText(R.id.tv_technical_pzdw, item.getFbdw());
            // Only the first 10 characters of sxsj1 are shown, so a 19-character value displays
            // its first 10. A null, empty or shorter value shows blank.
            helper.setText(R.id.tv_technical_time, item.getSxsj1() != null && !("").equals(item.getSxsj1()) && item.getSxsj1().length() >= 10 ? item.getSxsj1().substring(0, 10) : "");

        }
    }
}
