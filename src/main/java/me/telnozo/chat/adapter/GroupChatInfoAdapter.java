/*
 * Provides a draggable adapter for group members whose convert binds nothing, so rows show only
 * their layout's default content.
 */
package me.telnozo.chat.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.telnozo.daolibrary.model.GroupUser;

public class GroupChatInfoAdapter extends BaseItemDraggableAdapter<GroupUser, BaseViewHolder> {

    public GroupChatInfoAdapter(int layoutResId, List<GroupUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUser item) {

    }
}
