/*
 * RecyclerView adapter that shows research report rows from one of three lists, chosen in priority
 * order: the second constructor list if it is not null, otherwise the third, otherwise the first.
 * getItemCount and onBindViewHolder apply the same order, so the count and the bound rows come
 * from the same list. Each row's position is stored as the item view's tag. The holder's click and
 * long-click handlers read the tag back and pass it to the listeners set through
 * setOnClickListener and setOnClickLongListener.
 */
package com.belrolin.zipu.ui.main.home.study;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.GetresearchBean;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.utils.DateUtil;

import java.util.List;

public class StudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only when both caseListbean and research are null.
     */
    private final List<GetresearchBean.ResBean.ListBean> list;
    private OnItemClickListener listener;
    private final List<GlobalBean.ResBean.ListBean.ResearchReportListBean> caseListbean;
    private final List<GuanlianBean.ResBean.ListBean.ResearchReportListBean> research;

    private OnItemLongClickListener longListener;

    /**
     * Callers pass null for the lists they do not use. With caseListbean non-null, the other two
     * are ignored for display and count.
     */
    public StudyAdapter(List<GetresearchBean.ResBean.ListBean> listbean, List<GlobalBean.ResBean.ListBean.ResearchReportListBean> researchReportListbean, List<GuanlianBean.ResBean.ListBean.ResearchReportListBean> research) {
        this.list = listbean;
        this.caseListbean = researchReportListbean;
        this.research = research;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_study_item, parent, false);
        return new StudyAdapter.ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).itemView.setTag(position);
            if (caseListbean != null) {
                ((ItemHolder) holder).gj.setText("作者:" + caseListbean.get(position).getZz());
                // A null or empty zy shows a "none" placeholder after the prefix rather than an
                // empty text.
                if (caseListbean.get(position).getZy() == null || caseListbean.get(position).getZy().equals("")) {
                    ((ItemHolder) holder).gjg.setText("摘要:" + "无");

                } else {
                    ((ItemHolder) holder).gjg.setText("摘要:" + caseListbean.get(position).getZy());

                }
                ((ItemHolder) holder).mc.setText(caseListbean.get(position).getMc());
                ((ItemHolder) holder).qcr.setText(caseListbean.get(position).getDw());
                // sj is turned into a yyyy-MM-dd string by DateUtil for the time view; the other
                // two branches do the same.
                String sjString = DateUtil.getDateToString(caseListbean.get(position).getSj(), "yyyy-MM-dd");
                ((ItemHolder) holder).time.setText(sjString);
            } else if (research != null) {
                ((ItemHolder) holder).gj.setText("作者:" + research.get(position).getZz());
                if (research.get(position).getZy() == null || research.get(position).getZy().equals("")) {
                    ((ItemHolder) holder).gjg.setText("摘要:" + "无");

                } else {
                    ((ItemHolder) holder).gjg.setText("摘要:" + research.get(position).getZy());

                }
                ((ItemHolder) holder).mc.setText(research.get(position).getMc());
                ((ItemHolder) holder).qcr.setText(research.get(position).getDw());
                String sjString = DateUtil.getDateToString(research.get(position).getSj(), "yyyy-MM-dd");
                ((ItemHolder) holder).time.setText(sjString);

            } else {
                ((ItemHolder) holder).gj.setText("作者:" + list.get(position).getZz());
                if (list.get(position).getZy() == null || list.get(position).getZy().equals("")) {
                    ((ItemHolder) holder).gjg.setText("摘要:" + "无");

                } else {
                    ((ItemHolder) holder).gjg.setText("摘要:" + list.get(position).getZy());

                }
                ((ItemHolder) holder).mc.setText(list.get(position).getMc());
                ((ItemHolder) holder).qcr.setText(list.get(position).getDw());
                String sjString = DateUtil.getDateToString(list.get(position).getSj(), "yyyy-MM-dd");
                ((ItemHolder) holder).time.setText(sjString);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Same priority as onBindViewHolder: caseListbean, then research, then list.
        return caseListbean != null ? caseListbean.size() : research != null ? research.size() : list.size();
    }

    /**
     * Inner rather than static, so its handlers read the adapter's listener fields at click time;
     * a listener set after rows exist still receives clicks.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mc)
        TextView mc;
        @BindView(R.id.qcr)
        TextView qcr;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.gj)
        TextView gj;
        @BindView(R.id.gjg)
        TextView gjg;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is the Integer set in onBindViewHolder, and with no listener set the
                    // click does nothing.
                    int pos = (int) view.getTag();
                    if (listener != null) {
                        listener.onItemClick(view, pos);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    int pos = (int) view.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(view, pos);
                    }

                    // Returning true consumes the long press, so a plain click is not also fired.
                    return true;
                }
            });
        }
    }

    /**
     * Either listener may be set or replaced at any time, and setting null turns those clicks off.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int pos);
    }
}
