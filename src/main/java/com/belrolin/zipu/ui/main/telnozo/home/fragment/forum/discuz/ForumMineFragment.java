/*
 * Shows the signed-in user's own corner of a Discuz forum: a horizontal row of subscribed sections
 * plus three short thread lists for the user's threads, threads joined and favorites. requestData
 * starts four independent POSTs, getForumList, getMyCards, getMyPart and getMyCollection, and
 * their lifecycle-bound callbacks fill the matching adapters and stop the pull-to-refresh spinner.
 * The three thread-list callbacks also store the formhash that attach and unAttach later send. A
 * reload happens on pull-to-refresh, when the page becomes visible, on resume while visible, when
 * the RxBus string "_refresh_forum_" arrives, and after each favorite toggle. Views are bound in
 * onCreateView and the adapters are built in onActivityCreated, and the response callbacks expect
 * both to exist.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.forum.discuz;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzMessage;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumReplyBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.factory.ZhiPuGreenDaoManager;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumHotBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumThreadBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzLoginRespBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.ForumCardListActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.ForumSubscriptionActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzDetailActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzModelActivity;
import com.belrolin.zipu.ui.main.telnozo.home.adapter.ForumCommonAdapter;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.telnozo.basiclib.rxbus.RxBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Discuz论坛——我的
 *
 */

