/*
 * Shows a paged, pull-to-refresh list of exam notices fetched from the server and opens a detail
 * screen for a tapped notice. onActivityCreated wires pull-to-refresh, load-more and item clicks
 * to the inner DeviceAdapter, then starts the first load. Every load goes through requestData,
 * which posts page startIndex with page size 20 and the stored user's id, then hands the reply to
 * Extension.handleCollection, whose result becomes the next startIndex. That field is the shared
 * paging cursor: refresh paths reset it to 1, and load-more reuses it.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.fragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.ExamNotifier;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.ExamNotifierBean;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CracTestApplyMainInfoActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CracTestInfooneFragment extends TelnozoBaseFragment {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;


    private DeviceAdapter adapter;
    /**
     * Page cursor sent by requestData; starts at 1 and is replaced after each response by the
     * value handleCollection returns.
     */
    private int startIndex = 1;
    private String deviceName = "";
    private String ip = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        // Binding here fills swipe_refresh_layout and recycler_view, which onActivityCreated needs
        // before attaching listeners.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts paging at page 1 before reloading.
                startIndex = 1;
                requestData();
            }
        });
        adapter = new DeviceAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));

        recycler_view.setAdapter(adapter);
        // Load-more requests whatever page startIndex holds, the value the last response handling
        // left there.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recycler_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                // Reads the notice at the tapped position from the adapter, which also holds rows
                // appended by load-more.
                ExamNotifier bean = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CracTestApplyMainInfoActivity.class);
                intent.putExtra("content", bean.getContent());
                intent.putExtra("name", bean.getname());
                intent.putExtra("date", bean.getCreateDate());
                // The remaining extras are constants: a title meaning notice announcement, an
                // empty exam id, type "1", exam state "111" and sign-up state "0".
                intent.putExtra("title", "通知公告");
                intent.putExtra("examid", "");
                intent.putExtra("type", "1");
                intent.putExtra("examState", "111");
                intent.putExtra("signUpState", "0");
                startActivity(intent);
            }
        });
        // Shows the spinner for the first load; the response callback switches it off.
        swipe_refresh_layout.setRefreshing(true);
        requestData();

    }


    /**
     * Acts only while attached, because requestData and its callback use the fragment's views and
     * context; it stores the two values and reloads from page 1.
     */
    public void refresh(String deviceName, String ip) {
        if (isAdded()) {
            this.deviceName = deviceName;
            this.ip = ip;
            startIndex = 1;
            requestData();
        }
    }

    private void requestData() {

        // Builds the paging parameters from the current page with a page size of 20.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        // Reads the user saved under "_user_"; if none was saved the default null makes
        // user.getId() throw.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        params.put("type", "1");
        params.put("user_id", user.getId());

        // bindToLifecycle ties the subscription to the fragment's lifecycle, so the reply is not
        // delivered after the fragment ends.
        HttpHelper.getInstance().post("https://server.example:9528/CRAC/app/exam_advice/adviceList", params, new TypeToken<ExamNotifierBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<ExamNotifierBean.ResBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<ExamNotifierBean.ResBean>>() {
            @Override
            public void call(BaseResp<ExamNotifierBean.ResBean> objectBaseResp) {
                swipe_refresh_layout.setRefreshing(false);
                // A null res gives a null list and a total page count of 0, and handleCollection
                // receives both.
                List<ExamNotifier> list = objectBaseResp.getRes() == null ? null : objectBaseResp.getRes().getList();
                startIndex = Extension.handleCollection(objectBaseResp, list,
                        getContext(), objectBaseResp.getRes() != null ? objectBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
            }
        });
    }

    /**
     * BaseQuickAdapter supplies item storage, getItem and the load-more hook; each row uses
     * item_crac_fragment_test_one.
     */
    class DeviceAdapter extends BaseQuickAdapter<ExamNotifier, BaseViewHolder> {

        public DeviceAdapter() {
            super(R.layout.item_crac_fragment_test_one);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamNotifier item) {
            helper.setText(R.id.item_test_title, item.getname());
            // The creation date passes through getStatus, which rewrites only the codes A to E, so
            // an ordinary date string is shown unchanged.
            helper.setText(R.id.item_test_date, getStatus(item.getCreateDate()));
        }
    }
    // 状态 A-空闲；B-运行；C-异常；D-未知；E-未使用
    private String getStatus(String status) {
        // A switch on a String calls hashCode first, so a null value throws NullPointerException;
        // any value without a case is returned as passed in, for example "F" stays "F".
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
