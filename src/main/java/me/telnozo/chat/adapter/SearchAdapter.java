/*
 * Shows mixed search results (contacts, groups and recent conversations) in one list, each item's
 * getItemType choosing its layout and bind branch in convert. Results are appended one at a time
 * through the addList overloads and emptied with clearAll, both working on one static list shared
 * by every instance. Taps are reported through the adapter's child-click listener rather than
 * handled here.
 */
package me.telnozo.chat.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.chat.R;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.GroupInfo;
import me.telnozo.daolibrary.model.RecentContact;
import me.telnozo.daolibrary.model.SearchContact;
import me.telnozo.daolibrary.model.SearchGroup;
import me.telnozo.daolibrary.util.DaoUtil;

/**
 * 搜索结果列表显示页
 */

public class SearchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must equal what each item's getItemType returns, since they pick both the
     * layout and the convert branch.
     */
    public static final int TYPE_CONTACT = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_CONVERSATION = 3;

    /**
     * Static, so every SearchAdapter instance uses the same list and its results stay until
     * clearAll is called.
     */
    private static List<MultiItemEntity> searchData = new ArrayList<>();
    private Context mContext;

    public SearchAdapter(Context context) {
        super(searchData);
        this.mContext = context;
        addItemType(TYPE_CONTACT, R.layout.common_item_contact_username);
        // Contacts and groups share a layout; they differ only in which data fills it.
        addItemType(TYPE_GROUP, R.layout.common_item_contact_username);
        addItemType(TYPE_CONVERSATION, R.layout.chat_item_search_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()){
            case TYPE_CONTACT:
                SearchContact contact = (SearchContact) item;
                helper.setText(R.id.tv_name, contact.getUsername());
                ImageLoadUtils.showAvatar(mContext, contact.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
                helper.addOnClickListener(R.id.view_hole);
                break;
            case TYPE_GROUP:
                SearchGroup group = (SearchGroup) item;
                helper.setText(R.id.tv_name, group.getGroupName());
                // Groups use the avatar overload without a URL, while contacts pass their own
                // avatar.
                ImageLoadUtils.showAvatar(mContext, (ImageView) helper.getView(R.id.iv_head));
                helper.addOnClickListener(R.id.view_hole);
                break;
            case TYPE_CONVERSATION:
                RecentContact recentContact = (RecentContact) item;
                // Type 1 looks up a contact and type 2 a group by the same contact id; when the
                // lookup returns null, nothing is written to the row.
                switch (recentContact.getMsg_type()){
                    case 1:
                        Contact contacts = DaoUtil.getContact(recentContact.getContactId());
                        if (contacts != null){
                            helper.setText(R.id.tv_messageList_name, contacts.getUsername())
                                    .setText(R.id.iv_message_text, recentContact.getRecentMessage())
                                    .setText(R.id.tv_messageList_time, TimeUtils.getTimePoint(recentContact.getTimestamp()));
                            ImageLoadUtils.showAvatar(mContext, contacts.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
                        }
                        break;
                    case 2:
                        GroupInfo groupInfo = DaoUtil.getGroup(recentContact.getContactId());
                        if (groupInfo != null){
                            helper.setText(R.id.tv_messageList_name, groupInfo.getGroupName())
                                    .setText(R.id.iv_message_text, recentContact.getRecentMessage())
                                    .setText(R.id.tv_messageList_time, TimeUtils.getTimePoint(recentContact.getTimestamp()));
                            ImageLoadUtils.showAvatar(mContext, (ImageView) helper.getView(R.id.iv_head));
                        }
                        break;
                }
                // The click target is set for every conversation row, even one whose lookup found
                // nothing.
                helper.addOnClickListener(R.id.rl_message);
                break;
        }

    }

    public void addList(SearchContact item) {
        searchData.add(item);
        // The insert position adds header rows; e.g. with one header and 3 results after adding,
        // row 3 is notified.
        notifyItemInserted(searchData.size() - 1 + getHeaderLayoutCount());
    }

    public void addList(SearchGroup item) {
        searchData.add(item);
        notifyItemInserted(searchData.size() - 1 + getHeaderLayoutCount());
    }

    public void addList(RecentContact item) {
        searchData.add(item);
        notifyItemInserted(searchData.size() - 1 + getHeaderLayoutCount());
    }

    /**
     * Clearing the shared static list empties results for every instance, and the full refresh
     * redraws this one.
     */
    public void clearAll() {
        searchData.clear();
        notifyDataSetChanged();
    }
}
