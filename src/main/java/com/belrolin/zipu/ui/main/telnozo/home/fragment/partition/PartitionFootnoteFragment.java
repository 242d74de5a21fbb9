/*
 * Shows a paged, pull-to-refresh list of footnotes fetched from the server, filtered by a type and
 * a text that another component can push in through refresh. onActivityCreated builds the adapter
 * and listeners and fires the first request. Every request, whether from pull-down, load-more or
 * refresh, goes through requestData, which reads the shared startIndex, type and content fields.
 * The response callback writes the next startIndex back from Extension.handleCollection, so
 * load-more just reuses it while pull-down and refresh first reset it to 1. Tapping a row opens
 * MessageFoolActivity for that footnote's jzh.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.partition;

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
import com.belrolin.zipu.ui.main.forum.Bean.NotelistBean;
import com.belrolin.zipu.ui.main.home.divide.MessageFoolActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.utils.Extension;

import java.util.Map;

import rx.functions.Action1;

public class PartitionFootnoteFragment extends TelnozoBaseFragment {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private PartitionFootnoteAdapter adapter;

    /**
     * Page index sent with each request; it starts at 1 and is set back to 1 for every new query.
     */
    private int startIndex = 1;

    /**
     * With these defaults the first load sends type "0" and an empty jzh.
     */
    private String type = "0";

    private String content = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_common_recycler_refresh, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new PartitionFootnoteAdapter();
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
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter is typed to ListBean items; the "type" extra
                // is "0" here whatever the fragment's own type field holds.
                NotelistBean.ResBean.ListBean bean = (NotelistBean.ResBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), MessageFoolActivity.class);
                intent.putExtra("text",bean.getJzh());
                intent.putExtra("type","0");
                startActivity(intent);
            }
        });
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    /**
     * Does nothing when the fragment is not added, so the given type and content are dropped
     * rather than kept for a later load.
     */
    public void refresh(String type, String content) {
        if (isAdded()) {
            this.type = type;
            this.content = content;
            startIndex = 1;
            swipeRefreshLayout.setRefreshing(true);
            requestData();
        }
    }

    private void requestData() {
        // The current index and the count 20 go into Extension.getDefaultParams, and the filter
        // keys are added on top of those defaults.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("jzh", content);
        params.put("type", type);
        HttpHelper.getInstance().post("zhipu/app/zpDicFootnote/getFootNoteList", params, new TypeToken<NotelistBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<NotelistBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<NotelistBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<NotelistBean.ResBean> resBeanBaseResp) {
                        swipeRefreshLayout.setRefreshing(false);
                        // When getRes() is null, handleCollection gets a null list and a total
                        // page count of 0; its return value becomes the index the next load-more
                        // will request.
                        startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(), getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);
                    }
                });

    }

    class PartitionFootnoteAdapter extends BaseQuickAdapter<NotelistBean.ResBean.ListBean, BaseViewHolder> {

        public PartitionFootnoteAdapter() {
            super(R.layout.item_telnozo_fragment_partition_footnote);
        }

        @Override
        protected void convert(BaseViewHolder helper, NotelistBean.ResBean.ListBean item) {
            // The title is a fixed label prefix followed by the footnote's jzh.
            helper.setText(R.id.tv_title, "脚注号：" + item.getJzh());
            helper.setText(R.id.tv_jznr, item.getJznr());
        }
    }
}
