/*
 * Shows each DicLawListBean row as a two-line cell built in code by ItemHolder, with mc on the
 * first line and megaByte on the second. A tap on a cell passes its position to the listener given
 * to setOnClickListener. The list is kept by reference, so that index matches the caller's list
 * only while both refer to the same unchanged object.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.dicUsingAnalysisListActivity;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.bean.DicLawListBean;

import java.util.List;

/**
 * Laws and standards for an analysis: title and size; a tap opens the document.
 */
public class DicLawListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null is allowed; getItemCount then returns zero.
     */
    private final List<DicLawListBean.ResBean.ListBean> list;
    /**
     * Stays null until setOnClickListener is called; taps are dropped until then.
     */
    private OnItemClickListener onItemClickListener;

    public DicLawListAdapter(List<DicLawListBean.ResBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        DicLawListBean.ResBean.ListBean item = list.get(position);
        itemHolder.texts[0].setText(item.getMc());
        // megaByte is shown as the raw string. A null value leaves the line empty, because
        // TextView.setText treats null as empty text.
        itemHolder.texts[1].setText(item.getMegaByte());
        // Replaced on each bind so that a recycled cell reports its new position, not the one it
        // held before.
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
     * A row built in code: 2 line(s) of text.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Two slots: the constructor's loop gives index 0 the 15sp black style and index 1 the
         * 13sp grey style.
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

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
