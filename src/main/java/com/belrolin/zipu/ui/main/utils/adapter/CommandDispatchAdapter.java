/*
 * Shows a list of task beans as rows, followed by one extra item after the last task.
 * getItemViewType gives that last position its own view type, and onCreateViewHolder uses the type
 * to choose between the two layouts and holder classes. onBindViewHolder writes the adapter
 * position into each row's tag. The click handlers, set up once in the holder constructors, read
 * that tag back and pass it to the listeners given through the two setters. A click or long click
 * while no listener is set does nothing.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.utils.Bean.TasklistBean;

import java.util.List;

public class CommandDispatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    private final List<TasklistBean.ResBean.ListBean> tasklist;
    private final Context context;
    /**
     * View type used only for position tasklist.size(); it must stay different from 0, the default
     * type that task rows get.
     */
    private int trailingViewType=1;

    public CommandDispatchAdapter(Context context, List<TasklistBean.ResBean.ListBean> tasklist) {
        this.tasklist = tasklist;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only the trailing position returns trailingViewType (1). The default view type from
        // RecyclerView.Adapter is 0, so task rows take the else branch.
        if (trailingViewType==viewType){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coudct, parent, false);
            holder = new CommandDispatchAdapter.Item(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_command_dispatch_utils_item, parent, false);
            holder = new CommandDispatchAdapter.ItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder){
            // The tag is set again on every bind so that a recycled view reports its current
            // position rather than the one it was created for.
            holder.itemView.setTag(position);
            ((ItemHolder) holder).name.setText(tasklist.get(position).getName());
            ((ItemHolder) holder).frameLayout.setAlpha(0.8f);
            // Only positions 0, 1 and 2 set a specific image here. Other rows get back the image
            // from the layout.
            if (position==0){
                ((ItemHolder) holder).itemImage.setImageResource(R.mipmap.zh_copy);

            }else if (position==1){
                ((ItemHolder) holder).itemImage.setImageResource(R.mipmap.zh);

            }else if (position==2){
                ((ItemHolder) holder).itemImage.setImageResource(R.mipmap.z);

            }else {
                ((ItemHolder) holder).itemImage.setImageDrawable(((ItemHolder) holder).defaultImage);
            }
        }
        if (holder instanceof Item){
            ((Item) holder).itemView.setTag(position);
        }
    }


    @Override
    public int getItemCount() {
        // One slot more than the task count, for the trailing item: with 3 tasks the count is 4,
        // and position 3 binds as Item.
        return tasklist.size() + 1;
    }

    // the extra last position uses the trailingViewType view type
    @Override
    public int getItemViewType(int position) {
        return (position == tasklist.size()) ? trailingViewType: super.getItemViewType(position);
    }

    /**
     * Holder for task rows; its click handlers are attached once and rely on the tag written in
     * onBindViewHolder for the position.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView value;
        TextView time;
        TextView explain;
        FrameLayout frameLayout;
        ImageView itemImage;
        Drawable defaultImage;
        public ItemHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            itemImage = itemView.findViewById(R.id.item_image);
            // Read before any bind changes the image, so this keeps the layout's own drawable for
            // restoring on rows past index 2 after recycling.
            defaultImage = itemImage.getDrawable();
            frameLayout = itemView.findViewById(R.id.frame);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast assumes onBindViewHolder has already put an Integer tag on this
                    // view.
                    int position= (int) view.getTag();
                    if (listener!=null){
                        listener.onItemClick(view,position);
                    }

                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position= (int) view.getTag();
                    if (longListener!=null){
                        longListener.onItemLongClick(view,position);
                    }
                    // Returning true consumes the long press, so a normal click is not also
                    // delivered.
                    return true;
                }
            });
        }
    }


    /**
     * Holder for the trailing item; only a normal click is handled, and it reports position
     * tasklist.size().
     */
    class Item extends RecyclerView.ViewHolder {
        ImageView imageView;
        public Item(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.coudc);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position= (int) view.getTag();
                    if (listener!=null){
                        listener.onItemClick(view,position);
                    }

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
    /**
     * Replaces any earlier listener; null turns off click reporting.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }
}
