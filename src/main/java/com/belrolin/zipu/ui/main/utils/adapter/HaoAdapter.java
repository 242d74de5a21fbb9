/*
 * Builds each row of a group member list from haolist. beanList.get(0) selects the layout. With
 * "0", every member is a plain "成员" row. With any other value, rows 0 and 1 are replaced by
 * summary rows naming the leader (type "3") and the comma-joined deputies (type "4"), and later
 * rows are labelled by their own type. Reply-button clicks go to listener and row-body clicks go
 * to clilistener. Neither is null-checked, so both must be set before those views are clicked.
 * Every row is inflated afresh and convertView is ignored.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.NontaskBean;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class HaoAdapter extends BaseAdapter {
   /**
    * Receives reply-button clicks; set through setOnClickListener.
    */
   private OnItemClickListener listener;
   /**
    * Receives clicks on the row body; set through setClickListener.
    */
   private OnClickListener clilistener;
    /**
     * 传进来对应的集合
     */
    private final List<NontaskBean.ResBean.ListBean> haolist;
    /**
     * Only element 0 of showReplyButton and beanList is read, so both lists must be non-empty.
     */
    private final ArrayList<Boolean> showReplyButton;
    private final ArrayList<String> beanList;
    private final Context context;

    public HaoAdapter(Context context, List<NontaskBean.ResBean.ListBean> haolist, ArrayList<String> beanList,ArrayList<Boolean> showReplyButton) {
        this.context = context;
        this.haolist = haolist;
        this.beanList = beanList;
        this.showReplyButton = showReplyButton;
    }

    @Override
    public int getCount() {
        return  haolist.size();
    }

    @Override
    public Object getItem(int i) {
        return  haolist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Inflating a new view on every call means no state carries over from a recycled row.
        view = LayoutInflater.from(context).inflate(R.layout.item_utils2, null);
        ViewHolder holder = new ViewHolder(view);
        holder.tvPy.setVisibility(View.GONE);
        holder.idcheck.setVisibility(View.GONE);
        // Reply-button visibility is the same for every row, taken from showReplyButton.get(0).
        if (showReplyButton.get(0)){
            holder.replyeport.setVisibility(View.VISIBLE);
        }else {
            holder.replyeport.setVisibility(View.GONE);
        }
        // This mode choice, like the reply-button flag, reads only element 0, so it applies to
        // every row in the same way.
        if (beanList.get(0).equals("0")){
            ImageUtils.showImage(context,haolist.get(i).getPhoto(),holder.friendUtils);
            holder.tvUtils.setText(haolist.get(i).getName());
            holder.zhanUtils.setText("成员");
            holder.replyeport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view,i);
                }
            });
            holder.ceo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        clilistener.onItemClick(view,i);
                }
            });
        }
        else {
            // In this mode haolist.get(0) and haolist.get(1) are never drawn as members; their
            // slots show the leader and deputy summaries instead.
            if(i==0){
//设置组长Tv
                View leaderRow = LayoutInflater.from(context).inflate(R.layout.hao_item, null);
                TextView zhu = (TextView) leaderRow.findViewById(R.id.zhu);
                holder.replyeport.setVisibility(View.GONE);
                TextView nameView = leaderRow.findViewById(R.id.zuzhan);
                zhu.setText("组长");
                nameView.setText("选择组长");
                // Replaces the "选择组长" placeholder only if some member has type "3"; otherwise the
                // placeholder stays.
                setZhuZhang(nameView);
                return leaderRow;
            }
            else   if(i==1){
                View deputyRow = LayoutInflater.from(context).inflate(R.layout.hao_item, null);
                TextView nameView = deputyRow.findViewById(R.id.zuzhan);
                TextView fu = (TextView) deputyRow.findViewById(R.id.zhu);
                fu.setText("副组长");
                holder.replyeport.setVisibility(View.GONE);
                nameView.setText("选择副组长");
                setFuZhuZhang(nameView);
                return deputyRow;
            }
            // Reached only for rows from index 2 on, because rows 0 and 1 have already returned.
            ImageUtils.showImage(context,haolist.get(i).getPhoto(),holder.friendUtils);
            holder.tvUtils.setText(haolist.get(i).getName());
            String type = haolist.get(i).getType();
            if (type!=null){
                // A leader row loses its reply button; a null type or any type other than "3", "4"
                // or "5" leaves the label as inflated.
                if (type.equals("3")){
                    holder.zhanUtils.setText("组长");
                    holder.replyeport.setVisibility(View.GONE);
                }else  if (type.equals("4")){
                    holder.zhanUtils.setText("副组长");
                } else if (type.equals("5")){
                    holder.zhanUtils.setText("成员");
                }
            }
            holder.replyeport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view,i);
                }
            });
            holder.ceo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (i!=0 && i!=1){
                        clilistener.onItemClick(view,i);
                    }

                }
            });
        }
        return view;
    }
    public void setOnClickListener(OnItemClickListener listener){
     this.listener=listener;
    }
    public void setClickListener(OnClickListener listener){
     this.clilistener=listener;
    }
    public interface OnClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    static class ViewHolder {
        @BindView(R.id.tv_py)
        TextView tvPy;
        @BindView(R.id.friend_utils)
        ImageView friendUtils;
        @BindView(R.id.tv_utils)
        TextView tvUtils;
        @BindView(R.id.zhan_utils)
        TextView zhanUtils;
        @BindView(R.id.idcheck)
        CheckBox idcheck;
        @BindView(R.id.reply_report)
        Button replyeport;
        @BindView(R.id.ceo)
        LinearLayout ceo;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Shows only the first type "3" member; the break stops the loop at that match.
     */
    private void setZhuZhang(TextView nameView) {
        for (int i = 0; i < haolist.size(); i++) {
            if ("3".equals(haolist.get(i).getType())) {
                nameView.setText(haolist.get(i).getName());
                break;
            }
        }
    }
    /**
     * Builds the deputy text by prefixing every type "4" name with a comma and then dropping the
     * first comma. For example, deputies A and B give ",A,B", which is shown as "A,B". The names
     * text starts empty and is only shown when SPUtils.isNoString does not flag it, so with no
     * deputies the placeholder remains.
     */
    private void setFuZhuZhang(TextView nameView) {
        String names="";
        for (int i = 0; i < haolist.size(); i++) {
            if ("4".equals(haolist.get(i).getType())) {
                names+=","+haolist.get(i).getName();
            }
        }
        if (!SPUtils.isNoString(names)){
            Log.i("info_jjj",""+names.charAt(0));
            if (",".equals(""+names.charAt(0))){
                nameView.setText(names.substring(1,names.length()));
            }else {
                nameView.setText(names);
            }

        }
    }
}
