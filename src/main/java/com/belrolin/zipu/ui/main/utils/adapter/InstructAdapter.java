/*
 * Fills one row per reply: onCreateViewHolder builds each row through ItemHolder, and
 * onBindViewHolder writes the sender's name, the reply text and the formatted time into its three
 * TextViews, in that order. No tap handling is set, so rows do nothing when tapped.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.ui.main.utils.Bean.ReplylistBean;
import com.belrolin.zipu.utils.DateUtil;

import java.util.List;

/**
 * Replies to an order: who replied, the reply and when.
 */
public class InstructAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy; changes show after a notify call.
     */
    private final List<ReplylistBean.ResBean.ListBean> list;

    public InstructAdapter(Context context, List<ReplylistBean.ResBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        ReplylistBean.ResBean.ListBean item = list.get(position);
        // The order sets the style: the first TextView, here the sender's name, is 15sp black, and
        // the other two are 13sp gray.
        itemHolder.texts[0].setText(item.getSendCustomerName());
        itemHolder.texts[1].setText(item.getContent());
        // time is passed to DateUtil unchanged, as the long from ReplylistBean.
        itemHolder.texts[2].setText(DateUtil.getDateToString(item.getTime(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind reaches list.get.
        return list == null ? 0 : list.size();
    }

    /**
     * A row built in code: 3 line(s) of text.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView[] texts = new TextView[3];

        ItemHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Padding is in pixels, not dp, so it looks smaller on denser screens.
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
