/*
 * Fills single-TextView rows from one of two sources, chosen by whether list is null: the dm of
 * each AddressMores entry, or else each string in strings. getItemCount and onBindViewHolder make
 * the same null test, so they always read the same source. A tap passes the row's position to the
 * listener.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A pick list: the names (dm) of dictionary entries, or plain strings when no entries are given.
 * A tap reports the row.
 */
public class AuxiliaryAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Takes priority: when this is non-null, strings is never read, even if this list is empty.
     */
    private final List<AddressMores.ResBean.ListBean> list;
    /**
     * Used only when list is null; if both are null, the adapter has zero rows.
     */
    private final List<String> strings;
    private OnItemClickListener onItemClickListener;

    public AuxiliaryAnalysisAdapter(List<AddressMores.ResBean.ListBean> list, List<String> strings) {
        this.list = list;
        this.strings = strings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(30, 24, 30, 24);
        textView.setTextSize(15);
        textView.setTextColor(Color.BLACK);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and this row
        // needs no fields of its own.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView).setText(list != null ? list.get(position).getDm() : strings.get(position));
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
        if (list != null) {
            return list.size();
        }
        return strings == null ? 0 : strings.size();
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
