/*
 * Shows a list of strings in a RecyclerView, one string per cell, each cut to a single line.
 * ItemHolder builds a compact cell in code, and onBindViewHolder sets the string and routes a tap,
 * with the cell's view and adapter position, to the listener set through setOnClickListener. The
 * list is shared with the caller, and a null list yields no cells.
 */
package com.belrolin.zipu.ui.main.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Interest tags, one per cell, each on one line (one too long for its cell ends in an ellipsis); a tap reports the cell.
 */
public class XingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Plain strings, held by reference; null is allowed and reads as empty.
     */
    private final List<String> list;
    private OnItemClickListener onItemClickListener;

    /**
     * Only the list is kept; the parameter type requires an ArrayList, though the field is a List.
     */
    public XingAdapter(Context context, ArrayList<String> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        String item = list.get(position);
        // The string is shown as is.
        itemHolder.texts[0].setText(item);
        // A fresh listener per bind captures this position.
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
        // Returning 0 for a null list means list.get is never called on null.
        return list == null ? 0 : list.size();
    }

    /**
     * A row built in code: 1 line(s) of text.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView[] texts = new TextView[1];

        ItemHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            // Unlike the other row holders, the width wraps the text, so the cell takes only the
            // room its text needs within what the layout manager allows.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Narrow 4-pixel side padding keeps neighbouring cells close together, while 18 pixels
            // stay above and below.
            row.setPadding(4, 18, 4, 18);
            LinearLayout column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            row.addView(column);
            for (int i = 0; i < texts.length; i++) {
                texts[i] = new TextView(parent.getContext());
                texts[i].setTextSize(i == 0 ? 15 : 13);
                texts[i].setTextColor(i == 0 ? Color.BLACK : Color.GRAY);
                // Single-line mode with an END ellipsis cuts text that does not fit the given
                // width and ends it in an ellipsis instead of wrapping.
                texts[i].setSingleLine(true);
                texts[i].setEllipsize(TextUtils.TruncateAt.END);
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
