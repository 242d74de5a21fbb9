/*
 * Shows a paged list of foreign research documents for one country code and opens a tapped
 * document in ReadPdfActivity. The country code is fixed at creation by instance(), and title,
 * publishing organisation and date range are set by refresh(). requestData posts these filters
 * with the current page index. It hands the response, the list and the total page count to
 * Extension.handleCollection together with the adapter, and stores the return value as the next
 * page index. Pull-to-refresh and refresh() reset that index to 1 first, while load-more reuses
 * whatever index the previous response left.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.ForegnBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;

import java.math.BigDecimal;
import java.util.Map;

import rx.functions.Action1;

public class ForeignFragment extends TelnozoBaseFragment {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ForeignFragmentAdapter adapter;

    /**
     * Page number sent with every request, where 1 means the first page; after each response it
     * holds the value returned by Extension.handleCollection.
     */
    private int startIndex = 1;
    private String title = "";
    /**
     * These three filters stay null until refresh() is called, and after that they apply to every
     * later request, including load-more and pull-to-refresh.
     */
    private String beginTime;
    private String endTime;
    private String puborg;

    /**
     * The country code is kept in the arguments under "_entity", and requestData reads it on every
     * call, so the fragment needs to be created through this method.
     */
    public static ForeignFragment instance(String countryCode) {
        ForeignFragment fragment = new ForeignFragment();
        Bundle bundle = new Bundle();
        bundle.putString("_entity", countryCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        // Binding has to happen here because onActivityCreated uses both bound views straight
        // away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ForeignFragmentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the page index is reset here; the current filters are kept.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page at the index left by the last response, with the same filters.
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ForegnBean.ResBean.ListBean bean = (ForegnBean.ResBean.ListBean) adapter.getItem(position);
                String megaByte = bean.getMegaByte();
                // Files larger than 5 MB off Wi-Fi ask for confirmation first
                if (NetWorkUtils.getAPNType(getActivity()) != 1 && megaByte != null&&!megaByte.equals("") && Double.valueOf(megaByte) > 5.0) {
                    // The reader opens only when the dialog's go_perfect_tv view is clicked, and
                    // that click also dismisses the dialog.
                    MaterialDialog mMaterialDialog = DialogUtils.getInstance().showWork(getActivity());
                    mMaterialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                            // With SINGLE_TOP, a ReadPdfActivity already at the top of the stack
                            // receives this intent instead of a new instance being started.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", bean.getFilelocation());
                            String mc = bean.getTitleincn();
                            String title = bean.getTitle();
                            String keywords = bean.getKeywords();
                            // The keywords extra joins title, titleincn and keywords with commas:
                            // title "A", titleincn "B" and keywords "k" give "A,B,k", while null
                            // or empty keywords give "A,B".
                            if (keywords != null&&!keywords.equals("")) {
                                intent.putExtra("keywords", title + "," + mc + "," + keywords);
                            } else {
                                intent.putExtra("keywords", title + "," + mc);
                            }
                            intent.putExtra("type", "7");
                            intent.putExtra("name", mc);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("pdf", bean.getFilelocation());
                    String mc = bean.getTitleincn();
                    String title = bean.getTitle();
                    String keywords = bean.getKeywords();
                    // This builds the same intent as the dialog branch, so both copies need to
                    // stay in step.
                    if (keywords != null&&!keywords.equals("")) {
                        intent.putExtra("keywords", title + "," + mc + "," + keywords);
                    } else {
                        intent.putExtra("keywords", title + "," + mc);
                    }
                    intent.putExtra("type", "7");
                    intent.putExtra("name", mc);
                    startActivity(intent);
                }
            }
        });
        // The first load is not started by a swipe, so the spinner is switched on by hand here;
        // the response handler switches it off.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    /**
     * Replaces all four filters, resets to page 1 and requests at once; unlike the initial load,
     * it does not switch on the refresh spinner.
     */
    public void refresh(String title, String puborg, String beginTime, String endTime) {
        this.title = title;
        this.puborg = puborg;
        this.beginTime = beginTime;
        this.endTime = endTime;
        startIndex = 1;
        requestData();
    }

    private void requestData() {
        // Page size is fixed at 20, and startIndex selects the page.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("countrycode", getArguments().getString("_entity"));
        params.put("title", title);
        params.put("begainTimes", beginTime);
        params.put("endTimes", endTime);
        params.put("puborg", puborg);
        HttpHelper.getInstance()
                .post("zhipu/app/zpForeignResearch/getForegnList", params,
                        new TypeToken<ForegnBean.ResBean>() {
                        }.getType())
                .compose(this.<BaseResp<ForegnBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ForegnBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ForegnBean.ResBean> resBeanBaseResp) {
                        // Stops the spinner on every response received, whatever started the
                        // request.
                        swipeRefreshLayout.setRefreshing(false);
                        // When getRes() is null, a null list and a total page count of 0 are
                        // passed, so handleCollection sees an empty result. Its return value
                        // becomes the index that the next load-more will request.
                        startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(), getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                    }
                });
    }

    class ForeignFragmentAdapter extends BaseQuickAdapter<ForegnBean.ResBean.ListBean, BaseViewHolder> {

        public ForeignFragmentAdapter() {
            super(R.layout.item_telnozo_home_technical);
        }

        @Override
        protected void convert(BaseViewHolder helper, ForegnBean.ResBean.ListBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
           // The three label views get fixed text for title, source and time on every bind, next
           // to the values set around them.
           helper.setText(R.id.tv_technical_qcr_, "标题：");
           helper.setText(R.id.tv_technical_pzdw_, "来源：");
           helper.setText(R.id.tv_laws_type, "时间：");
           helper.setText(R.id.tv_technical_qcr, item.getTitleincn());
           helper.setText(R.id.tv_technical_pzdw, item.getPuborg());
            // A null or empty pubdate leaves the time view empty.
            helper.setText(R.id.tv_technical_time, "");
            if (item.getPubdate() != null && !"".equals(item.getPubdate())) {
                try {
                    String pubDate = "";
                    // The timestamp may come in scientific notation
                    if (item.getPubdate().contains("E")) {
                        // For example, "1.5E12" becomes 1500000000000 here; longValue drops any
                        // fraction before the value is formatted as yyyy-MM-dd.
                        BigDecimal stockNumber = new BigDecimal(item.getPubdate());
                        Long time = stockNumber.longValue();
                        pubDate = DateUtil.getDateToString(time, "yyyy-MM-dd");
                    } else {
                        // Only plain digits parse here. Any parse failure is caught below and the
                        // time view is left empty.
                        pubDate = DateUtil.getDateToString(Long.valueOf(item.getPubdate()), "yyyy-MM-dd");
                    }
                    helper.setText(R.id.tv_technical_time, pubDate);
                } catch (Exception ex) {
                }
            }
        }
    }
}
