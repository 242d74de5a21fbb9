/*
 * Backs a ListView whose rows each show a name prefixed by one "›" per depth level, plus a delete
 * control and a tappable row area. getView reads the row's depth from strings, builds the prefix
 * and padding, then colours the text by whether the row equals mposition, and wires both callbacks
 * to report the row's position. setMposition only stores the value and does not redraw, so the
 * caller refreshes the list to show a new selection.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.EditgroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a tree of entries in a ListView. Each row's nesting depth comes from strings, its text
 * colour from collapsed, and whether the delete control shows from dele. The lists are parallel by
 * position and are passed in by the caller, not copied.
 */
public class SetAdapter extends BaseAdapter {
    private final Context context;
    private final List<EditgroupBean.ResBean.ListBean> stringArrayList;
    private final ArrayList<Boolean> collapsed;
    private final ArrayList<Boolean> dele;
    private final ArrayList<String> strings;
    private OnItemClickListener listener;
    private OnClickListener rowListener;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until a
     * caller picks another.
     */
    private int mposition = 0;
    public int getMposition() {
        return mposition;
    }

    public void setMposition(int mposition) {
        this.mposition = mposition;
    }
    public SetAdapter(Context context, List<EditgroupBean.ResBean.ListBean> list,ArrayList<String> strings,ArrayList<Boolean> collapsed,ArrayList<Boolean> dele) {
        this.context = context;
        stringArrayList  = list;
        this.strings = strings;
        this.collapsed=collapsed;
        this.dele=dele;
    }
    @Override
    public int getCount() {
        // The row count follows list only, so any row past the end of strings comes back as an
        // empty inflated layout.
        return stringArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return stringArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so every visible
        // property is set again each time.
        View view= LayoutInflater.from(context).inflate(R.layout.set_item,null);
        // Rows with no matching entry in strings keep the layout's defaults and get no click
        // listeners.
        if (strings.size()>position) {
            // Each entry must parse as an integer, or parseInt throws NumberFormatException.
            // Example: "2" gives the prefix "››" and a left padding of 10 px.
            int depth = Integer.parseInt(strings.get(position));
            TextView set_name = (TextView) view.findViewById(R.id.set_name);
            TextView deata = (TextView) view.findViewById(R.id.deata);
            LinearLayout rowLayout = view.findViewById(R.id.linear);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < depth; i++) {
                stringBuffer.append("›");
            }
            // collapsed must hold an entry at this position. Both branches set the same padding
            // and text and differ only in colour.
            if (collapsed.get(position)) {
                set_name.setPadding(depth * 5, 0, 0, 0);
                set_name.setTextColor(Color.parseColor("#000000"));
                set_name.setText(stringBuffer.toString() + stringArrayList.get(position).getName());
            } else {
                set_name.setPadding(depth * 5, 0, 0, 0);
                set_name.setTextColor(Color.parseColor("#1883dd"));
                set_name.setText(stringBuffer.toString() + stringArrayList.get(position).getName());
            }
            // The first row never shows the delete control. Every other row follows dele.get(0),
            // one flag for the whole list rather than a per-row entry, so dele must not be empty
            // once a second row exists.
            if (position==0){
                deata.setVisibility(View.GONE);
            }else if (dele.get(0)) {
                deata.setVisibility(View.VISIBLE);
            } else {
                deata.setVisibility(View.GONE);
            }
            // This runs after the collapsed-based colour and replaces it, so the final colour depends
            // only on whether the row is mposition.
            if (mposition==position) {
                set_name.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_blue));
            }else{
                set_name.setTextColor(ContextCompat.getColor(view.getContext(), R.color.text_back_color));
            }
            // listener is called without a null check, so setOnClickListener must be called before
            // a delete control is tapped. The position passed is the one captured when this row
            // was built.
            deata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });
            // Calls rowListener without a null check, so setOnClick must be called before a row can be
            // tapped.
            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowListener.onClick(v, position);
                }
            });
        }
        return view;
    }
    class ViewHolder{
    }
    /**
     * 单击事件监听器
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickListener( OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * 单击事件监听器
     */
    public interface OnClickListener {
        void onClick(View view, int position);
    }

    /**
     * Registers the callback that the row area calls with the tapped position.
     */
    public void setOnClick( OnClickListener listener) {
        this.rowListener = listener;
    }
}
