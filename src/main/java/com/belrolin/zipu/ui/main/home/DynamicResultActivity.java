/*
 * Shows a list of dynamic entries found for a search text passed in the launching intent.
 * initViews wires the header and an empty list adapter, and initData attaches the presenter and
 * asks it, through lalGlobal, for results. When onSuccess is called back, the nested entry lists
 * of every result are merged into one list that replaces the adapter data. Tapping a row opens
 * ParticularsActivity with that entry's content and title.
 */
package com.belrolin.zipu.ui.main.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.ui.main.home.Ihome.IGlobalPresenter;
import com.belrolin.zipu.ui.main.home.authority.ParticularsActivity;
import com.belrolin.zipu.ui.main.home.model.ImodelContract;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicResultActivity extends BaseActivity implements ImodelContract.IGlobalView {

    private IGlobalPresenter globalPresenter;

    private RecyclerView recyclerView;
    /**
     * Must exist before onSuccess runs, since onSuccess writes into it without a null check.
     */
    private DynamicAdapter adapter;
    private ImageView backBtn;
    private TextView headNameTv;

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        backBtn = findViewById(R.id.back_btn);
        headNameTv = findViewById(R.id.head_name_tv);
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("频谱动态");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new DynamicAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Reuses an existing presenter if initData runs again, but attaches the view on every
        // call.
        if (globalPresenter == null) {
            globalPresenter = new IGlobalPresenter();
        }

        globalPresenter.attachView(this);
        // Besides the intent's "text" extra, this passes the fixed arguments "8", 1 and 100; a
        // missing extra is passed on as null.
        globalPresenter.lalGlobal(DynamicResultActivity.this, "8", getIntent().getStringExtra("text"), 1, 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_result;
    }

    @Override
    public void onSuccess(GlobalBean globalBean) {
        // Flattens the nested lists, and results whose dynamic list is null add nothing: two
        // results holding 2 and 3 entries plus one holding null give 5 rows.
        List<GlobalBean.ResBean.ListBean.DynamicList> dynamicList = new ArrayList<>();
        for (int i = 0; i<globalBean.getRes().getList().size();i++){
            List<GlobalBean.ResBean.ListBean.DynamicList> items = globalBean.getRes().getList().get(i).getDynamicList();
            if (items != null) dynamicList.addAll(items);
        }
        // replaceData swaps the whole list rather than appending, so each response shows only its
        // own entries.
        adapter.replaceData(dynamicList);
    }

    private class DynamicAdapter extends BaseQuickAdapter<GlobalBean.ResBean.ListBean.DynamicList ,BaseViewHolder>{

        DynamicAdapter() {
            // Passing null data starts the adapter with no rows; each row uses the home item
            // layout.
            super(R.layout.item_telnozo_fragment_home, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, GlobalBean.ResBean.ListBean.DynamicList item) {
            ImageUtils.showImage(DynamicResultActivity.this.getContext(),
                    item.getThumbnail(),
                    (ImageView) helper.getView(R.id.iv_photo),
                    R.drawable.telnozo_morentu);
            helper.setText(R.id.tv_title,item.getTitle());
            helper.setText(R.id.tv_publish_com,item.getUnit());
            String fbsj = item.getUpdateDate();
            // Keeps only the first 10 characters of the update date: a 19-character value shows
            // its first 10, while null, empty or shorter values show nothing.
            if (fbsj != null && !"".equals(fbsj) && fbsj.length() >= 10)
                fbsj = fbsj.substring(0,10);
            else
                fbsj = "";
            helper.setText(R.id.tv_publish_time,fbsj);
            helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转详情页
                    Intent intent = new Intent(getActivity(), ParticularsActivity.class);
                    // Sends the entry content under the key "list" and its title under "name".
                    intent.putExtra("list",item.getContent());
                    intent.putExtra("name",item.getTitle());
                    startActivity(intent);
                }
            });
        }
    }
}
