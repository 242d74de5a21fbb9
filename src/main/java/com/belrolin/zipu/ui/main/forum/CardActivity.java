/*
 * Shows one forum post and its comments, and lets the user comment, reply, follow, share, report
 * and delete. Presenters are created on demand and call back into the many onSuccess and onFailed
 * overloads here. onResume reloads the post into the WebView, and the refresh layout drives paged
 * comment requests into beanList. The fields replyMode, replyIndex and targetCommentIndex are
 * shared by the publish button and onSuccess(LoadingBean): they decide whether a send is a new
 * comment, a reply to a comment or a reply to a reply, and whether a comment response replaces one
 * row or adds a page. An empty user_id sends publish, follow, the post menu and the author photo
 * to the login screen.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.MaterialBen;
import com.belrolin.zipu.bean.SensitiveWords;
import com.belrolin.zipu.customView.BottomPopupOption;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.customView.MyWebView;
import com.belrolin.zipu.customView.photo.MJavascriptInterface;
import com.belrolin.zipu.customView.photo.MyWebViewClient;
import com.belrolin.zipu.customView.photo.StringUtils;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.bootpage.lAddcoresPresenter;
import com.belrolin.zipu.ui.bootpage.lImageContract;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AnswerBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.ComplaintBean;
import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;
import com.belrolin.zipu.ui.main.forum.Bean.LoadingBean;
import com.belrolin.zipu.ui.main.forum.Bean.PostBen;
import com.belrolin.zipu.ui.main.forum.Bean.ReplyBen;
import com.belrolin.zipu.ui.main.forum.Bean.ReturnBean;
import com.belrolin.zipu.ui.main.forum.Imy.ComplaintPresenter;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsContract;
import com.belrolin.zipu.ui.main.forum.Iport.DiscoverContract;
import com.belrolin.zipu.ui.main.forum.Iport.InvitationPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.PoPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.TakeContract;
import com.belrolin.zipu.ui.main.forum.Iway.AnswerPresenter;
import com.belrolin.zipu.ui.main.forum.Iway.LoadingContract;
import com.belrolin.zipu.ui.main.forum.Iway.LoadingPresenter;
import com.belrolin.zipu.ui.main.forum.Iway.PostPresenter;
import com.belrolin.zipu.ui.main.forum.Iway.ReturnPresenter;
import com.belrolin.zipu.ui.main.forum.adapter.PlAdapter;
import com.belrolin.zipu.ui.main.forum.message.UserMessageActivity;
import com.belrolin.zipu.ui.main.my.mesh.MaterialContract;
import com.belrolin.zipu.ui.main.my.mesh.MaterialPresenter;
import com.belrolin.zipu.utils.AndroidBug5497Workaround;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.SensitiveWordsUtils;
import com.belrolin.zipu.utils.StatusBarCompatUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jsoup.Jsoup;
import org.jsoup.safety.Whitelist;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ten view contracts so that each presenter can use this activity as its callback. The
 * onSuccess overloads are told apart only by the bean type they receive.
 */
