/*
 * Shows a paged, pull-to-refresh list of equipment items fetched from the server and opens a
 * detail screen for the tapped one. requestData posts the current page number with a page size of
 * 20. Its callback either shows the empty placeholder or hands the list to
 * Extension.handleCollection, whose result becomes the next startIndex. Swipe-to-refresh resets
 * startIndex to 1 before requesting, while load-more requests with whatever startIndex the last
 * response left. Rows are drawn grey when ZhiPuGreenDaoManager reports the item as read, and their
 * original text colors are cached on the views so recycled rows can be restored.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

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
import com.belrolin.zipu.ui.main.home.authority.ParticularsActivity;
import com.belrolin.zipu.ui.main.home.bean.DynamicBean;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeDynamicBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.factory.ZhiPuGreenDaoManager;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**
 * 装备天地
 */
public class TelnozoZBTDActivity extends TelnozoBaseActivity {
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
    @BindView(R.id.no_content)
    TextView no_content;
    /**
     * The one-based page number of the next request. A value of 1 also marks a first-page load in
     * the empty-response branch.
     */
    private int startIndex = 1;
    /**
     * Sent as the content parameter on every request and not reassigned in this class.
     */
    private String content = "";
    private InformAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zp_zbtd);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "装备天地");
        updateModular("首页，装备天地(进入)");
        // The more button is hidden here, although setmenu still wires up its popup menu.
        morentext.setVisibility(View.GONE);
        adapter = new InformAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Resetting to page 1 means an empty result clears the list and shows the
                // placeholder.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the startIndex left by the previous response, without resetting it.
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                // Takes the adapter's item at the clicked position and passes its content to
                // ParticularsActivity under the key list and its title under name.
                HomeDynamicBean bean = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), ParticularsActivity.class);
                intent.putExtra("list", bean.getContent());
                intent.putExtra("name", bean.getTitle());
                startActivity(intent);
            }
        });
        // The spinner is shown before the first request and is turned off when a response
        // arrives.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
        setmenu();
    }

    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                //创建弹出式菜单对象（最低版本11）
                PopupMenu popup = new PopupMenu(TelnozoZBTDActivity.this, v);//第二个参数是绑定的那个view
                //获取菜单填充器
                MenuInflater inflater = popup.getMenuInflater();
                //填充菜单
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                //绑定菜单项的点击事件
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the help item has an action, which opens CRACHelpActivity with the
                        // type extra 1_1_1. Returning false leaves the click unconsumed.
                        switch (item.getItemId()) {
                            case R.id.help: //帮助
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type","1_1_1");
                                startActivity(intent);
                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });

    }

    private void requestData() {
        // The logged-in user stored under _user_ supplies user_id. The default is null when
        // nothing is stored.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("content", content);
        params.put("user_id", user.getId());
        HttpHelper.getInstance().post("zhipu/app/zpEquipmentWorld/getEquipmentWorldList", params, new TypeToken<DynamicBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<DynamicBean.ResBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<DynamicBean.ResBean>>() {
            @Override
            public void call(BaseResp<DynamicBean.ResBean> resBeanBaseResp) {
                // A null response, null res, or a null or empty list all count as no content. In
                // that case the spinner stops, load-more ends, startIndex stays untouched, and on
                // the first page the list is emptied and the placeholder is shown.
                if (resBeanBaseResp == null || resBeanBaseResp.getRes() == null || resBeanBaseResp.getRes().getList() == null || resBeanBaseResp.getRes().getList().size() <= 0) {
                    if (startIndex == 1) {
                        adapter.setNewData(null);
                        no_content.setVisibility(View.VISIBLE);
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.loadMoreEnd();
                } else {
                    // A non-empty page hides the placeholder and stops the spinner before the list
                    // is handed over.
                    no_content.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    // handleCollection receives the response, its list, the total page count (0
                    // when res is null) and the current page. Its return value becomes the page
                    // number for the next request.
                    startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(), getContext(), resBeanBaseResp.getRes() == null ? 0 : resBeanBaseResp.getRes().getTotal_page(), startIndex, adapter);
                }
            }
        });
    }

    class InformAdapter extends BaseQuickAdapter<HomeDynamicBean, BaseViewHolder> {

        public InformAdapter() {
            // Each row uses item_telnozo_fragment_home, with a thumbnail, title, publishing unit
            // and date.
            super(R.layout.item_telnozo_fragment_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeDynamicBean item) {
            ImageView photo = helper.getView(R.id.iv_photo);
            ImageUtils.showImage(mContext, item.getThumbnail(), photo, R.mipmap.crac_info_bg);
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_publish_com, item.getUnit());
            TextView tv_publish_time = helper.getView(R.id.tv_publish_time);
            // Read state comes from the local database for each item id on every bind, so it is
            // current whenever a row is redrawn.
            boolean isRead = ZhiPuGreenDaoManager.getInstance().isRead(item.getId());
            // Default colors are restored first because rows are recycled. Without this, a row
            // last used for a read item would keep its grey colors.
            keepDefaultColor((TextView) helper.getView(R.id.tv_title), isRead);
            keepDefaultColor((TextView) helper.getView(R.id.tv_publish_com), isRead);
            keepDefaultColor((TextView) helper.getView(R.id.tv_publish_time), isRead);
            if (isRead) {
                ((TextView) helper.getView(R.id.tv_title)).setTextColor(ContextCompat.getColor(getActivity(), R.color.common_text_999_color));
                ((TextView) helper.getView(R.id.tv_publish_com)).setTextColor(ContextCompat.getColor(getActivity(), R.color.common_text_999_color));
                ((TextView) helper.getView(R.id.tv_publish_time)).setTextColor(ContextCompat.getColor(getActivity(), R.color.common_text_999_color));
            }

            String fbsj = item.getUpdateDate();
            // Only the first ten characters of the update date are shown, so a 19-character value
            // shows just its first 10 characters. A null, empty or shorter string gives an empty
            // label.
            tv_publish_time.setText(fbsj != null && !"".equals(fbsj) && fbsj.length() >= 10 ? fbsj.substring(0, 10) : "");
        }

        /**
         * On the first call for a view, its current color list is cached in a tag keyed by
         * R.id.tv_title. That cached original is reapplied whenever the item is unread, and later
         * grey colors never overwrite the cache.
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
