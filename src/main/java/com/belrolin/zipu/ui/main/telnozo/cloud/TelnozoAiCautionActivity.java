/*
 * Shows a paged, pull-to-refresh list of AI alert notifications for the logged-in user. onCreate
 * binds the views and attaches InformAdapter to the RecyclerView. It then wires pull-to-refresh,
 * which restarts from page 1, and load-more, which asks for the current page, before starting the
 * first load. requestData posts the page, a page size and the user's id, then hands the reply's
 * list and total page count to Extension.handleCollection. handleCollection fills the adapter and
 * returns the page to use next. startIndex is the one piece of state shared by refresh, load-more
 * and the response handler.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

public class TelnozoAiCautionActivity extends TelnozoBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.crac_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.crac_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.more_text)
     TextView morentext;


    private InformAdapter adapter;
    /**
     * Page number for the next request, starting at 1. It is replaced by the value
     * Extension.handleCollection returns after each response.
     */
    private int startIndex = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_inform);

        // Binding must come after setContentView, because the binder looks the views up in the
        // layout just set.
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "AI告警");

        // The header's extra text view is hidden on this screen.
        morentext.setVisibility(View.GONE);
        adapter = new InformAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request makes a refresh ask for the first page again,
                // and handleCollection receives startIndex 1 for that reply.
                startIndex = 1;
                requestData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current startIndex, which only a successful response moves on.
                requestData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
            }
        });

        // The spinner shows during the first load. Each response stops it.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        // Requests the page in startIndex with a page size of 20.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        // Requires a user saved under "_user_". With none, userBean is null and the next line
        // throws a NullPointerException.
        LoginBean.ResBean userBean = (LoginBean.ResBean) SPUtils.get("_user_", null);
        params.put("customerId", userBean.getId());
        // The TypeToken makes the response body parse into InformBean.ResBean.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/inform/cracNotification/getCracNotification",
                params, new TypeToken<InformBean.ResBean>(){}.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<InformBean.ResBean>>() {
            @Override
            public void call(BaseResp<InformBean.ResBean> resBeanBaseResp) {
                // Every reply stops the spinner. An empty or missing list also goes to
                // handleCollection, which clears or ends the list; a null response ends load-more.
                swipeRefreshLayout.setRefreshing(false);
                if (resBeanBaseResp != null) {
                    // When getRes() is null, handleCollection gets a null list and a total page
                    // count of 0. Otherwise it gets the list and getTotal_page(), and whatever it
                    // returns becomes the page for the next load-more request.
                    startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(), getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * Adapter for the notification rows, each using the item_cloud_aicaution layout. convert fills
     * one row per CracInformBean.
     */
    class InformAdapter extends BaseQuickAdapter<CracInformBean, BaseViewHolder> {

        public InformAdapter() {
            super(R.layout.item_cloud_aicaution);
        }

        @Override
        protected void convert(BaseViewHolder helper, CracInformBean item) {
            ImageView photo = helper.getView(R.id.item_supervise_img);
            // Loads the item's thumbnail into the row image and passes the mipmap resource to
            // ImageUtils along with it.
            ImageUtils.showImage(mContext, item.getThumbnail(), photo, R.mipmap.cloud_supervice_dljt_2x);
            helper.setText(R.id.item_supervise_task, item.getTitle());
            helper.setText(R.id.item_supervise_name, item.getUnit());
            TextView tv_publish_time = helper.getView(R.id.item_supervise_ip);
            ZhiPuGreenDaoManager.getInstance().isRead(item.getId());
            String fbsj = item.getUpdateDate();
            // Only the first 10 characters of the update date are shown; a 19-character timestamp
            // keeps its first 10. A null, empty or shorter-than-10 string shows an empty text.
            tv_publish_time.setText(fbsj == null || "".equals(fbsj) ? "" : (fbsj.length() >= 10 ? fbsj.substring(0, 10) : ""));
        }
    }
}
