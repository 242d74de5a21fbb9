/*
 * Shows case rows in a RecyclerView, each with two texts and a time cut to its first ten
 * characters, taken from one of four lists of bean types. The list is chosen the same way in
 * onBindViewHolder and getItemCount: grayList if non-null, else caseListBeen if non-null, else
 * arrayList when datas is null, else datas. Each bound row stores its position as the item view's
 * tag, and ItemHolder's click and long-click listeners read that tag and pass it to the listeners
 * set on the adapter.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.SupervilistBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DicCaseList;

import java.util.ArrayList;
import java.util.List;

/**
 * 干扰案例第一界面数据显示
 */

public class InterferenceCaseOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only when grayList, caseListBeen and datas are all null; it must then be non-null, or
     * getItemCount fails.
     */
    private ArrayList<DicCaseList.ResBean.ListBean> arrayList;
    private final ArrayList<SupervilistBean.ResBean.ListBean> datas;
    private final List<GuanlianBean.ResBean.ListBean.CaseListBean> grayList;
    private final List<GlobalBean.ResBean.ListBean.CaseListBean> caseListBeen;

    /**
     * Callers choose the list by leaving the higher-priority ones null; for example, passing a
     * non-null grayList means the other three are never read.
     */
    public InterferenceCaseOneAdapter(ArrayList<DicCaseList.ResBean.ListBean> body, ArrayList<SupervilistBean.ResBean.ListBean> datas, List<GuanlianBean.ResBean.ListBean.CaseListBean> grayList, List<GlobalBean.ResBean.ListBean.CaseListBean> caseListBeen) {
        this.arrayList = body;
        this.datas = datas;
        this.grayList = grayList;
        this.caseListBeen = caseListBeen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // attachToRoot is false, so the RecyclerView adds the row itself and the parent's layout
        // params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interference_case_one, parent, false);
        RecyclerView.ViewHolder holder = new ItemHolder(itemView);
        return holder;


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The tag is refreshed on every bind, so a recycled holder's listeners report its
            // current position and not the one it was created for.
            holder.itemView.setTag(position);
            ((ItemHolder) holder).timeTv.setText("");
            // Checks run in the same order as getItemCount; if the two orders differ,
            // get(position) can go past the end of the list being read.
            if (grayList != null) {
                GuanlianBean.ResBean.ListBean.CaseListBean listBean = grayList.get(position);
                ((ItemHolder) holder).textView.setText(listBean.getSrxx());
                ((ItemHolder) holder).textTwoView.setText(listBean.getSrdd());
                // A null time leaves the cleared text, so recycled rows never show a stale time; a
                // non-null time must have at least ten characters for substring(0, 10).
                String time = listBean.getCcdate();
                if (time != null) {
                    String timeDate = time.substring(0, 10);
                    ((ItemHolder) holder).timeTv.setText(timeDate);
                }
            } else if (caseListBeen != null) {
                GlobalBean.ResBean.ListBean.CaseListBean listBean = caseListBeen.get(position);
                ((ItemHolder) holder).textView.setText(listBean.getSrxx());
                ((ItemHolder) holder).textTwoView.setText(listBean.getSrdd());
                String time = listBean.getCcdate();
                if (time != null) {
                    String timeDate = time.substring(0, 10);
                    ((ItemHolder) holder).timeTv.setText(timeDate);
                }
            } else if (datas == null) {
                DicCaseList.ResBean.ListBean listData = arrayList.get(position);
                ((ItemHolder) holder).textView.setText(listData.getSrxx());
                ((ItemHolder) holder).textTwoView.setText(listData.getSrdd());
                String time = listData.getCcdate();
                if (time != null) {
                    String timeDate = time.substring(0, 10);
                    ((ItemHolder) holder).timeTv.setText(timeDate);
                }
            } else {
                SupervilistBean.ResBean.ListBean listData = datas.get(position);
                ((ItemHolder) holder).textView.setText(listData.getSrxx());
                ((ItemHolder) holder).textTwoView.setText(listData.getSrdd());
                String time = listData.getCcdate();
                if (time != null) {
                    String timeDate = time.substring(0, 10);
                    ((ItemHolder) holder).timeTv.setText(timeDate);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Gives the size of the same list onBindViewHolder reads, such as grayList.size() when
        // grayList is set, even if other lists are non-null.
        if (grayList != null) {
            return grayList.size();
        } else if (caseListBeen != null) {
            return caseListBeen.size();
        } else if (datas == null) {
            return arrayList.size();
        } else {
            return datas.size();
        }
    }

    /**
     * Non-static, so its listeners read the adapter's current listener fields at click time, and a
     * listener set after rows exist still takes effect.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView textTwoView;
        TextView timeTv;

        public ItemHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.value_tv);
            textTwoView = itemView.findViewById(R.id.value_two_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            // Listeners are attached once per holder at creation, and the position comes from the
            // tag set in onBindViewHolder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the Integer tag; the row must have been bound before it is clicked,
                    // since an unset tag is null.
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
                    // Returns true even with no long listener, which consumes the long press so
                    // the row does not also get a click.
                    return true;
                }
            });
        }

    }

    /**
     * Null until setOnClickListener is called; clicks before then are ignored.
     */
    private OnItemClickListener listener;

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnClickLongListener is called; long presses are still consumed.
     */
    private OnItemLongClickListener longListener;

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        longListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }


}
