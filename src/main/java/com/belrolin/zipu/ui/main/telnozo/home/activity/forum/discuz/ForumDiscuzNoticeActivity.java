/*
 * Shows a paged list of forum notices and opens the related thread when a row is tapped. onCreate
 * binds the views, wires pull-to-refresh, load-more and item clicks, then fetches the first page.
 * Every fetch goes through requestData, and its response callback decides whether to replace the
 * list, append to it, end paging or show an empty view. The startIndex field is the shared page
 * cursor: refresh resets it to 1, and only a response with rows advances it.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumNoticeBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.List;
import java.util.Map;

import me.telnozo.basiclib.utils.TimeUtils;

import rx.functions.Action1;

public class ForumDiscuzNoticeActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private DiscuzNoticeAdapter adapter;
    /**
     * Next page to request, starting at 1. A value of 1 also tells the response handler to replace
     * the list rather than append to it.
     */
    private int startIndex=1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_discuz_notice);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv,"论坛通知");
        adapter=new DiscuzNoticeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor before the request makes the response replace the list
                // instead of appending to it.
                startIndex = 1;
                requestData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The cursor is not reset here, so this asks for the page after the last one that
                // returned rows.
                requestData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DiscuzForumNoticeBean.ListBean data = ForumDiscuzNoticeActivity.this.adapter.getItem(position);
                // getItem yields null for a position outside the data, so a tap that resolves to
                // no item is ignored.
                if (data == null) return;
                String tid =data.getNotevar().getTid();
                ForumThreadListBean bean = gson.fromJson(gson.toJson(data), ForumThreadListBean.class);
                bean.setTid(tid);
                Intent intent = new Intent(ForumDiscuzNoticeActivity.this, ForumDiscuzDetailActivity.class);
                // Only the thread id is passed to the detail screen.
                intent.putExtra("tid", tid);
                startActivity(intent);
            }
        });


        // The spinner is set by hand for the first load, because the refresh listener fires only
        // when the user pulls.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    private void requestData(){
        // page and tpp are set explicitly after the defaults are built, and tpp matches the 20
        // passed here.
        Map<String, String> params = Extension.getDefaultParams(startIndex,20);
        params.put("page", "" + startIndex);
        params.put("tpp", "" + "20");

        // bindToLifecycle stops the response from reaching the callback once the activity's
        // lifecycle ends, so the views touched below still exist when it runs.
        HttpHelper.getInstance()
                .discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=mynotelist", params, new TypeToken<DiscuzForumNoticeBean>(){}.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumNoticeBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumNoticeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumNoticeBean> resp) {
                        // Both loading indicators are cleared first, so they stop no matter which
                        // branch follows.
                        swipeRefreshLayout.setRefreshing(false);
                        adapter.loadMoreComplete();
                        // A response counts as data only if it has variables, a list and at least
                        // one row. Anything else falls through to the empty-view or end-of-paging
                        // handling.
                        if(resp.getVariables()!=null&&resp.getVariables().getList()!=null&&resp.getVariables().getList().size()>0) {
                            List<DiscuzForumNoticeBean.ListBean> data = resp.getVariables().getList();
                            if (1 == startIndex) {
                                adapter.setNewData(data);
                            } else {
                                adapter.addData(data);
                            }
                            // The cursor advances only after rows arrive, so an empty or failed
                            // page is requested again on the next load-more. For example, if page
                            // 2 returns rows the cursor moves to 3; if page 3 then returns none,
                            // it stays at 3.
                            startIndex++;
                        }else{
                            // On the first page there is nothing to keep, so an empty view
                            // replaces the list. It gets a network-error image and text when
                            // RequestUtil reports a network error.
                            if(1==startIndex){
                                if(RequestUtil.discuzNetError(resp)){
                                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    ((ImageView)emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wwl);
                                    ((TextView)emptyView.findViewById(R.id.tv_zt_tip)).setText("网络异常");
                                    adapter.setEmptyView(emptyView);
                                }else {
                                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    adapter.setEmptyView(emptyView);
                                }
                            }else{
                                // On a later page, an empty reply without a network error means
                                // there is no more data, so paging ends. A network error instead
                                // shows the server's message and leaves paging open for another
                                // try.
                                if(!RequestUtil.discuzNetError(resp)) {
                                    adapter.loadMoreEnd();
                                }else{
                                    Extension.toast(getContext(),resp.getMessage().getMessagestr());
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 论坛通知列表
     */
    class DiscuzNoticeAdapter extends BaseQuickAdapter<DiscuzForumNoticeBean.ListBean, BaseViewHolder> {

        public DiscuzNoticeAdapter() {
            super(R.layout.item_telnozo_forum_discuz_notice);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiscuzForumNoticeBean.ListBean item) {
            // Each row shows the actor's avatar (with a default drawable as placeholder), the
            // nickname, the note rendered from HTML, the time and the thread subject.
            ImageUtils.showImage(mContext, item.getActoravatar(), (ImageView) helper.getView(R.id.civ_avatar), R.drawable.defineuser);
            helper.setText(R.id.tv_name, item.getNickname());
            helper.setText(R.id.tv_message,Html.fromHtml(item.getNote()));
            // The dateline is read as seconds and turned into milliseconds by appending three
            // zeros, so "12345" becomes 12345000. A null dateline gives "null000", which
            // Long.valueOf rejects with a NumberFormatException.
            helper.setText(R.id.tv_time, TimeUtils.timestampToDate(Long.valueOf(item.getDateline()+"000")));
            helper.setText(R.id.tv_info,item.getNotevar().getSubject());
        }
    }
}
