/*
 * Runs the screen for a single forum board. It reads the board's name, id and image from the
 * launching intent, decides whether the current user moderates the board, and loads the posts page
 * by page through WayPresenter into listBeen, which WayAdapter displays. The user can subscribe to
 * the board, toggle a follow on a row, compose a post, open a post or open the moderation screen.
 * The presenters report back through the overloaded onSuccess, onFailed, onSucce and onFail
 * callbacks. The fields pageIndex, loadingMore, openedPosition, followPosition and
 * subscribePending tell each callback which request it is answering.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.PostBen;
import com.belrolin.zipu.ui.main.forum.Bean.WayBean;
import com.belrolin.zipu.ui.main.forum.Iport.AttentionPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.PoPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.TakeContract;
import com.belrolin.zipu.ui.main.forum.Iway.PostPresenter;
import com.belrolin.zipu.ui.main.forum.Iway.WayContract;
import com.belrolin.zipu.ui.main.forum.Iway.WayPresenter;
import com.belrolin.zipu.ui.main.forum.adapter.WayAdapter;
import com.belrolin.zipu.ui.main.forum.post_message.InvitationActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.SensitiveWordsUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements five view contracts so each presenter can call back into this activity. The onSuccess
 * overloads are told apart only by their parameter type.
 */
