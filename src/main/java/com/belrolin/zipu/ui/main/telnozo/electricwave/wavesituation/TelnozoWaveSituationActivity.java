/*
 * Shows the wave environment situation screen as ten image tiles and opens a detail screen for the
 * tapped tile. onCreate inflates the layout, and ButterKnife.bind then fills the annotated fields
 * and routes every tile click to onViewClicked. onViewClicked picks a type code, a display name
 * and a target activity class for the tapped id, and starts that activity with the code and name
 * as Intent extras. requestData and WaveSituationAdapter form a separate path: requestData refills
 * menuBeanList from ConstantEntity, and the adapter renders that list as expandable groups and
 * children.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * TelnozoWaveSituationActivity.class Function：电波环境态势
 */
public class TelnozoWaveSituationActivity extends TelnozoBaseActivity {

    /**
     * 返回按钮
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    /**
     * 界面TextView
     */
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    /**
     * 电波环境周报
     */
    @BindView(R.id.iv_telnozo_dbhjts_hjzs_dbhjzb)
    ImageView iv_telnozo_dbhjts_hjzs_dbhjzb;
    /**
     * 电波环境日报
     */
    @BindView(R.id.iv_telnozo_dbhjts_hjzs_dbhjrb)
    ImageView iv_telnozo_dbhjts_hjzs_dbhjrb;
    /**
     * 短波传播
     */
    @BindView(R.id.iv_telnozo_dbhjts_sjyb_dbcb)
    ImageView iv_telnozo_dbhjts_sjyb_dbcb;
    /**
     * 星地链路
     */
    @BindView(R.id.iv_telnozo_dbhjts_sjyb_xdll)
    ImageView iv_telnozo_dbhjts_sjyb_xdll;
    /**
     * 地面链路
     */
    @BindView(R.id.iv_telnozo_dbhjts_sjyb_dmll)
    ImageView iv_telnozo_dbhjts_sjyb_dmll;
    /**
     * FoF2观测数据
     */
    @BindView(R.id.iv_telnozo_dbhjts_dzdbhj_fsj)
    ImageView iv_telnozo_dbhjts_dzdbhj_fsj;
    /**
     * TEC观测数据
     */
    @BindView(R.id.iv_telnozo_dbhjts_dzdbhj_tsj)
    ImageView iv_telnozo_dbhjts_dzdbhj_tsj;
    /**
     * FoF2预报
     */
    @BindView(R.id.iv_telnozo_dbhjts_dzdbhj_fyb)
    ImageView iv_telnozo_dbhjts_dzdbhj_fyb;
    /**
     * TEC预报
     */
    @BindView(R.id.iv_telnozo_dbhjts_dzdbhj_tec)
    ImageView iv_telnozo_dbhjts_dzdbhj_tec;
    /**
     * 闪烁数据
     */
    @BindView(R.id.iv_telnozo_dbhjts_dzdbhj_sssj)
    ImageView iv_telnozo_dbhjts_dzdbhj_sssj;
    /**
     * 存储菜单信息
     */
    private List<MenuBean> menuBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up each annotated id in it
        // and throws if any of the twelve is missing.
        setContentView(R.layout.activity_telnozo_wave_situation_new);
        // After this call the twelve view fields are non-null and the ten tiles forward clicks to
        // onViewClicked. The handleActionBar call below relies on backBtn and titleTv already
        // being set.
        ButterKnife.bind(this);
        //初始化标题栏
        handleActionBar(backBtn, titleTv, "电波环境态势");
        //模块统计
        updateModular("首页，电波环境-电波环境态势(进入)");
    }

    /**
     * One handler serves all ten tiles; the Intent it builds differs only in type, name and target
     * class, chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_telnozo_dbhjts_hjzs_dbhjzb, R.id.iv_telnozo_dbhjts_hjzs_dbhjrb, R.id.iv_telnozo_dbhjts_sjyb_dbcb
            , R.id.iv_telnozo_dbhjts_sjyb_xdll, R.id.iv_telnozo_dbhjts_sjyb_dmll
            , R.id.iv_telnozo_dbhjts_dzdbhj_fsj, R.id.iv_telnozo_dbhjts_dzdbhj_tsj, R.id.iv_telnozo_dbhjts_dzdbhj_fyb
            , R.id.iv_telnozo_dbhjts_dzdbhj_tec, R.id.iv_telnozo_dbhjts_dzdbhj_sssj})
    public void onViewClicked(View view) {
        // Every id in the annotation has a case below, so the bean always holds a class, a type
        // and a name by the time the Intent is built.
        MenuBean childBean = new MenuBean();
        // A type code only has meaning together with the target class. "2" is the weekly report in
        // TelnozoWaveDocActivity, the star-ground link in TelnozoWavePdfActivity and the FoF2
        // forecast in TelnozoWaveSituationDataActivity.
        switch (view.getId()) {
            // The two environment report tiles go to TelnozoWaveDocActivity, with "1" for the
            // daily report and "2" for the weekly report.
            case R.id.iv_telnozo_dbhjts_hjzs_dbhjzb:
                childBean.setType("2");
                childBean.setName("电波环境周报");
                childBean.setClazz(TelnozoWaveDocActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_hjzs_dbhjrb:
                childBean.setType("1");
                childBean.setName("电波环境日报");
                childBean.setClazz(TelnozoWaveDocActivity.class);
                break;
            // The three propagation tiles go to TelnozoWavePdfActivity with codes "1" to "3":
            // shortwave, star-ground link and ground link.
            case R.id.iv_telnozo_dbhjts_sjyb_dbcb:
                childBean.setType("1");
                childBean.setName("短波传播环境");
                childBean.setClazz(TelnozoWavePdfActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_sjyb_xdll:
                childBean.setType("2");
                childBean.setName("星地链路传播环境");
                childBean.setClazz(TelnozoWavePdfActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_sjyb_dmll:
                childBean.setType("3");
                childBean.setName("地面链路传播环境");
                childBean.setClazz(TelnozoWavePdfActivity.class);
                break;
            // Codes for TelnozoWaveSituationDataActivity run 1 to 5 in this case order: FoF2 data,
            // FoF2 forecast, TEC data, TEC forecast, scintillation. This is not the order of the
            // ids in the annotation.
            case R.id.iv_telnozo_dbhjts_dzdbhj_fsj:
                childBean.setType("1");
                childBean.setName("FoF2过去72小时数据");
                childBean.setClazz(TelnozoWaveSituationDataActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_dzdbhj_fyb:
                childBean.setType("2");
                childBean.setName("FoF2 72小时预报");
                childBean.setClazz(TelnozoWaveSituationDataActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_dzdbhj_tsj:
                childBean.setType("3");
                childBean.setName("TEC过去24小时数据");
                childBean.setClazz(TelnozoWaveSituationDataActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_dzdbhj_tec:
                childBean.setType("4");
                childBean.setName("TEC 24小时预报");
                childBean.setClazz(TelnozoWaveSituationDataActivity.class);
                break;
            case R.id.iv_telnozo_dbhjts_dzdbhj_sssj:
                childBean.setType("5");
                childBean.setName("闪烁过去24小时数据");
                childBean.setClazz(TelnozoWaveSituationDataActivity.class);
                break;
        }
        // The class comes from the matched case. For example, tapping the TEC forecast tile starts
        // TelnozoWaveSituationDataActivity with extras type "4" and name "TEC 24小时预报". The type is
        // sent as a string, not an int.
        Intent intent = new Intent(getContext(), childBean.getClazz());
        intent.putExtra("type", childBean.getType());
        intent.putExtra("name", childBean.getName());
        startActivity(intent);
    }

    /**
     * 功能描述：请求菜单数据
     */
    private void requestData() {
        // Clearing and refilling keeps the same list object, so the adapter, which reads
        // menuBeanList on every call, sees the new entries without being handed a new list.
        menuBeanList.clear();
        menuBeanList.addAll(ConstantEntity.getElectricWaveSituation());
    }

    //---------ExpandableListView Adapter------------------

    private class WaveSituationAdapter extends BaseExpandableListAdapter {

        /**
         * Stored in the group row's tag so a recycled row reuses its title and icon lookups
         * instead of calling findViewById again.
         */
        class GroupViewHolder {
            TextView title;

            ImageView icon;
        }

        class ChildViewHolder {
            TextView title;
        }

        //----getGroupView/getChildView 都会一直自动调用---

        @Override
        public int getGroupCount() {
            // The group count follows menuBeanList; while that list is empty, as it is before
            // requestData runs, the list shows no groups.
            return menuBeanList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group's getChildren() must return a non-null list, or this method, getChild and
            // getChildView throw NullPointerException.
            return menuBeanList.get(groupPosition).getChildren().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // The group and child objects handed out are the display names, not the MenuBean
            // entries themselves.
            return menuBeanList.get(groupPosition).getName();
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return menuBeanList.get(groupPosition).getChildren().get(childPosition).getName();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        //是否稳定ID, 表示组和子条目的ID是否与底层数据绑定
        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder holder = null;
            // A row is inflated only when the list has none to recycle. Inflating with a null
            // parent means the root layout parameters of the item layout are not applied.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_group_expandable_list_view, null);
                holder = new GroupViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }
            // The data is read again on every call, because a recycled row may have shown a
            // different group.
            MenuBean groupInfo = menuBeanList.get(groupPosition);
            TextView title = holder.title;
            title.setText(groupInfo.getName());


            //动态设置箭头向右还是向下
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, groupInfo.isExpand() ? R.mipmap.telnozo_dbhj_xia : R.mipmap.telnozo_dbhj_you, 0);
            // Every group row gets the same icon; only the title and the arrow depend on the
            // group.
            ImageView iv = holder.icon;
            iv.setImageResource(R.mipmap.telnozo_dbhj_hjts);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            TelnozoWaveSituationActivity.WaveSituationAdapter.ChildViewHolder holder = null;
            if (convertView == null) {
                // Child rows follow the same recycling pattern as group rows but cache only the
                // title.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_child_expandable_list_view, null);
                holder = new TelnozoWaveSituationActivity.WaveSituationAdapter.ChildViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (TelnozoWaveSituationActivity.WaveSituationAdapter.ChildViewHolder) convertView.getTag();
            }
            // Children are looked up by both positions in the nested list; for example, group 1,
            // child 0 is the first child of the second MenuBean.
            MenuBean children = menuBeanList.get(groupPosition).getChildren().get(childPosition);
            holder.title.setText(children.getName());
            return convertView;
        }

        //子节点是否可选中, 如果设置了子节点的点击事件, 这个方法必须返回true
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
