/*
 * Shows a paged, searchable list of entries fetched from the server, with pull-to-refresh,
 * load-more and tap-to-open details. onCreate binds views, wires the adapter and listeners, then
 * starts the first request. Refresh and the search button reset startIndex to 1 before calling
 * requestData, while load-more keeps the current startIndex. requestData posts startIndex, a size
 * of 20, the submitted search text and the stored user's id. Its response either ends paging or
 * goes to Extension.handleCollection, whose return value becomes the next startIndex. Rows show
 * their text in grey for entries the local read store reports as read.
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
import android.widget.EditText;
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
 * @description: 智谱百科
 */

public class TelnozoZPencyclopediaActivity extends TelnozoBaseActivity {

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
     * A value of 1 marks the first page, which the response handler treats specially by clearing
     * the list on an empty result.
     */
    private int startIndex = 1;
    @BindView(R.id.no_content)
    TextView no_content;
    @BindView(R.id.img_search)
    ImageView imgsearch;
    @BindView(R.id.zpbk_search)
    EditText editsearch;
    /**
     * The submitted search text, changed only by the search icon click. Typing alone does not
     * change the query, and refresh and load-more keep the last submitted text.
     */
    private String content = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zp_zpbk);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "智谱百科");
        updateModular("首页，智谱百科(进入)");
        morentext.setVisibility(View.GONE);
        adapter = new InformAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response handler treat the reply as a fresh first page.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No reset here, so the request uses whatever startIndex the last non-empty
                // response left.
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                // Uses the adapter field rather than the callback parameter; both refer to the
                // same adapter.
                HomeDynamicBean model = adapter.getItem(position);

                Intent intent = new Intent(getActivity(), ParticularsActivity.class);
                intent.putExtra("list", model.getContent());
                intent.putExtra("name", model.getTitle());
                startActivity(intent);

            }
        });
        // The spinner is turned on by hand because this first load does not come from a pull
        // gesture.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
        setmenu();
    }

    /**
     * 点击事件
     *
     */
    private void setmenu() {
        imgsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read only at click time, so the query stays fixed until the next
                // click.
                content = editsearch.getText().toString();
                startIndex = 1;
                requestData();
            }
        });
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(TelnozoZPencyclopediaActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_1_1");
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

    /**
     * 获取列表数据
     */
    private void requestData() {
        // The user object stored under "_user_" supplies user_id for every request.
        LoginBean.ResBean user = (LoginBean.ResBean) SPUtils.get("_user_", null);
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("content", content);
        params.put("user_id", user.getId());

        // bindToLifecycle ties the subscription to this activity's lifecycle, so replies arriving
        // after it ends are not delivered to the handler.
        HttpHelper.getInstance().post("zhipu/app/zpWiki/getWikiList", params, new TypeToken<DynamicBean.ResBean>() {
        }.getType())

                .compose(this.<BaseResp<DynamicBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<DynamicBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<DynamicBean.ResBean> resBeanBaseResp) {
                        // A null response, a null body or an empty list end load-more; on the first
                        // page they also clear the list and show the no-content text. This branch
                        // leaves startIndex unchanged.
                        if (resBeanBaseResp == null || resBeanBaseResp.getRes() == null || resBeanBaseResp.getRes().getList() == null || resBeanBaseResp.getRes().getList().size() <= 0) {
                            // Example: a search with no hits on page 1 empties the list and shows
                            // the no-content text. An empty later page keeps the rows already
                            // shown.
                            if (startIndex == 1) {
                                adapter.setNewData(null);
                                no_content.setVisibility(View.VISIBLE);
                            }
                            swipeRefreshLayout.setRefreshing(false);
                            adapter.loadMoreEnd();
                        } else {
                            // The else branch runs only when the list is non-null and non-empty,
                            // so the no-content text is hidden.
                            no_content.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            // handleCollection receives the reply, its list, the total page count
                            // and the current startIndex, and its return value is stored so the
                            // next load-more continues from there.
                            startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(), TelnozoZPencyclopediaActivity.this.getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                        }
                    }
                });

    }

    /**
     * Each row uses item_telnozo_fragment_home: thumbnail, title, unit and date.
     */
    class InformAdapter extends BaseQuickAdapter<HomeDynamicBean, BaseViewHolder> {


        public InformAdapter() {
            // Each row is inflated from item_telnozo_fragment_home, with a thumbnail, title, unit
            // and date.
            super(R.layout.item_telnozo_fragment_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeDynamicBean item) {
            ImageView photo = helper.getView(R.id.iv_photo);
            // crac_info_bg is passed to ImageUtils as the fallback image for the thumbnail.
            ImageUtils.showImage(mContext, item.getThumbnail(), photo, R.mipmap.crac_info_bg);
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_publish_com, item.getUnit());
            TextView tv_publish_time = helper.getView(R.id.tv_publish_time);

            // Read state is looked up on every bind, so an entry opened elsewhere shows as read
            // the next time its row is bound.
            boolean isRead = ZhiPuGreenDaoManager.getInstance().isRead(item.getId());
            // Row views are recycled, so a view that showed a read entry must get its original
            // colour back before an unread entry is drawn. These calls restore it for unread rows.
            keepDefaultColor((TextView) helper.getView(R.id.tv_title), isRead);
            keepDefaultColor((TextView) helper.getView(R.id.tv_publish_com), isRead);
            keepDefaultColor((TextView) helper.getView(R.id.tv_publish_time), isRead);
            // The grey is applied only after keepDefaultColor has saved the layout colour, so the
            // saved colour is never the grey.
            if (isRead == true) {
                ((TextView) helper.getView(R.id.tv_title)).setTextColor(ContextCompat.getColor(TelnozoZPencyclopediaActivity.this.getActivity(), R.color.common_text_999_color));
                ((TextView) helper.getView(R.id.tv_publish_com)).setTextColor(ContextCompat.getColor(TelnozoZPencyclopediaActivity.this.getActivity(), R.color.common_text_999_color));
                ((TextView) helper.getView(R.id.tv_publish_time)).setTextColor(ContextCompat.getColor(TelnozoZPencyclopediaActivity.this.getActivity(), R.color.common_text_999_color));
            }

            String fbsj = item.getUpdateDate();
            // Only the first 10 characters are shown. A 19-character value keeps characters 0 to
            // 9, and null, empty or shorter values show an empty date.
            tv_publish_time.setText(fbsj == null || "".equals(fbsj) || fbsj.length() < 10 ? "" : fbsj.substring(0, 10));
        }

        /**
         * On the first call for a view, stores its ColorStateList under the tag key R.id.tv_title.
         * All three text views use the same key, each on its own tag. Unread rows get the saved
         * colours back.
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
