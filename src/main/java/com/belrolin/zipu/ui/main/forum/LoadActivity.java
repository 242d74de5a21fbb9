/*
 * Shows one forum comment with its paged replies and lets the user reply to the comment's author
 * or to the author of one reply. initViews fills the header from the first non-null extra among
 * bean, beann and listbean, wires the refresh layout and starts a refresh. The refresh and
 * load-more listeners call initda, and ReplyPresenter answers through onSuccess(ReplyBen), which
 * replaces or extends the shared replies list. Publishing goes through initDa to ReturnPresenter,
 * whose onSuccess(ReturnBean) refreshes the list again. pageNo and loadingMore are shared between
 * the listeners and these callbacks, and leaving by the back button or back key returns result
 * code 4 with the caller's position and the reply count.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.LoadingBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_focus;
import com.belrolin.zipu.ui.main.forum.Bean.My_postsBean;
import com.belrolin.zipu.ui.main.forum.Bean.ReplyBen;
import com.belrolin.zipu.ui.main.forum.Bean.ReturnBean;
import com.belrolin.zipu.ui.main.forum.Iway.LoadingContract;
import com.belrolin.zipu.ui.main.forum.Iway.ReplyPresenter;
import com.belrolin.zipu.ui.main.forum.Iway.ReturnPresenter;
import com.belrolin.zipu.ui.main.forum.adapter.ReplyAdapter;
import com.belrolin.zipu.ui.main.forum.message.UserMessageActivity;
import com.belrolin.zipu.utils.DateUtil;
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

import java.util.ArrayList;
import java.util.List;

public class LoadActivity extends BaseActivity implements LoadingContract.IReplyView, LoadingContract.IReturnView, lModularContract.IModularView{
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.pl_image)
    ImageView plImage;
    @BindView(R.id.pl_name)
    TextView plName;
    @BindView(R.id.aa)
    RelativeLayout replyBar;
    @BindView(R.id.text_cont)
    TextView textCont;
    @BindView(R.id.pl_tem)
    TextView plTem;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.imagee)
    ImageView imagee;
    @BindView(R.id.laint)
    LinearLayout laint;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.wu)
    ImageView emptyView;
    @BindView(R.id.forum_loading)
    RecyclerView forumLoading;
    @BindView(R.id.loading_refresh)
    SmartRefreshLayout loadingRefresh;
    @BindView(R.id.reply_edit)
    EditText replyEdit;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.lian)
    LinearLayout lian;

    /**
     * Three possible sources for the comment shown in the header. initViews checks them in the
     * order bean, beann, listbean and uses the first non-null one.
     */
    private LoadingBean.ResBean.ListBean bean;
    private My_postsBean.ResBean.ListBean beann;
    private My_focus.ResBean.ListBean listbean;
    ReplyPresenter replyPresenter;
    /**
     * Number of the next page a load-more asks for. A refresh requests page 1 and then sets this
     * to 2. Each load-more requests the current value and then adds one, so after a refresh and
     * two load-mores it is 4.
     */
    int pageNo = 1;
    /**
     * True from a load-more request until its answer arrives. onFailed reads it to take back the
     * page step of a failed load-more.
     */
    private boolean loadingMore;
    /**
     * The same list object is given to ReplyAdapter, so it is always changed in place and followed
     * by notifyDataSetChanged, never replaced.
     */
    List<ReplyBen.ResBean.ListBean> replies =new ArrayList<>();
    private ReplyAdapter replyAdapter;
    /**
     * Sets who a sent reply is addressed to. 2 means the post author, 3 means the commenter of the
     * reply at replyPosition.
     */
    private int replyMode=2;
    /**
     * Taken from the "positi" extra, or -1 if absent, and sent back unchanged as "loadposition"
     * when the screen closes.
     */
    private int callerPosition;
    /**
     * Taken from the "isbool" extra and passed on to the adapter and to UserMessageActivity.
     */
    private boolean isManager=false;
    /**
     * Index into replies of the reply last tapped. It is read only when replyMode is 3.
     */
    private int replyPosition;
    /**
     * An empty string means no user is logged in. Every action that needs a user then opens
     * TelnozoLoginActivity instead.
     */
    private String user_id;
    ReturnPresenter returnPresenter;
    private lModularPresenter lModularPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_load;
    }

    /**
     * Runs the whole setup: the header, the status bar placeholder, the reading of extras, the
     * click handlers, the refresh layout and the adapter.
     */
    @Override
    public void initViews() {
        headNameTv.setText("回复");
        backBtn.setVisibility(View.VISIBLE);
        if (this.lModularPresenter == null) {
            this.lModularPresenter = new lModularPresenter();
        }
        this.lModularPresenter.attachView(this);
        initWindow();
        // Returns code 4 with the caller's position and the current reply count, the same result
        // onKeyDown sends for the back key.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =  new Intent();
                i.putExtra("loadposition",callerPosition);
                i.putExtra("load",replies.size());
                setResult(4,i);
                finish();
            }
        });
        // user_id is assigned only here, so the login state stays as it was when the screen was
        // set up.
        user_id = SPUtils.get("User_id", "");
        Intent intent =getIntent();
        bean = (LoadingBean.ResBean.ListBean) intent.getSerializableExtra("bean");
        beann = (My_postsBean.ResBean.ListBean) intent.getSerializableExtra("beann");
        listbean = (My_focus.ResBean.ListBean) intent.getSerializableExtra("listbean");
        callerPosition = intent.getIntExtra("positi",-1);
        isManager = getIntent().getBooleanExtra("isbool", false);
        // Declared final because the avatar click listeners below capture it and pass it on to
        // UserMessageActivity.
        final String luiid = intent.getStringExtra("luiid");
        if (bean!=null){
            //头像
            ImageUtils.showImage(this, bean.getCustomerPhoto(), plImage);
            //姓名
            plName.setText(bean.getCustomerName());
            //时间
            long time = bean.getTime();
            String dateToString = DateUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
            plTem.setText(dateToString);
            //内容
            textCont.setText(bean.getContent());

            // A tap on the avatar records the click, then opens the commenter's profile if a user
            // is logged in, or the login screen if not.
            plImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(LoadActivity.this,"论坛，帖子评论用户信息（点击）");
                    }
                    if(!user_id.equals("")){
                        Intent intent = new Intent(LoadActivity.this, UserMessageActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("id", bean.getCustomerId());
                        intent.putExtra("luiid",luiid);
                        intent.putExtra("shen","");
                        intent.putExtra("boolean", isManager);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(LoadActivity.this, TelnozoLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }
            });
        }else if (beann != null){
            //头像
            ImageUtils.showImage(this, beann.getCustomerPhoto(), plImage);
            //姓名
            plName.setText(beann.getCustomerName());
            //时间
            long time = beann.getTime();
            String dateToString = DateUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
            plTem.setText(dateToString);
            //内容
            textCont.setText(beann.getContent());

            // Same handling as for bean, using beann's customer id.
            plImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(LoadActivity.this,"论坛，帖子评论用户信息（点击）");
                    }
                    if(!user_id.equals("")){
                        Intent intent = new Intent(LoadActivity.this, UserMessageActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("id", beann.getCustomerId());
                        intent.putExtra("luiid",luiid);
                        intent.putExtra("shen","");
                        intent.putExtra("boolean", isManager);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(LoadActivity.this, TelnozoLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }
            });
        }else if (listbean != null){
            //头像
            ImageUtils.showImage(this, listbean.getCustomerPhoto(), plImage);
            //姓名
            plName.setText(listbean.getCustomerName());
            //时间
            Long t = Long.valueOf(listbean.getTime());

            String dateToString = DateUtil.getDateToString(t, "yyyy-MM-dd HH:mm:ss");
            plTem.setText(dateToString);
            //内容
            textCont.setText(listbean.getContent());

            // Same handling as for bean, using listbean's customer id.
            plImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(LoadActivity.this,"论坛，帖子评论用户信息（点击）");
                    }
                    if(!user_id.equals("")){
                        Intent intent = new Intent(LoadActivity.this, UserMessageActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("id", listbean.getCustomerId());
                        intent.putExtra("luiid",luiid);
                        intent.putExtra("shen","");
                        intent.putExtra("boolean", isManager);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(LoadActivity.this, TelnozoLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }
            });
        }

        // The refresh started here runs the refresh listener registered below, which requests page
        // 1.
        loadingRefresh.autoRefresh();
        loadingRefresh.setEnableOverScrollBounce(true);
        loadingRefresh.setEnableAutoLoadmore(false);
        //刷新事件
        loadingRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A refresh always asks for page 1. The 4000 ms finishRefresh closes the indicator
                // if no answer arrives, and onSuccess closes it sooner. pageNo is set to 2 only
                // after the request is sent, and onSuccess reads that 2 as a sign to clear the old
                // replies.
                loadingMore = false;
                initda(1);
                loadingRefresh.setEnableLoadmore(true);
                loadingRefresh.finishRefresh(4000, true);
                //重置
                pageNo = 2;
                refreshlayout.resetNoMoreData();
            }
        });
        //加载更多事件
        loadingRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the current pageNo and then steps it, so the answer for page 2 arrives
                // with pageNo already 3 and is appended rather than clearing the list.
                loadingMore = true;
                initda(pageNo);
                loadingRefresh.finishLoadmore(4000, true);
                pageNo++;
            }
        });
        //设置布局管理器
        forumLoading.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the replies list itself, so later changes to it show after
        // notifyDataSetChanged.
        replyAdapter = new ReplyAdapter(LoadActivity.this, replies,luiid,0,null,isManager,loadingRefresh,null,0,null);
        //设置适配器
        forumLoading.setAdapter(replyAdapter);

        // A tap on a reply stores its index, opens the keyboard, puts the replier's name in the
        // hint and switches to replyMode 3, so the next send is addressed to that reply's
        // commenter.
        replyAdapter.setOnClickListener(new ReplyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(LoadActivity.this,"论坛，帖子回复评论（点击）");
                }
                replyPosition = position;
                initView();
                //提示内容
                replyEdit.setHint("@回复" + replies.get(position).getCommentCustomerName());
                replyMode = 3;
            }
        });
        // A tap on the comment area switches back to replying to the comment's author.
        laint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(LoadActivity.this,"论坛，帖子评论回复（点击）");
                }
                initView();
                //提示内容
                replyEdit.setHint("@回复"+plName.getText());
                replyMode = 2;
            }
        });

        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyEdit.requestFocus();
                initDa();
            }
        });
        // Sets the starting hint to the comment author's name, which one of the three branches
        // above put into plName.
        replyEdit.setHint("@回复"+plName.getText());
    }

    /**
     * Makes the status bar translucent so content can reach the top of the window. It then adds an
     * ImageView as tall as the status bar to the top of the decor view, with the top image as its
     * background, so that image shows behind the status bar.
     */
    private void initWindow() {
        //获取当前窗口
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //获取DecorView，然后为其添加占位View
        ViewGroup mContentView = (ViewGroup) window.getDecorView();

        ImageView iv = new ImageView(window.getContext());
        //获取statusBar高度
        int statusBarHeight = StatusBarCompatUtils.getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        params.gravity = Gravity.TOP;
        iv.setLayoutParams(params);
        iv.setBackgroundResource(R.mipmap.top);
        //添加假View
        mContentView.addView(iv);
    }
    //弹出键盘
    private void initView() {
        ((InputMethodManager) (this.getSystemService(this.INPUT_METHOD_SERVICE))).toggleSoftInput(//切换输入法显示或隐藏

                0,

                InputMethodManager.HIDE_NOT_ALWAYS);
        // toggleSoftInput toggles, so if the keyboard is already open this call closes it, and
        // focus still moves to the reply field.
        replyEdit.requestFocus();
    }
    //评论
    private void initDa() {
        // The order of checks: login first, then non-blank text (trimmed), then the target chosen
        // by replyMode. The text sent is the untrimmed input.
        if(!user_id.equals("")){
            //判断是否为空
            if (!replyEdit.getText().toString().trim().equals("")){
                // Both modes send bean's id as the post. They differ only in the customer the
                // reply is addressed to: the comment's author in mode 2, and in mode 3 the
                // commenter of the reply at replyPosition.
                if (replyMode==2){
                    if (returnPresenter == null) {
                        returnPresenter = new ReturnPresenter();
                    }
                    returnPresenter.attachView(this);
                    returnPresenter.loadReturn(this,
                            user_id,
                            bean.getId().toString(),
                            replyEdit.getText().toString(),
                            bean.getCustomerId()
                    );
                }else if (replyMode ==3){
                    if (returnPresenter == null) {
                        returnPresenter = new ReturnPresenter();
                    }
                    returnPresenter.attachView(this);
                    returnPresenter.loadReturn(this,
                            user_id,
                            bean.getId().toString(),
                            replyEdit.getText().toString(),
                            replies.get(replyPosition).getCommentCustomerId()
                    );
                }
                // The field is cleared as soon as the request is sent, before any answer, so the
                // typed text is not put back if the send fails.
                replyEdit.setText("");
            }else {
                Extension.toast(getContext(),"请输入内容");
            }
        }else{
            Intent intent = new Intent(LoadActivity.this, TelnozoLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    //加载回复列表
    private void initda(int page) {
        if (replyPresenter==null){
            replyPresenter = new ReplyPresenter();
        }
        replyPresenter.attachView(this);
        replyPresenter.loadReply(this,
                bean.getId(),
                page, 15
        );

    }
    @Override
    public void initData() {
    }

    /**
     * The back key closes the screen with the same result as the back button and consumes the
     * event. Any other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i =  new Intent();
            i.putExtra("loadposition",callerPosition);
            i.putExtra("load",replies.size());
            setResult(4,i);
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Detaches only the presenters that were created, because returnPresenter and replyPresenter
     * exist only after their first use.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.lModularPresenter != null) {
            this.lModularPresenter.detachView();
        }
        if (this.returnPresenter != null) {
            this.returnPresenter.detachView();
        }
        if (this.replyPresenter != null) {
            this.replyPresenter.detachView();
        }
    }

    /**
     * Records entering the screen on every resume, and onPause records leaving it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (this.lModularPresenter != null) {
            this.lModularPresenter.loadModular(this,"论坛，帖子评论（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.lModularPresenter != null) {
            this.lModularPresenter.loadModular(this,"论坛，帖子评论（退出）");
        }
    }

    /**
     * Closes both indicators, then decides from pageNo whether this page replaces or extends the
     * list. For example, a refresh leaves pageNo at 2, so the list is cleared before page 1 is
     * added.
     */
    @Override
    public void onSuccess(ReplyBen wayBean) {
        loadingMore = false;
        //关闭刷新
        loadingRefresh.finishRefresh();
        //关闭加载更多
        loadingRefresh.finishLoadmore();
        int total_page = wayBean.getRes().getTotal_page();
        if (pageNo == 2) {
            replies.clear();
        }
        List<ReplyBen.ResBean.ListBean> list = wayBean.getRes().getList();
        // pageNo is already one past the page just requested. With total_page 3, the answer for
        // page 3 arrives with pageNo 4, so load-more is marked finished.
        if (pageNo > total_page) {
            loadingRefresh.setLoadmoreFinished(true);
        }
        // Only the page just received decides this, so an empty later page shows emptyView even
        // when earlier replies are still listed.
        if (list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
        //回复总数
        textview.setText(""+ wayBean.getRes().getCount());

        // Masks sensitive words in each reply's content with "***" before the replies reach the
        // list and the adapter.
        for (int i = 0; i < list.size(); i++) {
            ReplyBen.ResBean.ListBean listBean1 = list.get(i);
            //敏感词
            String s1 = SensitiveWordsUtils.replaceSensitiveWord(listBean1.getContent().toString(), "***", 1);
            listBean1.setContent(s1);
            list.set(i,listBean1);
        }
        //添加数据
        replies.addAll(list);
        //刷新
        replyAdapter.notifyDataSetChanged();
    }

    /**
     * After a reply is sent, the mode goes back to replying to the comment author, the list
     * refreshes from page 1 to show the new reply, and the server's message is shown.
     */
    @Override
    public void onSuccess(ReturnBean wayBean) {
        replyMode =2;
        loadingRefresh.autoRefresh();
        //提示内容
        replyEdit.setHint("@回复"+plName.getText());
        Extension.toast(getContext(),wayBean.getMsg());
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Shared by both presenters. A failed load-more takes pageNo back so the same page is asked
     * for again next time. This method closes no indicator, so the 4000 ms timeouts set in the
     * listeners end them, and only the muted-user message is shown to the user.
     */
    @Override
    public void onFailed(String msg) {
        if (loadingMore) {
            loadingMore = false;
            pageNo--;
        }
        if(msg.equals("你已被禁言,不能发表回复")){
            Extension.toast(getContext(),msg);
        }
    }
}
