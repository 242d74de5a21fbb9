/*
 * Lists legal and policy search results in a pull-to-refresh list loaded one page at a time, and
 * opens a tapped item in ReadPdfActivity. The "type" extra picks the mode. When it is present,
 * pages come from WavePresenter and are shown by AuthorityAdapter. Otherwise the "id" extra picks
 * the presenter in initseek, and rows are shown by SeekAdapter. Refresh and load-more both go
 * through initseek. pageIndex and loadingMore are shared with the onSuccess and onFailed callbacks
 * and decide whether a reply replaces the list or extends it.
 */
package com.belrolin.zipu.ui.main.home;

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
import com.belrolin.zipu.bean.WaveBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.NotelistBean;
import com.belrolin.zipu.ui.main.home.Imajor.ImajorContract;
import com.belrolin.zipu.ui.main.home.Imajor.WavePresenter;
import com.belrolin.zipu.ui.main.home.adapter.AuthorityAdapter;
import com.belrolin.zipu.ui.main.home.adapter.SeekAdapter;
import com.belrolin.zipu.ui.main.home.bean.LawsbymcBean;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.laws.lawsPresenter;
import com.belrolin.zipu.utils.CaCheActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 法规政策智能搜索结果界面
 */
public class ConsequenceActivity extends BaseActivity implements lawsContract.ILawsbymcView, lawsContract.INotelistView, ImajorContract.IWaveView, lModularContract.IModularView {
    private lawsPresenter lawsPresenter;
    private String name;
    /**
     * Rows for SeekAdapter, filled by the LawsbymcBean and NotelistBean callbacks.
     */
    List<LawsbymcBean.ResBean.ListBean> listben;
    /**
     * Rows for AuthorityAdapter, filled by onSuccess(WaveBean).
     */
    List<WaveBean.ResBean.ListBean> listbean;
    private SeekAdapter seekAdapter;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.conseq)
    RecyclerView conseq;
    private String type;
    private String text;
    private int id;
    WavePresenter presenter;
    private AuthorityAdapter adapter;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    /**
     * Holds the next page to request on load-more. A refresh requests page 1 and then sets this to
     * 2, so the callbacks read pageIndex == 2 as the first page arriving and clear the list before
     * adding to it.
     */
    int pageIndex = 0;
    /**
     * True while the latest request is a load-more, so onFailed can step pageIndex back and the
     * next pull retries the same page.
     */
    private boolean loadingMore;
    @BindView(R.id.image)
    ImageView image;
    private lModularPresenter lModularPresenter;
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("法规政策");
        TextView viewById = (TextView) findViewById(R.id.right_text);
        viewById.setText("关闭");
        viewById.setVisibility(View.VISIBLE);
        // The close text calls CaCheActivity.finishActivity. This screen registers itself with
        // CaCheActivity just below.
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });
        CaCheActivity.addActivity(this);
        listben = new ArrayList<>();
        listbean = new ArrayList<>();
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        text = intent.getStringExtra("text");
        type = intent.getStringExtra("type");
        // Defaults to 0 when the extra is absent. 0 matches no case in initseek, so in that mode
        // nothing is requested.
        id = intent.getIntExtra("id", 0);
        // A non-null type selects the AuthorityAdapter mode, and its value is also sent as the
        // query in loadWave.
        if (type != null) {
            headNameTv.setText(name);
            adapter = new AuthorityAdapter(null, listbean);
            conseq.setLayoutManager(new LinearLayoutManager(this));
            conseq.setAdapter(adapter);
            adapter.setOnClickListener(new AuthorityAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent1 = new Intent(ConsequenceActivity.this, ReadPdfActivity.class);
                    // position indexes listbean directly, so that list must stay in step with what
                    // the adapter shows.
                    intent1.putExtra("name", listbean.get(position).getTitle());
                    intent1.putExtra("pdf", listbean.get(position).getUrl());
                    intent1.putExtra("type", "type");
                    startActivity(intent1);
                }
            });
        } else {
            headNameTv.setText("法规政策");
            seekAdapter = new SeekAdapter(listben, null, null);
            conseq.setLayoutManager(new LinearLayoutManager(this));
            conseq.setAdapter(seekAdapter);
            seekAdapter.setOnClickListener(new SeekAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(ConsequenceActivity.this, "信息，法规政策智能搜索列表（点击）");
                    }
                    //跳转到法规详情
                    Intent intent1 = new Intent(ConsequenceActivity.this, ReadPdfActivity.class);
                    intent1.putExtra("pdf", listben.get(position).getWjlj());
                    String keywords = listben.get(position).getGjzbh();
                    // When the keyword field is empty, the item's title is sent as the keywords
                    // instead.
                    if (keywords.equals("")) {
                        intent1.putExtra("keywords", listben.get(position).getMc());
                    } else {
                        intent1.putExtra("keywords", keywords);
                    }
                    intent1.putExtra("type", "0");
                    intent1.putExtra("name", listben.get(position).getMc());
                    intent1.putExtra("xh", listben.get(position).getXh());
                    intent1.putExtra("status", "0");
                    intent1.putExtra("bbh", "");
                    startActivity(intent1);
                }
            });
        }
    }


    @Override
    public void initData() {
        // Starts the first load through the refresh listener registered below, which requests page
        // 1.
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);//是否启用越界回弹
        wayRefresh.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Schedules the spinner to end after 1000 ms; the success callbacks also end it
                // through finishRefresh.
                refreshlayout.finishRefresh(1000, true);
                loadingMore = false;
                // In type mode the request always goes through case 2. The other mode passes the
                // id extra.
                if (type != null) {
                    initseek(text, name, 1, 2);
                } else {
                    initseek(text, name, 1, id);
                }
                wayRefresh.setEnableLoadmore(true);
                // Page 1 was just requested, so the next load-more asks for page 2.
                pageIndex = 2;
                // Clears a no-more-data state left by an earlier last page, so load-more works
                // again after a refresh.
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(1000, true);
                // Marked so that onFailed can undo the increment below.
                loadingMore = true;
                if (type != null) {
                    initseek(text, name, pageIndex, 2);
                } else {
                    initseek(text, name, pageIndex, id);
                }
                // Incremented after the request is made. For example, with pageIndex 2, load-more
                // requests page 2 and leaves 3, and a failure makes onFailed set it back to 2.
                pageIndex++;
            }
        });
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // Entry is logged once here, while the exit event in onPause is logged on every pause.
        lModularPresenter.loadModular(this, "信息，法规政策智能搜索结果（进入）");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consequence;
    }

    private void initseek(String text, String name, int pageIndex, int id) {
        // Each case asks for 15 rows per page. Any id other than 1 or 2 requests nothing.
        switch (id) {
            case 1:
                if (lawsPresenter == null) {
                    lawsPresenter = new lawsPresenter();
                }
                lawsPresenter.attachView(this);
                // The reply comes to onSuccess(LawsbymcBean) or to onFailed.
                lawsPresenter.loadShowimage(this, text, pageIndex, 15);
                break;
            case 2:
                if (presenter == null) {
                    presenter = new WavePresenter();
                }
                presenter.attachView(this);
                // The type extra is the query, and rows arrive in onSuccess(WaveBean).
                presenter.loadWave(this, type, pageIndex, 15);
                break;
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onFailed(String msg) {
        // Only a failed load-more rolls pageIndex back. A failed refresh leaves it at 2.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        image.setVisibility(View.VISIBLE);
        // A network-error message shows one image, and any other message shows the other.
        if (msg.equals("网络异常")) {
            image.setImageResource(R.mipmap.wanl);
        } else {
            image.setImageResource(R.mipmap.meiyou);
        }
    }

    @Override
    public void onSuccess(LawsbymcBean lawsbymcBean) {
        // Like the other two result callbacks, this one hides the failure image.
        image.setVisibility(View.GONE);
        initfins();
        // Page 1 has replaced the list, so the earlier rows are dropped before the new ones are
        // added.
        if (pageIndex == 2) {
            listben.clear();
        }
        // pageIndex is already one past the page being loaded, so this marks the last page. For
        // example, with total_page 3, loading page 3 leaves pageIndex at 4, and 4 > 3 stops
        // load-more.
        if (pageIndex > lawsbymcBean.getRes().getTotal_page()) {
            wayRefresh.setLoadmoreFinished(true);
        }
        List<LawsbymcBean.ResBean.ListBean> list = lawsbymcBean.getRes().getList();
        listben.addAll(list);
        seekAdapter.notifyDataSetChanged();
    }

    /**
     * Ends both the refresh and the load-more indicators, since the reply may be for either.
     */
    private void initfins() {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
    }

    @Override
    public void onSuccess(NotelistBean homeimageBean) {
        image.setVisibility(View.GONE);
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        if (pageIndex == 2) {
            listben.clear();
        }
        if (pageIndex > homeimageBean.getRes().getTotal_page()) {
            wayRefresh.setLoadmoreFinished(true);
        }
        List<NotelistBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        // Each NotelistBean row is copied into a LawsbymcBean row so SeekAdapter can show it. jznr
        // becomes the title (mc), and jzh becomes wjlj, the value the click handler sends as
        // "pdf".
        for (int i = 0; i < list.size(); i++) {
            LawsbymcBean.ResBean.ListBean listBean = new LawsbymcBean.ResBean.ListBean();
            listBean.setMc(list.get(i).getJznr());
            listBean.setWjlj(list.get(i).getJzh());
            listben.add(listBean);
        }
        seekAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(WaveBean waveBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // This callback clears listbean, the AuthorityAdapter list, where the other two clear
        // listben.
        if (pageIndex == 2) {
            listbean.clear();
        }
        image.setVisibility(View.GONE);
        if (pageIndex > waveBean.getRes().getTotal_page()) {
            wayRefresh.setLoadmoreFinished(true);
        }
        List<WaveBean.ResBean.ListBean> list = waveBean.getRes().getList();
        listbean.addAll(list);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (lawsPresenter != null) {
            lawsPresenter.detachView();
        }
        // Pairs with CaCheActivity.addActivity in initViews.
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，法规政策智能搜索结果（退出）");
        }
    }

    /**
     * The module-logging presenter's result has nothing to show on this screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }
}
