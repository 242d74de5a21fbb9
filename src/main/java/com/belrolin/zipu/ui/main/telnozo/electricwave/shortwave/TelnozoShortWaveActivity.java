/*
 * Shows a screen with a header, a module title and two image buttons, each of which opens the
 * activity named by a fixed child menu entry. onCreate inflates the layout, binds the fields
 * through ButterKnife, sets the header text and images, registers the click listeners and finally
 * fills menuBeanList from ConstantEntity. The listeners read the list only when tapped and pass
 * the entry's name and type to the started activity as the "title" and "type" extras.
 * ShortWaveAdapter presents the same list as groups and children for an expandable list, reading
 * it on every call.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.shortwave;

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
 * 短波业务
 */
public class TelnozoShortWaveActivity extends TelnozoBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.tv_model_title)
    TextView tv_model_title;
    @BindView(R.id.iv_telnozo_dmll_ywzc_qyfb)
    ImageView iv_telnozo_dmll_ywzc_qyfb;
    @BindView(R.id.iv_telnozo_dmll_ywzc_hjts)
    ImageView iv_telnozo_dmll_ywzc_hjts;

    /**
     * Top-level menu groups, each holding its entries in getChildren(); requestData refills it in
     * place, so the listeners and the adapter read whatever it holds at call time.
     */
    private List<MenuBean> menuBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_ground_link_new);
        // Has to follow setContentView, because the bindings look the ids up in the inflated
        // layout and the calls below dereference the bound fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn,titleTv,"短波业务");
        updateModular("首页，电波环境-短波业务(进入)");
        tv_model_title.setText("短波业务支持");
        tv_model_title.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.telnozo_dbyw_dbywzc,0,0,0);
        iv_telnozo_dmll_ywzc_qyfb.setImageResource(R.mipmap.telnozo_dbyw_zc_yc);
        iv_telnozo_dmll_ywzc_hjts.setImageResource(R.mipmap.telnozo_dbyw_zc_fb);

        iv_telnozo_dmll_ywzc_qyfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes child 0 of group 0; an empty list or a group without children throws
                // IndexOutOfBoundsException here, and getClazz gives the activity class to start.
                MenuBean menuBean = menuBeanList.get(0).getChildren().get(0);
                Intent intent = new Intent(TelnozoShortWaveActivity.this, menuBean.getClazz());
                intent.putExtra("title", menuBean.getName());
                intent.putExtra("type", menuBean.getType());
                startActivity(intent);
            }
        });
        iv_telnozo_dmll_ywzc_hjts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same lookup with child 1, so group 0 needs at least two children; with only one
                // child, a tap on this button throws.
                MenuBean menuBean =  menuBeanList.get(0).getChildren().get(1);
                Intent intent = new Intent(TelnozoShortWaveActivity.this, menuBean.getClazz());
                intent.putExtra("title", menuBean.getName());
                intent.putExtra("type", menuBean.getType());
                startActivity(intent);
            }
        });
        // Runs after the listeners are registered, which works because they read menuBeanList only
        // on a tap, after onCreate has returned.
        requestData();
    }

    private void requestData() {
        // Clearing before addAll keeps a repeated call from appending a second copy of the groups.
        menuBeanList.clear();
        menuBeanList.addAll(ConstantEntity.getElectricShortWave());
    }


    /**
     * Maps groups to menuBeanList entries and children to each entry's getChildren(); getGroup and
     * getChild return the names, not the MenuBean objects.
     */
    private class ShortWaveAdapter extends BaseExpandableListAdapter {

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
            // A non-null convertView is reused with the holder stored in its tag, so findViewById
            // runs once per inflated row rather than on every bind.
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
            // The right-hand arrow is chosen from the bean's own isExpand() flag, not the
            // isExpanded argument: telnozo_dbhj_xia when true, telnozo_dbhj_you when false.
            groupViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, menuBean.isExpand() ?
                    R.mipmap.telnozo_dbhj_xia : R.mipmap.telnozo_dbhj_you, 0);
            groupViewHolder.icon.setImageResource(R.mipmap.telnozo_dbhj_dbyw);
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
            // The text is set on every call, since a recycled row still shows the previous child's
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
