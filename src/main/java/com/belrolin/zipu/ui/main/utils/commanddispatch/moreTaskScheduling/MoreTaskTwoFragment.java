/*
 * Shows a paged list of tasks for the stored user, 15 per request, with pull-to-refresh and
 * pull-up load-more. onCreateViewLazy puts the RecyclerView over the shared list, onResumeLazy
 * wires the refresh listeners, and each listener calls initDa, whose presenter answers through
 * onSuccess or onFailed. pageIndex is the shared cursor: a refresh asks for page 1 and sets it to
 * 2, each load-more asks for the current value and then adds one, and the callbacks read it to
 * replace rows, stop paging or roll back.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.moreTaskScheduling;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.ui.main.utils.Bean.TasklistBean;
import com.belrolin.zipu.ui.main.utils.Icreate.CreateContract;
import com.belrolin.zipu.ui.main.utils.Icreate.TasklistPresenter;
import com.belrolin.zipu.ui.main.utils.conduct.TaskActivity;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoreTaskTwoFragment extends LazyFragment implements CreateContract.ITasklistView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.image)
    ImageView image;
    TasklistPresenter tasklistPresenter;
    private String user_id;
    private MoreTaskTwoAdapter moreTaskTwoAdapter;
    List<TasklistBean.ResBean.ListBean> list =new ArrayList<>();
    int pageIndex=0;
    /**
     * True while a load-more request is pending, so onFailed can tell a failed load-more from a
     * failed refresh.
     */
    private boolean loadingMore;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_more_task_two);
        user_id = SPUtils.get("User_id", "");
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        moreTaskTwoAdapter = new MoreTaskTwoAdapter(getActivity(), list);
        recyclerview.setAdapter(moreTaskTwoAdapter);
        moreTaskTwoAdapter.setOnClickListener(new MoreTaskTwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only items whose isExist is "0" open TaskActivity with their name and id; any
                // other value shows a no-permission toast.
                if (list.get(position).getIsExist().equals("0")) {
                    Intent intent = new Intent(getActivity(), TaskActivity.class);
                    intent.putExtra("name", list.get(position).getName());
                    intent.putExtra("id", list.get(position).getId());
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "没有权限查看此任务", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadingMore = false;
                initDa(1);
                // Closes the indicator after 4000 ms if no result has closed it sooner; onSuccess
                // and onFailed finish it at once.
                wayRefresh.finishRefresh(4000, true);
                wayRefresh.setEnableLoadmore(true);
                // The next load-more asks for page 2, and the value 2 also tells onSuccess that
                // the result belongs to a refresh.
                pageIndex=2;
                refreshlayout.resetNoMoreData();
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadingMore = true;
                initDa(pageIndex);
                wayRefresh.finishLoadmore(4000, true);
                // Advanced after the request is sent, so the response sees the page after the one
                // it carries; onFailed undoes this.
                pageIndex+=1;

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tasklistPresenter != null) {
            tasklistPresenter.detachView();
        }
    }

    private void initDa(int pageIndex) {
        // The presenter is built once and reused, while attachView runs on every request.
        if (tasklistPresenter == null) {
            tasklistPresenter = new TasklistPresenter();
        }
        tasklistPresenter.attachView(this);
        tasklistPresenter.attTasklist(getActivity(), "0", user_id, pageIndex, 15);
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(TasklistBean tasklistBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        // pageIndex is 2 only between a refresh and the next load-more, so only a fresh page 1
        // replaces the old rows.
        if (pageIndex==2){
            list.clear();
        }
        int page=tasklistBean.getRes().getTotal_page();
        // Example: with 3 total pages, the load-more for page 3 leaves pageIndex at 4, and 4 > 3
        // turns load-more off; after a refresh, a 1-page total gives 2 > 1.
        if (pageIndex>page){
            wayRefresh.setLoadmoreFinished(true);
        }
        list.addAll(tasklistBean.getRes().getList());
        moreTaskTwoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        if (loadingMore) {
            loadingMore = false;
            // Example: a load-more for page 3 left pageIndex at 4, and this sets it back to 3 so
            // the next pull retries page 3.
            pageIndex--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.VISIBLE);

    }


}
