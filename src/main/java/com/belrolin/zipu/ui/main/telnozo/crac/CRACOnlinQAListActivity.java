/*
 * Shows the feedback entries fetched with the stored "User_id" token as a paged, pull-to-refresh
 * list, and opens CRACOnlinQANewActivity to create or view an entry. onCreate wires the views and
 * adapter, then issues the first requestData. Load-more, pull-to-refresh and a successful return
 * from the editor each call requestData again. The shared startIndex field picks the page:
 * resetting it to 1 reloads from the start, and each response replaces it.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.FeedbackEntity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**
 * @description：CRAC意见反馈列表页
 */
public class CRACOnlinQAListActivity extends TelnozoBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.search)
    ImageView addIv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private TelnozoFeedbackListAdapter adapter;
    /**
     * Page number sent with each request, starting at 1 with 20 entries per page.
     */
    private int startIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_onlinqalist);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "意见反馈", addIv, R.mipmap.telnozo_lt_cj);
        // The header icon opens the editor with empty tid and status, while an item tap passes
        // that entry's values. Both use request code 777, which onActivityResult checks.
        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CRACOnlinQANewActivity.class);
                intent.putExtra("tid", "");
                intent.putExtra("status", "");
                startActivityForResult(intent, 777);
            }
        });
        adapter = new TelnozoFeedbackListAdapter();
        // Passing recyclerView lets the adapter call requestData when the list reaches its end.
        // The page fetched is whatever startIndex the last response left.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CRACOnlinQANewActivity.class);
                // The entry is read from the adapter's current data at the tapped position and
                // cast to the adapter's item type.
                intent.putExtra("tid", ((FeedbackEntity.ListEntity)adapter.getData().get(position)).getTid());
                intent.putExtra("status", ((FeedbackEntity.ListEntity)adapter.getData().get(position)).getStatus());
                startActivityForResult(intent, 777);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting startIndex makes a pull-to-refresh fetch page 1 again.
                startIndex = 1;
                requestData();
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        // The spinner is shown before the first request, and the response callback hides it in
        // both branches.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        String token = SPUtils.get("User_id", "");
        Map<String, String> params = Extension.getCloudDefaultParams(token, startIndex, 20);
        HttpHelper.getInstance().post("https://server.example:9528/CRAC/app/cracCustomerOpinion/getOpinionList"
                , params, new TypeToken<FeedbackEntity>() {
                }.getType())
                .compose(this.<BaseResp<FeedbackEntity>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<FeedbackEntity>>() {
                    @Override
                    public void call(BaseResp<FeedbackEntity> resBeanBaseResp) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (resBeanBaseResp.getRes() != null) {
                            // Extension.handleCollection receives the response, its list, the
                            // total page count, the current startIndex and the adapter. Its return
                            // value becomes the next startIndex, so the next load-more asks for
                            // that page.
                            startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getList() : null, getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0,
                                    startIndex, adapter);
                        } else {
                            // A response with no result gets an empty-state layout as the
                            // adapter's empty view. Its card has a white background and a corner
                            // radius of 0.
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                            CardView cardView = (CardView) view.findViewById(R.id.card_view);
                            cardView.setBackgroundResource(R.color.white);
                            cardView.setRadius(0);
                            ((ImageView) view.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wnr);
                            ((ImageView) view.findViewById(R.id.iv_zt)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the empty-state image reuses the header icon's
                                    // listener, which opens the editor for a new entry.
                                    addIv.performClick();
                                }
                            });
                            adapter.setEmptyView(view);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK on request 777 reloads; a cancelled editor leaves the list and startIndex
        // unchanged.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            startIndex = 1;
            requestData();
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Renders one row per entry: a status badge, the content text and the creation date.
     */
    class TelnozoFeedbackListAdapter extends BaseQuickAdapter<FeedbackEntity.ListEntity, BaseViewHolder> {

        public TelnozoFeedbackListAdapter() {
            super(R.layout.item_telnozo_feedback_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedbackEntity.ListEntity item) {
            // Concatenating with "" turns the status into a string for the switch. "0", "1" and
            // "2" each set their own label, text color and background drawable on tv_status.
            switch (item.getStatus() + "") {
                case "0":
                    helper.setText(R.id.tv_status, "未处理");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#BF1A0B"));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.telnozo_text_red);
                    break;
                case "1":
                    helper.setText(R.id.tv_status, "处理中");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#00fb4d"));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.telnozo_text_green);
                    break;
                case "2":
                    helper.setText(R.id.tv_status, "已关闭");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#999999"));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.telnozo_text_grey);
                    break;
                // Any other status value, such as "5", is shown exactly like "0".
                default:
                    helper.setText(R.id.tv_status, "未处理");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#BF1A0B"));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.telnozo_text_red);
                    break;
            }
            helper.setText(R.id.tv_speak, item.getContent());
            helper.setText(R.id.tv_time, item.getCreateDate());
        }
    }
}
