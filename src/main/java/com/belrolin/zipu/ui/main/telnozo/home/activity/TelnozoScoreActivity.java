/*
 * Lists user score ranking rows in a pull-to-refresh RecyclerView backed by a BaseQuickAdapter.
 * onCreate binds views, labels the header, turns the spinner on and sends the first request, while
 * initViews builds the adapter and hooks both pull-to-refresh and load-more to requestData.
 * requestData posts paging parameters built from startIndex and the stored user id. Its callback
 * stops the spinner and installs the empty placeholder.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumScoreListBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.Map;

import rx.functions.Action1;

public class TelnozoScoreActivity extends TelnozoBaseActivity {
    /**
     * One-based page index sent with each request; pull-to-refresh sets it back to 1.
     */
    private int startIndex = 1;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private ScoreListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No setContentView is called here, so the layout and every bound view must already exist
        // once super.onCreate returns, or bind fails.
        ButterKnife.bind(this);
        handleActionBar(backBtn, headNameTv, "积分排行");
        updateModular("我的，积分排行（进入）");
        swipeRefreshLayout.setRefreshing(true);
        // The response callback touches adapter, which only initViews assigns, so initViews must
        // have run before this request completes.
        requestData();
    }

    @Override
    public void initViews() {
        adapter = new ScoreListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recyclerView);
    }

    private void requestData() {
        String userID = SPUtils.get("User_id", "");
        // Asks for page startIndex with 20 rows per page for the stored user id.
        Map<String, String> map = Extension.getCloudDefaultParams(userID, startIndex, 20);
        // post receives this Type to describe the expected response data.
        Type type = new TypeToken<FeedbackEntity>() {
        }.getType();
        HttpHelper.getInstance().post("zhipu/app/zpCustomerOpinion/getOpinionList", map, type)
                .compose(this.<BaseResp<FeedbackEntity>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<FeedbackEntity>>() {
                    @Override
                    public void call(BaseResp<FeedbackEntity> feedbackEntityBaseResp) {
                        swipeRefreshLayout.setRefreshing(false);
                        // Show the empty placeholder view
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                        CardView cardView = (CardView) view.findViewById(R.id.card_view);
                        cardView.setBackgroundResource(R.color.white);
                        // A white background with zero radius makes the card sit flat on the
                        // screen rather than show as a rounded card.
                        cardView.setRadius(0);
                        ((ImageView) view.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wnr);
                        adapter.setEmptyView(view);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_score_list;
    }

    private class ScoreListAdapter extends BaseQuickAdapter<DiscuzForumScoreListBean.CreditRankListBean, BaseViewHolder> {

        ScoreListAdapter() {
            // Null data makes the adapter start empty.
            super(R.layout.item_score_list, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiscuzForumScoreListBean.CreditRankListBean item) {
            helper.setText(R.id.tv_name, item.getNickname());
            // For example, 120 credits shows as 积分：120.
            helper.setText(R.id.tv_score, "积分：" + item.getCredits());
            ImageUtils.showCircleImage(getContext(), item.getAvatar(), ((ImageView) helper.getView(R.id.iv_head)));
        }
    }
}
