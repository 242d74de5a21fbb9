/*
 * Shows a list of strings, one per row, each with a delete text view. Clicks on that view and long
 * presses on the row are reported to the registered listeners, with the row position read from
 * view tags. The adapter never changes mDatas itself, so the caller must remove the entry and
 * notify. Listeners may be set at any time, since the handlers check for them when they fire.
 */
package com.belrolin.zipu.ui.main.business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;

import java.util.ArrayList;

/**
 * 上传文件列表适配器
 */

public class UploadFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    private ArrayList<String> mDatas;
    private Context cont;
    /**
     * Keeps the caller's list by reference, so the caller's changes show after a notify call.
     */
    public UploadFileAdapter(Context cont,ArrayList<String> mDatas){
        this.mDatas = mDatas;
        this.cont=cont;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // attachToRoot is false because RecyclerView adds the row view itself; parent still
        // supplies the layout params.
        View v = LayoutInflater.from(cont).inflate(R.layout.item_uploadfile,parent, false);
        holder = new ItemHolder(v);
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tags written here are read by the click and long-click handlers, which are set once
        // per holder.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).BtnDel.setTag(position);
            holder.itemView.setTag(position);
            holder.itemView.setTag(position);
            ((ItemHolder) holder).valueTv.setText(mDatas.get(position));
        }
    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    class ItemHolder extends RecyclerView.ViewHolder{

        /**
         * These initializers run after super(itemView) has set itemView and before the constructor
         * body, so the lookups see the inflated row.
         */
        TextView valueTv=(TextView)itemView.findViewById(R.id.item_file_tv);
        TextView BtnDel=(TextView)itemView.findViewById(R.id.item_file_del);
        public ItemHolder(View itemView) {
            super(itemView);
            BtnDel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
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
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    // 1. 定义 OnItemClickListener 接口
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }


    // 3. 定义 setter 方法设置 listener
    public void setOnClickListener(OnItemClickListener l) {
        listener = l;
    }

    public void setOnClickLongListener(OnItemLongClickListener l) {
        longListener = l;
    }
}
