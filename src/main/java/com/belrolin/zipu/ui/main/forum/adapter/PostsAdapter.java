/*
 * Lists posts in a RecyclerView, one item_invitation row per entry of posts. Each row shows a
 * plain-text preview in which each inline image tag becomes a [图片] marker, plus the title, time,
 * forum icon and name, and two counts. onBindViewHolder stores the position as the row's tag, and
 * the click listeners set up once in ItemHolder read it back. Row taps and long presses go to
 * listener and longListener if they are set. A follow tap goes to clickListener or
 * onopenClickListener depending on the row's isFollow value, or to the login screen when no user
 * is stored.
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
import com.belrolin.zipu.ui.main.forum.Bean.My_postsBean;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;

/**
 * RecyclerView.Adapter将数据源和Rview关联起来，完成数据和View的绑定。
 * 另一方面，可以通过实现setOn[x]Listener(xxListener)来完成数据处理
 */
public class PostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<My_postsBean.ResBean.ListBean> posts;
    //2. 监听器接口的引用
    private OnItemClickListener listener;
    /**
     * clickListener and onopenClickListener are called without null checks, so a logged-in follow
     * tap needs whichever one matches the row's isFollow state to be set.
     */
    private OnItemLongClickListener longListener;
    private OncloseClickListener clickListener;

    public void setOnopenClickListener(OnopenClickListener onopenClickListener) {
        this.onopenClickListener = onopenClickListener;
    }

    private OnopenClickListener onopenClickListener;

    public void setClickListener(OncloseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public PostsAdapter(Context context, List<My_postsBean.ResBean.ListBean> posts) {

        this.context = context;
        this.posts = posts;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invitation, parent, false);
        return new ItemHolder(view);
    }

    /**
     * 将数据和Holder绑定
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            //隐藏最后一条目的下划线
            holder.itemView.setTag(position);
            // Both branches set item_view because holders are reused: a holder that was last and
            // is later bound to another row must show its divider again.
            if (position == posts.size() - 1) {
                ((ItemHolder) holder).item_view.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).item_view.setVisibility(View.VISIBLE);
            }
            // The content is cut at each image tag opening, so every piece after the first starts
            // with that image's URL.
            String[] strs = posts.get(position).getContent().split("<img width='100%' src = '");

            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0, len = strs.length; i < len; i++) {
                String tempString = strs[i].toString();
                // Math.max picks whichever scheme occurs and gives -1 only when neither does.
                // Worked case: Hi, an image tag, then there splits into Hi and a piece that starts
                // with the URL and closes its tag with '/> before there. Hi has no scheme and is
                // kept as is. The second piece gives picUrlBegin 0, so [图片] plus the text after
                // its first > is appended, giving Hi[图片]there. Any piece holding both a scheme and
                // '/>, even the first, is treated as an image.
                int picUrlBegin = Math.max(tempString.indexOf("http://"), tempString.indexOf("https://"));//找到http值的下角标
                int picUrlEnd = tempString.indexOf("'/>");//找到'/>的下角标
                if (picUrlBegin > -1 && picUrlEnd > -1) {
                    stringBuffer.append("[图片]");
                    int tagEnd = tempString.indexOf(">");//找到>的下角标
                    String afterTag = tempString.substring(tagEnd + 1, tempString.length());
                    stringBuffer.append(afterTag);
                } else {
                    stringBuffer.append(tempString);
                }
            }
            ((ItemHolder) holder).my_post.setText(stringBuffer.toString());
            ((ItemHolder) holder).text.setText(posts.get(position).getTitle());
            String dateToString = DateUtil.getDateToString(posts.get(position).getTime(), "yyyy-MM-dd HH:mm:ss");
            ((ItemHolder) holder).my_time.setText(dateToString);

            // An empty icon string falls back to the bundled dianlian image instead of loading
            // one.
            if (posts.get(position).getForumIcon().equals("")) {
                ((ItemHolder) holder).name_image.setImageResource(R.mipmap.dianlian);
            } else {
                ImageUtils.showImage(context,posts.get(position).getForumIcon(), ((ItemHolder) holder).name_image);
            }

            ((ItemHolder) holder).text_name.setText(posts.get(position).getForumName());
            ((ItemHolder) holder).card_followSum.setText(posts.get(position).getFollowSum());
            ((ItemHolder) holder).card_repostSum.setText(posts.get(position).getRepostSum());

            //判断是否被点赞，"1"表示已点赞
            final String isFollow = posts.get(position).getIsFollow();
            //如果是"1"显示成点赞，否则显示成未点赞
            if (isFollow.equals("1")) {
                ((ItemHolder) holder).follow.setImageResource(R.mipmap.icon_02_follow_n);
            } else {
                ((ItemHolder) holder).follow.setImageResource(R.mipmap.icon_02_follow_h);
            }
            //点击点赞的时候 监听是否以前就是点赞的。
            ((ItemHolder) holder).follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The login check reads SPUtils on every tap, so a login made after the list
                    // was built takes effect without a new adapter.
                    if (!SPUtils.get("User_id", "").equals("")) {
                        if (isFollow.equals("1")) {
                            // These are follow taps: a row with isFollow 1 goes to clickListener,
                            // and any other value goes to onopenClickListener.
                            clickListener.onItemLongClick(view, position);
                        } else {
                            onopenClickListener.onItemLongClick(view, position);
                        }
                    } else {
                        Intent intent = new Intent(context, TelnozoLoginActivity.class);
                        context.startActivity(intent);
                    }

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        public TextView my_post;
        public TextView my_time;
        ImageView post_loading;
        ImageView follow;
        public TextView text;

        ImageView name_image;
        public TextView text_name;
        public TextView card_followSum;
        public TextView card_repostSum;
        View item_view;

        public ItemHolder(View itemView) {
            super(itemView);
            item_view = itemView.findViewById(R.id.item_view);
            my_post = (TextView) itemView.findViewById(R.id.my_post);
            my_time = (TextView) itemView.findViewById(R.id.my_time);
            text_name = (TextView) itemView.findViewById(R.id.text_name);
            text = (TextView) itemView.findViewById(R.id.text);
            follow = (ImageView) itemView.findViewById(R.id.follow);
            name_image = (ImageView) itemView.findViewById(R.id.name_image);
            card_repostSum = (TextView) itemView.findViewById(R.id.card_repostSum);
            card_followSum = (TextView) itemView.findViewById(R.id.card_followSum);
            post_loading= (ImageView) itemView.findViewById(R.id.post_loading);

            //在bindvh中拿到tag是位置，在回调方法中再使用监听器
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (int) view.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(view, position);
                    }
                    // Returning true consumes the long press, so the row's click listener does not
                    // also fire after it.
                    return true;
                }
            });

        }
    }

    //1. 定义条目的点击事件监听的接口;

    public interface OnItemClickListener {

        void onItemClick(View v, int position);

    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

    /**
     * Both follow interfaces share one method shape, and which one runs depends only on the row's
     * isFollow value.
     */
    public interface OncloseClickListener {
        void onItemLongClick(View v, int position);
    }

    public interface OnopenClickListener {
        void onItemLongClick(View v, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }




}
