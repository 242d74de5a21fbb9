/*
 * Shows live-room chat messages as one TextView row each, built in code and bound through
 * NormalChatHolder. The adapter keeps the caller's list itself, not a copy. addItem appends to
 * that list and reports only the new last position.
 */
package me.telnozo.chat.live;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import me.telnozo.chat.R;

/**
 * Live-room chat lines (one NormalChatHolder each) over the video.
 */
public class SimpleChatAdapter extends RecyclerView.Adapter<NormalChatHolder> {
    private final Context mContext;
    private final List<MyChatMsg> mList;

    public SimpleChatAdapter(Context context, List<MyChatMsg> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Add messages through this method rather than through the list, or the RecyclerView is not
     * told about the new row.
     */
    public void addItem(MyChatMsg msg) {
        mList.add(msg);
        notifyItemInserted(mList.size() - 1);
    }

    @Override
    public NormalChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setId(R.id.tv_normal_text_msg);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Padding is 4dp top and bottom and 8dp at the sides, truncated to pixels: at density 1.5
        // that is 6 px and 12 px.
        int padding = (int) (4 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new NormalChatHolder(mContext, textView);
    }

    @Override
    public void onBindViewHolder(NormalChatHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
