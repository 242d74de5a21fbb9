/*
 * Lists the items from ConstantEntity.getHomeEditEntities and lets the user toggle each one's
 * "added" state. A tap flips the item's checked flag in the local list, redraws the list and
 * passes the item to ConstantEntity.setHomeEntity. The adapter draws checked items with a blue
 * outline and "已添加", and unchecked ones in gray with "+ 添加".
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.HomeEntity;

import java.util.ArrayList;
import java.util.List;

public class TelnozoHomeMoreActivity extends TelnozoBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private HomeMoreAdapter adapter;
    /**
     * The same list is given to the adapter, so a click position indexes straight into it.
     */
    private List<HomeEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_home_more);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "更多专项");
        updateModular("首页，更多专项(进入)");
        adapter = new HomeMoreAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        list.addAll(ConstantEntity.getHomeEditEntities());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is flipped before setHomeEntity is called, so ConstantEntity receives
                // the item with its new state.
                list.get(position).setChecked(!list.get(position).isChecked());
                // Redraws every row so the tapped row's button shows the new state.
                adapter.notifyDataSetChanged();
                ConstantEntity.setHomeEntity(list.get(position));
            }
        });
        adapter.setNewData(list);
    }

    class HomeMoreAdapter extends BaseQuickAdapter<HomeEntity, BaseViewHolder> {

        public HomeMoreAdapter() {
            super(R.layout.item_telnozo_home_more);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeEntity item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item.getTitle());
            // Puts the item's drawable on the left of the title, with no icons on the other three
            // sides.
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(item.getDrawableId(), 0, 0, 0);
            TextView tvOption = helper.getView(R.id.tv_option);
            tvOption.setBackgroundResource(item.isChecked() ? R.drawable.shape_blue_o : R.drawable.shape_gray_o);
            tvOption.setText(item.isChecked() ? "已添加" : "+ 添加");
            tvOption.setTextColor(item.isChecked() ? ContextCompat.getColor(mContext, R.color.telnozo_blue_0a6bfd) : ContextCompat.getColor(mContext, R.color.telnozo_gray_text_color_999));
        }
    }
}
