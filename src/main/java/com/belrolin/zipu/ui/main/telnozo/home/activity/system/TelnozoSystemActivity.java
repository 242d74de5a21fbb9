/*
 * Shows a paged list of systems from the getUsingsystemList endpoint, filtered by a name and two
 * frequency values that arrive as intent extras. onCreate binds the views, wires the search icon,
 * pull-to-refresh and load-more, reads the extras and fires the first request. requestData sends
 * the current startIndex with a page size of 20. Its callback passes the response to
 * Extension.handleCollection, which returns the next startIndex. Pull-to-refresh resets startIndex
 * to 1 before asking again, while load-more reuses whatever the last response left. Rows are drawn
 * by the inner adapter.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.system;

import android.content.Intent;
import android.os.Bundle;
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
import com.belrolin.zipu.bean.SingsystemBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * @Describe 在用系统
 */
public class TelnozoSystemActivity extends TelnozoBaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.search)
    ImageView searchIv;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TelnozoSystemAdapter adapter;

    /**
     * These are read once in onCreate and may be null when the intent carries no extras. Only xtmc
     * is turned into an empty string before it is sent.
     */
    private String xtmc, plsx, plxx;
    /**
     * Page number for the next request. It starts at 1 and is overwritten with the value
     * handleCollection returns after every response.
     */
    private int startIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_system);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "在用系统");
        updateModular("首页，在用系统(进入)");
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //搜索
                Extension.jumpForResult(getActivity(), TelnozoSystemSearchActivity.class, 777);
            }
        });
        adapter = new TelnozoSystemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes a refresh reload from the top instead of fetching the
                // page after the last one loaded.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No reset here, so the request uses the startIndex stored by the previous
                // response and asks for the following page.
                requestData();
            }
        }, recyclerView);
        // Shows the spinner for the initial load; the response callback turns it off.
        swipeRefreshLayout.setRefreshing(true);
        Intent intent = getIntent();
        // The extras must be read before the requestData call below, since it sends them as
        // filters.
        xtmc = intent.getStringExtra("xtmc");
        plsx = intent.getStringExtra("plsx");
        plxx = intent.getStringExtra("plxx");
        requestData();
    }

    private void requestData() {
        // Fixed page size of 20; for example, startIndex 1 asks for the first 20 rows.
        final Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        // Surrounding spaces are trimmed from the name and a null name is sent as an empty string.
        // plsx and plxx are sent as given, even when null.
        params.put("xtmc", xtmc == null ? "" : xtmc.trim());
        params.put("plsx", plsx);
        params.put("plxx", plxx);
        params.put("user_id", SPUtils.get("User_id", ""));
        // The anonymous TypeToken subclass captures the generic type at runtime so the response
        // body can be parsed into ResBean.
        Type type = new TypeToken<SingsystemBean.ResBean>() {
        }.getType();
        HttpHelper
                .getInstance()
                .post("zhipu/app/zpDicUsingsystem/getUsingsystemList", params, type)
                .compose(this.<BaseResp<SingsystemBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<SingsystemBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<SingsystemBean.ResBean> resBeanBaseResp) {
                        // Stops the spinner after both refresh and load-more responses.
                        swipeRefreshLayout.setRefreshing(false);

                        // A null res yields a null list and a total page count of 0, and both are
                        // still passed to handleCollection.
                        List<SingsystemBean.ResBean.ListBean> data = resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList();
                        int totalPage = (resBeanBaseResp.getRes() != null) ? resBeanBaseResp.getRes().getTotal_page() : 0;
                        // handleCollection gets the response, list, total pages and current index,
                        // and its return value becomes the page for the next load-more.
                        startIndex = Extension.handleCollection(resBeanBaseResp, data, getContext(), totalPage, startIndex, adapter);


                    }
                });
    }

    /**
     * Fills item_telnozo_home_zyxt rows. The search screen builds its preview rows from the same
     * layout in the same way.
     */
    class TelnozoSystemAdapter extends BaseQuickAdapter<SingsystemBean.ResBean.ListBean, BaseViewHolder> {
        public TelnozoSystemAdapter() {
            super(R.layout.item_telnozo_home_zyxt);
        }

        @Override
        protected void convert(BaseViewHolder helper, SingsystemBean.ResBean.ListBean item) {
            helper.setText(R.id.tv_title, item.getXtmc());
            // The Plzz text is set only when it is non-null and non-empty. Otherwise the view
            // is cleared.
            if(item.getPlzz() != null && !item.getPlzz().equals("")){
                helper.setText(R.id.tv_system_zxpl, item.getPlzz() + "MHz");
            } else {
                // Clearing matters because row views are reused; a recycled row would otherwise
                // keep the previous item's frequency.
                helper.setText(R.id.tv_system_zxpl, "");
            }
            // Shows the range as lower ~ upper, e.g. plxx 400 and plsx 470 give "400MHz ~ 470MHz".
            // A null value prints as "null".
            helper.setText(R.id.tv_system_plfw, item.getPlxx() + "MHz ~ " + item.getPlsx() + "MHz");
            helper.setText(R.id.tv_system_fpdk, item.getFpdk() + "MHz");
        }
    }


}
