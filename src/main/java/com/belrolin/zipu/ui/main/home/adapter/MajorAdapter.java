/*
 * Binds view_major_item rows to one of six bean lists given to the constructor, using the first
 * non-null list in a fixed order. The ScienceBean list is the fallback. The three equipment-bean
 * lists (zp, eq, equip) remove gj and time from the layout and show getSbmc in mc and getSccs in
 * qcr with fixed text colors. The two TeachnicalListBean lists and the ScienceBean list fill all
 * four fields and cut the date to ten characters. Each bind stores the row's position as the item
 * view's tag for the holder's click and long-click handlers.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.graphics.Color;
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
import com.belrolin.zipu.bean.ScienceBean;
import com.belrolin.zipu.bean.SeachBean;

import java.util.List;

public class MajorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;
    private final List<ScienceBean.ResBean.ListBean> list;
    private final List<GlobalBean.ResBean.ListBean.TeachnicalListBean> teachnicalListbean;
    private final List<GlobalBean.ResBean.ListBean.EquipListBean> eq;
    private final List<GuanlianBean.ResBean.ListBean.TeachnicalListBean> listGuanlian;
    private final List<GuanlianBean.ResBean.ListBean.EquipListBean> equip;
    private OnItemLongClickListener longListener;
    /**
     * Checked first both when binding and when counting, so when it is non-null the other five
     * lists are ignored.
     */
    private final List<SeachBean.ResBean.ZpDicEquipBean> zp;


    public MajorAdapter(List<ScienceBean.ResBean.ListBean> listbean, List<SeachBean.ResBean.ZpDicEquipBean> zpDicEquip, List<GlobalBean.ResBean.ListBean.TeachnicalListBean> teachnicalListbean, List<GlobalBean.ResBean.ListBean.EquipListBean> equipListbean, List<GuanlianBean.ResBean.ListBean.TeachnicalListBean> listGuanlian, List<GuanlianBean.ResBean.ListBean.EquipListBean> equip) {
        // Parameter order differs from field declaration order: the second argument is zp, not a
        // technical list.
        this.list = listbean;
        this.zp=zpDicEquip;
        this.teachnicalListbean = teachnicalListbean;
        this.eq = equipListbean;
        this.listGuanlian = listGuanlian;
        this.equip = equip;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_major_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            holder.itemView.setTag(position);
            // Binding priority is zp, eq, equip, teachnicalListbean, listGuanlian, then list. The
            // three equipment branches differ only in which list they read.
            if(zp!=null){
                ((ItemHolder) holder).gj.setVisibility(View.GONE);
                ((ItemHolder) holder).mc.setTextColor(Color.parseColor("#000000"));
                ((ItemHolder) holder).mc.setText(zp.get(position).getSbmc());
                ((ItemHolder) holder).qcr.setTextColor(Color.parseColor("#1883dd"));
                ((ItemHolder) holder).qcr.setText(zp.get(position).getSccs());
                ((ItemHolder) holder).time.setVisibility(View.GONE);
            }else if (eq != null) {
                ((ItemHolder) holder).gj.setVisibility(View.GONE);
                ((ItemHolder) holder).mc.setTextColor(Color.parseColor("#000000"));
                ((ItemHolder) holder).mc.setText(eq.get(position).getSbmc());
                ((ItemHolder) holder).qcr.setTextColor(Color.parseColor("#1883dd"));
                ((ItemHolder) holder).qcr.setText(eq.get(position).getSccs());
                ((ItemHolder) holder).time.setVisibility(View.GONE);
            } else if (equip != null) {
                ((ItemHolder) holder).gj.setVisibility(View.GONE);
                ((ItemHolder) holder).mc.setTextColor(Color.parseColor("#000000"));
                ((ItemHolder) holder).mc.setText(equip.get(position).getSbmc());
                ((ItemHolder) holder).qcr.setTextColor(Color.parseColor("#1883dd"));
                ((ItemHolder) holder).qcr.setText(equip.get(position).getSccs());
                ((ItemHolder) holder).time.setVisibility(View.GONE);
            } else if (teachnicalListbean != null) {
                ((ItemHolder) holder).gj.setText(teachnicalListbean.get(position).getFbdw());
                ((ItemHolder) holder).mc.setText(teachnicalListbean.get(position).getMc());
                // An empty qcr is set to GONE. The else sets VISIBLE again, because a recycled
                // holder hidden for an empty row must show text for a non-empty one.
                if (teachnicalListbean.get(position).getQcr().equals("")) {
                    ((ItemHolder) holder).qcr.setVisibility(View.GONE);
                } else {
                    ((ItemHolder) holder).qcr.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).qcr.setText(teachnicalListbean.get(position).getQcr());
                }


                // A non-empty sxsj1 keeps only its first ten characters. A string that starts with
                // yyyy-MM-dd keeps just that part; null or empty blanks the cell.
                String sxsj1 = teachnicalListbean.get(position).getSxsj1();
                if (sxsj1 != null && !sxsj1.equals("")) {
                    ((ItemHolder) holder).time.setText(sxsj1.substring(0, 10));
                } else {
                    ((ItemHolder) holder).time.setText("");
                }

            } else if (listGuanlian != null) {
                ((ItemHolder) holder).gj.setText(listGuanlian.get(position).getFbdw());
                ((ItemHolder) holder).mc.setText(listGuanlian.get(position).getMc());
                ((ItemHolder) holder).qcr.setText(listGuanlian.get(position).getQcr());
                String sxsj1 = listGuanlian.get(position).getSxsj1();
                if (sxsj1 != null && !sxsj1.equals("")) {
                    ((ItemHolder) holder).time.setText(sxsj1.substring(0, 10));
                } else {
                    ((ItemHolder) holder).time.setText("");
                }
            } else {
                ((ItemHolder) holder).gj.setText(list.get(position).getFbdw());
                ((ItemHolder) holder).mc.setText(list.get(position).getMc());
                ((ItemHolder) holder).qcr.setText(list.get(position).getQcr());
                String sxsj1 = list.get(position).getSxsj1();
                if (sxsj1 != null && !sxsj1.equals("")) {
                    ((ItemHolder) holder).time.setText(sxsj1.substring(0, 10));
                } else {
                    ((ItemHolder) holder).time.setText("");
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        // Count priority is zp, teachnicalListbean, eq, listGuanlian, equip, then list. For
        // example, with only eq non-null and holding 3 items, this returns 3.
        return zp != null ? zp.size() : teachnicalListbean != null ? teachnicalListbean.size() : eq != null ? eq.size() : listGuanlian != null ? listGuanlian.size() : equip != null ? equip.size() : list.size();

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Keeps one listener, so a later call replaces it; null stops forwarding because the holder
     * checks for null.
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
     * Non-static, so its handlers read the adapter's listener fields when a click happens, and a
     * listener set after the holders are created still takes effect.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mc)
        TextView mc;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.qcr)
        TextView qcr;
        @BindView(R.id.gj)
        TextView gj;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView before onBindViewHolder writes to
            // them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads back the position stored by this holder's most recent bind.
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
                    // Returning true consumes the long press even with no listener, so the click
                    // handler is not fired for the same touch.
                    return true;
                }
            });
        }
    }


}
