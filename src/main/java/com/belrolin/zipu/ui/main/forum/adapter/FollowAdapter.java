/*
 * Binds forum posts into item_follow rows from one of two lists: while listbean has entries every
 * row comes from it, otherwise rows come from list, and getItemCount makes the same choice so a
 * bound position always indexes the list being read. Each row shows the forum icon, name, title,
 * counts and time, plus the post's HTML content flattened to text with every inline image replaced
 * by a [图片] marker. Tapping the follow icon or the follow count calls the close listener for a
 * followed post and the open listener otherwise, then stores a per-post integer through SPUtils.
 * Whole-row taps and long presses go to optional listeners using the position kept in the row's
 * tag.
 */
package com.belrolin.zipu.ui.main.forum.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.forum.Bean.My_focus;
import com.belrolin.zipu.ui.main.forum.Bean.My_postsBean;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;

/**
 * The constructor keeps the caller's list references rather than copies, so edits to those lists
 * appear only after the caller notifies the adapter and rows are rebound.
 */
public class FollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Preferred source: whenever it is non-empty it alone supplies every row.
     */
    private final List<My_focus.ResBean.ListBean> listbean;
    /**
     * Fallback source, read only when listbean is empty; its time field is a numeric string that
     * is formatted before display.
     */
    private final List<My_postsBean.ResBean.ListBean> list;

    public FollowAdapter(Context context, List<My_focus.ResBean.ListBean> listbean, List<My_postsBean.ResBean.ListBean> list) {
        this.context = context;
        this.listbean = listbean;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets RecyclerView add the view itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position1) {
        if (holder instanceof ItemHolder) {
            // The position goes into the tag because the row-level listeners are created once in
            // ItemHolder and must read the current position at click time.
            holder.itemView.setTag(position1);
            // Uses the same priority as getItemCount: a non-empty listbean wins, so position1
            // indexes listbean here and list in the else branch.
            if (listbean.size()>0){
                // An empty icon string falls back to the bundled dianlian image instead of loading
                // a URL.
                if (listbean.get(position1).getForumIcon().equals("")){
                    ((ItemHolder) holder).follow_image.setImageResource(R.mipmap.dianlian);
                }else {
                    ImageUtils.showImage(context,listbean.get(position1).getForumIcon(),((ItemHolder) holder).follow_image);
                }
                ((ItemHolder) holder).follow_name.setText(listbean.get(position1).getForumName());
                String content = listbean.get(position1).getContent();
                String[] strs = content.split("<img width='100%' src = '");
                StringBuffer sb = new StringBuffer();
                for (int i = 0, len = strs.length; i < len; i++) {
                    String s = strs[i].toString();
                    int http = Math.max(s.indexOf("http://"), s.indexOf("https://"));
                    int jpg = s.indexOf("'/>");
                    if (http > -1 && jpg > -1) {
                        sb.append("[图片]");
                        //取>之后的内容
                        int start = s.indexOf(">");
                        String substring = s.substring(start + 1, s.length());
                        sb.append(substring);
                    } else if (http == -1 || jpg == -1) {
                        // Pieces without a URL or without the closing '/> are kept as they are,
                        // including the text before the first image.
                        sb.append(s);
                    }
                }
                ((ItemHolder) holder).follow_ban.setText(sb.toString());
                ((ItemHolder) holder).follow_text.setText(listbean.get(position1).getTitle());
                ((ItemHolder) holder).ping.setText(listbean.get(position1).getRepostSum());
                ((ItemHolder) holder).xian.setText(listbean.get(position1).getFollowSum());
                // This value is captured at bind time and the tap handlers below read that copy,
                // so a changed follow state reaches them only after the row is rebound.
                final String isFollow = listbean.get(position1).getIsFollow();
                ((ItemHolder) holder).my_time.setText(listbean.get(position1).getTime());
                // Only the exact string "1" counts as followed; any other value shows the
                // not-followed icon and sends taps to the open listener.
                if (isFollow.equals("1")) {
                    //关注
                    ((ItemHolder) holder).guan.setImageResource(R.mipmap.icon_02_follow_n);
                } else {
                    //未关注
                    ((ItemHolder) holder).guan.setImageResource(R.mipmap.icon_02_follow_h);
                }
                ((ItemHolder) holder).guan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a stored, non-empty User_id counts as logged in. Otherwise the tap
                        // opens TelnozoLoginActivity and neither listener fires.
                        if (!SPUtils.get("User_id", "").equals("")) {
                            if (isFollow.equals("1")) {
                                //进行关闭关注操作
                                clickListener.onItemLongClick(v, position1);
                                // Stores the repost count under the post id; getRepostSum must
                                // hold a decimal integer, or parseInt throws NumberFormatException
                                // and nothing is saved.
                                SPUtils.put(listbean.get(position1).getPostId(), Integer.parseInt(listbean.get(position1).getRepostSum()));
                            } else {
                                //进行开启关注操作
                                onopenClickListener.onItemLongClick(v, position1);
                                // Starting a follow resets the stored value for this post to 0.
                                SPUtils.put(listbean.get(position1).getPostId(), 0);
                            }
                        } else {
                            Intent intent = new Intent(context, TelnozoLoginActivity.class);
                            context.startActivity(intent);
                        }
                    }
                });
                ((ItemHolder) holder).xian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The follow count repeats the icon's handler exactly, so tapping either
                        // view has the same effect.
                        if (!SPUtils.get("User_id", "").equals("")) {
                            if (isFollow.equals("1")) {
                                //进行关闭关注操作
                                clickListener.onItemLongClick(v, position1);
                                SPUtils.put(listbean.get(position1).getPostId(), Integer.parseInt(listbean.get(position1).getRepostSum()));
                            } else {
                                //进行开启关注操作
                                onopenClickListener.onItemLongClick(v, position1);
                                SPUtils.put(listbean.get(position1).getPostId(), 0);
                            }
                        } else {
                            Intent intent = new Intent(context, TelnozoLoginActivity.class);
                            context.startActivity(intent);
                        }
                    }
                });
            }else {
                // This branch mirrors the one above but reads list, formats the time, and keys
                // SPUtils by getId instead of getPostId.
                if (list.get(position1).getForumIcon().equals("")){
                    ((ItemHolder) holder).follow_image.setImageResource(R.mipmap.dianlian);
                }else {
                    ImageUtils.showImage(context,list.get(position1).getForumIcon(),((ItemHolder) holder).follow_image);
                }
                ((ItemHolder) holder).follow_name.setText(list.get(position1).getForumName());
                String content = list.get(position1).getContent();
                String[] strs = content.split("<img width='100%' src = '");
                StringBuffer sb = new StringBuffer();
                for (int i = 0, len = strs.length; i < len; i++) {
                    String s = strs[i].toString();
                    int http = Math.max(s.indexOf("http://"), s.indexOf("https://"));
                    int jpg = s.indexOf("'/>");
                    if (http > -1 && jpg > -1) {
                        sb.append("[图片]");
                        //取>之后的内容
                        int start = s.indexOf(">");
                        String substring = s.substring(start + 1, s.length());
                        sb.append(substring);
                    } else if (http == -1 || jpg == -1) {
                        sb.append(s);
                    }
                }
                ((ItemHolder) holder).follow_ban.setText(sb.toString());
                ((ItemHolder) holder).follow_text.setText(list.get(position1).getTitle());
                ((ItemHolder) holder).ping.setText(list.get(position1).getRepostSum());
                ((ItemHolder) holder).xian.setText(list.get(position1).getFollowSum());
                final String isFollow = list.get(position1).getIsFollow();
                // getTime must be a decimal long string, because Long.valueOf parses it before
                // DateUtil formats it with the pattern yyyy-MM-dd HH:mm:ss.
                String dateToString = DateUtil.getDateToString(Long.valueOf(list.get(position1).getTime()), "yyyy-MM-dd HH:mm:ss");
                ((ItemHolder) holder).my_time.setText(dateToString);
                if (isFollow.equals("1")) {
                    //关注
                    ((ItemHolder) holder).guan.setImageResource(R.mipmap.icon_02_follow_n);
                } else {
                    //未关注
                    ((ItemHolder) holder).guan.setImageResource(R.mipmap.icon_02_follow_h);
                }
                ((ItemHolder) holder).guan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!SPUtils.get("User_id", "").equals("")) {
                            if (isFollow.equals("1")) {
                                //进行关闭关注操作
                                clickListener.onItemLongClick(v, position1);
                                // The key here is getId, while the listbean branch uses getPostId.
                                SPUtils.put(list.get(position1).getId(), Integer.parseInt(list.get(position1).getRepostSum()));
                            } else {
                                //进行开启关注操作
                                onopenClickListener.onItemLongClick(v, position1);
                                SPUtils.put(list.get(position1).getId(), 0);
                            }
                        } else {
                            Intent intent = new Intent(context, TelnozoLoginActivity.class);
                            context.startActivity(intent);
                        }
                    }
                });
                ((ItemHolder) holder).xian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!SPUtils.get("User_id", "").equals("")) {
                            if (isFollow.equals("1")) {
                                //进行关闭关注操作
                                clickListener.onItemLongClick(v, position1);
                                SPUtils.put(list.get(position1).getId(), Integer.parseInt(list.get(position1).getRepostSum()));
                            } else {
                                //进行开启关注操作
                                onopenClickListener.onItemLongClick(v, position1);
                                SPUtils.put(list.get(position1).getId(), 0);
                            }
                        } else {
                            Intent intent = new Intent(context, TelnozoLoginActivity.class);
                            context.startActivity(intent);
                        }
                    }
                });
            }

        }
    }

    /**
     * Resolves each child view once per inflated row and attaches row-level click and long-click
     * listeners. These listeners are reused across rebinds, so they read the position from the tag
     * instead of capturing it.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView follow_image;
        TextView follow_name;
        TextView follow_ban;
        TextView follow_text;
        TextView ping;
        TextView xian;
        ImageView follow_loading;
        ImageView guan;
        TextView my_time;

        public ItemHolder(View itemView) {
            super(itemView);
            follow_image = itemView.findViewById(R.id.follow_image);
            follow_name = itemView.findViewById(R.id.follow_name);
            follow_ban = itemView.findViewById(R.id.follow_ban);
            follow_text = itemView.findViewById(R.id.follow_text);
            ping = itemView.findViewById(R.id.ping);
            xian = itemView.findViewById(R.id.xian);
            follow_loading = itemView.findViewById(R.id.follow_loading);
            guan = itemView.findViewById(R.id.guan);
            my_time = itemView.findViewById(R.id.my_time);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the Integer set in onBindViewHolder, so this cast depends on the
                    // row having been bound before it is tapped.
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
                    // Returning true consumes the long press even when no listener is set, so a
                    // plain click is not delivered as well.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Mirrors onBindViewHolder's choice, e.g. listbean of 3 and list of 5 gives 3; listbean
        // empty and list of 5 gives 5; both empty gives 0.
        if (listbean.size() > 0) {
            return listbean.size();
        } else if (list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Called when a logged-in user taps the follow control of a post whose isFollow is "1"; it has
     * to be set before such a tap.
     */
    private OncloseClickListener clickListener;

    public void setClickListener(OncloseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Its method runs on a single tap of the follow icon or count and receives the tapped view and
     * the position captured at bind time.
     */
    public interface OncloseClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * Called for posts whose isFollow is anything other than "1".
     */
    private OnopenClickListener onopenClickListener;

    public void setOnopenClickListener(OnopenClickListener onopenClickListener) {
        this.onopenClickListener = onopenClickListener;
    }

    public interface OnopenClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * Optional; whole-row taps are dropped while it is null.
     */
    private OnItemClickListener listener;

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Optional; long presses are still consumed while it is null.
     */
    private OnItemLongClickListener longListener;

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        longListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
