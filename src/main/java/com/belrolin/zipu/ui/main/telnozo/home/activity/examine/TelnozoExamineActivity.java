/*
 * Shows a paged list of equipment approval records from the seachEquip endpoint, filtered by the
 * hzdm, hzzh, sbmc, hzrq and sccs extras of the launching Intent. onCreate wires the views, reads
 * the filters and starts the first request. requestData posts the current startIndex with a page
 * size of 20. Its callback stops the spinner and passes the record list and total page count to
 * Extension.handleCollection, whose return value becomes the next startIndex. Pull-to-refresh
 * resets startIndex to 1 first, while load-more reuses whatever the last response left. Tapping a
 * row opens FrequentActivity with that record serialized as JSON.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.examine;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.SeachBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.home.model.FrequentActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**型号核准
 */
public class TelnozoExamineActivity extends TelnozoBaseActivity {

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

    private TelnozoExamineAdapter adapter;

    /**
     * Page index sent to the server, starting at 1. It is shared by refresh, load-more and the
     * response callback, which overwrites it after every reply.
     */
    private int startIndex = 1;

    private String hzdm;  //合证代码
    private String hzzh;  //合证证书
    private String sbmc;  //设备名称

    /**
     * Filter values copied from the Intent in onCreate. Like the three above, each is null when
     * the extra is absent.
     */
    private String hzrq;
    private String sccs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_examine);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "型号核准");
        updateModular("首页，型号核准(进入)");

        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search form for a result under request code 777.
                Extension.jumpForResult(getActivity(), TelnozoExamineSearchActivity.class, 777);
            }
        });

        adapter = new TelnozoExamineAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from the first page before re-requesting.
                startIndex = 1;
                requestData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No reset here: the request uses the startIndex already advanced by the previous
                // response.
                requestData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                // Reads the row from the adapter field. It is the same object as the adapte
                // parameter.
                SeachBean.ResBean.ZpDicEquipBean resBean = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), FrequentActivity.class);
                Gson gson = new Gson();
                // The whole record travels as JSON under "s", with its hzzh as "xh", a fixed
                // status "4" and an empty "bbh".
                intent.putExtra("s", gson.toJson(resBean));
                intent.putExtra("xh", resBean.getHzzh());
                intent.putExtra("status", "4");
                intent.putExtra("bbh", "");
                startActivity(intent);
            }
        });

        Intent data = getIntent();
        // Read after the listeners are set but before the first request below, so that request
        // already carries the filters.
        hzdm = data.getStringExtra("hzdm");
        hzzh = data.getStringExtra("hzzh");
        sbmc = data.getStringExtra("sbmc");
        hzrq = data.getStringExtra("hzrq");
        sccs = data.getStringExtra("sccs");

        // The spinner is turned on by hand, because setRefreshing(true) does not fire the
        // OnRefreshListener; requestData is then called directly.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }


    private void requestData() {

        // Default params for page startIndex with 20 rows per page.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);

        params.put("hzdm", hzdm);
        params.put("hzzh", hzzh);
        // Only sbmc is null-guarded and trimmed, so "  abc " is sent as "abc" and null as "". The
        // other filters go in as they are.
        params.put("sbmc", sbmc == null ? "" : sbmc.trim());
        params.put("hzrq", hzrq);
        params.put("sccs", sccs);
        // The stored user id, or "" when none is saved.
        params.put("user_id", SPUtils.get("User_id", ""));

        // bindToLifecycle drops the response if it arrives after the activity's lifecycle has
        // ended. The callback handles only successful emissions.
        HttpHelper.getInstance()
                .post("zhipu/app/zpDicEquip/seachEquip", params, new TypeToken<SeachBean.ResBean>() {
                }.getType())
                .compose(this.<BaseResp<SeachBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<SeachBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<SeachBean.ResBean> resBeanBaseResp) {
                        // The spinner stops on every reply, whether it came from refresh,
                        // load-more or the first load.
                        swipeRefreshLayout.setRefreshing(false);
                        // A null res yields a null list and a total page count of 0. The returned
                        // index is stored as the page for the next load-more.
                        startIndex = Extension.handleCollection(resBeanBaseResp,
                                resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getZpDicEquip(),
                                getContext(),
                                resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0,
                                startIndex,
                                adapter);
                    }
                });
    }


    /**
     * Row adapter. Each record is rendered with item_telnozo_home_zp_xhhz, the same layout the
     * search screen inflates for its preview rows.
     */
    private class TelnozoExamineAdapter extends BaseQuickAdapter<SeachBean.ResBean.ZpDicEquipBean, BaseViewHolder> {

        TelnozoExamineAdapter() {
            super(R.layout.item_telnozo_home_zp_xhhz);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeachBean.ResBean.ZpDicEquipBean item) {
            helper.setText(R.id.tv_title, item.getSbmc());
            // Semicolons are stripped from the three range fields, so "a;b;" displays as "ab".
            helper.setText(R.id.tv_system_plfw, item.getPlfw().replace(";", ""));
            helper.setText(R.id.tv_system_fsgl, item.getFsgl().replace(";", ""));
            helper.setText(R.id.tv_system_zydk, item.getZydk().replace(";", ""));
            helper.setText(R.id.tv_system_sccs, item.getSccs());
        }
    }

}
