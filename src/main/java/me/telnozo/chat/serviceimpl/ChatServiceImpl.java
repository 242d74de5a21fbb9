/*
 * Implements IChatComponentService for the chat module. Most methods forward to static members:
 * the getters and setters here read and write ChatService's shared flags and ids, such as roomId
 * and isLoginSucceed, and socket requests go through SocketApi. The remaining methods return new
 * fragments or build intents that start chat activities and the HeartService and ChatService
 * services. The class keeps no state of its own, so every call acts on static, process-wide state,
 * and all instances behave the same.
 */
package me.telnozo.chat.serviceimpl;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.List;

import me.telnozo.basiclib.entity.CloudContent;
import me.telnozo.basicres.BaseActivity;
import me.telnozo.basicres.BaseFragment;
import me.telnozo.chat.SocketApi;
import me.telnozo.chat.activity.ImagePreviewActivity;
import me.telnozo.chat.activity.PlayActivity;
import me.telnozo.chat.activity.SearchActivity;
import me.telnozo.chat.activity.ShotActivity;
import me.telnozo.chat.activity.WebActivity;
import me.telnozo.chat.fragment.ContactFragment;
import me.telnozo.chat.fragment.ForwardFragment;
import me.telnozo.chat.fragment.RecentMessageFragment;
import me.telnozo.chat.service.ChatService;
import me.telnozo.chat.service.HeartService;
import me.telnozo.componentservice.chat.IChatComponentService;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.util.GreenDaoManager;

public class ChatServiceImpl implements IChatComponentService {

    @Override
    public String getRoomId() {
        // Static and process-wide, so every instance of this class sees the same room id.
        return ChatService.roomId;
    }

    @Override
    public void setRoomId(String roomId) {
        ChatService.roomId = roomId;
    }

    @Override
    public void setChatId(String chatId) {
        // Writes ChatService.targetId; this class has no matching getter.
        ChatService.targetId = chatId;
    }

    @Override
    public boolean isWaitActivity() {
        return ChatService.isWaitActivity;
    }

    @Override
    public void setIsWaitActivity(boolean isWaitActivity) {
        ChatService.isWaitActivity = isWaitActivity;
    }

    @Override
    public boolean isRtcActivity() {
        return ChatService.isRtcActivity;
    }

    @Override
    public void setIsLoginSucceed(boolean isLoginSucceed) {
        ChatService.isLoginSucceed = isLoginSucceed;
    }

    @Override
    public void setIsRtcActivity(boolean isRtcActivity) {
        ChatService.isRtcActivity = isRtcActivity;
    }

    @Override
    public void startVideo(String callId, String receiveId, String msgType, String callState, String callTime, String hangupType) {
        // Passes the arguments straight to SocketApi in the same order.
        SocketApi.startVideo(callId, receiveId, msgType, callState, callTime, hangupType);
    }

    @Override
    public void receiveVideo(String callId, String receiveId, String msgType) {
        SocketApi.receiveVideo(callId, receiveId, msgType);
    }

    @Override
    public BaseFragment getRecentMessageFragment() {
        // Each call returns a new fragment, so every caller holds its own instance.
        return new RecentMessageFragment();
    }

    @Override
    public BaseFragment getContactFragment() {
        return new ContactFragment();
    }

    @Override
    public BaseFragment getForwardFragment() {
        return new ForwardFragment();
    }

    @Override
    public void startHeartService(Context mContext) {
        // Starting a service that is already running only delivers another start request, not a
        // second instance; stopHeartService stops it with one stop call, however many starts came
        // before.
        mContext.startService(new Intent(mContext, HeartService.class));
    }

    @Override
    public void stopHeartService(Context mContext) {
        mContext.stopService(new Intent(mContext, HeartService.class));
    }

    @Override
    public void startChatService(Context mContext) {
        mContext.startService(new Intent(mContext, ChatService.class));
    }

    @Override
    public void stopChatService(Context mContext) {
        mContext.stopService(new Intent(mContext, ChatService.class));
    }

    @Override
    public void getUnreadMessage(String targetId, int type, String userId) {
        ChatService.getUnreadMessage(targetId, type, userId);
    }

    @Override
    public void messageReply(String logNumber, String isOnline, String receiveUserId) {
        ChatService.messageReply(logNumber, isOnline, receiveUserId);
    }

    @Override
    public boolean login(Context context, String type, String mobile, String password, int isCheck) {
        return SocketApi.login(context, type, mobile, password, isCheck);
    }

