/*
 * Shows the signed-in customer's card number and name at the top, with a paged list of
 * notifications below. onCreate binds the views, wires pull-to-refresh and load-more, then fires
 * two independent requests. requestData fills myInfo and the two text views, and requestrecordData
 * fetches one page of 20 notifications into InformAdapter. Both requests read the stored user from
 * SPUtils and are tied to the activity lifecycle through bindToLifecycle. The page number lives in
 * startIndex: a refresh resets it to 1, and after each non-empty page it takes the value returned
 * by handleCollection.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.pinpuguanli;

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
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACMyInfoBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CracInformBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.InformBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACPGInfoActivity extends TelnozoBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView more;
    @BindView(R.id.info_card)
    TextView card;
    @BindView(R.id.info_name)
    TextView name;
    @BindView(R.id.crac_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.crac_recycler_view)
    RecyclerView recyclerView;
    /**
     * Starts as an empty bean so the field is never null before the first response; setview reads
     * it only after a successful response has replaced it.
     */
    CRACMyInfoBean.ResBean myInfo = new CRACMyInfoBean.ResBean();
    private InformAdapter adapter;
    /**
     * Page number sent to the notification endpoint, starting at 1; only requestrecordData and the
     * refresh listener change it.
     */
    private int startIndex = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_pg_info);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "我的信息");
        more.setVisibility(View.GONE);
        adapter = new InformAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before reloading makes the next notification request start again
                // from the first page.
                startIndex = 1;
                requestData();
                requestrecordData();
            }
        });
        // Load-more calls only requestrecordData, so reaching the list end fetches the page at the
        // current startIndex without reloading the profile.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestrecordData();
            }
        }, recyclerView);
        // The spinner is shown before the first load. The notification response turns it off.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
        requestrecordData();
    }
    private void requestData() {
        // Both stored beans are dereferenced directly below, so the code assumes a stored user and
        // stored CRAC user exist.
        CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> parmas = new HashMap<>();
        parmas.put("customerId", user.getId());
        // userId is added only when the stored manager flag equals "是"; otherwise the request
        // carries only customerId.
        if (cracuser.getcracManager().equals("是")) {
            parmas.put("userId", cracuser.getcracManagerId());
        }
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/customer/cracCustomer/getInformByCusID", parmas, new TypeToken<CRACMyInfoBean.ResBean>() {
        }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACMyInfoBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACMyInfoBean.ResBean> resBeanBaseResp) {
                        // Any code other than 10000 is ignored: myInfo and the text views keep
                        // their previous values, and the spinner is not touched here.
                        if (resBeanBaseResp.getCode() != 10000) {
                            return;
                        }
                        myInfo = resBeanBaseResp.getRes();
                        setview();
                    }
                });
    }
    private void setview() {
        // Reads the card number and name from myInfo's certInfo; this runs only after a response
        // with code 10000 has replaced myInfo.
        card.setText(myInfo.getcertInfo().getidCarNumber());
        name.setText(myInfo.getcertInfo().getname());
    }
    private void requestrecordData() {
        // Asks for page startIndex with a page size of 20, on top of the default parameters built
        // by Extension.
        Map<String, String> parameter = Extension.getDefaultParams(startIndex, 20);
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        parameter.put("customerId", user.getId());
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/inform/cracNotification/getCracNotification", parameter, new TypeToken<InformBean.ResBean>() {
        }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<InformBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<InformBean.ResBean> resBeanBaseResp) {
                        // A missing or empty list ends the callback here. The spinner is turned off,
                        // load-more is ended and startIndex keeps its value.
                        if (resBeanBaseResp == null || resBeanBaseResp.getRes() == null
                                || resBeanBaseResp.getRes().getList() == null ||
                                resBeanBaseResp.getRes().getList().size() <= 0) {
                            swipeRefreshLayout.setRefreshing(false);
                            adapter.loadMoreEnd();
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // handleCollection receives the page list, total_page and the current
                        // index, and its return value becomes the next startIndex, so the
                        // following load-more asks for the page it chose. After the guard above,
                        // getRes() is never null here, so the ternaries always take their non-null
                        // branch.
                        startIndex = Extension.handleCollection(resBeanBaseResp,
                                resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(),
                                getContext(),
                                resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0,
                                startIndex, adapter);
                    }
                });
    }
    /**
     * Each notification row shows its title and unit in the record item layout.
     */
    class InformAdapter extends BaseQuickAdapter<CracInformBean, BaseViewHolder> {
        public InformAdapter() {
            super(R.layout.layout_crac_pg_record_item);
        }
        @Override
        protected void convert(BaseViewHolder helper, CracInformBean item) {

            // The item's unit goes into the view with id pg_record_time.
            helper.setText(R.id.pg_record_content, item.getTitle());
            helper.setText(R.id.pg_record_time, item.getUnit());

        }

    }
}
