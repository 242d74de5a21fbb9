/*
 * Shows frequency-band rows in a RecyclerView, fed by one of three data sets chosen in a fixed
 * order: listBeanList when it has entries, otherwise list, otherwise ben. Each row prints a lower
 * and an upper limit in MHz and fills a LinearLayout with one clickable TextView per entry.
 * Tapping an entry reports the tap through an lModularPresenter and opens ParticularsActivity with
 * the entry's fields as extras. getItemCount and onBindViewHolder run the same checks in the same
 * order, so both read the same data set. Taps and long presses on a whole row go to optional
 * listeners set from outside.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.UsingsystemdetailsBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.FredivideBean;
import com.belrolin.zipu.ui.main.home.divide.ParticularsActivity;

import java.util.ArrayList;
import java.util.List;

//频段划分
public class ChinaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements lModularContract.IModularView {
    /**
     * Holds one inner list per row, and every entry of that inner list becomes one TextView in the
     * row.
     */
    private final ArrayList<List<FredivideBean.ResBean.ListBean>> list;
    private final ArrayList<List<GuanlianBean.ResBean.ListBean.FreqdivideListBean>> listBeanList;
    /**
     * Used only when both list and listBeanList are empty; each element fills one row with a
     * single TextView built from its getRes() data.
     */
    private final ArrayList<UsingsystemdetailsBean> ben;
    /**
     * Set in onCreateViewHolder from the parent, so it exists only after the first holder is
     * created; binding and the click handlers depend on it.
     */
    private Context context;
    private lModularPresenter lModularPresenter;

    public ChinaAdapter(ArrayList<List<FredivideBean.ResBean.ListBean>> list, ArrayList<List<GuanlianBean.ResBean.ListBean.FreqdivideListBean>> listBeanList, ArrayList<UsingsystemdetailsBean> ben) {
        this.list = list;
        this.listBeanList = listBeanList;
        this.ben=ben;
        // The field has no initializer, so this check is true here and each adapter makes its own
        // presenter; attachView registers this adapter as the presenter's view, and the view
        // callbacks below do nothing.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.view_china_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The position is stored as the row's tag, so the holder's click listeners can read it
            // back without touching the adapter's data.
            holder.itemView.setTag(position);
            // A non-empty listBeanList takes priority over list and ben; getItemCount uses the
            // same order, so position stays within the chosen list's range.
            if (listBeanList.size()>0){
                // The row limits are read from entry 0, so each inner list must hold at least one
                // element.
                final List<GuanlianBean.ResBean.ListBean.FreqdivideListBean> listBeen = listBeanList.get(position);
                ((ItemHolder) holder).pdxh1.setText(listBeen.get(0).getPlxx() + "MHz");
                ((ItemHolder) holder).pdxh2.setText(listBeen.get(0).getPlsx() + "MHz");
                ((ItemHolder) holder).name1.removeAllViews();
                // removeAllViews just above clears the labels a recycled holder kept from an
                // earlier row, and this loop then builds them again; for example, an inner list of
                // three entries yields three TextViews.
                for (int i = 0; i < listBeen.size(); i++) {
                    TextView textView = new TextView(context);

                    textView.setId(i);
                    // Copied into a final local so the click handler refers to this entry and not
                    // to the loop counter.
                    final int index=i;
                    textView.setPadding(5, 5, 5, 5);
                    textView.setTextSize(15);
                    // An entry whose zyyw is "N" shows its ywmc in square brackets in one color;
                    // any other value, null included, shows the plain ywmc in a second color.
                    if ("N".equals(listBeen.get(i).getZyyw())) {
                        textView.setText("[" + listBeen.get(i).getYwmc() + "]");
                        textView.setTextColor(Color.parseColor("#fb6a00"));
                    } else {
                        textView.setText(listBeen.get(i).getYwmc());
                        textView.setTextColor(Color.parseColor("#FF59F571"));
                    }
                    ((ItemHolder) holder).name1.addView(textView);
                    textView.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            // The tap is first reported through the presenter with a fixed label,
                            // and only then is the detail screen opened.
                            if(lModularPresenter!=null){
                                lModularPresenter.loadModular(context,"信息，频率划分列表（点击）");
                            }
                            Intent intent =new Intent(context, ParticularsActivity.class);
                            intent.putExtra("bbmc",listBeen.get(index).getBbmc());
                            intent.putExtra("plxx",listBeen.get(index).getPlxx());
                            intent.putExtra("plsx",listBeen.get(index).getPlsx());
                            intent.putExtra("ywmc",listBeen.get(index).getYwmc());
                            intent.putExtra("zyyw",listBeen.get(index).getZyyw());
                            intent.putExtra("jzh",listBeen.get(index).getJzh());
                            // sytj is put only when it is non-null, so for entries without it the
                            // extra is absent rather than null.
                            if (listBeen.get(index).getSytj()!=null){
                                intent.putExtra("sytj",listBeen.get(index).getSytj());
                            }
                            context.startActivity(intent);
                        }
                    });
                }

            }else if (list.size()>0){
                // Builds the row the same way as the branch above and gives it the same click
                // behaviour, but reads FredivideBean entries from list; this branch is reached
                // only when listBeanList is empty.
                final List<FredivideBean.ResBean.ListBean> listBeen = list.get(position);
                ((ItemHolder) holder).pdxh1.setText(listBeen.get(0).getPlxx() + "MHz");
                ((ItemHolder) holder).pdxh2.setText(listBeen.get(0).getPlsx() + "MHz");
                ((ItemHolder) holder).name1.removeAllViews();
                for (int i = 0; i < listBeen.size(); i++) {
                    TextView textView = new TextView(context);

                    textView.setId(i);
                    final int index=i;
                    textView.setPadding(5, 5, 5, 5);
                    textView.setTextSize(15);
                    if ("N".equals(listBeen.get(i).getZyyw())) {
                        textView.setText("[" + listBeen.get(i).getYwmc() + "]");
                        textView.setTextColor(Color.parseColor("#fb6a00"));
                    } else {
                        textView.setText(listBeen.get(i).getYwmc());
                        textView.setTextColor(Color.parseColor("#FF59F571"));
                    }
                    ((ItemHolder) holder).name1.addView(textView);
                    textView.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            if(lModularPresenter!=null){
                                lModularPresenter.loadModular(context,"信息，频率划分列表（点击）");
                            }
                            Intent intent =new Intent(context, ParticularsActivity.class);
                            intent.putExtra("bbmc",listBeen.get(index).getBbmc());
                            intent.putExtra("plxx",listBeen.get(index).getPlxx());
                            intent.putExtra("plsx",listBeen.get(index).getPlsx());
                            intent.putExtra("ywmc",listBeen.get(index).getYwmc());
                            intent.putExtra("zyyw",listBeen.get(index).getZyyw());
                            intent.putExtra("jzh",listBeen.get(index).getJzh());
                            if (listBeen.get(index).getSytj()!=null){
                                intent.putExtra("sytj",listBeen.get(index).getSytj());
                            }
                            context.startActivity(intent);
                        }
                    });
                }

            }else{
                // Fallback when both lists are empty: each element of ben gives one row with
                // exactly one label and one handler, all built from getRes().
                final UsingsystemdetailsBean usingsystemdetailsBean = ben.get(position);
                ((ItemHolder) holder).pdxh1.setText(usingsystemdetailsBean.getRes().getPlxx() + "MHz");
                ((ItemHolder) holder).pdxh2.setText(usingsystemdetailsBean.getRes().getPlsx() + "MHz");
                ((ItemHolder) holder).name1.removeAllViews();
                final TextView textView = new TextView(context);
                textView.setPadding(5, 5, 5, 5);
                textView.setTextSize(15);
                if ("N".equals(usingsystemdetailsBean.getRes().getZyyw())) {
                    textView.setText("[" + usingsystemdetailsBean.getRes().getYwmc() + "]");
                    textView.setTextColor(Color.parseColor("#fb6a00"));
                } else {
                    textView.setText(usingsystemdetailsBean.getRes().getYwmc());
                    textView.setTextColor(Color.parseColor("#FF59F571"));
                }
                ((ItemHolder) holder).name1.addView(textView);
                textView.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        if(lModularPresenter!=null){
                            lModularPresenter.loadModular(context,"信息，频率划分列表（点击）");
                        }
                        Intent intent =new Intent(context, ParticularsActivity.class);
                        intent.putExtra("bbmc",usingsystemdetailsBean.getRes().getBbmc());
                        intent.putExtra("plxx",usingsystemdetailsBean.getRes().getPlxx());
                        intent.putExtra("plsx",usingsystemdetailsBean.getRes().getPlsx());
                        intent.putExtra("ywmc",usingsystemdetailsBean.getRes().getYwmc());
                        intent.putExtra("zyyw",usingsystemdetailsBean.getRes().getZyyw());
                        intent.putExtra("jzh",usingsystemdetailsBean.getRes().getJzh());
                        if (usingsystemdetailsBean.getRes().getSytj()!=null){
                            intent.putExtra("sytj",usingsystemdetailsBean.getRes().getSytj());
                        }
                        context.startActivity(intent);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // Must follow the same priority as onBindViewHolder; when listBeanList and list are both
        // empty, the count comes from ben, which may itself be zero.
        if (listBeanList.size()>0){
            return listBeanList.size();
        }else if (list.size()>0){
            return list.size();
        }else {
            return ben.size();
        }

    }

    /**
     * The presenter callbacks are left empty, so the adapter ignores the loading state, results
     * and failures of loadModular.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }

    /**
     * Row holder whose three views are bound by ButterKnife; its click and long-click handlers
     * pass the row's tagged position to the adapter's listeners when those are set.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pdxh1)
        TextView pdxh1;
        @BindView(R.id.pdxh2)
        TextView pdxh2;
        @BindView(R.id.linear)
        LinearLayout name1;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag was set to the bound position in onBindViewHolder, so it reflects
                    // the last bind of this holder.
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
                    // Returning true consumes the long press even when no listener is set, so no
                    // regular click follows it.
                    return true;
                }
            });
        }
    }

    /**
     * Receives taps on a row's area outside its clickable labels, together with the row's
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener listener;

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null turns row taps
     * off.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);

    }

    private OnItemLongClickListener longListener;

    /**
     * Stores the long-press listener; a later call replaces it.
     */
    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }
}
