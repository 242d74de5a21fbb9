/*
 * Backs a list view whose rows are either letter headers or contacts that can be ticked, taken
 * from resultList. Each contact row finds its member record by parsing the row's position string
 * as an index into benlist, a copy of the bean list passed in. Tick state lives in checkedRows,
 * which runs parallel to resultList. A checkbox click flips that flag, adds or removes the member
 * in select, passes both lists to the static onClickListener and redraws. The member's status
 * string sets the role label, and a status containing "1" locks the box on.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

public class DeputyfuAdapter extends BaseAdapter {
    private Context context;
    private List<Contact> resultList;
    /**
     * Static, so it is shared by every DeputyfuAdapter instance, and the last adapter to call
     * setOnClickListener receives the clicks of all of them.
     */
    public static OnClickListener onClickListener;
    private String stats;
    public static enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT

    }
    /**
     * Collects the parsed position value each time it differs from the row before, so consecutive
     * rows with positions "0","0","1","1","2" give [0, 1, 2].
     */
    private List<Integer> positionRuns = new ArrayList<Integer>();
    /**
     * Filled once in the constructor and indexed by the number in each Contact's position string
     * (see getGarinstatus), so every such number must be below its size.
     */
    private final List<Garinstatus.ResBean.ListBean> benlist = new ArrayList<>();
    /**
     * Members ticked by the user in click order; rows locked on by status are never added here
     * because their box is disabled.
     */
    private final List<Garinstatus.ResBean.ListBean> select = new ArrayList<>();
    /**
     * resultList is kept by reference, while the entries of been are copied into benlist, so later
     * changes to been are not seen.
     */
    public DeputyfuAdapter(Context context, List<Contact> resultList, ArrayList<Garinstatus.ResBean.ListBean> been) {
        this.context = context;
        this.resultList = resultList;
        for (int i=0;i<been.size();i++){
            benlist.add(been.get(i));
        }
        // One flag per row, so checkedRows stays the same length as resultList and is indexed by
        // adapter position.
        for (int i=0;i<resultList.size();i++){
           checkedRows.add(false);
        }
        //创建positionRuns有效集合
        String lastPosition="";
        // Integer.parseInt throws NumberFormatException if any row's position is not a whole
        // number, so every row, header rows included, needs a numeric position.
        for (int i = 0; i < resultList.size(); i++) {
            if(!lastPosition.equals(resultList.get(i).getPosition())){
                positionRuns.add(Integer.parseInt(resultList.get(i).getPosition()));
                lastPosition=resultList.get(i).getPosition();
            }
        }
    }
    /**
     * Leaves resultList null, which getCount turns into zero rows.
     */
    public DeputyfuAdapter() {

    }
    public void setOnClickListener(OnClickListener onClickListener){
        DeputyfuAdapter.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void OnClick(ArrayList<Boolean> checkedRows, List<Garinstatus.ResBean.ListBean> select);
    }
    @Override
    public int getCount() {
        // Gives 0 for an adapter built with the no-argument constructor.
        return resultList != null ? resultList.size() : 0;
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
        ViewHolder holder = null;
        // The row type is compared with enum ordinals: 0 means a header row and 1 means a contact
        // row.
        int i = resultList.get(position).getmType();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_utils, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_utils);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.idcheck);
            holder.tvPY = (TextView) convertView.findViewById(R.id.tv_py);
            holder.zhenname = (TextView) convertView.findViewById(R.id.zhan_utils);
            holder.iag = (ImageView) convertView.findViewById(R.id.friend_utils);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.ceo);
            // Saved on first inflation so that a recycled row greyed out for a locked member can
            // get its normal background back.
            holder.defaultBg = convertView.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (i == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            holder.tvPY.setVisibility(View.VISIBLE);
            holder.layout.setVisibility(View.GONE);
            holder.tvPY.setText(resultList.get(position).getmName());
        } else {
            holder.tvPY.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
            holder.tvName.setText(resultList.get(position).getmName());
            ImageUtils.showImage(context,getGarinstatus(position).getCustomerPhoto(),holder.iag);
            // The checked state is taken from checkedRows rather than from the view, because
            // convertView may be a reused row.
            if (checkedRows.get(position)){
                holder.checkBox.setChecked(true);
            }else {
                holder.checkBox.setChecked(false);
            }
           final ViewHolder finalHolder1 = holder;
            // Stored in a field that is overwritten on every contact row bind; it holds only the
            // status of the row bound last.
            stats = getGarinstatus(position).getStatus();
            // The checks run from "5" down to "0" using contains, so the first match wins. For
            // example, status "15" is labelled "成员", yet the row is still locked on below because
            // it also contains "1".
            if (SPUtils.isNoString(stats)){
                finalHolder1.zhenname.setText("好友");
            }
            else if (stats.contains("5")){
                finalHolder1.zhenname.setText("成员");
            }else if (stats.contains("4")){
                finalHolder1.zhenname.setText("副组长");
            }
            else if(stats.contains("3")){
                finalHolder1.zhenname.setText("组长");
            }else if(stats.contains("2")){
                finalHolder1.zhenname.setText("副总指挥");
            }
            else if(stats.contains("1")) {
                finalHolder1.zhenname.setText("总指挥");
            }
            else   if (stats.contains("0")){
                finalHolder1.zhenname.setText("创建者");
            }else {
                // Falls back to the contact's name when the status holds none of the digits 0 to
                // 5.
                finalHolder1.zhenname.setText(resultList.get(position).getmName());
            }
            // A status containing "1" overrides checkedRows: the box is forced checked, disabled and
            // the row is greyed.
            if (!SPUtils.isNoString(stats) && stats.contains("1")){
                //总指挥不能被取消选中

                holder.checkBox.setChecked(true);
                // Disabling the box stops the user from clearing it; checkedRows is not changed
                // for this row.
                holder.checkBox.setEnabled(false);
                convertView.setBackgroundColor(ContextCompat.getColor(context,R.color.line_color));
            } else {
                holder.checkBox.setEnabled(true);
                // Needed because convertView may be a recycled row that was greyed out for another
                // member.
                convertView.setBackgroundDrawable(holder.defaultBg);
            }
        }
            // Attached on every row, header rows included. checkedRows and select are toggled together
            // so they stay in step.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same position decides both lists, so select gains or loses exactly the
                    // member that checkedRows marks.
                    if (checkedRows.get(position)){
                        checkedRows.set(position,false);
                        select.remove(getGarinstatus(position));
                    }else {
                        select.add(getGarinstatus(position));
                        checkedRows.set(position,true);
                    }
                    // Called with no null check, so setOnClickListener must have been called
                    // before any box is clicked. The live lists are passed, not copies.
                    onClickListener.OnClick(checkedRows,select);
                    // Rebinds every visible row so each box is redrawn from checkedRows.
                    notifyDataSetChanged();
                }
            });

        return convertView;
    }
    ArrayList<Boolean> checkedRows = new ArrayList<>( );

    /**
     * 根据列表项记录的position取对应的成员数据
     */

    private Garinstatus.ResBean.ListBean getGarinstatus(int position){

        // Maps an adapter row to its member. For example, a row whose position is "3" returns
        // benlist.get(3).
        int beanIndex = Integer.parseInt(resultList.get(position).getPosition());
        return benlist.get(beanIndex);
    }


    /**
     * Attached to each inflated row with setTag and reused when that row is recycled.
     */
    class ViewHolder{
        TextView tvName;
        CheckBox checkBox;
        TextView tvPY;
        TextView zhenname;
        ImageView iag;
        LinearLayout layout;
        android.graphics.drawable.Drawable defaultBg;
    }
}
