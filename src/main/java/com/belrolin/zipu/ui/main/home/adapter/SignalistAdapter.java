/*
 * Shows rows of two text fields, holding the values of getTzlb and getXhdy, from one of three
 * lists passed at construction. The first non-null of typica, then SignalList, then list is used
 * both to count rows and to bind them, so the two stay in step. Binding stores each row's position
 * as the view's tag. The holder's click and long-click handlers read that tag back and hand it to
 * the current listener.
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
import com.belrolin.zipu.bean.SignalBean;

import java.util.List;

public class SignalistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The lists are kept as passed. At least one of the three must be non-null, because
     * getItemCount ends with list.size().
     */
    private  final List<SignalBean.ResBean.ListBean> list;
    private final List<GlobalBean.ResBean.ListBean.TypicalSignalListBean> typica;
    private final List<GuanlianBean.ResBean.ListBean.TypicalSignalListBean> SignalList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    public SignalistAdapter(List<SignalBean.ResBean.ListBean> listbean, List<GlobalBean.ResBean.ListBean.TypicalSignalListBean> typicalSignalListbean, List<GuanlianBean.ResBean.ListBean.TypicalSignalListBean> signalList) {
       this.list = listbean;
       this.typica = typicalSignalListbean;
       this.SignalList = signalList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_signalist_item, parent, false);
        RecyclerView.ViewHolder vh = new ItemHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // Rewritten on each bind so a recycled holder reports the position it now shows.
            holder.itemView.setTag(position);
            // typica wins even when SignalList or list is also set. Keep this order matching
            // getItemCount.
            if (typica != null){
                ((ItemHolder) holder).text1.setText(typica.get(position).getTzlb());
                ((ItemHolder) holder).text2.setText(typica.get(position).getXhdy());
            }else if (SignalList != null){
                ((ItemHolder) holder).text1.setText(SignalList.get(position).getTzlb());
                ((ItemHolder) holder).text2.setText(SignalList.get(position).getXhdy());
            }else {
                ((ItemHolder) holder).text1.setText(list.get(position).getTzlb());
                ((ItemHolder) holder).text2.setText(list.get(position).getXhdy());
            }
        }
    }

    @Override
    public int getItemCount() {
     // Must use the same precedence as onBindViewHolder, or positions could run past the end of
     // the list being read.
     if (typica != null){
         return typica.size();
     }else if (SignalList != null){
         return SignalList.size();
     }
        return list.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener longListener) {
        this.longListener = longListener;
    }

    /**
     * This is an inner class, not a static one, so the handlers read listener and longListener
     * when clicked. Listeners set after the rows exist still take effect.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills text1 and text2 from itemView through the matching ViewBinder, before any bind
            // uses them.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the Integer tag set in onBindViewHolder. If no listener is set, the
                    // click does nothing.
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
                    // True consumes the long press, so the plain click handler does not also fire.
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
