/*
 * Lists operation records page by page for the other tab. onActivityCreated wires pull-to-refresh
 * and load-more to requestData and shows the spinner, but sends no request, so records load only
 * on a pull or when the host activity calls refresh after a search. refresh stores the device name
 * and ip and restarts from page 1. requestData posts paging parameters plus the stored user's id,
 * and handleCollection's return value becomes startIndex for the next page.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.record.fragment;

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
import com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean.RecordBean;
import com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean.RecordListBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

/**
 * @description 操作记录 - 其他
 */
public class RecordOtherFragment extends TelnozoBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    private DeviceAdapter adapter;
    /**
     * The next page to request: a pull and refresh both reset it to 1, while load-more keeps the
     * value the last response produced.
     */
    private int startIndex = 1;
    private String deviceName="";
    private String ip="";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent and bound here, so recycler_view and
        // swipe_refresh_layout are set before onActivityCreated.
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reset comes before the request, so a pull starts over from page 1.
                startIndex = 1;
                requestData();
            }
        });
        adapter = new DeviceAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        // Load-more leaves startIndex alone and requests the page set by the previous response.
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
        // Only the spinner is switched on here; the callback in requestData switches it off, so it
        // shows until a pull or refresh completes.
        swipe_refresh_layout.setRefreshing(true);
    }
    public   void refresh(String deviceName,String ip) {
        // Before the fragment is attached, the call is ignored entirely, so the passed device name
        // and ip are not kept.
        if(isAdded()){
            this.deviceName=deviceName;
            this.ip=ip;
            startIndex=1;
            requestData();

        }
    }
    private void requestData() {
        // The page size is fixed at 20; getDefaultParams builds the base parameter map from
        // startIndex and that size.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        // customerId is read from the user object stored under "_user_", cast to
        // LoginBean.ResBean.
        params.put("customerId",((LoginBean.ResBean)SPUtils.get("_user_",null)).getId());
        HttpHelper.getInstance().<RecordBean.ResBean>post("http://192.168.1.41:8080/zhipu/app/cloudmonitor/record/list", params, new TypeToken<RecordBean.ResBean>() {
        }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<RecordBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<RecordBean.ResBean> objectBaseResp) {
                        // Each delivered response clears the spinner, including the one left on by
                        // onActivityCreated.
                        swipe_refresh_layout.setRefreshing(false);
                        // When res is null, a null list and a count of 0 are passed, so
                        // handleCollection still decides the next startIndex.
                        startIndex = Extension.handleCollection(objectBaseResp, objectBaseResp.getRes() == null ? null : objectBaseResp.getRes().getList() , getContext()
                                , objectBaseResp.getRes() == null ? 0 : objectBaseResp.getRes().getcount(), startIndex, adapter);

                    }
                });
    }

    class DeviceAdapter extends BaseQuickAdapter<RecordListBean, BaseViewHolder> {

        public DeviceAdapter() {
            super(R.layout.item_cloud_fragment_record_all);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecordListBean item) {
            // The name line is module and content joined by "-", for example "X" and "Y" become
            // "X-Y".
            helper.setText(R.id.item_record_name, item.getmodule()+"-"+item.getcontent());
            helper.setText(R.id.item_record_date, getStatus(item.getcreateDate()));
        }
        /**
         * Codes A to E become their labels and any other value is returned as it came; a null
         * value makes the string switch throw NullPointerException. It is called with the item's
         * createDate.
         */
        private String getStatus(String status){
            switch (status) {
                case "A":
                    status="空闲";
                    break;
                case "B":
                    status="运行";
                    break;
                case "C":
                    status="异常";
                    break;
                case "D":
                    status="未知";
                    break;
                case "E":
                    status="未使用";
                    break;
                default:
                    break;
            }
            return status;
        }
    }
}
