/*
 * Shows a paged, pull-to-refresh list of law and policy entries fetched from a server, filtered by
 * values passed in through the launching intent, and opens a PDF reader for a tapped entry.
 * onCreate binds the views, wires the refresh, load-more and item-click listeners, copies the
 * intent extras into fields and then fires the first request. requestData sends those fields with
 * the current page index and passes the response, the adapter and the index to
 * Extension.handleCollection, whose return value becomes the next page index. A refresh resets the
 * index to 1 before requesting, while load-more reuses whatever index the last response left.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.ByparamBean;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

public class CRACLawinfoActivity extends TelnozoBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.crac_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.crac_recycler_view)
    RecyclerView recyclerView;

    /**
     * One-based page index sent with each request; it is reset to 1 on refresh and replaced by
     * handleCollection's result after every response.
     */
    private int startIndex = 1;
    private HomeLawsAdapter adapter;

    /**
     * 查询参数
     */
    private String len;
    private String qit;
    private String qip;
    private String zhp;
    private String zht;
    /**
     * The empty default is overwritten in onCreate by the intent extra, which can be null;
     * requestData sends null as an empty string and trims anything else.
     */
    private String name = "";
    private String nee;

    private Integer id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_lawinfo);
        // Must run after setContentView and before any use of the bound fields below, which stay
        // null until bound.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "法规政策");
        updateModular("首页，法规政策(进入)");
        adapter = new HomeLawsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes a refresh fetch the first page again instead
                // of the next one.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The index is not changed here: the page loaded is whatever handleCollection
                // returned for the previous response.
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                final ByparamBean.ResBean.ListBean bean = adapter.getItem(position);
                String megaByte = bean.getMegaByte();
                int apnType = NetWorkUtils.getAPNType(getContext());
                // Opens the reader at once on Wi-Fi, or when the entry's size is missing, empty or
                // at most 5. For example, "3.2" on mobile data opens directly, while "12" on
                // mobile data shows a dialog first.
                if ((NetWorkUtils.WIFI == apnType) || megaByte == null || megaByte.equals("") || !(Double.valueOf(megaByte) > 5.0)) {
                    Intent intent = new Intent(getActivity(), CRACReadPdfActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("pdf", bean.getWjlj());
                    intent.putExtra("name", bean.getMc());
                    intent.putExtra("keywords", bean.getGjzbh());
                    intent.putExtra("type", "0");
                    intent.putExtra("xh", bean.getXh());
                    intent.putExtra("status", "0");
                    intent.putExtra("bbh", "");
                    startActivity(intent);
                } else {
                    // In this branch the reader is started only from the click handler on the
                    // dialog's go_perfect_tv view, with the same extras as the direct path.
                    final MaterialDialog materialDialog = DialogUtils.getInstance().showWork(getContext());
                    materialDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                            Intent intent = new Intent(getActivity(), CRACReadPdfActivity.class);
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
                }
            }
        });
        // Shows the spinner for the first load; the response callback turns it off.
        swipeRefreshLayout.setRefreshing(true);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        len = intent.getStringExtra("len");
        qit = intent.getStringExtra("qit");
        qip = intent.getStringExtra("qip");
        zhp = intent.getStringExtra("zhp");
        zht = intent.getStringExtra("zht");
        nee = intent.getStringExtra("nee");
        // Runs after the extras are read so that the first request carries the filter values.
        requestData();
        setmenu();
    }

    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                PopupMenu popup = new PopupMenu(CRACLawinfoActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                // Opens the help screen with a fixed type key that selects which
                                // help content applies to this list.
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_2_2");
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
    }

    private void requestData() {
        // Each request asks for 20 rows of page startIndex; the filter fields are sent unchanged
        // from the intent extras, and only mc is null-guarded.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("lx", len);
        params.put("fanwei", nee);
        params.put("plsx", zhp);
        params.put("plxx", qip);
        params.put("sssj1", qit);
        params.put("sssj2", zht);
        params.put("mc", name == null ? "" : name.trim());

        params.put("user_id", SPUtils.get("User_id", ""));
        // bindToLifecycle ties the subscription to this activity's lifecycle, so the response
        // callback is dropped once the activity ends.
        HttpHelper
                .getInstance().post("https://api.example:9528/CRAC/app/inform/cracDicLaw/getDicLawListByParam", params,
                        new TypeToken<ByparamBean.ResBean>() {
                        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<ByparamBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ByparamBean.ResBean> resBeanBaseResp) {
                        // Stops the spinner before handing off, whether or not the response
                        // carried data.
                        swipeRefreshLayout.setRefreshing(false);
                        // A null res is passed on as a null list and a total of 0 pages, so
                        // handleCollection always gets a consistent input; its return value is the
                        // page index for the next load-more.
                        startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null
                                : resBeanBaseResp.getRes().getList(), getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0,
                                startIndex, adapter);
                    }
                });
    }

    /**
     * Fills each row from one list entry with its name, its publisher field and a shortened sssj1
     * value.
     */
    class HomeLawsAdapter extends BaseQuickAdapter<ByparamBean.ResBean.ListBean, BaseViewHolder> {
        public HomeLawsAdapter() {
            super(R.layout.item_telnozo_home_laws);
        }

        @Override
        protected void convert(BaseViewHolder helper, ByparamBean.ResBean.ListBean item) {
            helper.setText(R.id.tv_title, item.getMc());
            helper.setText(R.id.tv_laws_type, item.getFbdw());
            // Shows only the first 10 characters of sssj1; a null, empty or shorter value shows as
            // empty. For example, a 19-character value shows its first 10 characters and a
            // 7-character value shows nothing.
            helper.setText(R.id.tv_laws_time, item.getSssj1() == null || "".equals(item.getSssj1()) || item.getSssj1().length() < 10 ? "" : item.getSssj1().substring(0, 10));

        }
    }
}
