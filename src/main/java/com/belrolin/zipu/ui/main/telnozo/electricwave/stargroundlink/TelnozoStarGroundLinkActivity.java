/*
 * Shows a header and four image buttons, each of which opens the activity named by one child of
 * the first menu group and passes that child's name and type along. onCreate inflates the layout,
 * binds the fields through ButterKnife, gives each button a listener that calls jump with a fixed
 * index, and last fills menuBeanList from ConstantEntity. jump is where an index becomes an
 * Intent, so the buttons differ only in the index they pass. StarGroundLinkAdapter presents the
 * same list as an expandable list of groups and named children.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.stargroundlink;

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
 * 星地链路
 */
public class TelnozoStarGroundLinkActivity extends TelnozoBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.iv_telnozo_xdll_ywzc_slfb)
    ImageView iv_telnozo_xdll_ywzc_slfb;
    @BindView(R.id.iv_telnozo_xdll_ywzc_zdgl)
    ImageView iv_telnozo_xdll_ywzc_zdgl;
    @BindView(R.id.iv_telnozo_xdll_ywzc_ysfb)
    ImageView iv_telnozo_xdll_ywzc_ysfb;
    @BindView(R.id.iv_telnozo_xdll_ywzc_sjyb)
    ImageView iv_telnozo_xdll_ywzc_sjyb;

    /**
     * Menu groups; only requestData changes the list, and both jump and the adapter read it at
     * call time.
     */
    private List<MenuBean> menuBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_star_ground_link_new);
        // Has to follow setContentView, because the ids are looked up in the inflated layout and
        // the listeners below are set on the bound fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn,titleTv,"星地链路");
        updateModular("首页，电波环境-星地链路(进入)");

        // The four buttons map to children 0, 1, 2 and 3 of group 0 in this order, so reordering
        // the menu data changes which screen each button opens.
        iv_telnozo_xdll_ywzc_slfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(0);
            }
        });
        iv_telnozo_xdll_ywzc_zdgl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(1);
            }
        });
        iv_telnozo_xdll_ywzc_ysfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(2);
            }
        });
        iv_telnozo_xdll_ywzc_sjyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(3);
            }
        });
        // Runs after the listeners are registered, which works because jump reads the list only on
        // a tap.
        requestData();
    }

    /**
     * Needs group 0 to have more than i children: jump(3) needs at least four, or get(i) throws
     * IndexOutOfBoundsException. The extras "title" and "type" carry the child's name and type to
     * the activity class that getClazz returns.
     */
    private void jump(int i){
        MenuBean menuBean = menuBeanList.get(0).getChildren().get(i);
        Intent intent = new Intent(TelnozoStarGroundLinkActivity.this, menuBean.getClazz());
        intent.putExtra("title", menuBean.getName());
        intent.putExtra("type", menuBean.getType());
        startActivity(intent);
    }

    private void requestData() {
        // Clearing first keeps a repeated call from appending the groups twice.
        menuBeanList.clear();
        menuBeanList.addAll(ConstantEntity.getElectricStarGroundLink());
    }

    /**
     * Maps groups to menuBeanList entries and children to each entry's getChildren(), returning
     * names from getGroup and getChild.
     */
    private class StarGroundLinkAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return menuBeanList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return menuBeanList.get(groupPosition).getChildren().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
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
            // A recycled convertView carries its holder in its tag, so the views are looked up
            // only once per inflated row.
            GroupViewHolder groupViewHolder;
            if (null == convertView) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_group_expandable_list_view, null);
                groupViewHolder = new GroupViewHolder();
                groupViewHolder.title = convertView.findViewById(R.id.tv_title);
                groupViewHolder.icon = convertView.findViewById(R.id.iv_icon);
                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }
            MenuBean menuBean = menuBeanList.get(groupPosition);
            groupViewHolder.title.setText(menuBean.getName());
            // The arrow follows the bean's isExpand() flag, not the isExpanded argument:
            // telnozo_dbhj_xia when true, telnozo_dbhj_you otherwise.
            groupViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, menuBean.isExpand() ?
                    R.mipmap.telnozo_dbhj_xia : R.mipmap.telnozo_dbhj_you, 0);
            // Every group row gets the same telnozo_dbhj_sjfw icon, whatever its position.
            groupViewHolder.icon.setImageResource(R.mipmap.telnozo_dbhj_sjfw);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder childViewHolder;
            if (null == convertView) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_telnozo_child_expandable_list_view, null);
                childViewHolder = new ChildViewHolder();
                childViewHolder.title = convertView.findViewById(R.id.tv_title);
                convertView.setTag(childViewHolder);
            } else {
                childViewHolder = (ChildViewHolder) convertView.getTag();
            }
            // The text is reset on each call because a reused row still shows its previous child's
            // name.
            MenuBean menuBean = menuBeanList.get(groupPosition).getChildren().get(childPosition);
            childViewHolder.title.setText(menuBean.getName());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        class GroupViewHolder {
            ImageView icon;
            TextView title;
        }

        class ChildViewHolder {
            TextView title;
        }
    }
}
