/*
 * Drives a RecyclerView of tools split into sections by header rows at the fixed positions 0, 9
 * and 16. Four parallel lists are read from palmMap under "palmtitle", "picture", "character" and
 * "classify". The row count comes from palmtitle, so its entries cover the header slots too.
 * Header rows show a classify entry, and tool rows show title and state by position and an icon
 * picked after skipping the headers. Clicks and long clicks report the position stored in the
 * row's tag.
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

import java.util.ArrayList;
import java.util.HashMap;

public class HoldAllItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final HashMap<String, ArrayList> palmMap;
    /**
     * View type of a tool row; item_two marks a section header.
     */
    private int item_one = 1;
    private int item_two = 2;
    /**
     * Shared field recomputed at the start of every bind; it counts the header positions before
     * the row being bound.
     */
    private int headersBefore = 0;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    public HoldAllItemAdapter(Context context, HashMap<String,ArrayList> palmMap) {
        this.context = context;
        this.palmMap = palmMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        // Any view type other than item_one gets the header layout and holder.
        if (item_one == viewType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_utils_flag_one_item, parent, false);
            viewHolder = new ItemHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_utils_flag_two_item, parent, false);
            viewHolder = new ItemTwoHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList palmtitle = palmMap.get("palmtitle");
        ArrayList picture = palmMap.get("picture");
        ArrayList character = palmMap.get("character");
        ArrayList classify = palmMap.get("classify");

        // 统计当前位置之前的分类标题数
        headersBefore = 0;
        // For example, binding position 12 counts the headers at 0 and 9, giving 2, so the icon
        // comes from picture.get(10). Binding header 16 also counts 2 and shows classify.get(2),
        // while header 0 counts none and shows classify.get(0).
        for (int p = 0; p < position; p++) {
            if (getItemViewType(p) == item_two) {
                headersBefore++;
            }
        }

        if (holder instanceof ItemHolder) {
            // The tag carries the position to the click handlers set up in ItemHolder, which read
            // it back from the view.
            holder.itemView.setTag(position);
            ((ItemHolder) holder).tool_headline.setText(palmtitle.get(position).toString());
            ((ItemHolder) holder).tool_icon.setImageResource(Integer.parseInt(picture.get(position-headersBefore).toString()));
            ((ItemHolder) holder).tool_state.setText(character.get(position).toString());
        } else if (holder instanceof ItemTwoHolder) {
            holder.itemView.setTag(position);
            ((ItemTwoHolder) holder).valueTwo.setText(classify.get(headersBefore).toString());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header positions are fixed here and do not depend on the data, so palmMap's lists must
        // be laid out to match them.
        return (position == 0) ? item_two : (position == 9) ? item_two : (position == 16) ? item_two : item_one;
    }

    @Override
    public int getItemCount() {
        // palmMap must contain "palmtitle"; a missing key leaves get returning null here.
        return palmMap.get("palmtitle").size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView tool_icon;
        TextView tool_headline;
        TextView tool_state;

        public ItemHolder(View itemView) {
            super(itemView);
            tool_icon = ((ImageView) itemView.findViewById(R.id.tool_icon));
            tool_headline = ((TextView) itemView.findViewById(R.id.tool_headline));
            tool_state = ((TextView) itemView.findViewById(R.id.tool_state));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag was set as an Integer in onBindViewHolder, so this cast unboxes it.
                    int position = (int) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = (int)v.getTag();
                    if (longListener != null){
                        longListener.onItemLongClick(v,position);
                    }
                    // Returning true consumes the long press, so no normal click fires after it.
                    return true;
                }
            });
        }
    }

    /**
     * Header rows register no listeners, so tapping a section title reports nothing.
     */
    class ItemTwoHolder extends RecyclerView.ViewHolder {
        TextView valueTwo;

        public ItemTwoHolder(View itemView) {
            super(itemView);
            valueTwo = ((TextView) itemView.findViewById(R.id.value_two_tv));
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
