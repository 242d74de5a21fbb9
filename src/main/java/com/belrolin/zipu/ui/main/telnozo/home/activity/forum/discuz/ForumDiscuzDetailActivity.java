/*
 * Shows one forum thread. The opening post is rendered as sanitized HTML in a web view inside the
 * list header, and the replies are paged twenty at a time into a RecyclerView, with controls to
 * reply, quote, favorite, share, report and delete. requestData is the hub: from each response
 * that carries a thread it refreshes shared fields such as formhash, fid, isModerator and the
 * first post's ids, fills the header on page 1, and advances startIndex for paging. Write actions
 * post form fields that include the latest formhash; on success they reload page 1, rebuild the
 * header, remove a row or close the screen.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ycbjie.ycthreadpoollib.callback.AsyncCallback;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.CustomermeetBean;
import com.belrolin.zipu.bean.ModeratorBean;
import com.belrolin.zipu.customView.BottomPopupOption;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.customView.photo.MyWebViewClient;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.main.forum.ForumContactDetailActivity;
import com.belrolin.zipu.ui.main.forum.InternatActivity;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumDeleteCommentBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumDetailBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumDleteBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumReportBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzLoginRespBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.ShareUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import me.telnozo.basiclib.encode.Base64;
import me.telnozo.basiclib.helper.ThreadPoolHelper;
import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.basiclib.utils.TimeUtils;

import org.apache.commons.lang3.StringEscapeUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.safety.Whitelist;

import rx.functions.Action1;

/**
 * 帖子详情
 */
