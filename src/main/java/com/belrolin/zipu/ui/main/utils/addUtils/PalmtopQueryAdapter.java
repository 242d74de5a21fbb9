/*
 * RecyclerView adapter for the full list of UtilsBean tools. Each row shows the tool's value and
 * icon, plus an add image whose picture tells whether a tool with the same code is in the liked
 * list. Both lists are kept by reference rather than copied, so changes the caller makes to them
 * appear on the next bind. A tap on the add image, not the whole row, goes to the click listener.
 * A long press on the row goes to the long-click listener, and each reports the position stored as
 * a tag during binding.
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
 * 收藏工具序列适配
 */

public class PalmtopQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 数据缓存
     */
    private ArrayList<UtilsBean> mDatas;
    /**
     * Used only to pick the add image on each bind, comparing entries by getCode.
     */
    private final  ArrayList<UtilsBean> likeDatas;

    public PalmtopQueryAdapter(ArrayList<UtilsBean> datas,ArrayList<UtilsBean> likeDatas)
    {
        mDatas=datas;
        this.likeDatas=likeDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_utils_item, parent, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            holder.itemView.setTag(position);
            ((ItemHolder)holder).addIv.setTag(position);
            UtilsBean utilsBean=mDatas.get(position);
            ((ItemHolder)holder).valueTv.setText(mDatas.get(position).getValue());
            if(utilsBean.getIcon()>0){
                ((ItemHolder)holder).utilsImage.setImageResource(utilsBean.getIcon());
            }else{
                ((ItemHolder)holder).utilsImage.setImageDrawable(null);
            }

            ((ItemHolder)holder).addIv.setImageResource(R.mipmap.jia_1);
            // The add image was just reset to jia_1, so a recycled row that showed jia_2 is
            // cleared. This linear scan then switches it to jia_2 at the first liked entry with an
            // equal code and stops. For example, with liked codes 3 and 7, an item with code 7
            // matches on the second entry.
            for(int i=0;i<likeDatas.size();i++){
                if(likeDatas.get(i).getCode()==(utilsBean.getCode())){
                    ((ItemHolder)holder).addIv.setImageResource(R.mipmap.jia_2);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        TextView valueTv;
        ImageView addIv;
        ImageView utilsImage;
        public ItemHolder(View itemView) {
            super(itemView);
            valueTv= (TextView) itemView.findViewById(R.id.my_like_view);
            addIv= (ImageView) itemView.findViewById(R.id.add_iv);
            utilsImage= (ImageView) itemView.findViewById(R.id.utils_image);
            // The position tag is set on addIv itself in onBindViewHolder, so view.getTag() here
            // reads the right row.
            addIv.setOnClickListener(new View.OnClickListener() {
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
                    // The long press reads the tag on itemView, which is set separately from the
                    // add image's tag but holds the same position.
                    int position = (int) view.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(view, position);
                    }
                    return true;
                }
            });
        }
    }

    private PalmtopQueryAdapter.OnItemClickListener listener;
    private PalmtopQueryAdapter.OnItemLongClickListener longListener;

    public void setOnClickListener(PalmtopQueryAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(PalmtopQueryAdapter.OnItemLongClickListener listener) {
        this.longListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        public void onItemLongClick(View v, int position);
    }

}
