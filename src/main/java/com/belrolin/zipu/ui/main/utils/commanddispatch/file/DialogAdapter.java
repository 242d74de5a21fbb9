/*
 * Shows a list of UtilsBean rows in a RecyclerView, each with text, an optional icon and a
 * divider, and forwards taps and long presses to caller-set listeners. Every row inflates
 * item_type through ItemHolder. Binding stores the row's position in the item view's tag, and the
 * handlers attached once per holder read it to report which row was touched. Listeners are read at
 * touch time, so they may be set before or after rows appear.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.UtilsBean;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.ArrayList;

public class DialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed in is stored as is, not copied, so getItemCount and binding always read the
     * caller's current list.
     */
    private ArrayList<UtilsBean> mDatas;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    public DialogAdapter(ArrayList<UtilsBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // Holders are recycled, so the tag is rewritten on every bind to keep the click
            // handlers reporting the row now shown.
            holder.itemView.setTag(position);
            // Only the last row hides its divider. With 3 items, position 2 hides the divider and
            // positions 0 and 1 show it.
            if (position == (mDatas.size() - 1)) {
                ((ItemHolder) holder).linView.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).linView.setVisibility(View.VISIBLE);
            }

            ((ItemHolder) holder).valueTv.setText(mDatas.get(position).getValue());
            // An icon value of 0 means no icon. Both branches set visibility because a recycled
            // holder may still have the previous row's state.
            if (mDatas.get(position).getIcon() == 0) {
                ((ItemHolder) holder).icon.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).icon.setVisibility(View.VISIBLE);
                ImageUtils.showImage(((ItemHolder) holder).icon.getContext(), mDatas.get(position).getIcon(), ((ItemHolder) holder).icon);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * item 子view
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView valueTv;
        View linView;

        public ItemHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon_iv);
            valueTv = (TextView) itemView.findViewById(R.id.item_type_tv);
            linView = itemView.findViewById(R.id.item_line);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (int) view.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(view, position);
                    }
                    // Returning true consumes the long press even when no listener is set, so a
                    // plain click does not also fire.
                    return true;
                }
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }
}