public class ForumDiscuzDetailActivity extends TelnozoBaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate from the activity layout. The views inside headerView
     * are not bound here; they are looked up by hand because the header is inflated separately.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.civ_comm_avatar)
    CircleImageView civ_comm_avatar;
    @BindView(R.id.et_comm_content)
    EditText et_comm_content;
    @BindView(R.id.tv_comm_content)
    TextView tv_comm_content;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.rl_submit_bar)
    RelativeLayout rl_submit_bar;
    @BindView(R.id.search_iv)
    ImageView searchIv;


    /**
     * One-based number of the next page to request. Every action that changes the query or needs
     * fresh data resets it to 1, and requestData raises it by one after each non-empty page it
     * applies.
     */
    private int startIndex = 1;
    /**
     * Handed to the adapter's constructor as its backing list. requestData clears it before page 1
     * is applied so the adapter starts from an empty list.
     */
    private List<DiscuzForumDetailBean.PostlistBean> dataList = new ArrayList<>();
    private ForumDiscuzDetailCommentAdapter adapter;
    private LinearLayoutManager layoutManager;
    private String tid;
    /**
     * Sent with every write request. The initial literal only lasts until the first viewthread
     * response, which replaces it with the server's formhash.
     */
    private String formhash = "12345678";//请求必需字段，外部获取
    private String fid;//请求必需字段，外部获取
    /**
     * Inflated with no parent and attached to the adapter as its header. It holds the web view,
     * the author block, the favorite and forward controls, and the scope and order toggles, so it
     * must exist before initWebView, initAdapter and initListener run.
     */
    private View headerView;
    private String ordertype = "0"; //排列顺序 0正序 1 倒序
    /**
     * "0" sends no author filter. Otherwise it holds the first post's author id, so the server
     * returns only that author's posts.
     */
    private String authorid = "0";//只看楼主字段
    private String forumicon;
    /**
     * The first post of page 1, kept after it is removed from the reply list. The adapter compares
     * each row's author against it to show the tv_is_tower badge, and the scope toggle reads its
     * author id.
     */
    private DiscuzForumDetailBean.PostlistBean firstPost;
    /**
     * The post being quoted by the next submit. It is null for a plain comment, which makes
     * submitComment send pid "0" and no quote text.
     */
    private DiscuzForumDetailBean.PostlistBean originThread;
    private WebView web_view;
    /**
     * True when the last viewthread response had ismoderator "1". It decides whether the delete
     * option appears and the auth level passed on from the forum block.
     */
    private boolean isModerator;
    private String forumname;
    private String memberUserId;
    private String time;
    private String pid;
    /**
     * Author id of the first post on page 1. click and longClick compare it with the stored forum
     * user's uid to decide whether to offer deletion.
     */
    private String auth;
    private String username;
    private BottomPopupOption bottomPopupOption;
    private String subject;
    private String mobile;
    private String shareUrl;
    /**
     * Prepended to the post HTML before it is loaded into the web view, so all text uses a small
     * grey style unless the post's own markup overrides it.
     */
    private final String CSS_STYLE = "<style>*{font-size:13px;line-height:20px;}body{color:#999999;}</style>";
    /**
     * Taken from the "itu" intent extra. It decides whether tapping the forum block opens
     * InternatActivity (after a moderator lookup) or ForumDiscuzModelActivity.
     */
    private boolean isInternatEntry = false;
    private String favid;
    /**
     * Stops attach and unAttach from calling each other more than once when the server reports a
     * state mismatch. It is set before the single retry and cleared on any final outcome.
     */
    private boolean favoriteRetry = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_discuz_detail);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "帖子详情");
        // Inflated here, before the init methods, because initWebView, initAdapter and
        // initListener all read headerView.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_forum_discuz_detail_header, null);
        searchIv.setImageResource(R.mipmap.inco);
        searchIv.setVisibility(View.VISIBLE);
        // The thread id drives every request. It is read before requestData is first called at the
        // end of onCreate.
        tid = getIntent().getStringExtra("tid");
        isInternatEntry = getIntent().getBooleanExtra("itu", false);
        initWebView();
        initAdapter();
        initListener();
        requestData(false);
    }

    /**
     * Wires pull-to-refresh and load-more to requestData. Refresh resets startIndex to 1, while
     * load-more leaves it alone so the next page is fetched.
     */
    private void initAdapter() {
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startIndex = 1;
                requestData(false);
            }
        });

        // Shows the spinner for the initial load started at the end of onCreate. requestData turns
        // it off when any response arrives.
        swipe_refresh_layout.setRefreshing(true);
        adapter = new ForumDiscuzDetailCommentAdapter(dataList);
        // setHeaderAndEmpty(true) keeps the thread header visible even when there are no replies,
        // so a thread with only its opening post still shows content.
        adapter.setHeaderView(headerView);
        adapter.setHeaderAndEmpty(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        // Called by the adapter near the end of the list. requestData uses startIndex, which the
        // last successful page already advanced.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData(false);
            }
        }, recycler_view);
    }

    /**
     * Sets up the header's web view. JavaScript, database and DOM storage are enabled, and the
     * text zoom comes from the stored "textsize" preference.
     */
    private void initWebView() {
        web_view = (WebView) headerView.findViewById(R.id.web_view);
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // The preference is a scale factor stored as a string. With no value the zoom is 120%.
        // Otherwise it is the factor times 130, truncated: "1.0" gives 130 and "1.2" gives 156. A
        // non-empty value must parse as a float.
        String textsize = SPUtils.get("textsize", "");
        int textSize = 120;
        if (!textsize.equals("")) {
            textSize = (int) (Float.valueOf(textsize) * 130);
        }
        settings.setTextZoom(textSize);
        web_view.setWebViewClient(new MyWebViewClient(this));
    }

    /**
     * Registers the header and bottom-bar handlers. Each filter or order toggle resets to page 1
     * and reloads, because the server pages differ under the new query.
     */
    private void initListener() {
        headerView.findViewById(R.id.ll_forum_model).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the internat entry path, builds a ListBean from the header fields filled by
                // setForumDetailHeader. isAuth is preset to "2" for a moderator, and
                // requestModerator may overwrite it before InternatActivity starts.
                if (isInternatEntry) {
                    CustomermeetBean.ResBean.ListBean listBean = new CustomermeetBean.ResBean.ListBean();
                    listBean.setName(forumname);
                    listBean.setId(fid);
                    listBean.setDescrib("");
                    listBean.setIsAuth(isModerator ? "2" : "");
                    listBean.setIcon(forumicon);
                    requestModerator(listBean);

                } else {
                    // fid is passed under the "_title" key. It is only set once a viewthread
                    // response has arrived, so it is null before that.
                    Intent intent = new Intent(getActivity(), ForumDiscuzModelActivity.class);
                    intent.putExtra("_title", fid);
                    startActivity(intent);
                }
            }
        });

        final TextView tv_thread_scope = (TextView) headerView.findViewById(R.id.tv_thread_scope);

        tv_thread_scope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label itself holds the toggle state. When it reads "查看全部" it is flipped and
                // authorid takes the first post's author, otherwise authorid returns to "0". If
                // firstPost is still null, authorid keeps its previous value.
                if ("查看全部".equals(tv_thread_scope.getText())) {
                    tv_thread_scope.setText("只看楼主");
                    if (firstPost != null) {
                        authorid = firstPost.getAuthorid();
                    }
                } else {
                    tv_thread_scope.setText("查看全部");
                    authorid = "0";
                }
                startIndex = 1;
                requestData(false);
            }
        });

        final TextView tv_orderby = (TextView) headerView.findViewById(R.id.tv_orderby);

        tv_orderby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the scope toggle, the label is the state: moving to "正序排列" sets
                // ordertype "1" and a matching icon, and the other branch sets "0".
                if ("倒序排列".equals(tv_orderby.getText())) {
                    tv_orderby.setText("正序排列");
                    tv_orderby.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.telnozo_lt_dxpl1, 0, 0, 0);
                    ordertype = "1";
                } else {
                    tv_orderby.setText("倒序排列");
                    tv_orderby.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.telnozo_lt_dxpl, 0, 0, 0);
                    ordertype = "0";
                }
                startIndex = 1;
                requestData(false);
            }
        });

        // Opens the editor for a top-level comment. originThread is cleared so a quote chosen
        // earlier through a reply button is not attached.
        tv_comm_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_comm_content.setVisibility(View.GONE);
                et_comm_content.setVisibility(View.VISIBLE);
                et_comm_content.setHint("我也说一句");
                rl_submit_bar.setVisibility(View.VISIBLE);
                originThread = null;
                et_comm_content.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_comm_content, 0);
            }
        });

        // Hides the editor without clearing its text, so reopening it shows the draft again.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_comm_content.setVisibility(View.VISIBLE);
                et_comm_content.setVisibility(View.GONE);
                rl_submit_bar.setVisibility(View.GONE);
                hideKeyboard();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A message of only whitespace is rejected with a toast, and no request is sent.
                String message = et_comm_content.getText().toString().trim();
                if ("".equals(message.trim())) {
                    Toast.makeText(ForumDiscuzDetailActivity.this, "请填写评论", Toast.LENGTH_SHORT).show();
                } else {
                    submitComment(message);
                }
            }
        });

        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click();
            }
        });
    }

    /**
     * Asks the app server for the current user's roles in this forum and derives an auth level for
     * InternatActivity. The branches are checked in order and the first match wins: manager "1",
     * thread moderator "2", vip "3", meet-auth "4", then "5" or "6" by the general-user flag when
     * meet-auth is "0".
     */
    private void requestModerator(final CustomermeetBean.ResBean.ListBean listBean) {
        String userid = SPUtils.get("User_id", "");
        Map<String, String> param = Extension.getDefaultParams(userid);
        param.put("customerId", userid);
        param.put("forumId", listBean.getId());
        HttpHelper.getInstance().post("zhipu/app/moderator/getModerator", param, new TypeToken<ModeratorBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<ModeratorBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ModeratorBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ModeratorBean.ResBean> resp) {
                        // The level is only recalculated when RequestUtil.ok accepts the response
                        // and it carries a result, which is also stored in the static
                        // AppConstants.resBean.
                        if (RequestUtil.ok(resp)) {
                            if (resp.getRes() != null) {
                                AppConstants.resBean = resp.getRes();
                                ModeratorBean.ResBean moderatorBean = resp.getRes();
                                if (moderatorBean.getIsManager().equals("1")) {
                                    listBean.setIsAuth("1");
                                } else if (isModerator) {
                                    listBean.setIsAuth("2");
                                } else if (moderatorBean.getIsVip().equals("1")) {
                                    listBean.setIsAuth("3");
                                } else if (moderatorBean.getIsMeetAuth().equals("1")) {
                                    listBean.setIsAuth("4");
                                } else if (moderatorBean.getIsMeetAuth().equals("0") && moderatorBean.getIsGeneralUser().equals("1")) {
                                    listBean.setIsAuth("5");
                                } else if (moderatorBean.getIsMeetAuth().equals("0") && moderatorBean.getIsGeneralUser().equals("0")) {
                                    listBean.setIsAuth("6");
                                }
                            }

                        }
                        // Runs whatever the outcome, so on a failed lookup InternatActivity still
                        // opens with the isAuth value set by the click handler ("2" or "").
                        Intent intent = new Intent(getActivity(), InternatActivity.class);
                        intent.putExtra("list", listBean);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Fills the header from a viewthread result and re-attaches its click handlers. It does
     * nothing when postlist is empty. It is called again after favorite changes, so the handlers
     * capture the updated favorite state.
     */
    private void setForumDetailHeader(final DiscuzForumDetailBean bean) {
        if (bean.getPostlist().size() > 0) {
            mobile = bean.getPostlist().get(0).getUsername();
            memberUserId = bean.getMember_uid();
            forumname = bean.getThread().getForumname();
            ((TextView) headerView.findViewById(R.id.tv_forum_name)).setText(forumname);
            forumicon = bean.getThread().getForumicon();
            ImageUtils.showImage(getContext(), forumicon, (ImageView) headerView.findViewById(R.id.iv_forum_icon), R.drawable.telnozo_morentu);

            // The first post supplies the avatar shown in the header and in the comment bar. The
            // user name and time shown come from the username and time fields that requestData set
            // from the same post.
            final DiscuzForumDetailBean.PostlistBean postlistBean = bean.getPostlist().get(0);
            ImageView avatar = (ImageView) headerView.findViewById(R.id.iv_avatar);
            ImageUtils.showImage(getContext(), postlistBean.getAvatar4device(), avatar, R.drawable.defineuser);
            ImageUtils.showImage(getContext(), postlistBean.getAvatar4device(), civ_comm_avatar, R.drawable.defineuser);

            ((TextView) headerView.findViewById(R.id.tv_user_name)).setText(username);
            final String subject = bean.getThread().getSubject();
            ((TextView) headerView.findViewById(R.id.tv_subject)).setText(StringEscapeUtils.unescapeXml(subject));
            ((TextView) headerView.findViewById(R.id.tv_forum_time)).setText(Html.fromHtml(time));
            ((TextView) headerView.findViewById(R.id.tv_score)).setText(getString(R.string.score, postlistBean.getCredits()));

            ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(0);
            ((ImageView) headerView.findViewById(R.id.iv_level2)).setImageResource(0);
            ((ImageView) headerView.findViewById(R.id.iv_level3)).setImageResource(0);
            // The three level slots are cleared first so a re-run shows no stale icons. Stars "0"
            // to "10" fill up to three slots with the djxx, djyl and djty images; for example "6"
            // gives djty then djyl. Any other non-null value fills all three with djty.
            if (postlistBean.getStars() != null) {

                switch (postlistBean.getStars()) {
                    case "0":
                        break;
                    case "1":
                        ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(R.drawable.telnozo_lt_djxx);
                        break;
                    case "2":
                        ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(R.drawable.telnozo_lt_djyl);
                        break;
                    case "3":
                        ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(R.drawable.telnozo_lt_djyl);
                        ((ImageView) headerView.findViewById(R.id.iv_level2)).setImageResource(R.drawable.telnozo_lt_djxx);
                        break;
                    case "4":
                        ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(R.drawable.telnozo_lt_djty);
                        break;
                    case "5":
                        ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(R.drawable.telnozo_lt_djty);
                        ((ImageView) headerView.findViewById(R.id.iv_level2)).setImageResource(R.drawable.telnozo_lt_djxx);
                        break;
                    case "6":
                        ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(R.drawable.telnozo_lt_djty);
                        ((ImageView) headerView.findViewById(R.id.iv_level2)).setImageResource(R.drawable.telnozo_lt_djyl);
                        break;
                    case "7":
                        ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(R.drawable.telnozo_lt_djty);
                        ((ImageView) headerView.findViewById(R.id.iv_level2)).setImageResource(R.drawable.telnozo_lt_djyl);
                        ((ImageView) headerView.findViewById(R.id.iv_level3)).setImageResource(R.drawable.telnozo_lt_djxx);
                        break;
                    case "8":
                        ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(R.drawable.telnozo_lt_djty);
                        ((ImageView) headerView.findViewById(R.id.iv_level2)).setImageResource(R.drawable.telnozo_lt_djty);
                        break;
                    case "9":
                        ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(R.drawable.telnozo_lt_djty);
                        ((ImageView) headerView.findViewById(R.id.iv_level2)).setImageResource(R.drawable.telnozo_lt_djty);
                        ((ImageView) headerView.findViewById(R.id.iv_level3)).setImageResource(R.drawable.telnozo_lt_djxx);
                        break;
                    case "10":
                        ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(R.drawable.telnozo_lt_djty);
                        ((ImageView) headerView.findViewById(R.id.iv_level2)).setImageResource(R.drawable.telnozo_lt_djty);
                        ((ImageView) headerView.findViewById(R.id.iv_level3)).setImageResource(R.drawable.telnozo_lt_djyl);
                        break;
                    default:
                        ((ImageView) headerView.findViewById(R.id.iv_level1)).setImageResource(R.drawable.telnozo_lt_djty);
                        ((ImageView) headerView.findViewById(R.id.iv_level2)).setImageResource(R.drawable.telnozo_lt_djty);
                        ((ImageView) headerView.findViewById(R.id.iv_level3)).setImageResource(R.drawable.telnozo_lt_djty);
                        break;
                }
            }

            // isFavorite is fixed for this binding. The click handler picks unAttach or attach
            // from it, which is why attach and unAttach rebuild the header on success.
            final TextView tvFavorite = (TextView) headerView.findViewById(R.id.tv_favorite_num);
            final boolean isFavorite = "1".equals(bean.getThread().getIsfavorite());

            tvFavorite.setCompoundDrawablesWithIntrinsicBounds(isFavorite ? R.mipmap.telnozo_lt_ysc : R.mipmap.telnozo_lt_sc, 0, 0, 0);
            String favtimes = bean.getThread().getFavtimes();
            tvFavorite.setText(favtimes);
            ImageView ivForward = (ImageView) headerView.findViewById(R.id.iv_forward);
            ivForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The in-app share text wraps the Base64 of the thread id between ￥ marks,
                    // with the subject in brackets. The captured subject is the thread subject
                    // from this bean, which shadows the field of the same name.
                    String encode = Base64.encode(tid.getBytes());
                    final String content = "【" + subject + "】复制这条信息￥" + encode + "￥后打开“智谱”查看";

                    final MaterialDialog show = DialogUtils.getInstance().share(ForumDiscuzDetailActivity.this);
                    LinearLayout appInside = (LinearLayout) show.findViewById(R.id.app_inside);
                    LinearLayout appOutside = (LinearLayout) show.findViewById(R.id.app_outside);
                    TextView cancel_tv = (TextView) show.findViewById(R.id.cancel_tv);
                    // Cancelling clears the clipboard. The inside option shares the prepared text,
                    // and the outside option shares a fixed message as a web link.
                    cancel_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            put("");
                            show.dismiss();
                        }
                    });
                    appInside.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            show.dismiss();
                            share(content, subject, true);
                        }
                    });

                    appOutside.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            show.dismiss();
                            share("这是个好帖，与你分享", subject, false);
                        }
                    });

                }
            });

            tvFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFavorite) {
                        unAttach(tvFavorite, bean);
                    } else {
                        attach(tvFavorite, bean);
                    }
                }
            });

            // Opens the first post author's contact page unless the username is "admin". mobile
            // holds that username and was set at the top of this method.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"admin".equals(mobile)) {
                        Intent intent = new Intent(ForumDiscuzDetailActivity.this, ForumContactDetailActivity.class);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("isManager", isModerator);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Second share step. For text, the qq option starts that app and then puts the text on the
     * clipboard; the wx option calls ShareUtil directly. For a link, both use ShareUtil web shares
     * with shareUrl. Cancel clears the clipboard.
     */
    private void share(final String content, final String subject, final boolean isText) {
        final MaterialDialog show = DialogUtils.getInstance().showqq(ForumDiscuzDetailActivity.this);
        LinearLayout qq = (LinearLayout) show.findViewById(R.id.qq);
        LinearLayout wx = (LinearLayout) show.findViewById(R.id.wx);
        TextView cancel_tv = (TextView) show.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                put("");
                show.dismiss();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
                if (isText) {
                    openQq();
                    put(content);
                } else {
                    ShareUtil.shareQQWeb(subject, content, shareUrl);
                }
            }
        });
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
                if (isText) {
                    ShareUtil.shareWxText(subject, content, shareUrl);
                } else {
                    ShareUtil.shareWxWeb(subject, content, shareUrl);
                }
            }
        });

    }

    /**
     * Shows a card with the content. Its confirm copies the content to the clipboard, then opens
     * the same qq or wx choice, passing the given shareUrl instead of the field.
     */
    private void shareInside(final String content, final String subject, final String shareUrl, final boolean isText) {
        final MaterialDialog show = DialogUtils.getInstance().shareCard(ForumDiscuzDetailActivity.this);
        TextView titleText = (TextView) show.findViewById(R.id.title_tv);
        TextView cancel_tv = (TextView) show.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                put("");
                show.dismiss();
            }
        });

        titleText.setText(content);
        show.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
                put(content);
                final MaterialDialog show = DialogUtils.getInstance().showqq(ForumDiscuzDetailActivity.this);
                LinearLayout qq = (LinearLayout) show.findViewById(R.id.qq);
                LinearLayout wx = (LinearLayout) show.findViewById(R.id.wx);
                TextView cancel_tv = (TextView) show.findViewById(R.id.cancel_tv);
                cancel_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        put("");
                        show.dismiss();
                    }
                });
                qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        show.dismiss();
                        if (isText) {
                            ShareUtil.shareQQText(subject, content, shareUrl);
                        } else {
                            ShareUtil.shareQQWeb(subject, content, shareUrl);
                        }
                    }
                });
                wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        show.dismiss();
                        if (isText) {
                            ShareUtil.shareWxText(subject, content, shareUrl);
                        } else {
                            ShareUtil.shareWxWeb(subject, content, shareUrl);
                        }

                    }
                });


            }
        });
    }

    /**
     * Starts a fixed launcher component of another app as a new task. If it cannot be started, the
     * clipboard is cleared and a toast explains why.
     */
    private void openQq() {
        try {
            ComponentName cmp = new ComponentName("com.tencent.mobileqq",
                    "com.tencent.mobileqq.activity.SplashActivity");

            Intent intent = new Intent();
            intent.setComponent(cmp);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            put("");
            Extension.toast(getContext(), "无法跳转到QQ，请检查您是否安装了QQ！");
        }
    }

    private void openWeChat() {
        try {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            put("");
            Extension.toast(getContext(), "无法跳转到微信，请检查您是否安装了微信！");
        }
    }

    /**
     * Replaces the primary clip with plain text and no label. Passing "" is how cancel paths drop
     * copied share text.
     */
    private void put(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Removes the thread from favorites using the stored favid. On "do_success" it decrements the
     * count and resets the icon. If the server says the favorite does not exist and no retry is
     * running, it calls attach once so the server and the UI agree again.
     */
    private void unAttach(final TextView tvFavorite, final DiscuzForumDetailBean bean) {
        Map<String, String> param = Extension.getDefaultParams("");
        param.put("favid", favid);
        param.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://bbs.example:8082/api/mobile/index.php?version=4&module=favthread&op=delete&deletesubmit=true", param, new TypeToken<DiscuzSubscripeBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> baseResp) {
                        dismissTelnozoLoadingDialog();
                        if (baseResp.getMessage() != null) {
                            String code = baseResp.getMessage().getMessageval();
                            if ("do_success".equals(code)) {
                                try {
                                    // favtimes is parsed as an int. If it is not numeric, the
                                    // count update is skipped but the state change below still
                                    // applies. For example, "5" becomes "4".
                                    int favCount = Integer.parseInt(bean.getThread().getFavtimes());
                                    favCount--;
                                    tvFavorite.setText(String.valueOf(favCount));
                                    bean.getThread().setFavtimes(String.valueOf(favCount));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                favoriteRetry = false;
                                tvFavorite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.telnozo_lt_sc, 0, 0, 0);
                                bean.getThread().setIsfavorite("0");
                                bean.getThread().setFavid(baseResp.getVariables().getFavid());
                                // Rebuilds the header so the favorite click handler now captures
                                // isFavorite false.
                                setForumDetailHeader(bean);
                            } else {
                                if ("favorite_does_not_exist".equals(baseResp.getMessage().getMessageval()) && !favoriteRetry) {
                                    favoriteRetry = true;
                                    attach(tvFavorite, bean);
                                } else {
                                    favoriteRetry = false;
                                    Toast.makeText(ForumDiscuzDetailActivity.this, baseResp.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Adds the thread to favorites. On "favorite_do_success" it raises the count, stores the
     * returned favid for a later unAttach, and rebuilds the header. On "favorite_repeat" it calls
     * unAttach once through the retry flag; any other result shows the server message.
     */
    private void attach(final TextView tvFavorite, final DiscuzForumDetailBean bean) {
        Map<String, String> param = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        param.put("id", tid);
        param.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://bbs.example:8082/api/mobile/index.php?version=1&module=favthread", param, new TypeToken<DiscuzSubscripeBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> baseResp) {
                        dismissTelnozoLoadingDialog();
                        if (baseResp.getMessage() != null) {
                            String code = baseResp.getMessage().getMessageval();
                            if ("favorite_do_success".equals(code)) {
                                favoriteRetry = false;
                                tvFavorite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.telnozo_lt_ysc, 0, 0, 0);
                                bean.getThread().setIsfavorite("1");
                                try {
                                    int favCount = Integer.parseInt(bean.getThread().getFavtimes());
                                    favCount++;
                                    tvFavorite.setText(String.valueOf(favCount));
                                    bean.getThread().setFavtimes(String.valueOf(favCount));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                favid = baseResp.getVariables().getFavid();
                                bean.getThread().setFavid(favid);
                                setForumDetailHeader(bean);
                            } else {
                                // Example: the header shows not-favorited while the server already
                                // has it. attach gets "favorite_repeat", sets favoriteRetry and
                                // calls unAttach. That call succeeds and clears the flag, or fails
                                // and shows its message without calling back.
                                if ("favorite_repeat".equals(baseResp.getMessage().getMessageval()) && !favoriteRetry) {
                                    favoriteRetry = true;
                                    unAttach(tvFavorite, bean);
                                } else {
                                    favoriteRetry = false;
                                    Toast.makeText(ForumDiscuzDetailActivity.this, baseResp.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    }
                });

    }

    /**
     * Shows the report dialog for one post. The five reason buttons are kept exclusive by hand:
     * checking one unchecks the rest. pId, type and content are passed straight into the report
     * request.
     */
    public void radio(final String pId, final String type, final String content) {

        final MaterialDialog materialDialog = DialogUtils.getInstance().showReportDialog(this, "请选择举报原因", "");
        final EditText editView = (EditText) materialDialog.findViewById(R.id.edit_view);
        final LinearLayout linear = (LinearLayout) materialDialog.findViewById(R.id.linear);
        TextView confirmTv = (TextView) materialDialog.findViewById(R.id.go_perfect_tv);
        final RadioButton lajiRb = (RadioButton) materialDialog.findViewById(R.id.laji);
        final RadioButton seRb = (RadioButton) materialDialog.findViewById(R.id.se);
        final RadioButton yaoRb = (RadioButton) materialDialog.findViewById(R.id.yao);
        final RadioButton weiRb = (RadioButton) materialDialog.findViewById(R.id.wei);
        final RadioButton qiRb = (RadioButton) materialDialog.findViewById(R.id.qi);
        // The qi option also shows the free-text box; unchecking it hides the box again.
        qiRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    linear.setVisibility(View.VISIBLE);
                    seRb.setChecked(false);
                    yaoRb.setChecked(false);
                    weiRb.setChecked(false);
                    lajiRb.setChecked(false);
                } else {
                    linear.setVisibility(View.GONE);
                }
            }
        });
        // initRad leaves its first argument alone and unchecks the other four, so each caller
        // passes its own button first.
        lajiRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    initRad(lajiRb, seRb, yaoRb, weiRb, qiRb);
                }
            }
        });
        seRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    initRad(seRb, lajiRb, yaoRb, weiRb, qiRb);
                }
            }
        });
        yaoRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    initRad(yaoRb, seRb, lajiRb, weiRb, qiRb);
                }
            }
        });
        weiRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    initRad(weiRb, seRb, yaoRb, lajiRb, qiRb);
                }
            }
        });
        // Each checked option sends a report and closes the dialog. With nothing checked, the
        // dialog stays open and nothing is sent. The qi option needs non-empty trimmed text and
        // otherwise only shows a toast.
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lajiRb.isChecked()) {
                    initRep(lajiRb, pId, type, content);
                    materialDialog.dismiss();
                }
                if (seRb.isChecked()) {
                    initRep(seRb, pId, type, content);
                    materialDialog.dismiss();
                }
                if (yaoRb.isChecked()) {
                    initRep(yaoRb, pId, type, content);
                    materialDialog.dismiss();
                }
                if (weiRb.isChecked()) {
                    initRep(weiRb, pId, type, content);
                    materialDialog.dismiss();
                }
                if (qiRb.isChecked()) {
                    if (TextUtils.isEmpty(editView.getText().toString().trim())) {
                        Toast.makeText(ForumDiscuzDetailActivity.this, "请输入举报内容", Toast.LENGTH_SHORT).show();
                    } else {
                        initRep(editView.getText().toString().trim(), pId, type, content);
                        materialDialog.dismiss();
                    }

                }
            }
        });
    }

    /**
     * Sends a report whose message is the chosen button's label. A response whose variables carry
     * a notice counts as success and shows a toast; any other response is silent.
     */
    public void initRep(final RadioButton option, String pId, String type, String content) {
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("formhash", formhash);
        params.put("message", option.getText().toString());
        params.put("reportsubmit", "true");
        params.put("rtype", "post");
        params.put("fid", fid);
        params.put("tid", tid);
        params.put("rid", pId);
        params.put("report_type", type);
        params.put("report_content", content);


        HttpHelper.getInstance().discuzPost("https://bbs.example:8082/api/mobile/index.php?version=4&module=report&action=reportSubmit", params, new TypeToken<DiscuzForumReportBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumReportBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumReportBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumReportBean> bean) {
                        if (bean.getVariables() != null && bean.getVariables().getNotice() != null) {
                            Toast.makeText(ForumDiscuzDetailActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                });
    }

    /**
     * Same request as the RadioButton overload, but the message is the free text typed for the qi
     * option.
     */
    public void initRep(final String message, String pId, String type, String content) {
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("formhash", formhash);
        params.put("message", message);
        params.put("reportsubmit", "true");
        params.put("rtype", "post");
        params.put("fid", fid);
        params.put("tid", tid);
        params.put("rid", pId);
        params.put("report_type", type);
        params.put("report_content", content);


        HttpHelper.getInstance().discuzPost("https://bbs.example:8082/api/mobile/index.php?version=4&module=report&action=reportSubmit", params, new TypeToken<DiscuzForumReportBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumReportBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumReportBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumReportBean> bean) {
                        if (bean.getVariables() != null && bean.getVariables().getNotice() != null) {
                            Toast.makeText(ForumDiscuzDetailActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                });
    }

    public void initRad(RadioButton lajiRb, RadioButton seRb, RadioButton yaoRb, RadioButton weiRb, RadioButton qiRb) {
        seRb.setChecked(false);
        yaoRb.setChecked(false);
        weiRb.setChecked(false);
        qiRb.setChecked(false);
    }

    /**
     * Offers actions on the whole thread. Nothing is shown unless a forum user is stored under
     * "_discuz_user_". The thread's author or a moderator gets delete and report; others get
     * report only.
     */
    private void click() {
        final DiscuzLoginRespBean bean = (DiscuzLoginRespBean) SPUtils.get("_discuz_user_", null);
        if (bean != null) {
            bottomPopupOption = new BottomPopupOption(this);

            if (bean.getMember_uid().equals(auth)) {
                bottomPopupOption.setItemText("删帖", "举报");
                bottomPopupOption.setColors(R.color.color, R.color.lan);
            } else {
                bottomPopupOption.setItemText("举报");
                bottomPopupOption.setColors(R.color.lan);
            }

            if (isModerator) {
                bottomPopupOption.setItemText("删帖", "举报");
                bottomPopupOption.setColors(R.color.color, R.color.lan);
            }

            bottomPopupOption.showPopupWindow();
            bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                @Override
                public void onItemClick(int position, String text) {
                    if ("删帖".equals(text)) {
                        deleteCard();
                    } else if ("举报".equals(text)) {
                        // A thread report uses the first post's pid, type "1" and the thread
                        // subject. Comment reports in longClick use type "0".
                        radio(pid, "1", subject);
                    }
                    bottomPopupOption.dismiss();
                }
            });
        }
    }

    /**
     * Deletes the whole thread through the moderation endpoint, naming tid in moderate[] with the
     * delete operation.
     */
    private void deleteCard() {
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("formhash", formhash);
        params.put("fid", fid);
        params.put("moderate[]", tid);
        params.put("operations[]", "delete");
        if (!isModerator) {
            params.put("forum_ismoderator", "true");
        }

        HttpHelper.getInstance().discuzPost("https://bbs.example:8082/api/mobile/index.php?module=topicadmin&version=4&action=moderate&optgroup=3&modsubmit=yes", params, new TypeToken<DiscuzForumDleteBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumDleteBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumDleteBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumDleteBean> bean) {
                        // Success needs both the exact trimmed message "管理操作成功" and a notice. Then
                        // the forum list is told to refresh and this screen closes. Any other
                        // message is shown as a toast.
                        String messagestr = bean.getMessage().getMessagestr();
                        if ("管理操作成功".equals(messagestr.trim())) {
                            if (bean.getVariables() != null && bean.getVariables().getNotice() != null) {
                                RxBus.getInstance().post("_refresh_forum_");
                                Toast.makeText(ForumDiscuzDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            Toast.makeText(ForumDiscuzDetailActivity.this, messagestr, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Posts a reply. When originThread is set, a quote block is built from its author, time and
     * text and sent as noticetrimstr, with its pid as the target.
     */
    private void submitComment(String message) {
        StringBuffer stringBuffer = new StringBuffer();
        if (originThread != null) {
            stringBuffer.append("[quote]");
            stringBuffer.append("[color=#999999]");
            stringBuffer.append(originThread.getNickname());
            stringBuffer.append(" 发表于 ");
            // dbdateline is in seconds, so "000" is appended to make milliseconds: "1500000000"
            // becomes 1500000000000 before formatting.
            stringBuffer.append(TimeUtils.timestampToDate(Long.valueOf(originThread.getDbdateline() + "000")));
            stringBuffer.append("[/color]");
            stringBuffer.append("[color=#999999]");
            // A quoted post that itself holds a reply_wrap block is parsed, and the first text
            // node of every element is collected. Only when exactly three are found is the first
            // one quoted; otherwise the quote keeps just the author line.
            if (originThread.getMessage().contains("class=\"reply_wrap\"")) {
                Document document = Jsoup.parse(originThread.getMessage());
                List<Element> elements = document.getAllElements();
                List<String> strings = new ArrayList<>();
                for (Element element : elements) {
                    List<TextNode> list = element.textNodes();
                    if (list.size() > 0) {
                        strings.add(list.get(0).text());
                    }
                }
                if (strings.size() == 3) {
                    stringBuffer.append(strings.get(0));
                }
            } else {
                stringBuffer.append(originThread.getMessage());
            }
            stringBuffer.append("[/color]");
            stringBuffer.append("[/quote]");
        }

        Map<String, String> params = Extension.getDefaultParams("");
        params.put("mobiletype", "5");
        params.put("noticetrimstr", originThread == null ? "" : stringBuffer.toString());
        params.put("reppid", "0");
        params.put("tid", tid);
        params.put("pid", originThread == null ? "0" : originThread.getPid());

        params.put("formhash", formhash);
        params.put("message", message);

        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://bbs.example:8082/api/mobile/index.php?version=4&module=sendreply&replysubmit=yes&mapifrom=wx&charset=utf-8&_bpage=1&_goto=thread2", params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> resp) {
                        dismissTelnozoLoadingDialog();
                        if (resp.getMessage() != null) {
                            String code = resp.getMessage().getMessageval();
                            if ("post_reply_succeed".equals(code)) {
                                hideKeyboard();
                                tv_comm_content.setVisibility(View.VISIBLE);
                                et_comm_content.setVisibility(View.GONE);
                                rl_submit_bar.setVisibility(View.GONE);
                                // After success the editor is reset, other screens get the
                                // "_refresh_forum_" event, and page 1 is reloaded with isScroll
                                // true so the list jumps to its end.
                                RxBus.getInstance().post("_refresh_forum_");

                                et_comm_content.getText().clear();
                                et_comm_content.setHint("");
                                et_comm_content.setVisibility(View.GONE);
                                tv_comm_content.setVisibility(View.VISIBLE);
                                startIndex = 1;
                                requestData(true);
                            } else {
                                Toast.makeText(ForumDiscuzDetailActivity.this, resp.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Hides the soft keyboard only when a view has focus and a window token. The edit field's
     * focus is cleared in every case.
     */
    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        et_comm_content.clearFocus();
    }

    /**
     * Loads one page of the thread with startIndex, authorid and ordertype. isScroll asks for a
     * jump to the last row after the data is applied.
     */
    private void requestData(final boolean isScroll) {
        Map<String, String> param = Extension.getDefaultParams("");
        param.put("ppp", "20");
        param.put("page", startIndex + "");
        param.put("tid", tid);
        param.put("authorid", authorid);
        param.put("ordertype", ordertype);

        HttpHelper.getInstance().discuzPost("https://bbs.example:8082/api/mobile/index.php?version=4&module=viewthread&charset=utf-8", param, new TypeToken<DiscuzForumDetailBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumDetailBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumDetailBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumDetailBean> resp) {
                        // size is the page count. With 20 posts per page and the first post
                        // counted: 45 replies give 46 posts, 46 % 20 is 6, so size is 3. 39
                        // replies give exactly 2 pages.
                        int size = 1;
                        DiscuzForumDetailBean bean = resp.getVariables();
                        if (bean != null && bean.getThread() != null) {
                            formhash = bean.getFormhash();
                            isModerator = "1".equals(bean.getIsmoderator());
                            // the pages hold the first post and its replies
                            int sum = Integer.parseInt(bean.getThread().getReplies()) + 1;
                            if (sum % 20 == 0) {
                                size = sum / 20;
                            } else {
                                size = sum / 20 + 1;
                            }
                            fid = bean.getFid();
                            // only page 1 holds the first post, which the header shows
                            if (1 == startIndex && bean.getPostlist() != null) {
                                // These reads assume a non-empty postlist on page 1. They feed the
                                // header (time, username), the thread report (pid) and the delete
                                // checks (auth).
                                time = bean.getPostlist().get(0).getDateline();
                                pid = bean.getPostlist().get(0).getPid();
                                auth = bean.getPostlist().get(0).getAuthorid();
                                username = bean.getPostlist().get(0).getNickname();
                            }
                            if (bean.getThread() != null) {
                                subject = bean.getThread().getSubject();
                                favid = bean.getThread().getFavid();
                                shareUrl = bean.getThread().getShareUrl();
                            }
                            if (1 == startIndex) {
                                setForumDetailHeader(bean);
                            }
                        }


                        // Stops both spinners before any branch, so an empty or failed response
                        // does not leave them running.
                        swipe_refresh_layout.setRefreshing(false);
                        adapter.loadMoreComplete();


                        if (bean != null && bean.getPostlist() != null && bean.getPostlist().size() > 0) {
                            List<DiscuzForumDetailBean.PostlistBean> list = bean.getPostlist();

                            if (1 == startIndex) {
                                // On page 1 the first post is moved out of the list into the web
                                // view, so the adapter only ever holds replies.
                                dataList.clear();
                                if (list.size() >= 1) {
                                    firstPost = list.get(0);

                                    StringBuffer stringBuffer = new StringBuffer(firstPost.getMessage());

                                    Map<String, Map<String, String>> attachmentsMap = firstPost.getAttachments();
                                    // Each attachment is appended as a full-width img tag built
                                    // from its url and attachment path on the forum host.
                                    if (attachmentsMap != null && attachmentsMap.size() > 0) {
                                        stringBuffer.append("<br/>");
                                        for (Map.Entry<String, Map<String, String>> entry : attachmentsMap.entrySet()) {
                                            String url = entry.getValue().get("url");
                                            String attachment = entry.getValue().get("attachment");

                                            stringBuffer.append("<img width='100%' src = 'https://bbs.example:8082/" + url + attachment + "'/>");
                                        }
                                    }

                                    // The post HTML is sanitized before loading, and the CSS
                                    // prefix goes in front afterwards so the cleaning does not
                                    // strip it.
                                    web_view.loadDataWithBaseURL(null, CSS_STYLE + sanitizePostHtml(stringBuffer.toString()), "text/html", "UTF-8", null);
                                    list.remove(0);
                                }
                            }

                            // Page 1 replaces the rows. Later pages are appended while startIndex
                            // is at most size; past that, load-more is ended. startIndex only
                            // advances when a page was applied.
                            if (1 == startIndex) {
                                adapter.replaceData(list);
                                startIndex++;
                            } else if (startIndex <= size) {
                                adapter.addData(list);
                                startIndex++;
                            } else {
                                adapter.loadMoreEnd();
                            }

                            if (isScroll) {
                                if (adapter.getData().size() == 0) {
                                    return;
                                }
                                // getItemCount includes the header, so this targets the last reply
                                // row.
                                layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
                            }

                        } else {

                            // When the response has no posts, load-more is ended either way. A
                            // deleted or unavailable thread shows the server message and tells the
                            // forum list to refresh. Other cases show the message only when
                            // RequestUtil.discuzNetError reports it.
                            if (!RequestUtil.discuzNetError(resp)) {
                                if ("抱歉，指定的主题不存在或已被删除或正在被审核".equals(resp.getMessage().getMessagestr())) {
                                    Toast.makeText(ForumDiscuzDetailActivity.this, resp.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                                    RxBus.getInstance().post("_refresh_forum_");
                                }

                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreEnd();
                                Toast.makeText(ForumDiscuzDetailActivity.this, resp.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Binds reply rows. It reads and writes the activity's editor, firstPost, formhash, fid and
     * tid, so its behaviour follows the last viewthread response.
     */
    private class ForumDiscuzDetailCommentAdapter extends BaseQuickAdapter<DiscuzForumDetailBean.PostlistBean, BaseViewHolder> {

        ForumDiscuzDetailCommentAdapter(List<DiscuzForumDetailBean.PostlistBean> dataList) {
            super(R.layout.item_telnozo_forum_discuz_find_comment, dataList);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DiscuzForumDetailBean.PostlistBean item) {
            int visible = View.VISIBLE;
            String message = item.getMessage();// <div class="reply_wrap">内容</div>


            // The XML entities are unescaped first, then every reply_wrap div gets a red
            // background style so the quoted part stands out.
            message = StringEscapeUtils.unescapeXml(message).replace("class=\"reply_wrap\"", "class=\"reply_wrap\" style=\"background: #ce3939\"");
            boolean hasReply = message.contains("class=\"reply_wrap\"");

            helper.getView(R.id.ll_replay_2_origin).setVisibility(hasReply ? View.VISIBLE : View.GONE);


            // The whole message is rendered first. When there is a quote, the text is split after
            // the first "</div>" (6 characters), and the content part renders into tv_content.
            // That call replaces the view's tag, so the earlier full-message result is dropped
            // when it arrives.
            setCharSequence(message, (TextView) helper.getView(R.id.tv_content));
            if (hasReply) {
                int dividerIndex = message.indexOf("</div>");
                String quotePart = message.substring(0, dividerIndex + 6);
                String contentPart = message.substring(dividerIndex + 6);
                setCharSequence(quotePart, (TextView) helper.getView(R.id.tv_replay_2_origin_user));
                setCharSequence(contentPart, (TextView) helper.getView(R.id.tv_content));
            }


            helper.setText(R.id.tv_position, item.getPosition() + "楼");
            // The badge shows when the row's author is the thread's first poster, and stays hidden
            // until firstPost is known.
            helper.getView(R.id.tv_is_tower).setVisibility(firstPost != null && item.getAuthorid().equals(firstPost.getAuthorid()) ? visible : View.GONE);
            helper.setText(R.id.tv_forum_time, Html.fromHtml(item.getDateline()));
            helper.setText(R.id.tv_user_name, item.getNickname());
            ImageUtils.showImage(ForumDiscuzDetailActivity.this.getContext(), item.getAvatar4device(), (ImageView) helper.getView(R.id.civ_user_avatar), R.drawable.defineuser);

            // Replying to a row sets originThread to it, so submitComment quotes this post and
            // targets its pid.
            helper.getView(R.id.tv_forum_replay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_comm_content.setVisibility(View.GONE);
                    et_comm_content.setVisibility(View.VISIBLE);
                    rl_submit_bar.setVisibility(View.VISIBLE);
                    et_comm_content.setHint("回复:" + item.getNickname());
                    originThread = item;
                    et_comm_content.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(et_comm_content, 0);
                }
            });
            helper.getView(R.id.ll_comment).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    longClick(item, helper);
                    // Returns false, so the long click is not reported as consumed.
                    return false;
                }
            });
            helper.getView(R.id.civ_user_avatar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToContactDetail(item);
                }
            });
        }

        /**
         * Same option rules as click. Delete removes this reply through the delpost endpoint;
         * report sends type "0" with the text currently shown in the row.
         */
        private void longClick(final DiscuzForumDetailBean.PostlistBean item, final BaseViewHolder helper) {
            final DiscuzLoginRespBean bean = (DiscuzLoginRespBean) SPUtils.get("_discuz_user_", null);
            if (bean != null) {
                bottomPopupOption = new BottomPopupOption(ForumDiscuzDetailActivity.this);

                if (bean.getMember_uid().equals(auth)) {
                    bottomPopupOption.setItemText("删帖", "举报");
                    bottomPopupOption.setColors(R.color.color, R.color.lan);
                } else {
                    bottomPopupOption.setItemText("举报");
                    bottomPopupOption.setColors(R.color.lan);
                }

                if (isModerator) {
                    bottomPopupOption.setItemText("删帖", "举报");
                    bottomPopupOption.setColors(R.color.color, R.color.lan);
                }

                bottomPopupOption.showPopupWindow();
                bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        if ("删帖".equals(text)) {
                            Map<String, String> params = Extension.getDefaultParams("");
                            params.put("formhash", formhash);
                            params.put("fid", fid);
                            params.put("tid", tid);
                            params.put("topiclist[]", item.getPid());
                            if (!isModerator) {
                                params.put("forum_ismoderator", "true");
                            }

                            HttpHelper.getInstance().discuzPost("https://bbs.example:8082/api/mobile/index.php?module=topicadmin&version=4&action=delpost&modsubmit=yes", params, new TypeToken<DiscuzForumDeleteCommentBean>() {
                            }.getType())
                                    .compose(ForumDiscuzDetailActivity.this.<DiscuzBaseResp<DiscuzForumDeleteCommentBean>>bindToLifecycle())
                                    .subscribe(new Action1<DiscuzBaseResp<DiscuzForumDeleteCommentBean>>() {
                                        @Override
                                        public void call(DiscuzBaseResp<DiscuzForumDeleteCommentBean> bean) {
                                            if (bean.getVariables() != null && bean.getVariables().getNotice() != null) {
                                                RxBus.getInstance().post("_refresh_forum_");
                                                Toast.makeText(ForumDiscuzDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                                // Position 0 is the header, so the adapter position
                                                // minus one is the data index. For example, the
                                                // third reply at position 3 removes index 2.
                                                adapter.remove(helper.getAdapterPosition() - 1);
                                            }
                                        }
                                    });
                        } else if ("举报".equals(text)) {
                            String content = ((TextView) helper.getView(R.id.tv_content)).getText().toString().trim();
                            radio(item.getPid(), "0", content);
                        }
                        bottomPopupOption.dismiss();
                    }
                });
            }

        }
    }

    /**
     * Cleans post HTML with a relaxed whitelist, adding font and hr tags, font attributes, and
     * style, class and align on every tag. Relative links are kept and resolved against the
     * forum's base URI.
     */
    private String sanitizePostHtml(String html) {
        Whitelist whitelist = Whitelist.relaxed()
                .addTags("font", "hr")
                .addAttributes("font", "color", "size", "face")
                .addAttributes(":all", "style", "class", "align")
                .preserveRelativeLinks(true);
        return Jsoup.clean(html, "https://bbs.example:8082/", whitelist);
    }

    /**
     * Renders HTML, including remote images, into a TextView off the main thread. The tag records
     * which source the view expects, so a result for an older source is ignored.
     */
    private void setCharSequence(final String source, final TextView textView) {
        textView.setTag(source);
        ThreadPoolHelper.getInstance().getThreadPool().async(new Callable<CharSequence>() {
            @Override
            public CharSequence call() throws Exception {
                return Html.fromHtml(source, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        // Images are fetched synchronously inside the background call. The target
                        // width is the display width.
                        WindowManager wm = getWindowManager();
                        int newwidth = wm.getDefaultDisplay().getWidth();
                        try {
                            URL url = new URL(source);
                            InputStream inputStream = url.openStream();
                            try {
                                drawable = Drawable.createFromStream(inputStream, null);
                            } finally {
                                inputStream.close();
                            }
                            if (drawable == null) {
                                return null;
                            }
                            // The height is scaled in int arithmetic before widening to double. A
                            // 400x300 image on a 1080 wide display gives 810. Since 400 times 3 is
                            // not below 1080, the bounds become 1030 by 800. A 200 wide image (600
                            // < 1080) keeps its natural size.
                            double scaledHeight = drawable.getIntrinsicHeight() * newwidth / drawable.getIntrinsicWidth();
                            int height = (int) scaledHeight;
                            if (drawable.getIntrinsicWidth() * 3 < newwidth) {
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            } else {
                                drawable.setBounds(0, 0, newwidth - 50, height - 10);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return drawable;
                    }
                }, null);
            }
        }, new AsyncCallback<CharSequence>() {

            @Override
            public void onSuccess(CharSequence charSequence) {
                // Applies the result only if the view still expects this source. Recycled rows or
                // a later setCharSequence call would otherwise get stale text.
                if (source.equals(textView.getTag())) {
                    textView.setText(charSequence);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (source.equals(textView.getTag())) {
                    textView.setText("");
                }
            }

            @Override
            public void onStart(String s) {

            }
        });

    }

    /**
     * 跳转到联系人详情页面
     */
    private void jumpToContactDetail(DiscuzForumDetailBean.PostlistBean item) {
        // Same "admin" exclusion as the header avatar. The username goes in the "mobile" extra
        // along with the moderator flag.
        if (!"admin".equals(item.getUsername())) {
            Intent intent = new Intent(this, ForumContactDetailActivity.class);
            intent.putExtra("mobile", item.getUsername());
            intent.putExtra("isManager", isModerator);
            startActivity(intent);
        }
    }


}
