/*
 * Shows one of three personal forum thread lists (own threads, participated threads or
 * favourites), picked by the "title" intent extra, in a RecyclerView with pull-to-refresh and
 * load-more paging. The field startIndex is the shared page cursor: refresh resets it to 1, and
 * each non-empty page response increments it. Page 1 replaces the rows, while later pages append.
 * Every list response with variables also stores formhash, which attach and unAttach send to add
 * or remove a favourite, so those calls depend on a list having loaded first. Tapping a row opens
 * the thread detail by tid.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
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
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumHotBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumThreadBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzDetailActivity;
import com.belrolin.zipu.ui.main.telnozo.home.adapter.ForumCommonAdapter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * @describe 论坛帖子列表 我的收藏 我的帖子 我的参与
 */
public class ForumCardListActivity extends TelnozoBaseActivity {

    /**
     * Filled by ButterKnife.bind(this) in onCreate and set back to null by the binder's unbind, so
     * none of these four views can be used before bind runs.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in onCreate as an anonymous subclass whose favourite hooks call attach and unAttach;
     * all three loaders and both favourite callbacks write to or redraw this one adapter.
     */
    private ForumCommonAdapter adapter;
    //请求页码
    private int startIndex = 1;
    //论坛，取凭证使用
    private String formhash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound ids up in it.
        setContentView(R.layout.activity_forum_my_post);
        ButterKnife.bind(this);
        // Read once and captured by the refresh and load-more listeners; only the three titles
        // matched in requestData load anything, and a missing or other title sends no request.
        String title = getIntent().getStringExtra("title");
        handleActionBar(backBtn, titleTv, title);
        updateModular("论坛，帖子列表(进入)");
        // The overrides route the adapter's favourite actions to this activity, where the requests
        // use the formhash kept from the last list response.
        adapter = new ForumCommonAdapter(false) {

            @Override
            public void commonAttach(ForumThreadListBean item) {
                attach(item);
            }

            @Override
            public void commonUnAttach(ForumThreadListBean item) {
                unAttach(item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next response replace the rows rather than append
                // to them.
                startIndex = 1;
                requestData(title);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // startIndex is not touched here: after each non-empty page it already names the
                // next page, e.g. after pages 1 and 2 have loaded it is 3.
                requestData(title);
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                ForumThreadListBean bean = adapter.getItem(position);
                //跳转到帖子详情界面
                Intent intent = new Intent(ForumCardListActivity.this, ForumDiscuzDetailActivity.class);
                intent.putExtra("tid", bean.getTid());
                startActivity(intent);
            }
        });
        // The indicator is turned off in each list callback; the first request below uses page 1
        // from the field's initial value.
        swipeRefreshLayout.setRefreshing(true);
        //数据请求
        requestData(title);
    }

    /**
     * Removes a favourite by posting the bean's favid and formhash. On the "do_success" message it
     * sets isfavorite to "0", lowers favtimes by one and clears favid in place. Any other message
     * value is shown as a toast, and a response without a message only closes the loading dialog.
     */
    private void unAttach(ForumThreadListBean bean) {
        String url = "https://forum.example:8082/api/mobile/index.php?version=4&module=favthread&op=delete&deletesubmit=true";
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("favid", bean.getFavid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        // The response type is given as a Gson TypeToken so the generic DiscuzSubscripeBean type
        // survives erasure when parsed, and bindToLifecycle ties the subscription to this
        // activity.
        HttpHelper.getInstance().<DiscuzSubscripeBean>discuzPost(url, params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType()).compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzSubscripeBean> resp) {
                // The dialog opened before the request is closed first, whatever message comes
                // back.
                dismissTelnozoLoadingDialog();
                if (resp.getMessage() != null) {
                    String code = resp.getMessage().getMessageval();
                    if ("do_success".equals(code)) {
                        bean.setIsfavorite("0");
                        // favtimes is a decimal string that is parsed, changed and turned back
                        // into text: "5" becomes "4"; a value that is not a number makes
                        // Integer.valueOf throw.
                        bean.setFavtimes(Integer.valueOf(bean.getFavtimes()) - 1 + "");
                        bean.setFavid("");
                        // The bean is changed in place, so the whole list is redrawn for its row
                        // to show the new icon and count.
                        adapter.notifyDataSetChanged();
                    } else {
                        Extension.toast(getContext(), resp.getMessage().getMessagestr());
                    }
                }
            }


        });

    }


    /**
     * Adds a favourite for the thread id; success is the "favorite_do_success" message, unlike
     * "do_success" for removal. On success isfavorite becomes "1" and favtimes rises by one ("4"
     * to "5"). The favid from the response is stored, which unAttach later needs to delete the
     * favourite.
     */
    private void attach(ForumThreadListBean bean) {
        String url = "https://forum.example:8082/api/mobile/index.php?version=1&module=favthread";
        // Unlike unAttach, the default params here are built with the stored user id.
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("id", bean.getTid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().<DiscuzSubscripeBean>discuzPost(url, params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType()).compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
            @Override
            public void call(DiscuzBaseResp<DiscuzSubscripeBean> resp) {
                dismissTelnozoLoadingDialog();
                if (resp.getMessage() != null) {
                    String code = resp.getMessage().getMessageval();
                    if ("favorite_do_success".equals(code)) {
                        bean.setIsfavorite("1");
                        bean.setFavtimes(Integer.valueOf(bean.getFavtimes()) + 1 + "");
                        bean.setFavid(resp.getVariables().getFavid());
                        adapter.notifyDataSetChanged();
                    } else {
                        Extension.toast(getContext(), resp.getMessage().getMessagestr());
                    }
                }
            }


        });


    }


    //根据标题请求对应的数据
    private void requestData(String title) {
        // The null check is needed because a switch on a null String throws NullPointerException;
        // a title not listed falls to default and nothing is requested.
        if (title != null) {
            switch (title) {
                case "我的帖子":
                    getMyCards();
                    break;
                case "我的参与":
                    getMyPart();
                    break;
                case "我的收藏":
                    getMyCollection();
                    break;
                default:
                    break;
            }
        }
    }

    //我的收藏
    private void getMyCollection() {
        //获取默认的参数
        Map<String, String> params = Extension.getDefaultParams(1, 3);
        //每页多少条数据
        params.put("tpp", "20");
        //当前页码
        params.put("page", startIndex + "");
        //用post方式请求数据
        HttpHelper.getInstance().<DiscuzForumThreadBean>discuzPost("https://forum.example:8082/api/mobile/index.php?version=1&module=myfavthread", params, new TypeToken<DiscuzForumThreadBean>() {
        }.getType()).compose(this.<DiscuzBaseResp<DiscuzForumThreadBean>>bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzForumThreadBean>>() {
            // Handles one page of favourites requested with page=startIndex and tpp=20. The
            // refresh indicator and the load-more footer are reset first, then the page is either
            // shown or treated as empty or failed.
            @Override
            public void call(DiscuzBaseResp<DiscuzForumThreadBean> discuzForumThreadBeanDiscuzBaseResp) {
                //结束刷新
                swipeRefreshLayout.setRefreshing(false);
                // Stored from every response that has variables, even an empty page, so favourite
                // toggles use the most recent value.
                if (discuzForumThreadBeanDiscuzBaseResp.getVariables() != null) {
                    formhash = discuzForumThreadBeanDiscuzBaseResp.getVariables().getFormhash();
                }
                //结束这页的加载
                adapter.loadMoreComplete();
                // A page counts as loaded only with variables present and a non-empty thread list;
                // a missing variables object, a null list or an empty list all take the else
                // branch.
                if (discuzForumThreadBeanDiscuzBaseResp.getVariables() != null
                        && discuzForumThreadBeanDiscuzBaseResp.getVariables().getForum_threadlist() != null &&
                        discuzForumThreadBeanDiscuzBaseResp.getVariables().getForum_threadlist().size() > 0) {
                    List<ForumThreadListBean> dataBeanList = discuzForumThreadBeanDiscuzBaseResp.getVariables().getForum_threadlist();
                    // Page 1 replaces the shown rows so a refresh drops the old list, and later
                    // pages append. Trace: refresh sets 1, 20 rows arrive and replace the list,
                    // startIndex becomes 2, and the next load-more asks for page 2.
                    if (1 == startIndex) {
                        //加入数据
                        adapter.replaceData(dataBeanList);
                    } else {
                        //加入更多的数据进来
                        adapter.addData(dataBeanList);
                    }
                    //每加载完成一页页码+1
                    startIndex++;
                } else {
                    // 1 here means page 1 (a first load or a refresh) came back empty or failed. An
                    // empty result and a failed request get the same empty view; an empty result
                    // also clears the rows shown before.
                    if (1 == startIndex) {
                        if (RequestUtil.discuzNetError(discuzForumThreadBeanDiscuzBaseResp)) {
                            //空布局
                            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                            // The placeholder card is restyled to a white, square-cornered box
                            // before use; the adapter shows an empty view only while it holds no
                            // rows.
                            CardView layoutEmptyView = (CardView) emptyView.findViewById(R.id.card_view);
                            layoutEmptyView.setBackgroundResource(R.color.white);
                            layoutEmptyView.setRadius(0.0f);
                            ImageView ivZt = (ImageView) emptyView.findViewById(R.id.iv_zt);
                            ivZt.setImageResource(R.mipmap.telnozo_kzt_wnr);
                            adapter.setEmptyView(emptyView);
                        } else {
                            //空布局
                            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                            CardView layoutEmptyView = (CardView) emptyView.findViewById(R.id.card_view);
                            layoutEmptyView.setBackgroundResource(R.color.white);
                            layoutEmptyView.setRadius(0.0f);
                            ImageView ivZt = (ImageView) emptyView.findViewById(R.id.iv_zt);
                            ivZt.setImageResource(R.mipmap.telnozo_kzt_wnr);
                            adapter.setEmptyView(emptyView);
                            adapter.setNewData(null);
                        }
                    } else {
                        // Past page 1, with no network error the list is at its end and
                        // loadMoreEnd stops further paging. On an error loadMoreFail keeps paging
                        // open, and a retry, which calls requestData again, asks for the same page
                        // since startIndex was not advanced.
                        if (!RequestUtil.discuzNetError(discuzForumThreadBeanDiscuzBaseResp)) {
                            //没有更多的数据，不能加载更多了
                            adapter.loadMoreEnd();
                        } else {
                            //加载失败
                            adapter.loadMoreFail();
                            Extension.toast(getContext(), discuzForumThreadBeanDiscuzBaseResp.getMessage().getMessagestr());

                        }

                    }

                }


            }
        });
    }

    //我的参与
    private void getMyPart() {
        //获取默认的参数
        Map<String, String> params = Extension.getDefaultParams(1, 3);
        //每页多少条数据
        params.put("tpp", "20");
        //当前页码
        params.put("page", startIndex + "");
        //用post方式请求数据
        HttpHelper.getInstance().<DiscuzForumThreadBean>discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forumdisplay_mypartake", params, new TypeToken<DiscuzForumThreadBean>() {
        }.getType()).compose(this.<DiscuzBaseResp<DiscuzForumThreadBean>>bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzForumThreadBean>>() {
            // Mirrors the favourites callback step for step; only the requested module differs,
            // and the three callbacks keep the same page and empty-view rules.
            @Override
            public void call(DiscuzBaseResp<DiscuzForumThreadBean> discuzForumThreadBeanDiscuzBaseResp) {
                //结束刷新
                swipeRefreshLayout.setRefreshing(false);
                if (discuzForumThreadBeanDiscuzBaseResp.getVariables() != null) {
                    formhash = discuzForumThreadBeanDiscuzBaseResp.getVariables().getFormhash();
                }
                //结束这页的加载
                adapter.loadMoreComplete();
                // Rows are accepted only when variables and a non-empty thread list are both
                // present.
                if (discuzForumThreadBeanDiscuzBaseResp.getVariables() != null
                        && discuzForumThreadBeanDiscuzBaseResp.getVariables().getForum_threadlist() != null &&
                        discuzForumThreadBeanDiscuzBaseResp.getVariables().getForum_threadlist().size() > 0) {
                    List<ForumThreadListBean> dataBeanList = discuzForumThreadBeanDiscuzBaseResp.getVariables().getForum_threadlist();
                    if (1 == startIndex) {
                        //加入数据
                        adapter.replaceData(dataBeanList);
                    } else {
                        //加入更多的数据进来
                        adapter.addData(dataBeanList);
                    }
                    //每加载完成一页页码+1
                    startIndex++;
                } else {
                    // A network error on page 1 keeps whatever rows are present; the other case
                    // clears them with setNewData(null).
                    if (1 == startIndex) {
                        if (RequestUtil.discuzNetError(discuzForumThreadBeanDiscuzBaseResp)) {
                            //空布局
                            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                            CardView layoutEmptyView = (CardView) emptyView.findViewById(R.id.card_view);
                            layoutEmptyView.setBackgroundResource(R.color.white);
                            layoutEmptyView.setRadius(0.0f);
                            ImageView ivZt = (ImageView) emptyView.findViewById(R.id.iv_zt);
                            ivZt.setImageResource(R.mipmap.telnozo_kzt_wnr);
                            adapter.setEmptyView(emptyView);
                        } else {
                            //空布局
                            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                            CardView layoutEmptyView = (CardView) emptyView.findViewById(R.id.card_view);
                            layoutEmptyView.setBackgroundResource(R.color.white);
                            layoutEmptyView.setRadius(0.0f);
                            ImageView ivZt = (ImageView) emptyView.findViewById(R.id.iv_zt);
                            ivZt.setImageResource(R.mipmap.telnozo_kzt_wnr);
                            adapter.setEmptyView(emptyView);
                            adapter.setNewData(null);
                        }
                    } else {
                        // Past page 1, no error means the last page was passed and paging ends; an
                        // error leaves startIndex unchanged so the retry repeats the page.
                        if (!RequestUtil.discuzNetError(discuzForumThreadBeanDiscuzBaseResp)) {
                            //没有更多的数据，不能加载更多了
                            adapter.loadMoreEnd();
                        } else {
                            //加载失败
                            adapter.loadMoreFail();
                            Extension.toast(getContext(), discuzForumThreadBeanDiscuzBaseResp.getMessage().getMessagestr());

                        }

                    }

                }


            }
        });
    }


    //我的帖子
    private void getMyCards() {
        //获取默认的参数
        Map<String, String> params = Extension.getDefaultParams(1, 3);
        //传用户的ID
        params.put("userId", SPUtils.get("User_id", ""));
        //每页多少条数据
        params.put("tpp", "20");
        //当前页码
        params.put("page", startIndex + "");
        //用post方式请求数据
        HttpHelper.getInstance().<DiscuzForumHotBean>discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=mythreadlist", params, new TypeToken<DiscuzForumHotBean>() {
        }.getType()).compose(this.<DiscuzBaseResp<DiscuzForumHotBean>>bindToLifecycle()).subscribe(new Action1<DiscuzBaseResp<DiscuzForumHotBean>>() {
            // Handles pages of the user's own threads. Besides page and tpp, this request also
            // sends the stored user id as userId, and the response is parsed as
            // DiscuzForumHotBean. formhash is saved before the indicators are reset, but the rest
            // matches the other two callbacks.
            @Override
            public void call(DiscuzBaseResp<DiscuzForumHotBean> discuzForumHotBeanDiscuzBaseResp) {
                if (discuzForumHotBeanDiscuzBaseResp.getVariables() != null) {
                    formhash = discuzForumHotBeanDiscuzBaseResp.getVariables().getFormhash();
                }
                //结束刷新
                swipeRefreshLayout.setRefreshing(false);
                //结束这页的加载
                adapter.loadMoreComplete();
                // Rows are shown only when the thread list exists and is not empty; its items are
                // ForumThreadListBean as in the other lists.
                if (discuzForumHotBeanDiscuzBaseResp.getVariables() != null
                        && discuzForumHotBeanDiscuzBaseResp.getVariables().getForum_threadlist() != null &&
                        discuzForumHotBeanDiscuzBaseResp.getVariables().getForum_threadlist().size() > 0) {
                    List<ForumThreadListBean> dataBeanList = discuzForumHotBeanDiscuzBaseResp.getVariables().getForum_threadlist();
                    if (1 == startIndex) {
                        //加入数据
                        adapter.replaceData(dataBeanList);
                    } else {
                        //加入更多的数据进来
                        adapter.addData(dataBeanList);
                    }
                    //每加载完成一页页码+1
                    startIndex++;
                } else {
                    // With page 1 empty the placeholder is set in both cases; only when
                    // discuzNetError is false is the data set to null as well.
                    if (1 == startIndex) {
                        if (RequestUtil.discuzNetError(discuzForumHotBeanDiscuzBaseResp)) {
                            //空布局
                            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                            CardView layoutEmptyView = (CardView) emptyView.findViewById(R.id.card_view);
                            layoutEmptyView.setBackgroundResource(R.color.white);
                            layoutEmptyView.setRadius(0.0f);
                            ImageView ivZt = (ImageView) emptyView.findViewById(R.id.iv_zt);
                            ivZt.setImageResource(R.mipmap.telnozo_kzt_wnr);
                            adapter.setEmptyView(emptyView);
                        } else {
                            //空布局
                            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                            CardView layoutEmptyView = (CardView) emptyView.findViewById(R.id.card_view);
                            layoutEmptyView.setBackgroundResource(R.color.white);
                            layoutEmptyView.setRadius(0.0f);
                            ImageView ivZt = (ImageView) emptyView.findViewById(R.id.iv_zt);
                            ivZt.setImageResource(R.mipmap.telnozo_kzt_wnr);
                            adapter.setEmptyView(emptyView);
                            adapter.setNewData(null);
                        }
                    } else {
                        // loadMoreEnd is called when the server simply returned nothing more;
                        // loadMoreFail plus a toast of the response message is called when
                        // discuzNetError reports a failure.
                        if (!RequestUtil.discuzNetError(discuzForumHotBeanDiscuzBaseResp)) {
                            //没有更多的数据，不能加载更多了
                            adapter.loadMoreEnd();
                        } else {
                            //加载失败
                            adapter.loadMoreFail();
                            Extension.toast(getContext(), discuzForumHotBeanDiscuzBaseResp.getMessage().getMessagestr());
                        }
                    }

                }


            }
        });
    }


    /**
     * Renders a thread card: author, forum name and icon, dateline, subject, reply count,
     * favourite count with an icon chosen by isfavorite, and up to three replies. Its favourite
     * tap calls attach or unAttach of the enclosing activity, and as an inner class it holds that
     * activity.
     */
    private class ForumMyPostAdapter extends BaseQuickAdapter<ForumThreadListBean, BaseViewHolder> {


        ForumMyPostAdapter() {
            super(R.layout.item_telnozo_forum_discuz_find);
        }

        /**
         * Fills one reply row and makes it visible. When the message contains "#999999" it is
         * split on blank lines and, if at least two parts result, only the second is kept:
         * "A\n\nB" becomes "B". Otherwise the message is used whole.
         */
        private void handleReply(RelativeLayout relativeLayout, ImageView avatarIv, TextView contentTv, ForumReplyBean replyBean) {
            relativeLayout.setVisibility(View.VISIBLE);
            ImageUtils.showImage(mContext, replyBean.getAvatar(), avatarIv, R.drawable.defineuser);
            String message = replyBean.getMessage();
            boolean hasReply = message.contains("#999999");
            if (hasReply) {
                String[] msg = message.split("\n\n");
                if (msg.length >= 2) {
                    message = msg[1];
                }
            }
            // Concatenating the parsed HTML with a String keeps only its plain text, so the
            // styling comes from changeTextColor alone. The index passed is the nickname length
            // plus one, covering "name:", e.g. 4 for "Ann", or 0 with no nickname.
            String text = replyBean.getNickname() + ":" + Html.fromHtml(message);
            contentTv.setText(Extension.changeTextColor(text, replyBean.getNickname() != null ? replyBean.getNickname().length() + 1 : 0, "#0A6BFD", 16, "#999999", 16));
        }

        @Override
        protected void convert(BaseViewHolder helper, final ForumThreadListBean item) {
            helper.setText(R.id.tv_user_name, item.getNickname());
            helper.setText(R.id.tv_forum_name, item.getForumname());
            ImageUtils.showImage(mContext, item.getForumicon(), (ImageView) helper.getView(R.id.iv_forum_icon), R.drawable.telnozo_morentu);
            // dateline is parsed as HTML, so markup in it is rendered rather than shown as tags.
            helper.setText(R.id.tv_forum_time, Html.fromHtml(item.getDateline()));
            helper.setText(R.id.tv_title, item.getSubject());
            helper.setText(R.id.tv_pl_num, item.getReplies());
            ImageUtils.showImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), R.drawable.defineuser);
            TextView tv_sc_num = (TextView) helper.getView(R.id.tv_sc_num);
            tv_sc_num.setText(item.getFavtimes());
            // Only "1" shows the favourited icon; any other value shows the plain one.
            tv_sc_num.setCompoundDrawablesWithIntrinsicBounds("1".equals(item.getIsfavorite()) ? R.mipmap.telnozo_lt_ysc : R.mipmap.telnozo_lt_sc, 0, 0, 0);
            tv_sc_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only "0" adds a favourite; "1", null or any other value goes to unAttach.
                    if ("0".equals(item.getIsfavorite())) {
                        attach(item);
                    } else {
                        unAttach(item);
                    }
                }
            });
            List<ForumReplyBean> replyList = item.getReply();
            LinearLayout ll_comment = (LinearLayout) helper.getView(R.id.ll_comment);
            // replies must be a decimal string. Above 3, e.g. "7", the divider and the link
            // "查看全部7条回复" are shown; otherwise both are hidden.
            if (Integer.valueOf(item.getReplies()) > 3) {
                helper.getView(R.id.v_last_line).setVisibility(View.VISIBLE);
                TextView tv_see_all = helper.getView(R.id.tv_see_all);
                tv_see_all.setVisibility(View.VISIBLE);
                tv_see_all.setText("查看全部" + item.getReplies() + "条回复");
            } else {
                helper.getView(R.id.tv_see_all).setVisibility(View.GONE);
                helper.getView(R.id.v_last_line).setVisibility(View.GONE);
            }
            // Rows are recycled, so each branch also hides reply slots left visible by an earlier
            // item; with three or more replies only the first three are shown.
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
                // With no replies the whole comment container is hidden.
                ll_comment.setVisibility(View.GONE);
            }
        }
    }

}
