/*
 * Shows the recent chat list with two header rows on top: a search entry, and a panel holding the
 * latest notice and the latest cloud item. On each resume, loadData rebuilds the list from the
 * local DaoUtil store and sends two CommonApi requests. Their replies come back through onNext,
 * keyed by request path, into loadDataSuccess or loadDataFailed. The inner adapter binds each
 * RecentContact row, fills the shared mSearchConversations list that the search header passes to
 * SearchActivity, and handles swipe-delete of a conversation. Views looked up in initView are used
 * by loadData and by the reply handlers, so initView must run before any of them.
 */
package me.telnozo.chat.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.helper.AndPermissionHelper;
import me.telnozo.basiclib.interfaces.AndPermissionCallBack;
import me.telnozo.basiclib.interfaces.Callback;
import me.telnozo.basiclib.interfaces.ISycBadgeListener;
import me.telnozo.basiclib.others.WrapContentLinearLayoutManager;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basicres.BaseFragment;
import me.telnozo.basicres.bottommenu.BaseMenuItemOnClickListener;
import me.telnozo.basicres.bottommenu.BottomMenuFragment;
import me.telnozo.basicres.bottommenu.BottomMenuItem;
import me.telnozo.basicres.utils.ImageLoadUtils;
import me.telnozo.basicres.widgets.MyCustomDialog;
import me.telnozo.chat.R;
import me.telnozo.chat.activity.ChatActivity;
import me.telnozo.chat.activity.NoticeActivity;
import me.telnozo.chat.activity.ScanActivity;
import me.telnozo.chat.activity.SearchActivity;
import me.telnozo.chat.widget.EasySwipeMenuLayout;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.greendao.NoticeDao;
import me.telnozo.daolibrary.model.Cloud;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.GroupInfo;
import me.telnozo.daolibrary.model.Notice;
import me.telnozo.daolibrary.model.RecentContact;
import me.telnozo.daolibrary.model.SearchConversation;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import timber.log.Timber;

/**
 * Serves as the HttpOnNextListener for its own notice and cloud requests, so one onNext handles
 * both and tells them apart by method path.
 */
public class RecentMessageFragment extends BaseFragment implements HttpOnNextListener {

    private RecyclerView mRecyclerView;
    private RecentMessageAdapter conversationAdapter;
    /**
     * Assigned in onAttach only when the host context implements ISycBadgeListener; otherwise it
     * stays null. The delete menu calls it after a conversation is removed.
     */
    private ISycBadgeListener sycBadgeListener;
    /**
     * Backing list handed to the adapter at construction; the adapter's mMessages points at this
     * same list object, so removals there change it too.
     */
    private List<RecentContact> recentContacts = new ArrayList<>();
    private View noticeView;
    private TextView mTitle;
    private TextView mContent;
    private View cloudView;
    private View searchView;

    private RelativeLayout mLayout;
    private BottomMenuFragment bottomMenuFragment;
    /**
     * Rebuilt as rows are bound: loadData clears it and convert adds one entry per bound row. It
     * therefore holds only conversations whose rows have been bound since the last load.
     */
    private List<SearchConversation> mSearchConversations = new ArrayList<>();

    /**
     * Second header row; it holds both the notice panel and the cloud panel with its
     * swipe-to-delete menu.
     */
    private View llNoticeView;
    private TextView tvCloudLatest;
    private TextView mCloudDateText;


