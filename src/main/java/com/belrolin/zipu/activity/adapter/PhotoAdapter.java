/*
 * Shows one fixed-size blue tile per list element, labelled with its 1-based position; only the
 * list size is read, never the elements. Every tile click calls the one optional listener without
 * a position, so the receiver cannot tell tiles apart. The list reference is kept as passed in, so
 * later changes to it show only after the adapter is notified.
 */
package com.belrolin.zipu.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.ui.main.utils.Bean.MyStudioBean;

import java.util.List;

/**
 * The task's live rooms, side by side above the chat. The room bean carries no fields, so each
 * cell shows only its number; a tap reports it to the listener.
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<MyStudioBean.ResBean.ListBean> list;
    private ItemClickListener itemClickListener;

    public PhotoAdapter(Context context, List<MyStudioBean.ResBean.ListBean> list, int type) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // Sizes are raw pixels, not dp, so each tile is 200 by 150 pixels whatever the screen
        // density.
        textView.setLayoutParams(new RecyclerView.LayoutParams(200, 150));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#1883DD"));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText("直播间" + (position + 1));
        // The listener field is read at click time, so setting it after binding still works; with
        // none set a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onClick();
    }
}
