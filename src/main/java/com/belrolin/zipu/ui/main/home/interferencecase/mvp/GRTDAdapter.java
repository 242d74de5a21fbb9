/*
 * Shows the grtd string of each DiccaseBean row as one line, in a row built by ItemHolder. Taps
 * are passed to the listener given to setOnClickListener as the row's position. The list is kept
 * by reference, so that position indexes the same list as long as the caller has not changed it
 * since the last bind.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.mvp;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DiccaseBean;

import java.util.List;

/**
 * Interference characteristics (干扰特点) to pick from; a tap picks one.
 */
public class GRTDAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null list gives zero rows, as an empty list does.
     */
    private final List<DiccaseBean.ResBean.ListBean> list;
    /**
     * Optional; taps before setOnClickListener is called are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public GRTDAdapter(List<DiccaseBean.ResBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        DiccaseBean.ResBean.ListBean item = list.get(position);
        // A null grtd shows as an empty line, because TextView.setText takes null as empty text.
        itemHolder.texts[0].setText(item.getGrtd());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * A row built in code: 1 line(s) of text.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * One TextView, which the loop styles at 15sp and black.
         */
        final TextView[] texts = new TextView[1];

        ItemHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Pixel values, not scaled for screen density.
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

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
