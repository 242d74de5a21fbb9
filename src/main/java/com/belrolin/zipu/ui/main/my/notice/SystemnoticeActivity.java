/*
 * Shows the signed-in user's system notices as a paged list with pull-to-refresh and load-more,
 * and sends tracking events when the screen is entered and left. initViews reads the stored user
 * id and attaches the tracking presenter. initData wires the refresh layout and adapter and starts
 * the first refresh. Each refresh or load-more calls initDa with a page number. The replies come
 * back through onSuccess or onFailed, which use pageIndex and loadingMore to replace, append or
 * roll back. Both presenters are detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.my.notice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.SystemnoticeBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.login.LoginContract;
import com.belrolin.zipu.ui.login.NoticePresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.my.adapter.SystemNoticeAdapter;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SystemnoticeActivity extends BaseActivity implements  LoginContract.InoticeView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.hot_recy)
    RecyclerView hotRecy;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.ige_wl)
    ImageView igeWl;
    private NoticePresenter presenter;
    private String user_id;
    private lModularPresenter lModularPresenter;
    private List<SystemnoticeBean.ResBean.ListBean> listBean;
    private SystemNoticeAdapter  noticeAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (presenter != null){
            presenter.detachView();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The enter event is skipped while lModularPresenter is still null; it is created in
        // initViews.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "我的，系统消息(进入)");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(SystemnoticeActivity.this, "我的，系统消息（退出）");
        }
    }
    @Override
    public void initViews() {
        this.backBtn.setVisibility(View.VISIBLE);
        this.headNameTv.setText("系统消息");
        // An empty string is stored when no user id was saved, and that value is then sent with
        // every page request.
        user_id = SPUtils.get("User_id", "");
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public void initData() {
        listBean = new ArrayList<>();
        //初次加载调用刷新方法
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        // With auto load-more off, a further page is fetched only when the user pulls up at the
        // end of the list.
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always asks for page 1 and then sets pageIndex to 2. In onSuccess and
                // onFailed, the value 2 marks a first-page reply, so the list is replaced rather
                // than appended.
                loadingMore = false;
                initDa(1);
                // The 3000 ms delayed finish ends the spinner even if no reply comes; onSuccess
                // and onFailed end it earlier with their own finish calls.
                wayRefresh.finishRefresh(3000, true);
                wayRefresh.setEnableLoadmore(true);
                pageIndex = 2;
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadingMore = true;
                // The current pageIndex is requested first and then advanced. After a refresh, the
                // pulls ask for pages 2, 3 and so on, leaving pageIndex one past the page just
                // requested.
                initDa(pageIndex);
                wayRefresh.finishLoadmore(3000, true);
                pageIndex++;
            }
        });
        hotRecy.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new SystemNoticeAdapter(this, listBean);
        hotRecy.setAdapter(noticeAdapter);
    }

    int pageIndex = 0;
    private boolean loadingMore;
    /**
     * The presenter is created lazily on the first request and attached again on every call. Pages
     * are always asked for in sizes of 15.
     */
    private void initDa(int page){
        if ( presenter == null){
            presenter = new NoticePresenter();
        }
        presenter.attachView(this);
        presenter.loadSystemnotice(this,user_id, page, 15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_systemnotice;
    }
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }
    @Override
    public void onSuccess(SystemnoticeBean systemnoticeBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // A first-page reply clears old rows, so a refresh replaces the list instead of
        // duplicating it.
        if (pageIndex == 2) {
            listBean.clear();
        }
        int total_page = systemnoticeBean.getRes().getTotal_page();
        // pageIndex is already one past the page that was fetched. With total_page 3: refresh
        // gives 2, pulls give 3 and then 4, and only 4 > 3 turns load-more off.
        if (pageIndex > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }
        // The total count from the reply is saved through SPUtils under the key "notict" for use
        // elsewhere.
        SPUtils.put("notict",systemnoticeBean.getRes().getCount());
        List<SystemnoticeBean.ResBean.ListBean> list = systemnoticeBean.getRes().getList();
        listBean.addAll(list);
        noticeAdapter.notifyDataSetChanged();
        igeWl.setVisibility(View.GONE);
        hotRecy.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(String msg) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // A failure on a later page keeps the rows already shown. If it came from load-more,
        // pageIndex steps back so the next pull asks for the same page again.
        if (pageIndex != 2) {
            if (loadingMore) {
                loadingMore = false;
                pageIndex--;
            }
            return;
        }
        // A failure on the first page empties the list and swaps the recycler for the empty-state
        // image.
        listBean.clear();
        noticeAdapter.notifyDataSetChanged();
        igeWl.setImageResource(R.mipmap.wu);
        igeWl.setVisibility(View.VISIBLE);
        hotRecy.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
