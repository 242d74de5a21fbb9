/*
 * Adapts a list of system records for an AdapterView, turning each record into one row with three
 * text fields. The list passed to the constructor is held by reference, so the row count and
 * contents follow that list as it stands at each call.
 */
package com.belrolin.zipu.ui.main.home.semaphore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.UsingsystemBean;

import java.util.List;

public class DispatchASystemdapter  extends BaseAdapter {
    private Context context;
    private final List<UsingsystemBean.ResBean.ListBean> tasklist;
    public DispatchASystemdapter(Context context, List<UsingsystemBean.ResBean.ListBean> tasklist){
        this.tasklist = tasklist;
        this.context = context;
    }
    @Override
    public int getCount() {
        return tasklist.size();
    }

    @Override
    public Object getItem(int position) {
        return tasklist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and leaves convertView unused, so a scrolled row is rebuilt
        // from the layout every time; with a null parent, no layout parameters from the list are
        // applied to the row root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_details,null);
        TextView one_tv = (TextView) view.findViewById(R.id.one_tv);
        TextView two_tv = (TextView) view.findViewById(R.id.two_tv);
        TextView three_tv = (TextView) view.findViewById(R.id.three_tv);
        one_tv.setText(tasklist.get(position).getXtmc());
        // Frequency and bandwidth are shown as labelled values with an MHz suffix; a plxx value of
        // 88 appears as "频率：88MHz".
        two_tv.setText("频率："+tasklist.get(position).getPlxx()+"MHz");
        three_tv.setText("使用带宽：" + tasklist.get(position).getFpdk()+"MHz");
        return view;
    }
}
