/*
 * Shows the data-serve menu as a two-level expandable list and opens the screen tied to a tapped
 * child entry. onCreate binds views, sets the header, installs DataServeAdapter and three
 * listeners, then calls requestData. requestData copies the groups from ConstantEntity into
 * menuBeanList, the one list that the adapter and every listener read. The collapse and expand
 * listeners write each group's expand flag back into its bean and redraw, and getGroupView uses
 * that flag to pick the arrow. A child click starts the child's target class with its name under
 * "_title", or toasts the name when no class is set.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.dataserve;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.bean.MenuBean;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据服务
 */

public class TelnozoDataServeActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.expandable_list_view)
    ExpandableListView expandable_list_view;

    // 数据服务
    private DataServeAdapter adapter;
    /**
     * Created empty here and only refilled in place by requestData, so the adapter and listeners,
     * which read it at call time, see the current contents.
     */
    private List<MenuBean> menuBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_data_serve);
        // Must follow setContentView, since binding looks the ids up in the inflated layout; the
        // annotated fields stay null until this call.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "数据服务");
        updateModular("首页，电波环境-数据服务(进入)");
        adapter = new DataServeAdapter();
        expandable_list_view.setAdapter(adapter);
        // The positions passed here index straight into menuBeanList and into that group's
        // children list, the same way the adapter counts them.
        expandable_list_view.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                MenuBean menuBean = menuBeanList.get(groupPosition).getChildren().get(childPosition);
                if (menuBean != null && menuBean.getClazz() != null) {
                    Intent intent = new Intent(getContext(), menuBean.getClazz());
                    intent.putExtra("_title", menuBean.getName());
                    startActivity(intent);
                } else {
                    // Reached when the child has no target class; its name is shown as a toast
                    // instead of opening a screen.
                    Extension.toast(getContext(), menuBean.getName());
                }
                // Returning true tells the list that the click is handled.
                return true;
            }
        });
        expandable_list_view.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // The bean flag mirrors the list's own expanded state. notifyDataSetChanged
                // redraws the rows so that getGroupView swaps the arrow; without it the arrow
                // would keep its old image.
                menuBeanList.get(groupPosition).setExpand(false);
                adapter.notifyDataSetChanged();
            }
        });
        expandable_list_view.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                menuBeanList.get(groupPosition).setExpand(true);
                adapter.notifyDataSetChanged();
            }
        });
        // Runs after setAdapter, so the notifyDataSetChanged inside requestData refreshes a list
        // that already has this adapter attached.
        requestData();
    }

    private void requestData() {
        // Clearing first means a repeat call replaces the groups rather than appending a second
        // copy of them.
        menuBeanList.clear();
        menuBeanList.addAll(ConstantEntity.getElectricWaveDataserve());
        adapter.notifyDataSetChanged();
    }

    /**
     * 数据服务的adapter
     */
    private class DataServeAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return menuBeanList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group's child count comes from its bean's children list; a group holding three
            // children yields three rows under it when expanded.
            return menuBeanList.get(groupPosition).getChildren().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the group's name string, not the MenuBean; getChild does the same for
            // children.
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
            // Recycled rows arrive with their holder stored as the tag, so findViewById runs only
            // when a row is first inflated.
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
            // Right-hand arrow: telnozo_dbhj_xia while the group's expand flag is set,
            // telnozo_dbhj_you otherwise.
            groupViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, menuBean.isExpand() ? R.mipmap.telnozo_dbhj_xia : R.mipmap.telnozo_dbhj_you, 0);
            // Every group row gets the same telnozo_dbhj_dmll icon, whatever its position.
            groupViewHolder.icon.setImageResource(R.mipmap.telnozo_dbhj_dmll);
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
            // The child is looked up by both positions on each call, so a recycled row always
            // shows the text of the entry it now stands for.
            MenuBean menuBean = menuBeanList.get(groupPosition).getChildren().get(childPosition);
            childViewHolder.title.setText(menuBean.getName());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        class GroupViewHolder {
            TextView title;
            ImageView icon;
        }

        class ChildViewHolder {
            TextView title;
        }
    }
}
