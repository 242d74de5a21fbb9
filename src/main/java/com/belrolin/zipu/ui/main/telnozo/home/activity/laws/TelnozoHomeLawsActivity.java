/*
 * Shows a pull-to-refresh, paged list of law and policy documents fetched from the server,
 * filtered by values passed in the launching intent, and opens a tapped item in ReadPdfActivity.
 * onCreate wires the search button, refresh, load-more and item clicks, reads the filters from the
 * intent, and then requests the first page. requestData posts the filters with startIndex and a
 * page size of 20. Its response handler stops the spinner and hands the list to
 * Extension.handleCollection, whose return value becomes the next startIndex.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.laws;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.ByparamBean;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

public class TelnozoHomeLawsActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search)
    ImageView searchIv;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private HomeLawsAdapter adapter;
    private String name = "";
    private String lawType;
    private String scope;
    private String sortType;
    private String validity;
    private String startDate;
    private String endDate;
    /**
     * The page index sent with each request starts at 1, is reset to 1 on refresh, and is
     * otherwise replaced by the value handleCollection returns.
     */
    private int startIndex = 1;


    private Integer id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_home_laws);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "法规政策");
        updateModular("首页，法规政策(进入)");


        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen with request code 777, which is used to get filter
                // results back from it.
                Extension.jumpForResult(getActivity(), TelnozoLawsSearchActivity.class, 777);
            }
        });
        adapter = new HomeLawsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The index is reset before the request so that a refresh fetches the first page
                // again.
                startIndex = 1;
                requestData();
            }
        });
        // Load-more sends whatever startIndex the previous response left, and does not change the
        // index itself.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                final ByparamBean.ResBean.ListBean bean = adapter.getItem(position);
                String megaByte = bean.getMegaByte();
                // The confirmation dialog appears only when getAPNType is not 1 and megaByte
                // parses above 5. For example, "7.5" shows the dialog, while "3" or an empty value
                // opens the reader at once.
                if (1 != NetWorkUtils.getAPNType(getContext()) && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte) > 5) {
                    final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(getContext());
                    // In this branch the reader opens only when the dialog's go_perfect_tv is
                    // tapped, and the dialog is dismissed first.
                    materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                            Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", bean.getWjlj());
                            intent.putExtra("name", bean.getMc());
                            intent.putExtra("keywords", bean.getGjzbh());
                            intent.putExtra("type", "0");
                            intent.putExtra("xh", bean.getXh());
                            intent.putExtra("status", "0");
                            intent.putExtra("bbh", "");
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("pdf", bean.getWjlj());
                    intent.putExtra("name", bean.getMc());
                    intent.putExtra("keywords", bean.getGjzbh());
                    intent.putExtra("type", "0");
                    intent.putExtra("xh", bean.getXh());
                    intent.putExtra("status", "0");
                    intent.putExtra("bbh", "");
                    startActivity(intent);
                }
            }
        });

        // The spinner is shown before the first request and is turned off in the response handler.
        swipeRefreshLayout.setRefreshing(true);
        Intent intent = getIntent();
        // name may be null if the extra is absent, and requestData sends "" in that case. The
        // other filters are passed on as they are, even when null.
        name = intent.getStringExtra("name");
        lawType = intent.getStringExtra("len");
        startDate = intent.getStringExtra("qit");
        validity = intent.getStringExtra("qip");
        sortType = intent.getStringExtra("zhp");
        endDate = intent.getStringExtra("zht");
        scope = intent.getStringExtra("nee");
        requestData();
    }

    private void requestData() {
        // Extension.getDefaultParams builds the base map from the page index and a page size of
        // 20, and the filter keys are added to it.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("lx", lawType);
        params.put("fanwei", scope);
        params.put("plsx", sortType);
        params.put("plxx", validity);
        params.put("sssj1", startDate);
        params.put("sssj2", endDate);
        params.put("mc", name == null ? "" : name.trim());
        params.put("user_id", SPUtils.get("User_id", ""));

        HttpHelper.getInstance().<ByparamBean.ResBean>post("zhipu/app/zpDicLaw/getDicLawListByParam", params, new TypeToken<ByparamBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<ByparamBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ByparamBean.ResBean> resBeanBaseResp) {
                        swipeRefreshLayout.setRefreshing(false);
                        // When res is null, both the list and the total page count are passed as
                        // null and 0, so the next index comes from handleCollection using the
                        // current startIndex.
                        startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(), getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                    }
                });
    }

    class HomeLawsAdapter extends BaseQuickAdapter<ByparamBean.ResBean.ListBean, BaseViewHolder> {

        public HomeLawsAdapter() {
            super(R.layout.item_telnozo_home_laws);
        }


        @Override
        protected void convert(BaseViewHolder helper, ByparamBean.ResBean.ListBean item) {
            helper.setText(R.id.tv_title, item.getMc());
            helper.setText(R.id.tv_laws_type, item.getFbdw());
            // Shows the first ten characters of sssj1. A value shorter than ten characters, null,
            // or empty shows "".
            helper.setText(R.id.tv_laws_time, item.getSssj1() != null && !"".equals(item.getSssj1()) && item.getSssj1().length() >= 10 ? item.getSssj1().substring(0, 10) : "");
        }
    }
}
