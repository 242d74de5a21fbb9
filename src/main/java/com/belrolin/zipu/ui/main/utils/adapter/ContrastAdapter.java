/*
 * Shows a row of string chips where exactly one is highlighted as selected. Entries equal to "-"
 * keep their slot but hide their frame. onBindViewHolder attaches a click handler to each chip: it
 * stores the position as the selection, calls the listener and rebinds every row so the highlight
 * moves. Long clicks are handled by the holder constructor, which reads the position from the tag
 * set in bind.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrolin.zipu.R;

import java.util.ArrayList;
import java.util.List;

public class ContrastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    private final List<String> list;
    private final Context context;
    private final int positi;
    /**
     * Starts at 0, so the first chip is highlighted before any click.
     */
    int selectedPosition = 0;

    public ContrastAdapter(Context context, ArrayList<String> list, int positi ) {
        this.context = context;
        this.list=list;
        this.positi = positi;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contrast, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder){
            ((ItemHolder) holder).itemView.setTag(position);
            // Only the frame is hidden; the chip's click listener is still attached below.
            if (list.get(position).equals("-")){
                ((ItemHolder) holder).frame.setVisibility(View.GONE);
            }else {
                ((ItemHolder) holder).frame.setVisibility(View.VISIBLE);

                // The selected chip and the others swap the same two colours between text and
                // background.
                if (selectedPosition==position){
                    ((ItemHolder) holder).item_contrast.setTextColor(Color.parseColor("#ffffff"));
                    ((ItemHolder) holder).item_contrast.setBackgroundColor(Color.parseColor("#1883dd"));
                    ((ItemHolder) holder).item_contrast.setText(list.get(position));
                }else {
                    ((ItemHolder) holder).item_contrast.setTextColor(Color.parseColor("#1883dd"));
                    ((ItemHolder) holder).item_contrast.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    ((ItemHolder) holder).item_contrast.setText(list.get(position));
                }

            }
            ((ItemHolder) holder).item_contrast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time; the notifyDataSetChanged below
                    // rebinds every chip, which refreshes these handlers.
                    selectedPosition = position;
                    // Called without a null check, so setOnClickListener must run before any chip
                    // is tapped.
                    listener.onItemClick(view,position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView item_contrast;
        FrameLayout frame;
        public ItemHolder(View itemView) {
            super(itemView);
            item_contrast = itemView.findViewById(R.id.item_contrast);
            frame = itemView.findViewById(R.id.frame);
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The tag is written in onBindViewHolder, so a long press reports the
                    // currently bound position.
                    int position= (int) view.getTag();
                    if (longListener!=null){
                        longListener.onItemLongClick(view,position);
                    }
                    return true;
                }
            });
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public interface OnItemLongClickListener{
        void onItemLongClick(View view, int position);
    }
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The long-click listener may stay null; long presses are still consumed but not reported.
     */
    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }
}
