/*
 * Shows a table in a RecyclerView. Row 0 holds the column titles. Rows 1 to 5 each show a sequence
 * number, a frequency worked out from an entry's getP value, and the entry's getV value, taken
 * from fiveHeader at index position - 1. Each bind stores the row position as the item view's tag,
 * and the holder's click and long-click handlers read that tag back and pass it to whichever
 * listener has been set.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.DevicrBean;

import java.util.List;

/**
 * 频率与场强列表Adapter
 */

public class CurrentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<DevicrBean.FiveHeaderBean> fiveHeader;
    private final Context context;
    private OnItemClickListener listener;  // 点击事件监听
    private OnItemLongClickListener longListener;

    public CurrentAdapter(Context context, List<DevicrBean.FiveHeaderBean> fiveHeaders) {
        this.context = context;
        this.fiveHeader = fiveHeaders;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_current, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position tag is written on every bind, so a recycled holder reports the row it shows
        // now, not the one it was created for.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).itemView.setTag(position);
            if (position==0){
                ((ItemHolder) holder).sequence.setText("序号");
                ((ItemHolder) holder).frequency.setText("频率(MHz)");
                ((ItemHolder) holder).field.setText("场强(dBμV/m)");
            }else{
                ((ItemHolder) holder).sequence.setText(position + "");
                // Index position - 1 skips the header row. Example: getP 100 gives 100 * 25 /
                // 1000.0 + 30 = 32.5, shown as "32.5", and getP 0 gives 30.0.
                int pp = fiveHeader.get(position - 1).getP();
                double v = (double) pp;
                ((ItemHolder) holder).frequency.setText(v*25/1000.0+30+ "");
                ((ItemHolder) holder).field.setText(fiveHeader.get(position - 1).getV() + "");
            }

        }
    }

    @Override
    public int getItemCount() {   // 表头加五组数据
        // Any non-empty list yields exactly six rows: the header plus rows reading indices 0 to 4.
        // The list is therefore expected to hold at least five entries. An empty list hides the
        // header too.
        return fiveHeader.size() != 0 ? 6 : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sequence)
        TextView sequence;
        @BindView(R.id.frequency)
        TextView frequency;
        @BindView(R.id.field)
        TextView field;

        public ItemHolder(final View itemView) {
            super(itemView);
            // Fills sequence, frequency and field through CurrentAdapter$ItemHolder$$ViewBinder.
            // The listeners below use only itemView and its tag.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) itemView.getTag();
                    // The listener field is read at click time, so a listener set after binding
                    // still takes effect.
                    if (CurrentAdapter.this.listener != null) {
                        CurrentAdapter.this.listener.onItemClick(v, position);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = (int) itemView.getTag();
                    if (longListener != null){
                        longListener.onItemLongClick(v, position);
                    }
                    // Returning true consumes the long press even when no listener is set, so the
                    // click handler does not also fire.
                    return true;
                }
            });
        }
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener longListener){
        this.longListener = longListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
