/*
 * Builds the rows of a task and conversation list and chooses each row's content by its position.
 * Row 0 shows the first instruction in listbean as its preview and the unread sum from list. Row 1
 * is the group chat, filled by setRecentGroup from the local recent-contact store. Later rows
 * without a customer id show their last message and unread count from that store. list sets the
 * row count, and listbean only supplies row 0's preview.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.bean.MyInstructBean;
import com.belrolin.zipu.ui.main.utils.EaseSmileUtils;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.MytaskBean;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;

import me.telnozo.daolibrary.model.RecentContact;
import me.telnozo.daolibrary.util.DaoUtil;

/**
 * 我的任务适配器
 */

public class TaskAdapter extends BaseAdapter{
    private final Context context;
    private final List<MyInstructBean.ResBean.ListBean> listbean;
    private final List<MytaskBean.ResBean.ListBean> list;
    public TaskAdapter(Context context, List<MytaskBean.ResBean.ListBean> list,List<MyInstructBean.ResBean.ListBean> listbean) {
        this.context = context;
        this.list=list;
        this.listbean = listbean;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call. A contact with a customer id shows only its name.
        View view2= LayoutInflater.from(context).inflate(R.layout.task_item,null);
        ImageView head_item = view2.findViewById(R.id.head_item);
        TextView term_name = view2.findViewById(R.id.name);
        TextView message = view2.findViewById(R.id.message);
        TextView number = view2.findViewById(R.id.msg_number);
        if (i == 0) {
            term_name.setText(list.get(i).getName());
            head_item.setImageResource(R.mipmap.zhiling);
            // listbean may be null or empty, which leaves the preview blank. Only its first entry
            // is read.
            if (listbean != null && listbean.size() > 0) {
                String content = listbean.get(0).getContent();
                if (!content.equals("")){
                      // Content that contains "http" anywhere is shown as a fixed label instead of
                      // its text. Other content goes through EaseSmileUtils.getSmiledText and is
                      // set as spannable text.
                      if (content.contains("http")){
                        message.setText("[非文字指令]");
                    }else{
                        message.setText(EaseSmileUtils.getSmiledText(context, content), TextView.BufferType.SPANNABLE);
                    }
                }
            }
            // The badge is hidden first and shown only when the sum is above 0. Example: a sum of
            // 120 shows "99+".
            number.setVisibility(View.GONE);
            //是否有新指令
            if(list.get(0).getSum()!=null) {
                if (Double.valueOf(list.get(0).getSum()) > 0) {
                    number.setText(Double.valueOf(list.get(0).getSum()) > 99 ? "99+" : String.valueOf(list.get(0).getSum()));
                    number.setVisibility(View.VISIBLE);
                }
            }
        } else if (i == 1) { // 群聊板块
            setRecentGroup(i, head_item, term_name, message, number);
        } else if (SPUtils.isNoString(list.get(i).getCustomerId())) { //没有客户id,直接用环信id
            String toId = list.get(i).getEaseId();
            RecentContact recentContact = DaoUtil.getRecentContact(toId, 2);
            if (recentContact != null) {
                message.setText(recentContact.getRecentMessage());
            }
            // The badge is capped at "99+". Example: 150 unread shows "99+", while 0 hides the
            // badge even though its text is still set to "0".
            int unreadCount = DaoUtil.getNumberOfUnreadByUserId(toId, "2");
            number.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
            number.setText( unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
            term_name.setText(list.get(i).getName());
            head_item.setImageResource(R.mipmap.liaotian);
        } else { // 有客户id的联系人
            term_name.setText(list.get(i).getName());
        }
        return view2;
    }
    /** 会话列表群聊板块 */
    private void setRecentGroup(int i, ImageView head_item, TextView term_name, TextView message, TextView number) {
        String toId = list.get(i).getEaseId();
        RecentContact recentContact = DaoUtil.getRecentContact(toId, 2);
        if (recentContact != null){
        // Media types show a fixed label instead of their content, and any other type falls back
        // to the stored recent message. With no recent contact the preview stays blank, but the
        // badge, name and icon are still set.
        switch (recentContact.getMessageType()){
            case "audio":
                message.setText("[语音]");
                break;
            case "img":
                message.setText("[图片]");
                break;
            case "video":
                message.setText("[视频]");
                break;
            case "audio_chat":
                message.setText("[语音聊天]");
                break;
            case "video_chat":
                message.setText("[视频聊天]");
                break;
            case "file":
                message.setText("[文件]");
                break;
            default:
                message.setText(recentContact.getRecentMessage());
                break;
        }
    }
        int unreadCount = DaoUtil.getNumberOfUnreadByUserId(toId, "2");
        number.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        number.setText( unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        term_name.setText(list.get(i).getName());
        head_item.setImageResource(R.mipmap.hend);
}
}
