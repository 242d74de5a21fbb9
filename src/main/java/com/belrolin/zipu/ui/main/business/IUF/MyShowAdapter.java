/*
 * Shows a list of AddUfBean rows in a RecyclerView and reports taps through two optional
 * callbacks. Each row is inflated from adater_line and shows getPlxx and getPlsx in its two text
 * fields, next to a delete image. onBindViewHolder writes the row's list position into the delete
 * image's tag. Both the image's click handler and the row's long-click handler read that tag, so
 * they report the position from the row's latest bind. The list is held by reference, so callers
 * change it and then call the adapter's notify methods.
 */
package com.belrolin.zipu.ui.main.business.IUF;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.business.Bean.AddUfBean;

import java.util.ArrayList;

public class MyShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context cont;
    private ArrayList<AddUfBean> mDatas;
    /**
     * Null until setOnClickListener is called; until then taps on the delete image are ignored.
     */
    private OnItemClickListener listener;
    /**
     * Null until setOnClickLongListener is called; a long press is still consumed then, just
     * reported nowhere.
     */
    private OnItemLongClickListener longListener;

    public MyShowAdapter(Context context , ArrayList<AddUfBean> datas){
        this.cont=context;
        this.mDatas=datas;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(cont).inflate(R.layout.adater_line,parent,false));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position goes onto the delete image so both click handlers can report it without
        // looking up the holder.
        if (holder instanceof ItemHolder){
            ((ItemHolder) holder).BtnDel.setTag(position);
            ((ItemHolder) holder).textView1.setText(mDatas.get(position).getPlxx());
            ((ItemHolder) holder).textView2.setText(mDatas.get(position).getPlsx());

        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
     private class ItemHolder extends RecyclerView.ViewHolder{

         TextView textView1,textView2;
         ImageView BtnDel;

         public ItemHolder(View itemView) {
            super(itemView);
             textView1= (TextView) itemView.findViewById(R.id.textView1);
             textView2= (TextView) itemView.findViewById(R.id.textView2);
             BtnDel= (ImageView) itemView.findViewById(R.id.imageView1);
            BtnDel.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Unboxes the Integer written during binding, e.g. 3 for the fourth row.
                     int position = (int) v.getTag();
                     if (listener != null) {
                         listener.onItemClick(v, position);
                     }
                 }
             });
             itemView.setOnLongClickListener(new View.OnLongClickListener() {
                 @Override
                 public boolean onLongClick(View v) {
                     // the position tag is only set on the delete button
                     int position = (int) BtnDel.getTag();
                     if (longListener != null) {
                         longListener.onItemLongClick(v, position);
                     }
                     // Returning true consumes the long press, so the row does not also treat it
                     // as an ordinary click.
                     return true;
                 }
             });
        }
    }
}
