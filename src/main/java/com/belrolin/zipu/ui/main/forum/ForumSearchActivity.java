/*
 * Runs a forum post search screen: SearchPresenter sends the typed query, and the results arrive
 * in onSuccess(HotBean) or onFailed and fill beanList, which HotAdapter shows in the RecyclerView.
 * The page field and the SmartRefreshLayout callbacks drive paging: a new search or
 * pull-to-refresh asks for page 1 and sets page to 2, each load-more asks for page and then
 * increments it, and a failed load-more steps it back. Follow toggles go through PoPresenter, and
 * followPosition tells onSucce which row to update. lModularPresenter gets a label on entering, on
 * a result click and on pausing, and onDestroy detaches every presenter.
 */
package com.belrolin.zipu.ui.main.forum;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.HotBean;
import com.belrolin.zipu.ui.main.forum.Iport.PoPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.TakeContract;
import com.belrolin.zipu.ui.main.forum.Iway.SearchPresenter;
import com.belrolin.zipu.ui.main.forum.adapter.HotAdapter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.file.FileContract;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ForumSearchActivity extends BaseActivity implements FileContract.ISearchView,
        lModularContract.IModularView,TakeContract.IpoView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.forum_recy)
    RecyclerView forumRecy;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.search_edxt)
    EditText searchEdxt;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.wanwu)
    ImageView wanwu;
    private SearchPresenter presenter;
    private List<HotBean.ResBean.ListBean> beanList;
    private HotAdapter wayAdapter;
    // next page to request on load more; 2 means the list was just reloaded from page 1
    int page = 0;
    /**
     * This is true while the last request was a load-more; onFailed uses it to choose between
     * rolling page back and clearing the list.
     */
    private boolean loadingMore;
    private lModularPresenter lModularPresenter;
    /**
     * Holds the last submitted query, which refresh and load-more reuse; it stays empty until a
     * search is made.
     */
    String title = "";
    /**
     * Holds the row whose follow button was last tapped; the follow reply in onSucce updates this
     * index.
     */
    private int followPosition;
    private String user_id;
    private PoPresenter postpresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_search;
    }

    @Override
    public void initViews() {
        // Even an empty default is passed on to the presenters' requests as the user id.
        user_id = SPUtils.get("User_id", "");
        backBtn.setVisibility(View.VISIBLE);
        beanList = new ArrayList<>();
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForumSearchActivity.this.finish();
            }
        });
        headNameTv.setText("搜索");
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(this, "论坛，搜索（进入）");
        if (presenter == null) {
            presenter = new SearchPresenter();
        }
        presenter.attachView(this);
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = searchEdxt.getText().toString().trim();
                if (s.equals("")) {
                    Toast.makeText(ForumSearchActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    title = s;
                    // Setting page to 2 makes onSuccess clear the previous results before adding
                    // page 1. Clearing loadingMore makes a failure empty the list rather than roll
                    // back a page.
                    page = 2;
                    loadingMore = false;
                    // Re-enables load-more in case the previous query had reached its last page.
                    wayRefresh.resetNoMoreData();
                    presenter.attSearch(ForumSearchActivity.this, user_id,s, "", 1, 15);
                }
            }
        });
        forumRecy.setLayoutManager(new LinearLayoutManager(this));
        wayAdapter = new HotAdapter(this, beanList);
        forumRecy.setAdapter(wayAdapter);
        wayAdapter.setOnClickListener(new HotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(ForumSearchActivity.this, "论坛，搜索列表（点击）");
                }
                Intent intent = new Intent(ForumSearchActivity.this, CardActivity.class);
                // Row data is read from beanList by adapter position, so the list must match what
                // the adapter shows.
                intent.putExtra("luiid",beanList.get(position).getForumId());
                intent.putExtra("id", beanList.get(position).getId());
                intent.putExtra("name", beanList.get(position).getCustomerName());
                intent.putExtra("image", beanList.get(position).getCustomerPhoto());
                intent.putExtra("img", beanList.get(position).getForumIcon());
                intent.putExtra("nam", beanList.get(position).getForumName());
                intent.putExtra("shi", beanList.get(position).getIsFollow());
                startActivity(intent);
            }
        });
        wayAdapter.setClickListener(new HotAdapter.OncloseClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                // The close and open listeners send the same request, and the reply message in
                // onSucce decides which way the follow state flips.
                followPosition = position;
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                // The presenter is attached on each tap but created only on the first one, which
                // is why onDestroy null-checks it.
                postpresenter.attachView(ForumSearchActivity.this);
                postpresenter.toPost(ForumSearchActivity.this,user_id, beanList.get(position).getId());
            }
        });
        wayAdapter.setOnopenClickListener(new HotAdapter.OnopenClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                followPosition = position;
                if (postpresenter == null) {
                    postpresenter = new PoPresenter();
                }
                postpresenter.attachView(ForumSearchActivity.this);
                postpresenter.toPost(ForumSearchActivity.this,user_id, beanList.get(position).getId());
            }
        });
        wayRefresh.setEnableOverScrollBounce(true);
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadingMore = false;
                initDa(1);
                // The header closes after at most 4000 ms even with no reply; onSuccess or
                // onFailed close it sooner.
                wayRefresh.finishRefresh(4000, true);
                wayRefresh.setEnableLoadmore(true);
                // page is set after the request is sent, so a reply handled after this line sees
                // page 2 and replaces the list.
                page = 2;
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadingMore = true;
                // For example, after a search page is 2, so the first load-more asks for page 2
                // and leaves page at 3. A reply handled after that then appends, because page is
                // no longer 2.
                initDa(page);
                wayRefresh.finishLoadmore(4000, true);
                page++;
            }
        });
    }

    private void initDa(int page) {
        // With no query yet, refresh and load-more send nothing, and only the 4000 ms timeout
        // closes the indicator.
        if (title != null && !title.equals("")) {
            presenter.attSearch(ForumSearchActivity.this, user_id,title, "", page, 15);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // A failed load-more undoes the increment from onLoadmore, so the next attempt asks for
        // the same page again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        } else {
            beanList.clear();
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // Any failure but a load-more's empties the list. The placeholder is shown only for the
        // server's no-content message.
        if (msg.equals("暂无相关内容")) {
            wanwu.setVisibility(View.VISIBLE);
        }
        wayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(HotBean hotBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        int total_page = hotBean.getRes().getTotal_page();
        // For example, with total_page 3, loading page 3 leaves page at 4, so load-more is turned
        // off. A one-page result turns it off right after the search, since page is 2.
        if (page > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }
        if (page == 2) {
            beanList.clear();
        }
        List<HotBean.ResBean.ListBean> list = hotBean.getRes().getList();
        // The placeholder follows the size of this reply alone, not of the whole list.
        if (list.size() == 0){
            wanwu.setVisibility(View.VISIBLE);
        }else {
            wanwu.setVisibility(View.GONE);
        }
        beanList.addAll(list);
        wayAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is detached only if it was created; postpresenter exists only after a
        // follow tap.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (postpresenter != null) {
            postpresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            // Sends the exit label on every pause, not only when the screen closes.
            lModularPresenter.loadModular(this, "论坛，搜索（退出）");
        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSucce(AttentionBean attentionBean) {
        Toast.makeText(this, attentionBean.getMsg(), Toast.LENGTH_SHORT).show();
        // followPosition must still point at the row the request was sent for.
        HotBean.ResBean.ListBean listBean = beanList.get(followPosition);
        // The reply message picks the branch: one message sets isFollow to 1 and lowers followSum,
        // and any other sets it to 0 and raises it.
        if (attentionBean.getMsg().equals("取消关注")){
           listBean.setIsFollow("1");
            String followSum = listBean.getFollowSum();
            // followSum is parsed as a double and truncated back to an int string; for example, 12
            // becomes 12.0, then 11.0, then 11.
            Double it = Double.valueOf(followSum);
            it -= 1;
            listBean.setFollowSum(String.valueOf((int) it.doubleValue()));
            wayAdapter.notifyItemChanged(followPosition);
        }else {
            listBean.setIsFollow("0");
            String followSum = listBean.getFollowSum();
            Double it = Double.valueOf(followSum);
            it += 1;
            listBean.setFollowSum(String.valueOf((int) it.doubleValue()));
            wayAdapter.notifyItemChanged(followPosition);
        }
    }
}
