/*
 * Fills the view_item layout, one row per system, and reports taps and long presses on a row by
 * its position. getItemCount and onBindViewHolder make the same choice of list, so the count and
 * the bound items agree. Each bind stores the position as the row's tag. The holder's handlers
 * read that tag back and pass it to the listener set at click time.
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
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.SingsystemBean;

import java.util.List;

/**
 * One system per row: name, frequency range and bandwidth, taken from the first non-null of using,
 * then usingListBeanList, then singsystemList.
 */
public class SingsystemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The lists are held as passed. One of the three must be non-null, since getItemCount ends
     * with singsystemList.size().
     */
    private  final List<SingsystemBean.ResBean.ListBean> singsystemList;
    private final List<GlobalBean.ResBean.ListBean.UsingListBean> using;
    private final List<GuanlianBean.ResBean.ListBean.UsingListBean> usingListBeanList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    public SingsystemAdapter(List<SingsystemBean.ResBean.ListBean> list, List<GlobalBean.ResBean.ListBean.UsingListBean> usingListbean, List<GuanlianBean.ResBean.ListBean.UsingListBean> usingListBeans) {
        singsystemList = list;
        using = usingListbean;
        usingListBeanList = usingListBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item, parent, false);
        RecyclerView.ViewHolder vh = new ItemHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // Rewritten on every bind so a recycled holder reports its current position.
            holder.itemView.setTag(position);
         // The range text joins the lower and upper bounds with units: plxx 100 and plsx 200 give
         // "100MHz~200MHz", and a bandwidth of 25 gives "25MHz". These first two branches always
         // show both bounds.
         if (using!=null){
             ((ItemHolder) holder).text.setText(using.get(position).getXtmc());
             ((ItemHolder) holder).pil.setText(using.get(position).getPlxx()+"MHz~"+using.get(position).getPlsx()+"MHz");
             ((ItemHolder) holder).kuan.setText(using.get(position).getFpdk()+"MHz");
         }else if (usingListBeanList!=null){
             ((ItemHolder) holder).text.setText(usingListBeanList.get(position).getXtmc());
             ((ItemHolder) holder).pil.setText(usingListBeanList.get(position).getPlxx()+"MHz~"+usingListBeanList.get(position).getPlsx()+"MHz");
             ((ItemHolder) holder).kuan.setText(usingListBeanList.get(position).getFpdk()+"MHz");
         }else {
             ((ItemHolder) holder).text.setText(singsystemList.get(position).getXtmc());
             // Only this branch checks the upper bound. When plsx is null or empty, the range
             // shrinks to the lower bound alone, so plxx 100 shows "100MHz".
             if (singsystemList.get(position).getPlsx()!=null&&!singsystemList.get(position).getPlsx().equals("")){
                 ((ItemHolder) holder).pil.setText(singsystemList.get(position).getPlxx()+"MHz~"+singsystemList.get(position).getPlsx()+"MHz");
             }else {
                 ((ItemHolder) holder).pil.setText(singsystemList.get(position).getPlxx()+"MHz");
             }
             ((ItemHolder) holder).kuan.setText(singsystemList.get(position).getFpdk()+"MHz");
         }
        }
    }

    @Override
    public int getItemCount() {
          // Makes the same list choice as onBindViewHolder. Changing one without the other would
          // read past the end of the bound list.
          if (using!=null){
              return using.size();
          }else if (usingListBeanList!=null){
              return usingListBeanList.size();
          }
        return singsystemList.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener longListener) {
        this.longListener = longListener;
    }

    /**
     * This is an inner class, so the click handlers read the adapter's current listener fields.
     * They see listeners set after the holder was made.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.pil)
        TextView pil;
        @BindView(R.id.kuan)
        TextView kuan;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills text, pil and kuan from itemView through the matching ViewBinder.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the Integer tag from onBindViewHolder. Without a listener, the click
                    // does nothing.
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
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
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
