/*
 * Shows the ground-link screen, where two image buttons each open a screen described by a fixed
 * entry in the ground-link menu data. onCreate binds views, sets the header, attaches the two
 * click listeners and then calls requestData, which copies the groups from ConstantEntity into
 * menuBeanList. The listeners read menuBeanList only when tapped, after onCreate has filled it.
 * Each passes the entry's name as "title" and its type as "type" to the started activity.
 * GroundLinkAdapter reads the same list to serve groups and children in BaseExpandableListAdapter
 * form.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.groundlink;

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

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地面链路
 */

public class TelnozoGroundLinkActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.iv_telnozo_dmll_ywzc_qyfb)
    ImageView iv_telnozo_dmll_ywzc_qyfb;
    @BindView(R.id.iv_telnozo_dmll_ywzc_hjts)
    ImageView iv_telnozo_dmll_ywzc_hjts;
    /**
     * Filled in place by requestData; the click listeners expect a first group with at least two
     * children.
     */
    private List<MenuBean> menuBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_ground_link_new);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "地面链路");
        updateModular("首页，电波环境-地面链路(进入)");
        // Opens the first child of the first group. With no group, or no child in it, these get
        // calls throw IndexOutOfBoundsException.
        iv_telnozo_dmll_ywzc_qyfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuBean menuBean = menuBeanList.get(0).getChildren().get(0);
                Intent intent = new Intent(getContext(), menuBean.getClazz());
                intent.putExtra("title", menuBean.getName());
                intent.putExtra("type", menuBean.getType());
                startActivity(intent);
            }
        });
        // Works the same way as the first button but opens the second child, index 1, of the first
        // group.
        iv_telnozo_dmll_ywzc_hjts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuBean menuBean = menuBeanList.get(0).getChildren().get(1);
                Intent intent = new Intent(getContext(), menuBean.getClazz());
                intent.putExtra("title", menuBean.getName());
                intent.putExtra("type", menuBean.getType());
                startActivity(intent);
            }
        });
        requestData();
    }

    /**
     * Clears before copying so a repeat call replaces the groups rather than appending them. No
     * notify call is made, because the buttons read the list on each tap.
     */
    private void requestData() {
        menuBeanList.clear();
        menuBeanList.addAll(ConstantEntity.getElectricGroundLink());
    }

    /**
     * 地面链路的adapter
     */
    private class GroundLinkAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return menuBeanList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // The child count comes from each group bean's children list.
            return menuBeanList.get(groupPosition).getChildren().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the name string rather than the MenuBean object, here for groups and in
            // getChild for children.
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

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder groupViewHolder;
            // Inflates the row and stores a holder only when no recycled row is given; later calls
            // reuse the holder kept in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_group_expandable_list_view, null);
                groupViewHolder = new GroupViewHolder();
                groupViewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
                groupViewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }
            MenuBean menuBean = menuBeanList.get(groupPosition);
            groupViewHolder.title.setText(menuBean.getName());
            // The arrow follows the bean's expand flag: telnozo_dbhj_xia when set,
            // telnozo_dbhj_you when not.
            groupViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, menuBean.isExpand() ? R.mipmap.telnozo_dbhj_xia : R.mipmap.telnozo_dbhj_you, 0);
            // Every group row shows the same telnozo_dbhj_mxxz icon, whatever its position.
            groupViewHolder.icon.setImageResource(R.mipmap.telnozo_dbhj_mxxz);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder childViewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_child_expandable_list_view, null);
                childViewHolder = new ChildViewHolder();
                childViewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(childViewHolder);
            } else {
                childViewHolder = (ChildViewHolder) convertView.getTag();
            }
            // Both positions are resolved on every call, so a recycled child row always shows the
            // name of the entry it now represents.
            MenuBean menuBean = menuBeanList.get(groupPosition).getChildren().get(childPosition);
            childViewHolder.title.setText(menuBean.getName());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Holders cache a row's looked-up views, so rebinding a recycled row skips findViewById.
         */
        class GroupViewHolder {
            TextView title;
            ImageView icon;
        }

        class ChildViewHolder {
            TextView title;
        }
    }
}
