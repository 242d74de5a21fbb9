/*
 * Shows the settings screen for one group chat and keeps it in step with the server and the local
 * database. onResume calls loadGroupData; onNext decrypts each reply and routes it by request
 * path. The group-info reply fills the rows, sets the owner flag and then requests the members,
 * whose reply builds the avatar grid and the whole row list. The pin switch is stored only
 * locally. The do-not-disturb switch is sent to the server first and saved locally on success.
 * Quit, remove and disband events arriving through onEvent delete the group's local records and
 * close the screen.
 */
package me.telnozo.chat.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basicres.BaseEventActivity;
import me.telnozo.basicres.bottommenu.BaseMenuItemOnClickListener;
import me.telnozo.basicres.bottommenu.BottomMenuFragment;
import me.telnozo.basicres.bottommenu.BottomMenuItem;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.basicres.widgets.MyAlertDialog;
import me.telnozo.basicres.widgets.MyCustomDialog;
import me.telnozo.chat.R;
import me.telnozo.chat.SocketApi;
import me.telnozo.chat.adapter.GroupChatInfoAdapter;
import me.telnozo.chat.fragment.AllGroupUserFragment;
import me.telnozo.chat.fragment.ChangeGroupOwnerFragment;
import me.telnozo.chat.fragment.EditGroupNameFragment;
import me.telnozo.chat.fragment.EditGroupNoticeFragment;
import me.telnozo.chat.widget.SwitchButton;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.greendao.RecentContactDao;
import me.telnozo.daolibrary.model.GroupInfo;
import me.telnozo.daolibrary.model.GroupUser;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.model.RecentContact;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import timber.log.Timber;

/**
 * Implements HttpOnNextListener so every CommonApi created here reports back to onNext or onError,
 * which tell requests apart by their method path.
 */
