/*
 * Runs a keyword search over forum threads and shows the results in a RecyclerView with
 * pull-to-refresh and load-more, fetching 20 threads per page with a POST request. onCreate binds
 * the views and attaches the search button, the refresh gesture and load-more to requestData, then
 * starts the first fetch. requestData keeps startIndex as the next page number and stores the
 * formhash token from each response, and attach and unAttach send that token when they add or
 * remove a favourite. A successful favourite response changes the row's bean in place and redraws
 * the list. Tapping a row opens the detail screen only when the thread's fup equals one of two
 * constants.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumReplyBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumHotBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzDetailActivity;
import com.belrolin.zipu.ui.main.telnozo.home.adapter.ForumCommonAdapter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class ForumDiscuzSearchThreadActivity extends TelnozoBaseActivity {
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.tv_search)
    TextView tv_search;


    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.head_name_tv)
    TextView titleTv;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Taken from each search response that carries variables and sent by attach and unAttach; it
     * stays null until the first such response arrives.
     */
    private String formhash;

    /**
     * Read from the launching intent's "customerForum" extra and sent with every search request.
     */
    private String customerForum;

    /**
     * One-based number of the next page to request. A new search or a refresh resets it to 1, and
     * it grows only after a non-empty page arrives, so after pages 1 and 2 have loaded it is 3.
     */
    private int startIndex = 1;
    private ForumCommonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_discuz_search_thread);
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "搜索");

        updateModular("论坛，搜索(进入)");
        // Read here, before the first requestData call at the end of onCreate, which sends it.
        customerForum = getIntent().getStringExtra("customerForum");
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to page 1 makes the results for the new keyword replace the current
                // list instead of being appended to it.
                startIndex = 1;
                hideKeyboard();
                requestData();
            }
        });

        // The anonymous subclass sends the adapter's favourite and unfavourite actions to this
        // activity's attach and unAttach.
        adapter = new ForumCommonAdapter(false) {
            @Override
            public void commonAttach(ForumThreadListBean bean) {
                attach(bean);
            }

            @Override
            public void commonUnAttach(ForumThreadListBean bean) {
                unAttach(bean);
            }
        };


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads page 1 using whatever keyword is in the search box at that
                // moment.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // startIndex is not reset here, so load-more asks for the page after the last one
                // that loaded.
                requestData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the activity's adapter field rather than from the callback's
                // adapter parameter.
                ForumThreadListBean bean = ForumDiscuzSearchThreadActivity.this.adapter.getItem(position);
                // The two checks are separate ifs. The second one also puts the "itu" extra on the
                // intent. A thread whose fup matches neither constant does nothing when tapped.
                if (bean != null && bean.getFup().equals(ConstantEntity.DISCUZ_FORUM_NORMAL_MODEL_ID)) {
                    startActivity(new Intent(getActivity(), ForumDiscuzDetailActivity.class).putExtra("tid", bean.getTid()));
                }
                if (bean != null && bean.getFup().equals(ConstantEntity.DISCUZ_FORUM_ITU_MODEL_ID)) {
                    startActivity(new Intent(getActivity(), ForumDiscuzDetailActivity.class).putExtra("itu", true).putExtra("tid", bean.getTid()));
                }
            }
        });


        // The spinner is turned on by hand because this first load does not come from a swipe
        // gesture; requestData turns it off when the response arrives.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }


    private void unAttach(final ForumThreadListBean bean) {
        // The default params are built with an empty string here, while attach passes the stored
        // User_id.
        Map<String, String> params = Extension.getDefaultParams("");
        // favid names the favourite record to delete; attach stores it from its own response.
        params.put("favid", bean.getFavid());
        params.put("formhash", formhash);
        // The dialog is closed only inside the response callback.
        showTelnozoLoadingDialog(getContext());
        // bindToLifecycle ties the subscription to the activity's lifecycle, so a response that
        // arrives after the activity is gone is not delivered to this callback.
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=favthread&op=delete&deletesubmit=true", params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType()).compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> discuzBaseResp) {
                        dismissTelnozoLoadingDialog();
                        // If the response has no message, nothing changes and no toast is shown.
                        if (discuzBaseResp.getMessage() != null) {
                            String code = discuzBaseResp.getMessage().getMessageval();
                            // "do_success" is the only code that counts as removed; any other code
                            // shows the server's message text as a toast.
                            if ("do_success".equals(code)) {
                                bean.setIsfavorite("0");
                                // favtimes is kept as a string, so it is parsed, decremented and
                                // turned back into text, for example "5" becomes "4".
                                bean.setFavtimes(Integer.valueOf(bean.getFavtimes()) - 1 + "");
                                bean.setFavid("");
                                // The data set is changed in place, so all rows are redrawn to
                                // update the count and the star icon.
                                adapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(getContext(), discuzBaseResp.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }

    private void attach(final ForumThreadListBean bean) {

        // The default params carry the stored User_id, or an empty string if none is stored.
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        // Here the thread is identified by its tid, while unAttach identifies the favourite by
        // favid.
        params.put("id", bean.getTid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=1&module=favthread", params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType()).compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> discuzBaseResp) {
                        dismissTelnozoLoadingDialog();
                        if (discuzBaseResp.getMessage() != null) {
                            String code = discuzBaseResp.getMessage().getMessageval();
                            // The success code checked here is different from the one unAttach
                            // checks.
                            if ("favorite_do_success".equals(code)) {
                                bean.setIsfavorite("1");
                                bean.setFavtimes(Integer.valueOf(bean.getFavtimes()) + 1 + "");
                                // Keeps the new favourite's id from the response so that a later
                                // unAttach on the same row can delete it.
                                bean.setFavid(discuzBaseResp.getVariables().getFavid());
                                adapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(getContext(), discuzBaseResp.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }


    private void requestData() {

        // The default params are built from the page number and a size of 20; page and tpp are
        // then also set directly to the same values.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("page", startIndex + "");
        params.put("tpp", "20");
        // The keyword is whatever text is in the box when the request is built, and it can be
        // empty.
        params.put("keyword", et_search.getText().toString());
        params.put("customerForum", customerForum);
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forumdisplay_ingroup", params, new TypeToken<DiscuzForumHotBean>() {
        }.getType()).compose(this.<DiscuzBaseResp<DiscuzForumHotBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumHotBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumHotBean> discuzBaseResp) {

                        if (discuzBaseResp.getVariables() != null) {
                            // formhash is updated before the list is checked, so even a response
                            // with an empty list refreshes the token.
                            formhash = discuzBaseResp.getVariables().getFormhash();
                        }

                        // Both the refresh spinner and the load-more indicator are stopped first,
                        // whatever the result turns out to be.
                        swipeRefreshLayout.setRefreshing(false);
                        adapter.loadMoreComplete();
                        if (discuzBaseResp.getVariables() != null && discuzBaseResp.getVariables().getForum_threadlist() != null && discuzBaseResp.getVariables().getForum_threadlist().size() > 0) {

                            List<ForumThreadListBean> list = discuzBaseResp.getVariables().getForum_threadlist();

                            // Page 1 replaces the list and later pages are appended. For example,
                            // a search loads page 1 and startIndex becomes 2; the next load-more
                            // fetches page 2, appends it, and startIndex becomes 3.
                            if (1 == startIndex) {
                                adapter.replaceData(list);
                            } else {
                                adapter.addData(list);
                            }
                            // The page number grows only after a non-empty page, so an empty or
                            // failed response leaves it where it was.
                            startIndex++;
                        } else {
                            // An empty first page clears the list, stops load-more, and shows the
                            // empty layout in its place.
                            if (1 == startIndex) {
                                adapter.setNewData(null);
                                adapter.loadMoreEnd();
                                // When discuzNetError reports a network failure, the empty layout
                                // gets a different icon and a message; otherwise the plain empty
                                // layout is shown along with a toast.
                                if (RequestUtil.discuzNetError(discuzBaseResp)) {
                                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    ((ImageView) view.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wwl);
                                    ((TextView) view.findViewById(R.id.tv_zt_tip)).setText("网络异常");

                                    adapter.setEmptyView(view);
                                } else {
                                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    adapter.setEmptyView(view);
                                    Toast.makeText(ForumDiscuzSearchThreadActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();

                                }

                            } else {
                                // A later page with nothing in it ends load-more. On a network
                                // error, the server's message is also shown as a toast.
                                if (RequestUtil.discuzNetError(discuzBaseResp)) {
                                    adapter.loadMoreEnd();
                                    Toast.makeText(ForumDiscuzSearchThreadActivity.this, discuzBaseResp.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();

                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                    }
                });

    }


    /**
     * Row adapter for item_telnozo_forum_discuz_find. It binds poster, forum, counts, star icons
     * and up to three reply previews, and routes favourite taps to this activity's attach and
     * unAttach.
     */
    private class ForumHotAdapter extends BaseQuickAdapter<ForumThreadListBean, BaseViewHolder> {


        /**
         * Uses the item_telnozo_forum_discuz_find row layout.
         */
        ForumHotAdapter() {
            super(R.layout.item_telnozo_forum_discuz_find);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ForumThreadListBean item) {

            helper.setText(R.id.tv_user_name, item.getNickname());
            helper.setText(R.id.tv_forum_name, item.getForumname());
            ImageUtils.showImage(mContext, item.getForumicon(), (ImageView) helper.getView(R.id.iv_forum_icon), R.drawable.telnozo_morentu);
            // The dateline arrives as HTML and is parsed before it is displayed.
            helper.setText(R.id.tv_forum_time, Html.fromHtml(item.getDateline()));
            helper.setText(R.id.tv_title, item.getSubject());
            helper.setText(R.id.tv_pl_num, item.getReplies());
            ImageUtils.showImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), R.drawable.defineuser);
            final TextView tv_sc_num = (TextView) helper.getView(R.id.tv_sc_num);
            tv_sc_num.setText(item.getFavtimes());
            // The star icon shows the favourite state only when isfavorite is exactly "1".
            tv_sc_num.setCompoundDrawablesWithIntrinsicBounds("1".equals(item.getIsfavorite()) ? R.mipmap.telnozo_lt_ysc : R.mipmap.telnozo_lt_sc, 0, 0, 0);
            tv_sc_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // attach runs only when isfavorite is exactly "0"; any other value, null
                    // included, calls unAttach.
                    if ("0".equals(item.getIsfavorite())) {
                        attach(item);
                    } else {
                        unAttach(item);
                    }

                }
            });
            // The score text comes from the score string resource, formatted with the thread's
            // credits.
            helper.setText(R.id.tv_score,getString(R.string.score,item.getCredits()));
            if (item.getStars() != null) {
                // All three level icons are cleared first, because a recycled row may still show
                // the icons of the item it held before.
                helper.setImageResource(R.id.iv_level1, 0);
                helper.setImageResource(R.id.iv_level2, 0);
                helper.setImageResource(R.id.iv_level3, 0);
                // For "1" to "10", one to three level slots are filled with combinations of three
                // drawables; for example "6" fills two slots. "0" leaves every slot empty, and any
                // other string, such as "11", fills all three slots with the same drawable.
                switch (item.getStars()) {
                    case "0":

                        break;
                    case "1":
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djxx);
                        break;
                    case "2":
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djyl);
                        break;
                    case "3":
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djyl);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djxx);
                        break;
                    case "4":
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        break;
                    case "5":
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djxx);
                        break;
                    case "6":
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djyl);
                        break;
                    case "7":
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djyl);
                        helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djxx);
                        break;
                    case "8":
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                        break;
                    case "9":
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djxx);
                        break;
                    case "10":
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djyl);
                        break;
                    default:
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djty);
                        break;
                }
            }

            List<ForumReplyBean> replyList = item.getReply();
            LinearLayout ll_comment = (LinearLayout) helper.getView(R.id.ll_comment);


            // The "see all" line and divider appear only when the reply count is above 3. For
            // example, "7" shows them with 7 in the text, and "3" hides them.
            if (Integer.valueOf(item.getReplies()) > 3) {
                helper.getView(R.id.v_last_line).setVisibility(View.VISIBLE);
                TextView tv_see_all = (TextView) helper.getView(R.id.tv_see_all);
                tv_see_all.setVisibility(View.VISIBLE);
                tv_see_all.setText("查看全部" + item.getReplies() + "条回复");
            } else {
                helper.getView(R.id.tv_see_all).setVisibility(View.GONE);
                helper.getView(R.id.v_last_line).setVisibility(View.GONE);
            }

            // Shows up to three reply previews. With three or more replies only the first three
            // are shown, and rows that are not needed are hidden.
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
         * Makes one preview row visible and fills in its avatar and its nickname-prefixed reply
         * text.
         */
        private void handleReply(RelativeLayout relativeLayout, ImageView avatarIv, TextView contentTv, ForumReplyBean replyBean) {
            relativeLayout.setVisibility(View.VISIBLE);
            ImageUtils.showImage(mContext, replyBean.getAvatar(), avatarIv, R.drawable.defineuser);
            String message = replyBean.getMessage();
            // A message that contains "#999999" is cut down to the part after its first blank
            // line, so "quote\n\nanswer" becomes "answer". A message with no blank line is left as
            // it is.
            boolean hasReply = message.contains("#999999");
            if (hasReply) {
                String[] msg = message.split("\n\n");
                if (msg.length >= 2) {
                    message = msg[1];
                }
            }
            String text = replyBean.getNickname() + ":" + Html.fromHtml(message);
            // The colour split falls just after the colon, at nickname length + 1, so for the
            // nickname "Ann" it is 4. When the nickname is null the split is 0.
            contentTv.setText(Extension.changeTextColor(text, replyBean.getNickname() != null ? replyBean.getNickname().length() + 1 : 0, "#0A6BFD", 16,
                    "#999999", 16));
        }

    }


}