    @Override
    public void logout(Context context) {
        SocketApi.logout(context);
    }

    @Override
    public void connect() {
        // Connects only when ChatService reports the socket as closed, so a call while it is open
        // does nothing.
        if (ChatService.isClosed) {
            ChatService.webSocketConnect();
        }
    }

    @Override
    public void close(boolean exitApp) {
        ChatService.closeWebSocket(exitApp);
    }

    @Override
    public void sendChatMessage(Message message) {
        // Unlike the other socket calls, sending a message uses a new SocketApi instance for each
        // call.
        SocketApi api = new SocketApi();
        api.sendMessage(message);
    }

    @Override
    public void sendPushToken(String token) {
        SocketApi.sendToken(token);
    }

    @Override
    public void setBadge() {
        // Resets the unread count to 0 before setBadge runs, so the badge is worked out from zero.
        ChatService.numberOfUnread = 0;
        ChatService.setBadge();
    }

    @Override
    public void acceptGroupMeeting(String roomId) {
        // Uses fixed status codes: accepting sends "3" and hanging up sends "6", the same codes
        // the single-meeting accept path uses.
        SocketApi.responseGroupMeeting(roomId, "3");
    }

    @Override
    public void hungUpGroupMeeting(String roomId, String callStatus) {
        SocketApi.responseGroupMeeting(roomId, "6");
    }

    @Override
    public void acceptSingleMeeting(String roomId, String receiveId) {
        SocketApi.responseSingleMeeting(roomId, receiveId, "3");
    }

    @Override
    public void hungUpSingleMeeting(String roomId, String receiveId, String callStatus, boolean isCaller) {
        // A caller ending with "6" uses the three-argument form; every other case adds the current
        // user's id as sender. For example, isCaller true with "6" sends (roomId, receiveId, "6"),
        // and isCaller false with "6" sends (roomId, receiveId, myId, "6").
        if (isCaller && "6".equals(callStatus)) {
            SocketApi.responseSingleMeeting(roomId, receiveId, callStatus);
        } else {
            // Needs a logged-in user in GreenDao.
            String myId = GreenDaoManager.getInstance().getUser().getUserId();
            SocketApi.responseSingleMeeting(roomId, receiveId, myId, callStatus);
        }
    }

    @Override
    public void responseSingleMeeting(String roomId, String sendId, String receiveId, String callStatus) {
        SocketApi.responseSingleMeeting(roomId, sendId, receiveId, callStatus);
    }

    @Override
    public void responseGroupMeeting(String roomId, String callStatus) {
        SocketApi.responseGroupMeeting(roomId, callStatus);
    }

    @Override
    public void replyChat(String roomId, String chatType) {
        SocketApi.replyChat(roomId, chatType);
    }

    @Override
    public void previewAvatar(Context context, String avatar) {
        // Both preview methods set isBurn to "normal".
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putExtra("url", avatar)
                .putExtra("isBurn", "normal");
        context.startActivity(intent);
    }

    @Override
    public void previewPicture(Context context, String url, String source, String item) {
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putExtra("url", url)
                .putExtra("isBurn", "normal")
                .putExtra("source", source)
                .putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    public void startSearchActivity(Context context, boolean isForward, List<CloudContent> contents, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("BOOLEAN", isForward);
        // contents must be a Serializable list, such as ArrayList; any other List type fails this
        // cast with a ClassCastException.
        intent.putExtra("entity", (Serializable) contents);
        context.startActivity(intent);
    }

    @Override
    public void startShotActivity(BaseActivity context, int requestCode) {
        // The result comes back to the given activity's onActivityResult with this requestCode.
        context.startActivityForResult(new Intent(context, ShotActivity.class), requestCode);

    }

    @Override
    public void startWebActivity(Context context, String url) {
        // The key here is "URL" in upper case, unlike "url" in the preview intents.
        context.startActivity(new Intent(context, WebActivity.class).putExtra("URL", url));
    }

    @Override
    public void startPlayActivity(Context mContext, String videoUrl, boolean isFromCloud) {
        mContext.startActivity(new Intent(mContext, PlayActivity.class).putExtra("videoUrl", videoUrl)
                .putExtra("isFromCloud",isFromCloud));
    }

    @Override
    public void startSingleMeeting(String roomId, String receiveId, String callType) {
        SocketApi.startSingleMeeting(roomId, receiveId, callType);
    }

}
