/*
 * Binds either a followed-post list or a hot-post list into fixed-width cards, choosing the
 * followed list whenever it is non-empty, both in getItemCount and in onBindViewHolder. Each card
 * holds four TextViews in a fixed order that binding reads by child index. The follow button sends
 * a user without a stored User_id to the login screen, otherwise calls the unfollow or follow
 * listener according to the bound isFollow.
 */
package com.belrolin.zipu.ui.main.forum.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.ui.main.forum.Bean.HotBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_focus;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;

/**
 * Cards of posts, side by side: the posts the user follows, or the hot posts while the user
 * follows none. Each card shows board, title, reply and follow counts, and a follow button that
 * reports an unfollow (closeListener) or a follow (openListener); a tap on the card reports it.
 */
public class FocusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Both lists are read without null checks: focus must never be null, and hot must be non-null
     * whenever focus is empty.
     */
    private final List<My_focus.ResBean.ListBean> focus;
    private final List<HotBean.ResBean.ListBean> hot;
    private OnItemClickListener listener;
    private OncloseClickListener clickListener;
    private OnopenClickListener onopenClickListener;

    public FocusAdapter(Context context, List<My_focus.ResBean.ListBean> focus, List<HotBean.ResBean.ListBean> hot) {
        this.context = context;
        this.focus = focus;
        this.hot = hot;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(24, 18, 24, 18);
        // A fixed 420-pixel width, in raw pixels, whatever the screen density.
        card.setLayoutParams(new RecyclerView.LayoutParams(420, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Child order matters: 0 board, 1 title, 2 counts, 3 follow button; onBindViewHolder uses
        // these indexes.
        for (int i = 0; i < 4; i++) {
            TextView text = new TextView(context);
            text.setTextSize(i == 1 ? 15 : 12);
            text.setTextColor(i == 1 ? Color.BLACK : Color.GRAY);
            text.setMaxLines(2);
            card.addView(text);
        }
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(card) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LinearLayout card = (LinearLayout) holder.itemView;
        // Final so the click listener below can capture it.
        final String isFollow;
        // For example, with 3 followed and 5 hot posts, positions 0 to 2 come from focus; with 0
        // followed, positions 0 to 4 come from hot.
        if (focus.size() > 0) {
            My_focus.ResBean.ListBean bean = focus.get(position);
            ((TextView) card.getChildAt(0)).setText(bean.getForumName());
            ((TextView) card.getChildAt(1)).setText(bean.getTitle());
            ((TextView) card.getChildAt(2)).setText("回复 " + bean.getRepostSum() + "  关注 " + bean.getFollowSum());
            isFollow = bean.getIsFollow();
        } else {
            HotBean.ResBean.ListBean bean = hot.get(position);
            ((TextView) card.getChildAt(0)).setText(bean.getForumName());
            ((TextView) card.getChildAt(1)).setText(bean.getTitle());
            ((TextView) card.getChildAt(2)).setText("回复 " + bean.getRepostSum() + "  关注 " + bean.getFollowSum());
            isFollow = bean.getIsFollow();
        }
        TextView follow = (TextView) card.getChildAt(3);
        follow.setTextColor(Color.parseColor("#1883DD"));
        // "1".equals is null-safe: a missing isFollow shows the follow label.
        follow.setText("1".equals(isFollow) ? "已关注" : "+ 关注");
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored User_id means not logged in; only logged-in users reach the
                // listeners.
                if (SPUtils.get("User_id", "").equals("")) {
                    context.startActivity(new Intent(context, TelnozoLoginActivity.class));
                } else if ("1".equals(isFollow)) {
                    // Neither listener is checked for null, so both must be set before a logged-in
                    // user taps the button.
                    clickListener.onItemLongClick(v, position);
                } else {
                    onopenClickListener.onItemLongClick(v, position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Same choice as binding, so count and bound list always match.
        return focus.size() > 0 ? focus.size() : hot.size();
    }

    public void setClickListener(OncloseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OncloseClickListener {
        void onItemLongClick(View view, int position);
    }

    public void setOnopenClickListener(OnopenClickListener onopenClickListener) {
        this.onopenClickListener = onopenClickListener;
    }

    public interface OnopenClickListener {
        void onItemLongClick(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
