/*
 * Lets the user pick contacts from a list to start a group chat, add members to a group or remove
 * members from one; the "type" intent extra chooses the mode. Contacts come from the local contact
 * table, or, when removing, from the server's member list for the group in "targetId". Taps on the
 * toolbar text or the menu item both run the same per-mode switch. Server replies come back
 * through onNext, keyed by request path. The notification message is kept in a field between
 * sending a request and handling its reply.
 */
package me.telnozo.chat.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basicres.BaseEventActivity;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.chat.R;
import me.telnozo.chat.SocketApi;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.greendao.ContactDao;
import me.telnozo.daolibrary.greendao.MessageDao;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.GroupUser;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 多功能页面
 * 添加群成员，新建群聊，移除群成员，发起群聊
 */
public class TelnozoChooseContactActivity extends BaseEventActivity implements HttpOnNextListener {
    /**
     * Filled by initView before initData runs, because initData sets its layout manager and
     * adapter.
     */
    private RecyclerView mRecyclerView;

    /**
     * 群成员选中列表的适配器
     */
    private ChooseContactAdapter mAdapter;

    /**
     * 当前登录用户
     */
    private User mCurrentUser;

    /**
     * 目标id：
     * 新建群聊时为对方用户id，会加入选中列表；
     * 添加移除群成员时为群聊id
     */
    private String mTargetId;

    /**
     * 当前模式：
     * CONTACT_ADD CONTACT_REMOVE
     * CONTACT_CREATE_GROUP，CONTACT_START_GROUP
     */
    private String mType;

    /**
     * Each CommonApi is made lazily on first use and reused afterwards; onNext gets all their
     * replies and tells them apart by the path string.
     */
    private CommonApi mGetCreateGroupApi;
    private CommonApi mGetAllGroupMembersApi;
    private CommonApi mInsertGroupMemberApi;
    /**
     * Group notification built by deleteUser or insertUser; after insertUser it is only saved and
     * sent once the server confirms, so onInsertGroupMemberSucceed needs insertUser to have run
     * first.
     */
    private Message message;


    @Override
    protected void setUpContentView() {
        setContentView(R.layout.chat_activity_common_list, R.string.common_choose_contact, 0);

    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv_common);

        TextView finish = findViewById(R.id.tv_right);
        finish.setText(R.string.common_group_finish);

