/*
 * Shows the recipients of an order in rows built in code, each with two text lines: the
 * recipient's customer id, then a confirmation label. One status label covers the whole list and
 * is picked by the type given at construction, so the caller splits recipients into separate
 * adapters. Rows have no click handling. The list is held by reference and read on every bind.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.selectPerson;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.ui.main.utils.Bean.DetailslistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Recipients of an order, split by the caller into those who confirmed it (type 0) and those
 * who have not (type 1).
 */
public class PersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<DetailslistBean.ResBean.ListBean> list;
    /**
     * 0 marks a confirmed list; any other value, not only 1, gives the unconfirmed label.
     */
    private final int type;

    public PersAdapter(ArrayList<DetailslistBean.ResBean.ListBean> list, int type) {
        this.list = list;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        DetailslistBean.ResBean.ListBean item = list.get(position);
        itemHolder.texts[0].setText(item.getCustomerId());
        // The label depends only on type and never on the item, so every row of one adapter shows
        // the same status.
        itemHolder.texts[1].setText(type == 0 ? "已确认" : "未确认");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list == null ? 0 : list.size();
    }

    /**
     * A row built in code: 2 line(s) of text.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView[] texts = new TextView[2];

        ItemHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            // Unlike the full-width rows of the other adapters, this row wraps its content in both
            // directions.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(24, 18, 24, 18);
            LinearLayout column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(18, 0, 0, 0);
            row.addView(column);
            for (int i = 0; i < texts.length; i++) {
                texts[i] = new TextView(parent.getContext());
                texts[i].setTextSize(i == 0 ? 15 : 13);
                texts[i].setTextColor(i == 0 ? Color.BLACK : Color.GRAY);
                column.addView(texts[i]);
            }
        }
    }
}
