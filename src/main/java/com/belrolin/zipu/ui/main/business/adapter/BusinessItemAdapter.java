/*
 * Binds application rows into list items, each with a recall-or-edit button, a delete button and
 * an unread button. The adapter acts as the view for five presenters, so their results come back
 * to the adapter itself. A click picks the presenter or the detail activity from the row's state,
 * "1", "2" or "3", and from the button's current label. Recall results update the views saved from
 * the last recall click, and delete results remove rows in the order the deletes were queued.
 * Listeners must be set before rows bind, since buttons are wired only during binding.
 */
package com.belrolin.zipu.ui.main.business.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.business.Bean.ApplyList;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean1;
import com.belrolin.zipu.ui.main.business.IAgetDetailActivity;
import com.belrolin.zipu.ui.main.business.IIA.IAdeleteContract;
import com.belrolin.zipu.ui.main.business.IIA.IAdeletePresenter;
import com.belrolin.zipu.ui.main.business.IIA.IArecallContract;
import com.belrolin.zipu.ui.main.business.IIA.IArecallPresenter;
import com.belrolin.zipu.ui.main.business.ISA.SADeleleContract;
import com.belrolin.zipu.ui.main.business.ISA.SADelelePresenter;
import com.belrolin.zipu.ui.main.business.IUF.UFDeleteContract;
import com.belrolin.zipu.ui.main.business.IUF.UFDeletePresenter;
import com.belrolin.zipu.ui.main.business.IUF.UseFreqRecallContract;
import com.belrolin.zipu.ui.main.business.IUF.UseFreqRecallPresenter;
import com.belrolin.zipu.ui.main.business.StationApplicationActivity;
import com.belrolin.zipu.ui.main.business.UFgetDetailActivity;

import java.util.ArrayDeque;
import java.util.List;

public class BusinessItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IArecallContract.IArecallView, UseFreqRecallContract.UseFreqRecallView, IAdeleteContract.IAdeleteView, SADeleleContract.SADeleleView, UFDeleteContract.UFDeleteView {
    private List<ApplyList.ResBean.ListBean> list;
    private Context context;
    private IArecallPresenter iArecallPresenter;
    private UseFreqRecallPresenter useFreqRecallPresenter;
    private IAdeletePresenter iAdeletePresenter;
    private SADelelePresenter saDelelePresenter;
    /**
     * Rows whose state "3" delete was sent and not yet answered, oldest first. A response removes
     * or drops the oldest one.
     */
    private final ArrayDeque<ApplyList.ResBean.ListBean> pendingDeletes = new ArrayDeque<>();
    /**
     * Position, button and progress view of the last recall click, overwritten on each click.
     * onSuccess(SAgetBean) updates whatever row they point to when an answer arrives.
     */
    private int recallPosition;
    private UFDeletePresenter ufDeletePresenter;
    View vProgress;
    Button btnRe,btnDel;

