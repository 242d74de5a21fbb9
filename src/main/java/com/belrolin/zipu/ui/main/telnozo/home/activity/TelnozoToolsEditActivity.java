/*
 * Shows every tool group except the recommended one as a flat list of group headers and tool rows,
 * and lets the user add tools to the recommended set or remove them. onCreate builds list from
 * ConstantEntity and marks each tool whose title is already in the recommended list as checked. It
 * then hands that same list to TelnozoToolsEditAdapter. A tap on a tool row passes a seven-tool
 * cap check and then goes to addLoveOrRemove, which posts to the server. Only on success does it
 * flip the row's checked flag, update ConstantEntity and redraw the list.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.HomeEntity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class TelnozoToolsEditActivity extends TelnozoBaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TelnozoToolsEditAdapter adapter;
    /**
     * Holds headers and tool rows in display order. The click handler indexes it directly with the
     * adapter position, so it must remain the adapter's data.
     */
    private List<HomeEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_tools_edit);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "为您推荐");
        updateModular("工具，为您推荐(进入)");
        Map<String, List<HomeEntity>> data = ConstantEntity.getToolsEntities();
        List<HomeEntity> wntjList = ConstantEntity.getWntj();
        for (Map.Entry<String, List<HomeEntity>> entry : data.entrySet()) {
            // Each other group adds a header entry built from its key alone, followed by its
            // tools. The adapter and the click handler treat entries with a null drawable id as
            // headers.
            if (!"为您推荐".equals(entry.getKey())) {
                list.add(new HomeEntity(entry.getKey()));
                List<HomeEntity> childList = entry.getValue();
                for (HomeEntity childEntity : childList) {
                    // A tool is pre-checked when any recommended entry has the same title. The
                    // match is by title, not identity, and the inner loop stops at the first hit.
                    for (HomeEntity checkedEntity : wntjList) {
                        if (checkedEntity.getTitle().equals(childEntity.getTitle())) {
                            childEntity.setChecked(true);
                            break;
                        }
                    }
                    list.add(childEntity);
                }
            }
        }

        adapter = new TelnozoToolsEditAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeEntity entity = list.get(position);
                // Taps on header entries, which have a null drawable id, are ignored.
                if (entity.getDrawableId() == null) {
                    return;
                }
                // The cap applies only when adding. Checked tool rows are counted, skipping any
                // titled 添加. With seven already checked, a new pick is refused with a toast, while
                // tapping a checked row still goes through to removal.
                if (!entity.isChecked()) {
                    int count = 0;
                    for (HomeEntity bean : list) {
                        if (bean.isChecked() && bean.getDrawableId() != null && !"添加".equals(bean.getTitle())) {
                            count++;
                        }
                    }
                    if (count >= 7) {
                        Extension.toast(getContext(), "最多只能选择七个");
                        return;
                    }
                }
                // Both branches send the same request. The direction is decided in the response
                // handler from the entity's checked flag at that moment.
                if (entity.isChecked()) {//移除
                    addLoveOrRemove(entity);
                } else {//添加
                    addLoveOrRemove(entity);
                }
            }
        });
        adapter.setNewData(list);
    }

    /**
     * Sends the addLove request for one tool, identified by its title as modularId, with the
     * stored user id under both costomerId and customerId. The loading dialog stays up until a
     * response reaches the subscriber. The subscription is tied to the activity lifecycle.
     */
    private void addLoveOrRemove(final HomeEntity entity) {
        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        params.put("type", "1");
        params.put("costomerId", SPUtils.get("User_id", ""));
        params.put("customerId", SPUtils.get("User_id", ""));
        params.put("modularId", entity.getTitle());//模块名
        showTelnozoLoadingDialog(getContext());
        HttpHelper.getInstance().post("zhipu/app/zpMyLove/addLove",
                params, new TypeToken<AddloveBean.ResMetaBean>() {
                }.getType()).compose(this.<BaseResp<AddloveBean.ResMetaBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<AddloveBean.ResMetaBean>>() {
                    @Override
                    public void call(BaseResp<AddloveBean.ResMetaBean> resBeanBaseResp) {
                        dismissTelnozoLoadingDialog();
                        if (RequestUtil.ok(resBeanBaseResp)) {
                            // The flag is flipped only after the server accepts and is then
                            // mirrored into ConstantEntity. A rejected response leaves both the
                            // row and the shared set unchanged and shows the server's message
                            // instead.
                            entity.setChecked(!entity.isChecked());
                            if (entity.isChecked()) {
                                ConstantEntity.addTool(entity);
                            } else {
                                ConstantEntity.removeTool(entity);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Extension.toast(getContext(), resBeanBaseResp.getMsg());
                        }
                    }
                });
    }

    class TelnozoToolsEditAdapter extends BaseQuickAdapter<HomeEntity, BaseViewHolder> {
        public TelnozoToolsEditAdapter() {
            super(R.layout.item_telnozo_home_more);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeEntity item) {
            TextView tv_sub_title = helper.getView(R.id.tv_sub_title);
            RelativeLayout rlTitle = helper.getView(R.id.rl_title);
            TextView tvTitle = helper.getView(R.id.tv_title);
            // A null drawable id renders the entry as a group subtitle and hides the tool row.
            // Otherwise the subtitle is hidden and the tool row shows the icon, the title and an
            // add button whose background, text and color follow the checked flag.
            if (item.getDrawableId() == null) {
                tv_sub_title.setText(item.getTitle());
                tv_sub_title.setVisibility(View.VISIBLE);
                rlTitle.setVisibility(View.GONE);
            } else {
                rlTitle.setVisibility(View.VISIBLE);
                tv_sub_title.setVisibility(View.GONE);
                tvTitle.setText(item.getTitle());
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(item.getDrawableId(), 0, 0, 0);
                TextView tvOption = helper.getView(R.id.tv_option);
                tvOption.setBackgroundResource(item.isChecked() ? R.drawable.shape_blue_o : R.drawable.shape_gray_o);
                tvOption.setText(item.isChecked() ? "已添加" : "+ 添加");
                tvOption.setTextColor(ContextCompat.getColor(mContext, item.isChecked() ? R.color.telnozo_blue_0a6bfd : R.color.telnozo_gray_text_color_999));
            }

        }
    }
}
