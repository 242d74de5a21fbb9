/*
 * Drives the forum discovery screen. After the lazy view is created, it wires five RecyclerViews
 * to adapters over lists the fragment owns, and each pull-to-refresh calls initDa, which starts
 * seven loads through presenters. Results come back through the overloaded onSuccess methods and
 * the shared onFailed. These clear and refill the same list objects and notify the adapters, so
 * the adapters always read the fragment's lists. Follow clicks record followPosition and
 * fromFocusList, which onSucce reads when the reply arrives. Unread markers come from comparing
 * server counts with per-key counts stored in SPUtils, and Visibility pushes the result to views
 * tagged "论坛" in MyApplication.views.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.belrolin.zipu.MyApplication;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.CustomermeetBean;
import com.belrolin.zipu.bean.FoyumBean;
import com.belrolin.zipu.bean.MeetforumBean;
import com.belrolin.zipu.bean.SensitiveWords;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.bootpage.lImageContract;
import com.belrolin.zipu.ui.bootpage.lSensitivePresenter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.HotBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_focus;
import com.belrolin.zipu.ui.main.forum.Bean.My_postsBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_takeBean;
import com.belrolin.zipu.ui.main.forum.Bean.TakeBean;
import com.belrolin.zipu.ui.main.forum.Imy.HotContract;
import com.belrolin.zipu.ui.main.forum.Imy.HotPresenter;
import com.belrolin.zipu.ui.main.forum.Imy.My_FocusPresenter;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsContract;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsPresenter;
import com.belrolin.zipu.ui.main.forum.Imy.My_takePresenter;
import com.belrolin.zipu.ui.main.forum.Iport.DiscoverContract;
import com.belrolin.zipu.ui.main.forum.Iport.DiscoverPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.PoPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.TakeContract;
import com.belrolin.zipu.ui.main.forum.Iport.TakePresenter;
import com.belrolin.zipu.ui.main.forum.adapter.DiscussionAdapter;
import com.belrolin.zipu.ui.main.forum.adapter.FocusAdapter;
import com.belrolin.zipu.ui.main.forum.adapter.MyForumItemAdapter;
import com.belrolin.zipu.ui.main.forum.adapter.MyItemAdapter;
import com.belrolin.zipu.ui.main.forum.adapter.PostsAdapter;
import com.belrolin.zipu.ui.main.forum.post_message.CategoryActivity;
import com.belrolin.zipu.ui.main.forum.score.ScoreActivity;
import com.belrolin.zipu.ui.main.utils.Iposition.ICustomermeetPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IMeetPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.SensitiveWordsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Description : 发现
 */