        // Must run after mRecyclerView is found. In CONTACT_REMOVE mode it leaves mAdapter null
        // until the member list arrives, which is why the click handler checks for null.
        initData();

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter == null) {
                    return;
                }
                // Joined ids such as "a,b", built by the adapter from its selection list.
                String userIds = mAdapter.getUserIds();
                switch (mType) {
                    case "CONTACT_CREATE_GROUP":
                    case "CONTACT_START_GROUP":
                        // Counts only the ticked contacts, not the target id put into the id list
                        // or the current user. Two ticks plus the current user gives at least
                        // three people.
                        if (mAdapter.getContactsList().size() < 2) {
                            Toast.makeText(TelnozoChooseContactActivity.this, R.string.chat_three_persons, Toast.LENGTH_SHORT).show();
                        } else {
                            createGroup(userIds);
                        }
                        break;
                    case "CONTACT_REMOVE":
                        //群成员移除
                        if (mAdapter.getUserIdsList().size() > 0) {
                            deleteUser(userIds);
                        }
                        break;
                    case "CONTACT_ADD":
                        //群成员添加
                        if (mAdapter.getUserIdsList().size() > 0) {
                            insertUser();
                        } else {
                            Toast.makeText(TelnozoChooseContactActivity.this, R.string.chat_choose_one_alert, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initData() {
        // Also used by deleteUser and insertUser for the sender's name and id in the notification
        // text.
        mCurrentUser = GreenDaoManager.getInstance().getUser();
        mTargetId = getIntent().getStringExtra("targetId");
        mType = getIntent().getStringExtra("type");
        ContactDao contactDao;
        List<Contact> contacts;
        switch (mType) {
            case "CONTACT_ADD":
            case "CONTACT_CREATE_GROUP":
            case "CONTACT_START_GROUP":
                contactDao = GreenDaoManager.getInstance().getDaoSession().getContactDao();
                // Every locally stored contact is offered, whatever the mode.
                contacts = contactDao.loadAll();
                mAdapter = new ChooseContactAdapter(contacts, mType);
                if ("CONTACT_CREATE_GROUP".equals(mType)) {
                    // Puts the other user's id into the id list without adding a Contact, so the
                    // id list and contact list differ in length in this mode.
                    mAdapter.getUserIdsList().add(mTargetId);
                }
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setAdapter(mAdapter);
                break;
            case "CONTACT_REMOVE":
                if (mGetAllGroupMembersApi == null) {
                    mGetAllGroupMembersApi = new CommonApi(this, this);
                }
                // No list is shown yet; onNext receives "/chat/selectGroupAllUser" and calls
                // mGetAllGroupMembersSucceed to build the adapter.
                mGetAllGroupMembersApi.getAllGroupMembers(mTargetId, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onEvent(Object event) {

    }

    private void saveMessage(Message message) {
        // Saved as read, since the current user made the change.
        message.setIsRead(true);
        MessageDao messageDao = GreenDaoManager.getInstance().getDaoSession().getMessageDao();
        messageDao.insert(message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_toolbar_group_finish, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_group_finish && mAdapter != null) {

            // Same handling per mode as the "finish" text listener in initView.
            String userIds = mAdapter.getUserIds();
            switch (mType) {
                case "CONTACT_CREATE_GROUP":
                case "CONTACT_START_GROUP":
                    if (mAdapter.getContactsList().size() < 2) {
                        Toast.makeText(this, R.string.chat_three_persons, Toast.LENGTH_SHORT).show();
                    } else {
                        createGroup(userIds);
                    }
                    break;
                case "CONTACT_REMOVE":
                    //群成员移除
                    if (mAdapter.getUserIdsList().size() > 0) {
                        deleteUser(userIds);
                    }
                    break;
                case "CONTACT_ADD":
                    //群成员添加
                    if (mAdapter.getUserIdsList().size() > 0) {
                        insertUser();
                    } else {
                        Toast.makeText(this, R.string.chat_choose_one_alert, Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void createSucceed(String groupId) {
        // Records the new group in the recent contacts before opening its chat screen, then this
        // screen finishes.
        DaoUtil.saveRecentContact(groupId, "",
                0, TimeUtils.getTimestamp(), "notification", 2);

        Intent intent = new Intent(TelnozoChooseContactActivity.this, ChatActivity.class);
        intent.putExtra("type", "GROUP_CHAT");
        intent.putExtra("targetId", groupId);
        intent.putExtra("targetName", getString(R.string.chat_group));
        jumpToActivityAndClearTop(intent);
        finish();
    }

    /**
     * 获取选中联系人中不在群里的id，以逗号分隔
     */
    private String getSelectedIds(List<Contact> contactsList) {
        List<String> selectedIds = new ArrayList<>();
        for (Contact contact : contactsList) {
            // Only contacts not already in the group are sent, so for a selection of ids "u1" (in
            // group) and "u2", "u3" the result is "u2,u3".
            if (!contact.isInGroup()) {
                selectedIds.add(contact.getUserId());
            }
        }
        //移除中括号和空格
        return selectedIds.toString().replaceAll(Pattern.quote("[") + "|" + Pattern.quote("]"), "").replaceAll(" ", "");
    }

    private void mGetAllGroupMembersSucceed(List<GroupUser> users) {
        List<Contact> contacts = new ArrayList<>();
        for (GroupUser user : users) {
            // Prefers the stored local contact; members who are not local contacts are built from
            // the server's name and avatar.
            Contact contact = DaoUtil.getContact(user.getUserId());
            if (contact == null) {
                contact = new Contact(user.getUserId(), user.getUsername(), user.getAvatar());
            }
            contacts.add(contact);
        }
        mAdapter = new ChooseContactAdapter(contacts, mType);
        if ("CONTACT_CREATE_GROUP".equals(mType)) {
            mAdapter.getUserIdsList().add(mTargetId);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onInsertGroupMemberSucceed() {
        // Uses the message field set by insertUser, saves it locally, then pushes it over the
        // socket.
        saveMessage(message);
        SocketApi.sendMessage(message);
        finish();
    }

    /**
     * 新建群聊
     */
    private void createGroup(String userId) {
        if (null == mGetCreateGroupApi)
            mGetCreateGroupApi = new CommonApi(this, this);

        // The creator's id is read again from GreenDaoManager instead of from mCurrentUser; userId
        // is the comma-joined selection.
        mGetCreateGroupApi.createGroupChat(GreenDaoManager.getInstance().getUser().getUserId(), userId);
    }

    /**
     * 删除群成员
     */
    private void deleteUser(String userId) {
        StringBuilder sb = new StringBuilder();
        List<String> userIdsList = mAdapter.getUserIdsList();
        // The adapter adds and removes id and contact together, so index i in the id list matches
        // index i in the contact list.
        for (int i = 0; i < userIdsList.size(); i++) {
            Contact contact = DaoUtil.getContact(userIdsList.get(i));
            if (contact == null) {
                //群成员不在本地联系人中时，使用列表中的成员信息
                contact = mAdapter.getContactsList().get(i);
            }
            // Names are joined with "、", with none after the last, e.g. "A、B".
            if (i != userIdsList.size() - 1) {
                sb.append(contact.getUsername()).append("、");
            } else {
                sb.append(contact.getUsername());
            }
        }
        String content = getString(R.string.chat_remove_group_alert, mCurrentUser.getUsername(), sb.toString());
        message = new Message(content, mCurrentUser.getUserId(), mTargetId, 2);
        message.setServerUrl(message.getContent());
        message.setMessageType("notification");
        message.setCurrentUserId(GreenDaoManager.getInstance().getUser().getUserId());
        message.setTimestamp(TimeUtils.getTimestamp());
        // Unlike insertUser, the notification is saved at once, before the socket removal request,
        // and no reply is awaited here.
        saveMessage(message);
        SocketApi.groupUserOperation(mTargetId, userId, "delete");
    }


    /**
     * 添加群成员
     */
    private void insertUser() {
        StringBuilder sb = new StringBuilder();
        List<Contact> contactsList = mAdapter.getContactsList();
        // Ids of ticked contacts not already in the group, e.g. "u2,u3".
        String selectedIds = getSelectedIds(contactsList);
        for (int i = 0; i < contactsList.size(); i++) {
            Contact contact = contactsList.get(i);
            if (!contact.isInGroup()) {
                // Puts the separator only between names, since contacts already in the group are
                // skipped.
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(contact.getUsername());
            }
        }
        String content = getString(R.string.chat_insert_group_alert, mCurrentUser.getUsername(), sb.toString());
        message = new Message(content, mCurrentUser.getUserId(), mTargetId, 2);
        message.setServerUrl(message.getContent());
        message.setMessageType("notification");
        message.setCurrentUserId(GreenDaoManager.getInstance().getUser().getUserId());
        message.setTimestamp(TimeUtils.getTimestamp());

        if (null == mInsertGroupMemberApi)
            mInsertGroupMemberApi = new CommonApi(this, this);
        // The server confirms through onNext with "/chat/insertGroupUser", which then saves and
        // sends the notification.
        mInsertGroupMemberApi.insertGroupMember(GreenDaoManager.getInstance().getUser().getUserId(),
                mTargetId, selectedIds);
    }

    @Override
    public void onNext(String resulte, String mothead) {
        Gson gson = new Gson();
        ResponseData mData = gson.fromJson(resulte, ResponseData.class);
        String msg = mData.getMessage();
        String code = mData.getCode();
        String data = "";
        // Only "C10000" is treated as success; any other code shows the server's message as a
        // toast.
        if ("C10000".equals(code)) {
            try {
                // The payload is DES3-decoded with the first 8 characters of the device id as key.
                // If decoding throws, data stays "", so the JSON parse below fails and is caught,
                // and Gson returns null for the member list.
                data = DES3.decode((String) mData.getData(), AppUtil.getDeviceId(TelnozoChooseContactActivity.this).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (mothead) {
                case "/chat/insertGroup":
                    try {
                        JSONObject object = new JSONObject(data);
                        String groupId = object.getString("groupId");
                        // Group creation is the only path whose decoded data must hold a
                        // "groupId".
                        createSucceed(groupId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "/chat/selectGroupAllUser":
                    // TypeToken keeps the generic element type so Gson can build a List of
                    // GroupUser.
                    Type type = new TypeToken<List<GroupUser>>() {
                    }.getType();
                    List<GroupUser> users = (List<GroupUser>) gson.fromJson(data, type);
                    if (users != null) {
                        mGetAllGroupMembersSucceed(users);
                    }
                    break;
                case "/chat/insertGroupUser":
                    // The decoded data is not read for this reply.
                    onInsertGroupMemberSucceed();
                    break;
                default:
                    break;
            }
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(ApiException e, String mothead) {
        // Errors are only logged; the user sees nothing and the screen stays open.
        Timber.e(e, "chooseContact " + mothead);
    }

    /**
     * Binds contacts to rows with a tick icon and keeps two parallel lists of the ticked rows: the
     * Contact objects and their user ids.
     */
    private class ChooseContactAdapter extends BaseItemDraggableAdapter<Contact, BaseViewHolder> {

        /**
         * Kept separate from the adapter's data list; holds only ticked contacts in the order they
         * were ticked.
         */
        private List<Contact> contacts = new ArrayList<>();
        private List<String> userIds = new ArrayList<>();

        private String type;

        ChooseContactAdapter(List<Contact> data, String type) {
            super(R.layout.chat_item_choose_contact, data);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, Contact item) {
            helper.setText(R.id.tv_name, item.getUsername());
            ImageLoadUtils.showAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
            setContactCreateGroup(item, helper);
        }

        private void setContactCreateGroup(final Contact item, final BaseViewHolder helper) {
            // The icon comes from the selected flag stored on the Contact itself, so it stays
            // correct when rows are recycled.
            helper.setImageResource(R.id.iv_select, item.isSelected() ?
                    R.drawable.chat_chose1 : R.drawable.chat_chose);
            // The listener is set again on each bind so it refers to the row's current item and
            // holder.
            helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //联系人选中状态改变
                    item.setSelected(!item.isSelected());

                    // The contains check stops a contact being added twice; removal drops the
                    // contact and its id together to keep the two lists in step.
                    if (item.isSelected()) {
                        if (!contacts.contains(item)) {
                            contacts.add(item);
                            userIds.add(item.getUserId());
                        }
                    } else {
                        if (contacts.contains(item)) {
                            contacts.remove(item);
                            userIds.remove(item.getUserId());
                        }
                    }
                    // Redraws only this row so the tick icon follows the new state.
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
        }

        /**
         * 获取当前选中联系人的id，以逗号分隔
         */
        String getUserIds() {
            //移除中括号和空格
            return userIds.toString().replaceAll(Pattern.quote("[") + "|" + Pattern.quote("]"), "").replaceAll(" ", "");
        }

        /**
         * Returns the live list, not a copy; the activity reads it for counts and names.
         */
        List<Contact> getContactsList() {
            return contacts;
        }

        /**
         * Also the live list; initData and mGetAllGroupMembersSucceed add the target id to it
         * directly in CONTACT_CREATE_GROUP mode.
         */
        List<String> getUserIdsList() {
            return userIds;
        }

    }
}
