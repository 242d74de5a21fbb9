/*
 * Lists contacts for selection, starting with every row unchecked and select empty, and reuses row
 * views through ViewHolder tags. getView finds a row's bean by parsing its contact's position
 * string as an index into benlist, labels the role from the bean's status, and locks rows whose
 * status holds 1, 2, 3 or 4. A checkbox click flips the row in checkedRows and select, reports
 * both lists and redraws. The click listener is static, so it is shared by every instance.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class DeputyViewfuzuAdapter extends BaseAdapter {

    //需要显示的数据
    private List<Contact> resultList;
    private Context context;
    private String stats;
    /**
     * Gets one entry per run of equal consecutive position strings, so positions "0", "0", "2"
     * give [0, 2].
     */
    private List<Integer> positionRuns = new ArrayList<>();
    private final List<Garinstatus.ResBean.ListBean> benlist = new ArrayList<>();
    private final List<Garinstatus.ResBean.ListBean> select = new ArrayList<>();
    ArrayList<Boolean> checkedRows = new ArrayList<>();


    /**
     * Leaves context and resultList null. getCount then returns 0, and drawing rows needs the
     * other constructor.
     */
    public DeputyViewfuzuAdapter() {

    }

    /**
     * Every contact's position must parse as an int that indexes into been before a person row is
     * drawn or clicked.
     */
    public DeputyViewfuzuAdapter(Context context, List<Contact> resultList, ArrayList<Garinstatus.ResBean.ListBean> been) {
        this.context = context;
        this.resultList = resultList;
        for (int i = 0; i < been.size(); i++) {

            benlist.add(been.get(i));
        }

        for (int i = 0; i < resultList.size(); i++) {

            checkedRows.add(false);
        }

        String lastPosition = "";
        for (int i = 0; i < resultList.size(); i++) {
            if (!lastPosition.equals(resultList.get(i).getPosition())) {
                positionRuns.add(Integer.parseInt(resultList.get(i).getPosition()));
                lastPosition = resultList.get(i).getPosition();
            }

        }
    }


    /**
     * The field is static, so setOnClickListener on any instance replaces the listener for all of
     * them. It must be set before any checkbox click, since the handler calls it directly.
     */
    public static OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    int counter = 0;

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
        final ViewHolder vh;
        int i = resultList.get(position).getmType();
        // A new view is inflated only when none is recycled. Its ViewHolder, including the
        // starting background, travels on the view's tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_utils, null);//view  代表某一个listitem对应的view对象
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.tv_utils);
            vh.checkBox = (CheckBox) convertView.findViewById(R.id.idcheck);


            vh.tvPY = (TextView) convertView.findViewById(R.id.tv_py);
            vh.zhenname = (TextView) convertView.findViewById(R.id.zhan_utils);
            vh.iag = (ImageView) convertView.findViewById(R.id.friend_utils);

            vh.layout = (LinearLayout) convertView.findViewById(R.id.ceo);
            // Kept so that a reused view which was greyed out as locked can get its original
            // background back.
            vh.background = convertView.getBackground();

            convertView.setTag(vh);

        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        if ((i == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal())) {
            vh.tvPY.setVisibility(View.VISIBLE);
            vh.layout.setVisibility(View.GONE);

            vh.tvPY.setText(resultList.get(position).getmName());
        } else {
            vh.tvPY.setVisibility(View.GONE);
            vh.layout.setVisibility(View.VISIBLE);
            vh.tvName.setText(resultList.get(position).getmName());
            ImageUtils.showImage(context, getGarinstatus(position).getCustomerPhoto(),vh.iag);


            if (checkedRows.get(position)) {
                vh.checkBox.setChecked(true);
            } else {
                vh.checkBox.setChecked(false);
            }

            stats = getGarinstatus(position).getStatus();//获取条目状态
            // Uses the same order as the other adapter: "12" shows 副总指挥, and "15" shows 成员.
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


            // Statuses containing 0 or 5 stay selectable. Locking changes only the CheckBox, not
            // checkedRows or select.
            if (stats != null && (stats.contains("1") || stats.contains("2") || stats.contains("3") || stats.contains("4"))) {
                vh.checkBox.setChecked(true);
                vh.checkBox.setEnabled(false);
                convertView.setBackgroundColor(context.getResources().getColor(R.color.line_color));

            } else {
                // Needed because the view may be recycled from a locked row, which would otherwise
                // stay disabled and grey.
                vh.checkBox.setEnabled(true);
                convertView.setBackgroundDrawable(vh.background);
            }


        }

        // Set again on every bind so the handler uses this row's position, not the one the
        // recycled view last showed.
        vh.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkedRows.get(position)) {
                    checkedRows.set(position, false);
                    select.remove(getGarinstatus(position));
                } else {
                    select.add(getGarinstatus(position));
                    checkedRows.set(position, true);
                }
                onClickListener.OnClick(checkedRows, select);
                DeputyViewfuzuAdapter.this.notifyDataSetChanged();
            }
        });


        return convertView;

    }


    private Garinstatus.ResBean.ListBean getGarinstatus(int position) {
        // Example: a contact with position "2" maps to benlist.get(2), and a non-numeric position
        // throws NumberFormatException.
        int beanIndex = Integer.parseInt(resultList.get(position).getPosition());
        return benlist.get(beanIndex);
    }


    class ViewHolder {
        TextView tvName;//名字
        TextView tvPY;//拼音
        LinearLayout layout;//容器
        ImageView iag;//头像

        TextView zhenname;//职位


        CheckBox checkBox;//复选框

        Drawable background;
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT,
    }


    public interface OnClickListener {
        void OnClick(ArrayList<Boolean> list, List<Garinstatus.ResBean.ListBean> list1);
    }
}
