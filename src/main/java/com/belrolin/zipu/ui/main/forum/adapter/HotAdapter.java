/*
 * Binds hot forum posts from a single list into item_hot rows, showing the post time, forum icon
 * and name, title, counts, author name and photo, and the content flattened to text with each
 * inline image replaced by [图片]. Only the follow icon acts on the follow state: for a logged-in
 * user it calls the close listener when isFollow is "1" and the open listener otherwise, then
 * writes a per-post integer into SPUtils keyed by the post id. Row taps and long presses go to
 * optional listeners using the position kept in the row tag.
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
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.forum.Bean.HotBean;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;

/**
 * The constructor keeps the caller's list reference, and both the row count and binding read that
 * list directly.
 */
public class HotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<HotBean.ResBean.ListBean> list;

    public HotAdapter(Context context, List<HotBean.ResBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Invoked when a logged-in user taps the follow icon of a post that is already followed.
     */
    private OncloseClickListener clickListener;


    public void setClickListener(OncloseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OncloseClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * Invoked when the tapped post is not yet followed.
     */
    private OnopenClickListener onopenClickListener;

    public void setOnopenClickListener(OnopenClickListener onopenClickListener) {
        this.onopenClickListener = onopenClickListener;
    }

    public interface OnopenClickListener {
        void onItemLongClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot, parent, false);
        Item item = new Item(view);
        return item;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Item) {
            // The tag holds the position for the listeners created once in Item, which read it at
            // click time.
            holder.itemView.setTag(position);
            // getTime is passed to DateUtil unchanged and formatted only to minutes (yyyy-MM-dd
            // HH:mm), whereas FollowAdapter's format includes seconds.
            String dateToString = DateUtil.getDateToString(list.get(position).getTime(), "yyyy-MM-dd HH:mm");
            ((Item) holder).way_attention.setText(dateToString);
            if (list.get(position).getForumIcon().equals("")) {
                ((Item) holder).way_image.setImageResource(R.mipmap.dianlian);
            } else {
                ImageUtils.showImage(context, list.get(position).getForumIcon(), ((Item) holder).way_image);
            }
            ((Item) holder).way_name.setText(list.get(position).getForumName());
            String content = list.get(position).getContent();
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
                    // Keeps the text after the first '>' in the piece, which in a well-formed
                    // piece is the '>' that ends '/>'.
                    String substring = s.substring(start + 1, s.length());
                    sb.append(substring);
                } else if (http == -1 || jpg == -1) {
                    sb.append(s);
                }
            }
            ((Item) holder).way_title.setText(list.get(position).getTitle());
            ((Item) holder).way_content.setText(sb.toString());
            ((Item) holder).followSum.setText(list.get(position).getFollowSum());
            ((Item) holder).repostSum.setText(list.get(position).getRepostSum());
            ((Item) holder).zue_name.setText(list.get(position).getCustomerName());
            // The author photo is loaded with no empty-string fallback, unlike the forum icon
            // above.
            ImageUtils.showImage(context, list.get(position).getCustomerPhoto(), ((Item) holder).zue_image);
            // This copy is what the click handler reads, so a new follow state reaches it only
            // after the row is rebound.
            final String isFollow = list.get(position).getIsFollow();
            if (isFollow.equals("1")) {
                //关注
                ((Item) holder).follow.setImageResource(R.mipmap.icon_02_follow_n);
            } else {
                //未关注
                ((Item) holder).follow.setImageResource(R.mipmap.icon_02_follow_h);
            }
            ((Item) holder).follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a stored User_id, the tap opens TelnozoLoginActivity and neither listener
                    // is called.
                    if (!SPUtils.get("User_id", "").equals("")) {
                        if (isFollow.equals("1")) {
                            //进行关闭关注操作
                            clickListener.onItemLongClick(v, position);
                            // Saves the repost count under the post id; getRepostSum must parse as
                            // an int for the value to be saved.
                            SPUtils.put(list.get(position).getId(), Integer.parseInt(list.get(position).getRepostSum()));
                        } else {
                            //进行开启关注操作
                            onopenClickListener.onItemLongClick(v, position);
                            // Following resets the stored value for this post to 0.
                            SPUtils.put(list.get(position).getId(), 0);
                        }
                    } else {
                        Intent intent = new Intent(context, TelnozoLoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * Holds the row's views, resolved once per inflation, and attaches row-level listeners that
     * keep working across rebinds because they read the position from the tag.
     */
    class Item extends RecyclerView.ViewHolder {
        TextView way_attention;
        ImageView way_image;
        TextView way_name;
        TextView way_title;
        TextView repostSum;
        TextView followSum;
        TextView way_content;
        CircleImageView zue_image;
        TextView zue_name;
        ImageView follow;

        public Item(View itemView) {
            super(itemView);
            way_attention = itemView.findViewById(R.id.way_attention);
            way_image = itemView.findViewById(R.id.way_image);
            way_name = itemView.findViewById(R.id.way_name);
            way_title = itemView.findViewById(R.id.way_title);
            repostSum = itemView.findViewById(R.id.repostSum);
            followSum = itemView.findViewById(R.id.followSum);
            way_content = itemView.findViewById(R.id.way_content);
            zue_image = itemView.findViewById(R.id.zue_image);
            zue_name = itemView.findViewById(R.id.zue_name);
            follow = itemView.findViewById(R.id.follow);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                    // Consuming the long press stops the click listener from also firing.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry, so an empty list shows no rows.
        return list.size();
    }

    /**
     * Optional; row taps are ignored while it is null.
     */
    private OnItemClickListener listener;

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemLongClickListener longListener;

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        longListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
