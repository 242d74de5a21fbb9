/*
 * Lists forum sections, each with its name, an icon loaded from a fixed base address plus the
 * section's icon path, and a marker image. The marker switches to the second image when the
 * section's id appears in the subscibe list. Clicks and long clicks pass the row position, read
 * from the tag set at bind time, to the listeners set on the adapter.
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
import com.belrolin.zipu.bean.FoyumBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_takeBean;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.List;

public class SubscAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<FoyumBean.ResBean.ListBean> beanList;
    /**
     * Sections the user is subscribed to; only their ids are compared with beanList ids to choose
     * the marker.
     */
    private final List<My_takeBean.ResBean.ListBean> subscibe;
    private OnItemLongClickListener longListener;
    private OnItemClickListener listener;

    public SubscAdapter(Context context, List<FoyumBean.ResBean.ListBean> beanList, List<My_takeBean.ResBean.ListBean> subscibe) {
        this.context = context;
        this.beanList = beanList;
        this.subscibe = subscibe;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subsci, parent, false);
            holder = new Item(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subsci_item, parent, false);
            holder = new ItemHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns type 1, so each row is an ItemHolder built from the subsci_item
        // layout.
        int type;
        type = 1;
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The click and long-click listeners set up in ItemHolder's constructor read this tag
            // to find the position.
            holder.itemView.setTag(position);
            String name = beanList.get(position).getName();
            ((ItemHolder) holder).utils_text.setText(name);
            ImageUtils.showImage(context, "https://app.example:443/app/" + beanList.get(position).getIcon(), ((ItemHolder) holder).utils_image);
            ((ItemHolder) holder).ja_image.setImageResource(R.mipmap.jia_1);
            // Searches the subscribed list in order and stops at the first matching id, so each
            // bind costs one pass over subscibe.
            for (int i = 0; i < subscibe.size(); i++) {
                if (subscibe.get(i).getId().equals(beanList.get(position).getId())) {
                    ((ItemHolder) holder).ja_image.setImageResource(R.mipmap.jia_2);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from beanList alone; the size of subscibe only affects the marker.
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
            ja_image = (ImageView) itemView.findViewById(R.id.ja_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire for it.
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
