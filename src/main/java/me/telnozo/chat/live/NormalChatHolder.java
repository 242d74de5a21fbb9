/*
 * Renders one MyChatMsg as a single text line by filling the live_content string resource with the
 * sender name and the content.
 */
package me.telnozo.chat.live;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ryan.chatlib.BaseChatViewHolder;

import me.telnozo.chat.R;

public class NormalChatHolder extends BaseChatViewHolder {

    private Context mContext;

    public NormalChatHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    @Override
    public void bindData(Object objData, int pos) {
        // Every item bound here must be a MyChatMsg, or this cast throws.
        MyChatMsg msg = (MyChatMsg) objData;
        TextView textView = (TextView) getView(R.id.tv_normal_text_msg);
        String string = mContext.getString(R.string.live_content, msg.getName(), msg.getContent());
        textView.setText(string);
    }
}
