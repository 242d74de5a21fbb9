/*
 * Feeds a RecyclerView with one row per element of beanList, each showing a name, an icon loaded
 * through ImageUtils, and a marker image. The marker starts as jia_1 and switches to jia_2 when
 * the item's id matches an id in the second list, subscibe. Each bind stores the row's position as
 * its view tag. The click and long-click handlers, set up once per holder, read that tag and
 * forward it to whichever listener was registered through the two setters, if any.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.cracadapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class InquireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<FoyumBean.ResBean.ListBean> beanList;
    private final List<My_takeBean.ResBean.ListBean> subscibe;

    private OnItemClickListener listener;
    private  OnItemLongClickListener longListener;



    /**
     * Both lists are kept by reference; getItemCount follows beanList only, while subscibe is only
     * searched for matching ids.
     */
    public InquireAdapter(Context context, List<FoyumBean.ResBean.ListBean> beanList,List<My_takeBean.ResBean.ListBean>subscibe) {
        this.context = context;
        this.beanList = beanList;
        this.subscibe=subscibe;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The tag is rewritten on every bind so a recycled row reports its current position;
            // the click handlers cast it back to int.
            holder.itemView.setTag(position);
            ((ItemHolder) holder).utils_text.setText(beanList.get(position).getName());
            // The icon address is a fixed server prefix followed by the item's icon path.
            ImageUtils.showImage(context, "https://server.example:443/app/" + beanList.get(position).getIcon(), ((ItemHolder) holder).utils_image);
            ((ItemHolder) holder).ja_image.setImageResource(R.mipmap.jia_1);
            // Linear scan comparing ids with equals, so its cost grows with subscibe on each bind,
            // and a null id in subscibe throws.
            for (int i=0;i<subscibe.size();i++){
                if(subscibe.get(i).getId().equals(beanList.get(position).getId())){
                    ((ItemHolder) holder).ja_image.setImageResource(R.mipmap.jia_2);
                    // Stops at the first match; nothing else remains to do in the bind after the
                    // marker is set.
                    return;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Only one click listener is kept; a later call replaces it, and null turns click forwarding
     * off.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnClickLongListener(OnItemLongClickListener listener){
        this.longListener=listener;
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

            // Handlers are attached once per holder, which is why they read the position from the
            // tag instead of capturing it.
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
                    // Returns true even with no listener set, so a long press is always consumed
                    // and no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