    /**
     * Keeps the caller's list by reference, so rows removed after a delete also disappear from the
     * caller's list.
     */
    public BusinessItemAdapter(Context context, List<ApplyList.ResBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_business_item, parent, false);
        RecyclerView.ViewHolder holder = new ItemHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position tag set below lets the content click listener in ItemHolder find the
        // current row after the holder is recycled.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).value.setTag(position);
            holder.itemView.setTag(position);
            // Captured for the edit intents and read at bind time, so each intent carries the id
            // of the row as it was bound.
            final String Id = list.get(position).getId().toString();
            // Type "0" shows the "撤回" label with the progress view, and "-1" shows the "修改" label
            // without it. Any other type keeps whatever label and visibility the recycled holder
            // last had.
            if (list.get(position).getType().equals("0")) {
                ((ItemHolder) holder).btnRecall.setText("撤回");
                ((ItemHolder) holder).Vprogres.setVisibility(View.VISIBLE);
            } else if (list.get(position).getType().equals("-1")) {
                ((ItemHolder) holder).btnRecall.setText("修改");
                ((ItemHolder) holder).Vprogres.setVisibility(View.GONE);
            }
            if (listener != null) {
                ((ItemHolder) holder).btnUnRead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (unreadListener != null) {
                            unreadListener.onItemClick(v, position);
                        }
                    }
                });
                ((ItemHolder) holder).btnRecall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked row's views and position are stored so that the asynchronous
                        // recall answer can update this row.
                        btnRe=((ItemHolder) holder).btnRecall;
                        vProgress = ((ItemHolder) holder).Vprogres;
                        recallPosition = position;
                        // Every button press is reported to the long-click listener, which is
                        // called without a null check, so setOnClickLongListener must be called
                        // before any click.
                        longListener.onItemLongClick(v, position);
                        // The action follows the button's current text, not the row's type. With
                        // "撤回", the state picks the request: "1" goes to IArecallPresenter, "2" to
                        // the station recall in loadApplication and "3" to loadUseFreqRecall.
                        if (btnRe.getText().toString().equals("撤回")) {
                            if (list.get(position).getState().toString().equals("1")) {
                                if (iArecallPresenter == null) {
                                    iArecallPresenter = new IArecallPresenter();
                                }
                                iArecallPresenter.attachView(BusinessItemAdapter.this);
                                iArecallPresenter.loadIArecall(context, list.get(position).getId().toString());
                            }else if (list.get(position).getState().toString().equals("2")) {
                                if (useFreqRecallPresenter == null) {
                                    useFreqRecallPresenter = new UseFreqRecallPresenter();
                                }
                                // Attaching again on each click gives UseFreqRecallPresenter a
                                // fresh model and subscription set every time.
                                useFreqRecallPresenter.attachView(BusinessItemAdapter.this);
                                useFreqRecallPresenter.loadApplication(context, list.get(position).getId().toString());
                            }else if (list.get(position).getState().toString().equals("3")) {
                                if (useFreqRecallPresenter == null) {
                                    useFreqRecallPresenter = new UseFreqRecallPresenter();
                                }
                                useFreqRecallPresenter.attachView(BusinessItemAdapter.this);
                                useFreqRecallPresenter.loadUseFreqRecall(context, list.get(position).getId().toString());
                            }
                        }
                        // With "修改", the state picks the edit screen. Each screen receives the row
                        // id as "Id", and the station screen also gets a "name" extra of "修改".
                        if (btnRe.getText().toString().equals("修改")) {
                            if (list.get(position).getState().toString().equals("1")) {
                                Intent intent = new Intent(context, IAgetDetailActivity.class);
                                intent.putExtra("Id", Id);
                                context.startActivity(intent);
                            } else if (list.get(position).getState().toString().equals("2")) {
                                Intent intent=new Intent(context, StationApplicationActivity.class);
                                intent.putExtra("Id", Id);
                                intent.putExtra("name", "修改");
                                context.startActivity(intent);
                            }else if (list.get(position).getState().toString().equals("3")) {
                                Intent intent=new Intent(context, UFgetDetailActivity.class);
                                intent.putExtra("Id", Id);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                ((ItemHolder) holder).btnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnDel=((ItemHolder) holder).btnDel;
                        longListener.onItemLongClick(v, position);
                        // Delete also branches on state, but unlike recall it does not depend on
                        // the button label.
                        if (list.get(position).getState().toString().equals("1")) {
                            if (iAdeletePresenter == null) {
                                iAdeletePresenter = new IAdeletePresenter();
                            }
                            iAdeletePresenter.attachView(BusinessItemAdapter.this);
                            iAdeletePresenter.loadIAdelete(context, list.get(position).getId().toString());
                        }else if (list.get(position).getState().toString().equals("2")) {
                            if (saDelelePresenter == null) {
                                saDelelePresenter = new SADelelePresenter();
                            }
                            saDelelePresenter.attachView(BusinessItemAdapter.this);
                            saDelelePresenter.loadSADelele(context, list.get(position).getId().toString());
                        }else if (list.get(position).getState().toString().equals("3")) {
                            if (ufDeletePresenter == null) {
                                ufDeletePresenter = new UFDeletePresenter();
                            }
                            ufDeletePresenter.attachView(BusinessItemAdapter.this);
                            ufDeletePresenter.loadUFDelete(context, list.get(position).getId().toString());
                            // Queued after the request starts, so that onSuccess(SAgetBean1) can
                            // find the row later without relying on positions, which shift as rows
                            // are removed.
                            pendingDeletes.add(list.get(position));
                        }
                    }
                });
            }
            ((ItemHolder) holder).value.setText(list.get(position).getSname());
            ((ItemHolder) holder).data.setText(list.get(position).getTime());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The presenters' loading hooks are left empty here; the row's progress view is the only
     * progress shown, and it is hidden on recall success.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(SAgetBean sagetBean) {
        Toast.makeText(context, sagetBean.getMsg(), Toast.LENGTH_SHORT).show();
        // Reads the type of the row whose recall was clicked last.
        if (list.get(recallPosition).getType().equals("-1")) {
            btnRe.setText("修改");
        }
        vProgress.setVisibility(View.GONE);
        // This rebinds all rows, so for types "0" and "-1" binding sets the label and progress
        // visibility again from each row's type.
        notifyDataSetChanged();
    }

    @Override
    public void onSuccess(SAgetBean1 sagetBean1) {
        // Example: deleting state "3" rows A then B queues [A, B]. The first success removes A and
        // the second removes B, so the pairing relies on answers arriving in the order the
        // requests were sent.
        Toast.makeText(context, sagetBean1.getMsg(), Toast.LENGTH_SHORT).show();
            // Removes the row queued by the oldest delete click. The full refresh then rebinds the
            // position tags of all rows.
            list.remove(pendingDeletes.poll());
        notifyDataSetChanged();
    }

    /**
     * The message is ignored and the list is left unchanged. Dropping the oldest queued row keeps
     * later delete answers paired with later queued rows.
     */
    @Override
    public void onFailed(String msg) {
        pendingDeletes.poll();
    }

    /**
     * Looks up the row views once per holder. The content click listener is set here rather than
     * in binding, and it reads its position from the view tag.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView value;
        TextView data;
        Button btnRecall;
        Button btnDel;
        View Vprogres;
        Button btnUnRead;

        public ItemHolder(View itemView) {
            super(itemView);
            value = (TextView) itemView.findViewById(R.id.content);
            value.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tag holds the Integer set in onBindViewHolder and unboxes to the
                    // position the holder is currently bound to.
                    int position = (int) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
            data = (TextView) itemView.findViewById(R.id.data);
            btnRecall = (Button) itemView.findViewById(R.id.btnRecall);
            btnDel = (Button) itemView.findViewById(R.id.btnDel);
            Vprogres = itemView.findViewById(R.id.progresV);
            btnUnRead = (Button) itemView.findViewById(R.id.btnUnRead);
        }
    }

    // 1. 定义 OnItemClickListener 接口
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnClickListener {
        void onClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

    // 2. 定义 OnItemClickListener 类型成员变量
    private OnItemClickListener listener;
    /**
     * unreadListener receives clicks on the unread button. listener receives clicks on the content text and
     * also controls whether buttons are wired at all.
     */
    private OnItemClickListener unreadListener;
    private OnItemLongClickListener longListener;

    /**
     * Both this receiver and listener must be set before rows bind, or the unread button does
     * nothing.
     */
    public void setOnClickListener(OnItemClickListener l) {
        unreadListener = l;
    }

    // 3. 定义 setter 方法设置 listener
    public void setItemOnClickListener(OnItemClickListener l) {
        // Setting this after rows are bound has no effect on their buttons until they bind again,
        // such as after notifyDataSetChanged.
        listener = l;
    }

    public void setOnClickLongListener(OnItemLongClickListener l) {
        longListener = l;
    }


}
