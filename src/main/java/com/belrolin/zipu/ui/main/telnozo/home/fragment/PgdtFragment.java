/*
 * Shows a paged list of dynamic news items of one type, fetched from the server with
 * pull-to-refresh and load-more, and recolours entries the user has already opened. The type
 * string passed to instance is stored in the arguments and sent as the type parameter of every
 * request. startIndex is shared by refresh, load-more and the response handler: refresh resets it
 * to 1, and each response replaces it with the value handleCollection returns. Tapping an item
 * records its id as read in the local store and opens a detail screen. A "read_news" event on
 * RxBus makes the adapter redraw so the read colours update.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.authority.ParticularsActivity;
import com.belrolin.zipu.ui.main.home.bean.DynamicBean;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.bean.ReadDynamicBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeDynamicBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.factory.ZhiPuGreenDaoManager;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.Map;

import me.telnozo.basiclib.rxbus.RxBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 首页动态列表 fragment
 */
public class PgdtFragment extends TelnozoBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PgdtAdapter adapter;

    /**
     * Only refresh resets it; otherwise it holds whatever handleCollection returned for the last
     * response.
     */
    private int startIndex = 1;      // 开始页码。默认从第一页

    private Subscription mSubscription;   //rxbus
    private CompositeSubscription mCompositeSubscription;//管理RxBus订阅

    /**
     * requestData reads this argument back under "_entity" for every request.
     */
    public static PgdtFragment instance(String entityString) {
        PgdtFragment f = new PgdtFragment();
        Bundle b = new Bundle();
        b.putString("_entity", entityString);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed in onCreate, once per fragment instance rather than once per created view.
        rxBusObservers();
    }

    /**
     * RxBus,接收已读状态更新
     */
    private void rxBusObservers() {
        mSubscription = RxBus.getInstance().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onNext(Object event) {
                        // 接收更新界面是否已读
                        if (event instanceof String && "read_news".equals(event)) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Creates the composite lazily on first use, which is why onDestroy checks it for null.
     */
    public void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new PgdtAdapter();
        // Load-more starts disabled here, and nothing in this class turns it on.
        adapter.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // 刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request makes a pull-to-refresh fetch the first page
                // again, however far load-more has advanced.
                startIndex = 1;
                requestData();
            }
        });

        //加载更多监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses startIndex as the previous response left it.
                requestData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                // The read mark is saved before the detail screen starts. The list itself is
                // redrawn only when a "read_news" event arrives.
                HomeDynamicBean item = adapter.getItem(position);
                //保存为已读
                ZhiPuGreenDaoManager.getInstance().saveReadDynamicBean(new ReadDynamicBean(item.getId()));

                // The detail screen receives the item's content under "list" and its title under
                // "name".
                Intent intent = new Intent(getActivity(), ParticularsActivity.class);
                intent.putExtra("list", item.getContent());
                intent.putExtra("name", item.getTitle());
                startActivity(intent);
            }
        });

        //第一次进入刷新数据
        swipeRefreshLayout.setRefreshing(true);
        // The spinner is shown before the first load; the response handler turns it off.
        requestData();
    }

    @Override
    public void onStart() {
        addSubscription(mSubscription);
        super.onStart();
    }

    private void requestData() {
        // Builds the default parameters from the current startIndex and 20, then adds the type
        // passed to instance.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("type", getArguments().getString("_entity"));

        // The anonymous TypeToken subclass keeps the generic type DynamicBean.ResBean, so the
        // response can be parsed into it.
        HttpHelper.getInstance().
                post("zhipu/app/zpDynamic/getDynamicList", params, new TypeToken<DynamicBean.ResBean>() {
                }.getType()).
                compose(bindToLifecycle()).
                subscribe(new Action1<BaseResp<DynamicBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<DynamicBean.ResBean> resBeanBaseResp) {
                        swipeRefreshLayout.setRefreshing(false);
                        // A missing res body is passed on as a null list and a total page count of
                        // 0. The returned value becomes the page number for the next load-more.
                        startIndex = Extension.handleCollection(resBeanBaseResp,
                                resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(),
                                getContext(),
                                resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0,
                                startIndex, adapter);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if addSubscription was never called. Unsubscribing the composite also ends the
        // RxBus subscription that onStart added to it.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    private class PgdtAdapter extends BaseQuickAdapter<HomeDynamicBean, BaseViewHolder> {

        PgdtAdapter() {
            super(R.layout.item_zp2022_home_ppdt);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeDynamicBean item) {
            ImageView photo = helper.getView(R.id.iv_photo);
            ImageUtils.showImage(mContext, item.getThumbnail(), photo, R.drawable.telnozo_morentu);
            //标题
            helper.setText(R.id.tv_title, item.getTitle());
            //单位
            helper.setText(R.id.tv_publish_com, item.getUnit());

            //时间
            TextView tv_publish_time = helper.getView(R.id.tv_publish_time);
            //是否已经阅读
            boolean isRead = ZhiPuGreenDaoManager.getInstance().isRead(item.getId());
            // Rows are recycled, so each text view is reset to its cached original colours when
            // the item is unread. Without this, a row that once showed a read item would keep the
            // read colour.
            keepDefaultColor((TextView) helper.getView(R.id.tv_title), isRead);
            keepDefaultColor((TextView) helper.getView(R.id.tv_publish_com), isRead);
            keepDefaultColor((TextView) helper.getView(R.id.tv_publish_time), isRead);
            if (isRead) {
                //标题文字已读颜色
                ((TextView) helper.getView(R.id.tv_title)).setTextColor(ContextCompat.getColor(getActivity(), R.color.common_text_999_color));
                //单位文字已读颜色
                ((TextView) helper.getView(R.id.tv_publish_com)).setTextColor(ContextCompat.getColor(getActivity(), R.color.common_text_999_color));
                //时间文字已读颜色
                ((TextView) helper.getView(R.id.tv_publish_time)).setTextColor(ContextCompat.getColor(getActivity(), R.color.common_text_999_color));
            }

            String fbsj = item.getUpdateDate();
            // Keeps the first 10 characters, so a 19-character value shows only its leading 10.
            // Null, empty or shorter values show nothing.
            tv_publish_time.setText((fbsj == null || "".equals(fbsj) || fbsj.length() < 10) ? "" : fbsj.substring(0, 10));
        }

        private void keepDefaultColor(TextView tv, boolean isRead) {
            // R.id.tv_title is the tag key on all three views. The first call stores each view's
            // original ColorStateList so later calls can restore it.
            if (tv.getTag(R.id.tv_title) == null) {
                tv.setTag(R.id.tv_title, tv.getTextColors());
            }
            // For read items nothing is restored here; convert sets the read colour right after.
            if (!isRead) {
                tv.setTextColor((ColorStateList) tv.getTag(R.id.tv_title));
            }
        }
    }
}
