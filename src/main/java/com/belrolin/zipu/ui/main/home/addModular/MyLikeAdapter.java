/*
 * Shows a list of UtilsBean items as rows with a text value and an optional icon, and passes row
 * taps and long presses to listeners the caller sets. onBindViewHolder stores each row's adapter
 * position as the row view's tag. The click handlers, set up once in ItemHolder, read that tag
 * back to report which item was touched. The adapter keeps the caller's list itself, so the caller
 * must notify it after changing that list.
 */
package com.belrolin.zipu.ui.main.home.addModular;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.UtilsBean;

import java.util.ArrayList;

public class MyLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, kept by reference; binding and getItemCount read it directly.
     */
    private ArrayList<UtilsBean> mDatas ;//展示的数据
    private OnItemClickListener listener;
    private OnItemLongClickListener  longListener ;//长按点击事件

    public MyLikeAdapter(ArrayList<UtilsBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_minus_utils_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The click handlers in ItemHolder read this tag. Rebinding a recycled row overwrites
            // it, so a tap reports the row's current position.
            holder.itemView.setTag(position);
            UtilsBean utilsBean = mDatas.get(position);
            ((ItemHolder) holder).minusIv.setTag(position);

            ((ItemHolder) holder).valueTv.setText(mDatas.get(position).getValue());


            // An icon value of zero or below means no icon. Clearing the drawable stops a recycled
            // row from keeping the previous item's picture.
            if(utilsBean.getIcon() > 0){
                ((ItemHolder) holder).utilsImage.setImageResource(utilsBean.getIcon());
            } else {
                ((ItemHolder) holder).utilsImage.setImageDrawable(null);
            }

        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * 点击事件的监听
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //点击事件回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickLongListener(OnItemLongClickListener listener){
        this.longListener = listener;
    }


    //长按点击事件
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView valueTv;
        ImageView minusIv ,utilsImage;
        public ItemHolder(View itemView) {
            super(itemView);

            valueTv = (TextView) itemView.findViewById(R.id.my_like_view);
            minusIv = (ImageView) itemView.findViewById(R.id.minus_iv);
            utilsImage = (ImageView) itemView.findViewById(R.id.utils_image);
            // Registered once per holder. It reads listener at tap time, so a listener set after
            // rows exist still gets clicks, and while listener is null a tap does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (Integer) view.getTag();
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }

                }
            });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (Integer) view.getTag();
                    if (longListener != null){
                        longListener.onItemLongClick(view,position);
                    }
                    // Returning true consumes the long press, so an ordinary click is not also
                    // delivered for it.
                    return true;
                }
            });
        }
    }

}