public class DiscoverFragment extends LazyFragment implements View.OnClickListener,
        DiscoverContract.ILoginView, TakeContract.ITakeView,
        My_postsContract.IMy_postView, My_postsContract.IMy_FocusView,
        My_postsContract.IMy_takeView, IpositionContract.ICustomermeetView,
        IpositionContract.IAddmeetView, HotContract.ILoginView,
        lModularContract.IModularView,TakeContract.IpoView,lImageContract.ISensitiveView {

    Unbinder unbinder;
    Unbinder unbinder2;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.forum_image)
    CircleImageView forumImage;
    @BindView(R.id.forum_special)
    RecyclerView forumSpecial;
    @BindView(R.id.special)
    TextView special;
    @BindView(R.id.forum_attention_more)
    TextView forumAttentionMore;
    @BindView(R.id.forum_atten)
    LinearLayout forum_atten;
    @BindView(R.id.aa)
    FrameLayout aa;
    @BindView(R.id.forum_text)
    FrameLayout forum_text;
    @BindView(R.id.forum_subscription)
    RecyclerView forumSubscription;
    @BindView(R.id.forum_attention)
    RecyclerView forumAttention;
    @BindView(R.id.forum_invitation)
    RecyclerView forumInvitation;
    @BindView(R.id.forum_discussion)
    RecyclerView forumDiscussion;
    @BindView(R.id.forum_special_more)
    TextView forumSpecialMore;
    @BindView(R.id.forum_invitation_total)
    TextView forumInvitationTotal;
    @BindView(R.id.forum_title)
    TextView forumTitle;
    @BindView(R.id.forum_biao)
    TextView forumBiao;
    @BindView(R.id.attention_examine)
    Button attentionExamine;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.attention_image)
    ImageView attentionImage;
    @BindView(R.id.guanzwl)
    ImageView guanzwl;
    @BindView(R.id.tlqwl)
    ImageView tlqwl;

    @BindView(R.id.ituwl)
    ImageView ituwl;
    @BindView(R.id.liver)
    LinearLayout liver;
    @BindView(R.id.itu)
    LinearLayout itu;
    @BindView(R.id.ituview)
    View ituview;
    @BindView(R.id.guan)
    LinearLayout guan;
    @BindView(R.id.my_post)
    LinearLayout my_post;
    /**
     * Backs specialAdapter. onSuccess(CustomermeetBean) refills it and always ends it with a
     * synthetic "创建" entry, which the click handler treats as the create action rather than as a
     * zone.
     */
    List<CustomermeetBean.ResBean.ListBean> Customermeetlist = new ArrayList<>();
    /**
     * Used only to serialize beanList into the "list" extra for CategoryActivity.
     */
    Gson gson = new Gson();;
    private DiscoverPresenter discoverPresenter;
    private TakePresenter takePresenter;
    private ICustomermeetPresenter customermeetPresenter;
    private My_postsPresenter my_postsPresenter;
    private My_FocusPresenter my_focusPresenter;
    private My_takePresenter my_takePresenter;
    private HotPresenter hotPresenter;
    private IMeetPresenter iMeetPresenter;

    private lModularPresenter lModularPresenter;

    private PostsAdapter invitationAdapter;
    private DiscussionAdapter discussionAdapter;
    private FocusAdapter focusAdapter;
    private MyForumItemAdapter specialAdapter;
    private MyItemAdapter myItemAdapter;
    /**
     * These lists are created once in onCreateViewLazy and passed by reference to the adapters.
     * Callbacks use clear and addAll rather than assigning new lists, so the adapters keep seeing
     * current data.
     */
    private List<My_takeBean.ResBean.ListBean> subscibe;
    private List<My_postsBean.ResBean.ListBean> posts;
    private List<FoyumBean.ResBean.ListBean> beanList;
    private List<My_focus.ResBean.ListBean> focus;
    private List<HotBean.ResBean.ListBean> hotlist;
    /**
     * Read from SPUtils key "User_id". The empty string means no logged-in user, and every login
     * gate in this class compares against "".
     */
    private String user_id;
    /**
     * initTool fills ontitle and onpicture with nine entries each in matching index order.
     * onpicture is handed to specialAdapter.
     */
    private ArrayList<String> ontitle;
    private ArrayList<Integer> onpicture;

    /**
     * initDa resets these section flags to 0 at the start of each refresh, and the success
     * callbacks for zones, hot posts and boards set them to 1. On a "网络异常" failure, the offline
     * image appears only for sections still at 0 in the current round.
     */
    int Special = 0;
    int Attention = 0;
    int Discussion = 0;
    /**
     * Each flag is true when a server total exceeds the matching totals stored in SPUtils.
     * Visibility shows the "论坛" marker views when either flag is true.
     */
    boolean My_take = false;
    boolean My_focus = false;
    //最近一次点击关注/取关的条目位置
    private int followPosition;
    //点击来自关注列表（true）还是帖子列表（false）
    private boolean fromFocusList;

    private PoPresenter postpresenter;

    private lSensitivePresenter sensitivePresenter;

    /**
     * The lazy-load flag travels in the arguments Bundle, which Android restores when it recreates
     * the fragment; a constructor parameter would be lost.
     */
    public static DiscoverFragment newInstance(boolean isLazyLoad) {
        Bundle args = new Bundle();
        args.putBoolean("intent_boolean_lazyLoad", isLazyLoad);
        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
    }

    /**
     * Public refresh entry for callers outside the fragment. It re-reads the login state, because
     * the user may have logged in or out since the view was built. It is also the only place
     * lModularPresenter is created, so every loadModular call elsewhere is guarded by a null
     * check.
     */
    public void onRefresh() {
        //视图已创建时才刷新
        if (liver != null) {
            user_id = SPUtils.get("User_id", "");
            // autoRefresh fires the OnRefreshListener set in onCreateViewLazy, which runs initDa
            // with the user_id just read.
            refresh.autoRefresh();
            // With no user, the login-only sections are hidden; with a user, they are shown again.
            if (user_id.equals("")) {
                liver.setVisibility(View.GONE);
                itu.setVisibility(View.GONE);
                ituview.setVisibility(View.GONE);
                guan.setVisibility(View.GONE);
                my_post.setVisibility(View.GONE);
            } else {
                liver.setVisibility(View.VISIBLE);
                itu.setVisibility(View.VISIBLE);
                ituview.setVisibility(View.VISIBLE);
                guan.setVisibility(View.VISIBLE);
                my_post.setVisibility(View.VISIBLE);
            }
            if (lModularPresenter == null){
                lModularPresenter = new lModularPresenter();
            }
            lModularPresenter.attachView(this);
            lModularPresenter.loadModular(getActivity(),"论坛，发现（进入）");
        }
    }

    /**
     * Detaches every presenter created so far. The null checks are needed because presenters are
     * created on first use: postpresenter only after a follow click, iMeetPresenter only after a
     * create-dialog submit, and lModularPresenter only in onRefresh.
     */
    public void onStopViwe() {
        if (discoverPresenter != null) {
            discoverPresenter.detachView();
        }
        if (my_focusPresenter != null) {
            my_focusPresenter.detachView();
        }
        if (hotPresenter != null) {
            hotPresenter.detachView();
        }
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (customermeetPresenter != null) {
            customermeetPresenter.detachView();
        }
        if (my_takePresenter != null) {
            my_takePresenter.detachView();
        }
        if (my_postsPresenter != null) {
            my_postsPresenter.detachView();
        }
        if (takePresenter != null) {
            takePresenter.detachView();
        }
        if (discoverPresenter != null) {
            discoverPresenter.detachView();
        }
        if (iMeetPresenter != null) {
            iMeetPresenter.detachView();
        }
        if (postpresenter != null) {
            postpresenter.detachView();
        }
        if (sensitivePresenter != null) {
            sensitivePresenter.detachView();
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment);
        // The data lists must exist before the adapters below receive them, because the adapters
        // keep these exact references.
        posts = new ArrayList<>();
        focus = new ArrayList<>();
        subscibe = new ArrayList<>();
        beanList = new ArrayList<>();
        hotlist = new ArrayList<>();
        user_id = SPUtils.get("User_id", "");

        // The same login gate as in onRefresh, applied when the view is first built.
        if (user_id.equals("")) {
            liver.setVisibility(View.GONE);
            itu.setVisibility(View.GONE);
            ituview.setVisibility(View.GONE);
            guan.setVisibility(View.GONE);
            my_post.setVisibility(View.GONE);
        } else {
            liver.setVisibility(View.VISIBLE);
            itu.setVisibility(View.VISIBLE);
            ituview.setVisibility(View.VISIBLE);
            guan.setVisibility(View.VISIBLE);
            my_post.setVisibility(View.VISIBLE);
        }
        // Each list is marked as not fixed-size and has nested scrolling turned off, so it does
        // not run its own nested scroll with the parent.
        forumSubscription.setHasFixedSize(false);
        forumAttention.setHasFixedSize(false);
        forumInvitation.setHasFixedSize(false);
        forumDiscussion.setHasFixedSize(false);
        forumSpecial.setHasFixedSize(false);
        forumSubscription.setNestedScrollingEnabled(false);
        forumAttention.setNestedScrollingEnabled(false);
        forumInvitation.setNestedScrollingEnabled(false);
        forumDiscussion.setNestedScrollingEnabled(false);
        forumSpecial.setNestedScrollingEnabled(false);

        // autoRefresh starts the refresh that calls the listener below. finishRefresh(4000, true)
        // closes the header after 4000 ms at the latest, and each success callback that calls
        // finishRefresh() can close it sooner.
        refresh.autoRefresh();
        refresh.setEnableOverScrollBounce(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh.finishRefresh(4000,true);
                initDa();
            }
        });
        // discoverPresenter and hotPresenter are attached here so later callbacks have a view.
        // hotPresenter is never loaded from initDa; onFailed loads it when the user has no follows
        // or is not logged in.
        if (discoverPresenter == null) {
            discoverPresenter = new DiscoverPresenter();
        }
        discoverPresenter.attachView(this);
        //论坛板块栏目
        initTool();
        //热门关注
        if (hotPresenter == null) {
            hotPresenter = new HotPresenter();
        }
        hotPresenter.attachView(this);

        // Four-column grid of subscribed boards.
        forumSubscription.setLayoutManager(new GridLayoutManager(getContext(), 4));
        myItemAdapter = new MyItemAdapter(getActivity(), subscibe);
        forumSubscription.setAdapter(myItemAdapter);
        myItemAdapter.notifyDataSetChanged();
        myItemAdapter.setOnClickListener(new MyItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A position equal to subscibe.size() is one past the last board; the handler
                // treats it as the "more subscriptions" cell. That cell opens SubscibeActivity for
                // a logged-in user and the login screen otherwise.
                if (position == subscibe.size()) {
                    if (!user_id.equals("")) {
                        if (lModularPresenter != null){
                            lModularPresenter.loadModular(getActivity(),"论坛，更多我的订阅（点击）");
                        }
                        getActivity().startActivity(new Intent(getContext(), SubscibeActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), TelnozoLoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // The board named "我要评分" opens ScoreActivity. Any other board opens
                    // WayActivity with its name, icon, id and sum.
                    if (subscibe.get(position).getName().equals("我要评分")) {
                        if (lModularPresenter != null){
                            lModularPresenter.loadModular(getActivity(),"论坛，我要评分（点击）");
                        }
                        Intent intent = new Intent(getContext(), ScoreActivity.class);
                        startActivity(intent);
                    } else {
                        if (lModularPresenter != null){
                            lModularPresenter.loadModular(getActivity(),"论坛，"+subscibe.get(position).getName()+"（点击）");
                        }
                        Intent inten = new Intent(getContext(), WayActivity.class);
                        inten.putExtra("name", subscibe.get(position).getName());
                        inten.putExtra("image", subscibe.get(position).getIcon());
                        inten.putExtra("id", subscibe.get(position).getId());
                        inten.putExtra("sum", subscibe.get(position).getSum());
                        startActivity(inten);
                    }
                }

            }
        });
        forumAttentionMore.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal strip for followed posts, or for hot posts when there are none.
        linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
        forumAttention.setLayoutManager(linearLayoutManager);
        //论坛，我的关注
        focusAdapter = new FocusAdapter(getContext(), focus,hotlist);
        // FocusAdapter reads both focus and hotlist. Which one a position refers to depends on
        // whether focus is empty, and the click handlers below use the same rule.
        forumAttention.setAdapter(focusAdapter);

        forumAttentionMore.setOnClickListener(this);

        focusAdapter.setOnClickListener(new FocusAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping a card only calls the static ForumFragment.pager(); nothing from the
                // item is passed.
                ForumFragment.pager();
            }
        });
        focusAdapter.setClickListener(new FocusAdapter.OncloseClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                // These two fields survive until the reply reaches onSucce, and fromFocusList =
                // true makes that reply reload the focus strip.
                followPosition = position;
                fromFocusList = true;
                if (lModularPresenter != null){
                    lModularPresenter.loadModular(getActivity(),"论坛，取消关注（点击）");
                }
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                // The cast fixes which of the fragment's several view contracts is passed to the
                // presenter.
                postpresenter.attachView((TakeContract.IpoView) DiscoverFragment.this);
                // With follows present, the position indexes focus and sends getPostId. Otherwise
                // it indexes hotlist, whose index 0 is the empty placeholder added in
                // onSuccess(HotBean). The same toPost call serves follow and unfollow; the reply
                // message decides the direction.
                if (focus != null && focus.size() > 0) {
                    postpresenter.toPost(getActivity(), user_id, focus.get(position).getPostId());
                } else {
                    postpresenter.toPost(getActivity(), user_id, hotlist.get(position).getId());
                }
            }
        });
        focusAdapter.setOnopenClickListener(new FocusAdapter.OnopenClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                // The open listener follows the same path as the close listener above; only the
                // label passed to loadModular differs.
                followPosition = position;
                fromFocusList = true;
                if (lModularPresenter != null){
                    lModularPresenter.loadModular(getActivity(),"论坛，关注（点击）");
                }
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                postpresenter.attachView((TakeContract.IpoView) DiscoverFragment.this);
                if (focus != null && focus.size() > 0) {
                    postpresenter.toPost(getActivity(), user_id, focus.get(position).getPostId());
                } else {
                    postpresenter.toPost(getActivity(), user_id, hotlist.get(position).getId());
                }
            }
        });
        forumInvitationTotal.setOnClickListener(this);
        // Vertical list of the user's own posts, at most five per load in initDa.
        forumInvitation.setLayoutManager(new LinearLayoutManager(getContext()));
        invitationAdapter = new PostsAdapter(getContext(), posts);
        forumInvitation.setAdapter(invitationAdapter);

        invitationAdapter.setOnClickListener(new PostsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null){
                    lModularPresenter.loadModular(getActivity(),"论坛，我的帖子（点击）");
                }
                // CardActivity receives the post's forum and post ids, the stored user name and
                // image from SPUtils, the post's follow state, and the forum's icon and name.
                Intent intent = new Intent(getContext(), CardActivity.class);
                intent.putExtra("luiid", posts.get(position).getForumId());
                intent.putExtra("id", posts.get(position).getId());
                String name = SPUtils.get("name", "");
                String image = SPUtils.get("image", "");
                intent.putExtra("name", name);
                intent.putExtra("image", image);

                intent.putExtra("shi", posts.get(position).getIsFollow());
                intent.putExtra("img",posts.get(position).getForumIcon());
                intent.putExtra("nam",posts.get(position).getForumName());
                startActivity(intent);
            }
        });
        invitationAdapter.setClickListener(new PostsAdapter.OncloseClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                // With fromFocusList false, onSucce updates posts.get(followPosition) in place instead of
                // only reloading the focus strip.
                followPosition = position;
                fromFocusList = false;
                if (lModularPresenter != null){
                    lModularPresenter.loadModular(getActivity(),"论坛，取消关注（点击）");
                }
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                postpresenter.attachView((TakeContract.IpoView) DiscoverFragment.this);
                // Unlike the focus strip, this list always indexes posts and sends the post's
                // getId.
                postpresenter.toPost(getActivity(), user_id, posts.get(position).getId());
            }
        });
        invitationAdapter.setOnopenClickListener(new PostsAdapter.OnopenClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                followPosition = position;
                fromFocusList = false;
                if (lModularPresenter != null){
                    lModularPresenter.loadModular(getActivity(),"论坛，关注（点击）");
                }
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                postpresenter.attachView((TakeContract.IpoView) DiscoverFragment.this);
                postpresenter.toPost(getActivity(), user_id, posts.get(position).getId());
            }
        });


        // Four-column grid of forum boards filled by onSuccess(FoyumBean).
        forumDiscussion.setLayoutManager(new GridLayoutManager(getContext(), 4));
        //论坛板块
        discussionAdapter = new DiscussionAdapter(getActivity(), beanList);
        forumDiscussion.setAdapter(discussionAdapter);

        discussionAdapter.setOnClickListener(new DiscussionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String name = beanList.get(position).getName();
                // As with subscriptions, "我要评分" goes to ScoreActivity. Other boards go to
                // WayActivity, but here no sum extra is sent.
                if (name.equals("我要评分")) {
                    if (lModularPresenter != null){
                        lModularPresenter.loadModular(getActivity(),"论坛,我要评分（点击）");
                    }
                    Intent intent = new Intent(getContext(), ScoreActivity.class);
                    startActivity(intent);
                } else {
                    if (lModularPresenter != null){
                        lModularPresenter.loadModular(getActivity(),"论坛,"+name+"（点击）");
                    }
                    Intent inten = new Intent(getContext(), WayActivity.class);
                    inten.putExtra("name", name);
                    inten.putExtra("image", beanList.get(position).getIcon());
                    inten.putExtra("id", beanList.get(position).getId());
                    startActivity(inten);
                }

            }
        });
        forumSpecialMore.setOnClickListener(this);
        forumSpecial.setLayoutManager(new GridLayoutManager(getContext(), 4));
        //论坛，我的专区  ---Customermeetlist
        specialAdapter = new MyForumItemAdapter(getActivity(), Customermeetlist, onpicture, null);
        // specialAdapter received onpicture, which initTool filled earlier in this method. If
        // initTool ran after this constructor, the adapter would be given a null list.
        forumSpecial.setAdapter(specialAdapter);

        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null){
                    lModularPresenter.loadModular(getActivity(),"论坛，新建帖子（点击）");
                }
                if (!user_id.equals("")) {
                    Intent intent = new Intent(getContext(), CategoryActivity.class);
                    // CategoryActivity receives the boards as JSON, so the click does nothing
                    // beyond the loadModular call until onSuccess(FoyumBean) has filled beanList.
                    if (beanList.size() > 0) {
                        intent.putExtra("list", gson.toJson(beanList));
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getContext(), TelnozoLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        specialAdapter.setOnClickListener(new MyForumItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Every zone action requires a logged-in user; otherwise the login screen opens.
                if (!user_id.equals("")) {
                    if (Customermeetlist.get(position).getName().equals("创建")) {
                        //检查权限：管理员、会议认证或VIP用户可以创建
                        if (AppConstants.resBean != null) {
                            // A user may create a zone if isManager is "1", isMeetAuth is "1", or
                            // isVip is "1". A null AppConstants.resBean is treated as no
                            // permission.
                            if (AppConstants.resBean.getIsManager().equals("1") || AppConstants.resBean.getIsMeetAuth().equals("1") || "1".equals(AppConstants.resBean.getIsVip())) {
                                if (lModularPresenter != null){
                                    lModularPresenter.loadModular(getActivity(),"论坛,创建ITU专题区（点击）");
                                }
                                MaterialDialog materialDialog = DialogUtils.getInstance().showItuDialog(getContext(), "创建ITU专题区", "请输入ITU专题区名称", "请输入ITU专题区描述");
                                // edit_view holds the zone name, edit_viewa holds the description,
                                // and go_perfect_tv is the submit button.
                                EditText editText = (EditText) materialDialog.findViewById(R.id.edit_view);
                                EditText editViewa = (EditText) materialDialog.findViewById(R.id.edit_viewa);
                                TextView viewById = (TextView) materialDialog.findViewById(R.id.go_perfect_tv);
                                viewById.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String zoneName = editText.getText().toString().trim();
                                        String zoneDescription = editViewa.getText().toString().trim();
                                        // Both trimmed fields must be non-empty, and the
                                        // description may have at most 50 characters. For example,
                                        // a 51-character description shows a toast and leaves the
                                        // dialog open.
                                        if (zoneName != null && !zoneName.equals("") && zoneDescription != null && !zoneDescription.equals("")) {
                                            if (zoneDescription.length()<=50){
                                                if (iMeetPresenter == null) {
                                                    iMeetPresenter = new IMeetPresenter();
                                                }
                                                iMeetPresenter.attachView((IpositionContract.IAddmeetView) DiscoverFragment.this);
                                                // The result arrives in onMeetforumSuccess, which
                                                // refreshes again. The autoRefresh here runs right
                                                // away, so its reload may come before the new zone
                                                // exists.
                                                iMeetPresenter.attMeetforum(getActivity(), user_id, zoneName, zoneDescription);
                                                //提交后刷新
                                                refresh.autoRefresh();
                                                materialDialog.dismiss();
                                            }else {
                                                Toast.makeText(getContext(), "ITU专题区描述最多50个字", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            // When the name is filled, the missing part must be
                                            // the description; in all other cases the name prompt
                                            // is shown first.
                                            if (zoneName != null&& !zoneName.equals("")) {
                                                Toast.makeText(getContext(), "请输入ITU专题区描述", Toast.LENGTH_SHORT).show();
                                            }else {
                                                Toast.makeText(getContext(), "请输入ITU专题区名称", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                    }
                                });
                            } else {
                                Toast.makeText(getContext(), "没有权限创建ITU专题区", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "没有权限创建ITU专题区", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (lModularPresenter != null){
                            lModularPresenter.loadModular(getActivity(),"论坛,ITU专题区（点击）");
                        }
                        // Privileged users can enter any zone. Other users, or any user when
                        // resBean is null, need the zone's isAuth to be neither "" nor "0". The
                        // whole ListBean is passed as the "list" extra, which putExtra accepts
                        // only for Serializable or Parcelable types.
                        if (AppConstants.resBean != null) {
                            if (AppConstants.resBean.getIsManager().equals("1") || AppConstants.resBean.getIsMeetAuth().equals("1") || "1".equals(AppConstants.resBean.getIsVip())) {
                                Intent intent = new Intent(getActivity(), InternatActivity.class);
                                intent.putExtra("list", Customermeetlist.get(position));
                                startActivity(intent);
                            } else {
                                //判断会议权限值
                                if (!Customermeetlist.get(position).getIsAuth().equals("") && !Customermeetlist.get(position).getIsAuth().equals("0")) {
                                    Intent intent = new Intent(getActivity(), InternatActivity.class);
                                    intent.putExtra("list", Customermeetlist.get(position));
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(getContext(), "没有权限进入此ITU专题区", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            if (!Customermeetlist.get(position).getIsAuth().equals("") && !Customermeetlist.get(position).getIsAuth().equals("0")) {
                                Intent intent = new Intent(getActivity(), InternatActivity.class);
                                intent.putExtra("list", Customermeetlist.get(position));
                                startActivity(intent);
                            } else {
                                Toast.makeText(getContext(), "没有权限进入此ITU专题区", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    Intent intent = new Intent(getContext(), TelnozoLoginActivity.class);
                    startActivity(intent);
                }
            }
        });

    }
    /**
     * Starts every section load for one refresh round. Each presenter is created on first use and
     * re-attached each time. Own posts and follows request page 1 with five items, and zones are
     * requested with 0, 0. Each reply arrives at the matching onSuccess overload or at onFailed.
     */
    private void initDa (){
        // The flags are cleared before the loads, so a "网络异常" in this round only marks sections
        // that have not loaded yet in this round.
        Special = 0;
        Attention = 0;
        Discussion = 0;
        if (discoverPresenter == null) {
            discoverPresenter = new DiscoverPresenter();
        }
        discoverPresenter.attachView(this);
        discoverPresenter.loadForum(getActivity());
        if (takePresenter == null) {
            takePresenter = new TakePresenter();
        }
        takePresenter.attachView(this);
        takePresenter.loadTake(getActivity(), user_id);
        //论坛，我的帖子
        if (my_postsPresenter == null) {
            my_postsPresenter = new My_postsPresenter();
        }
        my_postsPresenter.attachView(this);
        my_postsPresenter.loadMy_posts(getActivity(), user_id, 1, 5);
        //论坛，我的关注
        if (my_focusPresenter == null) {
            my_focusPresenter = new My_FocusPresenter();
        }
        my_focusPresenter.attachView(this);
        my_focusPresenter.loadMy_Focus(getActivity(), user_id,1,5);
        //论坛，我的订阅
        if (my_takePresenter == null) {
            my_takePresenter = new My_takePresenter();
        }
        my_takePresenter.attachView(this);
        my_takePresenter.loadMy_take(getActivity(), user_id);
        //论坛，我的专区
        if (customermeetPresenter == null) {
            customermeetPresenter = new ICustomermeetPresenter();
        }
        customermeetPresenter.attachView(this);
        customermeetPresenter.attStation(getActivity(), user_id, 0, 0);
        //敏感词
        if (sensitivePresenter == null){
            sensitivePresenter = new lSensitivePresenter();
        }
        sensitivePresenter.attachView(this);
        sensitivePresenter.loadSensitive(getActivity());
    }

    /**
     * Fills two parallel lists of nine entries each, in the same order: titles and icon resource
     * ids for the preset forum boards.
     */
    private void initTool() {
        //预制图片 论坛
        ontitle = new ArrayList<>();
        ontitle.add("我要评分");
        ontitle.add("综合讨论区");
        ontitle.add("监测与查扰");
        ontitle.add("频谱检测");
        ontitle.add("频谱规划");
        ontitle.add("地面业务");
        ontitle.add("空间业务");
        ontitle.add("重大保障");
        ontitle.add("外国外军");


        //图片list
        onpicture = new ArrayList<>();
        onpicture.add(R.mipmap.icon_01_pingfen);
        onpicture.add(R.mipmap.icon_01_zonghe);
        onpicture.add(R.mipmap.icon_01_jiancecharao);
        onpicture.add(R.mipmap.icon_01_pingpujiance);
        onpicture.add(R.mipmap.icon_01_guohua);
        onpicture.add(R.mipmap.icon_01_dimianyewu);
        onpicture.add(R.mipmap.icon_01_kongjian);
        onpicture.add(R.mipmap.icon_01_zhongda);
        onpicture.add(R.mipmap.icon_01_waiguowaijun);


    }

    /**
     * Both "more" links open FollowActivity for a logged-in user and the login screen otherwise.
     * The posts link differs only by the extra wd = "1".
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forum_attention_more:
                if (lModularPresenter != null){
                    lModularPresenter.loadModular(getActivity(),"论坛,更多我的关注（点击）");
                }
                if (!user_id.equals("")) {
                    Intent intent = new Intent(getContext(), FollowActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), TelnozoLoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.forum_invitation_total:
                if (lModularPresenter != null){
                    lModularPresenter.loadModular(getActivity(),"论坛,更多我的帖子(点击)");
                }
                if (!user_id.equals("")) {
                    Intent intent = new Intent(getContext(), FollowActivity.class);
                    intent.putExtra("wd","1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), TelnozoLoginActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * The loading-dialog callbacks are empty, so this screen shows no loading indicator beyond the
     * refresh header.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Marks the board section as loaded, swaps the offline image for the grid, and replaces
     * beanList. The jian button and the board grid both read this list.
     */
    @Override
    public void onSuccess(FoyumBean foyumBean) {
        refresh.finishRefresh();
        Discussion = 1;
        tlqwl.setVisibility(View.GONE);
        forumDiscussion.setVisibility(View.VISIBLE);
        beanList.clear();
        List<FoyumBean.ResBean.ListBean> list = foyumBean.getRes().getList();
        beanList.addAll(list);
        discussionAdapter.notifyDataSetChanged();

    }

    /**
     * loadTake runs on every refresh, but its result is ignored here.
     */
    @Override
    public void onSuccess(TakeBean takeBean) {

    }

    /**
     * Replaces posts with the server page. The "no posts" placeholder forum_text is hidden only
     * when the page is non-empty; onFailed shows it again.
     */
    @Override
    public void onSuccess(My_postsBean myPostsBean) {
        refresh.finishRefresh();
        posts.clear();
        List<My_postsBean.ResBean.ListBean> listBean = myPostsBean.getRes().getList();
        if (listBean.size()>0){
            forum_text.setVisibility(View.GONE);
        }

        for (int i = 0; i < listBean.size(); i++) {
            My_postsBean.ResBean.ListBean listBean1 = listBean.get(i);
            String title = listBean1.getTitle().toString();
            // SensitiveWordsUtils replaces matched words with "***" using the word set from
            // onSuccess(SensitiveWords). The bean is changed in place before it reaches the
            // adapter.
            String Title1 = SensitiveWordsUtils.replaceSensitiveWord(title, "***", 1);
            listBean1.setTitle(Title1);

            String content = listBean1.getContent().toString();
            String s1 = SensitiveWordsUtils.replaceSensitiveWord(content, "***", 1);
            listBean1.setContent(s1);
            listBean.set(i,listBean1);
        }

        posts.addAll(listBean);
        invitationAdapter.notifyDataSetChanged();

    }

    /**
     * A failed SMS request only ends the refresh header.
     */
    @Override
    public void onSMSFailed(String msg) {
        refresh.finishRefresh();
    }

    /**
     * Refills the focus strip from the server and decides the follow marker. It also clears
     * hotlist, so the strip shows follows instead of hot posts.
     */
    @Override
    public void onSuccess(My_focus myFocus) {
        refresh.finishRefresh();
        guanzwl.setVisibility(View.GONE);
        forumAttention.setVisibility(View.VISIBLE);
        focus.clear();
        hotlist.clear();
        List<My_focus.ResBean.ListBean> list = myFocus.getRes().getList();
        if (list.size()>0){
            forum_atten.setVisibility(View.GONE);
            attentionImage.setVisibility(View.GONE);
        }
        for (int i = 0; i < list.size(); i++) {
            My_focus.ResBean.ListBean listBean1 = list.get(i);
            String title = listBean1.getTitle().toString();
            String Title1 = SensitiveWordsUtils.replaceSensitiveWord(title, "***", 1);
            listBean1.setTitle(Title1);

            String content = listBean1.getContent().toString();
            String s1 = SensitiveWordsUtils.replaceSensitiveWord(content, "***", 1);
            listBean1.setContent(s1);
            // In this class, isFollow "0" marks a followed post: onSucce sets "0" after a follow
            // and "1" after an unfollow.
            listBean1.setIsFollow("0");
            list.set(i,listBean1);
        }
        focus.addAll(list);
        int sum = 0;
        int guansum = 0;
        // Adds up repostSum over all followed posts and, separately, the count stored in SPUtils
        // under each postId (0 if absent). For example, reposts 3 and 5 give 8, stored 3 and 4
        // give 7; since 8 > 7, My_focus becomes true. A repostSum that is not a number makes
        // parseInt throw.
        for (int i = 0; i < list.size(); i++) {
            String repostSum = list.get(i).getRepostSum();
            sum = sum+Integer.parseInt(repostSum);
            int i1 = (int)SPUtils.get(list.get(i).getPostId(), 0);
            guansum = guansum+i1;
        }
        // With no growth, the current counts are stored as the new baseline. With growth, the
        // stored counts are kept, so the marker stays on.
        if (sum<=guansum){
            My_focus = false;
            for (int i = 0; i <  list.size(); i++) {
                SPUtils.put(list.get(i).getPostId(),Integer.parseInt(list.get(i).getRepostSum()));
            }
        }else {
            My_focus = true;
        }
        Visibility();
        focusAdapter.notifyDataSetChanged();
    }

    /**
     * Refills the subscription grid and decides the subscription marker. Each of nine known board
     * names has its own SPUtils key holding a baseline post count.
     */
    @Override
    public void onSuccess(My_takeBean myTakeBean) {
        refresh.finishRefresh();
        subscibe.clear();
        int jianSeen = 0;
        int pinjianSeen = 0;
        int giuSeen = 0;
        int diSeen = 0;
        int kuoSeen = 0;
        int zhongSeen = 0;
        int waiSeen = 0;
        int zunSeen = 0;
        int ituSeen = 0;
        List<My_takeBean.ResBean.ListBean> boards = myTakeBean.getRes().getList();
        // A null board list leaves subscibe empty, sets AppConstants.SUBSCIBE to 0 and skips the
        // marker check.
        if (boards!=null){
            for (int i = 0; i < boards.size(); i++) {
                String name = boards.get(i).getName();
                if (name.equals("监测与查扰")){
                    int jian = (int)SPUtils.get("jian", 0);
                    String sum = boards.get(i).getSum();
                    // A stored value of 0 means no baseline yet, so the board's current sum
                    // becomes its baseline the first time it is seen.
                    if (jian ==0){
                        SPUtils.put("jian",Integer.parseInt(sum));
                    }
                    jianSeen = 1;
                }else if (name.equals("频谱检测")){
                    int jian = (int)SPUtils.get("pinjian", 0);
                    String sum = boards.get(i).getSum();
                    if (jian ==0){
                        SPUtils.put("pinjian",Integer.parseInt(sum));
                    }
                    pinjianSeen = 1;
                }else if (name.equals("频谱规划")){
                    int jian = (int)SPUtils.get("giu", 0);
                    String sum = boards.get(i).getSum();
                    if (jian ==0){
                        SPUtils.put("giu",Integer.parseInt(sum));
                    }
                    giuSeen = 1;
                }else if (name.equals("地面业务")){
                    int jian = (int)SPUtils.get("di", 0);
                    String sum = boards.get(i).getSum();
                    if (jian ==0){
                        SPUtils.put("di",Integer.parseInt(sum));
                    }
                    diSeen = 1;
                }else if (name.equals("空间业务")){
                    int jian = (int)SPUtils.get("kuo", 0);
                    String sum = boards.get(i).getSum();
                    if (jian ==0){
                        SPUtils.put("kuo",Integer.parseInt(sum));
                    }
                    kuoSeen = 1;
                }else if (name.equals("重大保障")){
                    int jian = (int)SPUtils.get("zhong", 0);
                    String sum = boards.get(i).getSum();
                    if (jian ==0){
                        SPUtils.put("zhong",Integer.parseInt(sum));
                    }
                    zhongSeen = 1;
                }else if (name.equals("外国外军")){
                    int jian = (int)SPUtils.get("wai", 0);
                    String sum = boards.get(i).getSum();
                    if (jian ==0){
                        SPUtils.put("wai",Integer.parseInt(sum));
                    }
                    waiSeen = 1;
                }else if (name.equals("综合讨论区")){
                    int jian = (int)SPUtils.get("zun", 0);
                    String sum = boards.get(i).getSum();
                    if (jian ==0){
                        SPUtils.put("zun",Integer.parseInt(sum));
                    }
                    zunSeen = 1;
                }else if (name.equals("ITU综合区")){
                    int itu = (int)SPUtils.get("itu",0);
                    String sum = boards.get(i).getSum();
                    if (itu==0){
                        SPUtils.put("itu",Integer.parseInt(sum));
                    }
                    ituSeen = 1;
                }
            }
            // Known boards missing from this response have their baseline reset to 0, so a board
            // subscribed again later starts from its sum at that moment.
            if (jianSeen == 0){
                SPUtils.put("jian",0);
            }
            if (ituSeen == 0){
                SPUtils.put("itu",0);
            }
            if (pinjianSeen == 0){
                SPUtils.put("pinjian",0);
            }
            if (giuSeen == 0){
                SPUtils.put("giu",0);
            }
            if (diSeen == 0){
                SPUtils.put("di",0);
            }
            if (kuoSeen == 0){
                SPUtils.put("kuo",0);
            }
            if (zhongSeen == 0){
                SPUtils.put("zhong",0);
            }
            if (waiSeen == 0){
                SPUtils.put("wai",0);
            }
            if (zunSeen == 0){
                SPUtils.put("zun",0);
            }
            // sumtab adds the sum of every returned board, including boards whose names match none
            // of the nine keys and so have no baseline.
            int sumtab = 0;
            for (int i = 0; i < boards.size(); i++) {
                String sum = boards.get(i).getSum();
                sumtab = sumtab+Integer.parseInt(sum);
            }
            int jian = (int) SPUtils.get("jian", 0);
            int pinjian = (int) SPUtils.get("pinjian", 0);
            int giu = (int) SPUtils.get("giu", 0);
            int di = (int) SPUtils.get("di", 0);
            int kuo = (int) SPUtils.get("kuo", 0);
            int zhong = (int) SPUtils.get("zhong", 0);
            int wai = (int) SPUtils.get("wai", 0);
            int zun = (int) SPUtils.get("zun", 0);
            int itu =  (int) SPUtils.get("itu", 0);
            // Example: 监测与查扰 sum 12 and 频谱检测 sum 4 against baselines 10 and 4 gives 16 > 14, so
            // My_take becomes true and the baselines stay. When sums do not exceed the baselines,
            // initlist rewrites the baselines to the current sums.
            if (sumtab <= jian+pinjian+giu+di+kuo+zhong+wai+zun+itu){
                My_take = false;
                initlist(boards);
            }else {
                My_take = true;
            }
            Visibility();
            subscibe.addAll(boards);
            // AppConstants.SUBSCIBE shares the subscription count with code outside this fragment.
            AppConstants.SUBSCIBE = subscibe.size();
        }else {
            AppConstants.SUBSCIBE = 0;
        }
        myItemAdapter.notifyDataSetChanged();
    }

    //存储版块
    public void initlist(List<My_takeBean.ResBean.ListBean> boards){
        // Overwrites each known board's baseline with its current sum. In this class it runs only
        // when the totals show no growth, so the next increase is measured from these values. A
        // sum that is not a number makes parseInt throw.
        for (int i = 0; i < boards.size(); i++) {
            String name = boards.get(i).getName();
            if (name.equals("监测与查扰")){
                SPUtils.put("jian",Integer.parseInt(boards.get(i).getSum()));
            }else if (name.equals("频谱检测")){
                SPUtils.put("pinjian",Integer.parseInt(boards.get(i).getSum()));
            }else if (name.equals("频谱规划")){
                SPUtils.put("giu",Integer.parseInt(boards.get(i).getSum()));
            }else if (name.equals("地面业务")){
                SPUtils.put("di",Integer.parseInt(boards.get(i).getSum()));
            }else if (name.equals("空间业务")){
                SPUtils.put("kuo",Integer.parseInt(boards.get(i).getSum()));
            }else if (name.equals("重大保障")){
                SPUtils.put("zhong",Integer.parseInt(boards.get(i).getSum()));
            }else if (name.equals("外国外军")){
                SPUtils.put("wai",Integer.parseInt(boards.get(i).getSum()));
            }else if (name.equals("综合讨论区")){
                SPUtils.put("zun",Integer.parseInt(boards.get(i).getSum()));
            }else if (name.equals("ITU综合区")){
                SPUtils.put("itu",Integer.parseInt(boards.get(i).getSum()));
            }
        }
    }

    public void Visibility (){
        // The shared views in MyApplication.views are changed across the app. Either marker flag
        // shows every view tagged "论坛", and both flags false hide them. Each view's tag is cast to
        // String.
        if (My_focus||My_take){
            for (int i = 0; i < MyApplication.views.size(); i++) {
                View view = MyApplication.views.get(i);
                if (((String)view.getTag()).equals("论坛")){
                    view.setVisibility(View.VISIBLE);
                }
            }
        }else {
            for (int i = 0; i < MyApplication.views.size(); i++) {
                View view = MyApplication.views.get(i);
                if (((String)view.getTag()).equals("论坛")){
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onSuccess(CustomermeetBean customermeetBean) {
        // Marks the zone section as loaded. A null list still leaves one entry, the synthetic "创建"
        // item with id "0". This callback does not end the refresh header.
        Special = 1;
        Customermeetlist.clear();
        ituwl.setVisibility(View.GONE);
        List<CustomermeetBean.ResBean.ListBean> list = customermeetBean.getRes().getList();
        if (list != null) {
            Customermeetlist.addAll(list);
        }

        //末尾添加“创建”条目
        CustomermeetBean.ResBean.ListBean listBean = new CustomermeetBean.ResBean.ListBean();
        listBean.setName("创建");
        listBean.setId("0");
        Customermeetlist.add(listBean);
        forumSpecial.setVisibility(View.VISIBLE);
        specialAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(MeetforumBean meetforumBean) {

    }

    /**
     * Shows the server message for the zone creation and refreshes so the zone list reloads.
     */
    @Override
    public void onMeetforumSuccess(MeetforumBean meetforumBean) {
        Toast.makeText(getActivity(), meetforumBean.getMsg(), Toast.LENGTH_SHORT).show();
        refresh.autoRefresh();
    }

    @Override
    public void onSuccess(HotBean hotBean) {
        // Marks the follow section as loaded and rebuilds hotlist for the focus strip.
        hotlist.clear();
        Attention = 1;
        guanzwl.setVisibility(View.GONE);
        forumAttention.setVisibility(View.VISIBLE);

        try {
            List<HotBean.ResBean.ListBean> list = hotBean.getRes().getList();
            // An empty placeholder is inserted at index 0. For example, two hot posts from the
            // server give hotlist a size of 3, with the posts at positions 1 and 2.
            list.add(0, new HotBean.ResBean.ListBean());
            hotlist.addAll(list);
        } catch (Exception e) {
            hotlist.add(new HotBean.ResBean.ListBean());
        }
        focusAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onSuccess(SensitiveWords sensitiveWords) {
        // Collects the sensitive words into a set, which drops duplicates, and hands it to
        // SensitiveWordsUtils for the masking done in the post and focus callbacks.
        List<SensitiveWords.ResBean.ListBean> list = sensitiveWords.getRes().getList();
        Set<String> words  = new HashSet<String>();
        for (int i = 0; i < list.size(); i++) {
            words.add(list.get(i).getSensitive());
        }
        SensitiveWordsUtils.init(words);
    }

    /**
     * A single method implements onFailed for every contract that declares it, so it branches on
     * the message text. It always ends the refresh header and notifies both adapters.
     */
    @Override
    public void onFailed(String msg) {
        refresh.finishRefresh();
        // When no posts are loaded, the "no posts" placeholder is shown, whatever the failure.
        if (posts.size() == 0) {
            posts.clear();
            invitationAdapter.notifyDataSetChanged();
            forum_text.setVisibility(View.VISIBLE);
        }
        invitationAdapter.notifyDataSetChanged();

        // With no follows, focus is cleared and the first hot page of two items is loaded into
        // hotlist for the strip.
        if (msg.equals("没有关注")) {
            focus.clear();
            focusAdapter.notifyDataSetChanged();
            if (hotPresenter != null) {
                hotPresenter.loadHotWay(getContext(), user_id, 1, 2);
            }
        }
        if (msg.equals("未发帖")) {
            forum_text.setVisibility(View.VISIBLE);
            posts.clear();
            invitationAdapter.notifyDataSetChanged();
        }
        if (focus.size() == 0) {

        }
        // A network failure shows the offline image only for sections whose flag is still 0 in
        // this round.
        if (msg.equals("网络异常")) {
            if (Discussion == 0) {
                tlqwl.setVisibility(View.VISIBLE);
                forumDiscussion.setVisibility(View.GONE);
            }
            if (Special == 0) {
                ituwl.setVisibility(View.VISIBLE);
                forumSpecial.setVisibility(View.GONE);
            }
            if (Attention == 0) {
                guanzwl.setVisibility(View.VISIBLE);
                forumAttention.setVisibility(View.GONE);
            }

        }
        // A user who is not logged in also gets the hot list in the focus strip.
        if (msg.equals("未登录")){
            hotPresenter.loadHotWay(getContext(),user_id,1,2);
        }

        focusAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSucce(AttentionBean attentionBean) {
        //获得它的状态处理显示
        Toast.makeText(getContext(), attentionBean.getMsg(), Toast.LENGTH_SHORT).show();
        // A "取消关注" message means the post is now unfollowed; any other message is taken as
        // followed. fromFocusList tells which list the click came from.
        if (attentionBean.getMsg().equals("取消关注")) {
            if (fromFocusList) {
                if (my_focusPresenter != null){
                    my_focusPresenter.loadMy_Focus(getActivity(), user_id,1,5);
                }
            } else {
                // followPosition is read when the response arrives, so it indexes whatever posts holds at
                // that moment. An unfollow sets isFollow to "1" and lowers followSum by one: "12"
                // parses as 12.0, becomes 11 and is stored as "11". The focus strip reloads in
                // both branches.
                My_postsBean.ResBean.ListBean listBean = posts.get(followPosition);
                listBean.setIsFollow("1");
                String followSum = listBean.getFollowSum();
                Double integer = Double.valueOf(followSum);

                double count = integer - 1;
                listBean.setFollowSum(String.valueOf((int)count));
                invitationAdapter.notifyItemChanged(followPosition);
                if (my_focusPresenter != null){
                    my_focusPresenter.loadMy_Focus(getActivity(), user_id,1,5);
                }

            }
        } else {
            if (fromFocusList) {
                if (my_focusPresenter != null){
                    my_focusPresenter.loadMy_Focus(getActivity(), user_id,1,5);
                }
            } else {
                // A follow sets isFollow to "0" and raises followSum by one: "12" becomes "13".
                My_postsBean.ResBean.ListBean listBean = posts.get(followPosition);
                listBean.setIsFollow("0");
                String followSum = listBean.getFollowSum();
                Double integer = Double.valueOf(followSum);
                double count = integer + 1;

                listBean.setFollowSum(String.valueOf((int) count));
                invitationAdapter.notifyItemChanged(followPosition);
                if (my_focusPresenter != null){
                    my_focusPresenter.loadMy_Focus(getActivity(), user_id,1,5);
                }

            }
        }

    }

    /**
     * Failures of the follow request are ignored: no message is shown and neither list changes.
     */
    @Override
    public void onFail(String msg) {

    }
}
