/*
 * Lists notices in pages of 15, fetched through CommonApi with this activity as the HTTP listener.
 * onNext decrypts and parses each response and passes it on as success or failure. The type field
 * records whether the pending request was the first load, a pull-to-refresh or a load-more, and
 * this decides how results are merged into the adapter. Tapping a notice shows it in a
 * NoticeDetailFragment, exposes it through getNotice, and stores it in the local database, which
 * is what marks it read.
 */
package me.telnozo.chat.activity;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basicres.BaseActivity;
import me.telnozo.chat.R;
import me.telnozo.chat.fragment.NoticeDetailFragment;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.greendao.NoticeDao;
import me.telnozo.daolibrary.model.Notice;
import me.telnozo.daolibrary.util.GreenDaoManager;

import timber.log.Timber;

public class NoticeActivity extends BaseActivity implements HttpOnNextListener {

    private RecyclerView mRecyclerView;
    private Context mContext = this;
    private List<Notice> mNotices = new ArrayList<>();
    private SwipeRefreshLayout mRefreshLayout;
    private NoticeAdapter adapter;
    /**
     * A response is routed by whatever value type holds when the response arrives, not by the
     * request that produced it.
     */
    private String type;
    /**
     * The page value sent as start: "0" for the first load and for refresh, then "1", "2" and so
     * on for each load-more. Refresh success resets it to 0, and a failed load-more rolls it back.
     */
    private int count = 0;
    /**
     * The three keys are compile-time constants, which lets loadDataSucceed and loadDataFailed use
     * them as switch case labels.
     */
    private final String refresh = "onEvent";
    private final String loadMore = "loadMore";
    private final String first = "first";
    private CommonApi mNoticeApi;
    private NoticeDetailFragment mDetailFragment;
    private Notice notice;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.chat_activity_notice, R.string.common_notice_chat_list, 0);
    }

    @Override
    protected void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_content);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        type = first;
        getNoticeList("0");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NoticeAdapter(R.layout.chat_item_notice_list, mNotices);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Swipe refresh is disabled while a page loads and re-enabled after 1 s, or
                // earlier by loadDataFailed.
                type = loadMore;
                mRefreshLayout.setEnabled(false);
                count++;
                getNoticeList(String.valueOf(count));
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setEnabled(true);
                    }
                }, 1000);
            }
        }, mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped notice is kept in a field for getNotice. A single detail fragment is
                // reused and added to the back stack, so back returns to the list.
                // notifyDataSetChanged rebinds the rows so that isRead hides the unread badge of
                // the notice just saved.
                notice = (Notice) adapter.getData().get(position);
                if (mDetailFragment == null) {
                    mDetailFragment = new NoticeDetailFragment();
                }
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.ll_notice_detail, mDetailFragment).commit();
                saveNotice(notice);
                adapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                type = refresh;
                mRefreshLayout.setRefreshing(true);
                // Load-more is switched off during a refresh. The spinner is cleared after 1.5 s
                // whether or not the response has arrived.
                adapter.setEnableLoadMore(false);
                getNoticeList("0");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }
                }, 1500);
            }
        });
    }

    /**
     * Stamps the notice with the current user's id. If a row with the same Id already exists for
     * that user, its NoticeId is copied across, so save updates that row instead of adding
     * another.
     */
    private void saveNotice(Notice notice) {
        String userId = GreenDaoManager.getInstance().getUser().getUserId();
        notice.setCurrentUserId(userId);
        NoticeDao noticeDao = GreenDaoManager.getInstance().getDaoSession().getNoticeDao();
        Notice oldNotice = noticeDao.queryBuilder().where(NoticeDao.Properties.Id.eq(notice.getId()),
                NoticeDao.Properties.CurrentUserId.eq(userId)).unique();
        if (oldNotice != null) {
            notice.setNoticeId(oldNotice.getNoticeId());
        }
        noticeDao.save(notice);
    }

    /**
     * A notice counts as read when a stored row matches both its Id and the current user. convert
     * calls this for every row it binds, so each bind runs one query.
     */
    private boolean isRead(Notice notice) {
        return GreenDaoManager.getInstance().getDaoSession().getNoticeDao().queryBuilder()
                .where(NoticeDao.Properties.Id.eq(notice.getId()),
                        NoticeDao.Properties.CurrentUserId.eq(GreenDaoManager.getInstance().getUser().getUserId()))
                .unique() != null;
    }

    /**
     * The API object is created on first use with this activity as both context and listener.
     */
    public void getNoticeList(String start) {
        if (mNoticeApi == null) {
            mNoticeApi = new CommonApi(this, this);
        }
        String pageSize = "15";
        mNoticeApi.getNoticeList(GreenDaoManager.getInstance().getUser().getUserId(), start, pageSize);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadDataSucceed(List<Notice> notices) {
        // Refresh replaces the list and restarts paging from 0. The first load and load-more both
        // append and then signal that loading is complete.
        switch (type) {
            case refresh:
                refresh(notices);
                count = 0;
                break;
            case loadMore:
            case first:
                loadMore(notices);
                break;
        }
    }

    private void refresh(List<Notice> notices) {
        // The old data is cleared before setNewData installs the fresh page.
        adapter.getData().clear();
        adapter.setNewData(notices);
    }

    private void loadMore(List<Notice> notices) {
        adapter.addData(notices);
        adapter.loadMoreComplete();
    }

    /**
     * On a refresh failure, load-more is ended. On the first load or a load-more, the server's
     * no-data message ends paging, and on the first load it also shows the empty layout. Any other
     * error rolls a load-more back one page so the retry asks again: a failed request for "3"
     * leaves count at 2, and the next load-more sends "3" again.
     */
    public void loadDataFailed(String msg) {
        switch (type) {
            case refresh:
                adapter.loadMoreEnd(true);
                break;
            case loadMore:
            case first:
                if ("暂无数据".equals(msg)) {
                    adapter.loadMoreEnd();
                    mRefreshLayout.setEnabled(true);
                    if (first.equals(type)) {
                        adapter.setEmptyView(R.layout.chat_layout_no_notice);
                    }
                } else {
                    if (loadMore.equals(type)) {
                        count--;
                    }
                    adapter.loadMoreFail();
                    mRefreshLayout.setEnabled(true);
                }
                break;
        }
    }

    public Notice getNotice() {
        return notice;
    }

    /**
     * Only the code C10000 is treated as success; any other code passes the server message to
     * loadDataFailed. On success the data string is DES3-decoded with the first 8 characters of
     * the device id as key. A decoding error is also reported as a failure, and the method returns
     * before JSON parsing.
     */
    @Override
    public void onNext(String result, String method) {
        Gson gson = new Gson();
        ResponseData responseData = gson.fromJson(result, ResponseData.class);
        String message = responseData.getMessage();
        String code = responseData.getCode();
        String data = "";
        if (!"C10000".equals(code)) {
            loadDataFailed(message);
        } else {
            try {
                data = DES3.decode((String) responseData.getData(), AppUtil.getDeviceId(this).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
                loadDataFailed(e.getMessage());
                return;
            }
            List<Notice> notices = gson.fromJson(data, new TypeToken<List<Notice>>() {
            }.getType());
            loadDataSucceed(notices);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        Timber.e(getPackageName() + "method " + method + " " + e.getMessage());
        loadDataFailed(e.getMessage());
    }

    /**
     * Binds each notice's title, summary and unread badge, and registers ll_notice as the
     * clickable child that fires the activity's item-child listener.
     */
    private class NoticeAdapter extends BaseItemDraggableAdapter<Notice, BaseViewHolder> {

        private NoticeAdapter(int layoutResId, List<Notice> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Notice item) {
            helper.getView(R.id.tv_unread).setVisibility(isRead(item) ? View.GONE : View.VISIBLE);
            helper.setText(R.id.tv_notice_title, item.getTitle());
            helper.setText(R.id.iv_message_text, item.getSummary());
            helper.addOnClickListener(R.id.ll_notice);
        }
    }
}
