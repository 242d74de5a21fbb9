/*
 * Loads a paged list for one code passed in at creation, with pull-to-refresh and load-more, and
 * posts that code and the stored user id to the server. Build it through instance so the arguments
 * bundle holds the code; onActivityCreated then sets up the adapter and listeners and starts the
 * first request. Pull-down resets startIndex to 1 before requesting, while load-more and a
 * returning result with request code 777 request with the current index. The response stops the
 * refresh spinner and shows the server message as a toast when RequestUtil.ok rejects it.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.partition;

import android.app.Activity;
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
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.forum.Bean.FredivideBean;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.Map;

import rx.functions.Action1;

public class PartitionFragment extends TelnozoBaseFragment {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ForeignFragmentAdapter adapter;

    /**
     * Page index sent with each request; only the pull-down listener sets it back to 1.
     */
    private int startIndex = 1;

    /**
     * Stores countryCode under "_entity", the key requestData reads as ywdm. A fragment made
     * without this bundle gets null from getArguments() there.
     */
    public static PartitionFragment instance(String countryCode) {
        PartitionFragment foreignFragment = new PartitionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("_entity", countryCode);
        foreignFragment.setArguments(bundle);
        return foreignFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ForeignFragmentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recyclerView);
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 777 triggers a reload, and it keeps the current
        // startIndex rather than resetting it.
        if (777 == requestCode && Activity.RESULT_OK == resultCode) {
            requestData();
        }
    }

    private void requestData() {
        // The current index and the count 20 go into Extension.getDefaultParams before the code
        // and user id are added.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("ywdm", getArguments().getString("_entity"));
        // The user id comes from SPUtils under "User_id", falling back to an empty string.
        params.put("user_id", SPUtils.get("User_id", ""));
        HttpHelper.getInstance().post("zhipu/app/zpDicFreqdivide/getDicFredivideList", params, new TypeToken<FredivideBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<FredivideBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<FredivideBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<FredivideBean.ResBean> resBeanBaseResp) {
                        // The spinner is stopped for every response, before the status check.
                        swipeRefreshLayout.setRefreshing(false);

                        if (!RequestUtil.ok(resBeanBaseResp)) {
                            Extension.toast(getContext(), resBeanBaseResp.getMsg());
                        }
                    }
                });

    }

    class ForeignFragmentAdapter extends BaseQuickAdapter<FredivideBean.ResBean.ListBean, BaseViewHolder> {

        public ForeignFragmentAdapter() {
            super(R.layout.item_telnozo_home_technical);
        }

        @Override
        protected void convert(BaseViewHolder helper, FredivideBean.ResBean.ListBean item) {

        }
    }
}
