/*
 * Shows one of two lists in a RecyclerView. When list (HomeDynamicBean) is non-null, every row
 * uses the ItemHolder layout with title, thumbnail, unit and date; otherwise every row shows title
 * and date from listbean through ItemHol. Each bind stores the adapter position as the row view's
 * tag. The click and long-click handlers of both holders read that tag and pass it to the
 * listeners set through the two setters.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.WaveBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeDynamicBean;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.List;

public class AuthorityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so caller changes show up after a notify call; at least one
     * of the two lists must be non-null, or getItemCount throws.
     */
    private final List<HomeDynamicBean> list;
    private final List<WaveBean.ResBean.ListBean> listbean;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder for image loading; RecyclerView
     * creates a holder before it binds it.
     */
    private Context context;

    public AuthorityAdapter(List<HomeDynamicBean> data,List<WaveBean.ResBean.ListBean> databean) {
        list = data;
        listbean = databean;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on which list is present, not on position, so one adapter never mixes
        // the two row kinds.
        return list != null?1:2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        context = parent.getContext();
        if(viewType==1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_authority, parent, false);
            holder = new ItemHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_authority_item, parent, false);
            holder = new ItemHol(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemHolder){
            // The tag must be refreshed on every bind, because a recycled row keeps the tag of the
            // position it showed last.
            holder.itemView.setTag(position);
            ((ItemHolder)holder).text.setText(list.get(position).getTitle());

            ImageUtils.show(context, list.get(position).getThumbnail(), ((ItemHolder) holder).thumbnail, R.mipmap.beann);

            ((ItemHolder)holder).unit.setText(list.get(position).getUnit());

            String fbrq = list.get(position).getUpdateDate();
            if(fbrq!=null&&!fbrq.equals("")){
                // Keeps the first 10 characters of the date, so a 19-character timestamp becomes
                // its leading 10; a non-empty value shorter than 10 throws.
                CharSequence subSequence = fbrq.subSequence(0, 10);
                ((ItemHolder)holder).time.setText(subSequence);
            }else {
                ((ItemHolder)holder).time.setText("");
            }

        }
        if(holder instanceof ItemHol){
            holder.itemView.setTag(position);
            ((ItemHol)holder).text.setText(listbean.get(position).getTitle());
            String fbrq = listbean.get(position).getFbrq();
            if(fbrq!=null&&!fbrq.equals("")){
                CharSequence subSequence = fbrq.subSequence(0, 10);
                ((ItemHol)holder).time.setText(subSequence);
            }else {
                ((ItemHol)holder).time.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the same choice as getItemViewType: list.size() when list exists,
        // else listbean.size().
        return list!=null?list.size():listbean.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.unit)
        TextView unit;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.thumbnail)
        ImageView thumbnail;
        @BindView(R.id.time)
        TextView time;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are read at click time through the outer adapter, so setOnClickListener
            // works even after rows exist; with no listener, a click does nothing.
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
                    // Returning true consumes the long press even when longListener is null, so no
                    // ordinary click follows it.
                    return true;
                }
            });
        }
    }
    /**
     * ItemHol keeps only title and date and repeats ItemHolder's click wiring.
     */
    class ItemHol extends RecyclerView.ViewHolder {


        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.time)
        TextView time;

        public ItemHol(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
