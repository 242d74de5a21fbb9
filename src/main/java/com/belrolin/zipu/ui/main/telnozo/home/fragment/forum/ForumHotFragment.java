/*
 * Shows a paged, pull-to-refresh list of hot posts, lets the user toggle following a post, and
 * opens a post's detail screen on tap. onActivityCreated wires the adapter and listeners, then
 * starts the first load. requestData posts page startIndex with 20 rows and passes the response to
 * Extension.handleCollection, whose return value becomes the next startIndex. Refresh resets
 * startIndex to 1 before loading, while load-more reuses the current value, so startIndex is the
 * cursor both paths share. attach sends a follow toggle for one post and updates that row's follow
 * state and count locally from the reply message.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.HotBean;
import com.belrolin.zipu.ui.main.forum.CardActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**
 * 最热帖子
 */
public class ForumHotFragment extends TelnozoBaseFragment {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * This is the page to request next. It starts at 1 and is replaced after every response.
     */
    private int startIndex = 1;
    private ForumHotAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new ForumHotAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes a pull-down reload the first page, not continue from the
                // last cursor.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests whatever page the previous response left in startIndex.
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's item type is ListBean, so this cast matches the rows it holds.
                HotBean.ResBean.ListBean bean = (HotBean.ResBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), CardActivity.class);
                intent.putExtra("luiid", bean.getForumId());
                intent.putExtra("id", bean.getId());//帖子id
                // The name and image come from the stored current user, not from the post.
                String name = SPUtils.get("name", "");
                String image = SPUtils.get("image", "");
                intent.putExtra("name", name);
                intent.putExtra("image", image);
                // The raw isFollow string is passed on, using the same "0" convention the row icon
                // uses.
                intent.putExtra("shi", bean.getIsFollow());
                intent.putExtra("img", bean.getForumIcon());
                intent.putExtra("nam", bean.getForumName());
                startActivity(intent);
            }
        });

        // setRefreshing(true) does not fire onRefresh, so the first load is started by hand. The
        // spinner is hidden again in requestData's callback.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    class ForumHotAdapter extends BaseQuickAdapter<HotBean.ResBean.ListBean, BaseViewHolder> {

        public ForumHotAdapter() {
            super(R.layout.item_telnozo_forum_hot);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotBean.ResBean.ListBean item) {

            helper.setText(R.id.tv_user_name, item.getCustomerName());
            helper.setText(R.id.tv_forum_name, item.getForumName());
            ImageUtils.showImage(mContext, item.getForumIcon(), (ImageView) helper.getView(R.id.iv_forum_icon));
            // The post time is formatted by DateUtil with a minute-precision pattern.
            helper.setText(R.id.tv_forum_time, DateUtil.getDateToString(item.getTime(), "yyyy-MM-dd HH:mm"));

            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_pl_num, item.getRepostSum());
            ImageUtils.showImage(mContext, item.getCustomerPhoto(), (ImageView) helper.getView(R.id.iv_avatar));

            final TextView tv_sc_num = helper.getView(R.id.tv_sc_num);
            tv_sc_num.setText(item.getFollowSum());

            // "0" selects the telnozo_lt_ysc icon; any other value, null included, selects
            // telnozo_lt_sc. Calling equals on the literal keeps a null isFollow from throwing.
            tv_sc_num.setCompoundDrawablesWithIntrinsicBounds("0".equals(item.getIsFollow())
                            ? R.mipmap.telnozo_lt_ysc
                            : R.mipmap.telnozo_lt_sc
                    , 0, 0, 0);


            //点击关注
            tv_sc_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's own bean is passed, so attach edits that row's data in place.
                    attach(item);
                }
            });
        }
    }

    /**
     * Sends the post id with the default user parameters. The reply message, not a field of the
     * result, decides whether the post was followed or unfollowed.
     */
    private void attach(final HotBean.ResBean.ListBean bean) {
        //参数
        Map<String, String> map = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        map.put("postId", bean.getId());

        // The dialog is dismissed at the start of the response callback.
        showTelnozoLoadingDialog(getContext());

        HttpHelper.getInstance()
                .post("zhipu/app/follow/addfollow", map, new TypeToken<AttentionBean.ResMetaBean>() {
                }.getType())
                .compose(this.<BaseResp<AttentionBean.ResMetaBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<AttentionBean.ResMetaBean>>() {
                    @Override
                    public void call(BaseResp<AttentionBean.ResMetaBean> resMetaBeanBaseResp) {
                        dismissTelnozoLoadingDialog();
                        if (RequestUtil.ok(resMetaBeanBaseResp)) {
                            // If the message equals the unfollow text, isFollow becomes "1" and
                            // the count drops by one, for example "5" to "4". Any other successful
                            // message is treated as a follow: "0" and one more. Integer.valueOf
                            // throws NumberFormatException if the count is not a decimal integer
                            // string.
                            if ("取消关注".equals(resMetaBeanBaseResp.getMsg())) {
                                bean.setIsFollow("1");
                                bean.setFollowSum("" + (Integer.valueOf(bean.getFollowSum()) - 1));

                                // A full refresh redraws every row, so this row's icon and count
                                // follow the changed bean.
                                adapter.notifyDataSetChanged();
                            } else {
                                bean.setIsFollow("0");
                                bean.setFollowSum("" + (Integer.valueOf(bean.getFollowSum()) + 1));

                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // On failure the bean is left unchanged and the server's message is
                            // shown.
                            Extension.toast(getContext(), resMetaBeanBaseResp.getMsg());
                        }
                    }
                });
    }


    private void requestData() {

        // Default paging parameters for page startIndex with 20 rows per page.
        Map<String, String> map = Extension.getDefaultParams(startIndex, 20);
        String user_id = SPUtils.get("User_id", "");
        map.put("user_id", user_id);
        HttpHelper.getInstance().post("zhipu/app/post/getHotPostList", map, new TypeToken<HotBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<HotBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<HotBean.ResBean> resBeanBaseResp) {

                        // The spinner stops on every response, failed ones included, before the
                        // list is handled.
                        swipeRefreshLayout.setRefreshing(false);

                        // When res is null, a null list and a page total of 0 are passed.
                        // handleCollection gets the response, list, page total, current index and
                        // adapter, and its return value becomes the next page.
                        startIndex = Extension.handleCollection(
                                resBeanBaseResp,
                                resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getList() : null,
                                getContext(),
                                resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0,
                                startIndex,
                                adapter
                        );
                    }
                });
    }

}
