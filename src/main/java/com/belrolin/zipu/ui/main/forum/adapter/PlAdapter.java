/*
 * Shows a thread's comments in a RecyclerView, one item_pl row per entry of beanlist, and can
 * expand one row at a time to show that comment's replies in a nested RecyclerView. Tapping imagee
 * changes the shared expandedRows flags and rebinds. Binding an expanded row calls initda, which
 * asks ReplyPresenter for the replies and attaches a new ReplyAdapter over listbean. The presenter
 * answers through onSuccess or onFailed, which refill listbean and refresh the newest
 * ReplyAdapter. Button, row and reply taps are handed out through the listener interfaces, and
 * avatar taps open a profile or the login screen.
 */
package com.belrolin.zipu.ui.main.forum.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.LoadingBean;
import com.belrolin.zipu.ui.main.forum.Bean.ReplyBen;
import com.belrolin.zipu.ui.main.forum.Iway.LoadingContract;
import com.belrolin.zipu.ui.main.forum.Iway.ReplyPresenter;
import com.belrolin.zipu.ui.main.forum.message.UserMessageActivity;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.SensitiveWordsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView.Adapter将数据源和Rview关联起来，完成数据和View的绑定。
 * 另一方面，可以通过实现setOn[x]Listener(xxListener)来完成数据处理。
 */
public class PlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadingContract.IReplyView, lModularContract.IModularView {
    /**
     * Holds one flag per row of beanlist, true when that row's replies are shown. It must hold at
     * least getItemCount() entries, because onBindViewHolder reads it by position.
     */
    ArrayList<Boolean> expandedRows = new ArrayList<>();
    private final Context context;
    private final List<LoadingBean.ResBean.ListBean> beanlist;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    private List<ReplyBen.ResBean.ListBean> list;
    ReplyPresenter replyPresenter;
    private ReplyAdapter replyAdapter1;
    private final String luiid;
    private final boolean isManager;
    private OnClickListener onClickListener;
    private final SmartRefreshLayout refreshLayout;
    /**
     * Position of the row whose imagee was tapped last. initda hands beanlist.get(tappedPosition) to
     * ReplyAdapter, so until a tap happens it is row 0's item.
     */
    int tappedPosition = 0;

    public OnDelterClickListener onDelterClickListener;



    public void setOnDelterClickListener(OnDelterClickListener onDelterClickListener) {
        this.onDelterClickListener = onDelterClickListener;
    }


    private lModularPresenter lModularPresenter;
    private final String user_id;

    /**
     * expandedRows is stored as given, so the caller's list is the one flipped by taps below. user_id
     * is read only once here, so a login or logout after construction is seen only by a new
     * adapter.
     */
    public PlAdapter(Context context, List<LoadingBean.ResBean.ListBean> beanlist, String luiid, ArrayList<Boolean> expandedRows, boolean isManager, SmartRefreshLayout refreshLayout) {
        this.context = context;
        this.beanlist = beanlist;
        this.luiid = luiid;
        this.expandedRows = expandedRows;
        this.isManager = isManager;
        this.refreshLayout = refreshLayout;
        // The field is still null at this point, so each adapter creates its own presenter and
        // attaches itself as that presenter's view.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        user_id = SPUtils.get("User_id", "");
    }


