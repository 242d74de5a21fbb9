/*
 * Shows one forum board: a header with its icon, moderators, post count and a subscribe toggle,
 * above a paged list of the board's threads. requestData posts the board id and page number, and
 * its reply fills the header, replaces or appends threads, and saves formhash, uid, favid and icon
 * for later calls. addSubscription and delSubscription toggle the board subscription, while attach
 * and unAttach toggle one thread's favourite. All four send the saved formhash, so they depend on
 * an earlier page load. onResume reloads from page one each time the screen comes back to the
 * foreground.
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
import com.belrolin.zipu.ui.main.forum.BannedActivity;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumReplyBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumThreadBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzLoginRespBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.ui.main.telnozo.home.adapter.ForumCommonAdapter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class ForumDiscuzModelActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.search_iv)
    ImageView createIv;
    @BindView(R.id.search)
    ImageView settings;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Board id, read from the "_title" intent extra in onCreate and sent as fid in every list
     * request.
     */
    private String forumFid;
    /**
     * Board name from the last list reply, passed to the create and settings screens; it is null
     * until the first reply arrives.
     */
    private String forunName;
    /**
     * Id of this board's subscription. It is set from each list reply and after a successful
     * subscribe, and delSubscription refuses to run while it is null.
     */
    private String favid;

    private ForumCommonAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<ForumThreadListBean> dataList = new ArrayList<>();
    /**
     * Token from the last list reply, sent with every subscribe and favourite request; it is null
     * before the first reply.
     */
    private String formhash;
    /**
     * Member uid from the last list reply, forwarded to the settings screen.
     */
    private String uid;
    private String icon;

    private ImageView iv_forum_icon;
    private TextView tv_model_user_info;
    private TextView tv_model_publish_info;
    private TextView tv_sub;

    /**
     * Next page to fetch, counting from 1. It is reset to 1 on refresh and resume and advanced
     * only after a page that returned threads, so an empty or failed page is retried with the same
     * number.
     */
    private int startIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_discuz_model);
        ButterKnife.bind(this);
        settings.setImageResource(R.mipmap.nav_setup);
        forumFid = getIntent().getStringExtra("_title");
        handleActionBar(backBtn, titleTv, "帖子列表", createIv, R.mipmap.add_right);
        createIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建帖子
                String userId = SPUtils.get("User_id", "");
                // An empty stored User_id counts as logged out, so the login screen opens instead
                // of the create screen.
                if (!"".equals(userId)) {
                    Intent intent = new Intent(getContext(), ForumDiscuzCreateActivity.class);
                    // The name passed here comes from the last list reply and is still null if the
                    // create button is tapped before that reply.
                    intent.putExtra("forumname", forunName);
                    intent.putExtra("forumid", forumFid);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), TelnozoLoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The header is inflated with no parent and handed to the adapter as the list's first row.
        // Its four child views are cached in fields so each list reply can fill them.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_forum_discuz_model_header, null);
        iv_forum_icon = headerView.findViewById(R.id.iv_forum_icon);
        tv_model_user_info = headerView.findViewById(R.id.tv_model_user_info);
        tv_model_publish_info = headerView.findViewById(R.id.tv_model_publish_info);
        tv_sub = headerView.findViewById(R.id.tv_sub);

        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscription state is read back from the label itself. Only the exact "+ 订阅"
                // text leads to addSubscription, and any other text leads to delSubscription.
                if ("+ 订阅".equals(tv_sub.getText().toString())) {
                    //去订阅
                    addSubscription(forumFid);
                } else {
                    //取消订阅
                    delSubscription();
                }
            }
        });

        // The adapter gets the same dataList instance. Its favourite callbacks route to attach and
        // unAttach here, which update the item and refresh the adapter.
        adapter = new ForumCommonAdapter(dataList, true) {
            @Override
            public void commonAttach(ForumThreadListBean item) {
                attach(item);
            }

            @Override
            public void commonUnAttach(ForumThreadListBean item) {
                unAttach(item);
            }
        };
        adapter.setHeaderView(headerView);

        // With header-and-empty enabled, the header stays visible while the empty view set by
        // requestData is shown.
        adapter.setHeaderAndEmpty(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setAdapter(adapter);

        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next reply clear dataList before adding, so
                // pull-to-refresh replaces the rows instead of appending to them.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more leaves startIndex as it is, because it already points at the page
                // after the last one loaded.
                requestData();
            }
        }, recycler_view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                ForumThreadListBean item = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), ForumDiscuzDetailActivity.class);
                intent.putExtra("tid", item.getTid());
                startActivity(intent);
            }
        });

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ForumDiscuzModelActivity.this, BannedActivity.class);
                // SINGLE_TOP reuses BannedActivity if it is already on top instead of stacking a
                // second copy. uid and icon come from the last list reply and are null before it
                // arrives.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("forumId", forumFid);
                intent.putExtra("name", forunName);
                intent.putExtra("image", icon);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        // Every return to this screen shows the spinner and reloads page one, so the header and
        // list match the server's current state.
        swipe_refresh_layout.setRefreshing(true);
        startIndex = 1;
        requestData();
        super.onResume();
    }

    //订阅版块
    private void addSubscription(String forumFid) {
        // The stored user id goes into the default params. The request is sent only when a login
        // object is saved under "_discuz_user_"; otherwise a failure toast is shown and nothing is
        // sent.
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        DiscuzLoginRespBean discuzLoginRespBean = (DiscuzLoginRespBean) SPUtils.get("_discuz_user_", null);
        if (discuzLoginRespBean == null) {
            Extension.toastFail(getContext());
            return;
        }
        params.put("id", forumFid);
        params.put("formhash", formhash);

        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=favforum", params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> resp) {
                        dismissTelnozoLoadingDialog();
                        if (resp.getMessage() != null) {
                            String code = resp.getMessage().getMessageval();
                            // Only the exact value "favorite_do_success" counts as success, and
                            // any other value shows the server's message text. A reply with no
                            // message object changes nothing, although the loading dialog has
                            // already been dismissed.
                            if ("favorite_do_success".equals(code)) {
                                tv_sub.setText("已订阅");
                                // The "_refresh_sub_forum_" flag is stored for other screens to
                                // read. The returned favid is kept so an immediate unsubscribe
                                // works without a reload.
                                SPUtils.put("_refresh_sub_forum_", true);
                                favid = resp.getVariables().getFavid();
                            } else {
                                Extension.toast(getContext(), resp.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }

    //删除订阅
    private void delSubscription() {
        // favid is null until a list reply or a subscribe has supplied it, so unsubscribing before
        // the first load only shows a toast asking the user to pull to refresh.
        if (favid == null) {
            Toast.makeText(this, "发生异常，请下拉刷新重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("favid", favid);
        params.put("formhash", formhash);

        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=favforum&op=delete&deletesubmit=true", params, new TypeToken<DiscuzBaseResp>() {
        }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzBaseResp>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzBaseResp> resp) {
                        dismissTelnozoLoadingDialog();
                        if (resp.getMessage() != null) {
                            String code = resp.getMessage().getMessageval();
                            // Success here is "do_success", a different value from the subscribe
                            // call. The label is reset to the exact text that the click handler
                            // tests for.
                            if ("do_success".equals(code)) {
                                tv_sub.setText("+ 订阅");
                                SPUtils.put("_refresh_sub_forum_", true);
                            } else {
                                Extension.toast(getContext(), resp.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches page startIndex, 20 threads per page, for forumFid and merges the reply into the
     * header, the list and the shared fields. For example, on first load startIndex is 1, so a
     * page of 20 threads replaces dataList and moves startIndex to 2; the next load-more then asks
     * for page 2 and appends.
     */
    private void requestData() {
        // The page size is given twice, once through the default params and once as tpp; both are
        // 20.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("userId", SPUtils.get("User_id", ""));
        params.put("fid", forumFid);
        params.put("tpp", "20");
        params.put("page", startIndex + "");

        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forumdisplay", params, new TypeToken<DiscuzForumThreadBean>() {
        }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumThreadBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumThreadBean> resp) {
                        DiscuzForumThreadBean forumBean = resp.getVariables();
                        if (forumBean != null) {
                            // formhash and uid are taken whenever variables are present, even if
                            // the board or its thread list is missing.
                            formhash = forumBean.getFormhash();
                            uid = forumBean.getMember_uid();
                        }

                        // The refresh spinner and the load-more footer are stopped before any data
                        // checks, so both stop on every reply path.
                        swipe_refresh_layout.setRefreshing(false);
                        adapter.loadMoreComplete();

                        if (forumBean != null && forumBean.getForum() != null) {
                            // The settings button is shown only when ismoderator is exactly "1";
                            // any other value, including null, hides it.
                            settings.setVisibility(!"1".equals(forumBean.getIsmoderator()) ? View.GONE : View.VISIBLE);
                            DiscuzForumThreadBean.ForumBean bean = forumBean.getForum();
                            if (bean != null) {
                                // favid is overwritten by each reply, so it follows the server's
                                // current subscription for this board.
                                favid = bean.getFavid();
                                forunName = bean.getName();
                                titleTv.setText(bean.getName());
                                tv_model_user_info.setText("版主：" + bean.getModeratornames());
                                tv_model_publish_info.setText("帖数：" + bean.getThreads());
                                // These are the exact strings that the tv_sub click handler
                                // compares against.
                                tv_sub.setText("1".equals(bean.getIsfavorite()) ? "已订阅" : "+ 订阅");
                                tv_sub.setBackgroundResource("1".equals(bean.getIsfavorite()) ? R.drawable.shape_white_o : R.drawable.shape_white_o);

                                icon = bean.getIcon();
                                ImageUtils.showImage(getContext(), icon, iv_forum_icon, R.drawable.telnozo_morentu);
                            }
                        }
                        // A page counts as loaded only if it holds at least one thread. A null or
                        // empty list falls through to the empty-page and end-of-list handling
                        // below.
                        if (forumBean != null && forumBean.getForum_threadlist() != null && forumBean.getForum_threadlist().size() > 0) {
                            // Clearing happens only when the reply arrives, so the old rows stay
                            // visible while a refresh is running.
                            if (1 == startIndex) {
                                dataList.clear();
                            }
                            dataList.addAll(forumBean.getForum_threadlist());
                            adapter.notifyDataSetChanged();
                            // startIndex advances only here, after a page that returned threads.
                            startIndex++;

                            adapter.setEnableLoadMore(true);
                        } else {//没有数据
                            // On page one with no threads, the adapter's empty view is replaced:
                            // with a network-error picture and text when
                            // RequestUtil.discuzNetError reports an error, otherwise with the
                            // plain empty layout.
                            if (1 == startIndex) {
                                if (RequestUtil.discuzNetError(resp)) {
                                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wwl);
                                    ((TextView) emptyView.findViewById(R.id.tv_zt_tip)).setText("网络异常");

                                    adapter.setEmptyView(emptyView);
                                } else {
                                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                                    adapter.setEmptyView(emptyView);
                                }
                            } else {
                                // On later pages, a network error marks the load as failed so the
                                // footer can retry the same page, while an empty reply without an
                                // error ends load-more.
                                if (RequestUtil.discuzNetError(resp)) {
                                    adapter.loadMoreFail();
                                    Extension.toast(getContext(), resp.getMessage().getMessagestr());
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        }

                    }
                });
    }


    /**
     * Binds one thread row: author, board, time, title, reply and favourite counts, a strip of
     * star-level icons and up to three reply previews.
     */
    private class ForumDiscuzModelAdapter extends BaseQuickAdapter<ForumThreadListBean, BaseViewHolder> {
        ForumDiscuzModelAdapter(List<ForumThreadListBean> data) {
            super(R.layout.item_telnozo_forum_discuz_find, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ForumThreadListBean item) {
            helper.setText(R.id.tv_user_name, item.getNickname());
            helper.setText(R.id.tv_forum_name, item.getForumname());

            ImageUtils.showImage(mContext, item.getForumicon(), (ImageView) helper.getView(R.id.iv_forum_icon), R.drawable.telnozo_morentu);
            // dateline goes through Html.fromHtml, so any markup in the server's time text is
            // rendered instead of shown as text.
            helper.setText(R.id.tv_forum_time, Html.fromHtml(item.getDateline()));
            helper.setText(R.id.tv_title, item.getSubject());
            helper.setText(R.id.tv_pl_num, item.getReplies());

            ImageUtils.showImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), R.drawable.defineuser);

            TextView tv_sc_num = helper.getView(R.id.tv_sc_num);
            tv_sc_num.setText(item.getFavtimes());
            tv_sc_num.setCompoundDrawablesWithIntrinsicBounds("1".equals(item.getIsfavorite()) ? R.mipmap.telnozo_lt_ysc : R.mipmap.telnozo_lt_sc, 0, 0, 0);

            tv_sc_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the exact value "0" calls attach; any other value, including null,
                    // calls unAttach.
                    if ("0".equals(item.getIsfavorite())) {
                        attach(item);
                    } else {
                        unAttach(item);
                    }
                }
            });

            helper.setText(R.id.tv_score, getString(R.string.score, item.getCredits()));
            // stars picks up to three level icons. Each value from "1" to "10" has its own set;
            // for example, "7" fills all three slots and "8" fills two. "0" leaves the slots
            // unchanged, any other non-null string fills all three with the same icon, and null
            // skips the switch.
            if (item.getStars() != null)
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

            List<ForumReplyBean> replyList = item.getReply();
            LinearLayout ll_comment = helper.getView(R.id.ll_comment);

            // The "see all" row appears only for more than three replies: replies "5" shows it
            // with the total, while "3" hides it. Integer.valueOf throws if the count is null or
            // not a number.
            if (Integer.valueOf(item.getReplies()) > 3) {
                helper.getView(R.id.v_last_line).setVisibility(View.VISIBLE);
                TextView tv_see_all = helper.getView(R.id.tv_see_all);
                tv_see_all.setVisibility(View.VISIBLE);
                tv_see_all.setText("查看全部" + item.getReplies() + "条回复");
            } else {
                helper.getView(R.id.tv_see_all).setVisibility(View.GONE);
                helper.getView(R.id.v_last_line).setVisibility(View.GONE);
            }

            // At most three replies are previewed, and a list of four or more takes the three-slot
            // branch. Slots beyond the list's size are hidden, so a reused row does not keep an
            // earlier item's replies.
            if (replyList != null && replyList.size() > 0) {
                ll_comment.setVisibility(View.VISIBLE);
                if (1 == replyList.size()) {
                    handleReply(helper.getView(R.id.rl_first_comment), helper.getView(R.id.civ_first), helper.getView(R.id.tv_first), replyList.get(0));
                    helper.getView(R.id.rl_second_comment).setVisibility(View.GONE);
                    helper.getView(R.id.rl_third_comment).setVisibility(View.GONE);
                } else if (2 == replyList.size()) {
                    handleReply(helper.getView(R.id.rl_first_comment), helper.getView(R.id.civ_first), helper.getView(R.id.tv_first), replyList.get(0));
                    handleReply(helper.getView(R.id.rl_second_comment), helper.getView(R.id.civ_second), helper.getView(R.id.tv_second), replyList.get(1));
                    helper.getView(R.id.rl_third_comment).setVisibility(View.GONE);
                } else {
                    handleReply(helper.getView(R.id.rl_first_comment), helper.getView(R.id.civ_first), helper.getView(R.id.tv_first), replyList.get(0));
                    handleReply(helper.getView(R.id.rl_second_comment), helper.getView(R.id.civ_second), helper.getView(R.id.tv_second), replyList.get(1));
                    handleReply(helper.getView(R.id.rl_third_comment), helper.getView(R.id.civ_third), helper.getView(R.id.tv_third), replyList.get(2));
                }
            } else
                ll_comment.setVisibility(View.GONE);

        }

        /**
         * Fills one reply slot: makes it visible, loads the avatar and writes "nickname:" followed
         * by the reply text into tv_first.
         */
        private void handleReply(RelativeLayout view, ImageView civ_first, TextView tv_first, ForumReplyBean bean) {
            view.setVisibility(View.VISIBLE);
            ImageUtils.showImage(mContext, bean.getAvatar(), civ_first, R.drawable.defineuser);
            String message = bean.getMessage();
            // A message containing "#999999" is split on blank lines and only the second part is
            // kept. If the split gives fewer than two parts, the whole message stays.
            boolean hasReply = message.contains("#999999");
            if (hasReply) {
                String[] msg = message.split("\n\n");
                if (msg.length >= 2)
                    message = msg[1];
            }
            String text = bean.getNickname() + ":" + Html.fromHtml(message);
            // The colour split falls at the nickname's length plus one, so the name and colon take
            // the first colour and the rest takes the second. For nickname "amy" the split is at
            // 4; a null nickname gives 0.
            tv_first.setText(Extension.changeTextColor(text, bean.getNickname() != null ? bean.getNickname().length() + 1 : 0, "#0A6BFD", 16, "#999999", 16));
        }

    }


    /**
     * Removes one thread's favourite by sending its stored favid. On "do_success" it marks the
     * thread as not favourited, lowers favtimes by one, clears favid and redraws the list.
     */
    private void unAttach(final ForumThreadListBean bean) {
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("favid", bean.getFavid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=favthread&op=delete&deletesubmit=true", params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> resp) {
                        dismissTelnozoLoadingDialog();
                        if (resp.getMessage() != null) {
                            String code = resp.getMessage().getMessageval();
                            if ("do_success".equals(code)) {
                                bean.setIsfavorite("0");
                                // favtimes is held as a string, so it is parsed, changed and
                                // turned back into text; for example, "12" becomes "11".
                                bean.setFavtimes((Integer.valueOf(bean.getFavtimes()) - 1) + "");
                                // An empty favid is stored after removal, and attach stores a new
                                // one on the next favourite.
                                bean.setFavid("");
                                adapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(getContext(), resp.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }


    /**
     * Favourites one thread by its tid. On "favorite_do_success" it sets isfavorite to "1", raises
     * favtimes by one and stores the returned favid, which unAttach sends later.
     */
    private void attach(final ForumThreadListBean bean) {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("id", bean.getTid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=1&module=favthread", params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> resp) {
                        dismissTelnozoLoadingDialog();
                        if (resp.getMessage() != null) {
                            String code = resp.getMessage().getMessageval();
                            if ("favorite_do_success".equals(code)) {
                                bean.setIsfavorite("1");
                                bean.setFavtimes((Integer.valueOf(bean.getFavtimes()) + 1) + "");
                                bean.setFavid(resp.getVariables().getFavid());
                                // The whole list is redrawn because the bean's position in
                                // dataList is not tracked here.
                                adapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(getContext(), resp.getMessage().getMessagestr());
                            }
                        }
                    }
                });
    }

}
