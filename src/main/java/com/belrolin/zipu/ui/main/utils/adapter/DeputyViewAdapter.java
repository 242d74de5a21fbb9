/*
 * Drives a ListView for choosing people from a contact list that mixes letter headers with person
 * rows. A row's bean is found by parsing its contact's position string as an index into benlist.
 * The constructor copies the beans and seeds select and checkedRows from beans whose status is
 * exactly "1". getView rebuilds each row from checkedRows and may then force it checked and
 * disabled depending on title, id and status. A checkbox click flips the row in both lists, hands
 * both to onClickListener and redraws the whole list.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.NontaskBean;
import com.belrolin.zipu.ui.main.my.bean.Contact;
import com.belrolin.zipu.ui.main.my.bean.Garinstatus;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List of contacts with letter header rows and checkable contact rows. checkedRows holds each row's
 * check state by index, and select holds the checked beans.
 */
public class DeputyViewAdapter extends BaseAdapter {

    /**
     * 需要显示的数据
     **/
    private List<Contact> resultList;
    private Context context;
    /**
     * Holds the status of the row drawn last; each getView overwrites it before reading it.
     */
    private String stats;
    /**
     * Holds one entry per run of equal consecutive position strings, so positions "0", "0", "2"
     * give [0, 2].
     */
    private List<Integer> positionRuns = new ArrayList<>();
    private List<Garinstatus.ResBean.ListBean> benlist;
    private String title;
    private String id;
    private ArrayList<NontaskBean.ResBean.ListBean> listBeen;
    /**
     * Read once from SPUtils when the adapter is built, with "" when nothing is stored.
     */
    private final String user_id;

    private List<Garinstatus.ResBean.ListBean> select;
    ArrayList<Boolean> checkedRows;


    /**
     * Every contact, header rows included, needs a position string that parses as an int and
     * indexes into been, because the checkedRows loop calls getGarinstatus on each row. Otherwise
     * the constructor throws NumberFormatException or IndexOutOfBoundsException.
     */
    public DeputyViewAdapter(Context context, List<Contact> resultList, ArrayList<Garinstatus.ResBean.ListBean> been, String id, String title, ArrayList<NontaskBean.ResBean.ListBean> listBeen) {
        this.context = context;
        this.resultList = resultList;
        this.id = id;
        this.title = title;
        this.benlist = new ArrayList<>();
        this.select = new ArrayList<>();
        checkedRows = new ArrayList<>();
        this.listBeen = listBeen;
        this.user_id = SPUtils.get("User_id", "");

        // benlist is a new list holding the same bean objects, so later adds or removes on the
        // caller's list do not shift the indices used here.
        for (int i = 0; i < been.size(); i++) {
            benlist.add(been.get(i));
            if ("1".equals(benlist.get(i).getStatus())) {
                select.add(been.get(i));
            }
        }

        // checkedRows runs parallel to resultList. A row starts checked only when its bean's status
        // equals "1".
        for (int i = 0; i < resultList.size(); i++) {
            if ("1".equals(this.getGarinstatus(i).getStatus())) {
                checkedRows.add(true);
            } else {
                checkedRows.add(false);
            }
        }

        // Starting from "" makes the first contact open a run.
        String lastPosition = "";
        for (int i = 0; i < resultList.size(); i++) {
            if (!lastPosition.equals(resultList.get(i).getPosition())) {
                positionRuns.add(Integer.parseInt(resultList.get(i).getPosition()));
                lastPosition = resultList.get(i).getPosition();
            }
        }
    }


    /**
     * Each instance keeps its own listener. It must be set before any checkbox
     * click, since the handler calls it without a null check.
     */
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    int counter = 0;

