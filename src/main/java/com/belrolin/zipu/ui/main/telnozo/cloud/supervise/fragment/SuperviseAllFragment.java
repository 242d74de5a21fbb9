/*
 * Shows a paged, pull-to-refresh list of notifications fetched from a remote endpoint, and gives
 * each row an icon chosen by its position. onCreateView inflates the layout and binds the views.
 * onActivityCreated then wires the refresh, load-more and click listeners and starts the first
 * request with the spinner showing. startIndex is shared by every request path: requestData sends
 * it as the page number, and after each response it is replaced by the value
 * Extension.handleCollection returns. Pull-to-refresh and refresh() set startIndex back to 1
 * before they request.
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

public class SuperviseAllFragment extends TelnozoBaseFragment {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private DeviceAdapter adapter;
    /**
     * Page number for the next request. It starts at 1, and only the two refresh paths and the
     * response handler in requestData change it.
     */
    private int startIndex = 1;
    private String deviceName = "";
    private String ip = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        // Must run before onActivityCreated, because the two bound fields stay null until this
        // call assigns them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //刷新
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down always asks for page 1 again, however far load-more has moved
                // startIndex.
                startIndex = 1;
                requestData();
            }
        });
        // The adapter must exist before the first requestData call, because the response handler
        // passes it to handleCollection.
        adapter = new DeviceAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        // Load-more leaves startIndex as it is, so it asks for whatever page the previous response
        // left there.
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
        // The spinner is switched on by hand because a request started in code does not fire
        // onRefresh; the response handler switches it off.
        swipe_refresh_layout.setRefreshing(true);
        requestData();
    }

    public void refresh(String deviceName,String ip){
        // Does nothing while the fragment is not attached, so calls made before attach or after
        // detach store neither argument and send no request.
        if (isAdded()) {
            this.deviceName = deviceName;
            this.ip = ip;
            startIndex = 1;
            requestData();
        }
    }
    private void requestData() {
        // Asks for page startIndex with 20 items per page, using the base parameters built by
        // Extension.getDefaultParams.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        // The cast assumes the value saved under "_user_" is a LoginBean.ResBean. Its id is sent
        // as customerId.
        params.put("customerId", ((LoginBean.ResBean)SPUtils.get("_user_",null)).getId());
        // The body is parsed as InformBean.ResBean. bindToLifecycle ends the subscription with the
        // fragment's lifecycle, so this callback does not run on views that are gone.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/inform/cracNotification/getCracNotification",params,new TypeToken<InformBean.ResBean>(){}.getType())
                .compose(this.<BaseResp<InformBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<InformBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<InformBean.ResBean> baseResp) {
                        // Runs for every response, whether it came from a refresh or from
                        // load-more, so the spinner never stays on after data arrives.
                        swipe_refresh_layout.setRefreshing(false);
                        // If getRes() is null, a null list and 0 total pages are passed on.
                        // Whatever handleCollection returns becomes the page that the next
                        // load-more requests.
                        startIndex = Extension.handleCollection(baseResp, baseResp.getRes()==null?null:baseResp.getRes().getList(), getContext()
                                , baseResp.getRes() != null ? baseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                    }
                });
    }

    /**
     * Rows use the item_cloud_fragment_supervise_all layout. convert sets only the icon and leaves
     * the bound item unread.
     */
    class DeviceAdapter extends BaseQuickAdapter<CracInformBean, BaseViewHolder> {

        public DeviceAdapter() {
            super(R.layout.item_cloud_fragment_supervise_all);
        }

        @Override
        protected void convert(BaseViewHolder helper, CracInformBean item) {


            // The icon follows the adapter position, not the item. Positions 0 to 8 each get a
            // fixed image, and later positions have their image background cleared.
            switch (helper.getAdapterPosition()){
                case 0:
                    helper.setBackgroundRes(R.id.item_supervise_img,R.mipmap.cloud_supervice_pdsm_2x);
                    break;
                case 1:
                    helper.setBackgroundRes(R.id.item_supervise_img,R.mipmap.cloud_supervice_iqsj_2x);
                    break;
                case 2:
                    helper.setBackgroundRes(R.id.item_supervise_img,R.mipmap.cloud_supervice_plzsm_2x);
                    break;
                case 3:
                    helper.setBackgroundRes(R.id.item_supervise_img,R.mipmap.cloud_supervice_tdoa_2x);
                    break;
                case 4:
                    helper.setBackgroundRes(R.id.item_supervise_img,R.mipmap.cloud_supervice_mcfx_2x);
                    break;
                case 5:
                    helper.setBackgroundRes(R.id.item_supervise_img,R.mipmap.cloud_supervice_dljt_2x);
                    break;
                case 6:
                    helper.setBackgroundRes(R.id.item_supervise_img,R.mipmap.cloud_supervice_szyh_2x);
                    break;
                case 7:
                    helper.setBackgroundRes(R.id.item_supervise_img,R.mipmap.cloud_supervice_dpcx_2x);
                    break;
                case 8:
                    helper.setBackgroundRes(R.id.item_supervise_img,R.mipmap.cloud_supervice_kpcx_2x);
                    break;
                default:
                    // Resource 0 clears the background, so a recycled holder that once showed an
                    // icon for positions 0 to 8 does not keep it at a later position.
                    helper.setBackgroundRes(R.id.item_supervise_img,0);
                    break;
            }
        }

        /**
         * Maps status codes A to E to the labels idle, running, abnormal, unknown and unused; for
         * example, "B" gives "运行". Any other code is returned as it came in, and a null status
         * throws NullPointerException at the switch.
         */
        private String getStatus(String status) {
            switch (status) {
                case "A":
                    status = "空闲";
                    break;
                case "B":
                    status = "运行";
                    break;
                case "C":
                    status = "异常";
                    break;
                case "D":
                    status = "未知";
                    break;
                case "E":
                    status = "未使用";
                    break;
            }
            return status;
        }
    }
}
