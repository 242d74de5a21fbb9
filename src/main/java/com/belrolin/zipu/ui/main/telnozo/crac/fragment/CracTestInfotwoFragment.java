/*
 * Shows a paged, pull-to-refresh list of exam entries for the stored user. Butter Knife fills the
 * two view fields when the layout is inflated; onActivityCreated then wires the adapter and
 * listeners and starts the first load. Every load goes through requestData, which posts the
 * current page number and lets a shared helper fill the adapter and return the next page number.
 * Pull-to-refresh and refresh reset startIndex to 1, while load-more keeps it. Tapping a row opens
 * the apply-info screen for that entry's id.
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
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.ExamBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.ExamInfoBean;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACTestApplyInfoActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

public class CracTestInfotwoFragment  extends TelnozoBaseFragment {

    @BindView(R.id.swipe_refresh_layout)SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private DeviceAdapter adapter;
    /**
     * Page number sent with the next request; starts at 1 and is replaced by whatever
     * Extension.handleCollection returns after each response.
     */
    private int startIndex = 1;
    private String deviceName = "";
    private String ip = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh,null);
        // Must run before onActivityCreated, which reads swipe_refresh_layout and recycler_view.
        ButterKnife.bind(this,view);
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
        // Load-more does not touch startIndex, so it requests the page number left by the previous
        // response.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recycler_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                ExamInfoBean mExamInfoBean = adapter.getItem(position);
                Intent intenttest=new Intent(getActivity(), CRACTestApplyInfoActivity.class);
                intenttest.putExtra("id",mExamInfoBean.getId());
                intenttest.putExtra("type","0");
                startActivity(intenttest);
            }
        });
        // Shows the spinner for the first load; the response callback turns it off.
        swipe_refresh_layout.setRefreshing(true);
        requestData();


    }

    /**
     * 更新过滤条件并从第一页重新加载
     */
    public void refresh(String deviceName ,String ip){
        // Does nothing unless the fragment is attached; otherwise it stores both values and asks
        // for page 1 again.
        if (isAdded()){
            this.deviceName = deviceName;
            this.ip = ip;
            startIndex = 1;
            requestData();
        }

    }

    /**
     * 请求列表数据
     */
    private void requestData() {
        // startIndex and 20 go into the shared default parameters; type is fixed to "0" and
        // user_id comes from the user saved under "_user_".
        Map<String,String> params = Extension.getDefaultParams(startIndex,20);
        LoginBean.ResBean _user_ = SPUtils.get("_user_",null);
        params.put("type","0");
        params.put("user_id",_user_.getId());

        // bindToLifecycle ends the subscription at the matching lifecycle event of this fragment.
        HttpHelper.getInstance().post("https://zhipu.example:9528/CRAC/app/exam_advice/list",params,new TypeToken<ExamBean.ResBean>(){}.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<ExamBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<ExamBean.ResBean> objectBaseResp) {
                        swipe_refresh_layout.setRefreshing(false);
                        // When the response has no res body, the helper gets a null list and 0
                        // total pages; its return value becomes the page used by the next
                        // load-more.
                        startIndex = Extension.handleCollection(objectBaseResp,(objectBaseResp.getRes()==null)?null:objectBaseResp.getRes().getList(),getContext(),
                                (objectBaseResp.getRes()!=null)?objectBaseResp.getRes().getTotal_page():0,startIndex,adapter);
                    }
                });


    }
    /**
     * Maps the codes A to E to their display labels and returns any other value unchanged; status
     * must not be null, since a switch on a null String throws NullPointerException.
     */
    private String getStatus(String status){
        switch (status){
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
            default:
                break;
        }
        return status;
    }
    class DeviceAdapter extends BaseQuickAdapter<ExamInfoBean,BaseViewHolder>{

        public DeviceAdapter() {
            super(R.layout.item_crac_fragment_test_one);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamInfoBean item) {
            helper.setText(R.id.item_test_title,item.getname());
            // The date view's text comes from createDate passed through getStatus, so a value that
            // matches none of the codes is shown as it is.
            helper.setText(R.id.item_test_date,getStatus(item.getCreateDate()));
            TextView objectview=helper.getView(R.id.item_test_date);
            // The stale marker is hidden unless examId is set and examState is non-empty.
            // examState must hold an integer string.
            if(item.getexamId()!=null&&item.getexamState()!=null&&!item.getexamState().equals(""))
            {
                // For example examState "2" shows the marker, while "1" or "0" hides it.
                if(Integer.parseInt(item.getexamState())>1)
                {
                    ImageView stalecivew=helper.getView(R.id.item_test_stale_img);
                    stalecivew.setVisibility(View.VISIBLE);
                }
                else {
                    ImageView stalecivew=helper.getView(R.id.item_test_stale_img);
                    stalecivew.setVisibility(View.GONE);
                }
            }
            else {
                // Each branch sets the visibility because rows are recycled: without the GONE
                // cases a reused row could keep the marker of an earlier item.
                ImageView stalecivew=helper.getView(R.id.item_test_stale_img);
                stalecivew.setVisibility(View.GONE);
            }

        }
    }



}