public class CardActivity extends BaseActivity implements TakeContract.IPostView, DiscoverContract.IInvitation, My_postsContract.IComplaintView, TakeContract.IpoView, LoadingContract.IDingView, LoadingContract.IAnswerView, LoadingContract.IReturnView, MaterialContract.ILoginView, lModularContract.IModularView, lImageContract.IAddcoresView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.follow)
    ImageView follow;
    @BindView(R.id.lian)
    LinearLayout lian;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.card_title)
    TextView cardTitle;
    @BindView(R.id.ima)
    ImageView ima;
    @BindView(R.id.nam)
    TextView nam;
    @BindView(R.id.check)
    TextView check;

    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.web)
    MyWebView webView;
    @BindView(R.id.pinglu)
    RecyclerView pinglu;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.recy)
    RelativeLayout recy;
    @BindView(R.id.fa)
    ImageView postfa;
    @BindView(R.id.card_customerPhoto)
    CircleImageView cardCustomerPhoto;
    @BindView(R.id.card_customerName)
    TextView cardCustomerName;
    @BindView(R.id.card_monad)
    TextView cardMonad;
    @BindView(R.id.reply_edit)
    EditText replyEdit;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.card_followSum)
    TextView cardFollowSum;
    @BindView(R.id.loading_refresh)
    SmartRefreshLayout loadingRefresh;
    /**
     * Post id taken from the intent. It keys every post, comment, follow, delete and report
     * request, and it is embedded in the share text.
     */
    private String id;
    private String luiid;
    private String name;
    private PostPresenter presenter;
    private PostBen bean;
    private List<LoadingBean.ResBean.ListBean> beanList = new ArrayList<>();
    /**
     * Next comment page that load-more will request. A refresh sets it to 2 after asking for page
     * 1, and onFailed rolls it back by one when a load-more fails.
     */
    private int pageIndex = 0;
    /**
     * True while a load-more request is outstanding, so that onFailed knows to undo the pageIndex
     * advance.
     */
    private boolean loadingMore;
    /**
     * Row in beanList whose comment is being replied to, or -1 for none. A value other than -1
     * also tells onSuccess(LoadingBean) to replace that single row.
     */
    private int replyIndex = -1;
    /**
     * Value 3 means the next send answers targetReply inside the comment at targetCommentIndex.
     * Touching the post body, or a finished single-row refresh, sets it to 1; the initial 0
     * behaves like 1.
     */
    private int replyMode = 0;
    /**
     * Row whose nested reply was long-pressed, or whose detail screen returned result 4. That row
     * is refetched alone and replaced.
     */
    private int targetCommentIndex = 0;
    /**
     * One flag per row of beanList, rebuilt as all false after every page load and handed to the
     * adapter.
     */
    ArrayList<Boolean> expandedRows = new ArrayList<>();
    /**
     * Starts from the isbool extra and is only ever raised to true by the global or per-section
     * manager flags; nothing here resets it to false.
     */
    boolean isManager = false;
    private String sum = "";

    private LoadingPresenter loadingPresenter;
    private ReturnPresenter returnPresenter;
    private PlAdapter plAdapter;
    private InvitationPresenter invitationPresenter;
    /**
     * Row chosen in the adapter's delete/report callback. onSuccess(InvitationBean) removes this
     * index when the comment-delete message comes back.
     */
    private int deletePosition;
    /**
     * Sends reports about the post itself with type "0", while complaintPresenter sends reports
     * about a comment with type "1".
     */
    private ComplaintPresenter postComplaintPresenter;
    AnswerPresenter answerPresenter;
    private String user_id;
    private String image;
    private String shi;
    private PoPresenter postpresenter;
    ComplaintPresenter complaintPresenter;
    MaterialPresenter materialPresenter;
    /**
     * Image addresses extracted from HTML post content and handed to the MJavascriptInterface
     * registered as imagelistener.
     */
    private String[] imageUrls;
    private lModularPresenter lModularPresenter;
    private lAddcoresPresenter lAddcoresPresenter;
    public int load = -2;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }

    /**
     * Sets up the header, the status bar, the publish button and the post WebView. user_id is read
     * in initData, so the publish handler relies on that having run before any click.
     */
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("详细");
        // The search icon is reused as the post menu button; its click is handled in
        // onViewClicked.
        searchIv.setImageResource(R.mipmap.inco);
        searchIv.setVisibility(View.VISIBLE);

        initWindow();
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // Attached once here. Every later loadModular call checks for null first, so a missing
        // presenter only skips the label.
        lModularPresenter.attachView(this);
        // Picks one of three sends from the shared state. With replyMode 3 it replies to the
        // long-pressed nested reply; with replyIndex other than -1 it replies to that comment;
        // otherwise it posts a top-level comment. Blank or whitespace-only text only shows a toast
        // asking for content.
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty user_id means no signed-in user, so the click opens the login screen
                // and sends nothing.
                if (!(user_id.equals(""))) {
                    if (replyMode == 3) {
                        if (lModularPresenter != null) {
                            lModularPresenter.loadModular(CardActivity.this, "论坛，帖子回复评论（点击）");
                        }
                        if (!replyEdit.getText().toString().trim().equals("")) {
                            if (returnPresenter == null) {
                                returnPresenter = new ReturnPresenter();
                            }
                            returnPresenter.attachView(CardActivity.this);
                            // Sends against the parent comment's id at targetCommentIndex,
                            // addressed to the nested reply's author. The box is cleared later in
                            // onSuccess(ReturnBean), which also refetches that row.
                            returnPresenter.loadReturn(CardActivity.this, user_id, beanList.get(targetCommentIndex).getId().toString(), replyEdit.getText().toString(), targetReply.getCommentCustomerId());
                            hideKeyboard();
                        } else {
                            Extension.toast(getContext(), "请输入内容");
                        }
                    } else {
                        if (replyIndex != -1) {
                            if (lModularPresenter != null) {
                                lModularPresenter.loadModular(CardActivity.this, "论坛，帖子评论回复（点击）");
                            }
                            if (!replyEdit.getText().toString().trim().equals("")) {
                                if (returnPresenter == null) {
                                    returnPresenter = new ReturnPresenter();
                                }
                                returnPresenter.attachView(CardActivity.this);
                                // Reply to a top-level comment: both the comment id and its
                                // author's customer id come from the same beanList row.
                                returnPresenter.loadReturn(CardActivity.this, user_id, beanList.get(replyIndex).getId().toString(), replyEdit.getText().toString(), beanList.get(replyIndex).getCustomerId());
                                replyEdit.setText("");
                                hideKeyboard();
                            } else {
                                Extension.toast(getContext(), "请输入内容");
                            }
                        } else {
                            if (!replyEdit.getText().toString().trim().equals("")) {
                                if (lModularPresenter != null) {
                                    lModularPresenter.loadModular(CardActivity.this, "论坛，帖子回复（点击）");
                                }
                                if (answerPresenter == null) {
                                    answerPresenter = new AnswerPresenter();
                                }
                                answerPresenter.attachView(CardActivity.this);
                                // New comment on the post itself. The autoRefresh that follows
                                // reloads page 1 through the refresh listener.
                                answerPresenter.loadAnswer(CardActivity.this, user_id, replyEdit.getText().toString(), id);
                                replyEdit.setText("");
                                loadingRefresh.autoRefresh();
                                hideKeyboard();
                            } else {
                                Extension.toast(getContext(), "请输入内容");
                            }
                        }
                    }
                } else {
                    Intent intent = new Intent(CardActivity.this, TelnozoLoginActivity.class);
                    startActivity(intent);
                }
                // The hint is reset on every click whichever branch ran. replyMode and replyIndex
                // are left for the response handlers to reset.
                replyEdit.setHint("请输入评论内容");
            }
        });

        // Keeps http and https links inside this WebView. Any other scheme is swallowed by
        // returning true without loading, and a null url falls back to default handling.
        // onSuccess(PostBen) replaces this client when the content is HTML.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) return false;
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        // Touching or releasing the post body leaves reply mode: the state returns to a top-level
        // comment (mode 1, no row), and touching also focuses the input box.
        webView.setOnTouchScreenListener(new MyWebView.OnTouchScreenListener() {
            @Override
            public void onTouchScreen() {
                replyEdit.setHint("请输入评论内容");
                replyMode = 1;
                replyIndex = -1;
                replyEdit.requestFocus();
            }

            @Override
            public void onReleaseScreen() {
                replyEdit.setHint("请输入评论内容");
                replyMode = 1;
                replyIndex = -1;

            }
        });
    }

    /**
     * Reads the post and author details passed by the caller and decides manager rights. It then
     * fills the header, builds the comment list and its callbacks, and sets up the refresh paging
     * and the share flow.
     */
    @Override
    public void initData() {
        // An empty string stands for signed out in every user_id check in this class.
        user_id = SPUtils.get("User_id", "");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        luiid = intent.getStringExtra("luiid");
        name = intent.getStringExtra("name");
        image = intent.getStringExtra("image");
        shi = intent.getStringExtra("shi");
        String img = intent.getStringExtra("img");
        String forumName = intent.getStringExtra("nam");
        sum = intent.getStringExtra("sum");
        isManager = intent.getBooleanExtra("isbool", false);
        // Manager rights come from a global flag equal to "1", or from the flag of the section
        // whose name matches forumName. An unmatched name checks only the global flag. forumName
        // must be non-null here, because equals is called on it.
        if (AppConstants.resBean != null) {
            if (AppConstants.resBean.getIsManager().equals("1")) {
                isManager = true;
            }
            if (forumName.equals("监测与查扰")) {
                if (AppConstants.resBean.getIsJccr().equals("1")) {
                    isManager = true;
                }
            } else if (forumName.equals("频谱检测")) {
                if (AppConstants.resBean.getIsPpjc().equals("1")) {
                    isManager = true;
                }
            } else if (forumName.equals("频谱规划")) {
                if (AppConstants.resBean.getIsPpgh().equals("1")) {
                    isManager = true;
                }
            } else if (forumName.equals("地面业务")) {
                if (AppConstants.resBean.getIsDmyw().equals("1")) {
                    isManager = true;
                }
            } else if (forumName.equals("空间业务")) {
                if (AppConstants.resBean.getIsKjyw().equals("1")) {
                    isManager = true;
                }
            } else if (forumName.equals("重大保障")) {
                if (AppConstants.resBean.getIsZdbz().equals("1")) {
                    isManager = true;
                }
            } else if (forumName.equals("外国外军")) {
                if (AppConstants.resBean.getIsWgwj().equals("1")) {
                    isManager = true;
                }
            } else if (forumName.equals("综合讨论区")) {
                if (AppConstants.resBean.getIsZh().equals("1")) {
                    isManager = true;
                }
            } else if (forumName.equals("ITU综合区")) {
                if (AppConstants.resBean.getIsItu().equals("1")) {
                    isManager = true;
                }
            }
        }
        onSum(name, sum);
        // An address containing "htt" is loaded as given; anything else is treated as a path and
        // appended to a fixed media base.
        if (img != null && img.indexOf("htt") > -1) {
            ImageUtils.showImage(CardActivity.this, img, ima);
        } else {
            ImageUtils.showImage(CardActivity.this, "https://media.example:443/content/" + img, ima);
        }
        nam.setText(forumName);

        bean = new PostBen();
        // Opens the author's profile using customerId, which is set only when the post response
        // arrives.
        cardCustomerPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(CardActivity.this, "论坛，帖子用户信息（点击）");
                }
                if (!(user_id.equals(""))) {
                    Intent intent = new Intent(CardActivity.this, UserMessageActivity.class);
                    intent.putExtra("id", customerId);
                    intent.putExtra("luiid", luiid);
                    intent.putExtra("shen", shi);
                    intent.putExtra("boolean", isManager);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CardActivity.this, TelnozoLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        ImageUtils.showImage(this, image, cardCustomerPhoto);
        cardCustomerName.setText(name);
        // A shi value of "0" selects the _h follow icon and any other non-empty value selects the
        // _n icon; null or empty keeps the layout default.
        if (shi != null && !shi.equals("")) {
            if (shi.equals("0")) {
                follow.setImageResource(R.mipmap.icon_02_follow_h);
            } else {
                follow.setImageResource(R.mipmap.icon_02_follow_n);
            }
        }
        cardFollowSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Starts a refresh right away. Paging is then driven by the refresh and load-more
        // listeners registered below.
        loadingRefresh.autoRefresh();
        loadingRefresh.setEnableOverScrollBounce(true);
        // Automatic load-more is off, so the next page is requested only when the user pulls up.
        loadingRefresh.setEnableAutoLoadmore(false);
        loadingRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh asks for page 1 but sets the counter to 2. The first load-more then
                // requests page 2 and advances to 3, the next requests 3 and advances to 4, and so
                // on.
                pageIndex = 2;
                loadingMore = false;
                request(1);
                loadingRefresh.setEnableLoadmore(true);
                // finishRefresh(4000, true) closes the indicator after at most 4 s; onSuccess and
                // onFailed close it earlier when a response arrives.
                loadingRefresh.finishRefresh(4000, true);
                refreshlayout.resetNoMoreData();
            }
        });
        loadingRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Sends the request with the current counter, then advances it. onFailed undoes
                // the advance when loadingMore is still true.
                loadingMore = true;
                request(pageIndex);
                pageIndex++;
                loadingRefresh.finishLoadmore(4000, true);
            }
        });


        // beanList and expandedRows are passed in here, and the activity later changes them in
        // place and calls notifyDataSetChanged.
        plAdapter = new PlAdapter(CardActivity.this, beanList, luiid, expandedRows, isManager, loadingRefresh);
        pinglu.setLayoutManager(new LinearLayoutManager(this));
        pinglu.setAdapter(plAdapter);
        // Tapping a comment targets it for a reply: the hint names its author, replyIndex records
        // the row, and initView brings up the keyboard.
        plAdapter.setOnClickListener(new PlAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                replyEdit.setHint("@回复" + beanList.get(position).getCustomerName());
                replyIndex = position;
                initView();
            }
        });
        // Long-pressing a nested reply switches to mode 3. The reply and its parent row are
        // remembered for the publish handler.
        plAdapter.setOnClickLongListener(new PlAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, ReplyBen.ResBean.ListBean reply, int posit) {
                targetReply = reply;
                replyEdit.setHint("@回复" + reply.getCommentCustomerName());
                replyMode = 3;
                targetCommentIndex = posit;
                initView();
            }
        });
        // The adapter reports the row and an action. The action "删" deletes the comment through
        // invitationPresenter; any other action opens the comment report dialog.
        plAdapter.setOnDelterClickListener(new PlAdapter.OnDelterClickListener() {
            @Override
            public void onDelterClick(View v, int position, String action) {
                deletePosition = position;
                if (action.equals("删")) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(CardActivity.this, "论坛，帖子评论删除（点击）");
                    }
                    if (invitationPresenter == null) {
                        invitationPresenter = new InvitationPresenter();
                    }
                    invitationPresenter.attachView(CardActivity.this);
                    invitationPresenter.loadDeletecomment(CardActivity.this, user_id, beanList.get(position).getId());
                } else {//举报
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(CardActivity.this, "论坛，帖子评论举报（点击）");
                    }
                    initD(position);
                }
            }
        });
        // Opens the comment detail screen with request code 2. A result code of 4 coming back is
        // handled in onActivityResult.
        plAdapter.setOnClickListener(new PlAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position, LoadingBean.ResBean.ListBean listBean, int positi) {
                Intent intent = new Intent(CardActivity.this, LoadActivity.class);
                intent.putExtra("bean", listBean);
                intent.putExtra("luiid", luiid);
                intent.putExtra("isbool", isManager);
                intent.putExtra("positi", positi);
                startActivityForResult(intent, 2);
            }
        });
        // Sharing runs in two dialogs. The first shows a text built from the title and the post
        // id, and confirming copies that text to the clipboard. The second offers the two external
        // apps. Cancel in either dialog overwrites the clipboard with empty text.
        postfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(CardActivity.this, "论坛，帖子分享（点击）");
                }
                final MaterialDialog show = DialogUtils.getInstance().shareCard(CardActivity.this);
                TextView titleTv = (TextView) show.findViewById(R.id.title_tv);
                final TextView cancel_tv = (TextView) show.findViewById(R.id.cancel_tv);
                cancel_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        put("");
                        show.dismiss();
                    }
                });
                titleTv.setText("【" + cardTitle.getText().toString() + "】复制这条信息￥" + id + "￥后打开“智谱”查看");
                show.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        put("【" + cardTitle.getText().toString() + "】复制这条信息￥" + id + "￥后打开“智谱”查看");
                        show.dismiss();
                        final MaterialDialog show = DialogUtils.getInstance().showqq(CardActivity.this);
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
                                openQq();
                            }
                        });
                        wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                show.dismiss();
                                openWeChat();
                            }
                        });

                    }
                });

            }
        });
    }


    /**
     * Called from initData with the name extra. If name matches a known section, it stores the
     * parsed sum under that section's preference key and raises isManager from that section's
     * flag. A null sum returns early. A non-numeric sum makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void onSum(String name, String sum) {
        if (sum == null) return;
        if (name.equals("监测与查扰")) {
            SPUtils.put("jian", Integer.parseInt(sum));
            if (AppConstants.resBean.getIsJccr().equals("1")) {
                isManager = true;
            }
        } else if (name.equals("频谱检测")) {
            SPUtils.put("pinjian", Integer.parseInt(sum));
            if (AppConstants.resBean.getIsPpjc().equals("1")) {
                isManager = true;
            }
        } else if (name.equals("频谱规划")) {
            SPUtils.put("giu", Integer.parseInt(sum));
            if (AppConstants.resBean.getIsPpgh().equals("1")) {
                isManager = true;
            }
        } else if (name.equals("地面业务")) {
            SPUtils.put("di", Integer.parseInt(sum));
            if (AppConstants.resBean.getIsDmyw().equals("1")) {
                isManager = true;
            }
        } else if (name.equals("空间业务")) {
            SPUtils.put("kuo", Integer.parseInt(sum));
            if (AppConstants.resBean.getIsKjyw().equals("1")) {
                isManager = true;
            }
        } else if (name.equals("重大保障")) {
            SPUtils.put("zhong", Integer.parseInt(sum));
            if (AppConstants.resBean.getIsZdbz().equals("1")) {
                isManager = true;
            }
        } else if (name.equals("外国外军")) {
            SPUtils.put("wai", Integer.parseInt(sum));
            if (AppConstants.resBean.getIsWgwj().equals("1")) {
                isManager = true;
            }
        } else if (name.equals("综合讨论区")) {
            SPUtils.put("zun", Integer.parseInt(sum));
            if (AppConstants.resBean.getIsZh().equals("1")) {
                isManager = true;
            }
        } else if (name.equals("ITU综合区")) {
            SPUtils.put("itu", Integer.parseInt(sum));
            if (AppConstants.resBean.getIsItu().equals("1")) {
                isManager = true;
            }
        }

    }

    /**
     * If the viewer is not the post author, it sends lAddcoresPresenter.loadAddcores with the
     * viewer's id, then launches the external app. Anything thrown inside the try block, such as
     * the app not being installed, clears the clipboard and shows a toast instead.
     */
    private void openWeChat() {
        try {
            if (!(customerId.equals(user_id))) {
                if (lAddcoresPresenter == null) {
                    lAddcoresPresenter = new lAddcoresPresenter();
                }
                lAddcoresPresenter.attachView(this);
                lAddcoresPresenter.loadAddcores(this, user_id);
            }


            Intent intent = new Intent();
            // The explicit component is paired with ACTION_MAIN and CATEGORY_LAUNCHER, and
            // NEW_TASK starts the app in its own task.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            // Request code 0; whatever the result, returning triggers onActivityResult, which sets
            // Clipboard to 1.
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            put("");
            Extension.toast(getContext(), "无法跳转到微信，请检查您是否安装了微信！");
        }
    }

    /**
     * Same flow as openWeChat, but the intent carries only the explicit component and the NEW_TASK
     * flag.
     */
    private void openQq() {
        try {
            if (!(customerId.equals(user_id))) {
                if (lAddcoresPresenter == null) {
                    lAddcoresPresenter = new lAddcoresPresenter();
                }
                lAddcoresPresenter.attachView(this);
                lAddcoresPresenter.loadAddcores(this, user_id);
            }
            ComponentName cmp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
            Intent intent = new Intent();
            intent.setComponent(cmp);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            put("");
            Extension.toast(getContext(), "无法跳转到QQ，请检查您是否安装了QQ！");
        }
    }

    /**
     * Nested reply picked by long-press. The publish handler reads its author id when in mode 3.
     */
    public ReplyBen.ResBean.ListBean targetReply;

    /**
     * Any return from another activity sets Clipboard to 1, so the next onResume advances it.
     * Result code 4 from the detail screen means a comment changed. That comment is refetched as
     * page loadposition+1 with size 1 and replaced through the mode-3 path of onSuccess. For
     * example, loadposition 2 asks for page 3 of size 1, which is the third comment. data must be
     * non-null when the code is 4.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Clipboard = 1;
        if (resultCode == 4) {
            int load = data.getIntExtra("load", 0);
            int loadposition = data.getIntExtra("loadposition", 0);

            replyMode = 3;


            if (loadingPresenter == null) {
                loadingPresenter = new LoadingPresenter();
            }
            loadingPresenter.attachView(this);
            loadingPresenter.loadLoading(this, id, loadposition + 1, 1);
            // Recorded so that onSuccess(LoadingBean) knows which row to overwrite when the
            // single-comment response arrives.
            targetCommentIndex = loadposition;
        }
    }

    /**
     * Replaces the primary clip with plain text. Every cancel and failure path calls it with an
     * empty string to clear the share text.
     */
    private void put(String content) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, content);
        clipboard.setPrimaryClip(clipData);
    }

    /**
     * Report dialog for the comment at position. The four fixed reasons are kept mutually
     * exclusive by hand, and the "other" choice reveals a free-text area.
     */
    private void initD(final int position) {
        final MaterialDialog materialDialog = DialogUtils.getInstance().showReportDialog(this, "请选择举报原因", "");
        final EditText editView = (EditText) materialDialog.findViewById(R.id.edit_view);
        final LinearLayout linear = (LinearLayout) materialDialog.findViewById(R.id.linear);
        final TextView goPerfectTv = (TextView) materialDialog.findViewById(R.id.go_perfect_tv);
        final RadioButton lajiRadio = (RadioButton) materialDialog.findViewById(R.id.laji);
        final RadioButton seRadio = (RadioButton) materialDialog.findViewById(R.id.se);
        final RadioButton yaoRadio = (RadioButton) materialDialog.findViewById(R.id.yao);
        final RadioButton weiRadio = (RadioButton) materialDialog.findViewById(R.id.wei);
        final RadioButton qiRadio = (RadioButton) materialDialog.findViewById(R.id.qi);
        // Checking "other" shows the text area and clears the four fixed reasons; unchecking it
        // hides the area again.
        qiRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    linear.setVisibility(View.VISIBLE);
                    seRadio.setChecked(false);
                    yaoRadio.setChecked(false);
                    weiRadio.setChecked(false);
                    lajiRadio.setChecked(false);
                } else {
                    linear.setVisibility(View.GONE);
                }
            }
        });
        // Each fixed reason passes itself first to initRad, which leaves it checked and clears the
        // other four.
        lajiRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    initRad(lajiRadio, seRadio, yaoRadio, weiRadio, qiRadio);
                }
            }
        });
        seRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    initRad(seRadio, lajiRadio, yaoRadio, weiRadio, qiRadio);
                }
            }
        });
        yaoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    initRad(yaoRadio, seRadio, lajiRadio, weiRadio, qiRadio);
                }
            }
        });
        weiRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    initRad(weiRadio, seRadio, yaoRadio, lajiRadio, qiRadio);
                }
            }
        });
        // Each checked fixed reason sends its own label text as the report reason and closes the
        // dialog. "Other" also needs non-blank text, otherwise a toast asks for it and the dialog
        // stays open. With nothing checked, the click does nothing.
        goPerfectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lajiRadio.isChecked()) {
                    initReport(position, lajiRadio);
                    materialDialog.dismiss();
                }
                if (seRadio.isChecked()) {
                    initReport(position, seRadio);
                    materialDialog.dismiss();
                }
                if (yaoRadio.isChecked()) {
                    initReport(position, yaoRadio);
                    materialDialog.dismiss();
                }
                if (weiRadio.isChecked()) {
                    initReport(position, weiRadio);
                    materialDialog.dismiss();
                }
                if (qiRadio.isChecked()) {
                    if (!TextUtils.isEmpty(editView.getText().toString().trim())) {
                        if (complaintPresenter == null) {
                            complaintPresenter = new ComplaintPresenter();
                        }
                        complaintPresenter.attachView(CardActivity.this);
                        // A comment report carries the row's comment id and type "1".
                        complaintPresenter.loadComplaint(CardActivity.this, user_id, beanList.get(position).getId(), editView.getText().toString(), luiid, "1");
                        materialDialog.dismiss();
                    } else {
                        Extension.toast(getContext(), "请输入举报内容");
                    }
                }
            }
        });
    }

    /**
     * Sends a comment report whose reason is the label text of the chosen radio button.
     */
    public void initReport(int position, RadioButton reasonRadio) {
        if (complaintPresenter == null) {
            complaintPresenter = new ComplaintPresenter();
        }
        complaintPresenter.attachView(this);
        complaintPresenter.loadComplaint(this, user_id, beanList.get(position).getId(), reasonRadio.getText().toString(), luiid, "1");
    }

    /**
     * Sends a report about the post itself, using the post id and type "0".
     */
    public void initRep(RadioButton reasonRadio) {
        if (postComplaintPresenter == null) {
            postComplaintPresenter = new ComplaintPresenter();
        }
        postComplaintPresenter.attachView(this);
        postComplaintPresenter.loadComplaint(this, user_id, id, reasonRadio.getText().toString(), luiid, "0");
    }

    /**
     * Clears the last four arguments and leaves the first one untouched. For example,
     * initRad(seRadio, lajiRadio, yaoRadio, weiRadio, qiRadio) keeps seRadio checked.
     */
    public void initRad(RadioButton lajiRadio, RadioButton seRadio, RadioButton yaoRadio, RadioButton weiRadio, RadioButton qiRadio) {
        seRadio.setChecked(false);
        yaoRadio.setChecked(false);
        weiRadio.setChecked(false);
        qiRadio.setChecked(false);
    }

    /**
     * Focuses the reply box and toggles the soft keyboard. Toggling hides the keyboard when it is
     * already showing, so two quick targetings can close it.
     */
    private void initView() {
        replyEdit.requestFocus();
        InputMethodManager inputMethod = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethod.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Tracks the share round-trip. It is 1 after returning from another activity and 2 after the
     * following onResume; at 2, onResume dismisses show if it is showing and clears the clipboard.
     */
    int Clipboard = 0;
    private MaterialDialog show;

    /**
     * Runs on every return to the screen. It sends the entry label, advances the Clipboard
     * counter, and reloads the post, so the content, author and follow count are fetched again
     * each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "论坛，帖子详细（进入）");
        }
        // Checked before the increment below, so a value of 1 set by onActivityResult reaches this
        // branch only on a later resume.
        if (Clipboard == 2) {
            if (show != null && show.isShowing()) {
                show.dismiss();
                put("");
            }
        }
        if (Clipboard == 1) {
            Clipboard++;
        }
        if (presenter == null) {
            presenter = new PostPresenter();
        }
        presenter.attachView(this);
        presenter.loadPostBen(this, user_id, id);
    }

    /**
     * Comment responses arrive here through three paths. Mode 3 and replyIndex replace one row
     * with the first item of the response. Otherwise the response is a page that is filtered and
     * appended.
     */
    @Override
    public void onSuccess(LoadingBean wayBean) {
        loadingRefresh.finishRefresh();
        loadingRefresh.finishLoadmore();
        text.setVisibility(View.GONE);
        pinglu.setVisibility(View.VISIBLE);
        // Single-row refetch for a nested reply. The row is overwritten and the mode drops back to
        // 1, so the next send is a top-level comment.
        if (replyMode == 3) {
            replyMode = 1;
            beanList.set(targetCommentIndex, wayBean.getRes().getList().get(0));
        } else if (replyIndex != -1) {
            beanList.set(replyIndex, wayBean.getRes().getList().get(0));
            replyIndex = -1;
        } else {
            loadingMore = false;
            // pageIndex equals 2 only right after a refresh, because load-more moves it past 2 as
            // soon as page 2 is requested. So a refresh result replaces the list instead of adding
            // to it.
            if (pageIndex == 2) {
                beanList.clear();
            }
            int total_page = wayBean.getRes().getTotal_page();
            List<LoadingBean.ResBean.ListBean> list = wayBean.getRes().getList();
            // Once the counter passes the server's page count, load-more is disabled. For example,
            // with 3 pages, after page 3 is requested the counter is 4, which is greater than 3.
            if (pageIndex > total_page) {
                loadingRefresh.setLoadmoreFinished(true);
            }
            for (int i = 0; i < list.size(); i++) {
                LoadingBean.ResBean.ListBean listBean = list.get(i);
                // Sensitive words in each comment are replaced with "***" before display;
                // single-row replacements above skip this step.
                String s = SensitiveWordsUtils.replaceSensitiveWord(listBean.getContent().toString(), "***", 1);
                listBean.setContent(s);
                list.set(i, listBean);
            }
            beanList.addAll(list);
            // Expansion state is rebuilt to match beanList, all collapsed. For example, after two
            // pages of 15 comments it holds 30 false values.
            expandedRows.clear();
            for (int j = 0; j < beanList.size(); j++) {
                expandedRows.add(false);
            }
        }
        plAdapter.notifyDataSetChanged();
    }

    /**
     * Requests one page of 15 comments for the post. Single-row refetches call loadLoading
     * directly with a page size of 1.
     */
    private void request(int pageIndex) {
        if (loadingPresenter == null) {
            loadingPresenter = new LoadingPresenter();
        }
        loadingPresenter.attachView(this);
        loadingPresenter.loadLoading(this, id, pageIndex, 15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card;
    }

    /**
     * Makes the status bar translucent, then adds a transparent view of the same height at the top
     * of the decor view so the layout starts below it.
     */
    private void initWindow() {
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //获取根视图
        ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
        //生成一个和StatusBar一样高的矩形条，并添加到根视图中
        ImageView statusBarView = new ImageView(window.getContext());
        int statusBarHeight = StatusBarCompatUtils.getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        params.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundResource(android.R.color.transparent);
        decorViewGroup.addView(statusBarView);

        //设置状态栏颜色
        StatusBarCompatUtils.compat(this, ContextCompat
                .getColor(this, android.R.color.transparent));
    }


    /**
     * Handles the three views bound with click listeners. Follow toggles the follow state, back
     * closes the screen, and search opens the post menu.
     */
    @OnClick({R.id.back_btn, R.id.search_iv, R.id.follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.follow:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "论坛，帖子关注（点击）");
                }
                if (!(user_id.equals(""))) {
                    // Stores the current follow count under the post id before toggling. The count
                    // text must be an integer, or parseInt throws.
                    SPUtils.put(id, Integer.parseInt(cardFollowSum.getText().toString()));
                    if (postpresenter == null) {
                        postpresenter = new PoPresenter();
                    }
                    postpresenter.attachView(this);
                    // The toggle result comes back in onSucce(AttentionBean), which flips the icon
                    // and adjusts the count.
                    postpresenter.toPost(this, user_id, id);
                } else {
                    Intent intent = new Intent(this, TelnozoLoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_iv:
                if (!(user_id.equals(""))) {
                    // The author gets delete and report (menuMode 3, type "0"); other users get
                    // report only (menuMode 1, type "1").
                    bottomPopupOption = new BottomPopupOption(this);
                    if (customerId.equals(user_id)) {
                        bottomPopupOption.setItemText("删帖", "举报");
                        bottomPopupOption.setColors(R.color.color);
                        menuMode = 3;
                        type = "0";
                    } else {
                        bottomPopupOption.setItemText("举报");
                        bottomPopupOption.setColors(R.color.lan);
                        menuMode = 1;
                        type = "1";
                    }
                    // A manager always gets both items, but type keeps the value chosen above. So
                    // a manager who is not the author deletes with type "1".
                    if (isManager == true) {
                        bottomPopupOption.setItemText("删帖", "举报");
                        bottomPopupOption.setColors(R.color.color, R.color.lan);
                        menuMode = 3;
                    }
                    bottomPopupOption.showPopupWindow();
                    // In menuMode 1 the single item opens the post report dialog. In menuMode 3,
                    // position 0 deletes the post and position 1 reports it.
                    bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                        @Override
                        public void onItemClick(int position, String text) {
                            if (menuMode == 1) {
                                if (lModularPresenter != null) {
                                    lModularPresenter.loadModular(CardActivity.this, "论坛，帖子举报（点击）");
                                }
                                Radio();
                                bottomPopupOption.dismiss();
                            } else if (menuMode == 3) {
                                if (position == 0) {
                                    if (lModularPresenter != null) {
                                        lModularPresenter.loadModular(CardActivity.this, "论坛，帖子删帖（点击）");
                                    }
                                    if (invitationPresenter == null) {
                                        invitationPresenter = new InvitationPresenter();
                                    }
                                    invitationPresenter.attachView(CardActivity.this);
                                    // Reads the id from bean, which holds the response of the last
                                    // post load; before the first load, bean has no res.
                                    invitationPresenter.loadDelete(CardActivity.this, user_id, bean.getRes().getId(), type);
                                    bottomPopupOption.dismiss();
                                }
                                if (position == 1) {
                                    if (lModularPresenter != null) {
                                        lModularPresenter.loadModular(CardActivity.this, "论坛，帖子举报（点击）");
                                    }
                                    Radio();
                                    bottomPopupOption.dismiss();
                                }
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(this, TelnozoLoginActivity.class);
                    startActivity(intent);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Report dialog for the post itself. It has the same layout and radio rules as initD, but
     * every path sends the post id with type "0".
     */
    public void Radio() {
        final MaterialDialog materialDialog = DialogUtils.getInstance().showReportDialog(this, "请选择举报原因", "");
        final EditText editView = (EditText) materialDialog.findViewById(R.id.edit_view);
        final LinearLayout linear = (LinearLayout) materialDialog.findViewById(R.id.linear);
        final TextView goPerfectTv = (TextView) materialDialog.findViewById(R.id.go_perfect_tv);
        final RadioButton lajiRadio = (RadioButton) materialDialog.findViewById(R.id.laji);
        final RadioButton seRadio = (RadioButton) materialDialog.findViewById(R.id.se);
        final RadioButton yaoRadio = (RadioButton) materialDialog.findViewById(R.id.yao);
        final RadioButton weiRadio = (RadioButton) materialDialog.findViewById(R.id.wei);
        final RadioButton qiRadio = (RadioButton) materialDialog.findViewById(R.id.qi);
        qiRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    linear.setVisibility(View.VISIBLE);
                    seRadio.setChecked(false);
                    yaoRadio.setChecked(false);
                    weiRadio.setChecked(false);
                    lajiRadio.setChecked(false);
                } else {
                    linear.setVisibility(View.GONE);
                }
            }
        });
        lajiRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    initRad(lajiRadio, seRadio, yaoRadio, weiRadio, qiRadio);
                }
            }
        });
        seRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    initRad(seRadio, lajiRadio, yaoRadio, weiRadio, qiRadio);
                }
            }
        });
        yaoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    initRad(yaoRadio, seRadio, lajiRadio, weiRadio, qiRadio);
                }
            }
        });
        weiRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    initRad(weiRadio, seRadio, yaoRadio, lajiRadio, qiRadio);
                }
            }
        });
        goPerfectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lajiRadio.isChecked()) {
                    initRep(lajiRadio);
                    materialDialog.dismiss();
                }
                if (seRadio.isChecked()) {
                    initRep(seRadio);
                    materialDialog.dismiss();
                }
                if (yaoRadio.isChecked()) {
                    initRep(yaoRadio);
                    materialDialog.dismiss();
                }
                if (weiRadio.isChecked()) {
                    initRep(weiRadio);
                    materialDialog.dismiss();
                }
                if (qiRadio.isChecked()) {
                    if (!TextUtils.isEmpty(editView.getText().toString().trim())) {
                        if (postComplaintPresenter == null) {
                            postComplaintPresenter = new ComplaintPresenter();
                        }
                        postComplaintPresenter.attachView(CardActivity.this);
                        postComplaintPresenter.loadComplaint(CardActivity.this, user_id, id, editView.getText().toString(), luiid, "0");
                        materialDialog.dismiss();
                    } else {
                        Extension.toast(getContext(), "请输入举报内容");
                    }
                }
            }
        });
    }

    /**
     * Author's customer id, set only in onSuccess(PostBen). It is compared with user_id to choose
     * the menu and to decide whether loadAddcores is sent.
     */
    String customerId;
    private BottomPopupOption bottomPopupOption;
    /**
     * Type argument passed to loadDelete: "0" when the viewer wrote the post, "1" otherwise.
     */
    public String type = "0";
    /**
     * 1 means the menu has only the report item; 3 means it has delete at position 0 and report at
     * position 1.
     */
    public int menuMode = 0;

    /**
     * Fills the post view from the server response, filters the title and body, records the
     * author, and starts the author profile request.
     */
    @Override
    public void onSuccess(PostBen postBen) {
        PostBen.ResBean res = postBen.getRes();
        String s = SensitiveWordsUtils.replaceSensitiveWord(res.getContent().toString(), "***", 1);
        // Content that lacks the exact image-tag prefix but contains "http" anywhere is loaded as
        // a URL; everything else is rendered as HTML. For example, a body that is only a link
        // takes the first branch.
        if (s.indexOf("<img width='100%' src = '") <= -1 && s.indexOf("http") >= 0) {
            WebSettings settings = webView.getSettings();
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setJavaScriptEnabled(true); // 支持js
            settings.setSupportZoom(true); //支持缩放
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false); // 不显示缩放按钮
            webView.loadUrl(s);
        } else {
            imageUrls = StringUtils.getInstance().returnImageUrlsFromHtml(s);
            webView.getSettings().setJavaScriptEnabled(true);
            WebSettings webSettings = webView.getSettings();
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
            // Newlines become <br> so line breaks survive, then Jsoup's relaxed whitelist strips
            // tags and attributes outside that list before loading.
            String data = Jsoup.clean(s.replaceAll("\n", "<br>"), Whitelist.relaxed());
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            webView.addJavascriptInterface(new MJavascriptInterface(this, imageUrls), "imagelistener");
            // Replaces the client installed in initViews; URL-type content keeps the original
            // client.
            webView.setWebViewClient(new MyWebViewClient(this));
        }
        customerId = postBen.getRes().getCustomerId();
        long time = postBen.getRes().getTime();
        String dateToString = DateUtil.getDateToString(time, "yyyy-MM-dd HH:mm");
        cardMonad.setText(dateToString);
        if (materialPresenter == null) {
            materialPresenter = new MaterialPresenter();
        }
        materialPresenter.attachView(this);
        // Profile request for the author. Its callback, onSuccess(MaterialBen), leaves the screen
        // unchanged.
        materialPresenter.loadPersonage(this, customerId, user_id);
        // Stored so that the post menu can read the post id when deleting.
        bean.setRes(res);

        String s1 = SensitiveWordsUtils.replaceSensitiveWord(res.getTitle(), "***", 1);
        cardTitle.setText(s1);
        SPUtils.put(res.getRepostSum(), 0);
        cardFollowSum.setText("" + res.getFollowSum());
        // Author photo and name come from the response only when the caller passed no image;
        // otherwise the intent values set in initData stay.
        if (image == null || image.equals("")) {
            ImageUtils.showImage(this, res.getCustomerPhoto(), cardCustomerPhoto);
            cardCustomerName.setText(res.getCustomerName());
        }
    }

    /**
     * The comment-delete message removes row deletePosition. Any other message, including a post
     * deletion, is shown as a toast and closes the screen.
     */
    @Override
    public void onSuccess(InvitationBean imageBean) {
        if (imageBean.getMsg().equals("删除回帖成功")) {
            beanList.remove(deletePosition);
            plAdapter.notifyDataSetChanged();
            Extension.toast(getContext(), "删除成功");
        } else {
            Extension.toast(getContext(), imageBean.getMsg());
            finish();
        }
    }

    @Override
    public void onUpdatePasswordFailed(String msg) {

    }

    /**
     * Shows the server's report message; the list itself is unchanged.
     */
    @Override
    public void onSuccess(ComplaintBean complaintBean) {
        plAdapter.notifyDataSetChanged();
        Extension.toast(getContext(), complaintBean.getMsg().toString());
    }

    /**
     * Only clears the box and confirms; the list reload was already started by autoRefresh when
     * the comment was sent.
     */
    @Override
    public void onSuccess(AnswerBean wayBean) {
        replyEdit.setText("");
        Extension.toast(getContext(), "评论成功");
    }

    /**
     * After a reply, refetches just the affected comment as a page of size 1. For example,
     * replyIndex 4 asks for page 5, and onSuccess(LoadingBean) overwrites row 4.
     */
    @Override
    public void onSuccess(ReturnBean wayBean) {
        replyEdit.setText("");
        Extension.toast(getContext(), "回复评论成功");
        if (replyMode == 3) {
            if (loadingPresenter == null) {
                loadingPresenter = new LoadingPresenter();
            }
            loadingPresenter.attachView(this);
            loadingPresenter.loadLoading(this, id, targetCommentIndex + 1, 1);
        } else if (replyIndex != -1) {
            if (loadingPresenter == null) {
                loadingPresenter = new LoadingPresenter();
            }
            loadingPresenter.attachView(this);
            loadingPresenter.loadLoading(this, id, replyIndex + 1, 1);
        }
    }

    /**
     * Detaches each presenter that was created, so late responses are not delivered to this
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (materialPresenter != null) {
            materialPresenter.detachView();
        }
        if (loadingPresenter != null) {
            loadingPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (postComplaintPresenter != null) {
            postComplaintPresenter.detachView();
        }
        if (complaintPresenter != null) {
            complaintPresenter.detachView();
        }
        if (invitationPresenter != null) {
            invitationPresenter.detachView();
        }
        if (answerPresenter != null) {
            answerPresenter.detachView();
        }
        if (postComplaintPresenter != null) {
            postComplaintPresenter.detachView();
        }
        if (lAddcoresPresenter != null) {
            lAddcoresPresenter.detachView();
        }
        if (returnPresenter != null) {
            returnPresenter.detachView();
        }
        if (postpresenter != null) {
            postpresenter.detachView();
        }
    }

    @Override
    public void onSuccess(MaterialBen userInfoBean) {

    }

    @Override
    public void onSuccess(SAgetBean result) {
    }

    @Override
    public void onSuccess(SensitiveWords sensitiveWords) {

    }

    /**
     * Shared failure callback. It undoes a pending load-more page advance and stops both refresh
     * indicators.
     */
    @Override
    public void onFailed(String msg) {
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        loadingRefresh.finishRefresh();
        loadingRefresh.finishLoadmore();
        plAdapter.notifyDataSetChanged();
        // This message arriving through the failure path is treated as "no comments": the empty
        // text is shown, the list is hidden, and both lists are cleared.
        if (msg.equals("获取回复成功")) {

            text.setVisibility(View.VISIBLE);
            pinglu.setVisibility(View.GONE);
            expandedRows.clear();
            beanList.clear();
            plAdapter.notifyDataSetChanged();
        }
        // Only the muted-user message is shown to the user; other failure messages are dropped
        // silently.
        if (msg.equals("你已被禁言,不能发表回复")) {
            Extension.toast(getContext(), msg);
        }
    }

    /**
     * The follow-success message switches to the _h icon and adds one to the count; any other
     * message switches to the _n icon and subtracts one. The count text must parse as an integer.
     */
    @Override
    public void onSucce(AttentionBean attentionBean) {
        String msg = attentionBean.getMsg();
        Extension.toast(getContext(), msg);
        if (msg.equals("关注成功")) {
            follow.setImageResource(R.mipmap.icon_02_follow_h);
            String countText = cardFollowSum.getText().toString();
            int followCount = Integer.parseInt(countText);
            cardFollowSum.setText("" + (followCount + 1));
        } else {
            follow.setImageResource(R.mipmap.icon_02_follow_n);
            String countText = cardFollowSum.getText().toString();
            int followCount = Integer.parseInt(countText);
            cardFollowSum.setText("" + (followCount - 1));
        }
    }

    @Override
    public void onFail(String msg) {
    }

    /**
     * Sends the exit label to pair with the entry label sent in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "论坛，帖子详细（退出）");
        }
    }
}
