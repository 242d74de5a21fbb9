/*
 * Lists items from a FridendapplyBean list in a RecyclerView, each row with a photo, a name, two
 * action texts jie and ju, and a reply_report button. The item's state string sets the row's look:
 * "1" and "2" hide jie and show a result label on ju, while other values show both. Taps go to
 * three listeners set by the caller, along with the row position: jie goes to the click listener,
 * ju to the long-click listener and reply_report to the delete listener. Taps on jie and ju are
 * passed on only while the state is "0".
 */
package com.belrolin.zipu.ui.main.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.FridendapplyBean;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.List;

public class NewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final and held by reference, so the adapter shows the same list object for its whole life,
     * though its contents may still change.
     */
    private final List<FridendapplyBean.ResBean.ListBean> list;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    private OndeleteItemClickListener ondeleteItemClickListener;
    private Context context;
    public void setOndeleteItemClickListener(OndeleteItemClickListener l){
        this.ondeleteItemClickListener=l;
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
    public interface OnItemLongClickListener{
        void onItemLongClick(View view, int position);
    }
    public interface OndeleteItemClickListener{
        void ondeleteIteClick(View view, int position);
    }
    public NewAdapter(List<FridendapplyBean.ResBean.ListBean> list) {
        this.list = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent and is used for image loading and color lookups in
        // onBindViewHolder.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.view_new_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            holder.itemView.setTag(position);
            final FridendapplyBean.ResBean.ListBean bean=list.get(position);
            ImageUtils.showImage(context, bean.getPhoto(), ((ItemHolder) holder).newimage);
            ((ItemHolder) holder).newName.setText(bean.getName());
            final TextView jie=((ItemHolder) holder).jie;
            final TextView ju=((ItemHolder) holder).ju;
            if(bean.getState()!=null){

                    // State "1" hides jie and replaces ju's text with a result label on
                    // background_color; state "2" does the same with a different label.
                    if("1".equals(bean.getState())){

                        jie.setVisibility(View.GONE);
                        ju.setText("已同意");
                        ju.setBackgroundColor(context.getResources().getColor(R.color.background_color));
                    }else if("2".equals(bean.getState())){

                        jie.setVisibility(View.GONE);
                        ju.setText("已拒绝");
                        ju.setBackgroundColor(context.getResources().getColor(R.color.background_color));
                    }else {
                        // Any other state, such as "0" or "3", shows both texts and restores ju's
                        // inflated text and the pending colors, undoing whatever a recycled holder
                        // still shows from a result row.
                        jie.setVisibility(View.VISIBLE);
                        jie.setBackgroundColor(context.getResources().getColor(R.color.lan));
                        ju.setVisibility(View.VISIBLE);
                        ju.setText(((ItemHolder) holder).juText);
                        ju.setBackgroundColor(context.getResources().getColor(R.color.color));
                    }


            }else {
                // A null state is shown the same way as a pending one.
                jie.setVisibility(View.VISIBLE);
                ju.setText(((ItemHolder) holder).juText);
                jie.setBackgroundColor(context.getResources().getColor(R.color.lan));
                ju.setVisibility(View.VISIBLE);
                ju.setBackgroundColor(context.getResources().getColor(R.color.color));
            }

            ((ItemHolder) holder).reply_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The delete tap is passed on whatever the state is, with the position
                    // captured at bind time.
                    ondeleteItemClickListener.ondeleteIteClick(v,position);
                }
            });
            ((ItemHolder) holder).jie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only state "0" passes the jie tap on, so a state such as "3" shows the
                    // buttons but ignores taps. The bean is captured per bind, so the state read
                    // here is the bound item's.
                    if("0".equals(bean.getState())){

                        listener.onItemClick(v,position);
                    }

                }
            });
            ((ItemHolder) holder).ju.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if("0".equals(bean.getState())){

                        // The ju tap goes to the long-click listener, also only for state "0".
                        longListener.onItemLongClick(v,position);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        listener = onClickListener;
    }
    public void setOnClickLongListener(OnItemLongClickListener onClickLongListener){
        longListener = onClickLongListener;
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.newimage)
        ImageView newimage;
        @BindView(R.id.new_name)
        TextView newName;
        @BindView(R.id.ju)
        TextView ju;
        @BindView(R.id.jie)
        TextView jie;
        @BindView(R.id.reply_report)
        Button reply_report;
        /**
         * Holds ju's text as inflated, read right after binding so onBindViewHolder can restore it
         * on recycled rows.
         */
        CharSequence juText;
        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinder, and it must run before
            // ju is read on the next line.
            ButterKnife.bind(this,itemView);
            juText = ju.getText();

        }
    }

}
