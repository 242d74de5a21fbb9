/*
 * Lets the user pick contacts from the department tree for one of several group actions, chosen by
 * the "type" intent extra: adding or removing group members, starting a new group, turning a chat
 * into a group, or starting a meeting. initView either fetches the group's current members first
 * (add, remove, meeting) or goes straight to the department list. Each successful server reply
 * arrives in onNext, which decrypts the payload and dispatches on the request path.
 * loadDataSucceed builds the ContactAdapter from the decoded tree. The toolbar finish action then
 * reads the adapter's selection to create a group, insert members or post a removal notice, and
 * the shared field message carries a notification from the step that builds it to the later
 * callback that saves or sends it.
 */
package me.telnozo.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basicres.BaseEventActivity;
import me.telnozo.basicres.widgets.MyAlertDialog;
import me.telnozo.chat.R;
import me.telnozo.chat.SocketApi;
import me.telnozo.chat.adapter.ContactAdapter;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.greendao.MessageDao;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.Department;
import me.telnozo.daolibrary.model.GroupUser;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;
import me.telnozo.daolibrary.util.OrganUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Every CommonApi here is built with this activity as its listener, so all request results come
 * back through onNext and onError and are told apart by the request path.
 */
public class ChooseContactActivity extends BaseEventActivity implements HttpOnNextListener {

    RecyclerView mRecyclerView;
    private Context mContext = this;
    private List<Contact>  mContacts = new ArrayList<>();
    private ContactAdapter mAdapter;
    private List<MultiItemEntity> mEntities = new ArrayList<>();
    /**
     * Ids of the group's current members, filled only in remove and meeting modes;
     * setDepartmentList uses it to keep just those contacts.
     */
    private List<String> userIds = new ArrayList<>();
    private CommonApi mGetAllGroupMembersApi;
    private CommonApi mGetDepartmentApi;
    private CommonApi mInsertGroupMemberApi;
    private CommonApi mGetCreateGroupApi;
    /**
     * Set only in create-group mode, from mTargetId; nothing in this class reads it back.
     */
    private String targetId;
    private User user;
    private String type;

