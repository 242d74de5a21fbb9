/*
 * Lists a country's foreign documents page by page and opens the one tapped in ReadPdfActivity.
 * The country code and the title, source and date filters come from the launching Intent and stay
 * fixed for the life of the screen. A swipe refresh resets to page 1, load-more asks for the
 * current startIndex, and each response hands the list and total pages to
 * Extension.handleCollection, which fills the adapter and returns the next startIndex. Large files
 * on some network types first show a confirmation dialog.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.foreign;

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
import com.belrolin.zipu.bean.ForegnBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.math.BigDecimal;
import java.util.Map;

import rx.functions.Action1;

public class TelnozoForeignReleaseActivity extends TelnozoBaseActivity {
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

    private ForeignFragmentAdapter adapter;
    /**
     * This is the page number sent as the first argument to getDefaultParams. It is reset to 1 on
     * refresh and replaced by handleCollection's return value after every response.
     */
    private int startIndex = 1;

    private String title;
    private String puborg;
    private String countrycode;
    private String beginTime;
    private String endTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_foreign_release);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "海外情况");
        updateModular("首页，海外情况(进入)");
        adapter = new ForeignFragmentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 before the request makes the response start the list over
                // instead of appending the next page.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses startIndex as left by the last response, so the next page is requested
                // without changing it here.
                requestData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                // This reads from the activity's adapter field, not the adapte parameter.
                final ForegnBean.ResBean.ListBean bean = adapter.getItem(position);
                String megaByte = bean.getMegaByte();
                // The dialog appears only when the network type is not 1 and megaByte holds a
                // number above 5.0. For example, "12.5" shows the dialog, while "3" or an empty
                // size opens the file directly.
                if(NetWorkUtils.getAPNType(getActivity())!=1 && megaByte != null && !megaByte.equals("") && Double.valueOf(megaByte)>5.0) {
                    final MaterialDialog materialDialog=DialogUtils.getInstance().showWork(getActivity());
                    // The reader opens only from the go_perfect_tv button. Dismissing the dialog
                    // any other way opens nothing.
                    materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                            Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("pdf", bean.getFilelocation());
                            String mc = bean.getTitleincn();
                            String title = bean.getTitle();
                            String keywords = bean.getKeywords();
                            // The keywords are joined with commas. For example, title "A",
                            // titleincn "B" and keywords "k" give "A,B,k", and with no keywords
                            // they give "A,B".
                            if (keywords == null ||keywords.equals("")) {
                                intent.putExtra("keywords", title + "," + mc);
                            } else {
                                intent.putExtra("keywords", title + "," + mc + "," + keywords);
                            }
                            // The reader receives type "7" for these documents, and the same
                            // extras are built in both branches.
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
                    if (keywords == null ||keywords.equals("")) {
                        intent.putExtra("keywords", title + "," + mc);
                    } else {
                        intent.putExtra("keywords", title + "," + mc + "," + keywords);
                    }
                    intent.putExtra("type", "7");
                    intent.putExtra("name", mc);
                    startActivity(intent);
                }
            }
        });
        // Shows the spinner for the first load. It is cleared when the response arrives.
        swipeRefreshLayout.setRefreshing(true);
        Intent data = getIntent();
        // The filters must be read before requestData, which sends them. countryCode and beginTime
        // are the extra names this screen expects.
        countrycode = data.getStringExtra("countryCode");
        title = data.getStringExtra("title");
        beginTime = data.getStringExtra("beginTime");
        endTime = data.getStringExtra("endTime");
        puborg = data.getStringExtra("puborg");
        requestData();
    }

    private void requestData() {
        // Twenty items are requested per page, starting at whatever page startIndex holds.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("countrycode", countrycode);
        // Only the title is null-guarded and trimmed. The other filters are sent exactly as
        // received, null included.
        params.put("title", title==null?"":title.trim());
        // These keys keep the spelling begainTimes/endTimes, which are the same names the search
        // result carries in TelnozoForeignActivity.
        params.put("begainTimes", beginTime);
        params.put("endTimes", endTime);
        params.put("puborg", puborg);
        params.put("user_id", SPUtils.get("User_id",""));
        HttpHelper.getInstance()
                .post("zhipu/app/zpForeignResearch/getForegnList", params, new TypeToken<ForegnBean.ResBean>(){}.getType())
                .compose(this.<BaseResp<ForegnBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<ForegnBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ForegnBean.ResBean> resBeanBaseResp) {
                        // The spinner stops on every response delivered to this callback, whether
                        // it came from a refresh or a load-more.
                        swipeRefreshLayout.setRefreshing(false);
                        // A null res passes a null list and zero total pages. Whatever
                        // handleCollection returns becomes the page used by the next load-more.
                        startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes()==null?null:resBeanBaseResp.getRes().getList(),
                                getContext(), resBeanBaseResp.getRes()==null?0:resBeanBaseResp.getRes().getTotal_page(), startIndex, adapter);
                    }
                });
    }

    /**
     * Binds each document into the item_telnozo_home_technical row layout, setting the three
     * labels and their values.
     */
    class ForeignFragmentAdapter extends BaseQuickAdapter<ForegnBean.ResBean.ListBean, BaseViewHolder> {

        public ForeignFragmentAdapter() {
            super(R.layout.item_telnozo_home_technical);
        }

        @Override
        protected void convert(BaseViewHolder helper, ForegnBean.ResBean.ListBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            // The labels are set on every bind, so the row layout's own text for these views is
            // always replaced.
            helper.setText(R.id.tv_technical_qcr_, "标题：");
            helper.setText(R.id.tv_technical_pzdw_, "来源：");
            helper.setText(R.id.tv_laws_type, "时间：");
            helper.setText(R.id.tv_technical_qcr, item.getTitleincn());
            helper.setText(R.id.tv_technical_pzdw, item.getPuborg());
            if (item.getPubdate() != null && !"".equals(item.getPubdate())) {
                try {
                    String dateToString;
                    // A pubdate in scientific notation, such as "1.5E12", cannot go through
                    // Long.valueOf, so BigDecimal parses it to 1500000000000 first. Plain digits
                    // are parsed directly.
                    if (item.getPubdate().contains("E")) {
                        BigDecimal bigDecimal = new BigDecimal(item.getPubdate());
                        Long time = bigDecimal.longValue();
                        dateToString = DateUtil.getDateToString(time, "yyyy-MM-dd");
                    } else {
                        dateToString = DateUtil.getDateToString(Long.valueOf(item.getPubdate()), "yyyy-MM-dd");
                    }
                    helper.setText(R.id.tv_technical_time, dateToString);
                }catch (Exception e){
                    helper.setText(R.id.tv_technical_time,"");
                }
            } else {
                // The date is cleared explicitly so a recycled row does not keep the previous
                // item's date.
                helper.setText(R.id.tv_technical_time,"");
            }
        }
    }
}
