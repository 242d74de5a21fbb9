/*
 * Lists case entries from caselist in a RecyclerView with one row layout per item. Each row shows
 * getSrxx in guan, getGrywz in shan and the first 10 characters of getCcdate in time. Positions
 * reach the click and long-click listeners through the row view's tag, which is set on each bind.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.GlobalBean;

import java.util.List;

public class CaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference and must be non-null, since getItemCount calls size() on it.
     */
    private final List<GlobalBean.ResBean.ListBean.CaseListBean> caselist;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    public CaseAdapter(List<GlobalBean.ResBean.ListBean.CaseListBean> data) {
        caselist = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType is ignored; every row uses view_case_item.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_case_item, parent, false);
        holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // Rebinding rewrites the tag, so a recycled row reports its new position when clicked.
            holder.itemView.setTag(position);
            ((ItemHolder) holder).guan.setText(caselist.get(position).getSrxx());
            ((ItemHolder) holder).shan.setText(caselist.get(position).getGrywz());
            String ccdate = caselist.get(position).getCcdate();
            // Only a non-null, non-empty ccdate is cut to its first 10 characters, and any shorter
            // value makes substring throw; null or empty clears the field.
            if(ccdate!=null&&!ccdate.equals("")){
                ((ItemHolder) holder).time.setText(ccdate.substring(0, 10));
            }else{
                ((ItemHolder) holder).time.setText("");
            }

        }
    }

    @Override
    public int getItemCount() {
        return caselist.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.shan)
        TextView shan;
        @BindView(R.id.guan)
        TextView guan;
        @BindView(R.id.time)
        TextView time;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listener fields are read when the tap happens, so they may be set after the adapter
            // is attached; a missing listener makes a tap do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int posion = (int) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, posion);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int posion = (int) v.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(v, posion);
                    }
                    // The long press is always consumed, which stops a following click callback.
                    return true;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }
}
