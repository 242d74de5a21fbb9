/*
 * Shows the replies under one forum comment as RecyclerView rows and acts as the view for three
 * presenters: one that deletes a reply, one that files a complaint, and one that loads a module by
 * a text label on each tap. In viewMode 1 the list is cut to six rows, and the sixth row (position
 * 5) becomes a "more" row instead of a reply. Each reply row shows an avatar, name, text and time,
 * plus delete and report buttons whose visibility depends on the stored user id and isManager. A
 * delete result updates the parent comment held by PlAdapter, and a complaint result redraws this
 * adapter and shows the server's message.
 */
package com.belrolin.zipu.ui.main.forum.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.ComplaintBean;
import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;
import com.belrolin.zipu.ui.main.forum.Bean.LoadingBean;
import com.belrolin.zipu.ui.main.forum.Bean.ReplyBen;
import com.belrolin.zipu.ui.main.forum.Imy.ComplaintPresenter;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsContract;
import com.belrolin.zipu.ui.main.forum.Iport.DiscoverContract;
import com.belrolin.zipu.ui.main.forum.Iport.InvitationPresenter;
import com.belrolin.zipu.ui.main.forum.message.UserMessageActivity;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Implements the three presenter view contracts so the presenters can call back into the adapter;
 * several of these callbacks are left empty here.
 */
public class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DiscoverContract.IInvitation, My_postsContract.IComplaintView, lModularContract.IModularView {
    /**
     * Created on the first delete tap and attached again to this adapter on every tap before the
     * request is sent.
     */
    public InvitationPresenter invitationPresenter;

    /**
     * Created on the first report submit and shared by the preset-reason path (initReport) and the
     * free-text path.
     */
    ComplaintPresenter complaintPresenter;
    /**
     * When true, both the delete and report buttons show on every reply, whoever wrote it.
     */
    private final boolean isManager;
    private final Context context;
    private final List<ReplyBen.ResBean.ListBean> replies;
    private final String luiid;
    /**
     * Mode 1 is a preview: getItemCount caps the list at six rows and getItemViewType turns
     * position 5 into the "more" row.
     */
    private final int viewMode;
    /**
     * The comment these replies belong to; a delete lowers its comment count, and the "more" row
     * passes it to the long-click listener.
     */
    private final LoadingBean.ResBean.ListBean parentComment;
    /**
     * Only used after a delete when comments is null.
     */
    private final SmartRefreshLayout refreshLayout;
    /**
     * The parent adapter's list; null makes a delete refresh the page instead of editing the list.
     */
    private final List<LoadingBean.ResBean.ListBean> comments;
    /**
     * Index of parentComment inside comments, used when writing it back and when forwarding a
     * "more" tap.
     */
    private final int parentPosition;
    private final PlAdapter plAdapter;
    /**
     * Read once when the adapter is built, with "" as the default; an empty value is treated as
     * not logged in by every check below.
     */
    private final String user_id = SPUtils.get("User_id", "");
    private OnItemLongClickListener longListener;
    private OnItemClickListener listener;
    int pendingPosition;
    private lModularPresenter lModularPresenter;

