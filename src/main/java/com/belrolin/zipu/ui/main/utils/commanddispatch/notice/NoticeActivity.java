/*
 * Lists the announcements for the id passed in the intent, 10 per request, and shows the newest
 * one in a header with its text, publisher and time, the rest in a RecyclerView. initViews wires a
 * pull-to-refresh that asks NoticelistPresenter for page 1 and a load-more that asks for the page
 * held in load, and results return through onSuccess or onFailed. load is the shared page cursor:
 * it is 2 right after a refresh, rises after each load-more request and is rolled back when a
 * load-more fails. The right-hand button opens UpdateNoticeActivity with the same id when the
 * intent's type allows it.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.notice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.main.utils.Bean.NoticelistBean;
import com.belrolin.zipu.ui.main.utils.Iconduct.NoticelistPresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.TaskContract;
import com.belrolin.zipu.ui.main.utils.adapter.NoticeAdapter;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements TaskContract.INoticelistView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.notice_recycler)
    RecyclerView noticeRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.wu)
    ImageView wu;

    private String id;
    private List<NoticelistBean.ResBean.ListBean> noticelist;
    private NoticeAdapter noticeAdapter;
    private String type;
    /**
     * Shared page cursor; the value 2 marks the next result as a fresh page 1 that replaces the
     * list.
     */
    int load=0;
    private boolean loadingMore;
    private NoticelistPresenter noticelistpresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("公告");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("新建");
        String User_id = SPUtils.get("User_id", "");

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        noticelist = new ArrayList<>();
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the indicator after 4000 ms if no result has closed it sooner.
                refreshlayout.finishRefresh(4000, true);
                loadingMore = false;
                initDa(1);
                refreshLayout.setEnableLoadmore(true);
                // The next load-more asks for page 2, and onSuccess also reads 2 as the sign of a
                // fresh page 1.
                load=2;
                refreshlayout.resetNoMoreData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(4000, true);
                loadingMore = true;
                // Requests the current page and then advances, so the response sees load one past
                // the page it carries.
                initDa(load);
                load+=1;
            }
        });
        noticeAdapter = new NoticeAdapter(this, noticelist);
        noticeRecycler.setLayoutManager(new LinearLayoutManager(this));
        noticeRecycler.setAdapter(noticeAdapter);
        // Tapping a row shows that notice's full content in a dialog.
        noticeAdapter.setOnClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //查看公告
                DialogUtils.getInstance().showTq(NoticeActivity.this,noticelist.get(position).getContent());

            }
        });
        // Tapping the header shows its current text the same way; after a failure or an empty page
        // 1 this is the placeholder.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.getInstance().showTq(NoticeActivity.this,text.getText().toString());
            }
        });

    }

    private void initDa(int pageIndex) {
        if (noticelistpresenter==null){
            noticelistpresenter = new NoticelistPresenter();
        }
        noticelistpresenter.attachView(this);
        noticelistpresenter.attNoticelist(this,id,pageIndex,10);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from UpdateNoticeActivity fetches page 1 again;
        // initData also starts a refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }


    @OnClick({R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
                // indexOf looks for the character anywhere in type, so "36" passes through its "6"
                // while "345" gets the toast.
                if (type.indexOf("0") > -1 || type.indexOf("1") > -1 || type.indexOf("2") > -1 || type.indexOf("6") > -1 || type.indexOf("7") > -1) {
                    startActivity(new Intent(this, UpdateNoticeActivity.class).putExtra("id", id));
                    //跳转到新建公告的地方
                } else {
                    Toast.makeText(this, "没有权限发布公告", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(NoticelistBean noticelistBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        wu.setVisibility(View.GONE);
        // load is 2 only between a refresh and the next load-more, so only a fresh page 1 clears
        // the old rows.
        if (load==2){
           noticelist.clear();
        }
        int page=noticelistBean.getRes().getTotal_page();
        // Example: with 4 total pages, the load-more for page 4 leaves load at 5, and 5 > 4 turns
        // load-more off.
        if (load>page){
            refreshLayout.setLoadmoreFinished(true);
        }
        List<NoticelistBean.ResBean.ListBean> notuce = noticelistBean.getRes().getList();
        if (load==2 && notuce.isEmpty()){
            // No notice yet: the header shows the same placeholder as a failed load.
            text.setText("暂无最新公告");
            wu.setVisibility(View.VISIBLE);
        } else if (load==2){
            // The first item of page 1 fills the header and is removed, so it is not listed twice.
            NoticelistBean.ResBean.ListBean listBean = notuce.get(0);
            text.setText(listBean.getContent());
            fabu.setText("发布者: "+listBean.getCreateName());
            time.setText(DateUtil.getDateToString(listBean.getCreateTime(), "yyyy-MM-dd HH:mm"));
            notuce.remove(0);
        }
        // On later pages every returned item is appended unchanged.
        noticelist.addAll(notuce);
        noticeAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (noticelistpresenter!=null){
            noticelistpresenter.detachView();
        }

    }

    @Override
    public void onFailed(String msg) {
        if (loadingMore) {
            loadingMore = false;
            // Undoes the rise made in onLoadmore so the next pull retries the failed page; a
            // failed refresh leaves load as it is.
            load--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // The header falls back to the same placeholder that an empty page 1 shows, and the
        // empty-state image appears.
        text.setText("暂无最新公告");
        wu.setVisibility(View.VISIBLE);

    }


}
