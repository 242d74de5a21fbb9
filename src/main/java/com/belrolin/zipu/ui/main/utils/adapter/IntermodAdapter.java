/*
 * Binds list and deathlist as parallel string lists to rows of one layout, in the mode fixed at
 * construction. The row count comes from list alone, so deathlist must be at least as long. The
 * delete icon's click and the row's long press report the position stored in tags at bind time.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Two modes chosen by mode. Mode 0 shows a serial number, the list frequency and an icon from
 * deathlist "N"/"Y". Mode 1 shows the list value and the deathlist value side by side.
 */
public class IntermodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> list;
    private final ArrayList<String> deathlist;
    private final int mode;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    public IntermodAdapter(Context context, List<String> list, ArrayList<String> deathlist, int mode) {
        this.context = context;
        this.list = list;
        this.deathlist = deathlist;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intermod, parent, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).delete.setTag(position);
            // The row tag serves the long-press handler, while the delete icon's own tag serves
            // the click handler.
            holder.itemView.setTag(position);
            // Prints at most three decimals with no trailing zeros. For example, "2.5000" shows as
            // "2.5" and "1.23456" shows as "1.235".
            DecimalFormat df = new DecimalFormat("#.###");
            if (mode == 0) {
                ((ItemHolder) holder).serial.setText((position + 1) + "");
                ((ItemHolder) holder).frequency.setText(df.format(Double.valueOf(list.get(position))));
                // A value other than "N" or "Y" leaves the icon unchanged, so a recycled holder
                // keeps its earlier image.
                String death = deathlist.get(position);
                if (death.equals("N")) {
                    ((ItemHolder) holder).delete.setImageResource(R.mipmap.yan);
                } else if (death.equals("Y")) {
                    ((ItemHolder) holder).delete.setImageResource(R.mipmap.xin);
                }
            } else if (mode == 1) {
                // Negative values are shown as "0", so "-3.2" shows "0". A value that is not a
                // number throws NumberFormatException here.
                if (Double.parseDouble(list.get(position)) < 0) {
                    ((ItemHolder) holder).serial.setText("0");
                } else {
                    ((ItemHolder) holder).serial.setText(df.format(Double.valueOf(list.get(position))));
                }
                ((ItemHolder) holder).frequency.setText(df.format(Double.valueOf(deathlist.get(position))));
            }

        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView serial;
        TextView frequency;
        ImageView delete;

        public ItemHolder(View itemView) {
            super(itemView);
            serial = itemView.findViewById(R.id.serial);
            frequency = itemView.findViewById(R.id.frequency);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads back the position tagged in onBindViewHolder, so the click reports the
                    // row it was last bound to.
                    int position = (int) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = (int) v.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(v, position);
                    }
                    // Returning true consumes the long press so that it is not handled as a click
                    // as well.
                    return true;
                }
            });
        }

    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener longListener) {
        this.longListener = longListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