    /**
     * Picks up the badge listener from the host while the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ISycBadgeListener) {
            sycBadgeListener = (ISycBadgeListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onCreateOptionsMenu to be called, which adds the QR-code scan action.
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment_recent_message;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rc_messagelist);
        // The header views below are inflated against the RecyclerView's parent with attach false,
        // so they can be added as adapter headers later in loadData.
        conversationAdapter = new RecentMessageAdapter(R.layout.chat_item_conversation_list, recentContacts, getActivity());
        searchView = getActivity().getLayoutInflater().inflate(R.layout.common_chat_item_search_text, (ViewGroup) mRecyclerView.getParent(), false);
        llNoticeView = getActivity().getLayoutInflater().inflate(R.layout.chat_item_chat_notice, (ViewGroup) mRecyclerView.getParent(), false);
        // noticeView is the clickable row inside the panel; mTitle and mContent inside it show the
        // notice title and summary.
        noticeView = llNoticeView.findViewById(R.id.rl_message);
        mTitle = (TextView) noticeView.findViewById(R.id.tv_messageList_name);
        mContent = (TextView) noticeView.findViewById(R.id.iv_message_text);

        TextView cloudName = (TextView) llNoticeView.findViewById(R.id.tv_cloud_name);
        // The cloud title is a format string filled with the app name.
        cloudName.setText(getString(R.string.common_cloud_alert, getString(R.string.common_app_name)));
        TextView tvDeleteCloud = (TextView) llNoticeView.findViewById(R.id.tv_delete_cloud);
        mCloudDateText = (TextView) llNoticeView.findViewById(R.id.cloud_date);
        EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) llNoticeView.findViewById(R.id.es);
        // Deleting cloud items goes through a confirm dialog; only its confirm button sends the
        // request.
        tvDeleteCloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the swipe menu first so the panel is back in place behind the dialog.
                easySwipeMenuLayout.resetStatus();
                final MyCustomDialog myCustomDialog = new MyCustomDialog(getActivity(), R.layout.common_dialog_layout);

                TextView title = (TextView) myCustomDialog.findViewById(R.id.tv_title);
                TextView content = (TextView) myCustomDialog.findViewById(R.id.tv_content);
                title.setText(R.string.chat_clear_cloud);
                content.setText(R.string.chat_cloud_alert);
                myCustomDialog.show();

                myCustomDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myCustomDialog.dismiss();
                    }
                });
                myCustomDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the signed-in user id from GreenDaoManager at click time, not at
                        // setup.
                        final String userId = GreenDaoManager.getInstance().getUser().getUserId();
                        deleteAllCloud(userId);
                        myCustomDialog.dismiss();
                    }
                });
            }
        });

        cloudView = llNoticeView.findViewById(R.id.rl_cloud);
        tvCloudLatest = (TextView) llNoticeView.findViewById(R.id.tv_cloud_latest);

        // The clickable area inside the search header that opens SearchActivity.
        mLayout = (RelativeLayout) searchView.findViewById(R.id.layout_default);
        // Binds the adapter to the RecyclerView here; the headers are attached later, in loadData.
        conversationAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    }

    /**
     * Asks the server to delete every cloud item of the user; the result comes through this
     * Callback, not through onNext.
     */
    private void deleteAllCloud(String userId) {
        new CommonApi(getActivity()).deleteAllCloud(userId, new Callback() {
            @Override
            public void onSuccess(String data) {
                // On success the panel falls back to the "no data" placeholder and the date is
                // cleared, the same text loadDataFailed shows for the cloud request.
                tvCloudLatest.setText("暂无数据");
                mCloudDateText.setText("");
            }

            @Override
            public void onFailure(String error) {
                // The reply can arrive after the fragment has detached, when getActivity returns
                // null, so the failure toast is shown only while an activity is present.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "清空失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Wires the two header clicks; noticeView and mLayout come from initView, so that must have
     * run first.
     */
    @Override
    protected void initListener() {
        noticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NoticeActivity.class));
            }
        });
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type", 2);
                // Passes the list filled by the adapter; a conversation whose row has not been
                // bound since the last load is absent from it.
                intent.putExtra("conversations", (Serializable) mSearchConversations);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(TextView tvTitle) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.chat_toolbar_qr_code, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_qr_code) {
            // The scan screen opens only after the camera permission is granted; a denial shows a
            // toast asking the user to check the camera permission.
            AndPermissionHelper.getInstance().configAndPermission(getActivity(), new AndPermissionCallBack() {
                @Override
                public String[] applyPermissions() {
                    return new String[]{Manifest.permission.CAMERA};
                }

                @Override
                public void onPermissionGranted() {
                    startActivity(new Intent(getActivity(), ScanActivity.class));
                }

                @Override
                public void onPermissionDenied() {
                    Toast.makeText(getActivity(), "请检查相机权限", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Returns the superclass result for every item, the QR-code one included.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Binds RecentContact rows; each row can be swiped to reveal a delete button.
     */
    private class RecentMessageAdapter extends BaseItemDraggableAdapter<RecentContact, BaseViewHolder> {

        /**
         * Adapter positions whose unread badge is kept hidden when the row is bound.
         */
        private ArrayList<Integer> removeList = new ArrayList<>();
        private List<RecentContact> mMessages;

        RecentMessageAdapter(int layoutResId, List<RecentContact> data, Context context) {
            super(layoutResId, data);
            // mContext is the adapter base-class field that convert uses for drawables, image
            // loading and starting activities.
            this.mContext = context;
            // Same list object as the fragment's recentContacts, so a delete removes the row from
            // the list the adapter shows.
            mMessages = data;
        }

        /**
         * Called per row; besides building the display, it creates one SearchConversation for the
         * search list. msg_type 1 is a single chat and 2 a group chat, as the Chinese comments
         * mark.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final RecentContact item) {
            // Rows with a null item or an empty timestamp are left unbound, so they show nothing
            // and never reach the search list.
            if (item == null || "".equals(item.getTimestamp())) {
                return;
            }
            String contactNickname = "";
            String avatar = "";
            String targetId = item.getContactId();
            // The same formatted time is shown in the row and stored in the SearchConversation.
            String time = TimeUtils.getTimePoint(item.getTimestamp());
            helper.setText(R.id.tv_messageList_time, time);

            SearchConversation conversation = new SearchConversation();
            conversation.setContent(item.getRecentMessage());
            conversation.setTime(time);

            // A row whose IsUp is "1" gets the gray background; any other value gets white.
            if ("1".equals(item.getIsUp())) {
                helper.getView(R.id.rl_message).setBackground(ContextCompat.getDrawable(mContext, R.drawable.common_bg_layout_selected_gray));
            } else {
                helper.getView(R.id.rl_message).setBackground(ContextCompat.getDrawable(mContext, R.drawable.common_bg_layout_selected_white));
            }

            // 头像和昵称（群组或联系人）
            String number = "1";
            // number holds the badge text, starting at "1"; "-1" marks a muted chat and, like "0",
            // hides the badge further down.
            final View numberView = helper.getView(R.id.tv_messageNUmber);
            switch (item.getMsg_type()) {
                case 1:
                    // 单聊
                    Contact contact = DaoUtil.getContact(targetId);
                    if (contact != null) {
                        // The contact's IsWarn overwrites the item's disturb status before the
                        // check below; if no contact is found, the item's own status is used.
                        item.setDisturbStatus(contact.getIsWarn());
                        contactNickname = contact.getUsername();
                        avatar = contact.getAvatar();
                        conversation.setTargetId(contact.getUserId());
                        conversation.setTitle(contactNickname);
                        conversation.setAvatar(avatar);
                        conversation.setType(0);
                    } else {
                        // With no local contact, the row shows a fixed "account error" name, and
                        // the SearchConversation gets no target, title or type.
                        contactNickname = "账号异常";
                    }
                    // Disturb status "0" means muted: the silence icon is shown and the unread
                    // count hidden.
                    if ("0".equals(item.getDisturbStatus())) {
                        helper.getView(R.id.iv_silence).setVisibility(View.VISIBLE);
                        numberView.setVisibility(View.GONE);
                        number = "-1";
                    } else {
                        helper.getView(R.id.iv_silence).setVisibility(View.GONE);
                        // Counts unread messages of this contact in the single-chat category "1";
                        // the group branch passes "2".
                        int numberOfUnreadByUserId = DaoUtil.getNumberOfUnreadByUserId(item.getContactId(), "1"); // 1--单聊
                        // Counts cap at two digits: 5 unread gives "5", 120 gives "99+".
                        if (numberOfUnreadByUserId < 100) {
                            number = String.valueOf(numberOfUnreadByUserId);
                        } else {
                            number = "99+";
                        }
                    }
                    final String finalContactName = contactNickname;
                    helper.getView(R.id.rl_message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ChatActivity.class);
                            intent.putExtra("targetId", item.getContactId());
                            intent.putExtra("targetName", finalContactName);
                            intent.putExtra("type", "SINGLE_CHAT");
                            mContext.startActivity(intent);
                        }
                    });
                    // The delete handler needs the type to pick which message table to clear.
                    setDeleteListener(helper, item.getContactId(), 1, item, conversation);
                    ImageLoadUtils.showAvatar(mContext, avatar, (ImageView) helper.getView(R.id.iv_head));
                    break;
                case 2:
                    // 群聊
                    GroupInfo group = DaoUtil.getGroup(targetId);
                    // Unlike the single-chat branch, a missing group leaves the name empty.
                    if (group != null) {
                        item.setDisturbStatus(group.getIsWarn());
                        contactNickname = group.getGroupName();
                        avatar = group.getGroupAvatar();
                        conversation.setTargetId(group.getGroupId());
                        conversation.setTitle(contactNickname);
                        conversation.setAvatar(avatar);
                        conversation.setType(1);
                    }
                    // Same muted rule and 99+ cap as for single chats.
                    if ("0".equals(item.getDisturbStatus())) {
                        helper.getView(R.id.iv_silence).setVisibility(View.VISIBLE);
                        numberView.setVisibility(View.GONE);
                        number = "-1";
                    } else {
                        helper.getView(R.id.iv_silence).setVisibility(View.GONE);
                        int numberOfUnreadByUserId = DaoUtil.getNumberOfUnreadByUserId(item.getContactId(), "2"); // 2--群聊
                        if (numberOfUnreadByUserId < 100) {
                            number = String.valueOf(numberOfUnreadByUserId);
                        } else {
                            number = "99+";
                        }
                    }
                    final String finalGroupName = contactNickname;
                    helper.getView(R.id.rl_message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opening a group clears the @-mention flag and saves the row first,
                            // so the @ marker is gone the next time the list binds.
                            item.setAt(0);
                            DaoUtil.saveRecentContact(item);
                            Intent intent = new Intent(mContext, ChatActivity.class);
                            intent.putExtra("targetId", item.getContactId());
                            intent.putExtra("targetName", finalGroupName);
                            intent.putExtra("type", "GROUP_CHAT");
                            mContext.startActivity(intent);
                        }
                    });
                    setDeleteListener(helper, item.getContactId(), 2, item, conversation);
                    ImageLoadUtils.showAvatar(mContext, (ImageView) helper.getView(R.id.iv_head));
                    break;

                default:
                    break;
            }
            // Rows with any other msg_type keep an empty name and get no click or delete
            // listeners.
            helper.setText(R.id.tv_name, contactNickname);
            // The badge is shown only for a real count: "-1" (muted) and "0" hide it, while "3" or
            // "99+" show it unless the position is in removeList.
            if (!("-1".equals(number) || "0".equals(number))) {
                helper.setText(R.id.tv_messageNUmber, number);
                if (removeList.contains(helper.getAdapterPosition())) {
                    helper.setVisible(R.id.tv_messageNUmber, false);
                } else {
                    helper.setVisible(R.id.tv_messageNUmber, true);
                }
                helper.getAdapterPosition();
            } else {
                numberView.setVisibility(View.GONE);
            }
            // Used below to tell messages this user sent from ones received.
            final String userId = GreenDaoManager.getInstance().getUser().getUserId();
            // 界面消息（默认消息，阅后即焚，防拍照）
            String msgName = null;
            // Only group rows prefix the preview with the sender's name; a sender not found as a
            // local contact gives an empty name, so the preview starts with ": ".
            if (item.getMsg_type() == 2) {
                Contact myContact = DaoUtil.getContact(item.getMessageSenderId());
                if (myContact != null) {
                    msgName = myContact.getUsername();
                } else {
                    msgName = "";
                }
            }
            // is_burn_read picks the preview: 0 for a normal message, 1 burn-after-reading, 2
            // anti-screenshot; the last two hide the content and only say whether the message was
            // sent or received.
            switch (item.getIs_burn_read()) {
                case 0:
                    // For normal messages the preview follows messageType: notification text is
                    // shown as is, without a sender prefix, and media types show a bracketed
                    // label.
                    switch (item.getMessageType()) {
                        case "notification":
                            helper.setText(R.id.iv_message_text, item.getRecentMessage());
                            break;
                        case "text":
                            // Example: in a group, sender name A and text "hi" give "A: hi"; in a
                            // single chat just "hi".
                            helper.setText(R.id.iv_message_text, (item.getMsg_type() == 2 && msgName != null) ? msgName + ": " + item.getRecentMessage() : item.getRecentMessage());
                            break;
                        case "audio":
                            helper.setText(R.id.iv_message_text, (item.getMsg_type() == 2 && msgName != null) ? msgName + ": [语音]" : "[语音]");
                            break;
                        case "img":
                            helper.setText(R.id.iv_message_text, (item.getMsg_type() == 2 && msgName != null) ? msgName + ": [图片]" : "[图片]");
                            break;
                        case "video":
                            helper.setText(R.id.iv_message_text, (item.getMsg_type() == 2 && msgName != null) ? msgName + ": [视频]" : "[视频]");
                            break;
                        case "audio_chat":
                            helper.setText(R.id.iv_message_text, (item.getMsg_type() == 2 && msgName != null) ? msgName + ": [语音聊天]" : "[语音聊天]");
                            break;
                        case "video_chat":
                            helper.setText(R.id.iv_message_text, (item.getMsg_type() == 2 && msgName != null) ? msgName + ": [视频聊天]" : "[视频聊天]");
                            break;
                        case "file":
                            helper.setText(R.id.iv_message_text, (item.getMsg_type() == 2 && msgName != null) ? msgName + ": [文件]" : "[文件]");
                            break;
                    }
                    break;
                case 1:
                    if (userId.equals(item.getMessageSenderId())) {
                        helper.setText(R.id.iv_message_text, "我发送了一条阅后即焚消息");
                    } else {
                        helper.setText(R.id.iv_message_text, "收到了一条阅后即焚消息");
                    }
                    break;
                case 2:
                    if (userId.equals(item.getMessageSenderId())) {
                        helper.setText(R.id.iv_message_text, "我发送了一条防拍照消息");
                    } else {
                        helper.setText(R.id.iv_message_text, "收到了一条防拍照消息");
                    }
                    break;
            }

            // at equal to 1 shows the mention alert string; any other value clears the field.
            if (item.getAt() == 1) {
                helper.setText(R.id.tv_at, getString(R.string.chat_at_alert));
            } else {
                helper.setText(R.id.tv_at, "");
            }

            // contains keeps the same conversation from being added twice when a row is rebound,
            // as judged by SearchConversation's equals.
            if (!mSearchConversations.contains(conversation)) {
                mSearchConversations.add(conversation);
            }
        }


        /**
         * Installs the click on one row's swipe delete button; targetId and msgType choose what
         * DaoUtil removes.
         */
        private void setDeleteListener(final BaseViewHolder helper, final String targetId, final int msgType, final RecentContact item, SearchConversation conversation) {
            helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                public void onClick(View v) {
                    EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) helper.getView(R.id.es);
                    easySwipeMenuLayout.resetStatus();
                    // One BottomMenuFragment is created lazily and reused for every row; its items
                    // are replaced on each click.
                    if (bottomMenuFragment == null) {
                        bottomMenuFragment = new BottomMenuFragment();
                    }
                    List<BottomMenuItem> menuItemList = new ArrayList<>();
                    BottomMenuItem alert = new BottomMenuItem();
                    final BottomMenuItem delete = new BottomMenuItem();
                    // The first item is a warning line styled ALERT with no click action; the
                    // second, styled STRESS, performs the delete.
                    alert.setText(getString(R.string.common_delete_alert)).setStyle("ALERT");
                    delete.setText(getString(R.string.common_delete)).setStyle("STRESS").setBaseMenuItemOnClickListener(new BaseMenuItemOnClickListener(bottomMenuFragment, delete) {
                        @Override
                        public void onClickMenuItem(View v, BottomMenuItem bottomMenuItem) {
                            // Type 1 clears single-chat messages, type 2 group messages; the
                            // recent-contact entry is removed in either case.
                            if (msgType == 1) {
                                DaoUtil.deleteMessage(targetId);
                            } else if (msgType == 2) {
                                DaoUtil.deleteGroupMessage(targetId);
                            }
                            DaoUtil.deleteRecentContact(targetId, msgType);
                            // Removing from mMessages and notifying redraws the list without the
                            // row, after the local records were deleted.
                            mMessages.remove(item);
                            RecentMessageAdapter.this.notifyDataSetChanged();
                            // Lets the host refresh its unread badge now that the counts have
                            // changed.
                            sycBadgeListener.sycBadgeItem();
                        }
                    });
                    menuItemList.add(alert);
                    menuItemList.add(delete);
                    bottomMenuFragment.setBottomMenuItems(menuItemList);
                    // requireNonNull stops here if the fragment has no activity when the menu
                    // would open.
                    bottomMenuFragment.show(Objects.requireNonNull(getActivity()).getFragmentManager(), "BottomMenuFragment");
                }
            });
        }
    }

    /**
     * Called from onResume; refreshes the headers, the local rows and both remote panels.
     */
    public void loadData() {
        // Header 0 is the search bar and header 1 the notice/cloud panel; each resume sets the
        // same views at the same indexes again.
        conversationAdapter.setHeaderView(searchView);
        conversationAdapter.setHeaderView(llNoticeView, 1);
        // Clears the list, the adapter's data and the search list before refilling, so repeated
        // resumes do not duplicate rows.
        recentContacts.clear();
        conversationAdapter.getData().clear();
        mSearchConversations.clear();
        // Rows come from the local store; the search list refills as these rows get bound.
        conversationAdapter.addData(DaoUtil.loadRecentContact());
        // The two requests run independently; their replies may arrive in any order, and each
        // updates only its own panel.
        getNewNotice();
        getLatestCloud();
    }

    /**
     * This fragment is passed as the listener, so the reply reaches onNext with the notice path;
     * the cast needs the host to be an RxAppCompatActivity.
     */
    private void getNewNotice() {
        CommonApi mGetNewNoticeApi = new CommonApi(this, (RxAppCompatActivity) getActivity());
        String userId = GreenDaoManager.getInstance().getUser().getUserId();
        mGetNewNoticeApi.getNewNotice(userId);
    }

    private void getLatestCloud() {
        CommonApi mGetLatestCloudApi = new CommonApi(this, (RxAppCompatActivity) getActivity());
        String userId = GreenDaoManager.getInstance().getUser().getUserId();
        mGetLatestCloudApi.getLatestCloud(userId);
    }

    /**
     * Called for a non-success code and for request errors; method is the request path and picks
     * which panel to reset.
     */
    public void loadDataFailed(String method) {
        switch (method) {
            case "/notice/selectNewNotice":
                // Attaches the adapter only when none is set, so the list still shows when the
                // notice request fails.
                if (mRecyclerView.getAdapter() == null) {
                    mRecyclerView.setAdapter(conversationAdapter);
                }
                mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
                mTitle.setText("暂无通知");
                mContent.setText("");
                break;
            case "/cloud/selNewOneCloud":
                tvCloudLatest.setText("暂无数据");
                break;
            default:
                break;
        }
    }

    /**
     * Updates the notice panel from the newest notice and shows its badge when the server count
     * differs from the notices stored locally for this user.
     */
    public void loadDataSuccess(Notice notice) {
        final String userId = GreenDaoManager.getInstance().getUser().getUserId();
        List<Notice> list = GreenDaoManager.getInstance().getDaoSession().getNoticeDao().queryBuilder().where(NoticeDao.Properties.CurrentUserId.eq(userId)).list();
        // Example: NoticeNum "3" with 2 stored notices shows the badge; with 3 stored it is
        // hidden.
        boolean isShow = (Integer.parseInt(notice.getNoticeNum()) != list.size());
        noticeView.findViewById(R.id.tv_messageNumber).setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTitle.setText(notice.getTitle());
        mContent.setText(notice.getSummary());
        // Same adapter check as in loadDataFailed, so whichever notice outcome arrives attaches
        // the list.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(conversationAdapter);
        }
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        // The adapter's empty view is cast to FrameLayout and emptied once notice data arrives.
        if (conversationAdapter.getEmptyView() != null) {
            ((FrameLayout) conversationAdapter.getEmptyView()).removeAllViews();
        }
    }

    /**
     * Fills the cloud panel with the item date and a phrase for its type.
     */
    public void loadDataSuccess(Cloud cloud) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final SimpleDateFormat formal_format = new SimpleDateFormat("MM月dd日 HH:mm");
        // addTime in yyyy-MM-dd HH:mm:ss form is reshown as month, day, hour and minute; on a
        // parse failure the old date text stays.
        try {
            Date date = format.parse(cloud.getAddTime());
            String formalDate = formal_format.format(date);
            mCloudDateText.setText(formalDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Types "1" to "5" map to text, voice, photo, video and file; any other type leaves the
        // text unchanged.
        switch (cloud.getType()) {
            case "1":
                tvCloudLatest.setText("发送了一段文字");
                break;
            case "2":
                tvCloudLatest.setText("发送了一段语音");
                break;
            case "3":
                tvCloudLatest.setText("发送了一张照片");
                break;
            case "4":
                tvCloudLatest.setText("发送了一段视频");
                break;
            case "5":
                tvCloudLatest.setText("发送了一份文件");
                break;
            default:
                break;
        }
    }

    /**
     * Handles both requests: the JSON envelope gives a code and data, and only code C10000 goes on
     * to parsing, while any other code resets the panel through loadDataFailed.
     */
    @Override
    public void onNext(String resulte, String method) {
        Gson gson = new Gson();
        ResponseData responseData = gson.fromJson(resulte, ResponseData.class);
        responseData.getMessage();
        String resultCode = responseData.getCode();
        String entityStr = (String) responseData.getData();
        if (!"C10000".equals(resultCode)) {
            loadDataFailed(method);
        } else {
            // Null data skips decoding; otherwise data is decoded with DES3 keyed by the first
            // eight characters of the device id. If decoding throws, entityStr keeps the raw data
            // string and is parsed as it is.
            if (entityStr != null) {
                try {
                    entityStr = DES3.decode((String) responseData.getData(), AppUtil.getDeviceId(getActivity()).substring(0, 8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The request path picks the entity class and the matching loadDataSuccess overload.
            switch (method) {
                case "/notice/selectNewNotice":
                    Notice notice = gson.fromJson(entityStr, Notice.class);
                    loadDataSuccess(notice);
                    break;
                case "/cloud/selNewOneCloud":
                    Cloud cloud = gson.fromJson(entityStr, Cloud.class);
                    loadDataSuccess(cloud);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A failed request resets the same panel as a non-success code, then logs the path and
     * message.
     */
    @Override
    public void onError(ApiException e, String method) {
        loadDataFailed(method);
        Timber.i("RecentMessageFragment" + 'm' + "ethod " + method + " " + e.getMessage());
    }

    /**
     * Each return to the fragment reloads the list and both panels.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }
}
