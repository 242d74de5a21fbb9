/*
 * Adapts a list of maps to a RecyclerView in which each row is one TextView showing a "key :
 * value" line. Two placeholder values are swapped for figures built from the mast height given to
 * the constructor. onBindViewHolder tags each row view with its position, and the click and
 * long-click listeners set up in ItemHolder read that tag. They pass the position to whichever
 * listener has been registered through the two setters.
 */
package com.belrolin.zipu.ui.main.utils.mast;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Map<String, Object>> antpara ;
    /**
     * wireLength is not set by the constructor; onBindViewHolder fills it when it binds a
     * combined-height row, and the field keeps the last value looked up.
     */
    private String mastHeight,wireLength;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    public MastAdapter(Context context, String mastHeight, List<Map<String, Object>> antpara){
        this.context = context;
        this.mastHeight =mastHeight;
        this.antpara = antpara;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mast_term, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every entry of the row's map writes to the same TextView, so the row ends up showing the
        // entry the iterator returns last. The position tag set first is what the holder's click
        // listeners read back.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).itemView.setTag(position);
            Map<String, Object> map = antpara.get(position);
            Iterator<Map.Entry<String,Object>> iter = map.entrySet().iterator();
            while (iter.hasNext()){
                Map.Entry<String, Object> entry = iter.next();
                String key = entry.getKey();
                // Values must be Strings: any other type throws ClassCastException here, and a
                // null value throws at the equals call below.
                String val = (String) entry.getValue();
                //根据value值判断是否需要加上导线长度
                if (val.equals("输入架高+垂直部分导线长度（m）")){
                    // Takes the wire length from the first row in the whole list that has the
                    // wire-length key, not only from this row. If no row has it, the loop leaves
                    // wireLength null and the text is not set.
                    for (int i = 0; i < antpara.size(); i++) {
                        wireLength= (String) antpara.get(i).get("垂直部分导线长度(m)");
                        if (wireLength != null) break;
                    }
                    if (wireLength!=null){
                        // Both strings are parsed as doubles, so a wire length of "3.5" and a mast
                        // height of "10" give "key : 13.5".
                        double v = Double.valueOf(wireLength) + Double.valueOf(mastHeight);
                        ((ItemHolder) holder).mast_text.setText(key+" : "+v);
                    }
                }else {
                    // The plain mast-height placeholder shows the constructor's mastHeight string
                    // unchanged; any other value is shown as it is.
                    if (val.equals("输入架高")) {
                        ((ItemHolder) holder).mast_text.setText(key+" : "+mastHeight);
                   } else {
                       ((ItemHolder) holder).mast_text.setText(key+" : "+ val);
                   }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return antpara.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        TextView mast_text;

        public ItemHolder(View itemView) {
            super(itemView);
            mast_text = (TextView)itemView.findViewById(R.id.mast_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the position from the last bind of this view, so the reported
                    // position is the adapter position at that time.
                    int position = (int) v.getTag();
                    if (listener!=null){
                        listener.onItemClick(v,position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = (int) v.getTag();
                    if (longListener!=null)
                        longListener.onItemLongClick(v,position);

                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    /**
     * Only one listener of each kind is kept: a later call replaces the earlier one, and passing
     * null turns it off because the holders check for null.
     */
    public void setOnClickListener(OnItemClickListener listener){
        this.listener =listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener listener){
        this.longListener =listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }
    public interface OnItemLongClickListener{
        void onItemLongClick(View v, int position);
    }
}
