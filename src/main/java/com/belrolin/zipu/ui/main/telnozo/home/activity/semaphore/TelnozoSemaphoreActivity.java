/*
 * Shows a paged list of typical signals fetched from the server, filtered by ywdm, plsx and plxx
 * taken from the launching Intent. onCreate wires the views, reads those extras and calls
 * requestData. Pull-to-refresh resets startIndex to 1 before requesting, while load-more requests
 * with the current startIndex, so both paths share that counter. Each response goes through
 * Extension.handleCollection, which returns the next startIndex. Tapping a row opens
 * ParticularsActivity with the row serialized to JSON.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.semaphore;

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
import com.belrolin.zipu.bean.SignalBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.semaphore.ParticularsActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

public class TelnozoSemaphoreActivity extends TelnozoBaseActivity {
    /**
     * Page number sent with each request, starting at 1, and replaced after every response by the
     * value handleCollection returns.
     */
    private int startIndex = 1;
    private TelnozoSemaphoreActivity.TelnozoSemaphoreAdapter adapter;
    /**
     * The initial "" is overwritten in onCreate by getStringExtra, which yields null when the
     * launching Intent carries no ywdm.
     */
    private String ywdm = "";
    private String plsx;
    private String plxx;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_semaphore);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "典型信号");
        updateModular("首页，典型信号(进入)");
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen for a result under request code 777.
                Extension.jumpForResult(getActivity(), TelnozoSemaphoreSearchActivity.class, 777);
            }
        });
        adapter = new TelnozoSemaphoreActivity.TelnozoSemaphoreAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes a pull-to-refresh fetch from the start of the list
                // instead of the next page.
                startIndex = 1;
                requestData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No reset here, so this fetches the page that the last response left in
                // startIndex.
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(getActivity(), ParticularsActivity.class);
                // Uses the adapter's item at the tapped position, and gson from the base activity
                // turns it into the "sig" extra.
                SignalBean.ResBean.ListBean bean = adapter.getItem(i);
                String sig = gson.toJson(bean);
                intent.putExtra("sig",sig);
                intent.putExtra("xh",bean.getXh());//编号
                // The same fixed "status" and empty "bbh" extras are sent by the search screen's
                // preview rows.
                intent.putExtra("status","3");
                intent.putExtra("bbh","");
                startActivity(intent);
            }
        });
        // The spinner is shown before the first request and hidden again in the response callback.
        swipeRefreshLayout.setRefreshing(true);
        // The extras are read before the first requestData, so that first request already carries
        // the filters.
        Intent intent = getIntent();
        ywdm = intent.getStringExtra("ywdm");
        plsx = intent.getStringExtra("plsx");
        plxx = intent.getStringExtra("plxx");
        requestData();
    }

    private void requestData() {
        // Asks for 20 rows of page startIndex, then adds the three filters and the stored user id,
        // which defaults to "".
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("plsx",plsx);
        params.put("plxx",plxx);
        params.put("ywdm",ywdm);
        params.put("user_id", SPUtils.get("User_id",""));
        // Parses the response as SignalBean.ResBean; bindToLifecycle ties the subscription to this
        // activity's lifecycle, so callbacks stop when the activity goes away.
        HttpHelper.getInstance().post("zhipu/app/zpDicTypicalSignal/getTypicalSignalList", params, new TypeToken<SignalBean.ResBean>() {
        }.getType())
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<BaseResp<SignalBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<SignalBean.ResBean> resBeanBaseResp) {
                        swipeRefreshLayout.setRefreshing(false);
                        // If getRes() is null, a null list and total page count 0 are passed, so
                        // handleCollection gets a response with no rows.
                        startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(), getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                    }
                });
    }

    /**
     * Binds each ListBean to the row layout, putting tzlb in tv_title and xhdy in
     * tv_semaphore_xhdy.
     */
    class TelnozoSemaphoreAdapter extends BaseQuickAdapter<SignalBean.ResBean.ListBean, BaseViewHolder> {
        public TelnozoSemaphoreAdapter() {
            super(R.layout.item_telnozo_home_semaphore);
        }

        @Override
        protected void convert(BaseViewHolder helper, SignalBean.ResBean.ListBean item) {
            helper.setText(R.id.tv_title, item.getTzlb());
            helper.setText(R.id.tv_semaphore_xhdy, item.getXhdy());
        }
    }
}
