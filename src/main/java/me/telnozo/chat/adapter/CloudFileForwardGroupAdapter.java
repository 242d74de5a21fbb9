/*
 * Binds each group in a forward-target list to a row that shows its name, falling back to "未命名群组"
 * when the name is exactly empty, with a fixed group avatar drawable. Taps on the whole row are
 * reported through the adapter's child-click listener.
 */
package me.telnozo.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.telnozo.chat.R;
import me.telnozo.daolibrary.model.GroupInfo;

/**
 * 文件转发群组列表Adapter
 */

public class CloudFileForwardGroupAdapter extends BaseItemDraggableAdapter<GroupInfo, BaseViewHolder> {

    public CloudFileForwardGroupAdapter(int layoutResId, List<GroupInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfo item) {
        helper.setText(R.id.tv_name, "".equals(item.getGroupName()) ? "未命名群组" : item.getGroupName());
        item.getGroupAvatar();
        ImageView head = helper.getView(R.id.iv_head);
        head.setVisibility(View.VISIBLE);
        head.setImageResource(R.drawable.group_avatar);
        helper.addOnClickListener(R.id.view_hole);
    }

}