    @Override
    public int getCount() {
        // A null list shows no rows.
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
        // Compared against ITEM_TYPE ordinals: 0 draws a letter header, and any other value draws
        // a person row.
        int i = resultList.get(position).getmType();
        // convertView is ignored and a fresh view is inflated on every call. No enabled state,
        // check state or background from another row can carry over, so nothing below needs
        // resetting.
        View inflate = View.inflate(context, R.layout.item_utils, null);//view  代表某一个listitem对应的view对象
        ViewHolder vh = new ViewHolder();
        vh.tvName = (TextView) inflate.findViewById(R.id.tv_utils);
        vh.checkBox = (CheckBox) inflate.findViewById(R.id.idcheck);
        vh.tvPY = (TextView) inflate.findViewById(R.id.tv_py);
        vh.zhenname = (TextView) inflate.findViewById(R.id.zhan_utils);
        vh.iag = (ImageView) inflate.findViewById(R.id.friend_utils);
        vh.layout = (LinearLayout) inflate.findViewById(R.id.ceo);
        inflate.setTag(vh);

        if ((i == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal())) {
            vh.tvPY.setVisibility(View.VISIBLE);
            vh.layout.setVisibility(View.GONE);

            vh.tvPY.setText(resultList.get(position).getmName());
        } else {
            vh.tvPY.setVisibility(View.GONE);
            vh.layout.setVisibility(View.VISIBLE);
            vh.tvName.setText(resultList.get(position).getmName());
            ImageUtils.showImage(context, getGarinstatus(position).getCustomerPhoto(), vh.iag);

            // Starts from checkedRows; the lock rules below may override only the CheckBox.
            if (checkedRows.get(position)) {
                vh.checkBox.setChecked(true);
            } else {
                vh.checkBox.setChecked(false);
            }

            stats = getGarinstatus(position).getStatus();//获取条目状态
            // With this title, rows show the bean's real name instead of a role, and only the
            // current user's row is locked.
            if (title.equals("添加ITU专题区人员")) {
                vh.zhenname.setText(getGarinstatus(position).getReallyName());
                if((getGarinstatus(position).getCustomerId()).equals(user_id)){
                    vh.checkBox.setChecked(true);
                    vh.checkBox.setEnabled(false);
                    inflate.setBackgroundColor(context.getResources().getColor(R.color.line_color));
                }
            } else {
                // Statuses are tested in the order 5, 4, 3, 2, 1, 0 with contains, so the first
                // digit found in that order wins: status "12" shows 副总指挥 and "15" shows 成员.
                if (SPUtils.isNoString(stats)) {//好友
                    vh.zhenname.setText("好友");
                } else if (stats.contains("5")) {//成员
                    vh.zhenname.setText("成员");
                } else if (stats.contains("4")) {//副组长
                    vh.zhenname.setText("副组长");
                } else if (stats.contains("3")) {//组长
                    vh.zhenname.setText("组长");
                } else if (stats.contains("2")) {//副总指挥
                    vh.zhenname.setText("副总指挥");
                } else if (stats.contains("1")) {//总指挥
                    vh.zhenname.setText("总指挥");
                } else if (stats.contains("0")) {//创建者
                    vh.zhenname.setText("创建者");
                } else {
                    vh.zhenname.setText(resultList.get(position).getmName());

                }

                // Locking changes only the CheckBox. checkedRows and select keep their values for that
                // row.
                if (id != null && !id.equals("")) {
                    //有id时：总指挥和副总指挥默认为选中状态，不能取消
                    if (getGarinstatus(position).getCustomerEaseId().contains("10") || !SPUtils.isNoString(stats) && (stats.contains("1") || stats.contains("2"))) {
                        // Reached when the ease id contains "10", or when stats passes
                        // !SPUtils.isNoString and contains "1" or "2", since && binds tighter than
                        // ||. For example, status "21" locks, but "3" locks only if the ease id
                        // matches.
                        vh.checkBox.setChecked(true);
                        vh.checkBox.setEnabled(false);
                        inflate.setBackgroundColor(context.getResources().getColor(R.color.line_color));

                    }
                } else if (!SPUtils.isNoString(stats) && (stats.contains("0") || stats.contains("1") || stats.contains("2") || stats.contains("3") || stats.contains("4") || stats.contains("5"))) {
                    //有职位的人员默认选中，默认选中的状态不能取消
                    vh.checkBox.setChecked(true);
                    // Without an id, a row locks when stats passes !SPUtils.isNoString and
                    // contains any digit 0 to 5, e.g. "5".
                    vh.checkBox.setEnabled(false);
                    inflate.setBackgroundColor(context.getResources().getColor(R.color.line_color));

                }
            }

        }
        // Toggles the row in checkedRows and select, reports both lists to the listener, then redraws.
        vh.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkedRows.get(position)) {
                    checkedRows.set(position, false);
                    // remove drops the first bean equal to this row's bean, going by the bean's
                    // equals.
                    select.remove(getGarinstatus(position));

                } else {
                    select.add(getGarinstatus(position));
                    checkedRows.set(position, true);
                }
                // Both arguments are the adapter's own list objects, so the listener also sees
                // later toggles in them.
                onClickListener.OnClick(checkedRows, select);
                // Redraws every row. Because getView inflates anew, each row is rebuilt from
                // checkedRows and the lock rules.
                DeputyViewAdapter.this.notifyDataSetChanged();
            }
        });
        return inflate;
    }

    /**
     * Example: a contact with position "3" maps to benlist.get(3), and a non-numeric position
     * throws NumberFormatException.
     */
    private Garinstatus.ResBean.ListBean getGarinstatus(int position) {
        int beanIndex = Integer.parseInt(resultList.get(position).getPosition());
        return benlist.get(beanIndex);
    }

    public interface OnClickListener {
        void OnClick(ArrayList<Boolean> list, List<Garinstatus.ResBean.ListBean> list1);
    }

    class ViewHolder {
        TextView tvName;//名字
        TextView tvPY;//拼音
        LinearLayout layout;//容器
        ImageView iag;//头像
        CheckBox checkBox;//复选框
        TextView zhenname;//职位
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT,
    }
}
