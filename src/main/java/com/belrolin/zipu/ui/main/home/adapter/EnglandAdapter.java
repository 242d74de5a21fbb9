/*
 * Binds view_england_item rows to one of three bean lists given to the constructor. The list is
 * picked in a fixed priority: usinglist if non-null, else foreignList, else list. onBindViewHolder
 * and getItemCount use the same priority, so the count and the indexed list come from the same
 * source. Each bind stores the row's position as the item view's tag. The holder's click and
 * long-click handlers read that tag back and forward it to whichever optional listener is set.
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
import com.belrolin.zipu.bean.ForegnBean;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.utils.DateUtil;

import java.util.List;

public class EnglandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;
    /**
     * Fallback data, read only when usinglist and foreignList are both null.
     */
    private final List<ForegnBean.ResBean.ListBean> list;
    /**
     * Checked first by both binding and counting, so when it is non-null the other two lists are
     * ignored.
     */
    private final List<GlobalBean.ResBean.ListBean.ForeignListBean> usinglist;
    private final List<GuanlianBean.ResBean.ListBean.ForeignListBean> foreignList;
    private OnItemLongClickListener longListener;

    public EnglandAdapter(List<ForegnBean.ResBean.ListBean> list, List<GlobalBean.ResBean.ListBean.ForeignListBean> foreignListbean, List<GuanlianBean.ResBean.ListBean.ForeignListBean> foreignList) {
        this.list = list;
        this.usinglist = foreignListbean;
        this.foreignList=foreignList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_england_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The tag carries the position that ItemHolder's handlers cast back to int. It is
            // rewritten on every bind because a recycled holder can show a different position each
            // time.
            holder.itemView.setTag(position);
            if(usinglist!=null){
                ((ItemHolder) holder).textItem.setText(usinglist.get(position).getTitleincn());
                ((ItemHolder) holder).qu.setText(usinglist.get(position).getTitle());
                ((ItemHolder) holder).bob.setText(usinglist.get(position).getPuborg());
                // Here pubdate is a String. Null or empty blanks the date cell. Any other value
                // goes through Long.parseLong, which throws NumberFormatException on non-numeric
                // text, and is then formatted by DateUtil with the yyyy-MM-dd pattern.
                if (usinglist.get(position).getPubdate() != null && !usinglist.get(position).getPubdate().equals("")) {
                    String dateToString = DateUtil.getDateToString(Long.parseLong(usinglist.get(position).getPubdate()), "yyyy-MM-dd");
                    ((ItemHolder) holder).time.setText(dateToString);
                } else {
                    ((ItemHolder) holder).time.setText("");
                }
            }else if(foreignList!=null){
                ((ItemHolder) holder).textItem.setText(foreignList.get(position).getTitleincn());
                ((ItemHolder) holder).qu.setText(foreignList.get(position).getTitle());
                ((ItemHolder) holder).bob.setText(foreignList.get(position).getPuborg());
                // This bean's pubdate is read as a long, so there is no empty check and the date
                // cell is always filled in this branch.
                long pubdate = foreignList.get(position).getPubdate();
                String dateToString = DateUtil.getDateToString(pubdate, "yyyy-MM-dd");
                ((ItemHolder) holder).time.setText(dateToString);
            }else {
                ((ItemHolder) holder).textItem.setText(list.get(position).getTitleincn());
                ((ItemHolder) holder).qu.setText(list.get(position).getTitle());
                ((ItemHolder) holder).bob.setText(list.get(position).getPuborg());
                // Same String-to-long date handling as the usinglist branch.
                if (list.get(position).getPubdate() != null && !list.get(position).getPubdate().equals("")) {
                    long pubdate=Long.parseLong(list.get(position).getPubdate());
                    String dateToString = DateUtil.getDateToString(pubdate, "yyyy-MM-dd");
                    ((ItemHolder) holder).time.setText(dateToString);
                } else {
                    ((ItemHolder) holder).time.setText("");
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // Follows the same priority as onBindViewHolder. For example, with usinglist null and 5
        // items in foreignList this returns 5, whatever list holds.
        return usinglist != null ? usinglist.size() : foreignList!=null?foreignList.size():list.size();

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds a single listener, so a later call replaces it. Passing null stops click forwarding
     * because the holder checks for null.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //***********长点击事件传参回调**********************************************************************************
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }

    /**
     * Non-static, so its handlers read the adapter's listener fields at click time, and a listener
     * set after holders exist still receives clicks.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item)
        TextView textItem;
        @BindView(R.id.qu)
        TextView qu;
        @BindView(R.id.bob)
        TextView bob;
        @BindView(R.id.time)
        TextView time;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; this has to happen before
            // onBindViewHolder sets text on them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads back the position stored by the latest onBindViewHolder for this
                    // holder.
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
                    // Returning true consumes the long press even when no listener is set, so
                    // Android does not also fire the click handler for the same touch.
                    return true;
                }
            });
        }
    }


}
