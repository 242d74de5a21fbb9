/*
 * Lists interference cases from the server in one of two modes, chosen by the boolean
 * "_entity_second" extra. Without that extra the screen is a preview: five rows, a header, a
 * footer that opens the full list, the upload bar and a search icon, and no paging. With it the
 * screen is the full list: pages of twenty with pull-to-refresh and load-more. In both modes
 * onCreate reads the filters from the "_entity" extra, arranges the views and starts the first
 * request. requestData sends the filters and lets Extension.handleCollection fill the adapter and
 * return the next page index.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.interferencecase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.interferencecase.InterferenceCaseDesationActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DicCaseList;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.PageBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.CaseActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class TelnozoInterferenceCaseActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search)
    ImageView searchIv;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.ll_upload)
    LinearLayout ll_upload;
    @BindView(R.id.tv_fzfx)
    TextView tvFzfx;
    @BindView(R.id.tv_wyal)
    TextView tvWyal;

    private TelnozoInterferenceCaseAdapter adapter;
    private View footerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    //搜索
    private String dmdm,srxt,gry,grtd,begainTimes,endTime;

    /**
     * Next page to request. Refresh resets it to 1; otherwise it is replaced by the value that
     * handleCollection returns.
     */
    private int startIndex = 1;
    /**
     * True means the full paged list and false means the preview. onCreate sets it once from the
     * intent.
     */
    private boolean enableLoadMore=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_interference_case);
        ButterKnife.bind(this);
        enableLoadMore=getIntent().getBooleanExtra("_entity_second", false);

        //搜索条件
        PageBean dataBean = (PageBean) getIntent().getSerializableExtra("_entity");
        // When the intent carries no query, the six filter fields stay null.
        if (dataBean != null && dataBean.getReq()!=null) {
            dmdm=dataBean.getReq().getDmdm();
            srxt=dataBean.getReq().getSrxt();
            gry=dataBean.getReq().getGry();
            grtd=dataBean.getReq().getGrtd();
            begainTimes=dataBean.getReq().getBegainTimes();
            endTime=dataBean.getReq().getEndTime();
        }
        // The upload bar, with its two shortcuts, is shown only in preview mode.
        ll_upload.setVisibility(enableLoadMore?View.GONE:View.VISIBLE);

        if(enableLoadMore){
            handleActionBar(backBtn, titleTv, "干扰案例");
        }else {
            handleActionBar(backBtn, titleTv, "干扰案例", searchIv,R.mipmap.telnozo_sousuo);
        }
        updateModular("首页，干扰案例(进入)");

        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Extension.jump(getActivity(),TelnozoInterferenceCaseSearchActivity.class);
            }
        });

        adapter = new TelnozoInterferenceCaseAdapter();

        if(!enableLoadMore){
            // The footer starts hidden and the first response reveals it, so the link to the full
            // list does not appear before any rows load.
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_interference_case_more_footer, null);
            footerView.setVisibility(View.GONE);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), TelnozoInterferenceCaseActivity.class);
                    intent.putExtra("_entity_second",true);

                    PageBean dataBean=new PageBean();
                    // The full list opens with empty filters, page 1 and 20 rows per page, so it
                    // shows all cases rather than the current query.
                    PageBean.ReqBean reqBean=new PageBean.ReqBean("","","","","","",1,20);
                    dataBean.setReq(reqBean);
                    intent.putExtra("_entity", dataBean);
                    startActivity(intent);
                }
            });
            adapter.addFooterView(footerView);

            View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_telnozo_interference_case_more_header, null);
            // The header and footer exist only in preview mode, where the adapter places them
            // around the data rows.
            adapter.addHeaderView(header);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        if(enableLoadMore){
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    startIndex=1;
                    requestData();
                    swipeRefreshLayout.setRefreshing(false);
                }
            });

            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    requestData();
                }
            }, recyclerView);
        }else{
            // Preview mode turns off pull-to-refresh and sets no load-more listener, so it only
            // ever loads its first page.
            swipeRefreshLayout.setEnabled(false);
        }


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen case is passed whole, together with its xh, a status of "5" and an
                // empty bbh.
                DicCaseList.ResBean.ListBean listBean = (DicCaseList.ResBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(TelnozoInterferenceCaseActivity.this.getActivity(), InterferenceCaseDesationActivity.class);
                intent.putExtra("details", listBean);
                intent.putExtra("xh", listBean.getXh());
                intent.putExtra("status", "5");
                intent.putExtra("bbh", "");
                startActivity(intent);
            }
        });

        ////干扰案例辅助分析
        tvFzfx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateModular("信息，干扰案例辅助分析（点击）");
                Extension.jump(getActivity(), AuxiliaryAnalysisActivity.class);
            }
        });
        ///我有案例
        tvWyal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateModular("信息，干扰案例我有案例（点击）");
                Extension.jump(getActivity(), CaseActivity.class);
            }
        });


        // The spinner is set by hand for the first load because the refresh listener fires only
        // when the user pulls. In preview mode it still shows, even though pulling is disabled.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        // Page size depends on the mode: 20 rows for the full list and 5 for the preview.
        final Map<String, String> params = Extension.getDefaultParams(startIndex,enableLoadMore?20:5);

        params.put("dmdm", dmdm);//地区
        params.put("srxt", srxt);//受扰系统
        params.put("gry", gry);//干扰源
        params.put("grtd", grtd);//干扰特点
        params.put("begainTimes", begainTimes);//开始时间
        params.put("endTime", endTime);//结束时间
        // The user id is read through SPUtils under "User_id", with an empty string as the
        // default.
        params.put("user_id", SPUtils.get("User_id", ""));
        HttpHelper.getInstance()
                .post("zhipu/app/zpDicCase/getList", params, new TypeToken<DicCaseList.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<DicCaseList.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<DicCaseList.ResBean>>() {
                    @Override
                    public void call(BaseResp<DicCaseList.ResBean> resp) {
                        if(!enableLoadMore){
                            // The footer appears on the first response of any kind, including an
                            // empty or failed one.
                            footerView.setVisibility(View.VISIBLE);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        List<DicCaseList.ResBean.ListBean> rows = resp.getRes() == null ? null : resp.getRes().getList();
                        // handleCollection receives the rows (null when the response has no res),
                        // the total page count (0 without res), the current page and the adapter.
                        // Its return value becomes the next page to request.
                        startIndex = Extension.handleCollection(resp, rows, TelnozoInterferenceCaseActivity.this.getContext(), resp.getRes() != null ? resp.getRes().getTotal_page() : 0, startIndex, TelnozoInterferenceCaseActivity.this.adapter);
                    }
                });
    }

    private class TelnozoInterferenceCaseAdapter extends BaseQuickAdapter<DicCaseList.ResBean.ListBean, BaseViewHolder> {
        TelnozoInterferenceCaseAdapter() {
            super(R.layout.item_telnozo_home_system);
        }

        @Override
        protected void convert(BaseViewHolder helper, DicCaseList.ResBean.ListBean item) {
            // The layout's two label texts are overwritten on every bind so that they name the
            // place and the handling date.
            helper.setText(R.id.tv_technical_qcr_ ,"受扰地点");
            helper.setText(R.id.tv_technical_pzdw_,"查处时间");
            // The title joins the interference source with the count from getGrysl, shown in
            // parentheses.
            helper.setText(R.id.tv_title, "干扰源：" + item.getGry() + "("+item.getGrysl()+")");
            helper.setText(R.id.tv_system_pl,item.getSrdd());
            // Only the first ten characters of ccdate are shown, so a 19-character value keeps
            // characters 0 to 9. A null or empty value, or one shorter than ten characters, shows
            // as blank.
            helper.setText(R.id.tv_system_sydk, (null != item.getCcdate() && !"".equals(item.getCcdate()) && item.getCcdate().length() >= 10 ? item.getCcdate().substring(0, 10) : ""));
        }
    }
}
