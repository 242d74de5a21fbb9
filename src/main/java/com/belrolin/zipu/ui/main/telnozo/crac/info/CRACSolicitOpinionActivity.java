/*
 * Shows a pageable list of opinion solicitations from the server, 20 per request, in a
 * RecyclerView inside a swipe-to-refresh layout. onCreate wires the views and the refresh,
 * load-more and item-click listeners, then shows the spinner and makes the first request.
 * requestData is the one fetch path: pull-to-refresh resets startIndex to 1 before calling it,
 * while load-more reuses whatever index the last response left. Tapping a row opens
 * CRACOpinionInfoActivity with that item's fields, and the "more" text opens a popup menu leading
 * to the help screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACOpinion;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACOpinionBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**
 * 征求意见
 */
public class CRACSolicitOpinionActivity extends TelnozoBaseActivity {

    /**
     * Empty-state text, made visible only when the first page comes back with no rows.
     */
    @BindView(R.id.solocit_text)
    TextView nulltext;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.crac_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.crac_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private SolicitOpinionAdapter adapter;
    /**
     * Page index sent with each request, starting at 1. After a response with rows it takes the
     * value Extension.handleCollection returns, and pull-to-refresh puts it back to 1; requestData
     * also reads it to tell an empty list from the end of paging.
     */
    private int startIndex = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solocit_opinion);
        // Must run before the lines below, which use the bound fields; they stay null until bind
        // fills them.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "征求意见");
        updateModular("首页，在线调查(进入)");
        adapter = new SolicitOpinionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting again from page 1 makes the response handler treat an empty result as
                // an empty list and not as the end of paging.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No reset here, so the request asks for the page index left by the previous
                // response.
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                // Reads the row from the outer adapter field; it is the same adapter this listener
                // is registered on.
                CRACOpinion bean = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CRACOpinionInfoActivity.class);
                intent.putExtra("content",bean.getContent());
                intent.putExtra("title",bean.getTitle());
                // The receiver gets the row's content, title, solicitation id and closing date as
                // extras under these four keys.
                intent.putExtra("solicitationId", bean.getsolicitationId());
                intent.putExtra("closingDate",bean.getclosingDate());
                startActivity(intent);
            }
        });
        // setRefreshing(true) only shows the spinner and does not call the refresh listener, so
        // the first load is started by hand on the next line.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
        setmenu();
    }

    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACSolicitOpinionActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()){
                            case R.id.help:
                                Intent intent = new Intent(getActivity(),CRACHelpActivity.class);
                                intent.putExtra("type","1_3_1");
                                startActivity(intent);
                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    private void requestData() {
        // Request parameters come from the current page index and a page size of 20.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        // The logged-in user is read from preferences under "_user_", and its id goes out as
        // customerId.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        params.put("customerId", user.getId());

        // bindToLifecycle ties the subscription to the activity's lifecycle, so it is dropped when
        // the activity goes away instead of calling back into a dead screen.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/inform/cracSolicitation/getSolicitionList", params, new TypeToken<CRACOpinionBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<CRACOpinionBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACOpinionBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACOpinionBean.ResBean> resBeanBaseResp) {
                        // Only a non-null response with a non-empty list counts as data. Anything
                        // else clears the list and shows the empty-state text for the first page,
                        // and ends load-more for later pages.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() > 0){
                            // The spinner is stopped in both branches, so every response ends a
                            // refresh.
                            swipeRefreshLayout.setRefreshing(false);
                            nulltext.setVisibility(View.GONE);
                            // Extension.handleCollection gets the response, its list, the total
                            // page count, the current index and the adapter, and its return value
                            // becomes the index for the next load-more.
                            startIndex = Extension.handleCollection(resBeanBaseResp,resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(),getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                        }else {
                            swipeRefreshLayout.setRefreshing(false);
                            // For example, a refresh that returns nothing empties the list, while
                            // an empty answer on page 3 only calls loadMoreEnd and keeps the rows
                            // already shown.
                            if (startIndex == 1) {
                                adapter.setNewData(null);
                                nulltext.setVisibility(View.VISIBLE);
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    /**
     * Row adapter built on the layout_crac_info_item layout; convert fills one row's image, title,
     * creator and closing date.
     */
    class SolicitOpinionAdapter extends BaseQuickAdapter<CRACOpinion,BaseViewHolder>{

        public SolicitOpinionAdapter(){
            super(R.layout.layout_crac_info_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CRACOpinion item) {
            ImageView photo = helper.getView(R.id.iv_photo);
            ImageUtils.showImage(mContext,item.geturl(),photo, R.mipmap.crac_info_bg);
            helper.setText(R.id.tv_title,item.getTitle());
            helper.setText(R.id.tv_publish_com,item.getcreateBy());
            TextView tv_publish_time = helper.getView(R.id.tv_publish_time);
            String fbsj = item.getclosingDate();
            // Only the first 10 characters of the closing date follow the prefix, so a
            // 19-character value shows 10 of them. Null, empty or shorter values show blank text,
            // which also keeps substring from throwing.
            tv_publish_time.setText(fbsj == null || "".equals(fbsj) || fbsj.length() < 10 ? "" : "截止日期：" + fbsj.substring(0,10));
        }
    }

}
