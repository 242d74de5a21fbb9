/*
 * Shows a list of "label,flag" strings as rows, each with a marker image, label text and divider,
 * and keeps one row marked as selected. Flag 1 gives a row the circular marker and flag 0 gives it
 * the other one. A tap on a row's marker frame rewrites the flags in the shared list, redraws all
 * rows and passes the position to the item listener. Positions travel from binding to click
 * handlers through view tags set in onBindViewHolder. Long presses on the whole row go to a
 * separate listener when one is set.
 */
package com.belrolin.zipu.ui.main.utils.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The row currently flagged 1. It starts at the constructor argument and is also reset during
     * binding whenever a row with flag 1 is drawn.
     */
    private  int selectPosition;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    /**
     * Changed in place on taps, so the caller that passed the list sees the new flags.
     */
    private final List<String> list;

    public CommonAdapter(ArrayList<String> list,int select) {
        this.list=list;
        this.selectPosition =select;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).itemView.setTag(position);
            ((ItemHolder) holder).frameLayout.setTag(position);
            // Field 1 of the entry is the flag; an entry without a comma throws
            // ArrayIndexOutOfBoundsException here.
            String key = list.get(position).split(",")[1];
            if (key.equals("1")){
                selectPosition=position;
                ((ItemHolder) holder).imageView.setBackgroundResource(R.mipmap.circular);
            }else {
                ((ItemHolder) holder).imageView.setBackgroundResource(R.mipmap.circular_not);

            }
            ((ItemHolder) holder).valueTv.setText(list.get(position).split(",")[0]);
            // Hides the divider on the last row only. The else branch shows it again, because a
            // recycled holder may come from the last row.
            if (position==(list.size()-1)){
                ((ItemHolder) holder).view.setVisibility(View.GONE);
            }else {
                ((ItemHolder) holder).view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        TextView valueTv;
        ImageView imageView;
        FrameLayout frameLayout;
        View view;

        public ItemHolder(View itemView) {
            super(itemView);
            valueTv = (TextView) itemView.findViewById(R.id.value_tv);
            imageView = (ImageView) itemView.findViewById(R.id.key_iv);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.key_fl);
            view=itemView.findViewById(R.id.view);
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag holds the position from the holder's most recent bind.
                    int position = (int) view.getTag();
                    // Flags are moved only when a listener is set; without one a tap changes
                    // nothing.
                    if (listener != null) {
                        // Clears the old row's flag before setting the new one. For example, going
                        // from 0 to 2 turns "L,1" into "L,0" and "C,0" into "C,1". Tapping the
                        // selected row sets it back to 1.
                        list.set(selectPosition,list.get(selectPosition).split(",")[0]+",0");
                        list.set(position,list.get(position).split(",")[0]+",1");
                        notifyDataSetChanged();
                        selectPosition=position;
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
                    // Returns true so the long press counts as handled even when no listener is
                    // set.
                    return true;
                }
            });
        }


    }
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }
}
