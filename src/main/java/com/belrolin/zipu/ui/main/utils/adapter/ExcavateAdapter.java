/*
 * Fills one tile per Excavate item: onCreateViewHolder builds each tile through ItemHolder, and
 * onBindViewHolder sets its name, its image and a tap listener. Taps reach the OnItemClickListener
 * given through setOnClickListener with the view and position; the caller maps the position back
 * to its own list.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.ui.main.utils.Bean.Excavate;

import java.util.List;

/**
 * The detection screen's tools: icon and name; a tap picks the tool.
 */
public class ExcavateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy: after changing it the caller must call a
     * notify method for the tiles to update.
     */
    private final List<Excavate> list;
    private OnItemClickListener onItemClickListener;

    public ExcavateAdapter(Context context, List<Excavate> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every holder is an ItemHolder and the cast in
        // onBindViewHolder cannot fail.
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        Excavate item = list.get(position);
        itemHolder.texts[0].setText(item.getName());
        itemHolder.image.setImageResource(item.getImage());
        // A new listener on each bind replaces the old one, so a recycled tile reports the
        // position it was last bound to. onItemClickListener is read at tap time, so a listener
        // set after binding still applies, and taps before any is set do nothing.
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
        // A null list counts as empty, so no bind reaches list.get.
        return list == null ? 0 : list.size();
    }

    /**
     * A tile built in code: the image, then 1 line(s) of text below it.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView[] texts = new TextView[1];
        final ImageView image;

        ItemHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Padding and the 96 by 96 image size are in pixels, not dp, so tiles look smaller on
            // denser screens.
            row.setPadding(24, 18, 24, 18);
            // a tile of the two-column grid: the name below the image, not squeezed beside it
            row.setOrientation(LinearLayout.VERTICAL);
            // Centres the image and the text column across the tile's width.
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(96, 96));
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
