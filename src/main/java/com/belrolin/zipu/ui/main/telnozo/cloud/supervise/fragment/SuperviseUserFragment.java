/*
 * Shows a paged list of notifications for the logged-in customer, fetched by POST and fed into a
 * pull-to-refresh recycler view. The views are bound in onCreateView, then onActivityCreated wires
 * the listeners and starts the first load. Pull-to-refresh and refresh set the page back to 1
 * before loading, while load-more loads whatever page startIndex holds. Each response clears the
 * spinner and hands the list to Extension.handleCollection together with the adapter, and its
 * return value becomes the next startIndex.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.supervise.fragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CracInformBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.InformBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

public class SuperviseUserFragment extends TelnozoBaseFragment {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private DeviceAdapter adapter;
    /**
     * Page number sent with each request, starting at 1. Only pull-to-refresh and refresh set it
     * back to 1; otherwise it is replaced after each response by the value handleCollection
     * returns, so load-more never advances it itself.
     */
    private int startIndex = 1;   //当前页
    private String deviceName = "";
    private String ip = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        // Binding here must come before onActivityCreated, which dereferences both bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startIndex = 1;
                requestData();
            }
        });

        adapter = new DeviceAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        // Load-more sends the current startIndex unchanged and relies on the last response to have
        // moved it on.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recycler_view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The spinner is shown by hand for the first load because no pull gesture started it; the
        // response handler turns it off.
        swipe_refresh_layout.setRefreshing(true);
        requestData();
    }

    public void refresh(String deviceName,String ip) {
        // When the fragment is not attached, the whole call is dropped and the new filter values
        // are not stored.
        if (isAdded()) {
            this.deviceName = deviceName;
            this.ip = ip;
            startIndex = 1;
            requestData();
        }
    }

    private void requestData() {
        // Requests page startIndex with a page size of 20.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        // The customer id comes from the user object stored under "_user_". A logged-in user must
        // already be saved there, because the null default would fail on getId.
        params.put("customerId", ((LoginBean.ResBean) SPUtils.get("_user_", null)).getId());
        // The TypeToken tells the helper to parse the response body as InformBean.ResBean, and
        // bindToLifecycle from the base fragment is applied before subscribing.
        HttpHelper.getInstance().post("https://service.example:9528/CRAC/app/inform/cracNotification/getCracNotification", params, new TypeToken<InformBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<InformBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<InformBean.ResBean> objectBaseResp) {
                        swipe_refresh_layout.setRefreshing(false);
                        // A missing res is passed on as a null list with 0 total pages, so
                        // handleCollection is still called and decides the next page. For example,
                        // a res with total_page 5 passes 5 alongside the current startIndex.
                        startIndex = Extension.handleCollection(objectBaseResp, objectBaseResp.getRes() == null ? null : objectBaseResp.getRes().getList(), getContext(), objectBaseResp.getRes() != null ? objectBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                    }
                });
    }

    /**
     * Rows use the item_cloud_fragment_supervise_all layout and are typed as CracInformBean.
     */
    class DeviceAdapter extends BaseQuickAdapter<CracInformBean, BaseViewHolder> {

        public DeviceAdapter() {
            super(R.layout.item_cloud_fragment_supervise_all);
        }

        @Override
        protected void convert(BaseViewHolder helper, CracInformBean item) {
            // The icon depends on position, not on the item. Positions 0 to 8 each get a fixed
            // image; position 9 and later clear the background.
            switch (helper.getAdapterPosition()){
                case 0:
                    helper.setBackgroundRes(R.id.item_supervise_img, R.mipmap.cloud_supervice_pdsm_2x);
                    break;

                case 1:
                    helper.setBackgroundRes(R.id.item_supervise_img, R.mipmap.cloud_supervice_iqsj_2x);
                    break;

                case 2:
                    helper.setBackgroundRes(R.id.item_supervise_img, R.mipmap.cloud_supervice_plzsm_2x);
                    break;

                case 3:
                    helper.setBackgroundRes(R.id.item_supervise_img, R.mipmap.cloud_supervice_tdoa_2x);
                    break;

                case 4:
                    helper.setBackgroundRes(R.id.item_supervise_img, R.mipmap.cloud_supervice_mcfx_2x);
                    break;

                case 5:
                    helper.setBackgroundRes(R.id.item_supervise_img, R.mipmap.cloud_supervice_dljt_2x);
                    break;

                case 6:
                    helper.setBackgroundRes(R.id.item_supervise_img, R.mipmap.cloud_supervice_szyh_2x);
                    break;

                case 7:
                    helper.setBackgroundRes(R.id.item_supervise_img, R.mipmap.cloud_supervice_dpcx_2x);
                    break;

                case 8:
                    helper.setBackgroundRes(R.id.item_supervise_img, R.mipmap.cloud_supervice_kpcx_2x);
                    break;

                default:
                    helper.setBackgroundRes(R.id.item_supervise_img, 0);
                    break;
            }

        }

        /**
         * Maps status codes "A" to "E" to their Chinese labels. Any other code is returned as it
         * came, and a null code throws NullPointerException because a switch on a String
         * dereferences it.
         */
        private String getStatus(String status) {
            switch (status) {
                case "A": // 空闲,
                    status = "空闲";
                    break;
                case "B": // 运行,
                    status = "运行";
                    break;
                case "C": // 异常,
                    status = "异常";
                    break;
                case "D": // 未知
                    status = "未知";
                    break;
                case "E": //未使用
                    status = "未使用";
                    break;
            }
            return status;
        }
    }
}
