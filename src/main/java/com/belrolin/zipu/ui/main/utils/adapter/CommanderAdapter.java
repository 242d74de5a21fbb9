/*
 * Backs a ListView of contacts mixed with letter header rows, and lets the user choose one contact
 * with a checkbox. Each contact row finds its status bean by parsing the contact's position string
 * as an index into benlist. The bean's status string picks a role label, and the name argument
 * chooses which roles are locked as checked and disabled. The selection lives in selectedPosition:
 * checkbox clicks change it and call notifyDataSetChanged, and getView reports the selected row to
 * the static listener. That listener has no null check, so it must be set before the list draws a
 * selected contact row or a contact checkbox is unchecked.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.my.bean.Contact;
import com.belrolin.zipu.ui.main.my.bean.Garinstatus;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class CommanderAdapter extends BaseAdapter {

    private Context context;
    private List<Contact> resultList;
    /**
     * The adapter keeps its own list, filled from the constructor argument.
     */
    private  List<Garinstatus.ResBean.ListBean> benlist = new ArrayList<>();
    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,//字母
        ITEM_TYPE_CONTACT//联系人
    }

    private String name;
    /**
     * One entry per run of equal consecutive position strings: positions "0","0","1" give [0, 1].
     * Only the constructor writes it.
     */
    private List<Integer> positionRuns = new ArrayList<>();

    public CommanderAdapter(Context context, List<Contact> resultList, ArrayList<Garinstatus.ResBean.ListBean> been, String name) {
        this.context = context;
        this.resultList = resultList;
        this.benlist.addAll(been);
        this.name = name;
        String lastPosition = "";
        for (int i = 0; i < resultList.size(); i++) {
            if (!lastPosition.equals(resultList.get(i).getPosition())) {
                // A position that is not a number makes the constructor throw
                // NumberFormatException.
                this.positionRuns.add(Integer.parseInt(resultList.get(i).getPosition()));
                lastPosition = resultList.get(i).getPosition();
            }
        }
    }
    /**
     * Starts at 0, so row 0 shows as selected on first draw if it is a contact row; unchecking any
     * row also resets it to 0.
     */
    int selectedPosition = 0;

    /**
     * Static, so a listener set through any instance replaces it for every instance.
     */
    public static CommanderAdapter.OnClickListener onClickListener;

    public void setOnClickListener(CommanderAdapter.OnClickListener onClickListener) {
        CommanderAdapter.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void OnClick(Garinstatus.ResBean.ListBean str, boolean boo);

    }

    @Override
    public int getCount() {
        return resultList == null ? 0 : resultList.size();
    }

    @Override
    public Object getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Compared with the enum ordinals: 0 means a letter header, and any other value is drawn
        // as a contact.
        int i = (resultList.get(position)).getmType();
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_utils, null);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.tv_utils);
            vh.checkBox = (CheckBox) convertView.findViewById(R.id.idcheck);
            vh.tvPY = (TextView) convertView.findViewById(R.id.tv_py);
            vh.zhenname = (TextView) convertView.findViewById(R.id.zhan_utils);
            vh.avatar = (ImageView) convertView.findViewById(R.id.friend_utils);
            vh.layout = (LinearLayout) convertView.findViewById(R.id.ceo);
            Drawable bg = convertView.getBackground();
            // Only the ConstantState is kept, so each bind can restore a fresh copy of the
            // original background after a locked row painted it grey.
            vh.background = bg == null ? null : bg.getConstantState();
            convertView.setTag(vh);
        } else {
            vh =  (ViewHolder)convertView.getTag();
        }

        if (i == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            vh.tvPY.setVisibility(View.VISIBLE);
            vh.layout.setVisibility(View.GONE);
            vh.tvPY.setText(resultList.get(position).getmName());
        } else {
            vh.tvPY.setVisibility(View.GONE);
            vh.layout.setVisibility(View.VISIBLE);
            Log.i("info_jjj", "" + position);
            vh.tvName.setText(resultList.get(position).getmName());
            ImageUtils.showImage(context, getGarinstatus(position).getCustomerPhoto(), vh.avatar);

            String stats = getGarinstatus(position).getStatus();

            // Empty status shows the friend label. The checks run from 5 down to 0, so the first
            // digit found wins: a status containing both "1" and "5" shows the "5" label.
            if (SPUtils.isNoString(stats)) {
                vh.zhenname.setText("好友");
            } else if (stats.contains("5")) { // 成员
                vh.zhenname.setText("成员");
            } else if (stats.contains("4")) { // 副组长
                vh.zhenname.setText("副组长");
            } else if (stats.contains("3")) { // 组长
                vh.zhenname.setText("组长");
            } else if (stats.contains("2")) { // 副总指挥
                vh.zhenname.setText("副总指挥");
            } else if (stats.contains("1")) { // 总指挥
                vh.zhenname.setText("总指挥");
            } else if (stats.contains("0")) { // 创建者
                vh.zhenname.setText("创建者");
            } else {
                vh.zhenname.setText(resultList.get(position).getmName());
            }

            // Runs on every redraw of the selected row, so the listener gets repeated true calls
            // for the same bean.
            if (selectedPosition == position) {
                vh.checkBox.setChecked(true);
                onClickListener.OnClick(getGarinstatus(position), true);


            } else {
                vh.checkBox.setChecked(false);
            }

            // Enabled state and background are reset first because convertView may come from a row
            // that was locked.
            vh.checkBox.setEnabled(true);
            convertView.setBackgroundDrawable(vh.background == null ? null : vh.background.newDrawable());
            // In one mode rows whose status contains "1" are locked; in the other, those
            // containing "1" or "2". Locked rows show checked and disabled on a grey colour. A
            // null name throws here.
            if (name.equals("选择总指挥长")) {
                if (!SPUtils.isNoString(stats) && stats.indexOf("1") > -1) {
                    vh.checkBox.setChecked(true);
                    vh.checkBox.setEnabled(false);
                    convertView.setBackgroundColor(context.getResources().getColor(R.color.line_color)); //颜色
                }
            } else if (name.equals("权限转让")) {
                if (!SPUtils.isNoString(stats) && (stats.indexOf("1") > -1 || stats.indexOf("2") > -1)) {
                    vh.checkBox.setChecked(true);
                    vh.checkBox.setEnabled(false);
                    convertView.setBackgroundColor(context.getResources().getColor(R.color.line_color)); //颜色
                }
            }

        }


        ViewHolder holder = vh;
        // The listener is attached again on every bind so it captures this row's position.
        // Checking moves the selection here; unchecking resets it to 0 and reports false for this
        // row's bean.
        vh.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.checkBox.isChecked()) {
                    selectedPosition = position;
                } else if (!holder.checkBox.isChecked()) {
                    selectedPosition = 0;
                    onClickListener.OnClick(getGarinstatus(position), false);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    // the contact's position field is an index into benlist
    private Garinstatus.ResBean.ListBean getGarinstatus(int position) {
        // Throws NumberFormatException for a non-numeric position, and IndexOutOfBoundsException
        // if the index is outside benlist.
        int beanIndex = Integer.parseInt(resultList.get(position).getPosition());
        return benlist.get(beanIndex);
    }


    class ViewHolder {
        TextView tvName;
        TextView tvPY;
        CheckBox checkBox;
        TextView zhenname;
        LinearLayout layout;
        ImageView avatar;
        Drawable.ConstantState background;
    }
}