    /**
     * ViewHolder是将每个条目的所有的View都缓存起来，
     * 构建一个vh对象，对应一个listview中的条目；
     * 相比convertView无条件的查找并缓存一个View，ViewHolder更具优势。
     */
    /**
     * 创建ViewHolder的工厂方法，在这里完成了和布局文件的绑定
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pl, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // Both tags carry the bind-time position; ItemHolder's lint listener reads it back to
            // report which row was tapped.
            holder.itemView.setTag(position);
            ((ItemHolder) holder).lint.setTag(position);
            ImageUtils.showImage(context,beanlist.get(position).getCustomerPhoto(),((ItemHolder) holder).plImage);

            ((ItemHolder) holder).plImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The tap is reported through loadModular before any navigation, so a
                    // logged-out user is reported too and then sent to TelnozoLoginActivity.
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(context, "论坛，帖子用户信息（点击）");
                    }

                    if (!user_id.equals("")) {
                        Intent intent = new Intent(context, UserMessageActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("id", beanlist.get(position).getCustomerId());
                        intent.putExtra("luiid", luiid);
                        intent.putExtra("shen", "");
                        intent.putExtra("boolean", isManager);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, TelnozoLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    }
                }
            });


            ((ItemHolder) holder).plName.setText(beanlist.get(position).getCustomerName());
            String dateToString = DateUtil.getDateToString(beanlist.get(position).getTime(), "yyyy-MM-dd HH:mm:ss");
            ((ItemHolder) holder).plTem.setText(dateToString);
            ((ItemHolder) holder).textCont.setText(beanlist.get(position).getContent());
            ((ItemHolder) holder).quan.setText(beanlist.get(position).getCommentSum() + "");
            ((ItemHolder) holder).recy.setTag(position);
            String customerId = beanlist.get(position).getCustomerId();

            // Visibility rules. With no user, both buttons are hidden. With isManager, both are
            // shown. Otherwise the author of the row sees only replyReport and everyone else sees
            // only lift. Both branches set both views because recycled holders keep old state.
            if (!user_id.equals("")) {

                if (isManager) {
                    ((ItemHolder) holder).lift.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).replyReport.setVisibility(View.VISIBLE);
                } else {
                    if (customerId.equals(user_id)) {
                        ((ItemHolder) holder).lift.setVisibility(View.GONE);
                        ((ItemHolder) holder).replyReport.setVisibility(View.VISIBLE);
                    } else {
                        ((ItemHolder) holder).lift.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).replyReport.setVisibility(View.GONE);
                    }
                }
            } else {
                ((ItemHolder) holder).lift.setVisibility(View.GONE);
                ((ItemHolder) holder).replyReport.setVisibility(View.GONE);
            }

            ((ItemHolder) holder).lift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // onDelterClickListener is called without a null check, so it must be set
                    // before a logged-in user can tap lift or replyReport. The label tells the
                    // receiver which of the two buttons fired.
                    onDelterClickListener.onDelterClick(view, position, "举");
                }
            });


            ((ItemHolder) holder).replyReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This is the same callback as lift with the other label, so one handler
                    // serves both buttons.
                    onDelterClickListener.onDelterClick(view, position, "删");

                }
            });

            // Collapsed rows only hide recy. Expanded rows reload their replies on every bind, so
            // each rebind of the open row starts a new request.
            if (!expandedRows.get(position)) {
                ((ItemHolder) holder).recy.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).recy.setVisibility(View.VISIBLE);
                initda(beanlist.get(position).getId(), ((ItemHolder) holder).recy, position);
            }


            ((ItemHolder) holder).imagee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is recorded before the count check, so even a row with no
                    // replies becomes the item that initda passes to ReplyAdapter.
                    tappedPosition = position;
                    if (beanlist.get(position).getCommentSum() > 0) {
                        // Worked case: with flags false, true, false, tapping row 2 when it has
                        // replies sets every flag to false, then row 2 to true. The full rebind
                        // then hides row 1's list and runs initda for row 2. Tapping row 2 again
                        // hides its list directly and clears its flag without a rebind.
                        if (!expandedRows.get(position)) {
                            for (int i = 0; i < expandedRows.size(); i++) {
                                expandedRows.set(i, false);
                            }
                            expandedRows.set(position, true);
                            PlAdapter.this.notifyDataSetChanged();
                        } else {
                            ((ItemHolder) holder).recy.setVisibility(View.GONE);
                            expandedRows.set(position, false);
                        }
                    } else {
                        // A row whose commentSum is 0 or less never expands; the toast is shown
                        // instead.
                        Toast.makeText(context, "无回复内容", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beanlist.size();
    }


    /**
     * Fetches replies for comment id and installs a fresh ReplyAdapter on recy. The presenter is
     * built once but reattached on every call. Until the presenter answers, the new adapter shows
     * whatever listbean already holds from the previous load.
     */
    private void initda(String id, RecyclerView recy, final int commentPosition) {
        if (replyPresenter == null) {
            replyPresenter = new ReplyPresenter();
        }
        replyPresenter.attachView(this);
        replyPresenter.loadReply(context, id, 1, 15);
        // replyAdapter1 is overwritten on each call, so the presenter callbacks refresh only the
        // adapter of the row bound last.
        replyAdapter1 = new ReplyAdapter(context, listbean, luiid, 1, beanlist.get(tappedPosition), isManager, refreshLayout, beanlist, commentPosition, this);

        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(replyAdapter1);

        // A short tap on a reply is passed to longListener, with the reply and the parent row
        // index commentPosition.
        replyAdapter1.setOnClickListener(new ReplyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                if (longListener != null) {
                    longListener.onItemLongClick(v, listbean.get(position), commentPosition);
                }

            }
        });

        // A long press on a reply is forwarded unchanged to onClickListener. That listener is
        // called without a null check, so it must be set before replies can be long-pressed.
        replyAdapter1.setOnClickLongListener(new ReplyAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int position, LoadingBean.ResBean.ListBean listbe, int commentPosition) {
                onClickListener.onClick(v, position, listbe, commentPosition);
            }
        });
    }


    /**
     * Left empty, so the adapter shows no loading dialog of its own.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }


    /**
     * This is the one reply list that every ReplyAdapter from initda is given. The callbacks
     * change it in place rather than replacing it, so those adapters see the new contents.
     */
    private List<ReplyBen.ResBean.ListBean> listbean = new ArrayList<>();

    @Override
    public void onSuccess(ReplyBen wayBean) {
        // Each reply's content has sensitive words replaced by *** before the list is copied into
        // listbean and the current ReplyAdapter is refreshed.
        list = wayBean.getRes().getList();
        String h;
        listbean.clear();
        for (int i = 0; i < list.size(); i++) {
            ReplyBen.ResBean.ListBean listBean1 = list.get(i);
            h = SensitiveWordsUtils.replaceSensitiveWord(listBean1.getContent().toString(), "***", 1);
            listBean1.setContent(h);
            list.set(i, listBean1);
        }
        listbean.addAll(list);
        replyAdapter1.notifyDataSetChanged();

    }

    /**
     * Left empty, so a SAgetBean result changes nothing on screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // Only this exact message empties the reply list; any other failure leaves the previous
        // replies on screen.
        if (msg.equals("暂无评论")) {
            listbean.clear();
            replyAdapter1.notifyDataSetChanged();
        }
    }


    /**
     * Receives lift and replyReport taps with the row position and a one-character label naming
     * the button.
     */
    public interface OnDelterClickListener {
        void onDelterClick(View v, int position, String lable);

    }

    //1. 定义条目的点击事件监听的接口;
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }


    /**
     * Called for a short tap on a reply, with the reply itself and the index of its parent row.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View v, ReplyBen.ResBean.ListBean reply, int i);
    }

    /**
     * This setter is overloaded with the one below; the argument's interface type decides which
     * listener field is stored.
     */
    public void setOnClickListener(PlAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(PlAdapter.OnItemLongClickListener listener) {
        this.longListener = listener;
    }


    /**
     * 这个是ReplyAdapter的长按监听强行提这里。。。
     */
    public interface OnClickListener {
        void onClick(View v, int position, LoadingBean.ResBean.ListBean listbeen, int commentPosition);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Butter Knife fills the annotated fields through the generated ViewBinder. recy and lint are
     * found by hand, so they stay set after an unbind.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.decon)
        ImageView decon;
        @BindView(R.id.imagee)
        ImageView imagee;
        @BindView(R.id.lift)
        Button lift;
        @BindView(R.id.reply_report)
        Button replyReport;
        @BindView(R.id.quan)
        TextView quan;
        @BindView(R.id.pl_tem)
        TextView plTem;
        @BindView(R.id.text_cont)
        TextView textCont;
        @BindView(R.id.aa)
        RelativeLayout aa;
        @BindView(R.id.pl_name)
        TextView plName;
        @BindView(R.id.pl_image)
        CircleImageView plImage;
        RecyclerView recy;
        LinearLayout lint;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            recy = (RecyclerView) itemView.findViewById(R.id.recyasas);
            lint = (LinearLayout) itemView.findViewById(R.id.lint);
            //监听器的实现---使用接口回调方式，由使用者实现接口，实现相应方法来处理点击事件
            //在bindvh中拿到tag是位置，在回调方法中再使用监听器
            lint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is the Integer set in onBindViewHolder, so the reported position is
                    // the one from this holder's last bind.
                    int position = (int) view.getTag();
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }

                }
            });
        }
    }


}
