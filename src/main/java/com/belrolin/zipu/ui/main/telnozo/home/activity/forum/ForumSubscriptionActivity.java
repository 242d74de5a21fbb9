/*
 * Shows the forum boards of one category from the forum index response, lets the user subscribe to
 * or unsubscribe from each row, and returns the subscribed rows to the caller on leaving. onCreate
 * binds the views, wires the adapter and listeners, then calls requestData. requestData refills
 * forumBeanList, the list the adapter shows, and keeps the response whose formhash the subscribe
 * and unsubscribe requests send. Those requests change the isfavorite flag on the row object
 * itself, and handlePressed collects the rows flagged "1" into the result.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.DiscuzBaseResp;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzForumBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzLoginRespBean;
import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzSubscripeBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 更多订阅
 */

public class ForumSubscriptionActivity extends TelnozoBaseActivity {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;

    /**
     * The adapter is built on this same list instance, so requestData clears and refills it in
     * place and then calls notifyDataSetChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<ForumModelBean> forumBeanList = new ArrayList<>();
    private ArrayList<ForumModelBean> mySubscriptionList;
    private ForumSubscriptionAdapter adapter;
    /**
     * Last successful index response; both addSubscription and delSubscription read its formhash,
     * so they depend on a load having succeeded first.
     */
    private DiscuzBaseResp<DiscuzForumBean> discuzForumDiscuzBaseResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_subscription);
        // Must run after setContentView, because the view fields below are looked up in the
        // inflated layout and stay null until then.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "更多订阅");
        updateModular("论坛，更多订阅(进入)");
        // The caller passes its current subscriptions under "_entity", the same key the result
        // uses; when the extra is absent this falls back to an empty list.
        mySubscriptionList = (ArrayList<ForumModelBean>) getIntent().getSerializableExtra("_entity");
        if (mySubscriptionList == null) {
            mySubscriptionList = new ArrayList<>();
        }
        adapter = new ForumSubscriptionAdapter(forumBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ForumModelBean entity = adapter.getItem(position);
                // A row counts as subscribed only when isfavorite is exactly "1"; any other value,
                // including null, sends a subscribe request.
                if ("1".equals(entity.getIsfavorite())) {
                    //取消订阅
                    delSubscription(entity);
                } else {
                    //订阅
                    addSubscription(entity);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlePressed();
            }
        });

        // The first load uses the same method as pull-to-refresh, so both paths build the list the
        // same way.
        requestData();
    }

    /**
     * 把所有已订阅的版块返回上个界面进行处理
     */
    private void handlePressed() {
        // These are the adapter's rows, which are forumBeanList, including the flag changes made
        // by the toggle callbacks.
        List<ForumModelBean> listBeen = adapter.getData();
        ArrayList<ForumModelBean> selectedList = new ArrayList<>();
        // When no rows are loaded the loop is skipped and the caller still receives an empty list,
        // not a missing extra.
        if (listBeen.size() > 0) {
            for (ForumModelBean bean : listBeen) {
                if ("1".equals(bean.getIsfavorite())) {
                    selectedList.add(bean);
                }
            }
        }

        Intent data = new Intent();
        data.putExtra("_entity", selectedList);
        // Result code 701 carries only the rows flagged "1", under the same "_entity" key the
        // caller used to pass its list in.
        setResult(701, data);
        finish();
    }

    /**
     * The system back key and the header back button both go through handlePressed, so the caller
     * gets the same result either way; super is not called because handlePressed finishes the
     * activity itself.
     */
    @Override
    public void onBackPressed() {
        // handlePressed sets the result before finishing
        handlePressed();
    }

    /**
     * Posts the default parameters with an empty user id. The response either shows an error view
     * or rebuilds forumBeanList from one category of the index.
     */
    private void requestData() {
        Map<String, String> params = Extension.getDefaultParams("");
        HttpHelper.getInstance().<DiscuzForumBean>discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=forumindex", params
                , new TypeToken<DiscuzForumBean>() {
                }.getType())
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzForumBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzForumBean> weatherBaseBean) {
                        // The refresh spinner is stopped before the branch, so it stops on both
                        // error and success.
                        swipeRefreshLayout.setRefreshing(false);
                        // On a network error the current rows are kept and the empty view shows
                        // the no-network image and "网络异常" (network error); it becomes visible only
                        // when the adapter has no rows.
                        if (RequestUtil.discuzNetError(weatherBaseBean)) {
                            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_empty, null);
                            ((ImageView) emptyView.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wwl);
                            ((TextView) emptyView.findViewById(R.id.tv_zt_tip)).setText("网络异常");
                            adapter.setEmptyView(emptyView);
                        } else {
                            // The list is cleared before rebuilding so that a refresh replaces the
                            // rows instead of appending duplicates.
                            forumBeanList.clear();
                            discuzForumDiscuzBaseResp = weatherBaseBean;
                            // If the variables or the forum list are missing, no rows are added
                            // and the server's message text is shown as a toast.
                            if (weatherBaseBean.getVariables() != null && weatherBaseBean.getVariables()
                                    .getForumlist() != null) {
                                List<DiscuzForumBean.CatlistBean> catlist = weatherBaseBean.getVariables()
                                        .getCatlist();
                                if (catlist != null && catlist.size() > 0) {
                                    for (DiscuzForumBean.CatlistBean catlistBean : catlist) {
                                        // Only the category whose fid equals
                                        // DISCUZ_FORUM_NORMAL_MODEL_ID is used, and its forums
                                        // list of fids selects the boards. For example, forums
                                        // ["2","5"] with forumlist fids 2, 3 and 5 yields rows 2
                                        // and 5, kept in forumlist order.
                                        if (ConstantEntity.DISCUZ_FORUM_NORMAL_MODEL_ID.equals(catlistBean.getFid())) {
                                            List<String> forums = catlistBean.getForums();
                                            List<ForumModelBean> forumlistBean = weatherBaseBean.getVariables()
                                                    .getForumlist();
                                            if (forumlistBean != null && forumlistBean.size() > 0) {
                                                for (ForumModelBean forumBean : forumlistBean) {
                                                    if (forums.contains(forumBean.getFid())) {
                                                        //更多选项
                                                        forumBeanList.add(forumBean);
                                                    }
                                                }
                                            }
                                            // Stops at the first matching category, so later
                                            // categories with the same fid are ignored.
                                            break;
                                        }
                                    }
                                }
                            } else {
                                Extension.toast(getContext(), weatherBaseBean.getMessage()
                                        .getMessagestr());
                            }
                            // An empty result, from the filter or from missing data, gets the
                            // plain empty layout without the network-error image and text.
                            if (forumBeanList.size() == 0) {
                                View emptyView = LayoutInflater.from(getContext())
                                        .inflate(R.layout.layout_telnozo_empty, null);
                                adapter.setEmptyView(emptyView);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void addSubscription(ForumModelBean entity) {
        // Sends the stored user id. If no forum login bean is stored under "_discuz_user_", a
        // failure toast is shown and no request is made.
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        DiscuzLoginRespBean discuzLoginRespBean = (DiscuzLoginRespBean) SPUtils.get("_discuz_user_", null);

        if (discuzLoginRespBean == null) {
            Extension.toastFail(getContext());
            return;
        }
        params.put("id", entity.getFid());
        // The formhash comes from the last index response kept by requestData.
        params.put("formhash", discuzForumDiscuzBaseResp.getVariables().getFormhash());
        // The loading dialog is dismissed first thing in the callback.
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance()
                .<DiscuzSubscripeBean>discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=favforum", params
                        , new TypeToken<DiscuzSubscripeBean>() {
                        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzSubscripeBean>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzSubscripeBean> resp) {
                        dismissTelnozoLoadingDialog();
                        // A response without a message only dismisses the dialog; the row keeps
                        // its state.
                        if (resp.getMessage() != null) {
                            String respId = resp.getMessage().getMessageval();
                            // Only "favorite_do_success" marks the row subscribed. The favid from
                            // the response is stored on the row because delSubscription later
                            // sends it to identify the subscription.
                            if ("favorite_do_success".equals(respId)) {
                                //订阅成功
                                entity.setIsfavorite("1");
                                entity.setFavid(resp.getVariables().getFavid());
                                adapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(getContext(), resp.getMessage()
                                        .getMessagestr());
                            }
                        }
                    }
                });
    }

    private void delSubscription(ForumModelBean entity) {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        // The row's favid names the subscription to delete; addSubscription sets it after a
        // successful subscribe.
        params.put("favid", entity.getFavid());
        params.put("formhash", discuzForumDiscuzBaseResp.getVariables().getFormhash());
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance()
                .<DiscuzBaseResp>discuzPost("https://forum.example:8082/api/mobile/index.php?version=4&module=favforum&op=delete&deletesubmit=true", params
                        , new TypeToken<DiscuzBaseResp>() {
                        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<DiscuzBaseResp<DiscuzBaseResp>>() {
                    @Override
                    public void call(DiscuzBaseResp<DiscuzBaseResp> resp) {
                        dismissTelnozoLoadingDialog();
                        if (resp.getMessage() != null) {
                            String respId = resp.getMessage().getMessageval();
                            // Only "do_success" marks the row unsubscribed and clears its favid;
                            // any other value shows the server message and leaves the row
                            // unchanged.
                            if ("do_success".equals(respId)) {
                                //取消订阅成功
                                entity.setIsfavorite("0");
                                entity.setFavid("");
                                adapter.notifyDataSetChanged();
                            } else {
                                Extension.toast(getContext(), resp.getMessage()
                                        .getMessagestr());

                            }
                        }
                    }
                });
    }

    /**
     * Binds each ForumModelBean to the item layout; convert runs again for visible rows whenever
     * notifyDataSetChanged is called after a flag change.
     */
    class ForumSubscriptionAdapter extends BaseQuickAdapter<ForumModelBean, BaseViewHolder> {
        public ForumSubscriptionAdapter(@Nullable List<ForumModelBean> data) {
            super(R.layout.item_telnozo_forum_more, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ForumModelBean item) {
            TextView name = helper.getView(R.id.tv_title);
            name.setText(item.getName());
            // Shows the board icon from its URL, with the default image as placeholder.
            ImageUtils.showImage(mContext, item.getIcon(), (ImageView) helper
                            .getView(R.id.iv_forum_icon),
                    R.drawable.telnozo_morentu);
            // The thread count is shown after the label "帖数" (posts), for example "帖数12".
            helper.setText(R.id.tv_thread_count, "帖数" + item.getThreads());

            TextView tv_subscription = helper.getView(R.id.tv_option);
            // One flag drives the background, the label ("已订阅" subscribed or "+ 订阅" subscribe) and
            // the text color, using the same "1" test as the click handler and handlePressed.
            final boolean select = "1".equals(item.getIsfavorite());
            tv_subscription.setBackgroundResource(select ? R.drawable.shape_blue_o : R.drawable
                    .shape_gray_o);
            tv_subscription.setText(select ? "已订阅" : "+ 订阅");
            tv_subscription.setTextColor(select ? ContextCompat.getColor(getActivity(), R.color
                    .telnozo_blue_0a6bfd) : ContextCompat.getColor(getActivity(), R.color.telnozo_gray_text_color_999));
        }
    }
}
