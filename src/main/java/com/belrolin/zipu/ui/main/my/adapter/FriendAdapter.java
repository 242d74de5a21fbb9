/*
 * Lists users in a RecyclerView, two lines per row: getId, then a friendship label derived from
 * getIsfriends. onBindViewHolder fills the row and forwards a tap, with the row's view and adapter
 * position, to the listener set through setOnClickListener. The list is shared with the caller,
 * and a null list shows no rows.
 */
package com.belrolin.zipu.ui.main.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.ui.main.my.bean.ReferBen;

import java.util.List;

/**
 * Users found by a search: id and whether already a friend; a tap adds or opens the user.
 */
public class FriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself; null reads as empty.
     */
    private final List<ReferBen.ResBean.ListBean> list;
    private OnItemClickListener onItemClickListener;

    /**
     * Only the list is kept from the constructor arguments.
     */
    public FriendAdapter(Context context, List<ReferBen.ResBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // position stays below getItemCount while the list is unchanged between notifications, so
        // list.get does not go out of range.
        ReferBen.ResBean.ListBean item = list.get(position);
        itemHolder.texts[0].setText(item.getId());
        // Only the exact string "1" shows "已是好友"; any other value, including null, shows "添加好友",
        // because "1".equals(null) is false.
        itemHolder.texts[1].setText("1".equals(item.getIsfriends()) ? "已是好友" : "添加好友");
        // Re-set on every bind, so the captured position belongs to the latest bind.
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
        // A null list gives 0 rows, which keeps list.get from running.
        return list == null ? 0 : list.size();
    }

    /**
     * A row built in code: 2 line(s) of text.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Index 0 holds the id in 15 sp black, and index 1 holds the label in 13 sp gray.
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
