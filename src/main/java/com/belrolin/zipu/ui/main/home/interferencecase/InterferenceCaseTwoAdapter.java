/*
 * Binds each MagnificentChartItem in the given list to a two-line row. The first line shows its
 * title, tinted with the item's own colour, and the second shows its percentText in grey. Rows are
 * built in code by ItemHolder, and the list is kept by reference, so changing it needs a notify
 * call from the caller. Rows have no click handling.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.customView.piechart.MagnificentChartItem;

import java.util.List;

/**
 * The pie chart's legend: each slice's title in its colour, with its share.
 */
public class InterferenceCaseTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private final List<MagnificentChartItem> list;

    public InterferenceCaseTwoAdapter(List<MagnificentChartItem> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        MagnificentChartItem item = list.get(position);
        itemHolder.texts[0].setText(item.title);
        itemHolder.texts[1].setText(item.percentText);
        itemHolder.texts[0].setTextColor(item.color);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * A row built in code: 2 line(s) of text.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Two slots: index 0 holds the title at 15sp, and index 1 holds the share at 13sp in grey,
         * as the loop's i == 0 tests choose.
         */
        final TextView[] texts = new TextView[2];

        ItemHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
