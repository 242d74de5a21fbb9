/*
 * Shows the user's favorited forum threads in a paged list that supports pull-to-refresh and
 * load-more. requestData fetches one page at a time, using startIndex as the page counter. Page 1
 * replaces the list and later pages are appended. Each response also stores formhash, which the
 * favorite toggles attach and unAttach send with their posts. Those toggles change the row's bean
 * in place and redraw the adapter rather than reloading. Tapping a row opens the thread detail
 * screen with the row's tid.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumReplyBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumThreadBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzDetailActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class ForumDiscuzMyFavoriteThreadActivity extends TelnozoBaseActivity {

    /**
     * These four fields are filled by the view binder during ButterKnife.bind in onCreate and set
     * back to null when it unbinds.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ForumMyFocusAdapter adapter;
    /**
     * The 1-based page to request next. A refresh resets it to 1, and each non-empty page advances
     * it. For example, after the first page loads it is 2, so the next load-more asks for page 2.
     */
    private int startIndex = 1;
    /**
     * Taken from the most recent list response that has variables. It stays null until such a
     * response arrives, and attach and unAttach post whatever value it holds.
     */
    private String formhash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_discuz_my_favorite_thread);
        // Must run before the lines below, because backBtn, titleTv, swipeRefreshLayout and
        // recyclerView are null until binding.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "我的收藏");
        updateModular("论坛，我的收藏(进入)");
        adapter = new ForumMyFocusAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list instead of appending to stale
                // rows.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more keeps the current startIndex, so it requests the page after the last
                // one that returned data.
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //点击帖子
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The tid of the tapped row is the only extra the detail screen receives.
                ForumThreadListBean bean = adapter.getItem(position);
                Intent intent = new Intent(ForumDiscuzMyFavoriteThreadActivity.this, ForumDiscuzDetailActivity.class);
                intent.putExtra("tid", bean.getTid());
                startActivity(intent);
            }
        });
        // The first load is not started by a swipe, so the spinner is turned on by hand. The
        // response callback turns it off.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        Map<String, String> params = Extension.getDefaultParams(1, 3);
        params.put("tpp", "20");


        // The page number comes straight from startIndex. Nothing else in the request changes
        // between pages.
        params.put("page", startIndex + "");
        HttpHelper.getInstance()
                .discuzPost("https://forum-server.example:8082/api/mobile/index.php?version=1&module=myfavthread", params, new TypeToken<DiscuzForumThreadBean>() {
                }.getType())
                .compose(ForumDiscuzMyFavoriteThreadActivity.this.<DiscuzBaseResp<DiscuzForumThreadBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumThreadBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumThreadBean> resp) {
                        // The spinner and the load-more state are cleared on every delivered
                        // response, whether or not it carried data.
                        swipeRefreshLayout.setRefreshing(false);
                        if (resp.getVariables() != null) {
                            formhash = resp.getVariables().getFormhash();
                        }
                        adapter.loadMoreComplete();
                        // This branch needs a non-empty thread list. For example, if page 1
                        // returns 20 threads, setNewData shows them and startIndex becomes 2. If a
                        // later page returns 20 more, they are appended and startIndex becomes 3.
                        if ((resp.getVariables() != null) && (resp.getVariables().getForum_threadlist() != null) && (resp.getVariables().getForum_threadlist().size() > 0)) {
                            List<ForumThreadListBean> dataBeanList = resp.getVariables().getForum_threadlist();
                            if (1 == startIndex) {
                                adapter.setNewData(dataBeanList);
                            } else {
                                adapter.addData(dataBeanList);
                            }
                            startIndex++;
                            adapter.setEnableLoadMore(true);
                        } else {
                            // An empty result on page 1 means there is nothing to show, so the
                            // list area is replaced by an empty view.
                            if (1 == startIndex) {
                                // On a network error the empty view gets the error image and the
                                // "网络异常" text, and the rows already shown are left in place.
                                if (RequestUtil.discuzNetError(resp)) {
                                    View emptyView = LayoutInflater.from(ForumDiscuzMyFavoriteThreadActivity.this.getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    ImageView iv_zt = (ImageView) emptyView.findViewById(R.id.iv_zt);
                                    iv_zt.setImageResource(R.mipmap.telnozo_kzt_wwl);
                                    TextView tv_zt_tip = (TextView) emptyView.findViewById(R.id.tv_zt_tip);
                                    tv_zt_tip.setText("网络异常");
                                    adapter.setEmptyView(emptyView);
                                } else {
                                    View emptyView = LayoutInflater.from(ForumDiscuzMyFavoriteThreadActivity.this.getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    adapter.setEmptyView(emptyView);
                                    // Clearing the data removes rows left over from an earlier
                                    // load when a refresh comes back empty.
                                    adapter.setNewData(null);
                                }
                            } else {
                                // An empty later page with a network error only shows the server
                                // message. startIndex is not advanced, so the next load-more
                                // retries the same page. Without an error, loadMoreEnd stops
                                // further paging.
                                if (RequestUtil.discuzNetError(resp)) {
                                    Extension.toast(ForumDiscuzMyFavoriteThreadActivity.this.getContext(), resp.getMessage().getMessagestr());
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 取消收藏
     *
     * @param bean
     */
    private void unAttach(final ForumThreadListBean bean) {
        // Posts the row's favid together with formhash to remove the favorite. The row stays in
        // this list afterward; only its state and count change.
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("favid", bean.getFavid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance()
                .discuzPost("https://forum-server.example:8082/api/mobile/index.php?version=4&module=favthread&op=delete&deletesubmit=true", params, new TypeToken<DiscuzSubscripeBean>() {
                }.getType())
                .compose(ForumDiscuzMyFavoriteThreadActivity.this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> resp) {
                        // The loading dialog is dismissed before the result is checked, so it
                        // closes on every delivered response, including one that has no message.
                        dismissTelnozoLoadingDialog();
                        if (resp.getMessage() != null) {
                            String code = resp.getMessage().getMessageval();
                            // On success the bean is marked not-favorited and its count drops by
                            // one, for example "5" becomes "4". favid is emptied because it no
                            // longer refers to a favorite. notifyDataSetChanged redraws the icon
                            // and count without refetching.
                            if ("do_success".equals(code)) {
                                bean.setIsfavorite("0");
                                bean.setFavtimes((Integer.valueOf(bean.getFavtimes()) - 1) + "");
                                bean.setFavid("");
                                adapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(ForumDiscuzMyFavoriteThreadActivity.this.getContext(), resp.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }

    /**
     * 收藏
     *
     * @param bean
     */
    private void attach(final ForumThreadListBean bean) {
        // Posts the row's tid together with formhash to add a favorite, showing the loading dialog
        // until the response arrives.
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("id", bean.getTid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance()
                .discuzPost("https://forum-server.example:8082/api/mobile/index.php?version=1&module=favthread", params, new TypeToken<DiscuzSubscripeBean>() {
                }.getType())
                .compose(ForumDiscuzMyFavoriteThreadActivity.this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> resp) {
                        dismissTelnozoLoadingDialog();
                        if (resp.getMessage() != null) {
                            String code = resp.getMessage().getMessageval();
                            // On success the bean is marked favorited and its count rises by one.
                            // It also stores the favid returned by the server, which a later
                            // unAttach on the same row sends back.
                            if ("favorite_do_success".equals(code)) {
                                bean.setIsfavorite("1");
                                bean.setFavtimes((Integer.valueOf(bean.getFavtimes()) + 1) + "");
                                bean.setFavid(resp.getVariables().getFavid());
                                adapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(ForumDiscuzMyFavoriteThreadActivity.this.getContext(), resp.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }

    /**
     * Binds each ForumThreadListBean to one forum-thread row layout. A row shows the thread, a
     * favorite toggle and up to three reply previews.
     */
    class ForumMyFocusAdapter extends BaseQuickAdapter<ForumThreadListBean, BaseViewHolder> {
        public ForumMyFocusAdapter() {
            super(R.layout.item_telnozo_forum_discuz_find);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ForumThreadListBean item) {
            helper.setText(R.id.tv_user_name, item.getNickname());
            helper.setText(R.id.tv_forum_name, item.getForumname());
            ImageUtils.showImage(mContext, item.getForumicon(), (ImageView) helper.getView(R.id.iv_forum_icon), R.drawable.telnozo_morentu);
            helper.setText(R.id.tv_forum_time, item.getDateline());
            helper.setText(R.id.tv_title, item.getSubject());
            helper.setText(R.id.tv_pl_num, item.getReplies());
            ImageUtils.showImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), R.drawable.defineuser);
            //收藏
            TextView tv_sc_num = (TextView) helper.getView(R.id.tv_sc_num);
            tv_sc_num.setText(item.getFavtimes());
            // Only the exact string "0" selects the not-favorited icon. Any other value selects
            // the favorited one.
            tv_sc_num.setCompoundDrawablesWithIntrinsicBounds("0".equals(item.getIsfavorite()) ? R.mipmap.telnozo_lt_sc : R.mipmap.telnozo_lt_ysc, 0, 0, 0);
            // The choice is made at click time from the bean's current state. A row toggled once
            // therefore calls the opposite request on the next click.
            tv_sc_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("0".equals(item.getIsfavorite())) {
                        attach(item);
                    } else {
                        unAttach(item);
                    }
                }
            });
            List<ForumReplyBean> replyList = item.getReply();
            LinearLayout ll_comment = (LinearLayout) helper.getView(R.id.ll_comment);
            // The "see all" link and its divider appear only when the reply count is above 3. For
            // example, 5 replies shows "查看全部5条回复", while 3 replies hides both.
            if (Integer.valueOf(item.getReplies()) > 3) {
                helper.getView(R.id.v_last_line).setVisibility(View.VISIBLE);
                TextView tv_see_all = (TextView) helper.getView(R.id.tv_see_all);
                tv_see_all.setVisibility(View.VISIBLE);
                tv_see_all.setText("查看全部" + item.getReplies() + "条回复");
            } else {
                helper.getView(R.id.tv_see_all).setVisibility(View.GONE);
                helper.getView(R.id.v_last_line).setVisibility(View.GONE);
            }
            // Rows are recycled, so every slot a row does not fill must be hidden explicitly. One
            // reply fills the first slot and hides the other two. Two replies hide the third.
            // Three or more fill all three slots, and replies beyond the third are not shown.
            if (replyList != null && replyList.size() > 0) {
                ll_comment.setVisibility(View.VISIBLE);
                if (1 == replyList.size()) {
                    handleReply((RelativeLayout) helper.getView(R.id.rl_first_comment), (ImageView) helper.getView(R.id.civ_first), (TextView) helper.getView(R.id.tv_first), replyList.get(0));
                    ((RelativeLayout) helper.getView(R.id.rl_second_comment)).setVisibility(View.GONE);
                    ((RelativeLayout) helper.getView(R.id.rl_third_comment)).setVisibility(View.GONE);
                } else if (2 == replyList.size()) {
                    handleReply((RelativeLayout) helper.getView(R.id.rl_first_comment), (ImageView) helper.getView(R.id.civ_first), (TextView) helper.getView(R.id.tv_first), replyList.get(0));
                    handleReply((RelativeLayout) helper.getView(R.id.rl_second_comment), (ImageView) helper.getView(R.id.civ_second), (TextView) helper.getView(R.id.tv_second), replyList.get(1));
                    ((RelativeLayout) helper.getView(R.id.rl_third_comment)).setVisibility(View.GONE);
                } else {
                    handleReply((RelativeLayout) helper.getView(R.id.rl_first_comment), (ImageView) helper.getView(R.id.civ_first), (TextView) helper.getView(R.id.tv_first), replyList.get(0));
                    handleReply((RelativeLayout) helper.getView(R.id.rl_second_comment), (ImageView) helper.getView(R.id.civ_second), (TextView) helper.getView(R.id.tv_second), replyList.get(1));
                    handleReply((RelativeLayout) helper.getView(R.id.rl_third_comment), (ImageView) helper.getView(R.id.civ_third), (TextView) helper.getView(R.id.tv_third), replyList.get(2));
                }
            } else {
                ll_comment.setVisibility(View.GONE);
            }
        }

        /**
         * Makes the slot visible, loads the reply's avatar, and sets its text to the nickname, a
         * colon and the message rendered from HTML.
         */
        private void handleReply(RelativeLayout relativeLayout, ImageView avatarIv, TextView contentTv, ForumReplyBean replyBean) {
            relativeLayout.setVisibility(View.VISIBLE);
            ImageUtils.showImage(mContext, replyBean.getAvatar(), avatarIv, R.drawable.defineuser);
            String message = replyBean.getMessage();
            // A message that contains "#999999" is treated as one that quotes another post. Only
            // the part after the first blank line is kept, so "quote\n\nreply" becomes "reply". If
            // there is no blank line, the message is kept whole.
            boolean hasReply = message.contains("#999999");
            if (hasReply) {
                String[] msg = message.split("\n\n");
                if (msg.length >= 2) {
                    message = msg[1];
                }
            }
            String text = replyBean.getNickname() + ":" + Html.fromHtml(message);
            // The length passed is the nickname's length plus one, which covers the "nickname:"
            // prefix. For example, "Ann" gives 4. A null nickname gives 0.
            contentTv.setText(Extension.changeTextColor(text, replyBean.getNickname() != null ? replyBean.getNickname().length() + 1 : 0, "#0A6BFD", 16, "#999999", 16));
        }
    }
}
