/*
 * Shows a paged task list in a pull-to-refresh RecyclerView and opens a task's detail screen when
 * a row is tapped. A pull-down requests page 1 and then sets pageIndex to 2. Each load-more
 * requests pageIndex and then increments it. onSuccess uses pageIndex to decide whether to replace
 * or append rows, and onFailed rolls back a failed load-more.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.moreTaskScheduling;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class MoreTaskOneFragment extends LazyFragment implements CreateContract.ITasklistView {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.num_position_tv)
    TextView numPositionTv;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.image)
    ImageView image;
    Unbinder unbinder;

    private MoreTaskTwoAdapter moreTaskTwoAdapter;

    /**
     * This list is shared with moreTaskTwoAdapter. It must be changed in place and never
     * reassigned, or the adapter keeps showing the old list.
     */
    List<TasklistBean.ResBean.ListBean> list = new ArrayList<>();
    TasklistPresenter tasklistPresenter;
    /**
     * The next page to request on load-more. After a refresh it is 2, because page 1 has just been
     * fetched.
     */
    int pageIndex = 0;
    private boolean loadingMore;
    private String user_id;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_more_task);

        moreTaskTwoAdapter = new MoreTaskTwoAdapter(getActivity(),list);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(moreTaskTwoAdapter);
        moreTaskTwoAdapter.setOnClickListener(new MoreTaskTwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), TaskActivity.class);
                // position indexes list directly, so list and the adapter must stay in step.
                intent.putExtra("name",list.get(position).getName());
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }
        });

        // Holds an empty string when no user id has been stored.
        user_id= SPUtils.get("User_id","");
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

                // Caps the refresh animation at 4000 ms. onSuccess or onFailed ends it earlier
                // once a response arrives.
                wayRefresh.finishRefresh(4000, true);
                wayRefresh.setEnableLoadmore(true);

                // Set after the request is issued, so onSuccess reads 2 and clears the old rows
                // before page 1 is added.
                pageIndex = 2;
                // Re-enables load-more in case an earlier result marked the data as finished.
                refreshlayout.resetNoMoreData();

            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadingMore = true;
                // Requests the current page, then advances. For example, the first load-more after
                // a refresh asks for page 2 and leaves pageIndex at 3.
                initDa(pageIndex);
                wayRefresh.finishLoadmore(4000, true);
                pageIndex++;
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
        if (tasklistPresenter == null) {
            tasklistPresenter = new TasklistPresenter();
        }
        // The same presenter is attached again on each request and is detached only in onDestroy.
        tasklistPresenter.attachView(this);
        tasklistPresenter.attTasklist(getActivity(), "1",user_id, pageIndex, 15);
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
        // pageIndex equals 2 only between a refresh and the next load-more, so a response seen
        // then replaces the list instead of extending it.
        if (pageIndex == 2) {
            list.clear();
        }
        int total_page = tasklistBean.getRes().getTotal_page();

        // With total_page 3, page 3 is requested while pageIndex moves to 4, and because 4 > 3
        // load-more is turned off. With total_page 1, the refresh alone leaves pageIndex at 2, so
        // load-more is off at once.
        if (pageIndex > total_page) {
            wayRefresh.setLoadmoreFinished(true);
        }
        list.addAll(tasklistBean.getRes().getList());
        moreTaskTwoAdapter.notifyDataSetChanged();
    }


    @Override
    public void onFailed(String msg) {
        // Undoes the increment made in onLoadmore, so the same page is asked for again. A failed
        // page 3 leaves pageIndex at 3 instead of 4.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // image is shown on failure and hidden again by the next success.
        image.setVisibility(View.VISIBLE);

    }


}
