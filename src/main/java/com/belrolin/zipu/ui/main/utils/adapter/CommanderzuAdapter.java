/*
 * Backs a ListView of contacts mixed with letter header rows, and lets the user choose one contact
 * with a checkbox. Each contact row finds its status bean through the contact's position string,
 * used as an index into benlist. The status picks a role label, and rows whose status contains 1,
 * 2 or 3 are always shown checked and disabled. selectedPosition holds the choice: checkbox clicks
 * change it and call notifyDataSetChanged, and getView reports the selected row to the static
 * listener. That listener is called without a null check, so it has to be set before those calls
 * happen.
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

public class CommanderzuAdapter extends BaseAdapter {

    private Context context;
    private List<Contact> resultList;
    private List<Garinstatus.ResBean.ListBean> benlist = new ArrayList<>();
    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,//字母
        ITEM_TYPE_CONTACT//联系人
    }

    /**
     * One entry per run of equal consecutive position strings, for example "2","2","5" gives [2,
     * 5]; only the constructor fills it.
     */
    private List<Integer> positionRuns = new ArrayList<>();


    public CommanderzuAdapter(Context context, List<Contact> resultList, ArrayList<Garinstatus.ResBean.ListBean> been) {
        this.context = context;
        this.resultList = resultList;
        this.benlist.addAll(been);
        String lastPosition = "";
        for (int i = 0; i < resultList.size(); i++) {
            if (!lastPosition.equals(resultList.get(i).getPosition())) {
                this.positionRuns.add(Integer.parseInt(resultList.get(i).getPosition()));
                lastPosition = resultList.get(i).getPosition();
            }
        }
    }
    /**
     * Starts at 0, so row 0 counts as selected until a checkbox is clicked; unchecking returns it
     * to 0.
     */
    int selectedPosition = 0;

    /**
     * Static, so the last listener set on any instance is the one every instance calls.
     */
    public static CommanderzuAdapter.OnClickListener onClickListener;

    public void setOnClickListener(CommanderzuAdapter.OnClickListener onClickListener) {
        CommanderzuAdapter.onClickListener = onClickListener;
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
        // Type 0 is a letter header; any other value is drawn as a contact.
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
            // Keeps the inflated background Drawable itself, which is put back on the same view
            // whenever the row is not locked.
            vh.background = convertView.getBackground();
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

            // Empty status gives the friend label; digits are checked from 5 down, so "2,4" shows
            // the "4" label.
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

            // Reports the selected row's bean with true on each redraw of that row, not only when
            // the selection changes.
            if (selectedPosition == position) {
                vh.checkBox.setChecked(true);
                onClickListener.OnClick(getGarinstatus(position), true);


            } else {
                vh.checkBox.setChecked(false);
            }

            // Status "3" is locked as checked and greyed, while "4" stays selectable; this runs
            // after the selection check, so it overrides that row's checked state.
            if (!SPUtils.isNoString(stats) && (stats.contains("1")  || stats.contains("2")   || stats.indexOf("3") >-1)) {
                vh.checkBox.setChecked(true);
                vh.checkBox.setEnabled(false);
                convertView.setBackgroundColor(context.getResources().getColor(R.color.line_color)); //颜色

            } else {
                vh.checkBox.setEnabled(true);
                // Needed because a recycled view may still carry the grey colour from a locked
                // row.
                convertView.setBackground(vh.background);
            }

        }


        ViewHolder holder = vh;
        // Attached again on every bind so the click uses this row's position. Unchecking resets
        // the selection to 0 and reports false before the list redraws.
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
        // A non-numeric position or an index outside benlist throws here.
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
        Drawable background;

    }
}
