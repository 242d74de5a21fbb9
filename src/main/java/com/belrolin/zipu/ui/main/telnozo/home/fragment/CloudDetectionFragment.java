/*
 * Shows a three-column grid of fixed entries from ConstantEntity.getCloud(), each opening the
 * screen whose class name it carries. Above the grid are three count badges filled from one
 * overview request for the logged-in customer. Views are bound in onCreateView, and
 * onActivityCreated then builds the adapter, wires the item click and pull-to-refresh, and fires
 * the request, so it relies on the bound fields already existing. Pull-to-refresh only stops the
 * spinner; the counts are fetched once per onActivityCreated.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.HomeEntity;
import com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean.StatisticsBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CloudDetectionFragment extends TelnozoBaseFragment {

    @BindView(R.id.tv_sbgz)
    TextView tv_sbgz;
    @BindView(R.id.tv_ycxh)
    TextView tv_ycxh;
    @BindView(R.id.tv_sjjg)
    TextView tv_sjjg;
    /**
     * The sum_ views act as count badges, shown or hidden in requestnum.
     */
    @BindView(R.id.sum_sbgz)
    TextView sum_sbgz;
    @BindView(R.id.sum_ycxh)
    TextView sum_ycxh;
    @BindView(R.id.sum_sjjg)
    TextView sum_sjjg;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private CloudDetectionAdapter adapter;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    /**
     * Starts as an empty ResBean so it is never null, and is replaced by each successful response.
     */
    StatisticsBean.ResBean cloudnum = new StatisticsBean.ResBean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params from the XML are not
        // resolved against a container.
        View view=inflater.inflate(R.layout.fragment_telnozo_cloud_detection,null);
        // Fills the @BindView fields through the generated ViewBinder.
        ButterKnife.bind(this,view);

        return  view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new CloudDetectionAdapter();
        // Three columns, so the getCloud entries fill rows of three in list order.
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler_view.setAdapter(adapter);
        adapter.setNewData( ConstantEntity.getCloud());


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                HomeEntity homeEntity= adapter.getItem(position);
                if (homeEntity!=null) {
                    try {
                        if (homeEntity.getClassName() != null) {
                            // The entry names its target by fully qualified class name; a null
                            // name is skipped, and a name that does not resolve is caught below
                            // and printed, so the click does nothing.
                            Class clazz = Class.forName(homeEntity.getClassName());
                            if (clazz != null) {
                                Extension.jump(getActivity(), clazz);
                            }
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        requestnum();
    }

    private void requestnum(){
        // Reads the stored login under "_user_"; with nothing stored the default is null and getId
        // would throw, so a stored login is a precondition.
        LoginBean.ResBean user = SPUtils.get("_user_", null);

        Map<String, String> params = new HashMap<>();
        params.put("customerId",user.getId());
        // bindToLifecycle ends the subscription at the matching lifecycle event, so a response
        // that arrives after the fragment is torn down does not touch its views.
        HttpHelper.getInstance().post("http://192.168.1.41:8080/zhipu/app/cloudmonitor/overview", params,new TypeToken<StatisticsBean.ResBean>(){}.getType())
                .compose(this.<BaseResp<StatisticsBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<StatisticsBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<StatisticsBean.ResBean> showimageBeanBaseResp) {
                        // A response that fails RequestUtil.ok or has no res leaves the badges and
                        // cloudnum as they were.
                        if (RequestUtil.ok(showimageBeanBaseResp)){
                            if (showimageBeanBaseResp.getRes()!=null) {
                                cloudnum = showimageBeanBaseResp.getRes();
                                // A count of 1 or more is shown as its number, e.g.
                                // abnormalDevCount 3 sets sum_sbgz to "3"; zero or less hides the
                                // badge with GONE so it takes no space.
                                if (cloudnum.getabnormalDevCount()>=1){
                                    sum_sbgz.setVisibility(View.VISIBLE);
                                    sum_sbgz.setText(""+cloudnum.getabnormalDevCount());
                                }else {
                                    sum_sbgz.setVisibility(View.GONE);
                                }
                                if (cloudnum.getsignalWarnCount()>=1){
                                    sum_ycxh.setVisibility(View.VISIBLE);
                                    sum_ycxh.setText(""+cloudnum.getsignalWarnCount());
                                }else {
                                    sum_ycxh.setVisibility(View.GONE);
                                }
                                if (cloudnum.getrunningTaskCount()>=1){
                                    sum_sjjg.setVisibility(View.VISIBLE);
                                    sum_sjjg.setText(""+cloudnum.getrunningTaskCount());
                                }else {
                                    sum_sjjg.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                });
    }

    private void requestData(){
        // Refresh makes no request; it clears the spinner at once, so the badges keep their last
        // values.
        swipe_refresh_layout.setRefreshing(false);
    }

    /**
     * Inner, non-static adapter for the grid cells, each showing a title with a drawable and a
     * description.
     */
    class CloudDetectionAdapter extends BaseQuickAdapter<HomeEntity, BaseViewHolder> {
        public CloudDetectionAdapter() {
            super(R.layout.item_telnozo_fragment_cloud_detection);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeEntity item) {
            TextView tv_title=helper.getView(R.id.tv_title);
            tv_title.setText(item.getTitle());
            // Passing the id in the second slot places the drawable above the title text; 0 in the
            // other slots means no drawable there.
            tv_title.setCompoundDrawablesWithIntrinsicBounds(0,item.getDrawableId(),0,0);
            helper.setText(R.id.tv_desc,item.getDesc());
        }
    }
}
