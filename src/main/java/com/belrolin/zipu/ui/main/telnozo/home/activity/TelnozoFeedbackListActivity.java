/*
 * Shows a paged list of the feedback entries for the user id stored in preferences, and opens the
 * feedback screen for a new or an existing entry. onCreate binds the views and wires the header
 * add icon, the adapter's load-more and item clicks, and swipe refresh, then fetches the first
 * page. requestData posts the current startIndex with a page size of 20. Every path that restarts
 * the list sets startIndex to 1 before calling it, while load-more uses the value left by the
 * previous response. Returning from the feedback screen with RESULT_OK under request code 777
 * reloads from page 1.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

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

public class TelnozoFeedbackListActivity extends TelnozoBaseActivity {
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

    /**
     * Page index sent with each request. It starts at 1 and is reset to 1 on refresh or after a
     * successful return from the feedback screen. Otherwise it takes whatever
     * Extension.handleCollection returns.
     */
    private int startIndex = 1;
    private TelnozoFeedbackListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_feedback_list);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "意见反馈", addIv, R.mipmap.telnozo_lt_cj);
        updateModular("我的，意见反馈列表(进入)");

        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TelnozoFeedbackNewActivity.class);
                // Empty tid and status mark a new entry, unlike the item-click path below, which
                // passes the tapped entry's own values. Both paths use code 777, so
                // onActivityResult handles either.
                intent.putExtra("tid", "");
                intent.putExtra("status", "");
                startActivityForResult(intent, 777);
            }
        });

        adapter = new TelnozoFeedbackListAdapter();
        // Load-more does not reset startIndex, so each request asks for the page index set by the
        // last response.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TelnozoFeedbackNewActivity.class);
                intent.putExtra("tid", ((FeedbackEntity.ListEntity) adapter.getData().get(position)).getTid());
                intent.putExtra("status", ((FeedbackEntity.ListEntity) adapter.getData().get(position)).getStatus());
                startActivityForResult(intent, 777);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The index is reset before requestData reads it, so a pull-to-refresh always asks
                // for page 1.
                startIndex = 1;
                requestData();
                swipeRefreshLayout.setRefreshing(true);
            }
        });

        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        // Builds the shared request parameters from the stored user id, the current page index and
        // a fixed page size of 20.
        Map<String, String> params = Extension.getCloudDefaultParams(SPUtils.get("User_id", ""), startIndex, 20);
        HttpHelper.getInstance()
                .post("zhipu/app/zpCustomerOpinion/getOpinionList", params, new TypeToken<FeedbackEntity>() {
                }.getType())
                .compose(this.<BaseResp<FeedbackEntity>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<FeedbackEntity>>() {
                    @Override
                    public void call(BaseResp<FeedbackEntity> resBeanBaseResp) {
                        // The spinner stops before either branch runs, so it clears whether or not
                        // the response carries data.
                        swipeRefreshLayout.setRefreshing(false);
                        if (resBeanBaseResp.getRes() != null) {
                            // Extension.handleCollection receives the response, its list, the
                            // total page count, the current index and the adapter. It returns the
                            // index used by the next load-more request.
                            startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getList() : null, getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                        } else {
                            // With no res payload, an empty-state view is built instead. It is a
                            // flat white card showing a no-content image, and tapping the image
                            // triggers addIv, which opens the new-feedback screen.
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                            CardView cardView = (CardView) view.findViewById(R.id.card_view);
                            cardView.setBackgroundResource(R.color.white);
                            cardView.setRadius(0);
                            ((ImageView) view.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wnr);
                            ((ImageView) view.findViewById(R.id.iv_zt)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
        // Only RESULT_OK from request 777 reloads. Any other result leaves the list and startIndex
        // unchanged.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            startIndex = 1;
            requestData();
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Renders each FeedbackEntity.ListEntity as an item_telnozo_feedback_list row with a status
     * badge, the content text and the creation date.
     */
    class TelnozoFeedbackListAdapter extends BaseQuickAdapter<FeedbackEntity.ListEntity, BaseViewHolder> {
        public TelnozoFeedbackListAdapter() {
            super(R.layout.item_telnozo_feedback_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedbackEntity.ListEntity item) {
            // The status is concatenated into a string, so cases match on its text form. For
            // example, status 1 gives "1" and the green badge. Any value other than 0, 1 or 2
            // falls to default and renders exactly like 0, with the red badge.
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
