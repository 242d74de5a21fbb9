/*
 * Lists equipment model approval records in a paged, pull-to-refresh RecyclerView. Search filters
 * arrive as intent extras, and each request sends them together with the page index startIndex.
 * The response goes to Extension.handleCollection, whose return value becomes the next startIndex.
 * Pull-to-refresh resets the index to 1 before requesting, while load-more requests with the
 * current index. Tapping a row serializes the record to JSON and opens CRACSRRCInfoActivity. The
 * header menu opens a help screen, and the search icon starts a search screen for a result.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Intent;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.SeachBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.examine.TelnozoExamineSearchActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**
 * @description: 型号核准
 */
public class CRACSSRCActivity extends TelnozoBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search)
    ImageView searchIv;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView right;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TelnozoExamineAdapter adapter;
    /**
     * Page to request next: starts at 1, goes back to 1 on refresh, and otherwise takes whatever
     * handleCollection returns.
     */
    private int startIndex = 1;

    /**
     * The five filter fields are copied from the intent in onCreate and sent unchanged with every
     * page request.
     */
    private String hzdm;
    private String hzzh;
    private String sbmc;
    private String hzrq;
    private String sccs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_busniess_srrc);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "型号核准");
        // The right header text serves as an overflow button that opens the help popup.
        right.setText("···");
        right.setTextSize(26);
        updateModular("首页，型号核准(进入)");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(getActivity(), v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                // The help screen receives a fixed "type" code for this page.
                                intent.putExtra("type", "2_1_2");
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen is started for a result under request code 777.
                Extension.jumpForResult(getActivity(), TelnozoExamineSearchActivity.class, 777);
            }
        });
        adapter = new TelnozoExamineAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page; a request without this reset would
                // continue from the page reached so far.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more keeps the current startIndex, which the previous response has already
                // advanced.
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                // Reads the row from the activity's adapter, the same object that delivered this
                // click.
                SeachBean.ResBean.ZpDicEquipBean bean = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CRACSRRCInfoActivity.class);
                Gson gson=new Gson();
                // The whole record goes to the detail screen as JSON under "s", with its hzzh as
                // "xh", a fixed status "4" and an empty "bbh".
                String s = gson.toJson(bean);
                intent.putExtra("s",s);
                intent.putExtra("xh",bean.getHzzh());
                intent.putExtra("status","4");
                intent.putExtra("bbh","");
                startActivity(intent);
            }
        });
        // The filters are read before the first requestData call below, since every request sends
        // them.
        Intent data = getIntent();
        hzdm = data.getStringExtra("hzdm");
        hzzh = data.getStringExtra("hzzh");
        sbmc = data.getStringExtra("sbmc");
        hzrq = data.getStringExtra("hzrq");
        sccs = data.getStringExtra("sccs");
        // The spinner is switched on here by hand, because this first load is not started by a
        // pull.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        // The base parameters come from Extension.getDefaultParams with startIndex and 20, and the
        // filters and user id are added on top.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("hzdm", hzdm);
        params.put("hzzh", hzzh);
        // Only sbmc is null-checked; a null becomes "" and a value is trimmed, while the other
        // filters are sent as they are.
        params.put("sbmc", sbmc == null ? "" : sbmc.trim());
        params.put("hzrq", hzrq);
        params.put("sccs", sccs);
        // Reads the stored user id, with "" as the default.
        params.put("user_id", SPUtils.get("User_id", ""));
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/dicEquip/seachEquip", params, new TypeToken<SeachBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<SeachBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<SeachBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<SeachBean.ResBean> resBeanBaseResp) {
                        // Stops the spinner for every response, whether it came from a refresh, a
                        // load-more or the first load.
                        swipeRefreshLayout.setRefreshing(false);
                        // When getRes is null, a null list and a total page count of 0 are passed,
                        // so handleCollection receives no records.
                        startIndex = Extension.handleCollection(resBeanBaseResp,
                                resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getZpDicEquip(),
                                getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                    }
                });
    }

    /**
     * Binds each record's name and manufacturer into a shared item layout.
     */
    private class TelnozoExamineAdapter extends BaseQuickAdapter<SeachBean.ResBean.ZpDicEquipBean, BaseViewHolder> {
        TelnozoExamineAdapter() {
            super(R.layout.item_telnozo_home_system);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeachBean.ResBean.ZpDicEquipBean item) {
            // Hides the layout's last section, which this list does not fill.
            helper.getView(R.id.rl_last_layout).setVisibility(View.GONE);
            helper.setText(R.id.tv_title, item.getSbmc());
            // Fixed label shown in front of the manufacturer value.
            helper.setText(R.id.tv_technical_qcr_, "生产厂商：");
            helper.setText(R.id.tv_system_pl, item.getSccs());
        }
    }
}
