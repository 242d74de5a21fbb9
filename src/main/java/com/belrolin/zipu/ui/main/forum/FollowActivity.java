/*
 * Shows one paged list that is either the user's own posts or the posts the user follows, chosen
 * by whether the "wd" intent extra is non-empty. Pull-to-refresh and load-more call initDa, which
 * creates the matching presenter on first use and requests 15 items for a page. Results come back
 * through the view callbacks onSuccess and onFailed, which mask sensitive words, append to
 * listbean or list, and update the empty-state image. Both lists go to one FollowAdapter, and the
 * click handlers pick whichever list is filled. Item actions go through PoPresenter, and both its
 * success and every onResume trigger a fresh refresh.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_focus;
import com.belrolin.zipu.ui.main.forum.Bean.My_postsBean;
import com.belrolin.zipu.ui.main.forum.Imy.My_FocusPresenter;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsContract;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.PoPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.TakeContract;
import com.belrolin.zipu.ui.main.forum.adapter.FollowAdapter;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.SensitiveWordsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//我的关注 / 我的帖子
public class FollowActivity extends BaseActivity implements My_postsContract.IMy_FocusView, My_postsContract.IMy_postView, TakeContract.IpoView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.forum_my)
    RecyclerView forumMy;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    /**
     * Next page for load-more to request. Refresh sets it to 2 after asking for page 1, so a value
     * of 2 in the callbacks marks a first-page response.
     */
    int pageIndex;
    /**
     * True while a load-more request is outstanding, so onFailed knows to step pageIndex back.
     */
    private boolean loadingMore;
    @BindView(R.id.wu)
    ImageView wu;
    private FollowAdapter followAdapter;
    My_FocusPresenter my_focusPresenter;
    My_postsPresenter my_postsPresenter;
    /**
     * Rows for followed posts. It stays empty in posts mode, and its size is what the click
     * handlers test to tell the modes apart.
     */
    List<My_focus.ResBean.ListBean> listbean = new ArrayList<>();
    private String user_id;
    private int followPosition;
    private String mode;
    private PoPresenter postpresenter;
    /**
     * Rows for the user's own posts; only the My_postsBean callback fills it.
     */
    List<My_postsBean.ResBean.ListBean> list = new ArrayList<>();

    @Override
    public void initViews() {
        //左边
        backBtn.setVisibility(View.VISIBLE);
        //获取保存的值
        user_id = SPUtils.get("User_id", "");
        //获取从我的传来的值完成相关操作
        mode = getIntent().getStringExtra("wd");
        // Any non-empty wd value selects posts mode; null or empty selects followed mode, and
        // initDa repeats this same test.
        if (mode != null && !mode.equals("")) {
            //我的帖子
            headNameTv.setText("我的帖子");
        } else {
            //我的关注
            headNameTv.setText("我的关注");
        }
        forumMy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives both lists, and only one of them is ever filled, depending on mode.
        followAdapter = new FollowAdapter(this, listbean, list);
        forumMy.setAdapter(followAdapter);
        followAdapter.setOnClickListener(new FollowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(FollowActivity.this, CardActivity.class);
                // A non-empty listbean means followed mode, so position indexes listbean;
                // otherwise it indexes list.
                if (listbean.size() > 0) {
                    intent.putExtra("luiid", listbean.get(position).getForumId());
                    intent.putExtra("id", listbean.get(position).getPostId());
                    intent.putExtra("name", listbean.get(position).getCustomerName());
                    intent.putExtra("image", listbean.get(position).getCustomerPhoto());
                    intent.putExtra("img", listbean.get(position).getForumIcon());
                    intent.putExtra("nam", listbean.get(position).getForumName());

                    //获取回复数量相加
                    intent.putExtra("sum", listbean.get(position).getRepostSum());
                    //获取回复数量
                    String sum = listbean.get(position).getRepostSum();
                    // getRepostSum must be a decimal integer string, since parseInt throws
                    // otherwise. The count is saved with the post id as its key.
                    int sums = Integer.parseInt(sum);
                    SPUtils.put(listbean.get(position).getPostId(), sums);


                   // Followed rows always send shi as "0", matching the isFollow value onSuccess
                   // sets on them.
                   intent.putExtra("shi","0");
                } else {
                    intent.putExtra("luiid", list.get(position).getForumId());
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("name", list.get(position).getCustomerName());
                    intent.putExtra("image", list.get(position).getCustomerPhoto());
                    intent.putExtra("img", list.get(position).getForumIcon());
                    intent.putExtra("nam", list.get(position).getForumName());
                    // Own posts pass their server isFollow value instead.
                    intent.putExtra("shi", list.get(position).getIsFollow());
                    //获取回复数量相加
                    intent.putExtra("sum", list.get(position).getRepostSum());
                }
                startActivity(intent);
            }
        });
        // The close and open listeners run the same steps: remember the position, attach a
        // PoPresenter created on first use, and send toPost with the user id and the row's post
        // id. They pick the list the same way the item click does, and a success lands in onSucce,
        // which reloads the list.
        followAdapter.setClickListener(new FollowAdapter.OncloseClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                //接受删除贴子
                followPosition = position;
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                postpresenter.attachView(FollowActivity.this);
                if (listbean.size() > 0) {
                    postpresenter.toPost(FollowActivity.this, user_id, listbean.get(position).getPostId());
                } else {
                    postpresenter.toPost(FollowActivity.this, user_id, list.get(position).getId());
                }
            }
        });

        followAdapter.setOnopenClickListener(new FollowAdapter.OnopenClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                //接受删除贴子
                followPosition = position;
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                postpresenter.attachView(FollowActivity.this);
                if (listbean.size() > 0) {
                    postpresenter.toPost(FollowActivity.this, user_id, listbean.get(position).getPostId());
                } else {
                    postpresenter.toPost(FollowActivity.this, user_id, list.get(position).getId());
                }
            }
        });


        //刷新
        wayRefresh.setEnableOverScrollBounce(true);
        // Load-more fires only when the user pulls, never on its own when the end of the list is
        // reached.
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Clearing loadingMore keeps a failed refresh from stepping pageIndex back.
                loadingMore = false;
                initDa(1);
                // Schedules the header to close after 3000 ms; the success callbacks close it
                // sooner.
                wayRefresh.finishRefresh(3000, true);
                wayRefresh.setEnableLoadmore(true);
                // pageIndex becomes 2 right after page 1 is requested, so the next load-more asks
                // for page 2. resetNoMoreData undoes an earlier end-of-data mark.
                pageIndex = 2;
                refreshlayout.resetNoMoreData();
            }

        });
        //加载更多
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                loadingMore = true;
                // The page is requested before the increment. For example, with pageIndex 2 it
                // asks for page 2 and leaves pageIndex at 3 for the next pull.
                initDa(pageIndex);
                wayRefresh.finishLoadmore(3000, true);
                pageIndex++;
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen, including from the detail screen opened by an item click,
        // reloads from page 1 through the refresh listener.
        wayRefresh.autoRefresh();
    }

    private void initDa(int page) {
        //接受从我的传来的值做判断
        if (mode != null && !mode.equals("")) {
            //我的帖子
            if (my_postsPresenter == null) {
                my_postsPresenter = new My_postsPresenter();
            }
            my_postsPresenter.attachView(this);
            // Page size is fixed at 15 in both modes.
            my_postsPresenter.loadMy_posts(this, user_id, page, 15);

        } else {
            //我的关注
            if (my_focusPresenter == null) {
                my_focusPresenter = new My_FocusPresenter();
            }
            my_focusPresenter.attachView(this);
            my_focusPresenter.loadMy_Focus(this, user_id, page, 15);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A presenter exists only if its path was used, hence the null checks before detaching.
        if (my_postsPresenter != null) {
            my_postsPresenter.detachView();
        }
        if (my_focusPresenter != null) {
            my_focusPresenter.detachView();
        }
        if (postpresenter!=null){
            postpresenter.detachView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow;
    }

    @OnClick({R.id.back_btn, R.id.search_iv})
    public void onViewClicked(View view) {
        // search_iv is routed here too, but only back_btn has a case, so tapping search does
        // nothing.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(My_focus myFocus) {
        wayRefresh.finishRefresh();
        wu.setVisibility(View.GONE);
        wayRefresh.finishLoadmore();

        // A value of 2 means this is the page-1 result of a refresh, so old rows are dropped
        // before appending.
        if (pageIndex == 2) {
            //刷新
            listbean.clear();
        }
        int total_page = myFocus.getRes().getTotal_page();//获取总页数
        // pageIndex already points past the received page, so reaching the last page turns
        // load-more off. For example, total_page 3 after page 3 leaves pageIndex at 4, and
        // total_page 1 after a refresh leaves it at 2.
        if (pageIndex > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }
        // This local list hides the field list, so only listbean receives these rows.
        List<My_focus.ResBean.ListBean> list = myFocus.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            My_focus.ResBean.ListBean listBean1 = list.get(i);
            // Title and content pass through SensitiveWordsUtils with *** as the replacement
            // before display, and each followed row gets isFollow "0".
            String Title1 = SensitiveWordsUtils.replaceSensitiveWord(listBean1.getTitle().toString(), "***", 1);
            listBean1.setTitle(Title1);
            String s1 = SensitiveWordsUtils.replaceSensitiveWord(listBean1.getContent().toString(), "***", 1);
            listBean1.setContent(s1);
            listBean1.setIsFollow("0");
            list.set(i, listBean1);
        }


        listbean.addAll(list);
        followAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(My_postsBean myPostsBean) {
        wayRefresh.finishRefresh();
        wu.setVisibility(View.GONE);
        wayRefresh.finishLoadmore();

        // Same first-page test as the followed-mode callback, here clearing the field list, which
        // needs this. because the local is named lists.
        if (pageIndex == 2) {
            //刷新
            this.list.clear();
        }
        int total_page = myPostsBean.getRes().getTotal_page();//获取总页数
        if (pageIndex > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }
        List<My_postsBean.ResBean.ListBean> lists = myPostsBean.getRes().getList();
        for (int i = 0; i < lists.size(); i++) {
            My_postsBean.ResBean.ListBean listBean1 = lists.get(i);
            // Masked the same way, but isFollow keeps its server value.
            String Title1 = SensitiveWordsUtils.replaceSensitiveWord(listBean1.getTitle().toString(), "***", 1);
            listBean1.setTitle(Title1);
            String s1 = SensitiveWordsUtils.replaceSensitiveWord(listBean1.getContent().toString(), "***", 1);
            listBean1.setContent(s1);
            lists.set(i, listBean1);
        }


        this.list.addAll(lists);
        followAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSMSFailed(String error) {

    }

    @Override
    public void onFailed(String msg) {
        // The empty-state image is shown only for these three exact messages. Both lists are
        // cleared only when a refresh fails.
        if (msg.equals("没有关注")) {
            wu.setImageResource(R.mipmap.wu);
            wu.setVisibility(View.VISIBLE);
        } else if (msg.equals("网络异常")) {
            wu.setImageResource(R.mipmap.wanl);
            wu.setVisibility(View.VISIBLE);
        }else if (msg.equals("未发帖")){
            wu.setImageResource(R.mipmap.wu);
            wu.setVisibility(View.VISIBLE);
        }
        if (pageIndex == 2) {
            listbean.clear();
            list.clear();
        }
        // A failed load-more steps pageIndex back so the next pull asks again for the page that
        // failed. For example, a failed request for page 2 moves pageIndex from 3 back to 2.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        followAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSucce(AttentionBean attentionBean) {
        // A successful toPost call reloads the list from page 1 so the change shows.
        wayRefresh.autoRefresh();
    }

    @Override
    public void onFail(String msg) {
    }

}