public class WayActivity extends BaseActivity implements WayContract.IWayView, TakeContract.IAttentionView, TakeContract.IpoView, lModularContract.IModularView, TakeContract.IPostView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    /**
     * Used only from onResume, to fetch fresh counters for the single post that was opened.
     */
    private PostPresenter presenter;
    @BindView(R.id.way_recy)
    RecyclerView wayAttention;
    /**
     * Given to WayAdapter and then changed in place. Every change is followed by a notify call on
     * the adapter.
     */
    private List<WayBean.ResBean.ListBean> listBeen;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.discuss_image)
    ImageView discussImage;
    @BindView(R.id.discuss_name)
    TextView discussName;
    @BindView(R.id.attention)
    TextView attention;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    private WayAdapter invitationAdapter;
    private String id, image, name, user_id;
    private PoPresenter postpresenter;
    /**
     * The next page a load-more asks for. A refresh requests page 1 and sets this to 2, and
     * onSuccess clears the list only while it is 2. Example: refresh requests page 1 and leaves 2;
     * load-more requests page 2 and leaves 3.
     */
    int pageIndex = 2;
    /**
     * True while a load-more request is out. onFailed reads it to roll pageIndex back instead of
     * clearing the list.
     */
    private boolean loadingMore;
    private WayPresenter wayPresenter;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.guan)
    TextView guan;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.zhuan)
    LinearLayout zhuan;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.nested)
    NestedScrollView nested;
    /**
     * Row whose follow toggle is in flight, read by onSucce. It is kept apart from openedPosition so a
     * follow reply never touches the row waiting for a refresh on resume.
     */
    private int followPosition;
    @BindView(R.id.xingjian)
    TextView xingjian;
    private lModularPresenter lModularPresenter;
    @BindView(R.id.search)
    ImageView search;
    private AttentionPresenter attentionPresenter;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.wu)
    ImageView wu;
    /**
     * Taken from the last page response. Example with total_page 3: after page 3 is requested,
     * pageIndex is 4, and 4 > 3 turns load-more off.
     */
    private int total_page;
    @BindView(R.id.guanzhu)
    TextView guanzhu;
    /**
     * Decides whether the moderation icon appears. It is also passed to WayAdapter and to
     * CardActivity as "isbool".
     */
    boolean isManager = false;
    // -1: nothing to refresh on resume, -2: reload the whole list, otherwise the position of the opened post
    private int openedPosition = -1;
    @BindView(R.id.bz)
    TextView bz;

    /**
     * Reads the intent and the saved user, works out isManager, builds the adapter and every click
     * and refresh handler, and starts the first refresh.
     */
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // An empty string means logged out. Every action below that needs an account checks for it
        // and opens TelnozoLoginActivity instead.
        user_id = SPUtils.get("User_id", "");
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        image = intent.getStringExtra("image");
        // Optional. When present, sum must be a decimal integer string, because Integer.parseInt
        // throws NumberFormatException on anything else.
        String sum = intent.getStringExtra("sum");
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // Attached before any of the listeners below can call loadModular.
        lModularPresenter.attachView(this);
        if (sum != null) {
            if (name.equals("监测与查扰")) {
                SPUtils.put("jian", Integer.parseInt(sum));
            } else if (name.equals("频谱检测")) {
                SPUtils.put("pinjian", Integer.parseInt(sum));
            } else if (name.equals("频谱规划")) {
                SPUtils.put("giu", Integer.parseInt(sum));
            } else if (name.equals("地面业务")) {
                SPUtils.put("di", Integer.parseInt(sum));
            } else if (name.equals("空间业务")) {
                SPUtils.put("kuo", Integer.parseInt(sum));
            } else if (name.equals("重大保障")) {
                SPUtils.put("zhong", Integer.parseInt(sum));
            } else if (name.equals("外国外军")) {
                SPUtils.put("wai", Integer.parseInt(sum));
            } else if (name.equals("综合讨论区")) {
                SPUtils.put("zun", Integer.parseInt(sum));
            } else if (name.equals("ITU综合区")) {
                SPUtils.put("itu", Integer.parseInt(sum));
            }
        }
        // Without resBean, isManager stays false and neither the compose icon nor the settings icon is
        // set up.
        if (AppConstants.resBean != null) {
            // Each of the nine board names maps to its own resBean flag, and "1" makes the user a
            // manager of that board. A name not listed here leaves isManager as it was.
            switch (name) {
                case "监测与查扰":
                    if (AppConstants.resBean.getIsJccr().equals("1")) {
                        isManager = true;
                    }
                    break;
                case "频谱检测":
                    if (AppConstants.resBean.getIsPpjc().equals("1")) {
                        isManager = true;
                    }
                    break;
                case "频谱规划":
                    if (AppConstants.resBean.getIsPpgh().equals("1")) {
                        isManager = true;
                    }
                    break;
                case "地面业务":
                    if (AppConstants.resBean.getIsDmyw().equals("1")) {
                        isManager = true;
                    }
                    break;
                case "空间业务":
                    if (AppConstants.resBean.getIsKjyw().equals("1")) {
                        isManager = true;
                    }
                    break;
                case "重大保障":
                    if (AppConstants.resBean.getIsZdbz().equals("1")) {
                        isManager = true;
                    }
                    break;
                case "外国外军":
                    if (AppConstants.resBean.getIsWgwj().equals("1")) {
                        isManager = true;
                    }
                    break;
                case "综合讨论区":
                    if (AppConstants.resBean.getIsZh().equals("1")) {
                        isManager = true;
                    }
                    break;
                case "ITU综合区":
                    if (AppConstants.resBean.getIsItu().equals("1")) {
                        isManager = true;
                    }
                    break;
            }
            // The global manager flag grants manager status on every board, whatever the per-board
            // flag says.
            if (AppConstants.resBean != null) {
                if (AppConstants.resBean.getIsManager().equals("1")) {
                    isManager = true;
                }
            }
            // searchIv serves as the compose button and appears whenever resBean exists. search
            // shows the setup icon only to managers and opens BannedActivity.
            searchIv.setVisibility(View.VISIBLE);
            searchIv.setImageResource(R.mipmap.add_right);
            if (isManager == true) {
                search.setImageResource(R.mipmap.nav_setup);
                search.setVisibility(View.VISIBLE);
            } else {
                search.setVisibility(View.GONE);
            }
        }


        headNameTv.setText(name);
        ImageUtils.showImage(this, "https://app-server.example:443/app/" + image, discussImage);
        discussName.setText(name);
        listBeen = new ArrayList<>();
        wayAttention.setLayoutManager(new LinearLayoutManager(this));
        // Built after isManager is settled, since the adapter keeps the value it is given.
        invitationAdapter = new WayAdapter(this, listBeen, id, isManager);
        wayAttention.setAdapter(invitationAdapter);

        // Composing from this icon sets openedPosition to -2, so returning here reloads the whole
        // list.
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(WayActivity.this, "论坛，" + name + "发帖（点击）");
                }
                if (!user_id.equals("")) {
                    openedPosition = -2;
                    Intent intent = new Intent(WayActivity.this, InvitationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("name", name);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WayActivity.this, TelnozoLoginActivity.class);
                    startActivity(intent);
                }


            }
        });
        // The same compose action as searchIv, but it leaves openedPosition alone, so coming back
        // from this path does not reload the list.
        xingjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(WayActivity.this, "论坛，" + name + "发帖(点击)");
                }
                if (!user_id.equals("")) {
                    Intent intent = new Intent(WayActivity.this, InvitationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("name", name);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WayActivity.this, TelnozoLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }

            }
        });
        //列表
        invitationAdapter.setOnClickListener(new WayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Remembers the row so that onResume refreshes only this post when the user comes
                // back.
                openedPosition = position;
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(WayActivity.this, "论坛，" + name + "列表(点击)");
                }
                Intent intent = new Intent(WayActivity.this, CardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("luiid", id);
                // Every extra comes from the row at the clicked position in listBeen.
                intent.putExtra("id", listBeen.get(position).getId());
                intent.putExtra("name", listBeen.get(position).getCustomerName());
                intent.putExtra("image", listBeen.get(position).getCustomerPhoto());
                intent.putExtra("shi", listBeen.get(position).getIsFollow());
                intent.putExtra("img", image);
                intent.putExtra("nam", name);
                intent.putExtra("isbool", isManager);
                startActivity(intent);
            }
        });
        //关注与取消关注
        invitationAdapter.setClickListener(new WayAdapter.OncloseClickListener() {
            // The open and close listeners send the identical toPost request with the row's id.
            // Only the logged label differs, and onSucce reads the server's message to decide
            // which way the follow went.
            @Override
            public void onItemLongClick(View view, int position) {
                // Recorded before the request so onSucce updates the row that was tapped.
                followPosition = position;
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(WayActivity.this, "论坛，取消关注（点击）");
                }
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                postpresenter.attachView(WayActivity.this);
                postpresenter.toPost(WayActivity.this, user_id, listBeen.get(position).getId());
            }
        });
        //关注与取消关注
        invitationAdapter.setOnopenClickListener(new WayAdapter.OnopenClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                followPosition = position;
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(WayActivity.this, "论坛，关注（点击）");
                }
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                postpresenter.attachView(WayActivity.this);
                postpresenter.toPost(WayActivity.this, user_id, listBeen.get(position).getId());
            }
        });

        // The refresh started here is handled by the onRefresh listener set below, which requests
        // page 1.
        wayRefresh.autoRefresh();

        //下拉加载刷新
        wayRefresh.setEnableOverScrollBounce(true);//上拉滚动是否开启
        /*关闭自动加载更多*/
        wayRefresh.setEnableAutoLoadmore(false);

        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Stops the spinner after at most 4 seconds. onSuccess or onFailed stop it sooner
                // when a reply arrives.
                refreshlayout.finishRefresh(4000, true);
                // Resets paging. It turns load-more back on in case the last page had switched it
                // off, sets the next page to 2, clears the no-more flag, and marks the request as
                // not a load-more.
                wayRefresh.setEnableLoadmore(true);
                pageIndex = 2;
                refreshlayout.resetNoMoreData();
                loadingMore = false;
                initDa(1);
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(4000, true);
                loadingMore = true;
                // Requests the current page and then advances. If this request fails, onFailed
                // undoes the increment so the same page is asked for again.
                initDa(pageIndex);
                pageIndex++;
            }
        });

        //举报
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(WayActivity.this, "论坛，" + name + "举报信息(点击)");
                }
                // Returning from BannedActivity reloads the whole list, because moderation may
                // have changed it.
                if (!user_id.equals("")) {
                    openedPosition = -2;
                    Intent inte = new Intent(WayActivity.this, BannedActivity.class);
                    inte.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    inte.putExtra("forumId", id);
                    inte.putExtra("name", name);
                    inte.putExtra("image", image);
                    startActivity(inte);
                } else {
                    Intent intent = new Intent(WayActivity.this, TelnozoLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }


            }
        });

        // guanzhu sits in the bar that appears while the page is scrolled down. It runs the same
        // subscribe toggle as the attention view in onViewClicked.
        guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(WayActivity.this, "论坛，" + name + "订阅（点击）");
                }
                if (!user_id.equals("")) {
                    // SUBSCIBE is the shared count of subscribed boards. At 7 a new subscription
                    // is refused, but unsubscribing still goes through. Example: count 7 and label
                    // "取消订阅" proceeds; count 7 with any other label shows a toast.
                    if (AppConstants.SUBSCIBE >= 7 && !guanzhu.getText().toString().equals("取消订阅")) {
                        Extension.toast(getContext(), "最多只能关注7个");
                        return;
                    }
                    // Tells the next reply that carries subscription state to move SUBSCIBE one
                    // step.
                    subscribePending = true;
                    if (attentionPresenter == null) {
                        attentionPresenter = new AttentionPresenter();
                    }
                    attentionPresenter.attachView(WayActivity.this);
                    attentionPresenter.loadAttention(WayActivity.this, user_id, id);
                } else {
                    Intent intent = new Intent(WayActivity.this, TelnozoLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(WayActivity.this, "论坛，" + name + "（进入）");
        }
        // -2 means a full reload. Any other value except -1 is a row index from onItemClick, and
        // only that row is refreshed. onSuccess(PostBen), or a failure other than a load-more's, puts
        // openedPosition back to -1; until then every resume requests the same row again.
        if (openedPosition == -2) {
            wayRefresh.autoRefresh();
            openedPosition = -1;
        } else if (openedPosition != -1) {
            if (presenter == null) {
                presenter = new PostPresenter();
            }
            presenter.attachView(WayActivity.this);
            // The reply goes to onSuccess(PostBen), which writes into the same index of listBeen.
            presenter.loadPostBen(this, user_id, listBeen.get(openedPosition).getId());
        }
    }

    /**
     * Asks for one page of this board's posts, 15 per page. The reply arrives in
     * onSuccess(WayBean) or onFailed.
     */
    private void initDa(int pag_no) {
        if (wayPresenter == null) {
            wayPresenter = new WayPresenter();
        }
        wayPresenter.attachView(this);
        wayPresenter.loadWay(this, user_id, id, pag_no, 15);
    }

    @Override
    public void initData() {
        // count records whether the bar is shown, so visibility and the label change only when the
        // scroll crosses linear's height. Example: with a height of 300, scrollY 310 shows the bar
        // once, 290 hides it, and exactly 300 changes nothing.
        nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int count = 0;

            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > linear.getHeight()) {
                    if (count == 0) {
                        layout.setVisibility(View.VISIBLE);
                        // Copies the current subscription state from the attention label at the
                        // moment the bar appears.
                        if (attention.getText().toString().equals(" + 订阅版块")) {
                            guanzhu.setText(" + 订阅版块");
                        } else {
                            guanzhu.setText("取消订阅");
                        }
                        count = 1;
                    }
                } else if (scrollY < linear.getHeight()) {
                    if (count == 1) {
                        layout.setVisibility(View.GONE);

                        count = 0;
                    }
                }

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_way;
    }

    @Override
    public void onSuccess(WayBean wayBean) {
        loadingMore = false;
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // Names are joined with commas. Example: moderators A, B, C give "版主：A,B,C". An empty list
        // leaves only the prefix, and a null list shows the no-moderator text.
        if (wayBean.getRes().getModeratorList() != null) {
            List<WayBean.ResBean.ModeratorListBean> moderatorList = wayBean.getRes().getModeratorList();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < moderatorList.size(); i++) {
                if (i != moderatorList.size() - 1) {
                    buffer.append(moderatorList.get(i).getName() + ",");
                } else {
                    buffer.append(moderatorList.get(i).getName());
                }
            }
            bz.setText("版主：" + buffer.toString());
        } else {

            bz.setText("版主：暂无版主");
        }
        total_page = wayBean.getRes().getTotal_page();
        // The first page after a refresh replaces the list instead of adding to it.
        if (pageIndex == 2) {
            listBeen.clear();
        }

        if (pageIndex > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }
        List<WayBean.ResBean.ListBean> list = wayBean.getRes().getList();

        // "1" here puts the board in the not-subscribed state. A pending tap moves SUBSCIBE once
        // in the matching direction.
        if (wayBean.getRes().getIsSubcribe().equals("1")) {
            attention.setText(" + 订阅版块");
            guanzhu.setText("添加订阅");
            if (subscribePending) {
                subscribePending = false;
                AppConstants.SUBSCIBE--;
            }

        } else {
            attention.setText("取消订阅");
            guanzhu.setText("取消订阅");
            if (subscribePending) {
                subscribePending = false;
                AppConstants.SUBSCIBE++;
            }
        }
        wu.setVisibility(View.GONE);
        // Each title and body goes through SensitiveWordsUtils with "***" as the replacement
        // before the rows are added to listBeen.
        for (int i = 0; i < list.size(); i++) {
            WayBean.ResBean.ListBean listBean1 = list.get(i);
            String Title1 = SensitiveWordsUtils.replaceSensitiveWord(listBean1.getTitle().toString(), "***", 1);
            listBean1.setTitle(Title1);
            String s1 = SensitiveWordsUtils.replaceSensitiveWord(listBean1.getContent().toString(), "***", 1);
            listBean1.setContent(s1);
            list.set(i, listBean1);
        }
        listBeen.addAll(list);
        invitationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(AttentionBean attentionBean) {
        if (attentionBean.getMsg().equals("订阅成功")) {
            attention.setText("取消订阅");
            guanzhu.setText("取消订阅");
            if (subscribePending) {
                subscribePending = false;
                AppConstants.SUBSCIBE++;
            }

        } else {
            attention.setText(" + 订阅版块");
            guanzhu.setText("添加订阅");
            if (subscribePending) {
                subscribePending = false;
                AppConstants.SUBSCIBE--;
            }
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onSuccess(PostBen postBen) {
        // openedPosition is the row opened from the list. Fresh counters are copied into it, then openedPosition
        // goes to -1 so later resumes don't fetch it again.
        WayBean.ResBean.ListBean listBean = listBeen.get(openedPosition);
        // Only the repost count, the follow state and the follow count are refreshed. The row's
        // other fields keep their list values.
        listBean.setRepostSum(postBen.getRes().getRepostSum());
        listBean.setIsFollow(postBen.getRes().getIsFollow());
        listBean.setFollowSum(postBen.getRes().getFollowSum());
        listBeen.set(openedPosition, listBean);
        openedPosition = -1;
        invitationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        // Removes the row at openedPosition, which was set when a post was opened from the list.
        if (msg.equals("已删除")) {
            listBeen.remove(openedPosition);
            openedPosition = -1;
            invitationAdapter.notifyDataSetChanged();
            return;
        }
        // Example: a load-more asked for page 3 and left pageIndex at 4. The failure puts it back
        // to 3, so the next pull asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        } else {
            listBeen.clear();
            // The opened post's row went with the rest, so the next resume has no row to refresh.
            if (openedPosition >= 0) {
                openedPosition = -1;
            }
        }
        // Any other failure but a load-more's empties the list; all show the wu placeholder, with
        // a separate image for "网络异常".
        wayRefresh.finishRefresh();
        invitationAdapter.notifyDataSetChanged();
        if (msg.equals("网络异常")) {
            wu.setVisibility(View.VISIBLE);
            wu.setImageResource(R.mipmap.wanl);
        } else {
            wu.setVisibility(View.VISIBLE);
            wu.setImageResource(R.mipmap.wu);
        }

        // "1" is handled like the not-subscribed reply in onSuccess(WayBean), and a pending tap
        // moves SUBSCIBE down once.
        if (msg.equals("1")) {
            attention.setText(" + 订阅版块");
            guanzhu.setText("添加订阅");
            if (subscribePending) {
                subscribePending = false;
                AppConstants.SUBSCIBE--;
            }

        } else {
            // Nothing changed on the server, so the labels keep the last known state and the tap
            // is not counted.
            subscribePending = false;
        }
    }

    /**
     * Set by a subscribe tap and cleared by the first reply that reports subscription state.
     * Several taps made before a reply still move SUBSCIBE only once.
     */
    boolean subscribePending = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wayPresenter != null) {
            wayPresenter.detachView();
        }
        if (postpresenter != null) {
            postpresenter.detachView();
        }

        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (attentionPresenter != null) {
            attentionPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            // Logs leaving the board, paired with the entry event from onResume. onPause also
            // runs when another screen opens on top of this one.
            lModularPresenter.loadModular(WayActivity.this, "论坛，" + name + "（退出）");
        }

    }


    @OnClick({R.id.back_btn, R.id.attention})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.attention:
                if (!user_id.equals("")) {
                    // The same limit of seven boards and the same unsubscribe exception as the
                    // guanzhu button.
                    if (AppConstants.SUBSCIBE >= 7 && !attention.getText().toString().equals("取消订阅")) {
                        Extension.toast(getContext(), "最多只能关注7个");
                        return;
                    }
                    subscribePending = true;
                    if (attentionPresenter == null) {
                        attentionPresenter = new AttentionPresenter();
                    }
                    attentionPresenter.attachView(WayActivity.this);
                    attentionPresenter.loadAttention(WayActivity.this, user_id, id);
                } else {
                    Intent intent = new Intent(this, TelnozoLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void onSucce(AttentionBean attentionBean) {
        Extension.toast(this, attentionBean.getMsg());
        if (attentionBean.getMsg().equals("取消关注")) {
            WayBean.ResBean.ListBean listBean = listBeen.get(followPosition);
            listBean.setIsFollow("1");
            String followSum = listBean.getFollowSum();
            Double integer = Double.valueOf(followSum);
            listBean.setFollowSum(String.valueOf((int) (integer - 1.0)));
            invitationAdapter.notifyItemChanged(followPosition);
        } else {
            WayBean.ResBean.ListBean listBean = listBeen.get(followPosition);
            listBean.setIsFollow("0");
            String followSum = listBean.getFollowSum();
            Double integer = Double.valueOf(followSum);
            listBean.setFollowSum(String.valueOf((int) (integer + 1.0)));
            invitationAdapter.notifyItemChanged(followPosition);
        }
    }

    @Override
    public void onFail(String msg) {
        wayRefresh.finishRefresh();
    }


}