public class GroupChatInfoActivity extends BaseEventActivity implements HttpOnNextListener {
    /**
     * 显示群聊总用户数量
     */
    public String groupUserNumber;
    /**
     * 是否群主
     */
    public boolean isGroupOwner;
    /**
     * The outer vertical list; every section row is attached to it as a header or footer of one
     * GroupChatInfoAdapter.
     */
    private RecyclerView mRecyclerView;
    /**
     * Five-column avatar grid inside the list header row.
     */
    private RecyclerView mRecycler;
    private View list;
    private View more;
    private View blank;
    private View changeOwner;
    private View groupName;
    private TextView tvGroupName;
    private View groupNotice;
    private TextView tvGroupNotice;
    private View groupQRCode;
    private View groupSilence;
    private SwitchButton mDisturbButton;
    private View groupUp;
    private SwitchButton mUpButton;
    private View groupSearch;
    private View clearRecord;
    private View quit;
    private Button quitGroup;
    /**
     * Group key read from the "targetId" extra, used for every server call and local delete here;
     * local recent-contact calls pair it with type 2.
     */
    private String mGroupId;
    private BottomMenuFragment bottomMenuFragment;
    private MyCustomDialog dialog;
    private User user;
    /**
     * True when the server's isWarn is "0"; the disturb switch shows this value, and it is flipped
     * before the server confirms the change.
     */
    private boolean mIsWarn;
    /**
     * Mirrors whether the group's RecentContact has isUp "1"; flipped by setMessageUp on each
     * switch change.
     */
    private boolean mIsUp;
    private AllGroupUserFragment mAllGroupUserFragment;
    private ChangeGroupOwnerFragment mOwnerFragment;
    private EditGroupNameFragment mGroupNameFragment;
    private EditGroupNoticeFragment mGroupNoticeFragment;
    /**
     * Can be null when no recent-contact row exists or after a clear; setMessageUp and
     * setGroupDisturb then insert a new one.
     */
    private RecentContact mContact;
    /**
     * Last GroupInfo from the server, null until the first reply; setGroupDisturb only updates it
     * when present.
     */
    private GroupInfo mGroup;
    private FragmentManager manager;
    /**
     * The three CommonApi instances are created on first use and reused, each with this activity
     * as context and listener.
     */
    private CommonApi mGetGroupInfoApi;
    private CommonApi mGetAllGroupMembersApi;
    private CommonApi mUpdateGroupDisturbApi;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.chat_activity_group_info, R.string.common_chat_info, 0);
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv_group_info);
        // Current user, read once here; the quit and disband paths use it for ids and the display
        // name.
        user = GreenDaoManager.getInstance().getUser();
        mGroupId = getIntent().getStringExtra("targetId");
        manager = getSupportFragmentManager();
        // 群成员列表
        list = getLayoutInflater().inflate(R.layout.chat_item_group_user,
                (ViewGroup) mRecyclerView.getParent(), false);
        mRecycler = list.findViewById(R.id.rv_group_user);
        // 查看更多群成员 - 箭头指向
        more = getLayoutInflater().inflate(R.layout.chat_item_group_more,
                (ViewGroup) mRecyclerView.getParent(), false);
        // 白色空隙
        blank = getLayoutInflater().inflate(R.layout.chat_item_group_blank,
                (ViewGroup) mRecyclerView.getParent(), false);
        // 转移群主
        changeOwner = getLayoutInflater().inflate(R.layout.chat_item_group_change_owner,
                (ViewGroup) mRecyclerView.getParent(), false);
        // 群名称
        groupName = getLayoutInflater().inflate(R.layout.chat_item_group_name,
                (ViewGroup) mRecyclerView.getParent(), false);
        tvGroupName = groupName.findViewById(R.id.group_name);
        // 群公告
        groupNotice = getLayoutInflater().inflate(R.layout.chat_item_group_notice,
                (ViewGroup) mRecyclerView.getParent(), false);
        tvGroupNotice = groupNotice.findViewById(R.id.group_notice);
        // 群二维码
        groupQRCode = getLayoutInflater().inflate(R.layout.chat_item_group_code,
                (ViewGroup) mRecyclerView.getParent(), false);
        // 群消息免打扰
        groupSilence = getLayoutInflater().inflate(R.layout.chat_item_group_silence,
                (ViewGroup) mRecyclerView.getParent(), false);
        // 消息置顶
        groupUp = getLayoutInflater().inflate(R.layout.chat_item_group_up,
                (ViewGroup) mRecyclerView.getParent(), false);
        // 消息免打扰开关
        mDisturbButton = groupSilence.findViewById(R.id.sb);
        // 消息置顶开关
        mUpButton = groupUp.findViewById(R.id.sb);
        // 查找群聊最近联系人
        mContact = DaoUtil.getRecentContact(mGroupId, 2);
        // Pinned only when a contact exists and its isUp is exactly "1"; a missing contact counts
        // as unpinned.
        mIsUp = mContact != null && "1".equals(mContact.getIsUp());
        // Set before the listener below is attached, so loading the stored state does not run
        // setMessageUp and write to the database.
        mUpButton.setChecked(mIsUp);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMore();
            }
        });
        // The new isChecked value is ignored; setMessageUp flips mIsUp instead, so the field and
        // switch stay matched only while each change arrives once.
        mUpButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setMessageUp();
            }
        });
        // 查找聊天记录
        groupSearch = getLayoutInflater().inflate(R.layout.chat_item_group_search,
                (ViewGroup) mRecyclerView.getParent(), false);
        groupSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchRecord();
            }
        });
        // 清空聊天记录
        clearRecord = getLayoutInflater().inflate(R.layout.chat_item_group_clear,
                (ViewGroup) mRecyclerView.getParent(), false);
        // 退出群聊
        quit = getLayoutInflater().inflate(R.layout.chat_item_group_quit,
                (ViewGroup) mRecyclerView.getParent(), false);
        quitGroup = quit.findViewById(R.id.btn_quit);
        groupQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setQRCode();
            }
        });
        // The listener goes on the inner ll_clear view, not on the whole row.
        clearRecord.findViewById(R.id.ll_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClearRecord();
            }
        });
        quitGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setQuitGroup();
            }
        });
    }

    public String getGroupId() {
        return mGroupId;
    }

    /**
     * 清空聊天记录
     */
    private void setClearRecord() {
        // 群聊信息 - 清空聊天记录
        if (bottomMenuFragment == null) {
            // The bottom menu fragment is reused, but its items are rebuilt on each open so the
            // delete listener is tied to this fragment instance.
            bottomMenuFragment = new BottomMenuFragment();
        }
        final List<BottomMenuItem> menuItemList = new ArrayList<>();
        final BottomMenuItem alert = new BottomMenuItem();
        final BottomMenuItem delete = new BottomMenuItem();
        // The alert item has no click listener and only shows the warning text above the STRESS
        // delete item.
        alert.setText(getString(R.string.common_delete_alert)).setStyle("ALERT");
        delete.setText(getString(R.string.common_delete)).setStyle("STRESS")
                .setBaseMenuItemOnClickListener(new BaseMenuItemOnClickListener(bottomMenuFragment, delete) {
                    @Override
                    public void onClickMenuItem(View v, BottomMenuItem bottomMenuItem) {
                        // 清空聊天记录
                        DaoUtil.deleteGroupMessage(mGroupId);
                        // 删除最近联系人
                        DaoUtil.deleteRecentContact(mGroupId, 2);
                        // The contact row was just deleted, so the cached object is dropped; a
                        // later pin or disturb toggle inserts a new row instead of updating a
                        // deleted one.
                        mContact = null;

                        Toast.makeText(GroupChatInfoActivity.this, getString(R.string.common_clear_success), Toast.LENGTH_SHORT).show();
                        // Reports RESULT_OK to whoever started this screen without closing it.
                        setResult(RESULT_OK);
                    }
                });
        menuItemList.add(alert);
        menuItemList.add(delete);
        bottomMenuFragment.setBottomMenuItems(menuItemList);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * 群二维码
     */
    private void setQRCode() {
        Intent intent = new Intent(GroupChatInfoActivity.this, QRCodeActivity.class);
        intent.putExtra("targetId", mGroupId);
        intent.putExtra("GROUP_REMOVE", true);
        startActivity(intent);
    }

    /**
     * 查找聊天记录页面
     */
    private void setSearchRecord() {
        Intent intent = new Intent(GroupChatInfoActivity.this, SearchRecordActivity.class);
        intent.putExtra("GROUP_REMOVE", true);
        intent.putExtra("targetId", getGroupId());
        intent.putExtra("type", "GROUP_CHAT");
        startActivity(intent);
    }

    public String getGroupName() {
        // Returns the shown text, which is the not-set placeholder string when the group has an
        // empty name, not an empty string.
        return tvGroupName.getText().toString();
    }

    public String getGroupNotice() {
        return tvGroupNotice.getText().toString();
    }

    /**
     * 查看更多群成员（群成员列表显示控件）
     */
    private void setMore() {
        // The fragment is created once and reused; replacing into ll_group_content with a
        // back-stack entry lets Back pop it and show the list again.
        if (mAllGroupUserFragment == null) {
            mAllGroupUserFragment = new AllGroupUserFragment();
        }
        //开启事务，fragment的控制是由事务来实现的
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.addToBackStack(null);
        //使用替换的方式添加fragment
        transaction.replace(R.id.ll_group_content, mAllGroupUserFragment).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 退出群聊或解散群聊
     */
    private void setQuitGroup() {
        // 群聊信息 - 退出群聊
        if (dialog == null) {
            // The dialog is reused; its title, text and button listeners are set again on every
            // open, replacing earlier ones.
            dialog = new MyCustomDialog(this, R.layout.common_dialog_layout);
        }
        TextView title = dialog.findViewById(R.id.tv_title);
        TextView content = dialog.findViewById(R.id.tv_content);
        title.setText(R.string.common_warning);
        // The text depends on isGroupOwner as known at tap time; before the first group-info reply
        // it is false, so the member text shows.
        content.setText(isGroupOwner ? R.string.chat_delete_group_alert : R.string.chat_quit_group_alert);
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 群主点击【解散群聊】
                if (isGroupOwner) {
                    SocketApi.disbandGroup(user.getUserId(), mGroupId);
                    deleteGroupSucceed();
                    return;
                }
                // 群成员点击【退出群聊】
                String msg = getString(R.string.chat_already_quit_group, user.getUsername());
                Message message = new Message(msg, user.getUserId(), mGroupId, 2);
                message.setMessageType("notification");
                message.setTimestamp(TimeUtils.getTimestamp());
                message.setCurrentUserId(GreenDaoManager.getInstance().getUser().getUserId());
                // 设置后台通知消息
                message.setServerUrl(message.getContent());
                SocketApi.sendMessage(message);
                // 退出群聊
                SocketApi.groupUserOperation(mGroupId, GreenDaoManager.getInstance().getUser().getUserId(), "quit");
            }


        });
    }

    /**
     * 删除群消息、删除群信息、删除最近联系人、删除对话框、结束当前页面
     */
    private void disbandGroup(Intent intent, String target) {
        // Events for other groups are ignored by comparing the intent's targetId with this
        // screen's group.
        if (intent != null) {
            final String groupId = intent.getStringExtra("targetId");
            if (mGroupId.equals(groupId)) {
                // Local dialog, separate from the dialog field; its text is the disband string for
                // "GROUP_DISBAND" and the remove string for any other target.
                final MyAlertDialog dialog = new MyAlertDialog(this,
                        "GROUP_DISBAND".equals(target) ?
                                getResources().getString(R.string.common_disband_group) :
                                getResources().getString(R.string.common_remove_group));
                dialog.setOnclickListener(new MyAlertDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        dialog.dismiss();
                        // 删除最近联系人
                        DaoUtil.deleteRecentContact(groupId, 2);
                        // 删除群信息
                        DaoUtil.deleteGroup(groupId);
                        // 删除群消息
                        DaoUtil.deleteGroupMessage(groupId);
                        // 删除聊天控制界面
                        RxBus.getInstance().post("ACTIVITY_FINISH");
                        finish();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * 退群或解散群聊成功
     */
    public void deleteGroupSucceed() {
        // Dismisses the quit dialog if it was ever created; the method is also reached from a
        // GROUP_QUIT event.
        if (dialog != null) {
            dialog.dismiss();
        }
        Toast.makeText(this, R.string.common_option_success, Toast.LENGTH_SHORT).show();
        // 删除群消息、删除群信息、删除最近联系人
        if (DaoUtil.getGroup(mGroupId) != null) {
            // 删除群消息
            DaoUtil.deleteGroupMessage(mGroupId);
            // 删除群信息
            DaoUtil.deleteGroup(mGroupId);
            // 删除最近联系人
            DaoUtil.deleteRecentContact(mGroupId, 2);
        }
        Intent intent = new Intent(GroupChatInfoActivity.this, ChatActivity.class);
        // Opens ChatActivity with type GROUP_DISBAND and this group's id, then closes this screen.
        intent.putExtra("type", "GROUP_DISBAND");
        intent.putExtra("targetId", mGroupId);
        startActivity(intent);
        finish();
    }

    /**
     * 处理群相关事件
     */
    @Override
    protected void onEvent(Object event) {
        if (event instanceof Intent) {
            Intent intent = (Intent) event;
            // requireNonNull throws a NullPointerException for an Intent event that has no action.
            switch (Objects.requireNonNull(intent.getAction())) {
                // 删除群消息、删除群信息、删除最近联系人、删除对话框、结束当前页面
                case "GROUP_QUIT":
                    deleteGroupSucceed();
                    break;
                //  删除群消息、删除群信息、删除最近联系人、删除对话框、结束当前页面
                case "GROUP_REMOVE":
                    disbandGroup(intent, "GROUP_REMOVE");
                    break;
                case "GROUP_DISBAND":
                    // The owner who taps disband is already handled by deleteGroupSucceed on
                    // confirm, so only members get the disband dialog here.
                    if (!isGroupOwner) {
                        disbandGroup(intent, "GROUP_DISBAND");
                    }
                    break;
            }
        } else if (event instanceof String) {
            // Any other string event is ignored.
            if ("ACTIVITY_FINISH".equals(event)) {
                finish();
            }
        }
    }

    /**
     * 查找最近联系人(群聊)，无则新建，有则更改置顶属性(0False 1True)
     */
    private void setMessageUp() {
        // Flips the pin state and stores it as "1" or "0"; with no contact a new one is inserted
        // with an empty second argument. Example: no contact and switch turned on gives mIsUp true
        // and an insert with isUp "1"; the next toggle updates the same row to "0".
        RecentContactDao recentContactDao = GreenDaoManager.getInstance().getDaoSession().getRecentContactDao();
        mIsUp = !mIsUp;
        if (mContact != null) {
            mContact.setIsUp(mIsUp ? "1" : "0");
            recentContactDao.update(mContact);
        } else {
            mContact = new RecentContact(mGroupId, "",
                    GreenDaoManager.getInstance().getUser().getUserId(), 2);
            mContact.setIsUp(mIsUp ? "1" : "0");
            recentContactDao.insert(mContact);
        }
        // Pushes the flipped value back to the switch so it matches mIsUp.
        mUpButton.setChecked(mIsUp);
    }

    /**
     * 群聊免打扰switch取反
     */
    private void setGroupSilence() {
        // The flag is flipped before the request, and the server gets the inverse of mIsWarn: true
        // sends "0", false sends "1", matching how getGroupInfoSuccess reads isWarn. Local records
        // change only in setGroupDisturb after a success reply.
        mIsWarn = !mIsWarn;
        if (mUpdateGroupDisturbApi == null) {
            mUpdateGroupDisturbApi = new CommonApi(this, this);
        }
        mUpdateGroupDisturbApi.updateGroupDisturb(mGroupId, mIsWarn ? "0" : "1");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed, and the call still falls through to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including return from the QR code, search and contact-chooser
        // screens started here, so group data is fetched again each time.
        loadGroupData();
    }

    /**
     * 加载群相关信息
     */
    public void loadGroupData() {
        if (mGetGroupInfoApi == null) {
            mGetGroupInfoApi = new CommonApi(this, this);
        }
        // Only group info is requested here; the member request follows from getGroupInfoSuccess.
        mGetGroupInfoApi.getGroupInfo(mGroupId);
    }

    /**
     * 获取群信息成功
     */
    private void getGroupInfoSuccess(GroupInfo groupInfo) {
        mGroup = groupInfo;
        // isWarn "0" means mIsWarn true and a checked switch; any other value, null included,
        // gives false.
        mIsWarn = "0".equals(groupInfo.getIsWarn());
        // The listener is removed while the switch is set from server data, so the load does not
        // call setGroupSilence and send an update.
        mDisturbButton.setOnCheckedChangeListener(null);
        mDisturbButton.setChecked(mIsWarn);
        mDisturbButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setGroupSilence();
            }
        });
        // 保存群信息
        DaoUtil.saveGroup(groupInfo);
        // 群名称
        tvGroupName.setText("".equals(groupInfo.getGroupName()) ? getString(R.string.chat_not_set_name) : groupInfo.getGroupName());
        // 群公告
        tvGroupNotice.setText("".equals(groupInfo.getGroupNotice()) ? getString(R.string.chat_not_set) : groupInfo.getGroupNotice());
        // 判断群主id与用户id是否相同
        isGroupOwner = GreenDaoManager.getInstance().getUser().getUserId().equals(groupInfo.getGroupUserId());
        // Stored as a string and parsed later in getGroupAllUsersSuccess to decide whether the
        // "more" row shows.
        groupUserNumber = groupInfo.getGroupUserNum();
        // 根据群id查找所有群成员信息
        if (mGetAllGroupMembersApi == null) {
            mGetAllGroupMembersApi = new CommonApi(this, this);
        }
        // Members are requested only after group info has set isGroupOwner and groupUserNumber,
        // which the member reply relies on.
        mGetAllGroupMembersApi.getAllGroupMembers(mGroupId, "6");
    }

    private void getGroupAllUsersSuccess(String data) {
        Gson gson = new Gson();
        // Gson returns null for an empty string, which is what data holds when decryption failed,
        // so the method then returns early.
        List<GroupUser> users = gson.fromJson(data, new TypeToken<List<GroupUser>>() {
        }.getType());
        if (users == null) {
            return;
        }
        // 显示用户头像
        GroupUserListAdapter listAdapter = new GroupUserListAdapter(R.layout.chat_item_group_contact1, users);
        if (isGroupOwner) {
            GroupUser user = new GroupUser();
            user.setStatus(2);
            users.add(user);
        }
        // Five columns per row.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        mRecycler.setAdapter(listAdapter);
        // 新建列表
        GroupChatInfoAdapter adapter = new GroupChatInfoAdapter(R.layout.chat_item_group_contact1, new ArrayList<>());
        // 添加群成员列表
        if (blank.getParent() != null) {
            ((ViewGroup) blank.getParent()).removeAllViews();
        }
        if (list.getParent() != null) {
            // 重置以避免recycler已挂载
            ((ViewGroup) list.getParent()).removeAllViews();
        }
        // headerView显示在顶部
        adapter.setHeaderView(list, 1);
        // 成员超过6人时显示查看更多
        int number = Integer.parseInt(groupUserNumber);
        if (number > 6) {
            adapter.setHeaderView(more, 2);
        }
        // 添加占位
        adapter.setFooterView(blank, 1);
        if (isGroupOwner) {
            // 群主
            adapter.setFooterView(changeOwner, 2);
            // Owners see the delete-group text and get edit and transfer listeners; members get
            // the quit text and non-clickable name and notice rows.
            quitGroup.setText(R.string.common_delete_group);
            setListener();
        } else {
            // 群成员
            groupName.setClickable(false);
            groupNotice.setClickable(false);
            quitGroup.setText(R.string.common_quit_group);
        }
        // 添加群名称
        adapter.setFooterView(groupName, 2);
        // 添加群公告
        adapter.setFooterView(groupNotice, 3);
        // 群二维码
        adapter.setFooterView(groupQRCode, 4);
        // 消息免打扰
        adapter.setFooterView(groupSilence, 5);
        // 消息置顶
        adapter.setFooterView(groupUp, 6);
        // 查找聊天记录
        adapter.setFooterView(groupSearch, 7);
        // 清空聊天记录
        adapter.setFooterView(clearRecord, 8);
        // 退出群聊
        adapter.setFooterView(quit, 9);
        // 列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is set on each member reply, replacing the previous list.
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Each owner row opens its edit fragment the same way as setMore: one reused instance,
     * replaced into ll_group_content with a back-stack entry.
     */
    private void setListener() {
        // 修改群名称
        groupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGroupNameFragment == null) {
                    mGroupNameFragment = new EditGroupNameFragment();
                }
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.ll_group_content, mGroupNameFragment).commit();
            }
        });
        // 修改群公告
        groupNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGroupNoticeFragment == null) {
                    mGroupNoticeFragment = new EditGroupNoticeFragment();
                }
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.ll_group_content, mGroupNoticeFragment).commit();
            }
        });
        // 转移群主
        changeOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOwnerFragment == null) {
                    mOwnerFragment = new ChangeGroupOwnerFragment();
                }
                //开启事务，fragment的控制是由事务来实现的
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.addToBackStack(null);
                //使用替换的方式添加fragment
                transaction.replace(R.id.ll_group_content, mOwnerFragment).commit();
            }
        });
    }

    @Override
    public void onNext(String result, String method) {
        Gson gson = new Gson();
        // Any code other than C10000 only shows the server message as a toast and nothing is
        // dispatched.
        ResponseData responseData = gson.fromJson(result, ResponseData.class);
        String message = responseData.getMessage();
        String code = responseData.getCode();
        String data = "";
        if (!"C10000".equals(code)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            // 解码
            try {
                // The payload is 3DES-decoded with the first 8 characters of the device id as key;
                // any failure, including an id shorter than 8 characters, is caught and leaves
                // data as the empty string.
                String responseDataString = (String) responseData.getData();
                data = DES3.decode(responseDataString, AppUtil.getDeviceId(this).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Requests are told apart by their method path; unknown paths are ignored.
            switch (method) {
                //　查找群信息
                case "/chat/selGroupId":
                    getGroupInfoSuccess(gson.fromJson(data, GroupInfo.class));
                    break;
                // 获取群成员信息
                case "/chat/selectGroupAllUser":
                    getGroupAllUsersSuccess(data);
                    break;
                // 群聊免打扰
                case "/chat/updateGroupDisturb":
                    setGroupDisturb();
                    break;
            }
        }
    }

    /**
     * 免打扰开启或关闭
     */
    private void setGroupDisturb() {
        // Runs only after the server accepted the disturb change, and stores the same state under
        // two opposite encodings. Example: mIsWarn true gives contact disturbStatus "1" and group
        // isWarn "0".
        RecentContactDao recentContactDao = GreenDaoManager.getInstance().getDaoSession().getRecentContactDao();
        // 群联系人
        if (mContact != null) {
            mContact.setDisturbStatus(mIsWarn ? "1" : "0");
            recentContactDao.update(mContact);
        } else {
            mContact = new RecentContact(mGroupId, "",
                    GreenDaoManager.getInstance().getUser().getUserId(), 2);
            mContact.setDisturbStatus(mIsWarn ? "1" : "0");
            recentContactDao.insert(mContact);
        }
        // 群信息（与服务端一致：mIsWarn 为 true 时 isWarn 为 "0"）
        if (mGroup != null) {
            mGroup.setIsWarn(mIsWarn ? "0" : "1");
            DaoUtil.saveGroup(mGroup);
        }
        // The listener is detached again so re-syncing the switch does not start another request.
        mDisturbButton.setOnCheckedChangeListener(null);
        mDisturbButton.setChecked(mIsWarn);
        mDisturbButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setGroupSilence();
            }
        });
    }

    @Override
    public void onError(ApiException e, String method) {
        // Only logs; mIsWarn stays flipped after a failed disturb update, so switch and field keep
        // the user's choice without server confirmation.
        Timber.e(getPackageName() + "method " + method + " " + e.getMessage());
    }

    /**
     * 显示群聊成员头像
     */
    private class GroupUserListAdapter extends BaseItemDraggableAdapter<GroupUser, BaseViewHolder> {
        /**
         * Collects the user ids of the members passed in, before the add cell is appended.
         */
        private ArrayList<String> mGroupUsers = new ArrayList<>();

        private GroupUserListAdapter(int layoutResId, List<GroupUser> data) {
            super(layoutResId, data);
            mGroupUsers.clear();
            for (GroupUser groupUser : data) {
                mGroupUsers.add(groupUser.getUserId());
            }
            // 添加用户
            GroupUser user = new GroupUser();
            user.setStatus(1);
            // Appends to the caller's own list object, so the caller sees the add cell in its list
            // too.
            data.add(user);
        }

        @Override
        protected void convert(BaseViewHolder helper, GroupUser item) {
            // 添加、移除用户按钮
            if (item.getStatus() == 1) {
                // The name is set INVISIBLE rather than GONE, so action cells keep the same height
                // as member cells.
                helper.getView(R.id.tv_name1).setVisibility(View.INVISIBLE);
                helper.setImageResource(R.id.img_head1, R.drawable.chat_add);
                helper.getView(R.id.img_head1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the contact chooser in add mode for this group; the remove cell
                        // below uses remove mode without the GROUP_REMOVE extra.
                        Intent intent = new Intent(GroupChatInfoActivity.this, ChooseContactActivity.class);
                        intent.putExtra("type", "CONTACT_ADD");
                        intent.putExtra("targetId", mGroupId);
                        intent.putExtra("GROUP_REMOVE", true);
                        startActivity(intent);
                    }
                });
            } else if (item.getStatus() == 2) {
                helper.getView(R.id.tv_name1).setVisibility(View.INVISIBLE);
                helper.setImageResource(R.id.img_head1, R.drawable.chat_remove);
                helper.getView(R.id.img_head1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GroupChatInfoActivity.this, ChooseContactActivity.class);
                        intent.putExtra("type", "CONTACT_REMOVE");
                        intent.putExtra("targetId", mGroupId);
                        startActivity(intent);
                    }
                });
            } else {
                // 群成员
                String contactName = item.getUsername();
                String avatar = item.getAvatar();
                helper.setText(R.id.tv_name1, contactName);
                // Member cells show name and avatar; tapping opens that user's profile by their
                // user id.
                ImageLoadUtils.showAvatar(mContext, avatar, (ImageView) helper.getView(R.id.img_head1));
                helper.getView(R.id.img_head1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OthersInfoActivity.class);
                        intent.putExtra("targetId", item.getUserId());
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
