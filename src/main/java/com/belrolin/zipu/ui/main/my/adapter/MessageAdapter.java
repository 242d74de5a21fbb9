/*
 * Shows a RecyclerView list of entries, each with a photo, a name, prefixed text and an add button
 * whose look depends on the entry's isfriends value. Binding stores the position as a view tag,
 * which lets the click handlers, created once per holder, report the row currently shown to the
 * listeners the caller sets. Each holder keeps a copy of how its add button looked when inflated,
 * and rows bound as not added use it to put the button back after recycling.
 */
package com.belrolin.zipu.ui.main.my.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.my.bean.Bean;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is kept by reference, not copied, so it must be changed together with the matching
     * RecyclerView notify call.
     */
    private ArrayList<Bean> list;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    private Context context;
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
    public interface OnItemLongClickListener{

        void onItemLongClick(View view, int position);
    }

    public MessageAdapter(ArrayList<Bean> list) {
        this.list = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept for image loading and color lookups in onBindViewHolder.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.view_message_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).add.setTag(position);
            holder.itemView.setTag(position);
            ImageUtils.showImage(context, list.get(position).getPhoto(), ((ItemHolder) holder).image_message);
            ((ItemHolder) holder).name_massage.setText(list.get(position).getName());
            ((ItemHolder) holder).text_massage.setText("智谱:"+list.get(position).getPjoto());
            // An isfriends value of "0" shows the added label on white with text_11 color; null or
            // any other value shows the button as inflated.
            if(list.get(position).getIsfriends()!=null&&list.get(position).getIsfriends().equals("0")){

                ((ItemHolder) holder).add.setBackgroundColor(context.getResources().getColor(R.color.white));
                ((ItemHolder) holder).add.setText("已添加");
                ((ItemHolder) holder).add.setTextColor(context.getResources().getColor(R.color.text_11));
            } else {
                // Not added: restore the button as inflated, since the holder may be recycled.
                ((ItemHolder) holder).add.setBackground(((ItemHolder) holder).addBackground);
                ((ItemHolder) holder).add.setText(((ItemHolder) holder).addText);
                ((ItemHolder) holder).add.setTextColor(((ItemHolder) holder).addTextColors);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        listener = onClickListener;
    }
    public void setOnClickLongListener(OnItemLongClickListener onClickLongListener){
        longListener = onClickLongListener;
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        RecyclerView value;
        ImageView image_message;
        TextView name_massage;
        TextView text_massage,add;
        /**
         * Copies of the add button as inflated, taken once in the constructor and used to restore
         * it on recycled rows.
         */
        Drawable addBackground;
        CharSequence addText;
        ColorStateList addTextColors;

        public ItemHolder(View itemView) {
            super(itemView);
            value=itemView.findViewById(R.id.viewTabView);
            image_message = itemView.findViewById(R.id.image_message);
            name_massage = itemView.findViewById(R.id.name_massage);
            text_massage = itemView.findViewById(R.id.text_massage);
            add=itemView.findViewById(R.id.zen_jia);
            Drawable background = add.getBackground();
            // A new drawable from the constant state keeps the restored background a separate
            // instance from the one the button shows; without a constant state the original
            // drawable is kept.
            addBackground = background != null && background.getConstantState() != null
                    ? background.getConstantState().newDrawable() : background;
            addText = add.getText();
            addTextColors = add.getTextColors();
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A button that shows the added label ignores taps, so the listener fires only
                    // for rows shown as not added.
                    if(!add.getText().toString().equals("已添加")){

                        int position = (int) v.getTag();
                        if (listener != null) {
                            listener.onItemClick(v, position);
                        }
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
                    // Returning true consumes the long press even when no listener is set.
                    return true;
                }
            });
        }
    }

}
