/*
 * Binds a list of My_takeBean.ResBean.ListBean entries into rows of the subsci_item layout,
 * showing each entry's name, its icon loaded through ImageUtils, and a fixed mipmap image.
 * ItemHolder finds its three views once and installs click and long-click handlers.
 * onBindViewHolder stores the row position in the item view's tag, and those handlers read it back
 * to report the position to whichever OnItemClickListener or OnItemLongClickListener the owner has
 * set.
 */
package com.belrolin.zipu.ui.main.forum.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.forum.Bean.My_takeBean;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.List;

public class SubscibeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private final Context context;
    /**
     * The constructor keeps the caller's list itself rather than a copy, so getItemCount and
     * binding follow that list once the caller notifies the adapter of changes.
     */
    private final List<My_takeBean.ResBean.ListBean> beanList;

    public SubscibeAdapter(Context context, List<My_takeBean.ResBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subsci_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The holder's click handlers read this tag because they are created once per holder,
            // and a recycled holder can be rebound to a different position.
            holder.itemView.setTag(position);
            ((ItemHolder) holder).utils_text.setText(beanList.get(position).getName());
            // The stored icon value is appended to a fixed prefix, so it must be a file name
            // relative to that prefix rather than a full address.
            ImageUtils.showImage(context,"https://media.example:443/files/"+ beanList.get(position).getIcon(), ((ItemHolder) holder).utils_image);
            //画什么图片
            ((ItemHolder) holder).ja_image.setImageResource(R.mipmap.jian_1);


        }

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    class Item extends RecyclerView.ViewHolder {
        public Item(View itemView) {
            super(itemView);
        }

    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView utils_text;
        ImageView utils_image;
        ImageView ja_image;


        public ItemHolder(View itemView) {
            super(itemView);
            utils_text = (TextView) itemView.findViewById(R.id.subsci_text);
            utils_image = (ImageView) itemView.findViewById(R.id.subsci_image);
            ja_image=(ImageView)itemView.findViewById(R.id.ja_image);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the position stored at bind time; the listener is optional, and a
                    // tap is ignored when none is set.
                    int position = (int) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, position);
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
                    // Returning true consumes the long press even with no listener set, so the
                    // same gesture is not also delivered as a normal click.
                    return true;
                }
            });

        }



    }

    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    /**
     * 设置点击监听的方法,需要对外公布.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 定义监听接口
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * 设置长按事件的方法,需要对外公布
     */
    public void setOnClickLongListener(OnItemLongClickListener longListener) {
        this.longListener = longListener;
    }

    public interface OnItemLongClickListener {
        public void onItemLongClick(View view, int position);
    }


}
