package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Frequency query results: one row per result, its values side by side in equal columns.
 */
public class CRACResultAdapter extends BaseAdapter {
    private final Context context;
    private final List<List<String>> list;

    public CRACResultAdapter(Context context, List<List<String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setPadding(12, 18, 12, 18);
        for (String value : list.get(position)) {
            TextView cell = new TextView(context);
            cell.setText(value);
            cell.setTextSize(13);
            cell.setGravity(Gravity.CENTER);
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }
}
