/*
 * Shows the user's feedback records as a paged list and opens a record's reply screen when a row
 * is tapped. Pull-to-refresh asks IGetOpinionPresenter for page 1, and load-more asks for the page
 * held in pageIndex, both at 15 rows per page. Results come back through onSuccess(GetOpinionBean)
 * or onFailed, which use the shared pageIndex and loadingMore to decide whether to replace, extend
 * or drop the rows. modularEntered keeps the entry and exit records sent to lModularPresenter
 * strictly alternating.
 */
package com.belrolin.zipu.ui.main.my.retroaction;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GetOpinionBean;
import com.belrolin.zipu.bean.GetdetailsBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.my.Imy.AlterContract;
import com.belrolin.zipu.ui.main.my.Imy.GetdetailsPresenter;
import com.belrolin.zipu.ui.main.my.Imy.IGetOpinionPresenter;
import com.belrolin.zipu.ui.main.my.adapter.FeedbackAdapter;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈记录 列表
 */
public class Feedback extends BaseActivity implements AlterContract.IGetopinionView, AlterContract.IGetdetailsView, lModularContract.IModularView {


    @BindView(R.id.back_btn)
    ImageView backBtn;//返回
    @BindView(R.id.head_name_tv)
    TextView headNameTv;//标题
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.head)
    FrameLayout head;
    @BindView(R.id.ige_wl)
    ImageView igeWl;

    @BindView(R.id.hot_recy)
    RecyclerView hotRecy;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;


    /**
     * Backing rows for feedbackAdapter. The adapter is given this same instance, so the list is
     * cleared and appended in place and is assigned only in initViews.
     */
    private List<GetOpinionBean.ResBean.ListBean> list;
    private IGetOpinionPresenter getOpinionPresenter;//意见反馈记录 列表 P

    private FeedbackAdapter feedbackAdapter;
    private String user_id;
    private lModularPresenter lModularPresenter;  //模块使用情况 P
    /**
     * True while an entry record has been sent without its matching exit record. Because initViews
     * sets it, the onResume that follows creation sends no second entry.
     */
    private boolean modularEntered;



    @Override
    public void initViews() {
        headNameTv.setVisibility(View.VISIBLE);

        backBtn.setVisibility(View.VISIBLE);

        headNameTv.setText("意见反馈记录");
        user_id = SPUtils.get("User_id", "");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        list = new ArrayList<>();
        feedbackAdapter = new FeedbackAdapter(this, list);
        hotRecy.setLayoutManager(new LinearLayoutManager(this));
        hotRecy.setAdapter(feedbackAdapter);

        //跳转详情  列表
        feedbackAdapter.setOnClickListener(new FeedbackAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(Feedback.this, FeedbackReplyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The tapped row object itself goes into the "list" extra, which
                // FeedbackReplyActivity reads back as its single record. position indexes the same
                // list the adapter draws from.
                intent.putExtra("list", (Serializable) list.get(position));
                startActivity(intent);
            }
        });

        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }

        lModularPresenter.attachView(this);
        // The entry record is sent here and again on each resume after a pause; onPause sends
        // the matching exit record.
        lModularPresenter.loadModular(this, "我的，意见反馈记录(进入)");
        modularEntered = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getdetailsPresenter != null) {
            getdetailsPresenter.detachView();
        }
        if (getOpinionPresenter != null) {
            getOpinionPresenter.detachView();
        }
        if (lModularPresenter != null) {
            lModularPresenter.detachView();

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null && modularEntered) {
            lModularPresenter.loadModular(Feedback.this, "我的，意见反馈记录(退出)");
            modularEntered = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null && !modularEntered) {
            lModularPresenter.loadModular(Feedback.this, "我的，意见反馈记录(进入)");
            modularEntered = true;
        }
        // Every resume, including the first after creation, fires the refresh listener set in
        // initData, so the list reloads from page 1 when returning from the reply screen.
        if (wayRefresh != null) {
            wayRefresh.autoRefresh();
        }

    }

    /**
     * Next page a load-more will request. A refresh requests page 1 and sets this to 2; each
     * load-more requests the current value and then adds one. So a refresh followed by two
     * load-mores asks for pages 1, 2 and 3 and leaves the value at 4.
     */
    int pageIndex = 0;
    private boolean loadingMore;

    @Override
    public void initData() {
        wayRefresh.setEnableOverScrollBounce(true);
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                loadingMore = false;
                initget(1);
                // The 3000 ms delayed finish ends the spinner even if no response arrives;
                // onSuccess and onFailed finish it sooner.
                wayRefresh.finishRefresh(3000, true);
                wayRefresh.setEnableLoadmore(true);//刷新后再次设置开启加载，

                pageIndex = 2;
                // Re-enabling load-more and resetting the no-more-data state undo a
                // setLoadmoreFinished(true) left by an earlier last page.
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadingMore = true;
                initget(pageIndex);
                wayRefresh.finishLoadmore(3000, true);
                pageIndex++;
            }
        });

    }

    //获取数据
    public void initget(int page_no) {
        if (getOpinionPresenter == null) {
            getOpinionPresenter = new IGetOpinionPresenter();
        }
        // The presenter is created once and reused, while attachView runs before every request.
        getOpinionPresenter.attachView(this);
        getOpinionPresenter.loadGetopinion(this, user_id, page_no, 15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onSuccess(GetOpinionBean getOpinionBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();

        igeWl.setVisibility(View.GONE);
        hotRecy.setVisibility(View.VISIBLE);
        // pageIndex is 2 only after a refresh and before any load-more, so old rows are dropped
        // before page 1's rows are added.
        if (pageIndex == 2) {
            list.clear();
        }

        int total_page = getOpinionBean.getRes().getTotal_page();
        // pageIndex is already one past the page just received. With total_page 1, a page-1 result
        // gives 2 > 1 and load-more is switched off. With total_page 3, load-more stays on until
        // page 3 arrives and pageIndex reaches 4.
        if (pageIndex > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }
        List<GetOpinionBean.ResBean.ListBean> listbean = getOpinionBean.getRes().getList();
        list.addAll(listbean);
        feedbackAdapter.notifyDataSetChanged();

    }


    @Override
    public void onSuccess(GetdetailsBean getdetailsBean) {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * A failed refresh hides the list, shows igeWl and drops every loaded row; a failed load-more
     * keeps the rows shown.
     */
    @Override
    public void onFailed(String msg) {
        super.onFailed(msg);
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        if (loadingMore) {
            loadingMore = false;
            // Stepping pageIndex back makes the next load-more ask for the same failed page again.
            pageIndex--;
            return;
        }

        igeWl.setVisibility(View.VISIBLE);
        hotRecy.setVisibility(View.GONE);
        list.clear();
        feedbackAdapter.notifyDataSetChanged();
    }

    private GetdetailsPresenter getdetailsPresenter;


}