public class ForumMineFragment extends TelnozoBaseFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView from the ids in the fragment's layout.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    /**
     * Horizontal row that shows the subscribed sections and ends with the "订阅" tile.
     */
    @BindView(R.id.recycler_view_tlq)
    RecyclerView recycler;
    /**
     * "See all" links; setAllOnClick gives each one the title of its list.
     */
    @BindView(R.id.tv_wdgz_all)
    TextView all;
    @BindView(R.id.tv_wdgz_all1)
    TextView all1;
    @BindView(R.id.tv_wdgz_all2)
    TextView all2;
    /**
     * Shows mySubscriptionList itself, and getForumList changes that list in place before calling
     * notifyDataSetChanged.
     */
    private SubscribeAdapter subscribeAdapter;
    /**
     * Threads the user posted, filled by getMyCards.
     */
    private ForumCommonAdapter mineThreadAdapter;
    /**
     * Threads the user took part in, filled by getMyPart.
     */
    private ForumCommonAdapter mineJoinAdapter;
    /**
     * Favorite threads, filled by getMyCollection and refreshed again after a successful attach or
     * unAttach.
     */
    private ForumCommonAdapter mineFavAdapter;
    /**
     * Subscribed sections. getForumList rebuilds it on each call, and the subscribe tile passes it
     * to ForumSubscriptionActivity under "_entity".
     */
    private ArrayList<ForumModelBean> mySubscriptionList=new ArrayList<>();
    /**
     * Taken from whichever thread-list response with variables arrived last. It stays null until
     * one arrives, and attach and unAttach send it as is.
     */
    private String formhash;
    /**
     * The current RxBus subscription. It is swapped on each onCreateView and also held in
     * mCompositeSubscription so that onDestroy can end it.
     */
    private Subscription mSubscription;
    private CompositeSubscription mCompositeSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation, so every onCreateView call replaces the previous RxBus subscription
        // in mSubscription with a new one.
        rxBusObservers();
        // Inflated with a null parent, so the layout's root layout_* attributes are not applied
        // against the container.
        View view = inflater.inflate(R.layout.layout_fragment_forum_mine, null);
        // Must run before onActivityCreated, which calls setSubscribe and initAdapter on these
        // bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Takes the previous subscription out of the composite (RxJava 1's
     * CompositeSubscription.remove also unsubscribes it). It then subscribes again, so only one
     * bus listener is active per fragment.
     */
    private void rxBusObservers() {
        if (mSubscription != null && mCompositeSubscription != null) {
            mCompositeSubscription.remove(mSubscription);
        }
        // Bus events are delivered on the main thread, so requestData and its adapter work run
        // there.
        mSubscription = RxBus.getInstance().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        e.printStackTrace();
                        addSubscription(mSubscription);
                    }

                    @Override
                    public void onNext(final Object event) {
                        // Only String events are examined, and every other event or string is
                        // ignored.
                        if (event instanceof String) {
                            final String msg = (String) event;
                            if ("_refresh_forum_".equals(msg)) {
                                requestData();
                            }
                        }
                    }
                });
        // Registered right away so that onDestroy's unsubscribe ends it even if the stream never
        // finishes.
        addSubscription(mSubscription);
    }

    /**
     * Creates the composite lazily on first use, which lets rxBusObservers run before anything
     * else has set it up.
     */
    public void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * Builds the subscription row and the three list adapters before the listener can trigger
     * requestData, whose callbacks write into them. Calling setRefreshing(true) by code shows the
     * spinner without firing onRefresh, so the data itself comes from setUserVisibleHint or
     * onResume.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setSubscribe();
        initAdapter();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Used when the fragment is a pager page: each switch to this page reloads all four sections.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            requestData();
        }
    }

    /**
     * Reloads on return only while this page is the visible one. A page that is both resumed and
     * made visible can therefore request twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            requestData();
        }
    }

    /**
     * The three thread lists share one adapter type with isShowTop false, the same row click
     * handling and a "see all" link each. Nested scrolling is turned off so these short lists pass
     * scrolling to the enclosing layout.
     */
    private void initAdapter() {
        //我的帖子
        mineThreadAdapter = new ForumMineCommonAdapter(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mineThreadAdapter);
        //我的参与
        mineJoinAdapter = new ForumMineCommonAdapter(false);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setAdapter(mineJoinAdapter);
        //我的收藏
        mineFavAdapter = new ForumMineCommonAdapter(false);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setAdapter(mineFavAdapter);
        adapterOnClick(mineThreadAdapter);
        adapterOnClick(mineJoinAdapter);
        adapterOnClick(mineFavAdapter);
        setAllOnClick(all, "我的帖子");
        setAllOnClick(all1, "我的参与");
        setAllOnClick(all2, "我的收藏");
    }

    /**
     * Opens the thread detail screen only when the row's fup equals one of the two ConstantEntity
     * model ids, and only the ITU id adds "itu" = true. Rows with any other fup, or a null item,
     * do nothing on click.
     */
    private void adapterOnClick(final ForumCommonAdapter forumHotAdapter) {
        forumHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ForumThreadListBean bean = forumHotAdapter.getItem(position);
                if (bean != null && bean.getFup().equals(ConstantEntity.DISCUZ_FORUM_NORMAL_MODEL_ID)) {
                    Intent intent = new Intent(getActivity(), ForumDiscuzDetailActivity.class);
                    intent.putExtra("tid", bean.getTid());
                    startActivity(intent);
                }
                if (bean != null && bean.getFup().equals(ConstantEntity.DISCUZ_FORUM_ITU_MODEL_ID)) {
                    Intent intent = new Intent(getActivity(), ForumDiscuzDetailActivity.class);
                    intent.putExtra("itu", true);
                    intent.putExtra("tid", bean.getTid());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The Chinese title is the only thing that tells the opened ForumCardListActivity which of the
     * three lists was tapped.
     */
    private void setAllOnClick(TextView view, final String title) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ForumCardListActivity.class);
                intent.putExtra("title", title);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Builds the subscription row. An extra tile that reuses the item layout, with the add icon
     * and the text "订阅", is added as a footer so it always follows the subscribed sections.
     */
    private void setSubscribe() {
        subscribeAdapter = new SubscribeAdapter(mySubscriptionList);
        //添加订阅模块
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_fragment_forum_subscribe, null);
        ImageView iv_forum_icon = (ImageView) headerView.findViewById(R.id.iv_forum_icon);
        iv_forum_icon.setImageResource(R.mipmap.add_utils);
        TextView tv_forum_name = (TextView) headerView.findViewById(R.id.tv_forum_name);
        tv_forum_name.setText("订阅");
        //添加的监听
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 777 is matched in onActivityResult. The current list is sent so
                // that screen can show what is already subscribed.
                startActivityForResult(new Intent(getActivity(), ForumSubscriptionActivity.class)
                        .putExtra("_entity", mySubscriptionList), 777);
            }
        });
        // Added as a footer rather than a data item, so clicks on the tile do not reach the
        // item-child listener below.
        subscribeAdapter.setFooterView(headerView, 0, 0);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(layout);
        recycler.setAdapter(subscribeAdapter);
        //订阅模块的监听
        subscribeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ForumDiscuzModelActivity.class);
                intent.putExtra("_title", subscribeAdapter.getItem(position).getFid());
                startActivity(intent);
            }
        });
    }

    /**
     * Reacts to request code 777 whatever the result code is, and reloads only the subscription
     * row, not the three thread lists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (777 == requestCode) {
            getForumList();
        }
    }

    /**
     * Each tile shows the section name and its icon, with telnozo_morentu as the fallback image.
     * Registering ll_forum as a clickable child is what routes taps to the listener set in
     * setSubscribe.
     */
    private class SubscribeAdapter extends BaseQuickAdapter<ForumModelBean, BaseViewHolder> {
        private SubscribeAdapter(@Nullable List<ForumModelBean> data) {
            super(R.layout.item_telnozo_fragment_forum_subscribe, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ForumModelBean item) {
            TextView nameView = helper.getView(R.id.tv_forum_name);
            nameView.setText(item.getName());
            ImageUtils.showImage(mContext, item.getIcon(), ((ImageView) helper.getView(R.id.iv_forum_icon)), R.drawable.telnozo_morentu);
            helper.addOnClickListener(R.id.ll_forum);
        }
    }

    /**
     * Sends the shared adapter's favorite and unfavorite hooks to this fragment. requestData then
     * reloads all four sections right away, without waiting for the POST started on the line
     * before.
     */
    private class ForumMineCommonAdapter extends ForumCommonAdapter {
        public ForumMineCommonAdapter(boolean isShowTop) {
            super(isShowTop);
        }

        @Override
        public void commonAttach(ForumThreadListBean item) {
            attach(item, this);
            requestData();
        }

        @Override
        public void commonUnAttach(ForumThreadListBean item) {
            unAttach(item, this);
            requestData();
        }
    }

    /**
     * Removes a favorite on the server using the row's favid and the stored formhash, with a
     * loading dialog shown until the reply. On "do_success" it reloads the favorites list and
     * patches the row in place: isfavorite becomes "0", favtimes drops by one (for example "5" to
     * "4"), and favid is cleared. Any other message is shown as a toast.
     */
    private void unAttach(final ForumThreadListBean bean, final ForumMineCommonAdapter forumHotAdapter) {
        Map<String, String> params = Extension.getDefaultParams("");
        params.put("favid", bean.getFavid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=favthread&op=delete&deletesubmit=true",
                params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> response) {
                        dismissTelnozoLoadingDialog();
                        // The dialog has already been dismissed, so a reply with no message simply
                        // ends with no change to the row.
                        if (null == response.getMessage()) return;
                        String code = response.getMessage().getMessageval();
                        if ("do_success".equals(code)) {
                            getMyCollection();
                            bean.setIsfavorite("0");
                            bean.setFavtimes((Integer.valueOf(bean.getFavtimes()) - 1) + "");
                            bean.setFavid("");
                            forumHotAdapter.notifyDataSetChanged();
                        } else {
                            Extension.toast(getContext(), response.getMessage().getMessagestr());
                        }
                    }
                });
    }

    /**
     * Adds a favorite by sending the thread's tid as "id" along with the formhash. The default
     * parameters here carry the stored User_id, while unAttach passes an empty string.
     */
    private void attach(final ForumThreadListBean bean, final ForumMineCommonAdapter forumHotAdapter) {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("id", bean.getTid());
        params.put("formhash", formhash);
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=1&module=favthread",
                params, new TypeToken<DiscuzSubscripeBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzSubscripeBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> response) {
                        dismissTelnozoLoadingDialog();
                        if (null == response.getMessage()) return;
                        String code = response.getMessage().getMessageval();
                        // The success code here is "favorite_do_success", not the "do_success"
                        // that unAttach checks for.
                        if ("favorite_do_success".equals(code)) {
                            getMyCollection();
                            bean.setIsfavorite("1");
                            bean.setFavtimes((Integer.valueOf(bean.getFavtimes()) + 1) + "");
                            // Keeps the new favid from the response so that a later unAttach on
                            // the same row can delete it. For example, favtimes "4" becomes "5".
                            bean.setFavid(response.getVariables().getFavid());
                            forumHotAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getContext(), response.getMessage().getMessagestr(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Rebuilds mySubscriptionList from the forum index. It first finds the category whose fid
     * equals DISCUZ_FORUM_NORMAL_MODEL_ID and takes its forum id list. It then keeps each forum
     * from forumlist whose fid is in that list and whose isfavorite is "1", and saves the result
     * to the local database.
     */
    private void getForumList() {
        Map<String, String> params = Extension.getDefaultParams("");
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forumindex",
                params, new TypeToken<DiscuzForumBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumBean> response) {
                        // Cleared first, so a response with no usable variables leaves the row
                        // empty unless the cache below fills it.
                        mySubscriptionList.clear();
                        if (null != response.getVariables() && null != response
                                .getVariables().getForumlist()) {
                            List<DiscuzForumBean.CatlistBean> catList = response.getVariables().getCatlist();
                            if (catList != null && catList.size() > 0) {
                                // Stays null unless a matching category is found, and the loop
                                // below reads it only when categoryFound is true.
                                List<String> forumIdList = null;
                                boolean categoryFound = false;
                                for (DiscuzForumBean.CatlistBean catlistBean : catList) {
                                    if (ConstantEntity.DISCUZ_FORUM_NORMAL_MODEL_ID.equals(catlistBean.getFid())) {
                                        forumIdList = catlistBean.getForums();
                                        categoryFound = true;
                                        break;
                                    }
                                }
                                // Only collect subscriptions when category "36" exists
                                if (categoryFound) {
                                    List<ForumModelBean> forumlistBean = response
                                            .getVariables().getForumlist();
                                    if (forumlistBean != null && forumlistBean.size() > 0) {
                                        for (ForumModelBean forumBean : forumlistBean) {
                                            // Example: the category's forums are ["2","5"], and
                                            // forumlist holds fid 2 (isfavorite "1"), fid 5 ("0")
                                            // and fid 7 ("1"). Only fid 2 is kept, because 5 is
                                            // not subscribed and 7 belongs to another category.
                                            if (forumIdList.contains(forumBean.getFid()) && "1".equals(forumBean.getIsfavorite())) {
                                                mySubscriptionList.add(forumBean);
                                            }
                                        }
                                        // Saved whenever forumlist is non-empty, even when the
                                        // filtered list ends up empty.
                                        ZhiPuGreenDaoManager.getInstance().saveForumModelBean(mySubscriptionList);
                                    }
                                }
                            }
                        }
                        // The cached sections are read only when RequestUtil reports a network
                        // error, and are added after whatever this response already put in the
                        // list.
                        if (RequestUtil.discuzNetError(response)) {
                            List<ForumModelBean> list = ZhiPuGreenDaoManager.getInstance().loadForumModelBean();
                            if (list != null && list.size() > 0) {
                                mySubscriptionList.addAll(list);
                            }
                        }
                        // Needed because the adapter shares this list object and cannot see
                        // changes made to it directly.
                        subscribeAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The four requests run independently with no set order. Whichever of the three thread-list
     * replies comes first turns the spinner off, and whichever comes last decides formhash.
     * getForumList never touches the spinner.
     */
    private void requestData() {
        getForumList();
        getMyCards();
        getMyPart();
        getMyCollection();
    }

    /**
     * Asks for page 1 with tpp "5", and turns load-more off, so this section shows only that first
     * page.
     */
    private void getMyCollection() {
        Map<String, String> params = Extension.getDefaultParams(1, 3);
        params.put("tpp", "5");
        params.put("page", "1");
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=1&module=myfavthread",
                params, new TypeToken<DiscuzForumThreadBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumThreadBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumThreadBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumThreadBean> response) {
                        // Any reply, even an empty or failed one, ends the pull-to-refresh
                        // spinner.
                        swipeRefreshLayout.setRefreshing(false);
                        if (null != response.getVariables()) {
                            formhash = response.getVariables().getFormhash();
                        }
                        mineFavAdapter.loadMoreComplete();
                        if (null != response.getVariables() && null != response
                                .getVariables().getForum_threadlist()
                                && response.getVariables().getForum_threadlist().size() > 0) {
                            List<ForumThreadListBean> dataBeanList = response.getVariables().getForum_threadlist();
                            // replaceData swaps the whole list for the new page rather than
                            // appending to it.
                            mineFavAdapter.replaceData(dataBeanList);
                            mineFavAdapter.setEnableLoadMore(false);
                        } else {
                            // On a network error the rows already shown are kept and only the
                            // empty view is set up. Any other empty reply clears the data, so the
                            // empty view is what the list shows.
                            if (RequestUtil.discuzNetError(response)) {
                                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                                CardView cardView = (CardView) emptyView.findViewById(R.id.card_view);
                                cardView.setBackgroundResource(R.color.white);
                                cardView.setRadius(0f);
                                ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wnr);
                                mineFavAdapter.setEmptyView(emptyView);
                            } else {
                                mineFavAdapter.getData().clear();
                                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                                CardView cardView = (CardView) emptyView.findViewById(R.id.card_view);
                                cardView.setBackgroundResource(R.color.white);
                                cardView.setRadius(0f);
                                ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wnr);
                                mineFavAdapter.setEmptyView(emptyView);
                            }
                            mineFavAdapter.notifyDataSetChanged();
                            mineFavAdapter.setEnableLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Same flow as getMyCollection but for threads the user took part in, and it uses version 4 of
     * the endpoint.
     */
    private void getMyPart() {
        Map<String, String> params = Extension.getDefaultParams(1, 3);
        params.put("tpp", "5");
        params.put("page", "1");
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forumdisplay_mypartake",
                params, new TypeToken<DiscuzForumThreadBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumThreadBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumThreadBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumThreadBean> response) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (null != response.getVariables()) {
                            formhash = response.getVariables().getFormhash();
                        }
                        mineJoinAdapter.loadMoreComplete();
                        if (null != response.getVariables() && null != response
                                .getVariables().getForum_threadlist()
                                && response.getVariables().getForum_threadlist().size() > 0) {
                            List<ForumThreadListBean> dataBeanList = response.getVariables().getForum_threadlist();
                            mineJoinAdapter.replaceData(dataBeanList);
                            mineJoinAdapter.setEnableLoadMore(false);
                        } else {
                            // A network error leaves the previous rows in place, while an empty
                            // reply from the server clears them.
                            if (RequestUtil.discuzNetError(response)) {
                                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                                CardView cardView = (CardView) emptyView.findViewById(R.id.card_view);
                                cardView.setBackgroundResource(R.color.white);
                                cardView.setRadius(0f);
                                ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wnr);
                                mineJoinAdapter.setEmptyView(emptyView);
                            } else {
                                mineJoinAdapter.getData().clear();
                                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                                CardView cardView = (CardView) emptyView.findViewById(R.id.card_view);
                                cardView.setBackgroundResource(R.color.white);
                                cardView.setRadius(0f);
                                ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wnr);
                                mineJoinAdapter.setEmptyView(emptyView);
                            }
                            mineJoinAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Fetches the user's own threads, up to page 1 with tpp "5", sending the stored User_id as
     * userId. The reply is parsed as DiscuzForumHotBean instead of DiscuzForumThreadBean.
     */
    private void getMyCards() {
        Map<String, String> params = Extension.getDefaultParams(1, 3);
        params.put("userId", SPUtils.get("User_id", ""));
        params.put("page", "1");
        params.put("tpp", "5");
        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=mythreadlist",
                params, new TypeToken<DiscuzForumHotBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzForumHotBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumHotBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumHotBean> bean) {
                        if (null != bean.getVariables()) {
                            formhash = bean.getVariables().getFormhash();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        mineThreadAdapter.loadMoreComplete();
                        if (null != bean.getVariables() && null != bean.getVariables()
                                .getForum_threadlist()
                                && bean.getVariables().getForum_threadlist().size() > 0) {
                            mineThreadAdapter.replaceData(bean.getVariables().getForum_threadlist());
                            mineThreadAdapter.setEnableLoadMore(false);
                        } else {
                            // Unlike the other two lists, both branches clear the rows, so a
                            // network error also leaves this section empty.
                            if (RequestUtil.discuzNetError(bean)) {
                                mineThreadAdapter.getData().clear();
                                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                                CardView cardView = (CardView) emptyView.findViewById(R.id.card_view);
                                cardView.setBackgroundResource(R.color.white);
                                cardView.setRadius(0f);
                                ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wnr);
                                mineThreadAdapter.setEmptyView(emptyView);
                            } else {
                                mineThreadAdapter.getData().clear();
                                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_forum_empty, null);
                                CardView cardView = (CardView) emptyView.findViewById(R.id.card_view);
                                cardView.setBackgroundResource(R.color.white);
                                cardView.setRadius(0f);
                                ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wnr);
                                mineThreadAdapter.setEmptyView(emptyView);
                            }
                            mineThreadAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Binds a full thread card: author, section icon and name, time, title, reply and favorite
     * counts, score, a row of up to three level icons from stars, and a preview of up to three
     * replies.
     */
    private class ForumHotAdapter extends BaseQuickAdapter<ForumThreadListBean, BaseViewHolder> {
        ForumHotAdapter() {
            super(R.layout.item_telnozo_forum_discuz_find);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ForumThreadListBean item) {
            helper.setText(R.id.tv_user_name, item.getNickname());
            helper.setText(R.id.tv_forum_name, item.getForumname());
            ImageUtils.showImage(mContext, item.getForumicon(),
                    ((ImageView) helper.getView(R.id.iv_forum_icon)), R.drawable.telnozo_morentu);
            // The dateline is passed through Html.fromHtml, so any markup it contains is rendered
            // rather than shown as text.
            helper.setText(R.id.tv_forum_time, Html.fromHtml(item.getDateline()));
            helper.setText(R.id.tv_title, item.getSubject());
            helper.setText(R.id.tv_pl_num, item.getReplies());
            ImageUtils.showImage(mContext, item.getAvatar(),
                    ((ImageView) helper.getView(R.id.iv_avatar)), R.drawable.defineuser);
            TextView tv_sc_num = ((TextView) helper.getView(R.id.tv_sc_num));
            tv_sc_num.setText(item.getFavtimes());
            // The filled icon appears only when isfavorite is exactly "1", and every other value
            // gets the plain icon.
            tv_sc_num.setCompoundDrawablesWithIntrinsicBounds(("1".equals(item.getIsfavorite()) ? R.mipmap
                    .telnozo_lt_ysc : R.mipmap.telnozo_lt_sc), 0, 0, 0);
            tv_sc_num
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if ("0".equals(item.getIsfavorite())) {
                            }
                        }
                    });
            // R.string.score is a format string, and credits is put into it.
            helper.setText(R.id.tv_score, getString(R.string.score, item.getCredits()));
            // All three level icons are hidden first because rows are recycled and a star value
            // shows fewer icons than the row held before. A null stars value leaves all three
            // hidden.
            helper.getView(R.id.iv_level1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.iv_level2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.iv_level3).setVisibility(View.INVISIBLE);
            if (item.getStars() != null) {
                // Example: stars "6" shows level1 as djty and level2 as djyl, and level3 stays
                // hidden. Any value not listed, such as "11", shows three djty icons.
                switch (item.getStars()) {
                    case "0":
                        break;
                    case "1":
                        helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djxx);
                        break;
                    case "2":
                        helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djyl);
                        break;
                    case "3":
                        helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djyl);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djxx);
                        break;
                    case "4":
                        helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        break;
                    case "5":
                        helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djxx);
                        break;
                    case "6":
                        helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djyl);
                        break;
                    case "7":
                        helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level3).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djyl);
                        helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djxx);
                        break;
                    case "8":
                        helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                        break;
                    case "9":
                        helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level3).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djxx);
                        break;
                    case "10":
                        helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level3).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djyl);
                        break;
                    default:
                        helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_level3).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                        helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djty);
                        break;
                }
            }
            //评论
            List<ForumReplyBean> replyList = item.getReply();
            LinearLayout ll_comment = (LinearLayout) helper.getView(R.id.ll_comment);
            // The replies count is a string parsed as an integer. For example, "7" shows
            // "查看全部7条回复", while "3" or lower hides the link and its divider line.
            if (Integer.valueOf(item.getReplies()) > 3) {
                helper.getView(R.id.v_last_line).setVisibility(View.VISIBLE);
                TextView tv_see_all = (TextView) helper.getView(R.id.tv_see_all);
                tv_see_all.setVisibility(View.VISIBLE);
                tv_see_all.setText("查看全部" + item.getReplies() + "条回复");
            } else {
                helper.getView(R.id.tv_see_all).setVisibility(View.GONE);
                helper.getView(R.id.v_last_line).setVisibility(View.GONE);
            }
            // Slots are filled in order, and slots beyond the number of replies are hidden. With
            // three or more replies only the first three are shown, and handleReply makes each
            // slot it fills visible again.
            if (replyList != null && replyList.size() > 0) {
                ll_comment.setVisibility(View.VISIBLE);
                if (1 == replyList.size()) {
                    handleReply((RelativeLayout) helper.getView(R.id.rl_first_comment),
                            (ImageView) helper.getView(R.id.civ_first),
                            (TextView) helper.getView(R.id.tv_first), replyList.get(0));
                    ((RelativeLayout) helper.getView(R.id.rl_second_comment)).setVisibility(View.GONE);
                    ((RelativeLayout) helper.getView(R.id.rl_third_comment)).setVisibility(View.GONE);
                } else if (2 == replyList.size()) {
                    handleReply((RelativeLayout) helper.getView(R.id.rl_first_comment),
                            (ImageView) helper.getView(R.id.civ_first),
                            (TextView) helper.getView(R.id.tv_first), replyList.get(0));
                    handleReply((RelativeLayout) helper.getView(R.id.rl_second_comment),
                            (ImageView) helper.getView(R.id.civ_second),
                            (TextView) helper.getView(R.id.tv_second), replyList.get(1));
                    ((RelativeLayout) helper.getView(R.id.rl_third_comment)).setVisibility(View.GONE);
                } else {
                    handleReply((RelativeLayout) helper.getView(R.id.rl_first_comment),
                            (ImageView) helper.getView(R.id.civ_first),
                            (TextView) helper.getView(R.id.tv_first), replyList.get(0));
                    handleReply((RelativeLayout) helper.getView(R.id.rl_second_comment),
                            (ImageView) helper.getView(R.id.civ_second),
                            (TextView) helper.getView(R.id.tv_second), replyList.get(1));
                    handleReply((RelativeLayout) helper.getView(R.id.rl_third_comment),
                            (ImageView) helper.getView(R.id.civ_third),
                            (TextView) helper.getView(R.id.tv_third), replyList.get(2));
                }
            } else {
                ll_comment.setVisibility(View.GONE);
            }
        }

        /**
         * Shows one reply as "nickname：message" in a slot and makes the slot visible.
         */
        private void handleReply(RelativeLayout relativeLayout, ImageView avatarIv,
                                 TextView contentTv, ForumReplyBean replyBean) {
            relativeLayout.setVisibility(View.VISIBLE);
            ImageUtils.showImage(mContext, replyBean.getAvatar(), avatarIv, R.drawable.defineuser);
            //解析内容
            String message = replyBean.getMessage();
            // When the message contains the text #999999, only the part after the first blank line
            // is kept, for example "A\n\nB" becomes "B". If there is no blank line, the whole
            // message stays.
            boolean hasReply = message.contains("#999999");
            if (hasReply) {
                String[] msg = message.split("\n\n");
                if (msg.length >= 2) {
                    message = msg[1];
                }
            }
            String text = replyBean.getNickname() + "：" + Html.fromHtml(message);
            // The split index is the nickname length plus one, which covers the name and the
            // full-width colon; for example, "abc" gives 4. A null nickname gives 0, and the text
            // then starts with "null：".
            contentTv.setText(Extension.changeTextColor(text, replyBean.getNickname() != null ? replyBean
                    .getNickname().length() + 1 : 0, "#0A6BFD", 13, "#999999", 13));
        }
    }

    /**
     * Signs in to, or registers with, the forum using the login name, password and name from the
     * stored "_user_" bean. On "register_succeed" or "login_succeed" it stores the returned
     * variables under "_discuz_user_" and reloads all sections. A reply without variables is
     * ignored.
     */
    private void requestDiscuz() {
        Map<String, String> disParams = new HashMap<>();
        LoginBean.ResBean user= SPUtils.get("_user_",new LoginBean.ResBean());
        disParams.put("username",user.getLoginName());
        disParams.put("password", user.getPassword());
        disParams.put("nickname", user.getName());

        HttpHelper.getInstance().discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=loginandregister&loginsubmit=yes",
                disParams, new TypeToken<DiscuzLoginRespBean>() {
        }.getType())
                .compose(this.<DiscuzBaseResp<DiscuzLoginRespBean>>bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzLoginRespBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzLoginRespBean> response) {
                        if (null == response.getVariables()) return;
                        DiscuzMessage message = response.getMessage();
                        if (message != null && ("register_succeed".equals(message
                                .getMessageval()) || "login_succeed".equals(message
                                .getMessageval()))) {
                            SPUtils.put("_discuz_user_", response.getVariables());
                            requestData();
                        }
                    }
                });
    }

    /**
     * Ends the RxBus subscription held in the composite. The network calls are tied to the
     * lifecycle separately through bindToLifecycle.
     */
    @Override
    public void onDestroy() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
