/*
 * Shows a paged list of forum threads the user subscribes to, fetched 20 per page from a
 * Discuz-style forum API. onCreate wires the views and adapter, then triggers the first load.
 * Pull-to-refresh and load-more both go through requestData, which shares startIndex with them:
 * page 1 replaces the list, later pages are appended. Each list response also stores formhash,
 * which attach and unAttach send when toggling a thread's favourite state. Those calls then patch
 * the row's bean in place and redraw. Tapping a row opens the thread detail screen by its tid.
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

/**
 * 论坛-我的订阅
 */
public class ForumMyFocusActivity extends TelnozoBaseActivity{
    /**
     * The four view fields are filled by the generated binder during ButterKnife.bind. Its
     * unbinder sets them back to null.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the token from the most recent list response that had variables. It stays null until
     * the first such response, and both favourite toggles send it as a request parameter.
     */
    private String formhash;

    private ForumMyFocusAdapter adapter;

    /**
     * The 1-based page number the next request will ask for. It only grows after a non-empty page
     * arrives, so a failed or empty fetch leaves it on the same page.
     */
    private int startIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_my_focus);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call just inflated.
        ButterKnife.bind(this);
        this.handleActionBar(backBtn, titleTv, "我的订阅");
        updateModular("论坛，我的订阅(进入)");

        adapter = new ForumMyFocusAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list through setNewData instead of
                // appending to it.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more does not touch startIndex, so it fetches the page after the last one
                // that succeeded.
                requestData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the typed outer adapter field rather than the raw callback
                // parameter, so the item comes back as a ForumThreadListBean without a cast.
                ForumThreadListBean item = ForumMyFocusActivity.this.adapter.getItem(position);
                Intent intent = new Intent(ForumMyFocusActivity.this, ForumDiscuzDetailActivity.class);
                intent.putExtra("tid",item.getTid());
                startActivity(intent);
            }
        });
        // The first load does not pass through onRefresh, so the spinner is switched on by hand
        // here. The response callback turns it off.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    /**
     * Binds each thread row from item_telnozo_forum_discuz_find. A row also shows up to three
     * reply previews and a favourite toggle with its count.
     */
    private class ForumMyFocusAdapter extends BaseQuickAdapter<ForumThreadListBean, BaseViewHolder> {
        ForumMyFocusAdapter() {
            super(R.layout.item_telnozo_forum_discuz_find);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ForumThreadListBean item) {
            helper.setText(R.id.tv_user_name,item.getNickname());
            helper.setText(R.id.tv_forum_name,item.getForumname());
            ImageUtils.showImage(mContext, item.getForumicon(), (ImageView) helper.getView(R.id.iv_forum_icon), R.drawable.telnozo_morentu);
            helper.setText(R.id.tv_forum_time,Html.fromHtml(item.getDateline()));
            helper.setText(R.id.tv_title, item.getSubject());
            helper.setText(R.id.tv_pl_num, item.getReplies());
            ImageUtils.showImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), R.drawable.defineuser);
            TextView tv_sc_num = helper.getView(R.id.tv_sc_num);
            tv_sc_num.setText(item.getFavtimes());
            // Only an isfavorite value of "1" gets the filled icon; any other value gets the
            // outline icon.
            tv_sc_num.setCompoundDrawablesWithIntrinsicBounds("1".equals(item.getIsfavorite())? R.mipmap.telnozo_lt_ysc : R.mipmap.telnozo_lt_sc,0,0,0);
            tv_sc_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only an exact "0" sends an attach request. Every other value, including
                    // null, sends unAttach.
                    if("0".equals(item.getIsfavorite())){
                        attach(item);
                    }else {
                        unAttach(item);
                    }
                }
            });
            List<ForumReplyBean> replyList = item.getReply();
            LinearLayout ll_comment = helper.getView(R.id.ll_comment);
            // The replies count arrives as a string and is parsed here. The footer link and its
            // divider appear only above 3. For example, "5" shows the link with 5 in its text,
            // while "3" hides both.
            if(Integer.valueOf(item.getReplies()).intValue() > 3) {
                helper.getView(R.id.v_last_line).setVisibility(View.VISIBLE);
                TextView tv_see_all = helper.getView(R.id.tv_see_all);
                tv_see_all.setVisibility(View.VISIBLE);
                tv_see_all.setText("查看全部" + item.getReplies() + "条回复");
            }else {
                helper.getView(R.id.tv_see_all).setVisibility(View.GONE);
                helper.getView(R.id.v_last_line).setVisibility(View.GONE);
            }
            // Rows are recycled, so every branch sets all three preview slots explicitly. One
            // reply hides slots two and three, two replies hide slot three, and three or more show
            // the first three replies.
            if(replyList != null && replyList.size() > 0) {
                ll_comment.setVisibility(View.VISIBLE);
                if(1 == replyList.size()) {
                    handleReply( (RelativeLayout) helper.getView(R.id.rl_first_comment),(ImageView) helper.getView(R.id.civ_first)
                            ,(TextView) helper.getView(R.id.tv_first),replyList.get(0));
                    ((RelativeLayout) helper.getView(R.id.rl_second_comment)).setVisibility(View.GONE);
                    ((RelativeLayout) helper.getView(R.id.rl_third_comment)).setVisibility(View.GONE);
                }else if (2 == replyList.size()) {
                    handleReply( (RelativeLayout) helper.getView(R.id.rl_first_comment),(ImageView) helper.getView(R.id.civ_first)
                            ,(TextView) helper.getView(R.id.tv_first),replyList.get(0));
                    handleReply( (RelativeLayout) helper.getView(R.id.rl_second_comment),(ImageView) helper.getView(R.id.civ_second)
                            ,(TextView) helper.getView(R.id.tv_second),replyList.get(1));
                    ((RelativeLayout) helper.getView(R.id.rl_third_comment)).setVisibility(View.GONE);
                }else {
                    handleReply( (RelativeLayout) helper.getView(R.id.rl_first_comment),(ImageView) helper.getView(R.id.civ_first)
                            ,(TextView) helper.getView(R.id.tv_first),replyList.get(0));
                    handleReply( (RelativeLayout) helper.getView(R.id.rl_second_comment),(ImageView) helper.getView(R.id.civ_second)
                            ,(TextView) helper.getView(R.id.tv_second),replyList.get(1));
                    handleReply( (RelativeLayout) helper.getView(R.id.rl_third_comment),(ImageView) helper.getView(R.id.civ_third)
                            ,(TextView) helper.getView(R.id.tv_third),replyList.get(2));
                }
            }else {
                ll_comment.setVisibility(View.GONE);
            }
        }

        /**
         * Shows one preview slot and loads the replier's avatar with a default image. It then sets
         * the text to the nickname, a colon and the message converted from HTML.
         */
        private void handleReply(RelativeLayout relativeLayout, ImageView avatarIv, TextView contentTv, ForumReplyBean replyBean) {
            relativeLayout.setVisibility(View.VISIBLE);
            ImageUtils.showImage(mContext, replyBean.getAvatar(), avatarIv,R.drawable.defineuser);
            String message = replyBean.getMessage();
           // When the message contains "#999999", it is split on blank lines and only the second
           // piece is kept. For example, "A\n\nB" becomes "B". A message with no blank line stays
           // as it is.
           boolean hasReply =  message.contains("#999999");
           if(hasReply) {
               String[] msg = message.split("\n\n");
               if(msg.length >= 2) {
                   message = msg[1];
               }
           }
            String text = replyBean.getNickname() + ":" + Html.fromHtml(message);
            // The split index is the nickname length plus one, which covers the "name:" prefix.
            // For example, nickname "Tom" gives 4. A null nickname gives 0.
            contentTv.setText(Extension.changeTextColor(text,replyBean.getNickname() !=null ? replyBean.getNickname().length() +1:0
                    ,"#0A6BFD",16,"#999999",16));
        }
    }

    private void requestData(){
        // Besides the default parameters, the request asks for 20 threads per page ("tpp") and
        // sends the current startIndex as the page.
        Map<String, String> params = Extension.getDefaultParams(1, 3);
        params.put("tpp", "20");
        params.put("page", startIndex + "");
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forumdisplay_mysubsribe", params, new TypeToken<DiscuzForumThreadBean>() {
        }.getType()).compose(bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzForumThreadBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzForumThreadBean> discuzBaseResp) {
                // Both the refresh spinner and the load-more state are stopped on every response
                // before any branching. This keeps them from spinning on the empty and error
                // paths.
                swipeRefreshLayout.setRefreshing(false);
                if(discuzBaseResp.getVariables() != null) {
                    // formhash is refreshed from each response that carries variables, so the
                    // favourite toggles use the latest token.
                    formhash = discuzBaseResp.getVariables().getFormhash();
                }
                adapter.loadMoreComplete();
                if(discuzBaseResp.getVariables() != null && discuzBaseResp.getVariables().getForum_threadlist() != null &&
                        discuzBaseResp.getVariables().getForum_threadlist().size() > 0) {
                    List<ForumThreadListBean> dataBeanList = discuzBaseResp.getVariables().getForum_threadlist();
                    // Page 1 (initial load or refresh) replaces the data, and later pages are
                    // appended.
                    if (1 == startIndex) {
                        adapter.setNewData(dataBeanList);
                    } else {
                        adapter.addData(dataBeanList);
                    }
                    // The page counter only moves forward after a page that contained threads.
                    startIndex++;
                    adapter.setEnableLoadMore(true);
                }else {
                   // When page 1 comes back empty, the adapter's empty view is set. A network
                   // error gets a custom image and tip; otherwise the plain empty layout is used,
                   // and the list is cleared so that view shows.
                   if(1 == startIndex) {
                       if(RequestUtil.discuzNetError(discuzBaseResp)) {
                           View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                           ((ImageView)emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wwl);
                           ((TextView)emptyView.findViewById(R.id.tv_zt_tip)).setText("网络异常");
                           adapter.setEmptyView(emptyView);
                       }else {
                           View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                           adapter.setEmptyView(emptyView);
                           adapter.setNewData(null);
                       }
                   }else {
                       // On a later page, an empty result without a network error ends load-more.
                       // A network error only toasts the server message, and since startIndex is
                       // unchanged, the next load-more retries the same page.
                       if(!RequestUtil.discuzNetError(discuzBaseResp)) {
                           adapter.loadMoreEnd();
                       }else {
                           Extension.toast(getContext(), discuzBaseResp.getMessage().getMessagestr());
                       }
                   }
                }
            }
        });
    }

    /**
     * Sends the stored favid and formhash. The loading dialog is dismissed first in the callback.
     * Only the "do_success" code changes the item; any other code toasts the message, and a null
     * message does nothing more.
     */
    private void unAttach(final ForumThreadListBean item) {
        Map<String, String> parames = Extension.getDefaultParams("");
        parames.put("favid", item.getFavid());
        parames.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance()
                .discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=favthread&op=delete&deletesubmit=true", parames, new TypeToken<DiscuzSubscripeBean>() {
                }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> discuzBaseResp) {
                        dismissTelnozoLoadingDialog();
                        if (discuzBaseResp.getMessage() != null) {
                            String code = discuzBaseResp.getMessage().getMessageval();
                            if ("do_success".equals(code)) {
                                item.setIsfavorite("0");
                                // favtimes is kept as a string: "12" is parsed, decremented and
                                // stored back as "11". favid is then emptied because the favourite
                                // no longer exists.
                                item.setFavtimes(Integer.valueOf(item.getFavtimes()).intValue()-1 + "");
                                item.setFavid("");
                                // The whole list is redrawn so the row picks up the new icon and
                                // count.
                                adapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(getContext(), discuzBaseResp.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }

    /**
     * Adds the thread to favourites by its tid, with the user id read from SPUtils in the default
     * parameters and formhash alongside. Only the "favorite_do_success" code updates the item; any
     * other code toasts the message.
     */
    private void attach(final ForumThreadListBean item) {
        Map<String, String> parames = Extension.getDefaultParams(SPUtils.get("User_id",""));
        parames.put("id", item.getTid());
        parames.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance()
                .discuzPost("https://forum.example:8082/api/mobile/index.php?version=1&module=favthread", parames, new TypeToken<DiscuzSubscripeBean>() {
                }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> discuzBaseResp) {
                        dismissTelnozoLoadingDialog();
                        if (discuzBaseResp.getMessage() != null) {
                            String code = discuzBaseResp.getMessage().getMessageval();
                            if ("favorite_do_success".equals(code)) {
                                item.setIsfavorite("1");
                                // For example, "12" becomes "13", mirroring the decrement in
                                // unAttach.
                                item.setFavtimes(Integer.valueOf(item.getFavtimes()).intValue()+1 + "");
                                // The favid returned by the server is kept on the item, because
                                // unAttach sends it to delete this favourite later.
                                item.setFavid(discuzBaseResp.getVariables().getFavid());
                                adapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(getContext(), discuzBaseResp.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }
}
