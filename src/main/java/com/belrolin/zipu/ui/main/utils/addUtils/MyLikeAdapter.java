/*
 * RecyclerView adapter that shows a list of UtilsBean entries, each row with the entry's text
 * value, its icon and a minus image, and hands taps and long presses on the whole row to optional
 * listeners. The constructor copies the given list's elements into a list of its own, and both
 * binding and the item count read that copy, so later adds or removes on the caller's list do not
 * show here. Each bind stores the row's position as the row view's tag. The click handlers,
 * created once per holder, read that tag back to report which entry was hit.
 */
package com.belrolin.zipu.ui.main.utils.addUtils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.UtilsBean;

import java.util.ArrayList;

/**
 * 我的收藏
 */

public class MyLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 数据缓存
     */
    private ArrayList<UtilsBean> mDatas;

    /**
     * Snapshot of the elements taken in the constructor. Every bind and getItemCount use this
     * list, never mDatas.
     */
    private ArrayList<UtilsBean>  utilsBeenS = new ArrayList<>();

    /**
     * A null list fails with a NullPointerException in the for-each loop below.
     */
    public MyLikeAdapter(ArrayList<UtilsBean> datas) {
        mDatas = datas;
        for(UtilsBean utils:mDatas){
            utilsBeenS.add(utils);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_minus_utils_item, parent, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The tag is the only link from a recycled row back to its current position; each
            // rebind overwrites it before the row can be tapped again.
            holder.itemView.setTag(position);
            UtilsBean utilsBean =utilsBeenS.get(position);
            ((ItemHolder)holder).minusIv.setTag(position);
            ((ItemHolder)holder).valueTv.setText(utilsBeenS.get(position).getValue());
            // An icon id of zero or below clears the image view.
            if(utilsBean.getIcon()>0){
                ((ItemHolder)holder).utilsImage.setImageResource(utilsBean.getIcon());
            }else{
                ((ItemHolder)holder).utilsImage.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return utilsBeenS.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        TextView valueTv;
        ImageView utilsImage;
        ImageView minusIv;
        public ItemHolder(View itemView) {
            super(itemView);
            valueTv= (TextView) itemView.findViewById(R.id.my_like_view);
            minusIv= (ImageView) itemView.findViewById(R.id.minus_iv);
            utilsImage= (ImageView) itemView.findViewById(R.id.utils_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the Integer tag set in onBindViewHolder. Taps are dropped when no
                    // listener has been set.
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
                    // Returning true marks the long press as consumed, so a plain click does not
                    // also fire for the same gesture.
                    return true;
                }
            });
        }
    }

    /**
     * Both listeners are read at tap time, so they can be set or replaced after rows are already
     * bound.
     */
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        public void onItemLongClick(View v, int position);
    }

}
