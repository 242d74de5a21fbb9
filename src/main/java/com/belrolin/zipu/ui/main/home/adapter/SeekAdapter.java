/*
 * Shows rows that each hold a name and the first ten characters of a time string, taken from one
 * of three lists passed at construction. getItemCount and onBindViewHolder both pick the first
 * non-null of lawListbean, then guanlist, then list, so the row count matches the list being
 * bound. Each bound row stores its position as the view's tag. The holder's click and long-click
 * handlers read that tag back and pass it to whichever listener is set at that moment.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.ui.main.home.bean.LawsbymcBean;

import java.util.List;

public class SeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The lists are kept as passed, not copied here. At least one must be non-null, because
     * getItemCount ends with list.size().
     */
    private  final List<LawsbymcBean.ResBean.ListBean> list;
    private final List<GlobalBean.ResBean.ListBean.LawListBean> lawListbean;
    private final List<GuanlianBean.ResBean.ListBean.LawListBean> guanlist;
    /**
     * Both listeners may stay null, since the handlers in ItemHolder check them before calling.
     */
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    public SeekAdapter(List<LawsbymcBean.ResBean.ListBean> list, List<GlobalBean.ResBean.ListBean.LawListBean> lawListbean, List<GuanlianBean.ResBean.ListBean.LawListBean> guanlianlist) {
        this.list = list;
        this.lawListbean = lawListbean;
        this.guanlist = guanlianlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seek_item, parent, false);
        RecyclerView.ViewHolder vh = new ItemHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The tag is rewritten on every bind, so a recycled row reports the position it now
            // shows.
            holder.itemView.setTag(position);
            if (lawListbean != null){
                ((ItemHolder) holder).value.setText(lawListbean.get(position).getMc());
                // A null or empty time sets the field to blank, so no text is left over from the
                // row this holder showed before. Otherwise only the first ten characters are kept:
                // a 19-character value shows characters 0 through 9. This relies on the string
                // being at least ten characters long.
                String sssj1 = lawListbean.get(position).getSssj1();
                if (sssj1!=null&&!sssj1.equals("")) {
                    ((ItemHolder) holder).viewById.setText(sssj1.substring(0, 10));
                }else {
                    ((ItemHolder) holder).viewById.setText("");
                }
            }else if (guanlist != null){
                String sssj1 = guanlist.get(position).getSssj1();
                if (sssj1!=null&&!sssj1.equals("")) {
                    ((ItemHolder) holder).viewById.setText(sssj1.substring(0, 10));
                }else {
                    ((ItemHolder) holder).viewById.setText("");
                }
                ((ItemHolder) holder).value.setText(guanlist.get(position).getMc());
            } else {
                String sssj1 = list.get(position).getSssj1();
                if (sssj1!=null&&!sssj1.equals("")) {
                    ((ItemHolder) holder).viewById.setText(sssj1.substring(0, 10));
                }else {
                    ((ItemHolder) holder).viewById.setText("");
                }
                ((ItemHolder) holder).value.setText(list.get(position).getMc());
            }
        }
    }

    @Override
    public int getItemCount() {
       // This uses the same precedence as onBindViewHolder. Changing one without the other would
       // bind positions past the end of the chosen list.
       if (lawListbean != null){
           return lawListbean.size();
       }else if (guanlist != null){
           return guanlist.size();
       }
        return list.size() ;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener longListener) {
        this.longListener = longListener;
    }

    /**
     * This is an inner class, not a static one, so its handlers read listener and longListener
     * when a click happens. A listener set after the rows were created still takes effect.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView value;
        TextView viewById;

        public ItemHolder(View itemView) {
            super(itemView);
            value = (TextView) itemView.findViewById(R.id.text_item);
            viewById = (TextView) itemView.findViewById(R.id.time);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the Integer tag set in onBindViewHolder.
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
                    // Returning true consumes the long press, so the plain click handler does not
                    // also fire for it.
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