    public ReplyAdapter(Context context, List<ReplyBen.ResBean.ListBean> replies, String luiid, int viewMode, LoadingBean.ResBean.ListBean listBean, boolean isManager, SmartRefreshLayout refreshLayout, List<LoadingBean.ResBean.ListBean> comments, int parentPosition, com.belrolin.zipu.ui.main.forum.adapter.PlAdapter plAdapter) {
        this.comments = comments;
        this.plAdapter = plAdapter;
        this.parentPosition = parentPosition;
        this.context = context;
        this.replies = replies;
        this.luiid = luiid;
        this.viewMode = viewMode;
        this.parentComment = listBean;
        this.isManager = isManager;
        this.refreshLayout = refreshLayout;
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // Attached once here, so every tap in this adapter can ask this presenter to load its
        // module.
        lModularPresenter.attachView(this);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 inflates a full reply row; any other type (only 2 is returned) inflates the bare
        // "more" row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply, parent, false);
            holder = new ItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reply, parent, false);
            holder = new Item(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Example: viewMode 1 with 10 replies gives 6 rows, positions 0 to 4 are replies and 5 is
        // "more". With exactly 6 replies, position 5 is still the "more" row.
        if (viewMode == 1 && position == 5) {
            type = 2;
        } else {
            type = 1;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // ItemHolder's details click reads this tag back, because that listener is set up in
            // the holder's constructor before any position is known.
            holder.itemView.setTag(position);
            ImageUtils.showImage(context, replies.get(position).getCommentCustomerPhoto(), ((ItemHolder) holder).replr_image);
            ((ItemHolder) holder).replr_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lModularPresenter != null) {
                        //模块调用
                        lModularPresenter.loadModular(context, "论坛，评论用户信息（点击）");
                    }
                    // An empty user id opens the login screen; otherwise the commenter's profile
                    // opens, with luiid and isManager passed along.
                    if (!user_id.equals("")) {
                        Intent intent = new Intent(context, UserMessageActivity.class);
                        intent.putExtra("id", replies.get(position).getCommentCustomerId());
                        intent.putExtra("luiid", luiid);
                        intent.putExtra("shen", "");
                        intent.putExtra("boolean", isManager);
                        context.startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(context, TelnozoLoginActivity.class);
                        context.startActivity(intent1);
                    }
                }
            });
            ((ItemHolder) holder).reply_name.setText(replies.get(position).getCommentCustomerName());
            ((ItemHolder) holder).reply_text.setText("回复给：" + replies.get(position).getBecommentedCustomerName() + "  " + replies.get(position).getContent());
            // The reply's time value is formatted as year-month-day hours:minutes for display.
            String dateToString = DateUtil.getDateToString(replies.get(position).getTime(), "yyyy-MM-dd HH:mm");
            ((ItemHolder) holder).reply_time.setText(dateToString);
            replies.get(position).getId();
            ((ItemHolder) holder).reply_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pendingPosition = position;
                    if (lModularPresenter != null) {
                        //模块调用
                        lModularPresenter.loadModular(context, "论坛，评论回复删除（点击）");
                    }
                    if (invitationPresenter == null) {
                        invitationPresenter = new InvitationPresenter();
                    }
                    // Attached again on each tap so the delete result reaches this adapter in
                    // onSuccess(InvitationBean).
                    invitationPresenter.attachView(ReplyAdapter.this);
                    // Sends the delete for this reply's id; this button is the one shown on the
                    // user's own replies.
                    invitationPresenter.loadDeleteReply(context, user_id, replies.get(position).getId());
                }
            });
            // Button rules. Not logged in shows neither button. isManager shows both on every reply.
            // Otherwise the user's own reply shows only the delete button, and anyone else's reply
            // shows only the report button (lift).
            if (!user_id.equals("")) {
                if (isManager) {
                    ((ItemHolder) holder).lift.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).reply_report.setVisibility(View.VISIBLE);
                } else {
                    // Compares the reply's author id with the stored user id to decide which of
                    // the two buttons to show.
                    if (replies.get(position).getCommentCustomerId().equals(user_id)) {
                        ((ItemHolder) holder).lift.setVisibility(View.GONE);
                        ((ItemHolder) holder).reply_report.setVisibility(View.VISIBLE);
                    } else {
                        ((ItemHolder) holder).reply_report.setVisibility(View.GONE);
                        ((ItemHolder) holder).lift.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ((ItemHolder) holder).reply_report.setVisibility(View.GONE);
                ((ItemHolder) holder).lift.setVisibility(View.GONE);
            }
            ((ItemHolder) holder).lift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lModularPresenter != null) {
                        //模块调用
                        lModularPresenter.loadModular(context, "论坛，帖子评论回复举报（点击）");
                    }
                    // Opens the report dialog; its radio buttons, text field and submit view are
                    // then looked up by id in the dialog's own layout.
                    MaterialDialog materialDialog = DialogUtils.getInstance().showReportDialog(context, "请选择举报原因", "");
                    EditText editView = (EditText) materialDialog.findViewById(R.id.edit_view);
                    LinearLayout linear = (LinearLayout) materialDialog.findViewById(R.id.linear);
                    TextView goPerfectTv = (TextView) materialDialog.findViewById(R.id.go_perfect_tv);
                    RadioButton laji = (RadioButton) materialDialog.findViewById(R.id.laji);
                    RadioButton se = (RadioButton) materialDialog.findViewById(R.id.se);
                    RadioButton yao = (RadioButton) materialDialog.findViewById(R.id.yao);
                    RadioButton wei = (RadioButton) materialDialog.findViewById(R.id.wei);
                    RadioButton qi = (RadioButton) materialDialog.findViewById(R.id.qi);
                    // The free-text choice: checking it shows the text area and unchecks the four
                    // preset reasons, and unchecking it hides the text area again.
                    qi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                linear.setVisibility(View.VISIBLE);
                                se.setChecked(false);
                                yao.setChecked(false);
                                wei.setChecked(false);
                                laji.setChecked(false);
                            } else {
                                linear.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Each preset reason calls initRad with itself first, so checking one unchecks
                    // the others without needing a RadioGroup.
                    laji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                initRad(laji, se, yao, wei, qi);
                            }
                        }
                    });
                    se.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                initRad(se, laji, yao, wei, qi);
                            }
                        }
                    });
                    yao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                initRad(yao, se, laji, wei, qi);
                            }
                        }
                    });
                    wei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                initRad(wei, se, yao, laji, qi);
                            }
                        }
                    });
                    // On submit, a checked preset sends its label text as the reason and closes
                    // the dialog. The free-text choice first needs non-empty text. If nothing is
                    // checked, the tap does nothing and the dialog stays open.
                    goPerfectTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (laji.isChecked()) {
                                initReport(position, laji);
                                materialDialog.dismiss();
                            }
                            if (se.isChecked()) {
                                initReport(position, se);
                                materialDialog.dismiss();
                            }
                            if (yao.isChecked()) {
                                initReport(position, yao);
                                materialDialog.dismiss();
                            }
                            if (wei.isChecked()) {
                                initReport(position, wei);
                                materialDialog.dismiss();
                            }
                            if (qi.isChecked()) {
                                // Whitespace-only input counts as empty here, but when the text is
                                // sent it is sent without trimming.
                                if (TextUtils.isEmpty(editView.getText().toString().trim())) {
                                    Toast.makeText(context, "请输入举报内容", Toast.LENGTH_SHORT).show();
                                } else {
                                    pendingPosition = position;
                                    if (complaintPresenter == null) {
                                        complaintPresenter = new ComplaintPresenter();
                                    }
                                    complaintPresenter.attachView(ReplyAdapter.this);
                                    // Sends the typed text as the complaint for this reply's id;
                                    // the result arrives in onSuccess(ComplaintBean).
                                    complaintPresenter.loadComplaint(context, user_id, replies.get(position).getId(), editView.getText().toString(), luiid, "2");
                                    materialDialog.dismiss();
                                }
                            }
                        }
                    });
                }
            });
        }
        // The "more" row. A plain tap is forwarded to the long-click listener, together with the
        // parent comment and its index parentPosition.
        if (holder instanceof Item) {
            ((Item) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lModularPresenter != null) {
                        //模块调用
                        lModularPresenter.loadModular(context, "论坛，帖子评论回复查看更多（点击）");
                    }
                    if (longListener != null) {
                        longListener.onItemLongClick(v, position, parentComment, parentPosition);
                    }
                }
            });
        }
    }

    /**
     * Keeps the first argument as it is and unchecks the other four. For example, initRad(se,
     * laji, yao, wei, qi) unchecks laji, yao, wei and qi. Unchecking qi fires its listener, which
     * hides the free-text area.
     */
    public void initRad(RadioButton laji, RadioButton se, RadioButton yao, RadioButton wei, RadioButton qi) {
        se.setChecked(false);
        yao.setChecked(false);
        wei.setChecked(false);
        qi.setChecked(false);
    }

    @Override
    public int getItemCount() {
        int i;
        // Example: viewMode 1 with 3 replies gives 3 rows, and with 9 replies gives 6. Any other
        // mode shows every reply.
        if (viewMode == 1) {
            if (replies.size() <= 6) {
                i = replies.size();
            } else {
                i = 6;
            }
        } else {
            i = replies.size();
        }
        return i;
    }

    /**
     * Holder for the "more" row; it has no child views to bind.
     */
    public class Item extends RecyclerView.ViewHolder {
        public Item(View view) {
            super(view);
        }
    }

    /**
     * Left empty, so no loading indicator is shown while a delete or complaint request runs.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Sends the checked radio button's label text as the complaint reason for the reply at this
     * position.
     */
    public void initReport(int position, RadioButton reasonRadio) {
        pendingPosition = position;
        if (complaintPresenter == null) {
            complaintPresenter = new ComplaintPresenter();
        }
        complaintPresenter.attachView(this);
        complaintPresenter.loadComplaint(context, user_id, replies.get(position).getId(), reasonRadio.getText().toString(), luiid, "2");
    }

    /**
     * Holds the views of one reply row; the two buttons are shown or hidden per row in
     * onBindViewHolder.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout details;
        CircleImageView replr_image;
        TextView reply_name, reply_time, reply_text;
        Button reply_report, lift;

        public ItemHolder(View itemView) {
            super(itemView);
            details = (LinearLayout) itemView.findViewById(R.id.creature_reply);
            replr_image = (CircleImageView) itemView.findViewById(R.id.replr_image);
            reply_name = (TextView) itemView.findViewById(R.id.reply_name);
            reply_time = (TextView) itemView.findViewById(R.id.reply_time);
            reply_text = (TextView) itemView.findViewById(R.id.reply_text);
            reply_report = (Button) itemView.findViewById(R.id.reply_report);
            lift = (Button) itemView.findViewById(R.id.lift);
            // Reads the position from the tag set in onBindViewHolder and passes it to the plain
            // click listener, if one is set.
            details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) itemView.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public void onUpdatePasswordFailed(String msg) {

    }

    /**
     * Runs after a delete. With no parent list, the whole page is refreshed. Otherwise the parent
     * comment's count is lowered by one (12 becomes 11), written back at parentPosition, and the parent
     * adapter is redrawn. This adapter's own reply list is not changed here.
     */
    @Override
    public void onSuccess(InvitationBean imageBean) {
        if (comments == null) {
            refreshLayout.autoRefresh();
        } else {
            int commentSum = parentComment.getCommentSum();
            commentSum--;
            parentComment.setCommentSum(commentSum);
            comments.set(parentPosition, parentComment);
            plAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(ComplaintBean complaintBean) {
        // Rebinds every visible row, then shows the message text returned by the server.
        notifyDataSetChanged();
        Toast.makeText(context, complaintBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Left empty, so a failed delete or complaint shows nothing to the user.
     */
    @Override
    public void onFailed(String msg) {

    }

    /**
     * Receives taps on a reply row's details area, with the row position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called by a plain tap on the "more" row. It gets that row's position, the parent comment and
     * the parent comment's index.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, LoadingBean.ResBean.ListBean bean, int parentPosition);
    }

    /**
     * Only one long-click listener is kept; setting a new one replaces the old one.
     */
    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }
}
