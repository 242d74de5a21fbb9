/*
 * Shows file and folder rows in a RecyclerView and lets each row be deleted on the server.
 * onBindViewHolder fills a row from its FileBean and stores the row's position as a tag that the
 * holder's click listeners read. It also wires the delete button to DeletefilePresenter for flag 2
 * rows and to DeletegroupPresenter for all other rows. The adapter is itself the view both
 * presenters report to: each click queues its row in pendingDeletes, each success callback removes
 * the oldest queued row from the list and rebinds, and onFailed only drops that row from the
 * queue. Item clicks and long clicks are passed to listeners set by the host.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.FileBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.DeletefileBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.DeletegroupBean;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FileContract.IDeletefileView, FileContract.IDeletegroupView {

    /**
     * Held by reference, so rows removed after a delete also disappear from the caller's list.
     */
    private ArrayList<FileBean> mDatas;
    private Context cont;
    /**
     * Sent as the taskId of every folder delete, together with the row's title.
     */
    private final String id;
    public FileAdapter(Context context, ArrayList<FileBean> datas, String id) {
        mDatas = datas;
        cont = context;
        this.id = id;
    }
    /**
     * Both presenters are created on the first matching delete click and then reused for later
     * clicks.
     */
    private DeletefilePresenter deletefilePresenter;
    private DeletegroupPresenter deletegroupPresenter;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ItemHolder) {
            final int position = i;
            ((ItemHolder) holder).fL.setTag(i);
            final FileBean news = mDatas.get(position);
            // Flag 1 rows only load the icon here; the time text is set for every row a few lines
            // below.
            if (news.getFlag() == 1) {
                ImageUtils.showImage(((ItemHolder) holder).iconIv.getContext(), news.getIcon(), ((ItemHolder) holder).iconIv);
            } else {
                ((ItemHolder) holder).timeTv.setText(news.getTime());
                ImageUtils.showImage(((ItemHolder) holder).iconIv.getContext(), news.getIcon(), ((ItemHolder) holder).iconIv);
            }
            ((ItemHolder) holder).titleTv.setText(news.getTitle());
            ((ItemHolder) holder).timeTv.setText(news.getTime());
            ((ItemHolder) holder).countTv.setText(news.getCount());

            // The delete button is wired only if an item-click listener was already set when the
            // row was bound; otherwise a recycled holder keeps whatever listener an earlier bind
            // gave it.
            if (listener != null) {
                ((ItemHolder) holder).btnDelF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each clicked row is queued. A response removes or drops the oldest
                        // queued row.
                        pendingDeletes.add(mDatas.get(position));
                        // flag 2 deletes a single file, anything else deletes the folder by its title
                        if ( mDatas.get(position).getFlag() == 2) {
                            if (deletefilePresenter == null) {
                                deletefilePresenter = new DeletefilePresenter();
                            }
                            // Attached again on every click so the result is reported back to this
                            // adapter.
                            deletefilePresenter.attachView(FileAdapter.this);
                            // A single-file delete is sent with only the row's id.
                            deletefilePresenter.attDeletefile(cont,mDatas.get(position).getId());
                        }else{
                            if (deletegroupPresenter == null) {
                                deletegroupPresenter = new DeletegroupPresenter();
                            }
                            deletegroupPresenter.attachView(FileAdapter.this);
                            // A folder delete is sent with the adapter-wide id and the row's
                            // title, not a row id.
                            deletegroupPresenter.attDeletegroup(cont,id,mDatas.get(position).getTitle());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    /**
     * Matches responses to clicks in click order: with rows A then B queued, the first response
     * removes A, whichever request it answers.
     */
    private final ArrayDeque<FileBean> pendingDeletes = new ArrayDeque<>();

    /**
     * On an empty queue poll returns null and nothing happens. ArrayList.remove(Object) drops the
     * first element equal to the bean, and does nothing if the bean is no longer in the list.
     */
    private void removeFirstPending() {
        FileBean bean = pendingDeletes.poll();
        if (bean != null) {
            mDatas.remove(bean);
        }
    }
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(DeletefileBean deletefileBean) {
        // The queued row is removed, then every row is rebound. Rebinding refreshes the tags and
        // captured positions after the list shifts.
        removeFirstPending();
        notifyDataSetChanged();
        // The toast shows the msg that came back from the server.
        Toast.makeText(cont,deletefileBean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    /**
     * A forum file delete result is handled the same way as a plain file delete.
     */
    @Override
    public void onforumfileSuccess(DeletefileBean deletefileBean) {
        removeFirstPending();
        notifyDataSetChanged();
        Toast.makeText(cont,deletefileBean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    /**
     * A folder delete removes its queued row the same way a file delete does.
     */
    @Override
    public void onSuccess(DeletegroupBean deletegroupBean) {
        removeFirstPending();
        notifyDataSetChanged();
        Toast.makeText(cont,deletegroupBean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed(String msg) {
        // A failed delete leaves the row in the list and shows no message; only its queue entry is
        // discarded.
        pendingDeletes.poll();
    }

    /**
     * The views are looked up and the listeners attached once per holder, not on each bind.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView iconIv;
        TextView titleTv;
        TextView countTv;
        TextView timeTv;
        Button btnDelF;
        FrameLayout fL;

        public ItemHolder(View itemView) {
            super(itemView);
            iconIv = (ImageView) itemView.findViewById(R.id.icon_iv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            countTv = (TextView) itemView.findViewById(R.id.count_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            btnDelF = (Button) itemView.findViewById(R.id.btnDelF);
            fL = (FrameLayout) itemView.findViewById(R.id.fL);
            fL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
            fL.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = (int) v.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(v, position);
                    }
                    // Returning true consumes the long press, so a normal click does not also fire
                    // when the finger is lifted.
                    return true;
                }
            });

        }
    }

    /**
     * This listener also controls whether delete buttons get wired at bind time.
     */
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    /**
     * Must be set before rows are bound, or their delete buttons stay unwired until they are bound
     * again.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
