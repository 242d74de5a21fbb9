/*
 * Shows a paged list of notices fetched from the server, twenty items per page, in a
 * pull-to-refresh RecyclerView. Pull-to-refresh and load-more both call requestData. They share
 * the startIndex page counter: refresh resets it to 1, and each non-empty reply replaces it.
 * Tapping a row opens the details screen with that item's content, title and share URL. The
 * overflow text opens a help menu. Rows whose id is marked as read in the local database are drawn
 * in grey text.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.factory.ZhiPuGreenDaoManager;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CracInformBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.InformBean;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACInformDetailsActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

public class CRACInformActivity extends TelnozoBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;

    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.crac_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.crac_recycler_view)
    RecyclerView recyclerView;

    private InformAdapter adapter;

    /**
     * Page number sent with each request. It starts at 1, goes back to 1 on refresh, and takes the
     * value Extension.handleCollection returns after a reply with items.
     */
    private int startIndex = 1;
    int mm = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_inform);
        // Must follow setContentView so the bound ids exist. The view fields stay null until this
        // call.
        ButterKnife.bind(this);
        this.handleActionBar(backBtn, titleTv, "公告通知");
        updateModular("首页，法规政策(进入)");
        adapter = new InformAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes a refresh fetch the first page again instead
                // of the next one.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // startIndex is left unchanged here, so load-more relies on the previous non-empty
                // reply having advanced it.
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                // Reads from the adapter field rather than the callback's adapte parameter. Both
                // refer to the same adapter.
                CracInformBean bean = adapter.getItem(position);
                Intent intent = new Intent(CRACInformActivity.this.getActivity(), CRACInformDetailsActivity.class);
                // The extras carry the item's content, its title, a fixed screen title and its
                // share URL.
                intent.putExtra("list",bean.getContent());
                intent.putExtra("name",bean.getTitle());
                intent.putExtra("title","公告通知");
                intent.putExtra("shareurl",bean.getshareUrl());
                startActivity(intent);
            }
        });
        // Shows the spinner for the first load. Every reply to requestData turns it off again.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
        setmenu();
    }

    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新建一个可以添加属性的弹出菜单
                PopupMenu popup = new PopupMenu(CRACInformActivity.this, v);
                //获取菜单填充器
                MenuInflater inflater = popup.getMenuInflater();
                //填充菜单
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                //绑定菜单项的点击事件
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(CRACInformActivity.this.getActivity(), CRACHelpActivity.class);
                                // Passes this screen's help type key to the help activity.
                                intent.putExtra("type","1_1_1");
                                startActivity(intent);
                                break;
                        }
                        // Returns false for every item, including help, after starting the
                        // activity.
                        return false;
                    }
                });
                //显示(这一行代码不要忘记了)
                popup.show();
            }
        });
    }

    private void requestData() {
        // Builds the default paging parameters for page startIndex with a page size of 20.
        Map<String, String> maps = Extension.getDefaultParams(startIndex, 20);
        // Reads the logged-in user saved under "_user_" and sends its id as customerId.
        LoginBean.ResBean loginBean = (LoginBean.ResBean) SPUtils.get("_user_", null);
        maps.put("customerId", loginBean.getId());
        // bindToLifecycle ties the subscription to this activity's lifecycle, so a reply is not
        // delivered once the activity is gone.
        HttpHelper.getInstance()
                .post("https://api.example:9528/CRAC/app/inform/cracNotification/getCracNotification", maps, new TypeToken<InformBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<InformBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<InformBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<InformBean.ResBean> resBeanBaseResp) {
                        // Every reply clears the spinner. Only a reply with at least one item moves
                        // startIndex; a null, empty or listless reply ends load-more instead.
                        swipeRefreshLayout.setRefreshing(false);
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() > 0) {
                            // Only reached when the list is non-null and non-empty, so the null
                            // checks inside the arguments always take their non-null branch. The
                            // returned value becomes the next page index.
                            startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(), getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * Binds each CracInformBean to one layout_crac_info_item row: thumbnail, title, publishing
     * unit and a date trimmed to ten characters.
     */
    class InformAdapter extends BaseQuickAdapter<CracInformBean, BaseViewHolder> {
        public InformAdapter() {
            super(R.layout.layout_crac_info_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CracInformBean item) {
            ImageView photo = helper.getView(R.id.iv_photo);
            // R.mipmap.crac_info_bg is passed as the fallback image for the thumbnail.
            ImageUtils.showImage(mContext,item.getThumbnail(),photo,R.mipmap.crac_info_bg);
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_publish_com, item.getUnit());
            TextView tv_publish_time = helper.getView(R.id.tv_publish_time);
            /**设置已读未读**/
            boolean isRead = ZhiPuGreenDaoManager.getInstance().isRead(item.getId());
            // Unread rows get their original colours back before the read check, because a
            // recycled row may still carry the grey from a read item.
            keepDefaultColor((TextView) helper.getView(R.id.tv_title), isRead);
            keepDefaultColor((TextView) helper.getView(R.id.tv_publish_com), isRead);
            keepDefaultColor(tv_publish_time, isRead);
            if (isRead) {
                TextView tv_title = helper.getView(R.id.tv_title);
                tv_title.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_text_999_color));
                TextView tv_publish_com = helper.getView(R.id.tv_publish_com);
                tv_publish_com.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_text_999_color));
                TextView tv_pub_time = helper.getView(R.id.tv_publish_time);
                tv_pub_time.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_text_999_color));
            }
            String fbsj = item.getUpdateDate();
            // Keeps the first ten characters of updateDate; a 19-character value shows only its
            // first 10. A null value, an empty value or one shorter than 10 characters shows an
            // empty string.
            tv_publish_time.setText((fbsj != null && !"".equals(fbsj) && fbsj.length() >= 10) ? fbsj.substring(0, 10) : "");
        }

        /**
         * The first time a view is seen, its original ColorStateList is saved in a tag keyed by
         * R.id.tv_title; each view keeps its own tags. Unread rows restore that saved list, and
         * read rows leave the colour for the caller to set to grey.
         */
        private void keepDefaultColor(TextView tv, boolean isRead) {
            if (tv.getTag(R.id.tv_title) == null) {
                tv.setTag(R.id.tv_title, tv.getTextColors());
            }
            if (!isRead) {
                tv.setTextColor((ColorStateList) tv.getTag(R.id.tv_title));
            }
        }
    }

}