    private SocketApi mSocketApi;
    /**
     * Notification built by deleteUser or insertUser and used later by onInsertGroupMemberSucceed
     * or the GROUP_OWNER_REMOVE event, so it is null until one of those builders has run.
     */
    private Message message;
    private List<GroupUser> mGroupUsers;
    /**
     * Target id from the launching intent; a group id in add, remove and meeting modes, but in
     * create-group mode it is added to the selection as a user id.
     */
    private String mTargetId;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.chat_activity_common_list, R.string.common_choose_contact, 0);
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv_common);
        user = GreenDaoManager.getInstance().getUser();
        mTargetId = getIntent().getStringExtra("targetId");
        type = getIntent().getStringExtra("type");
        mSocketApi = new SocketApi(this);
        // Modes that act on an existing group need its member list before the department tree can
        // be filtered or marked; the group-creation modes need only the tree.
        if ("CONTACT_ADD".equals(type) || "CONTACT_REMOVE".equals(type) || "CONTACT_START_MEETING".equals(type)) {
            if (mGetAllGroupMembersApi == null) {
                mGetAllGroupMembersApi = new CommonApi(this, this);
            }
            mGetAllGroupMembersApi.getAllGroupMembers(mTargetId, null);
        } else if ("CONTACT_START_GROUP".equals(type) || "CONTACT_CREATE_GROUP".equals(type)) {
            getContactList();
        }
    }

    /**
     * Reached from onNext for "/chat/selectGroupAllUser". In add mode the members are only stored,
     * while remove and meeting modes also collect their ids to filter the tree, and every mode
     * then asks for the department list.
     */
    private void mGetAllGroupMembersSucceed(List<GroupUser> groupUsers) {
        setGroupUsers(groupUsers);
        if ("CONTACT_REMOVE".equals(type) || "CONTACT_START_MEETING".equals(type)) {
            for (GroupUser user : groupUsers) {
                userIds.add(user.getUserId());
            }
        }
        getContactList();
    }

    private void getContactList() {
        if (mGetDepartmentApi == null) {
            mGetDepartmentApi = new CommonApi(this, this);
        }
        // Keyed by the logged-in user's mobile number; the answer comes back to onNext under
        // "/contacts/departmentList".
        mGetDepartmentApi.getDepartment(GreenDaoManager.getInstance().getUser().getMobile());
    }

    /**
     * If the decrypted text is not a JSON array, nothing is built and the list stays empty.
     */
    private void loadDataSucceed(String data) {
        List<MultiItemEntity> entities = null;
        try {
            JSONArray jsonArray = new JSONArray(data);
            entities = OrganUtil.initDepartmentList(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        switch (type) {
            case "CONTACT_ADD":
            case "CONTACT_CREATE_GROUP":
            case "CONTACT_START_GROUP":
                // Add and group-creation modes show the whole department tree, with each contact
                // first linked back to its department.
                setDepartmentConfig(entities);
                mAdapter = new ContactAdapter(mContext, entities, type);
                if ("CONTACT_CREATE_GROUP".equals(type)) {
                    // Preselects the chat partner so the creation starts with one person already
                    // chosen.
                    mAdapter.getUserIdsList().add(mTargetId);
                    setTargetId(mTargetId);
                }
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                break;
            case "CONTACT_REMOVE":
            case "CONTACT_START_MEETING":
                // Remove and meeting modes show a flat list of current group members, excluding
                // the logged-in user, collected into mEntities.
                setDepartmentList(entities);
                mAdapter = new ContactAdapter(mContext, mEntities, type);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                break;
        }
    }

    /**
     * Walks the tree depth first through getSubList, casting every entry to Department.
     */
    private void setDepartmentConfig(List<MultiItemEntity> list) {
        for (MultiItemEntity multiItemEntity : list) {
            Department department  = (Department)multiItemEntity;
            for (Contact contact : department.getUserList()) {
                contact.setDepartment(department);
            }
            setDepartmentConfig(department.getSubList());
        }
    }

    private void setDepartmentList(List<MultiItemEntity> list) {
        for (MultiItemEntity multiItemEntity : list) {
            Department department = (Department) multiItemEntity;
            // A department whose user count is "0" has its own users skipped, but its
            // subdepartments are still walked below.
            if (!"0".equals(department.getUserNum())) {
                for (Contact contact: department.getUserList()) {
                    // Every listed contact is stored locally, member or not; deleteUser later
                    // looks up names from this store.
                    DaoUtil.saveContact(contact);
                    if (userIds.contains(contact.getUserId()) && !contact.getUserId().equals(
                            GreenDaoManager.getInstance().getUser().getUserId())) {
                        mEntities.add(contact);
                    }
                }
            }
            setDepartmentList(department.getSubList());
        }

    }

    /**
     * Does nothing when data is null. On confirm it removes the recent-chat entry, the group and
     * its messages locally, then posts "ACTIVITY_FINISH" on RxBus before finishing this screen.
     */
    private void disbandGroup(Intent data, String action) {
        if (data != null) {
            final String groupId = data.getStringExtra("targetId");
            final MyAlertDialog dialog = new MyAlertDialog(this,
                    "GROUP_DISBAND".equals(action) ? getResources().
                            getString(R.string.common_disband_group):getResources().getString(R.string.common_remove_group));
            dialog.setOnclickListener(new MyAlertDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    dialog.dismiss();
                    DaoUtil.deleteRecentContact(groupId, 2);
                    DaoUtil.deleteGroup(groupId);
                    DaoUtil.deleteGroupMessage(groupId);
                    RxBus.getInstance().post("ACTIVITY_FINISH");
                    finish();
                }
            });
            dialog.show();
        }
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

            // This local string is the adapter's selection and hides the field of the same name
            // for the rest of the method.
            String userIds = mAdapter.getUserIds();
            String currentUser = user.getUserId();

            switch (type) {
                case "CONTACT_START_GROUP":
                case "CONTACT_CREATE_GROUP":
                    // create the group
                    if (mAdapter.getUserIdsList().size() < 2) {
                        Toast.makeText(mContext, "群聊至少三人", Toast.LENGTH_SHORT).show();
                    } else {
                        createGroup(userIds);
                    }
                    break;
                case "CONTACT_REMOVE":
                    // delete user from the group
                    if (mAdapter.getUserIdsList().size() > 0) {
                        deleteUser(currentUser, userIds);
                    }
                    break;
                case "CONTACT_ADD":

                    if (mAdapter.getUserIdsList().size() > 0) {
                        // insertUser ignores the selection string and derives the ids itself from
                        // contacts not already in the group.
                        insertUser(currentUser);
                    } else {
                        Toast.makeText(mContext, "请至少选择一人", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "CONTACT_START_MEETING":
                    if (mAdapter.getContactsList().size() > 0) {
                        startMeeting(currentUser, userIds);
                    } else {
                        Toast.makeText(mContext, "请至少选择一人", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    private void startMeeting(String currentUser, String userIds) {
        getIntent().getStringExtra("MEETING_TYPE");

    }

    /**
     * The new group's id comes back to onNext under "/chat/insertGroup" and is handled by
     * createSucceed.
     */
    private void createGroup(String userIds) {
        if (mGetCreateGroupApi == null) {
            mGetCreateGroupApi = new CommonApi(this, this);
        }
        mGetCreateGroupApi.createGroupChat(GreenDaoManager.getInstance().getUser().getUserId(),
                userIds);
    }

    /**
     * Adds a recent-chat entry of kind 2 so the group appears in the recent list, then opens its
     * chat with the back stack cleared and closes this screen.
     */
    private void createSucceed(String groupId) {
        DaoUtil.saveRecentContact(groupId, "", 0, TimeUtils.getTimestamp(),
                "notification", 2);
        Intent intent = new Intent(ChooseContactActivity.this, ChatActivity.class);
        intent.putExtra("type", "GROUP_CHAT");
        intent.putExtra("targetId", groupId);
        intent.putExtra("targetName", "群组");
        jumpToActivityAndClearTop(intent);
        finish();
    }

    /**
     * Joins the selected contacts' names with "、" between them, for example a, b, c giving
     * "a、b、c". The notice is stored locally at once, but it is only sent when the
     * GROUP_OWNER_REMOVE event arrives in onEvent.
     */
    private void deleteUser(String currentUser, String userIds) {
        StringBuilder builder = new StringBuilder();
        List<String> selectedList = mAdapter.getUserIdsList();
        for (int i = 0; i < selectedList.size(); i++) {
            // Names come from the local contact store, which setDepartmentList filled when the
            // list was built.
            Contact contact = DaoUtil.getContact(selectedList.get(i));
            if (i != selectedList.size() - 1) {
                builder.append(contact.getUsername()).append("、");
            } else {
                builder.append(contact.getUsername());
            }
        }
        // Kind 2 marks a group conversation, matching the kind used for group entries in
        // createSucceed and disbandGroup.
        message = new Message(user.getUsername() + "将" + builder.toString() + "移除群聊", currentUser, mTargetId, 2);
        message.setServerUrl(message.getContent());
        message.setMessageType("notification");
        message.setCurrentUserId(GreenDaoManager.getInstance().getUser().getUserId());
        message.setTimestamp(TimeUtils.getTimestamp());
        saveMessage(message);
        // 更新群成员
        SocketApi.groupUserOperation(mTargetId, userIds, "delete");
    }

    /**
     * Only contacts not already in the group are named and sent. The notice is kept in the field
     * and is saved and sent only after the server confirms the insert.
     */
    private void insertUser(String currentUser) {
        StringBuilder invitedNames = new StringBuilder();
        List<Contact> contactsList = mAdapter.getContactsList();
        String selectedIds = getSelectedIds(contactsList);
        for (int i = 0; i < contactsList.size(); i++) {
            Contact contact = contactsList.get(i);
            if(!contact.isInGroup()) {
                // Puts the separator before every name except the first.
                if (invitedNames.length() > 0) {
                    invitedNames.append("、");
                }
                invitedNames.append(contact.getUsername());
            }
        }
        message = new Message(user.getUsername()+ "邀请" + invitedNames.toString() + "加入群聊", currentUser, mTargetId, 2);
        message.setServerUrl(message.getContent());
        message.setMessageType("notification");
        message.setCurrentUserId(GreenDaoManager.getInstance().getUser().getUserId());
        message.setTimestamp(TimeUtils.getTimestamp());
        if (mInsertGroupMemberApi == null) {
            mInsertGroupMemberApi = new CommonApi(this, this);
        }
        mInsertGroupMemberApi.insertGroupMember(
                GreenDaoManager.getInstance().getUser().getUserId(),
                mTargetId, selectedIds);
    }

    /**
     * Turns the list's default text into a comma list, e.g. [u1, u2] becomes "[u1, u2]" and then
     * "u1,u2"; with nothing to add the result is an empty string.
     */
    private String getSelectedIds(List<Contact> contacts) {
        List<String> selectedIds = new ArrayList<>();
        for (Contact contact : contacts) {
            if (!contact.isInGroup()) {
                selectedIds.add(contact.getUserId());
            }
        }
        return selectedIds.toString()
                .replaceAll(Pattern.quote("[")+"|"+Pattern.quote("]"), "")
                .replaceAll(" ", "");
    }

    /**
     * Called from onNext for "/chat/insertGroupUser", so the invite notice goes out only after the
     * server has accepted the new members.
     */
    public void onInsertGroupMemberSucceed() {
        saveMessage(message);
        SocketApi.sendMessage(message);
        finish();
    }

    private void saveMessage(Message message) {
        // Marked as read because the current user wrote it.
        message.setIsRead(true);
        MessageDao dao = GreenDaoManager.getInstance().getDaoSession().getMessageDao();
        dao.insert(message);
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setGroupUsers(List<GroupUser> groupUsers) {
        mGroupUsers = groupUsers;
    }

    public List<GroupUser> getGroupUsers() {
        return mGroupUsers;
    }

    /**
     * Any code other than "C10000" shows the server's message and stops. Otherwise the data is
     * 3DES-decrypted with the first eight characters of the device id, and if that throws, result
     * stays empty for the handler below.
     */
    @Override
    public void onNext(String resulte, String mothead) {
        Gson gson = new Gson();
        ResponseData responseData = gson.fromJson(resulte, ResponseData.class);
        String msg = responseData.getMessage();
        String code = responseData.getCode();
        String result = "";
        if (!"C10000".equals(code)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            try {
                result = DES3.decode((String) responseData.getData(),
                        AppUtil.getDeviceId(this).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (mothead) {
                case "/contacts/departmentList":
                    loadDataSucceed(result);
                    break;
                case "/chat/insertGroup":
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        String groupId = jsonObject.getString("groupId");
                        createSucceed(groupId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "/chat/selectGroupAllUser":
                    List<GroupUser> groupUsers;
                    // Gson returns null for empty input, so a failed decryption skips the member
                    // step.
                    groupUsers = gson.fromJson(result, new TypeToken<List<GroupUser>>() {}.getType());
                    if (groupUsers != null) {
                        mGetAllGroupMembersSucceed(groupUsers);
                    }
                    break;
                case "/chat/insertGroupUser":
                    onInsertGroupMemberSucceed();
                    break;
            }
        }
    }

    @Override
    public void onError(ApiException e, String mothead) {
        // Failures are only logged, and the screen stays as it was.
        Timber.e(getPackageName() + "method " + mothead + " " + e.getMessage());
    }

    /**
     * Handles Intents posted on the event bus; an Intent without an action makes requireNonNull
     * throw.
     */
    @Override
    protected void onEvent(Object event) {
        if (event instanceof Intent) {
            Intent data = (Intent) event;
            switch (Objects.requireNonNull(data.getAction())) {
                case "GROUP_REMOVE":
                    // Removal and disband events are acted on only when this screen was opened
                    // with the GROUP_REMOVE flag set.
                    if (getIntent()
                            .getBooleanExtra("GROUP_REMOVE", false)) {
                        disbandGroup(data, "GROUP_REMOVE");
                    }
                    break;
                case "GROUP_DISBAND":
                    if (getIntent()
                            .getBooleanExtra("GROUP_REMOVE", false)) {
                        disbandGroup(data, "GROUP_DISBAND");
                    }
                    break;
                case "GROUP_OWNER_REMOVE":
                    // Sends the removal notice that deleteUser built and saved, then closes the
                    // screen.
                    SocketApi.sendMessage(message);
                    finish();
                    break;
            }
        }
    }
}
